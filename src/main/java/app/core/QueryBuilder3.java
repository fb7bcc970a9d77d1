package app.core;

public interface QueryBuilder3 {

    QueryBuilder3 setSecure(boolean value);

    TrackFormat build();

    QueryBuilder3 withValue(String value);

    Object dispatch(int code, Object... parameters);

    QueryBuilder3 withPath(String value);

    QueryBuilder3 setCached(boolean value);

   default Object setId(String text) {
      return text;
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
