package app.core;

/** Unit of a caption Measurement: pixels (the base), percent, or lines (a bare number). */
public enum UnitKind {
    BASE("PX"),
    PERCENT("%"),
    LINES("");

    /** A bare number, read by the alternative pattern, counts lines. */
    public static final UnitKind ALT = LINES;

    public final String symbol;

    UnitKind(String symbol) {
        this.symbol = symbol;
    }

    public static UnitKind fromSymbol(String symbol) {
        for (UnitKind kind : values()) {
            if (kind.symbol.equals(symbol)) {
                return kind;
            }
        }
        throw new IllegalArgumentException(symbol);
    }

    /** The unit values are kept in when none is named: the base unit. */
    public static final UnitKind DEFAULT_UNIT = BASE;
}
