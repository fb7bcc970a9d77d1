package app.core;

/** Kind of an entry: of a described attribute or type, and of an ELF section read by ArchiveReader. */
public enum EntryKind {
    DEFAULT(-1),
    CLASS(-1),
    FIELD(-1),
    FOLDER(-1),
    REF(-1),
    REMOVED(-1),
    ROOT(-1),
    TARGET(-1),
    PRIMARY(2),
    STRINGS(3),
    SECONDARY(11);

    /** ELF section type (symbol table, string table, dynamic symbols) or -1. */
    public final int code;

    EntryKind(int code) {
        this.code = code;
    }

    public static EntryKind forCode(long code) {
        for (EntryKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return DEFAULT;
    }
}
