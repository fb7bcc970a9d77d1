/*
 * Contract for an OkHttp response interceptor that works on an InterceptorChain and may throw
 * IOException; invokeDispatch returns null unless overridden.
 */
package app.core;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseInterceptor {
  Response intercept(InterceptorChain chain) throws IOException;

  default Object invokeDispatch(int selector, Object... args) {
    return null;
  }
}
