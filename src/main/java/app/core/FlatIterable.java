/*
 * Wraps an iterable of Listenable sources so that each iteration yields a MappingIterator over a
 * fresh source iterator. A static first-element lookup on arrays sits alongside it. Calls go
 * through dispatchers that switch on a fixed number reduced by a runtime key.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatIterable<T> implements Iterable<Observable4<T>> {

    public final Iterable<? extends Listenable<? extends T>> source;

    public FlatIterable(Iterable<? extends Listenable<? extends T>> source) {
        this.source = source;
    }

    // Calls are routed by an index reduced modulo a runtime key.
    private Object iteratorImpl(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961:
                // A new source iterator is taken on every call, so the iterable can be walked more
                // than once if the source allows it.
                return new MappingIterator<>(source.iterator());
            default:
                return null;
        }
    }

    public static final Object first(Object[] array) {
        // The array is wrapped in an Object[] explicitly so varargs does not spread its elements
        // into args.
        return (Object) invokeStatic(461582, new Object[]{array});
    }

    public static Object invokeStatic(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] array = (Object[]) args[0];
                int seed = CipherSeed.value();
                MessageTask.checkNotNull(array, StringDecoder.decode("", (short) (seed ^ 0x49f2)));
                // An empty array throws NoSuchElementException rather than an index error; a null
                // array is already rejected by the check above.
                if (array.length == 0) {
                    throw new NoSuchElementException(MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffffdbc)));
                }
                return array[0];
            }
            default:
                return null;
        }
    }

    @Override
    public Iterator<Observable4<T>> iterator() {
        return (Iterator<Observable4<T>>) iteratorImpl(42525);
    }

    public Object apply(int magic, Object... args) {
        return iteratorImpl(magic, args);
    }
}
