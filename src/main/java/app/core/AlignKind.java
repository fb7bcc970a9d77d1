package app.core;

import java.util.Locale;

// Where a caption sits along its region.
public enum AlignKind {
    START,
    CENTER,
    END,
    NONE;

    // the value named by the attribute, NONE when it names none
    public static AlignKind parse(String value) {
        for (AlignKind kind : values()) {
            if (kind.name().toLowerCase(Locale.US).equals(value)) {
                return kind;
            }
        }
        return NONE;
    }
}
