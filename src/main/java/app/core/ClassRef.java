package app.core;

/** The container a function or property reference was declared in. */
public interface ClassRef {
}
