package app.core;

// Line drawn along a caption's text.
public enum DecorationKind {
    UNDERLINE;

    // the kind the upper-cased attribute value names, null for none
    public static DecorationKind parse(String value) {
        for (DecorationKind kind : values()) {
            if (kind.name().equals(value)) {
                return kind;
            }
        }
        return null;
    }
}
