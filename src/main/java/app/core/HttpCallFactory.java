/*
 * Produces a CancelableRequest from an OkHttp Request and a BaseToken.
 */
package app.core;

import okhttp3.Request;

public interface HttpCallFactory {
   Object dispatch(int selector, Object... args);

   CancelableRequest newCall(Request request, BaseToken token);
}
