/*
 * Runs when a request times out, racing the normal completion path through a shared AtomicBoolean
 * so only the side that flips it first acts. When the timeout wins, it disposes the listener and
 * either reports a TimeoutException to the callback or, if the handle has a delegate, subscribes
 * an EventListener3 bound to this runnable. It also carries a static ordered-set union helper and
 * a debug-level log helper.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeoutRunnable implements Runnable {

    public final RequestHandle handle;
    /**
     * Shared with the completion path; whoever sets it from false to true owns the outcome.
     */
    public final AtomicBoolean completed;
    public final CompositeDisposable2 listener;
    public final ResultCallback9 callback;

    public TimeoutRunnable(RequestHandle handle, AtomicBoolean completed,
                           CompositeDisposable2 listener, ResultCallback9 callback) {
        this.handle = handle;
        this.completed = completed;
        this.listener = listener;
        this.callback = callback;
    }

    // Returns a new set holding the elements of the set followed by those of the sequence
    public static final Set plus(Set set, ElementSequence elements) {
        int setSeed = MixSeed.value();
        ParamChecks.checkNotNull(set, StringCipher.decode("", (short) (setSeed ^ -32337)));
        int elementsSeed = MaskSeed.value();
        short key = (short) (elementsSeed ^ 0x5c8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(code - (key + key + key + index));
            index++;
        }
        ParamChecks.checkNotNull(elements, new String(codes, 0, index));
        // LinkedHashSet keeps insertion order and drops duplicates: {a, b} plus the sequence b, c
        // gives [a, b, c].
        LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(set.size() * 2));
        result.addAll((Collection) set);
        SequenceUtils.addAll((Collection) result, elements);
        return (Set) result;
    }

    public static int logDebug(String tag, String message, Throwable throwable, Object... args) {
        // Level 3 is the value of android.util.Log.DEBUG.
        return LogWriter.log(3, tag, message, throwable, args);
    }

    @Override
    public void run() {
        // compareAndSet makes this act at most once, and not at all if completion already set the
        // flag.
        if (completed.compareAndSet(false, true)) {
            listener.dispose();
            // No delegate means nothing to hand the outcome to, so the timeout goes straight to
            // the callback.
            if (handle.delegate == null) {
                callback.onError(new TimeoutException());
            } else {
                handle.delegate.subscribe(new EventListener3(this));
            }
        }
    }
}
