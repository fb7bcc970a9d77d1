package app.core;

import java.util.Iterator;

/**
 * Iterator over the chars of a string; also the base of char iterators written in Kotlin.
 */
public class CharIterator implements Iterator<Character> {
    private final String text;
    private int index;

    public CharIterator() {
        this("");
    }

    public CharIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public char nextChar() {
        return text.charAt(index++);
    }

    public final Character next() {
        return nextChar();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
