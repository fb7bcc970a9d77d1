/*
 * Describes a cancellable, cloneable HTTP call that runs synchronously through execute or
 * asynchronously through enqueue, using OkHttp Request and Response objects.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall extends Cloneable {
    void cancel();

    HttpCall clone();

    void enqueue(ResponseCallback responseCallback);

    Response execute() throws IOException;

    boolean isCanceled();

    boolean isExecuted();

    Object invokeOp(int i, Object... args);

    PlayerState4 playerState();

    Request request();
}
