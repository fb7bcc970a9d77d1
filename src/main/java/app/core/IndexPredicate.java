package app.core;


/** The default of elementAt: an index the sequence does not reach is out of bounds. */
public class IndexPredicate implements KeyExtractor<Object, Object> {
    public final int index;

    public IndexPredicate(Object a0) {
        this.index = (Integer) a0;
    }

    @Override
    public Object extractKey(Object item) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }
}
