package app.core;

/** Something with a name that can be switched on or off. */
public interface NamedToggle {
    String getName();

    boolean isEnabled();

    Object dispatch(int selector, Object... args);
}
