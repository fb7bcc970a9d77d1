package app.core;

public class EmptyLists {
    public static final java.util.List EMPTY = java.util.Collections.EMPTY_LIST;

    public static final java.util.List INSTANCE = java.util.Collections.EMPTY_LIST;

    public static final java.util.List empty = java.util.Collections.EMPTY_LIST;

    public static final java.util.List instance = java.util.Collections.EMPTY_LIST;

    public static java.util.List emptyList() {
        return java.util.Collections.EMPTY_LIST;
    }

    public static java.util.List get() {
        return java.util.Collections.EMPTY_LIST;
    }
}
