/*
 * A RuntimeException whose getMessage text is decoded rather than stored. getMessage passes a
 * fixed index to dispatchMessage. When the seed-derived remainder is 3, that method decodes a
 * string anew on each call. The MESSAGE constant is decoded once in the static initializer, and
 * getMessage does not read it.
 */
package app.core;

public final class ErrorMessageException extends RuntimeException {
    public static final String MESSAGE;
    public static final long serialVersionUID = 3875212506787802066L;

    static {
        int seed = RandomSeeds.nextInt3();
        MESSAGE = ObservableWrapper6.decodeString("", (short) (IntSource.nextInt() ^ (seed | 0x8360b9d6) & (~seed | ~-2090812970)), (short) (IntSource.nextInt() ^ ((0x120febb8 | 0x1f8a550d) & (~303033272 | ~529159437) ^ 0xf27a0a68)));
    }

    private Object dispatchMessage(int index, Object... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:

                {
                    // Message text is decoded on every call
                    int seed = MersenneTwisterRandom.randomInt();
                    // Each character becomes decodeStep(encodeStep(code) + 2 * shift + position),
                    // so shift 7 at position 1 adds 15. Any other remainder returns null, so
                    // getMessage can return null.
                    short shift = (short) (seed ^ 0xffffd19a);
                    int[] decodedChars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int charPosition = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(code);
                        int encodedValue = codecBase.encodeStep(code);
                        int value = shift + shift + charPosition + encodedValue;
                        decodedChars[charPosition] = codecBase.decodeStep(value);
                        charPosition++;
                    }
                    return new String(decodedChars, 0, charPosition);
                }

        }
        return null;
    }

    @Override
    public String getMessage() {
        return (String) dispatchMessage(131883);
    }

    public Object dispatchCall(int index, Object... args) {
        return dispatchMessage(index, args);
    }
}
