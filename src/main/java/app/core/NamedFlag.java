/*
 * Holds a name string with an enabled flag, and offers a static search for the last byte in an
 * array that a predicate accepts. The instance getter and the static search each route through
 * their own switch dispatcher, which reduces a fixed code modulo a runtime value to choose a
 * branch.
 */
package app.core;

public class NamedFlag {
	public String string;
	public boolean isEnabled;

	public NamedFlag(String string, boolean isEnabled) {
		this.string = string;
		this.isEnabled = isEnabled;
	}

	public static final Byte findLastByte(byte[] bytes, KeyExtractor p) {
		return (Byte) dispatchStatic(540711, bytes, p);
	}

	public static Object dispatchStatic(int n, Object ... args) {
		switch (n % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 3:
			byte[] bytes = (byte[]) args[0];
			KeyExtractor p = (KeyExtractor) args[1];
			int bytesKey1 = NonceSource.value();
			int bytesKey2 = NonceSource.value();
			ParameterChecks.checkNotNull(bytes,
					StringDecoder.decode("", (short) (bytesKey1 ^ 0xffffb396), (short) ~(bytesKey2 ^ 0x3587)));
			short salt = (short) (NonceSource.value() ^ 0xffffc5e6);
			int predicateKey = NonceSource.value();
			ParameterChecks.checkNotNull(p,
					MessageDecoder.decode("", salt, (short) (predicateKey ^ 0xffffa721)));
			// Scanning from the end returns the match with the highest index; for {1,2,3} and a
			// predicate true on odd values the result is 3. No match, or an empty array, gives
			// null. A predicate result that is not a Boolean throws ClassCastException.
			for (int i = bytes.length - 1; i >= 0; i--) {
				byte b = bytes[i];
				if ((Boolean) p.extractKey(b)) {
					return b;
				}
			}
			return null;
		}
		return null;
	}

	private Object dispatchState(int n, Object ... args) {
		switch (n % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 1:
			return isEnabled;
		}
		return null;
	}

	public boolean isEnabled() {
		return (boolean) dispatchState(39565);
	}

	public Object invoke(int n, Object ... args) {
		return dispatchState(n, args);
	}

   /**
    * Separate from string, which the constructor sets; nothing in this class assigns name.
    */
   public String name;
}
