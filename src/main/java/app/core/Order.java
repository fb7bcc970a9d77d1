package app.core;

/** The primitive kind of a value class, or null when the class is not primitive. */
public enum Order {
    INT(int.class),
    LONG(long.class),
    SHORT(short.class),
    BOOLEAN(boolean.class),
    FLOAT(float.class),
    DOUBLE(double.class),
    CHAR(char.class),
    BYTE(byte.class);

    private final Class<?> type;

    Order(Class<?> type) {
        this.type = type;
    }

    public static Order of(Class<?> type) {
        if (type != null && type.isPrimitive()) {
            for (Order kind : values()) {
                if (kind.type == type) {
                    return kind;
                }
            }
        }
        return null;
    }
}
