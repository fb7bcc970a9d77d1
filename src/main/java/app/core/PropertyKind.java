package app.core;

/** Result type the native script engine converts a script's value to. */
public enum PropertyKind {
    SCRIPT(-90),
    VOID(0),
    INT(1),
    DOUBLE(2),
    BOOLEAN(3),
    STRING(4),
    ARRAY(5),
    OBJECT(6);

    public final int value;

    PropertyKind(int value) {
        this.value = value;
    }
}
