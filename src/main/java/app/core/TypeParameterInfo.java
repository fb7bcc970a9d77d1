package app.core;

/** A type parameter of a callable seen through reflection. */
public interface TypeParameterInfo {
}
