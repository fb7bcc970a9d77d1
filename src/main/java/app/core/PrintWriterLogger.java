/*
 * Prints each handled object on its own line through a supplied PrintWriter. Two static helpers
 * sit beside it: transfer forwards two strings and a FailureInfo to TelemetryManager.trackFailure,
 * and getFifthValue returns the float at index 4 after a null check on the array. Every call goes
 * through a dispatcher keyed by the code modulo a divisor derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.io.PrintWriter;

public final class PrintWriterLogger extends AbstractHandler {
    public final PrintWriter writer;

    public PrintWriterLogger(PrintWriter writer) {
        this.writer = writer;
    }

    @Override
    public void handle(Object obj) {
        dispatchInstance(494551, obj);
    }

    private Object dispatchInstance(int method, Object... params) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                Object message = params[0];
                // PrintWriter.println(Object) writes String.valueOf of the object, so a null
                // message prints as the text null.
                this.writer.println(message);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static void transfer(String str, String str2, FailureInfo failureInfo) {
        dispatchStatic(204418, str, str2, failureInfo);
    }

    public static Object dispatchStatic(int method, Object... params) {
        Object obj;
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                TelemetryManager.trackFailure((String) params[0], (String) params[1], (FailureInfo) params[2]);
                return null;
            case 5:
                float[] fArr = (float[]) params[0];
                int seed = SeedGenerator.getSeed();
                // The expression is seed XOR 0x3510, since (~a & b) | (a & ~b) is XOR, then cut to
                // 16 bits.
                short seed2 = (short) (~13584 & seed | ~seed & 0x3510);
                int[] codes = new int["".length()];
                int index = 0;
                StringCharReader stringCharReader = new StringCharReader("");
                while (stringCharReader.hasNext()) {
                    int nc = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nc);
                    // (seed2 | index) & (~seed2 | ~index) is seed2 XOR index, so each character
                    // gets its own offset.
                    codes[index] = codec.decodeStep(((seed2 | index) & (~seed2 | ~index)) + codec.encodeStep(nc));
                    index++;
                }
                MessageTask.checkNotNull(fArr, new String(codes, 0, index));
                // Index 4 is the fifth element; an array shorter than five throws
                // ArrayIndexOutOfBoundsException.
                Object objValueOf = Float.valueOf(fArr[4]);
                obj = objValueOf;
                break;
            default:
                return null;
        }
        return obj;
    }

    public static final float getFifthValue(float[] fArr) {
        return ((Float) dispatchStatic(263765, new Object[]{fArr})).floatValue();
    }
}
