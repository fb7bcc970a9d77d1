package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The ranges of the text between the matches of a delimiter finder, at most limit of them (0: no limit).
public class DelimitedRangeSequence implements LazySequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final IndexedFunction nextMatch;

    public DelimitedRangeSequence(CharSequence input, int startIndex, int limit, IndexedFunction nextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            int nextState = -1;
            int currentStartIndex = Math.min(Math.max(startIndex, 0), input.length());
            int nextSearchIndex = currentStartIndex;
            IntRange nextItem;
            int counter;

            private void calcNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0;
                    nextItem = null;
                    return;
                }
                int[] match = null;
                boolean last = limit > 0 && ++counter >= limit || nextSearchIndex > input.length();
                if (!last) {
                    match = (int[]) nextMatch.invoke(nextSearchIndex, input);
                }
                if (match == null) {
                    nextItem = new IntRange(currentStartIndex, input.length() - 1);
                    nextSearchIndex = -1;
                } else {
                    nextItem = new IntRange(currentStartIndex, match[0] - 1);
                    currentStartIndex = match[0] + match[1];
                    nextSearchIndex = currentStartIndex + (match[1] == 0 ? 1 : 0);
                }
                nextState = 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public IntRange next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                IntRange result = nextItem;
                nextItem = null;
                nextState = -1;
                return result;
            }
        };
    }
}
