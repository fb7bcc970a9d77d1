package app.core;

// Writing direction of a caption's text.
public enum DirectionKind {
    LTR,
    RTL;

    // the direction the upper-cased attribute value names, null for none
    public static DirectionKind parse(String value) {
        for (DirectionKind kind : values()) {
            if (kind.name().equals(value)) {
                return kind;
            }
        }
        return null;
    }
}
