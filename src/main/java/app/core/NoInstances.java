/*
 * Constructing NoInstances always fails. The constructor builds a message from a string decoded
 * code point by code point, with offsets derived from SeedState, and then throws
 * IllegalStateException with that message.
 */
package app.core;

/**
 * This class should not be instantiated
 */
public final class NoInstances {

    public NoInstances() {
        int offsetSeed = SeedState.getSeedIndex();
        short offset = (short) (~5191 & offsetSeed | ~offsetSeed & 0x1447);
        int shiftSeed = SeedState.getSeedIndex();
        short shift = (short) (~15835 & shiftSeed | ~shiftSeed & 0x3ddb);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            decoded[count] = codec.encode(offset + count + codec.decode(codePoint) + shift);
            count++;
        }
        String message = new String(decoded, 0, count);
        // The throw comes last, so the constructor never finishes normally and callers of new get
        // the exception.
        throw new IllegalStateException(message);
    }
}
