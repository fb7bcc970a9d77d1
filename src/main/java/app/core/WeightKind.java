package app.core;

// Whether a caption is drawn in the style (ON) or plain (NORMAL).
public enum WeightKind {
    NORMAL,
    ON;

    // the upper-cased attribute value: NORMAL, anything else turns the style on
    public static WeightKind parse(String value) {
        return NORMAL.name().equals(value) ? NORMAL : ON;
    }
}
