/*
 * Subscribes a downstream callback by running the subscription work on a scheduler, and separately
 * finds the first byte that a KeyExtractor accepts. On subscribe, a SubscriptionTask wrapping the
 * callback and listener is handed to the callback first, then scheduled on source, and the
 * scheduler's handle is tied back into the task.
 */
package app.core;

public final class SubscribeOnTask extends Observable7 {

    public final SubscriptionListener listener;

    public final AbstractScheduler2 source;

    public SubscribeOnTask(SubscriptionListener listener, AbstractScheduler2 source) {
        this.listener = listener;
        this.source = source;
    }

    // Routes a call key to the matching handler; unknown keys go to the superclass.
    private Object subscribeTo(int i, Object... args) {
        // Only the reduced key is passed on, so the superclass receives key rather than i.
        int key = i % (0x7c9f1820 ^ IntSource.value());
        switch (key) {
            case 42:
            {
                ResultCallback9 arg0 = (ResultCallback9) args[0];
                SubscriptionTask subscriptionTask = new SubscriptionTask(arg0, listener);
                // onSubscribe runs before scheduling, so the callback already holds the task and
                // can dispose it before the scheduled work starts.
                arg0.onSubscribe(subscriptionTask);
                Drainable scheduled = source.scheduleDirect(subscriptionTask);
                // The handle from scheduleDirect is stored in the task's disposables, so disposing
                // the task also reaches the scheduled work.
                DisposableHelper.assign(subscriptionTask.disposables, scheduled);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    public static final int indexOf(byte[] arg0, KeyExtractor arg1) {
        return (Integer) findIndex(633086, arg0, arg1);
    }

    public static long minKey = Long.MIN_VALUE;
    public static long keyA = -8612022020200669122L;
    public static long maxKey = Long.MAX_VALUE;
    public static long keyB = 7917814472626990048L;

    // Returns the index of the first byte the extractor accepts, or -1.
    public static Object findIndex(int keyCode, Object... args) {
        switch (keyCode % (0x7c9f1820 ^ IntSource.value())) {
            case 62:
            {
                byte[] arr0 = (byte[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                int seedA = SeedState.getSeedIndex();
                int seedB = SeedState.getSeedIndex();
                // The array and the extractor are each null-checked before the scan, each with its
                // own decoded message.
                MessageTask.checkNotNull(arr0, ObservableWrapper6.decodeString("",
                        (short) ((seedA | 0xffffc777) & (~seedA | ~-14473)),
                        (short) (~-6250 & seedB | ~seedB & ~0x1869)));
                // Builds the null-check message for the extractor.
                int seed = SeedStore.classSeed();
                short shift = (short) ((seed | 0xfffffc3b) & (~seed | ~-965));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encoded = reader.nextChar();
                    CodecBase codec = CodecBase.forChar(encoded);
                    // The expression (~count & shift | ~shift & count) is count XOR shift, and it
                    // is subtracted from each character's encoded step.
                    codePoints[count] = codec.decodeStep(codec.encodeStep(encoded) - (~count & shift | ~shift & count));
                    count++;
                }
                MessageTask.checkNotNull(extractor, new String(codePoints, 0, count));
                // The step (i2 & 1) + (i2 | 1) equals i2 + 1, so the bytes are tried in order.
                // With {5, 7} and an extractor that accepts only 7, the result is 1; an empty
                // array or no match gives -1.
                for (int i2 = 0; i2 < arr0.length; i2 = (i2 & 1) + (i2 | 1)) {
                    // The extractor's result is cast to Boolean, so it must return a Boolean for
                    // each wrapped byte.
                    if ((Boolean) extractor.extractKey(new ByteWrapper(ByteWrapper.unwrap(arr0[i2])))) {
                        return Integer.valueOf(i2);
                    }
                }
                return -1;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribe(ResultCallback9 arg0) {
        // Subscribing goes through subscribeTo with a fixed key.
        subscribeTo(211050, arg0);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeTo(i, args);
    }
}
