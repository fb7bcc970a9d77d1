/*
 * Wraps a Listenable source as an Observable3: subscribing registers a ResultObserver10 on the
 * source that pairs the new subscriber with the stored handler. Two static helpers convert a long
 * to a short value and build a set from a char array plus another iterable. The dispatch methods
 * reach these members by numeric index, with unmatched instance indices passed on to the
 * superclass.
 */
package app.core;

import io.reactivex.annotations.Experimental;

import java.util.Collection;
import java.util.Set;

@Experimental
public final class ObservableWrapper8<T> extends Observable3<T> {

    public final Listenable<T> source;

    public final Handler6<? super T> observer;

    public ObservableWrapper8(Listenable<T> source, Handler6<? super T> observer) {
        this.source = source;
        this.observer = observer;
    }

    // Routes an encoded call index to the matching static member.
    public static Object dispatchStatic(int pass, Object... args) {
        switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 67:
                return toShortValue((Long) args[0]);
            case 70:
                return charSetWith((char[]) args[0], (Iterable) args[1]);
            default:
                return null;
        }
    }

    /**
     * The cast keeps only the low 16 bits, so for example 65537 becomes 1 and 65535 becomes -1.
     */
    public static final short toShortValue(long value) {
        return ShortValues.of((short) value);
    }

    /**
     * Both arguments are null-checked first; the set made from the chars is then extended in place
     * with the elements of other, and that same set is returned.
     */
    public static final Set charSetWith(char[] chars, Iterable other) {
        MessageTask.checkNotNull(chars, CharDecoder.decode("", (short) (MaskSeed.get() ^ 0x3ba2)));
        MessageTask.checkNotNull(other, TextDecoder.decode("", (short) (KeySeed.get() ^ 0x4292)));
        Object set = CharArrayHelper.toMutableSet(chars);
        CollectionHelper.combine((Collection) set, other);
        return (Set) set;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        source.addListener(new ResultObserver10<T>(observer, this.observer));
    }

    // Routes an encoded call index to the matching member, falling back to the superclass.
    @Override
    public Object dispatch(int pass, Object... args) {
        // The index is reduced once here, and the reduced value, not the original, is what reaches
        // the superclass dispatch.
        int reduced = pass % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (reduced) {
            case 48:
                subscribeActual((ResultCallback11<? super T>) args[0]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
