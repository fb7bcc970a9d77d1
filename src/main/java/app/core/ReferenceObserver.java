/*
 * The observer is itself the holder of its one upstream resource, which is kept in the
 * AtomicReference it extends. setDisposable and setCancellable install that resource through
 * DisposableHelper.setOnce. isCancelled2 asks whether the held resource is disposed, and drain
 * disposes it. Events reach downstream only while isCancelled2 is false. onError and onComplete
 * drain in a finally block after forwarding.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to a downstream subscriber while holding a single resource
 * that is disposed once the sequence terminates.
 *
 * @param <T> the value type to be received
 */
public final class ReferenceObserver<T> extends AtomicReference<Drainable> implements PageSource<T>, Drainable {

    /**
     * The subscriber that receives the forwarded events.
     */
    public final Subscriber2<? super T> downstream;

    public ReferenceObserver(final Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(final T t) {
        // A null item is never forwarded. It is turned into a NullPointerException and sent
        // through onError, which also drains.
        if (t == null) {
            final int firstSeed = OffsetSeed.seed();
            final short key = (short) (~-16420 & firstSeed | ~firstSeed & ~0x4023);
            final int secondSeed = OffsetSeed.seed();
            final short step = (short) ((secondSeed | 0xffffda01) & (~secondSeed | ~-9727));
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
                final int index = glyph.toIndex(codePoint);
                final short[] table = ShortKeyTable.KEYS;
                final short tableKey = table[length % table.length];
                final int product = length * step;
                // + binds tighter than ^, so each index is lowered by tableKey XOR (product +
                // key), where product is the position times step.
                codes[length] = glyph.fromIndex(index - (tableKey ^ (product & key) + (product | key)));
                // The carry loop adds one to length without using +.
                int carry = 1;
                while (carry != 0) {
                    final int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            onError(new NullPointerException(new String(codes, 0, length)));
            return;
        }
        if (!isCancelled2()) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(final Throwable t) {
        Throwable e = t;
        // A null throwable is replaced, so downstream.onError never receives null.
        if (e == null) {
            final int firstSeed = MaskSeed.seed();
            final int secondSeed = MaskSeed.seed();
            final String message = TextCipher.decode("",
                    (short) (~-31341 & firstSeed | ~firstSeed & ~0x7a6c),
                    (short) ((secondSeed | 0xffffea82) & (~secondSeed | ~-5502)));
            e = new NullPointerException(message);
        }

        if (!isCancelled2()) {
            try {
                downstream.onError(e);
            } finally {
                drain();
            }
        } else {
            // When the observer is already disposed, the error is handed to ErrorReportingObserver
            // instead of downstream.
            ErrorReportingObserver.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // A completion that arrives after disposal is ignored, and drain is not called again.
        if (!isCancelled2()) {
            try {
                downstream.onComplete();
            } finally {
                drain();
            }
        }
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        // Reads the resource currently held in this reference and asks DisposableHelper whether it
        // counts as disposed.
        return DisposableHelper.isDisposed2((Drainable) get());
    }

    @Override
    public void setCancellable(final Cancellable2 c) {
        // Wraps the cancellable in a CancellableReference so it is held and disposed like any
        // other resource.
        setDisposable(new CancellableReference(c));
    }

    @Override
    public void setDisposable(final Drainable d) {
        // The resource goes into this same atomic slot, which is what isCancelled2 reads and drain
        // disposes.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public PageSource<T> asPageSource() {
        // Each call returns a new SerializedPageSource that wraps this observer.
        return new SerializedPageSource<>(this);
    }

    // routes an encoded selector to the matching member
    public Object dispatch(final int selector, final Object... args) {
        // Index 6409 returns the boxed result of isCancelled2. Any index with no case returns
        // null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                onError((Throwable) args[0]);
                return null;
            case 5307:
                onComplete();
                return null;
            case 5415:
                drain();
                return null;
            case 5421:
                onNext((T) args[0]);
                return null;
            case 5738:
                setCancellable((Cancellable2) args[0]);
                return null;
            case 5809:
                setDisposable((Drainable) args[0]);
                return null;
            case 6005:
                return asPageSource();
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
    }
}
