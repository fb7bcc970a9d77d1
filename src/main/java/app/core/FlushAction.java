/*
 * Runs a deferred action that passes an HTTP/2 stream to the connection's socket listener, and
 * keeps two static helpers: a right-to-left fold over a float array and a bitwise complement of a
 * short. Every public entry point goes through an integer selector that is reduced modulo a value
 * mixed with RandomSeeds.nextInt3() before the switch picks a branch. When the listener fails with
 * IOException, the failure is logged together with the socket buffer, and the stream is then reset
 * with CANCEL. Instance ids that match no case fall through to the parent's dispatch.
 */
package app.core;

import java.io.IOException;

public class FlushAction extends NamedRunnable2 {

    /**
     * Source of both the listener that handles the stream and the buffer text that is appended to
     * the failure log.
     */
    public final ConnectionHandle client;
    public final Http2Stream stream;

    public FlushAction(ConnectionHandle client, String s, Object[] args, Http2Stream stream) {
        super(s, args);
        this.client = client;
        this.stream = stream;
    }

    private Object dispatch252(int fid, Object... args) {
        // The branch taken depends on the selector modulo the XOR of a constant with
        // RandomSeeds.nextInt3(), so it is decided only at run time.
        int id = fid % (0X7C9F1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            case 1:
                try {
                    client.socket.listener.handle(stream);
                } catch (IOException e) {
                    // The failure is logged at level 4 and the stream is then reset. An
                    // IOException from the reset itself is swallowed, so the logged failure is the
                    // only one reported.
                    SslPlatform platform = SslPlatform.get();
                    int seed = SeedStore.classSeed();
                    platform.logMessage(4, ReduceSingleObserver.decodeText("", (short) (~-6723 & seed | ~seed & ~0X1A42)) + client.socket.buffer, e);
                    try {
                        stream.sendReset(ChangeListener2.CANCEL);
                    } catch (IOException ignored) {
                    }
                }
                break;
            default:
                // Any id without a case here goes to the parent's dispatch with the same
                // arguments.
                return super.dispatch(id, args);
        }
        return null;
    }

    public static Object dispatchStatic(int fid, Object... args) {
        switch (fid % (0X7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // This branch folds the array from the right with folder, starting from
                // array[length] as the seed value.
                float[] array = (float[]) args[0];
                Folder folder = (Folder) args[1];
                int seed0 = SeedState.getSeedIndex();
                short randomShort = (short) ((seed0 | 0X4659) & (~seed0 | ~18009));
                // The null-check message is rebuilt character by character through CodecBase, with
                // a key made from randomShort plus the running index.
                int[] buffer0 = new int["".length()];
                StringCharReader reader0 = new StringCharReader("");
                int index = 0;
                while (reader0.hasNext()) {
                    int ch = reader0.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int mask = randomShort + index;
                    int mask2 = mask & step;
                    int mask3 = mask | step;
                    int result = mask2 + mask3;
                    int decoded = codec.decodeStep(result);
                    buffer0[index] = decoded;
                    index = index + 1;
                }
                MessageTask.checkNotNull(array, new String(buffer0, 0, index));
                int seed1 = SeedStore.classSeed();
                MessageTask.checkNotNull(folder, IntRangeIterator.decrypt("", (short) (~-4754 & seed1 | ~seed1 & ~0X1291), (short) (SeedStore.classSeed() ^ 0XFFFFE0F4)));
                int length = ObservableUsing.lengthOf(array);
                // A negative length ends the call with UnsupportedOperationException before any
                // element is read.
                if (length < 0) {
                    int seed2;
                    throw new UnsupportedOperationException(StringDecoderA.decryptString("", (short) (RandomSource.nextInt2() ^ 0XFFFFB31C), (short) (((seed2 = RandomSource.nextInt2()) | 0XFFFFB754) & (~seed2 | ~-18604))));
                }
                float foldedValue = array[length];
                // (length & ~0) is length and (0xFFFFFFFF | length) is -1, so loopIndex starts at
                // length - 1. For example, length 2 seeds with array[2] and then applies folder at
                // indices 1 and 0.
                int loopIndex = (length & ~0) + (0XFFFFFFFF | length);
                while (loopIndex >= 0) {
                    // folder gets the index, the element and the accumulator. Its result must be a
                    // Number, and its float value becomes the next accumulator.
                    Number foldResult = (Number) folder.apply(loopIndex, array[loopIndex], foldedValue);
                    loopIndex--;
                    foldedValue = foldResult.floatValue();
                }
                return foldedValue;
            case 5:
                // XOR with -1 flips every bit, so 5 becomes -6.
                return (short) ((((short) args[0]) ^ -1));
        }
        return null;
    }

    public static final float reduceRight(float[] array, Folder folder) {
        // Passes a fixed selector to the static dispatcher and unboxes the result as a float.
        return (float)(dispatchStatic(197823, array, folder));
    }

    public static final short bitwiseNot(short value) {
        return (short)(dispatchStatic(349487, value));
    }

    @Override
    public void execute() {
        // Starts the stream-handling work through the private dispatcher with a fixed selector.
        dispatch252(138475);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Routes every id into dispatch252, so calls made through the parent's entry point reach
        // the same switch.
        return dispatch252(i, args);
    }
}
