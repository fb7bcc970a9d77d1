/*
 * Declares the operations for one HTTP request/response exchange over OkHttp types: writing
 * request headers and body, flushing and finishing the request, reading response headers and body,
 * cancelling, and a generic integer-keyed invoke hook.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Codec for a single HTTP request/response exchange. */
public interface HttpExchange {
  FileOutput createRequestBody(Request request, long contentLength);

  void finishRequest() throws IOException;

  void flushRequest() throws IOException;

  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  ResponseBody readResponseBody(Response response) throws IOException;

  void writeRequestHeaders(Request request) throws IOException;

  void cancel();

  Object invoke(int i, Object... objs);
}
