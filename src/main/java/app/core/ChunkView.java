package app.core;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

// A window (start, length) over a list, moved along the list as the chunks are taken.
public class ChunkView<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> list;
    public int start;
    public int length;

    public ChunkView(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return list.get(start + index);
    }

    @Override
    public int size() {
        return length;
    }
}
