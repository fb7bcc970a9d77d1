package app.core;


public interface SingleArgFunction {
    default <R> R call(Object a0) { return null; }
}
