package app.core;


public interface EmitterWrapper {
}
