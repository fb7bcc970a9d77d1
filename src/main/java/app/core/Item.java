package app.core;

/** Kinds of tracked data that the configuration switches on and off (SessionState's flag maps, ConfigBundle's rules). */
public enum Item {
    DEFAULT(0),
    FLAG_A(1),
    FLAG_B(2),
    FLAG_C(3),
    FLAG_D(4),
    FLAG_E(5),
    FLAG_F(6),
    FLAG_G(7),
    FLAG_H(8),
    /** The kind of an ItemRecord. */
    ITEM(9),
    /** The kind SyncConfig gives a smaller limit (50). */
    SPECIAL(10),
    /** The kinds a bridge subscribes to (EventKind2) and the kind of a JSON payload (JsonPayload). */
    EMPTY(11),
    REQUEST(12),
    SUBSCRIBE(13),
    ERROR(14),
    COMPLETE(15),
    UNSUBSCRIBE(16),
    NEXT(17),
    CANCEL(18),
    JSON_KIND(19);

    public final int code;

    Item(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The kind whose code this is, or null. */
    public static Item forCode(int code) {
        for (Item item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    public static Item of(int code) {
        return forCode(code);
    }
}
