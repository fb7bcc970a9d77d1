package app.core;


public interface IntValue {
    public static final Object value = null;
}
