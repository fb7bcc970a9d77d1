package app.core;

/**
 * The interface Throwing long consumer.
 */
public interface ThrowingLongConsumer {
    /**
     * Accept.
     *
     * @param value the value
     * @throws Exception the exception
     */
    void accept(long value) throws Exception;

    Object dispatch(int event, Object... data);

}
