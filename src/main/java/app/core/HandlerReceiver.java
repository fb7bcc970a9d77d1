package app.core;

/**
 * A Handler6 that receives the connection's Drainable through setExceptionHandler (Preconditions2).
 */
public interface HandlerReceiver extends Handler6<Object> {
    void setExceptionHandler(Object value) throws Exception;

    @Override
    default void handle(Object value) throws Exception {
        setExceptionHandler(value);
    }

    default Object dispatch2(int id, Object... args) {
        return null;
    }
}
