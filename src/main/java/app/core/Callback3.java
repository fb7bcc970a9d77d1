package app.core;

/**
 * Contract for receiving an item event and for routing a numbered call with arguments.
 */
public interface Callback3 {
    void onEvent(Item item);

    Object dispatch(int id, Object... args);
}
