/*
 * Declares a cancellable wrapper around an OkHttp Request, with status-code handling, boundary and
 * text matching, and a numeric dispatch hook.
 */
package app.core;

import javax.annotation.Nullable;

import okhttp3.Request;

public interface CancelableRequest {
    void cancel();

    boolean handleCode(int code, @Nullable String reason);

    boolean accepts(Boundary boundary);
    boolean matches(String text);
    long getContentLength();
    Request request();

    Object dispatch80(int methodId, Object... args);
}
