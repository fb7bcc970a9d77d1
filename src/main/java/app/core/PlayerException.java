package app.core;

public final class PlayerException {

    // Not meant to be instantiated; always throws.
    public PlayerException() {
        short s = (short) (IntSource.nextInt() ^ 0xfffffa02);
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i2 = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            iArr[i2] = forCode.decodeStep(encodeStep - (i2 ^ s));
            i2++;
        }
        throw new IllegalStateException(new String(iArr, 0, i2));

    }
}
