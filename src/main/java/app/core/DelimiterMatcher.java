package app.core;

import java.util.List;

// Finds the first of the delimiters at or after an index of the text: {index, length} of the match, or null.
public class DelimiterMatcher implements IndexedFunction {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(int startIndex, Object element) {
        String text = element.toString();
        for (int index = Math.max(startIndex, 0); index <= text.length(); index++) {
            for (String delimiter : delimiters) {
                if (text.regionMatches(ignoreCase, index, delimiter, 0, delimiter.length())) {
                    return new int[]{index, delimiter.length()};
                }
            }
        }
        return null;
    }
}
