package app.core;


public final class EventType<T> {
    private EventType() {
    }

    public static final Object LEFT = new Object();
    public static final Object EMPTY = new Object();
    public static final Object RIGHT = new Object();
    public static final Object LIKE = new Object();
    public static final Object GREATER_THAN_OR_EQUAL = new Object();
    public static final Object LESS_THAN_OR_EQUAL = new Object();
    public static final Object IS_NULL = new Object();
    public static final Object IN = new Object();
    public static final Object GREATER_THAN = new Object();
    public static final Object LESS_THAN = new Object();
    public static final Object EQUAL = new Object();
    public static final Object BETWEEN = new Object();
    public static final Object NOT_NULL = new Object();
    public static final Object NOT_LIKE = new Object();
    public static final Object NOT_IN = new Object();
    public static final Object NOT_EQUAL = new Object();
}
