/*
 * Fluent builder that produces a TrackFormat. Its default setters forward to the abstract ones:
 * setId to withValue, setLanguage to withPath, setPrimary to setSecure and setVisible to
 * setCached.
 */
package app.core;

public interface QueryBuilder3 {

    QueryBuilder3 setSecure(boolean value);

    TrackFormat build();

    QueryBuilder3 withValue(String value);

    Object dispatch(int code, Object... parameters);

    QueryBuilder3 withPath(String value);

    QueryBuilder3 setCached(boolean value);

   default QueryBuilder3 setId(String id) {
      return withValue(id);
   }

   default QueryBuilder3 setLanguage(String language) {
      return withPath(language);
   }

   default QueryBuilder3 setPrimary(boolean primary) {
      return setSecure(primary);
   }

   default QueryBuilder3 setVisible(boolean visible) {
      return setCached(visible);
   }

    /**
     * The default invoke ignores its arguments and returns null.
     */
    default Object invoke(int id, Object... args) {
        return null;
    }
}
