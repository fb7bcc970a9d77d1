/*
 * Merges completion signals from several sources into one downstream callback. Every instance
 * shares the pending counter, error holder and disposable set passed to its constructor. Each
 * onComplete, and each onError that the holder accepts, counts the counter down, and the call that
 * brings it to zero delivers either onComplete or the collected error to the child. onSubscribe
 * only collects subscriptions into the shared composite. A static helper also picks a random
 * character from a sequence.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionObserver implements ObservableFunction {

    public final ResultCallback9 child;

    public final CompositeDisposable2 composite;

    public final ErrorHolder errors;

    /**
     * Counts sources still running; it is shared, so its start value has to match the number of
     * sources wired to observers that use it.
     */
    public final AtomicInteger pending;

    public CompletionObserver(ResultCallback9 actual, CompositeDisposable2 set, ErrorHolder errors, AtomicInteger pending) {
        this.child = actual;
        this.composite = set;
        this.errors = errors;
        this.pending = pending;
    }

    public static final char randomChar(CharSequence sequence) {
        return (Character) randomCharDispatch(26379, sequence);
    }

    public static Object randomCharDispatch(int handlerId, Object... arguments) {
        // The handler id is reduced modulo a value built from RandomSeeds.nextInt3(), and only a
        // remainder of 3 runs the body; any other remainder returns null.
        switch (handlerId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                CharSequence sequence = (CharSequence) arguments[0];
                RandomKeyFinder random = RandomKeyFinder.DEFAULT;
                // An empty sequence falls past this check and ends in a NoSuchElementException
                // instead of a character.
                if (sequence.length() != 0) {
                    return sequence.charAt(random.nextInt(sequence.length()));
                }
                // Builds the message for an empty sequence
                short base = (short) (RandomSource.nextInt2() ^ 0xffffd4d1);
                short step = (short) (RandomSource.nextInt2() ^ 0xffffd26d);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[index % keys.length];
                    int shift = base + base + index * step;
                    int mask = shift ^ key;
                    codes[index] = codec.decodeStep(mask + code);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new NoSuchElementException(message);
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(Throwable t) {
        // When addError accepts the error, it counts as this source finishing; otherwise the error
        // goes to ErrorReportingObserver.reportError and pending is left unchanged.
        if (ExceptionUtils.addError(errors, t)) {
            finish();
        } else {
            ErrorReportingObserver.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        finish();
    }

    public void finish() {
        // Only the call that takes the counter to exactly zero signals the child, so with pending
        // starting at 3 the third finish delivers; later calls push it below zero and do nothing.
        if (pending.decrementAndGet() == 0) {
            Throwable err = ExceptionUtils.collectErrors(errors);

            // A null from collectErrors means no error was recorded, so the child completes
            // normally.
            if (err == null) {
                child.onComplete();
            } else {
                child.onError(err);
            }
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        composite.add(d);
    }

    private Object handle(int handlerId, Object... arguments) {
        switch (handlerId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5831:
                onSubscribe((Drainable) arguments[0]);
                return null;
            case 5307:
                finish();
                return null;
            case 5281:
                onError((Throwable) arguments[0]);
                return null;
            // Repeats the body of finish() inline instead of calling it.
            case 1:
                if (pending.decrementAndGet() == 0) {
                    Throwable err = ExceptionUtils.collectErrors(errors);

                    if (err == null) {
                        child.onComplete();
                    } else {
                        child.onError(err);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... x) {
        return handle(n, x);
    }
}
