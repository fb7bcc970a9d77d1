package app.core;

// Kotlin's trimMargin (StringCodec): replaceIndentByMargin with no new indent.
public final class TextFormatting {

    private TextFormatting() {
    }

    public static String format(String text, String marginPrefix) {
        return LineFormatting.format(text, "", marginPrefix);
    }
}
