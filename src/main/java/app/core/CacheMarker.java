package app.core;

/**
 * Marker interface with no members.
 */
public interface CacheMarker {

}
