package app.core;

import java.util.List;

/** Adds each line it is handed to a list (the line reader's collecting action). */
public class ListCollector implements KeyExtractor<Object, Object> {
    public final List list;

    public ListCollector(Object a0) {
        this.list = (List) a0;
    }

    @Override
    public Object extractKey(Object line) {
        list.add(line);
        return null;
    }
}
