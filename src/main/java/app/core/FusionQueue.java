package app.core;


public interface FusionQueue {
    default <R> R requestFusion(Object a0) { return null; }
}
