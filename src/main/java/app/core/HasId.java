package app.core;


public interface HasId {
    public static final Object id = null;
}
