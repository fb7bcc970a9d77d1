/*
 * Click listener that forwards clicks to an OperationAuthorizationActivity, plus static helpers
 * that box values through a shared dispatcher. Each entry point passes a fixed code and its
 * arguments to a dispatch method. That method picks a case by the remainder of the code against a
 * divisor built from RandomSeeds.nextInt3(), and any other remainder yields null.
 */
package app.core;

import android.view.View;

public class ClickHandler24 implements View.OnClickListener {
    public final OperationAuthorizationActivity target;

    public ClickHandler24(OperationAuthorizationActivity target) {
        this.target = target;
    }

    public static final Long boxLongs(long[] data) {
        // The result is whatever ObservableList.randomOrNull returns, cast to Long, so a null from
        // it comes back as null.
        return (Long) dispatchStatic(408830, new Object[]{data});
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                // The clicked view is read from the arguments, but only the activity's cancel
                // handler is called.
                target.onCancelClicked();
                return null;
            default:
                return null;
        }
    }

    public static final Byte boxByte(byte b) {
        return (Byte) dispatchStatic(382455, b);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Number number;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] data = (long[]) args[0];
                int seed = RandomSeeds.nextInt3();
                short key = (short) (~30044 & seed | ~seed & 0x755c);
                short key1 = (short) (RandomSeeds.nextInt3() ^ 0x7857);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (key & index) + (key | index) equals key + index, so each decoded char is
                    // shifted by the key plus its position, minus key1.
                    codes[index] = codec.decodeStep((key & index) + (key | index) + codec.encodeStep(ch) - key1);
                    // This uses the same sum identity: index 2 gives (2 & 1) + (2 | 1) = 0 + 3 =
                    // 3.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(data, new String(codes, 0, index));
                number = ObservableList.randomOrNull(data, (RandomSource2) RandomSource2.instance);
                break;
            }
            case 3:
                // The byte is unboxed and then autoboxed back to a Byte through the Number local.
                number = ((Byte) args[0]).byteValue();
                break;
            default:
                return null;
        }
        return number;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(497786, view);
    }

    public Object dispatchInstance(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
