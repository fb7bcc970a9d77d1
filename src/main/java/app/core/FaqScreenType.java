package app.core;

/** Kind of a raw SQL statement, read from its first keyword. */
public enum FaqScreenType {
    SELECT, INSERT, UPDATE, UPSERT, DELETE, TRUNCATE, MERGE, UNKNOWN;

    /** The kind named by {@code keyword}; IllegalArgumentException if it names none. */
    public static FaqScreenType parse(String keyword) {
        return valueOf(keyword);
    }
}
