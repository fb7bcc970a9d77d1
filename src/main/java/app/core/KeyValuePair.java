/*
 * Holds a public key and value string pair and offers a static error helper, failWith, that routes
 * through dispatchError. The dispatcher picks its case by reducing the selector modulo a value
 * mixed from RandomSeeds.nextInt3().
 */
package app.core;

 public class KeyValuePair {
	public static Object dispatchError(int selector, Object... args) {
		// The divisor depends on RandomSeeds.nextInt3() at run time, so a given selector can reach
		// either the throwing case or the null default.
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
  case 2:
  String key = (String) args[0];
  {
    int classSeed = SeedGenerator.getSeed();
    NullChecks.checkNotNull(key, ArgNames.decode("", (short) (classSeed ^ 0x6bd1)));
    StringBuilder builder = new StringBuilder();
    int seed1 = Sequence.nextInt();
    short base = (short) ~(seed1 ^ 0x21b8);
    int seed2 = Sequence.nextInt();
    short step = (short) (seed2 ^ 0xffffb918);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int position = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper charMapper = CharMapper.of(codePoint);
      codes[position] = charMapper.fromCode(((position * step) ^ base) + charMapper.toCode(codePoint));
      position++;
    }
    // This case never returns: it throws NumberFormatException whose text is the decoded prefix,
    // then the key, then a closing quote.
    throw new NumberFormatException(builder.append(new String(codes, 0, position)).append(key).append('\'').toString());
  }
  default:
  return null;
   }
  	}
    	
  	public static final Void failWith(final String message) {
    	// The cast to Void succeeds only when dispatchError returns null, since no other value is
    	// a Void.
    	return (Void) dispatchError(520928, message);
  	}
    	
  	public String key;
  	public String value;
  
  	public KeyValuePair(final String k, final String v) {
    	this.key = k;
    	this.value = v;
  	}

   public Object getKey() {
      return null;
   }

   public Object getValue() {
      return null;
   }

   public static app.core.ByteWrapper findByte(String text, int value) {
      return null;
   }
}
