package app.core;

import java.util.Collections;
import java.util.List;

/** Lists of one element. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> ofSingle(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> newSingletonList(T element) {
        return Collections.singletonList(element);
    }
}
