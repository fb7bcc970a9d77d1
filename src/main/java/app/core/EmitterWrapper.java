package app.core;


public interface EmitterWrapper {
    public static final Object emitter = null;
}
