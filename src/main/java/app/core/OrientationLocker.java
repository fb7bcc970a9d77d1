/*
 * Applies an orientation value from a PropertyMap to the activity that hosts a PlayerFragment, and
 * gives a null-checked byte-array length through sizeOf. setListener and dispatch80 both feed the
 * instance dispatch. In the instance dispatch, the lookup key for getInt is built character by
 * character at run time. The selector is reduced modulo a value mixed with RandomSeeds.nextInt3(),
 * so the branch taken is decided only at run time.
 */
package app.core;

/**
 * 按配置设置屏幕方向
 */
public final class OrientationLocker implements DispatchCallback {
    /**
     * Fragment whose getActivity() result receives the requested orientation.
     */
    public final PlayerFragment activity;

    public OrientationLocker(PlayerFragment playerFragment) {
        this.activity = playerFragment;
    }

    public Object dispatch(int fid, Object... args) {
        switch (fid % (0X7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                // The argument is cast to PropertyMap and used only through the PropertyStore
                // getInt call below.
                PropertyStore config = (PropertyMap) args[0];
                int originalSeed = SeedGenerator.getSeed();
                short adjustedSeed = (short) ((originalSeed | 0X1665) & (~originalSeed | ~5733));
                short randomShort = (short)(SeedGenerator.getSeed() ^ 0X2205);
                int[] buffer = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int bufferIndex = 0;
                while(reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int step2 = bufferIndex * randomShort;
                    // mask is the XOR of step2 and adjustedSeed. (mask & step) + (mask | step)
                    // then equals mask + step; for example, mask 3 and step 5 give 1 + 7 = 8.
                    int mask = (~step2 & adjustedSeed) | (step2 & ~adjustedSeed);
                    int decoded = codec.decodeStep((mask & step) + (mask | step));
                    buffer[bufferIndex] = decoded;
                    bufferIndex = bufferIndex + 1;
                }
                int selectedOrientation = config.getInt(new String(buffer, 0, bufferIndex));
                // The integer read from config goes straight to setRequestedOrientation, with no
                // range check here.
                activity.getActivity().setRequestedOrientation(selectedOrientation);
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int fid, Object... args) {
        switch (fid % (0X7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] arr1 = (byte[]) args[0];
                int rand1=RandomSeeds.nextInt3();
                // (~20223 & r) | (~r & 20223) is r XOR 20223, truncated to a short and used as the
                // message key.
                short randShort1=(short)((~20223&rand1)|(~rand1&20223));
                MessageTask.checkNotNull(arr1, StringDecoderB.decode("", randShort1));
                // The length is returned after the null check, boxed so that sizeOf can unbox it.
                int arrayLength = arr1.length;
                return arrayLength;
        }
        return null;
    }


    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void setListener(PropertyMap map) {
        // Hands the map to the instance dispatch with a fixed selector and discards its result.
        dispatch(461537, map);
    }

    public static final int sizeOf(byte[] bytes) {
        return (int)(dispatchStatic(224198, bytes));
    }
}
