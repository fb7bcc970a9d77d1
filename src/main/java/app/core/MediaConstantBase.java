package app.core;

/** Base of the classes that only hold media constants. */
public abstract class MediaConstantBase {
}
