package app.core;

import java.util.ArrayList;
import java.util.Locale;

/** Splits the user's personal data into the fragments a new PIN must not contain. */
public final class FragmentSplitter {
    // the shortest fragment that counts
    public static final int MIN_LENGTH = 4;

    private FragmentSplitter() {
    }

    // the letter and digit runs of the text, upper-cased like the PIN, of at least MIN_LENGTH characters
    public static ArrayList<String> split(String text) {
        ArrayList<String> fragments = new ArrayList<>();
        if (text == null) {
            return fragments;
        }
        for (String part : text.toUpperCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (part.length() >= MIN_LENGTH) {
                fragments.add(part);
            }
        }
        return fragments;
    }
}
