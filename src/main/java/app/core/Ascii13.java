package app.core;

import java.util.ListIterator;

// the cast ResponseHandler2.asListIterator ends with, once it has ruled out read-only views
public final class Ascii13 {
    private Ascii13() {
    }

    public static ListIterator asListIterator(Object value) {
        return (ListIterator) value;
    }
}
