package app.core;

/** Maps two values to one. */
public interface BiMapper {

    Object map(Object first, Object second);
}
