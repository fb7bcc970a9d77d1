package app.core;

import java.util.Collection;
import java.util.List;

/** Helpers over char sequences, and the index mapping of a reversed list view. */
public final class CharSequences {
    private CharSequences() {
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static Character getOrNull(CharSequence text, int index) {
        return index >= 0 && index < text.length() ? Character.valueOf(text.charAt(index)) : null;
    }

    public static <C extends Collection<? super Character>> C toCollection(CharSequence text, C destination) {
        for (int i = 0; i < text.length(); i++) {
            destination.add(Character.valueOf(text.charAt(i)));
        }
        return destination;
    }

    /** Maps an index of a reversed view of [list] to the index in the backing list. */
    public static int toIndex(List<?> list, int index) {
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
