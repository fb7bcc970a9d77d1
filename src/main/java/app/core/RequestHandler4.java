/*
 * Contract for turning an OkHttp Request into an HttpCall, plus a tag-based dispatch.
 */
package app.core;

import okhttp3.Request;

public interface RequestHandler4 {
    Object dispatch(int tag, Object... args);

    HttpCall execute(Request body);
}
