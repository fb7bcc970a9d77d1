package app.core;

import java.util.NoSuchElementException;

/** A cursor over the chars of an array, one char at a time. */
public class CharArrayCursor extends CharCursor {
    private final char[] array;
    private int index;

    public CharArrayCursor(char[] array) {
        super("");
        this.array = array;
    }

    @Override
    public boolean hasMore() {
        return hasNext();
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
