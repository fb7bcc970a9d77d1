package app.core;

import java.util.Collection;

/** Adds the chars of an array to a collection. */
public final class CharArrayCollections {
    private CharArrayCollections() {
    }

    public static <C extends Collection<? super Character>> C copyInto(char[] array, C destination) {
        for (char c : array) {
            destination.add(c);
        }
        return destination;
    }
}
