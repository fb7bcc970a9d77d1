package app.core;

/** How a descriptor's key is reached. */
public interface KeyAccess {
}
