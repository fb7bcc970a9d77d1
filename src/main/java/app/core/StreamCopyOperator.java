/*
 * Adapts a source of SubscriptionListener values so that each subscriber is wrapped in an
 * ObserveOnSubscriber2 sized by bufferSize before the source sees it. The class also hosts two
 * static helpers behind a shared router. copy pumps bytes from an input stream to an output stream
 * and returns the byte count. foldRight reduces an int array from its last element toward its
 * first.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopyOperator
        extends Observable7 {

    public final Source5<? extends SubscriptionListener> source;
    public final int bufferSize;

    public StreamCopyOperator(Source5<? extends SubscriptionListener> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    // Calls are routed by key, reduced modulo a runtime seed; unknown keys go to the parent.
    private Object subscribeInternal(int action, Object... args) {
        int key = action % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (key) {
            case 42: {
                ResultCallback9 observer = (ResultCallback9) args[0];
                // Each subscribe creates a fresh wrapper, so subscribers share no wrapper state.
                source.subscribe(new ObserveOnSubscriber2(observer, bufferSize));
                return null;
            }
        }
        return super.dispatch(key, args);
    }

    public static final long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return (Long) staticDispatch(131942, input, output, bufferSize);
    }

    public static Object staticDispatch(int action, Object... args) throws IOException {
        switch (action % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 62: {
                InputStream input = (InputStream) args[0];
                OutputStream output = (OutputStream) args[1];
                int bufferSize = (Integer) args[2];
                int seedIdx = SeedState.getSeedIndex();
                short sn4 = (short)((seedIdx | 28338) & (~seedIdx | ~28338));
                MessageTask.checkNotNull((Object) input, Pair4.decodeString("", sn4));
                int nextInt = Sequence.nextInt();
                MessageTask.checkNotNull((Object) output, ToggleState.decodeString("", (short)(~-32610 & nextInt | ~nextInt & ~0x7f61)));
                // A negative bufferSize throws NegativeArraySizeException here.
                byte[] buffer = new byte[bufferSize];
                long total = 0L;
                int numRead = input.read(buffer);
                // InputStream.read returns -1 only at end of stream, so partial reads keep being
                // copied until then.
                while (numRead >= 0) {
                    output.write(buffer, 0, numRead);
                    // The total is a long, so streams over 2 GiB are counted without int overflow.
                    total+=numRead;
                    numRead = input.read(buffer);
                }
                return total;
            }
            case 63: {
                int[] xs = (int[]) args[0];
                Combiner f = (Combiner) args[1];
                int nextInt2 = Sequence.nextInt();
                MessageTask.checkNotNull((Object) xs, BlockingFuture.decodeString("", (short)(nextInt2 ^ 0xffffc466)));
                int nextInt3 = SeedStore.classSeed();
                MessageTask.checkNotNull((Object) f, UserCheckboxListener.decodeString("", (short)(nextInt3 ^ 0xffff8dfe)));
                int k_ = Sequences.findIndex(xs);
                // A negative k_ means there is nothing to fold, and null is returned rather than a
                // default value.
                if (k_ < 0) {
                    return null;
                }
                int last = xs[k_];
                // Right fold: with xs = {1, 2, 3}, k_ = 2 and f adding, last starts at 3, becomes
                // 2 + 3 = 5, then 1 + 5 = 6.
                for (int k = k_ - 1; k >= 0; k--) {
                    // f may return any Number; only its int value is kept.
                    last = ((Number) f.apply(Integer.valueOf(xs[k]), Integer.valueOf(last))).intValue();
                }
                return Integer.valueOf(last);
            }
        }
        return null;
    }

    public static final Integer foldRight(int[] xs, Combiner f) throws IOException {
        return (Integer) staticDispatch(230853, xs, f);
    }

    @Override
    public void subscribe(ResultCallback9 observer) {
        subscribeInternal(356118, observer);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return subscribeInternal(action, args);
    }
}
