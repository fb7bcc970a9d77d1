package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class Descriptor3 {

    public final Pattern pattern;

    public Descriptor3(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public Descriptor3(String pattern, Creator option) {
        int flags = option.value;
        if ((flags & Pattern.CASE_INSENSITIVE) != 0) {
            flags |= Pattern.UNICODE_CASE;
        }
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** Whether the whole input matches. */
    public boolean apply(CharSequence input) {
        return matches(input);
    }

    /**
     * The input split around the matches (Kotlin's split: trailing empty parts stay); a positive
     * limit gives at most that many parts, the last one holding the rest.
     */
    public List<String> apply(CharSequence input, int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(String.valueOf(limit));
        }
        Matcher matcher = pattern.matcher(input);
        if (limit == 1 || !matcher.find()) {
            return Collections.singletonList(input.toString());
        }
        List<String> result = new ArrayList<>(limit > 0 ? Math.min(limit, 10) : 10);
        int last = 0;
        do {
            result.add(input.subSequence(last, matcher.start()).toString());
            last = matcher.end();
        } while ((limit == 0 || result.size() < limit - 1) && matcher.find());
        result.add(input.subSequence(last, input.length()).toString());
        return result;
    }

    /** The input with each match replaced by what the transform makes of its MatchResult. */
    public String collect(CharSequence input, KeyExtractor transform) {
        Matcher matcher = pattern.matcher(input);
        if (!matcher.find()) {
            return input.toString();
        }
        StringBuilder result = new StringBuilder(input.length());
        int last = 0;
        do {
            result.append(input, last, matcher.start());
            result.append((CharSequence) transform.extractKey(matcher.toMatchResult()));
            last = matcher.end();
        } while (last < input.length() && matcher.find());
        result.append(input, last, input.length());
        return result.toString();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    public boolean isNumeric(CharSequence input) {
        return matches(input);
    }
}
