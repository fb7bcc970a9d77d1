package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Copies of a sequence or an iterable into a collection (Kotlin's toHashSet, toList). */
public final class CollectionAdapters {
    private CollectionAdapters() {
    }

    public static HashSet toCollection(ElementIterable sequence) {
        HashSet set = new HashSet();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            set.add(it.next());
        }
        return set;
    }

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
