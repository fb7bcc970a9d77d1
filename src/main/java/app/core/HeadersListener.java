/*
 * Callback contract for receiving a Headers2 value, plus a hop-keyed dispatch entry point.
 */
package app.core;

public interface HeadersListener {

  Object dispatch(final int hop, final Object... args);

    void onHeaders(Headers2 headers);
}
