package app.core;

/** A parameter of a callable seen through reflection. */
public interface ParameterInfo {
}
