package app.core;

import android.graphics.Typeface;

// Styles of a caption's type face.
public final class TextStyle {
    public static final int BOLD = Typeface.BOLD;
    public static final int ITALIC = Typeface.ITALIC;

    private TextStyle() {
    }
}
