/*
 * Callback for an HttpCall that receives either an IOException or an okhttp3 Response.
 */
package app.core;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseCallback {
    Object dispatch(int selector, Object... args);

    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, Response response) throws IOException;
}
