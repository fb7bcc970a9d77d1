package app.core;


public interface AppIdVisibility {
    default <R> R setVisibility(Object a0) { return null; }
}
