package app.core;

/** Turns each chunk of a char sequence into its string. */
public final class CharSequenceMapper implements KeyExtractor<CharSequence, String> {
    public static final CharSequenceMapper INSTANCE = new CharSequenceMapper();

    @Override
    public String extractKey(CharSequence item) {
        return item.toString();
    }
}
