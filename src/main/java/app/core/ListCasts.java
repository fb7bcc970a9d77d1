package app.core;

import java.util.List;

// The cast of a value to a list that the type checks ask for (a ClassCastException when it is none).
public final class ListCasts {
    private ListCasts() {
    }

    public static List castToList(Object obj) {
        return (List) obj;
    }
}
