package app.core;

/** One HTTP/2 header field (name and value as bytes) as the HPACK tables hold it. */
public final class HeaderEntry {
    /** Names of pseudo headers start with this. */
    public static final Boundary PSEUDO_PREFIX = Boundary.parse(":");
    /** The one pseudo header that may be written with indexing. */
    public static final Boundary INDEXED_PSEUDO_NAME = Boundary.parse(":authority");

    public final Boundary name;
    public final Boundary value;
    /** The size the entry takes in a header table: its bytes plus 32. */
    public final int size;

    public HeaderEntry(Boundary name, Boundary value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.length() + value.length();
    }

    public HeaderEntry(String name, String value) {
        this(Boundary.parse(name), Boundary.parse(value));
    }
}
