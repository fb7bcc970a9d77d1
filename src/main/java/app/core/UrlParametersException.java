package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place. */
public final class UrlParametersException {

    private UrlParametersException() {
    }

    public static <T> void sortList(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
