package app.core;

public abstract class AbstractBoundedQueue<E> implements ElementQueue<E> {

    @Override
    public final boolean offer(E value) {
        int seed = KeySource.next();
        int seed2 = KeySource.next();
        throw new UnsupportedOperationException(
                MessageDecoder.decode("", (short) (seed ^ 0x503d), (short) (seed2 ^ 0x5470)));
    }

    @Override
    public final boolean swap(E e1, E e2) {
        short key = (short) (SeedSource2.getSeed() ^ 0x7aa7);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharShifter shifter = CharShifter.of(c);
            chars[count] = shifter.encode(shifter.decode(c) - (count ^ key));
            count++;
        }
        throw new UnsupportedOperationException(new String(chars, 0, count));
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch80(int id, Object... args) {
        return null;
    }
}
