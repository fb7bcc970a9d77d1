package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Collects a sequence into a list (Kotlin's Sequence.toList). */
public final class ScreenDataLoader {
    private ScreenDataLoader() {
    }

    public static List getScreenData(ElementIterable sequence) {
        List list = new ArrayList<>();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        return list;
    }
}
