/*
 * Adapts StateListener2 callbacks to a Handler3: onStart and onStop send fixed selectors to
 * dispatchLocal, whose branches call start or stop on the wrapped handler. decodeDispatch, reached
 * through decodeBytes, checks a byte array and a RandomSource2 against null with generated
 * messages and returns one byte picked by the source. Both dispatchers reduce the selector modulo
 * a runtime value and return null when nothing matches.
 */
package app.core;

public class ResourceWrapper implements StateListener2 {
    public final Handler3 wrapped;

    public ResourceWrapper(AbstractBridge stateProvider, Handler3 blockListener) {
        this.wrapped = blockListener;
    }

    public static Object decodeDispatch(int sel, Object... args) {
        // Any reduced selector other than 2 returns null, so decodeBytes can also return null.
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bArr = (byte[]) args[0];
                RandomSource2 indexSelector = (RandomSource2) args[1];
                short intHere = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff919b);
                int[] iArr = new int["".length()];
                StringCharReader strReader = new StringCharReader("");
                int indexHere = "".length();
                while (strReader.hasNext()) {
                    int numberAtHere = strReader.nextChar();
                    CodecBase codecAtHere = CodecBase.forCode(numberAtHere);
                    int encodedChar = codecAtHere.encodeStep(numberAtHere);
                    short[] table = JsonMapAccessor.decodeTable;
                    short intHere3 = table[indexHere % table.length];
                    // Per character: the key doubled, plus the index through (a&b)+(a|b), which
                    // equals a+b, then XORed with a decodeTable entry chosen by index modulo the
                    // table length, and added to the encoded value.
                    int intHere2 = intHere + intHere;
                    int intHere4 = (intHere2 & indexHere) + (intHere2 | indexHere);
                    int intHere5 = (intHere3 | intHere4) & (~intHere3 | ~intHere4);
                    iArr[indexHere] = codecAtHere.decodeStep((intHere5 & encodedChar) + (intHere5 | encodedChar));
                    int intHere6 = 1;
                    while (intHere6 != 0) {
                        int temp = indexHere ^ intHere6;
                        intHere6 = (indexHere & intHere6) << 1;
                        indexHere = temp;
                    }
                }
                MessageTask.checkNotNull(bArr, new String(iArr, "".length(), indexHere));
                int intHere7 = SeedGenerator.getSeed();
                short intHere8 = (short) ((intHere7 | 0x1cb2) & (~intHere7 | ~7346));
                int[] iArr2 = new int["".length()];
                StringCharReader strReader2 = new StringCharReader("");
                int indexHere2 = "".length();
                while (strReader2.hasNext()) {
                    int numberAtHere2 = strReader2.nextChar();
                    CodecBase codecAtHere2 = CodecBase.forCode(numberAtHere2);
                    // Same shape with another key: key plus index is subtracted from the encoded
                    // value before decodeStep.
                    iArr2[indexHere2] = codecAtHere2.decodeStep(codecAtHere2.encodeStep(numberAtHere2) - ((intHere8 & indexHere2) + (intHere8 | indexHere2)));
                    indexHere2++;
                }
                MessageTask.checkNotNull(indexSelector, new String(iArr2, "".length(), indexHere2));
                // An array that NumberUtils2.isEmpty reports gives null; otherwise the byte at
                // indexSelector.nextBounded(bArr.length) is wrapped and unwrapped through
                // ByteWrapper.
                return NumberUtils2.isEmpty(bArr) ? null : ByteWrapper.unwrap(ByteWrapper.wrap(bArr[indexSelector.nextBounded(bArr.length)]));
            }
            default:
                return null;
        }
    }

    @Override // app.core.StateListener2
    public Object invoke(int sel, Object... args) {
        return dispatchLocal(sel, args);
    }

    private Object dispatchLocal(int sel, Object... args) {
        // Only reduced results 6111 and 6309 reach the handler; any other selector does nothing
        // and returns null.
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6111:
                this.wrapped.start();
                return null;
            case 6309:
                this.wrapped.stop();
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.StateListener2
    public void onStart() {
        dispatchLocal(381969, new Object[0]);
    }

    @Override // app.core.StateListener2
    public void onStop() {
        dispatchLocal(72249, new Object[0]);
    }

    public static final ByteWrapper decodeBytes(byte[] bArr, RandomSource2 intSelector) {
        return (ByteWrapper) decodeDispatch(428612, bArr, intSelector);
    }
}
