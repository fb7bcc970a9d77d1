/*
 * Callback contract for the stream events open, flush, finish, reset and close, plus a hop-keyed
 * invoke entry.
 */
package app.core;

public interface StreamListener {

    Object invoke(final int hop, final Object... args);

    void onClose();

    void onFinish();

    void onFlush();

    void onOpen();

    void onReset();
}
