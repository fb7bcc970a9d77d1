/*
 * A Runnable that carries a message string, plus static helpers that throw NullPointerException on
 * null. run and checkNotNull pass fixed keys to keyed dispatchers. The branch depends on the key
 * modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and unmatched remainders do nothing and return
 * null.
 */
package app.core;

public class MessageTask implements Runnable {
	public final String message;
	
	// the key, reduced by a runtime modulus, selects the branch
	public static Object dispatchStatic(int i, Object... args){
	switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
	case 2: {
		Object value = args[0];
		String name = (String) args[1];
		// A null value raises a NullPointerException whose text StringDecoder6 decodes from name,
		// passed through FrameTicker.wrap. A non-null value returns null.
		if (value == null) {
	        throw (NullPointerException)FrameTicker.wrap(new NullPointerException(StringDecoder6.decode(name)));
	    }
		return null;
	}
	    default: return null;}
	
	}
	
	private Object runTask(int i, Object... args) {
	switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
	case 4085: 
		// In LIVE mode the message becomes the user segment in SessionState. Any other mode logs a
		// decoded entry instead and leaves message unused.
		if (Tracker2.instance.mode.equals(Mode.LIVE)) {
	        SessionState.setUserSegment(this.message);
	    } else {
	        DialogClickListener2.logEntry(StringDecoderA.decryptString("", (short)(SeedState.getSeedIndex() ^ 0x7933), (short)(SeedState.getSeedIndex() ^ 0x2a99)), false);
	    }
		return null;
	
		default: return null;
	}}
	
	public MessageTask(String message) {
		this.message = message;
	}
	
	public static void checkNotNull(Object value, String name){
		dispatchStatic(606650, value, name);
	}
	
	@Override
	public void run(){
		runTask(610733);
	}

	public Object dispatch(int i, Object... args) {
		return runTask(i, args);
	}

    /**
     * These three helpers behave the same: they throw NullPointerException with message on null
     * and otherwise return value, so they can be used inline.
     */
    public static <T> T checkNotNullParameter(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Returns encoded as it is and ignores key and step.
     */
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

   public boolean hasMore() {
      return false;
   }

   public int getNumber() {
      return 0;
   }

   public static void throwArithmetic() {
   }
}
