/*
 * Forwards a single result downstream, or resumes from a fallback source on error. Success passes
 * straight to the downstream. On error, resumeFunction supplies a fallback source, which is
 * subscribed with a DisposableObserver4 that shares this reference and the downstream. The
 * instance is itself the AtomicReference holding the current upstream Drainable, so setOnce, drain
 * and the cancelled check all act on that one slot through DisposableHelper.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeNextSingleObserver<T> extends AtomicReference<Drainable>
        implements ResultCallback11<T>, Drainable {

    public final ResultCallback11<? super T> downstream;
    public final ThrowingFunction3<? super Throwable, ? extends Listenable<? extends T>> resumeFunction;

    public ResumeNextSingleObserver(ResultCallback11<? super T> actual, ThrowingFunction3<? super Throwable, ? extends Listenable<? extends T>> resumeFunction) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
    }

    // Selects the operation from the opcode and the runtime seed.
    private Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3618:
            this.downstream.onSuccess((T) args[0]);
            break;
        case 5281: {
            Throwable e = (Throwable) args[0];
            Throwable ex;
            // A throwable from resumeFunction, or from the null check below, breaks out of this
            // block with ex set and falls through to the error report.
            resume: {
                Object next;
                try {
                    next = this.resumeFunction.apply(e);
                } catch (Throwable t) {
                    ex = t;
                    break resume;
                }
                // Decodes the message passed to the null check.
                int seed = IntSource.next();
                // ~C & seed | ~seed & ~C reduces to seed ^ ~C, so the key depends on the IntSource
                // value read here.
                short key = (short) (~-28753 & seed | ~seed & ~0x7050);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(point);
                    int code = codec.decode(point);
                    short[] table = CipherTable.KEYS;
                    short tableKey = table[index % table.length];
                    // (key & key) + (key | key) is 2 * key, and index is added on top. The sum is
                    // XORed with a table entry that cycles through CipherTable.KEYS by index.
                    int shift = (key & key) + (key | key) + index;
                    codes[index] = codec.encode(((tableKey | shift) & (~tableKey | ~shift)) + code);
                    index++;
                }
                String message = new String(codes, 0, index);
                subscribe: {
                    Listenable source;
                    try {
                        // A null fallback source fails here and is reported together with the
                        // original error.
                        source = (Listenable) ObjectOps.requireNonNull(next, message);
                    } catch (Throwable t) {
                        ex = t;
                        break subscribe;
                    }
                    source.addListener(new DisposableObserver4<>(this, this.downstream));
                    // This break leaves the whole switch, skipping the error report once the
                    // fallback is subscribed.
                    break;
                }
            }
            // The original error e and the resume failure ex are both delivered, wrapped in one
            // CompositeException.
            TaggedPair.report(ex);
            this.downstream.onError(new CompositeException(new Throwable[]{e, ex}));
            break;
        }
        case 5415:
            DisposableHelper.drain(this);
            break;
        case 5831:
            // setOnce accepts only the first Drainable, and downstream.onSubscribe runs only when
            // it succeeds.
            if (DisposableHelper.setOnce(this, (Drainable) args[0])) {
                this.downstream.onSubscribe(this);
            }
            break;
        case 6409:
            // Reads the stored reference, so the answer reflects whatever drain or setOnce last
            // left in it.
            result = DisposableHelper.isDrained(get());
            break;
        default:
            return null;
        }

        return result;
    }

    @Override
    public void onSubscribe(Drainable d) {
        this.dispatch(526757, new Object[]{d});
    }

    @Override
    public void onSuccess(T value) {
        this.dispatch(623454, new Object[]{value});
    }

    @Override
    public void onError(Throwable e) {
        this.dispatch(64627, new Object[]{e});
    }

    @Override
    public void drain() {
        this.dispatch(651627, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) this.dispatch(105319, new Object[0])).booleanValue();
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
