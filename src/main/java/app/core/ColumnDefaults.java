package app.core;

/** The SQL keywords of the column types that name no decoded identifier (an enum constant's name is its keyword). */
public final class ColumnDefaults {
    public static final Keyword VARBINARY_DEFAULT = Keyword.VARBINARY;

    private ColumnDefaults() {
    }

    public enum Keyword {
        VARBINARY
    }
}
