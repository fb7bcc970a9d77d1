/*
 * Objects that can be switched active or paused. The default dispatch returns null for every code.
 */
package app.core;

public interface Toggleable {
    void setActive(boolean active);

    void setPaused(boolean paused);

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
