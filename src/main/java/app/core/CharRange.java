package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A closed range of chars, first..last. */
public class CharRange implements Iterable<Character> {
    public final char first;
    public final char last;

    public CharRange(char start, char endInclusive) {
        this.first = start;
        this.last = endInclusive;
    }

    public boolean contains(char value) {
        return first <= value && value <= last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator<Character> iterator() {
        return new Iterator<Character>() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public Character next() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return (char) next++;
            }
        };
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    public char firstChar() {
        return first;
    }

    public char secondChar() {
        return last;
    }
}
