package app.core;

/** A slice of an array (items from offset, count of them) that {@link ChainBuilder#listOf} views as a list. */
public class ChainInput {
    public Object[] items;
    public int offset;
    public int count;
}
