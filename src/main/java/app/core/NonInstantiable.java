package app.core;

public final class NonInstantiable {
    public NonInstantiable() {
        short s = (short) (Sequence.nextInt() ^ -11179);
        short step = (short) (Sequence.nextInt() ^ -4393);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecryptor decryptor = CharDecryptor.forCodePoint(codePoint);
            int value = decryptor.decode(codePoint);
            codePoints[index] = decryptor.encode(value - ((index * step) ^ s));
            index++;
        }
        throw new IllegalStateException(new String(codePoints, 0, index));
    }
}
