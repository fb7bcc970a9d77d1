/*
 * Reduces a stream of observer signals to one success or error for a single-value observer. Any
 * item after the first non-null one fails the result with IllegalArgumentException and cancels
 * upstream. On completion the held item, or else the default value, is emitted. The done flag lets
 * only the first terminal signal through: later errors go to ErrorReporter4, and later items and
 * completions are dropped. A static helper checks its three arguments for null and then adds the
 * elements extracted from each input to a given collection.
 */
package app.core;

import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Observer that keeps the only item of a sequence and hands it, or the default value, to a single-value observer.
 *
 * @param <T> the type of the item
 */
public final class SingleToObservable<T> implements Observer<T>, Disposable {

    /**
     * The item held so far, or null if none. It is cleared before the completion result is sent.
     */
    public T value;

    /**
     * Set by the first terminal signal and never reset, so one instance delivers at most one
     * result.
     */
    public boolean done;

    public Disposable upstream;

    public final ResultCallback11<? super T> downstream;

    /**
     * Used when completion finds no held item. If this is also null, downstream receives
     * NoSuchElementException.
     */
    public final T defaultValue;

    public SingleToObservable(ResultCallback11<? super T> downstream, T defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    // opcodes are reduced by the runtime dispatch key before they are matched
    public Object dispatch(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
        case 5281:
            {
                Throwable t = (Throwable) args[0];
                // An error after termination can no longer reach downstream, so the global
                // reporter gets it instead.
                if (done){
                    ErrorReporter4.reportError(t);
                    return null;
                }
                done = true;
                downstream.onError(t);
                break;
            }

        case 5307:
            {
                if (done){
                    return null;
                }
                done = true;
                T v = value;
                // value is nulled before emitting, so this object no longer holds the item once
                // the result is sent.
                value = null;

                // Example: with no item and a default of 0, 0 is emitted. With no item and a null
                // default, NoSuchElementException is sent. With a held item X, X is emitted
                // whatever the default.
                if (v == null){
                    v = defaultValue;
                }

                if (v != null){
                    downstream.onSuccess(v);

                } else {
                    downstream.onError(new NoSuchElementException());

                }
                break;
            }

        case 5415:
            upstream.dispose();
            break;

        case 5421:
            {
                T t = (T) args[0];
                if (done){
                    break;

                }

                // A second item arriving while one is held means the source produced more than
                // one. Upstream is cancelled and downstream gets an error in place of a value.
                if (value != null) {
                    done = true;
                    upstream.dispose();
                    ResultCallback11<? super T> observer = downstream;
                    // decodes the error message
                    short base = (short) (KeySeed.next() ^ 0xffffc37b);
                    short step = (short) (KeySeed.next() ^ 0xffff8d72);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[count % keys.length];
                        codes[count] = codec.toChar(codec.toCode(ch) - (key ^ (count * step + base)));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    observer.onError(new IllegalArgumentException(message));
                    break;

                }
                value = t;
                break;
            }

        case 5831:
            {
                Disposable upstream = (Disposable) args[0];
                // Only when setOnce accepts the new upstream is it stored and this object handed
                // downstream, so a rejected subscription never reaches downstream.
                if (DisposableHelper.setOnce(this.upstream, upstream)){
                    this.upstream = upstream;
                    downstream.onSubscribe(this);
                }
                break;
            }

        case 6409:
            // Cancellation is read from the upstream, so this case needs the subscription to have
            // been set first.
            return upstream.isCancelled2();

        default:
            return null;
        }
        return null;
    }

    public static Object staticInvoke(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2:
                {
                    Object[] values = (Object[]) args[0];
                    Collection collection = (Collection) args[1];
                    Predicate2 keyExtractor = (Predicate2) args[2];
                    // All three arguments are null-checked, each with its own message, before any
                    // of them is used.
                    Preconditions2.checkNotNull(values, TextDecoder.decode("", (short)(SeedSource.getSeedIndex() ^ 29395)));
                    short base = (short) (KeySeed.next() ^ 0xffffae06);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.toChar(base + count + codec.toCode(ch));
                        count++;
                    }
                    Preconditions2.checkNotNull(collection, new String(codes, 0, count));
                    short first = (short) (KeyProvider.nextInt2() ^ 0xffff8d00);
                    int second = KeyProvider.nextInt2();
                    Preconditions2.checkNotNull(keyExtractor, Dedup3.decrypt("", first, (short) (second ^ ~0x815)));
                    // Each input's extracted key is cast to ElementSource and all its elements are
                    // added. The same collection is returned, unchanged for an empty values array.
                    for (Object input : values) {
                        CollectionHelper.addAll(collection, (ElementSource) keyExtractor.extractKey(input));
                    }
                    return collection;
                }
            default:
                return null;
        }
    }

    public static final Collection collectInto(Object[] values, Collection collection, Predicate2 keyExtractor) {
        return (Collection) staticInvoke(243980, values, collection, keyExtractor);

    }

    @Override
    public void onError3(
        Throwable t
    ) {
        dispatch(486643, t);
    }

    @Override
    public void onComplete(
    ) {
        dispatch(51465);
    }

    @Override
    public void dispose(
    ) {
        dispatch(262581);
    }

    @Override
    public void onNext(
        T t
    ) {
       dispatch(262587, t);
    }

    @Override
    public void onSubscribe(
        Disposable upstream
    ) {
        dispatch(500381, upstream);

    }

    @Override
    public boolean isCancelled2(
    ) {
        // The matched case must return a Boolean, because the result is unboxed directly.
        return (Boolean) dispatch(151477);
    }

    public Object invoke(int opcode, Object...args) {
        return dispatch(opcode, args);

    }

    // Drainable's name for dispose
    @Override
    public void drain() {
        dispose();
    }
}
