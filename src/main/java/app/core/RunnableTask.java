/*
 * An observable that runs a ThrowingTask once per subscriber. It first hands the subscriber an
 * empty Drainable, then runs the task. Afterwards it signals onError or onComplete, unless the
 * subscriber has cancelled that Drainable in the meantime. Static helpers return the float values
 * an extractor rejects as a list, and return PluginHooks.defaultFunction. Each entry point goes
 * through a switch keyed on a fixed code reduced modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RunnableTask extends Observable7 {
    public final ThrowingTask bridge;

    public RunnableTask(ThrowingTask throwingTask) {
        this.bridge = throwingTask;
    }

    @Override
    public void subscribeActual(ResultCallback9 resultCallback9) {
        runWithListener(422058, resultCallback9);
    }

    private Object runWithListener(int i, Object... objArr) {
        // the operation code is reduced to a case label
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 42: {
                ResultCallback9 resultCallback92 = (ResultCallback9) objArr[0];
                Drainable empty = ItemHolder.empty();
                // onSubscribe comes before the task runs, so the subscriber can cancel before any
                // terminal signal arrives.
                resultCallback92.onSubscribe(empty);
                try {
                    this.bridge.run();
                } catch (Throwable th) {
                    // The error is reported before the cancellation check, so a failure is
                    // recorded even when the subscriber has cancelled.
                    TaggedPair.reportError(th);
                    if (!empty.isCancelled2()) {
                        resultCallback92.onError(th);
                    }
                    // Returning here keeps onComplete from ever following onError.
                    return null;
                }
                if (!empty.isCancelled2()) {
                    resultCallback92.onComplete();
                }
                return null;
            }
            default:
                // Unmatched remainders are forwarded in reduced form to the superclass precompute.
                return super.precompute(i1, objArr);
        }
    }

    public static final List filterFloats(float[] fArr, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(52814, fArr, keyExtractor);
    }

    public static ThrowingFunction3 getDefault() {
        return (ThrowingFunction3) dispatchStatic(395703);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                float[] fArr = (float[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                MessageTask.checkNotNull(fArr,
                        ParamNameDecoder.decode("", (short) (KeySeeds.next() ^ 0x480b),
                        (short) (KeySeeds.next() ^ 0x3cd3)));
                MessageTask.checkNotNull(keyExtractor, LabelDecoder.decode("", (short) (MaskSeeds.next() ^ 0x70ea)));
                Collection collection = new ArrayList<>();
                int length = fArr.length;
                int i2 = 0;
                while (i2 < length) {
                    float f = fArr[i2];
                    // keep only the values the extractor rejects
                    if (!(Boolean) keyExtractor.extractKey(f)) {
                        // Order is preserved: {1.0f, 2.0f, 3.0f} with an extractor true for values
                        // above 1.5 gives [1.0].
                        collection.add(f);
                    }
                    i2++;
                }
                result = (List) collection;
                break;
            }
            case 63:
                result = PluginHooks.defaultFunction;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object precompute(int i, Object... objArr) {
        return runWithListener(i, objArr);
    }
}
