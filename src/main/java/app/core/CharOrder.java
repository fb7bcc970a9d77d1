package app.core;

import java.util.Comparator;

/** Orders chars by their code. */
public final class CharOrder implements Comparator<Character> {
    public static final CharOrder INSTANCE = new CharOrder();

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    @Override
    public int compare(Character first, Character second) {
        return Character.compare(first, second);
    }
}
