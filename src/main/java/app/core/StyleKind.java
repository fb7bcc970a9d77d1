package app.core;

// Whether a caption is drawn in the style (ON) or plain (NORMAL).
public enum StyleKind {
    NORMAL,
    ON;

    // the upper-cased attribute value: NORMAL, anything else turns the style on
    public static StyleKind parse(String value) {
        return NORMAL.name().equals(value) ? NORMAL : ON;
    }
}
