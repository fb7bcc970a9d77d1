/*
 * Adapts Retrofit's Client interface to OkHttp. execute converts a Retrofit Request into an
 * okhttp3 Request and runs it through the held RequestHandler4. It then copies the URL, status
 * code, message, headers and body of the okhttp3 Response into a retrofit.client.Response. The
 * handler is fixed at construction and cannot be null. Exceptions from the call, checked ones
 * included, are rethrown unchanged by a generic helper.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.mime.TypedInput;

public final class RetrofitOkHttpClient implements Client {
  /**
   * Set once by the constructor. The null check there means executeRequest can use it without
   * checking.
   */
  public final RequestHandler4 client;

  /**
   * Builds a default ClientConfig and then goes through the same cast as the ClientConfig
   * constructor.
   */
  public RetrofitOkHttpClient() {
    this(new ClientConfig());
  }

  public RetrofitOkHttpClient(ClientConfig client) {
    // The cast means a ClientConfig that is not a RequestHandler4 fails with ClassCastException at
    // this point.
    this((RequestHandler4) client);
  }

  public RetrofitOkHttpClient(RequestHandler4 client) {
    // A null handler ends in a NullPointerException whose message is built by the loop below, so
    // no client without a handler is ever returned.
    if (client != null) {
      this.client = client;
      return;
    }
    // decode the exception message character by character
    int seed = RandomSource.nextInt2();
    short key = (short) ((seed | 0xffff8780) & (~seed | ~-30848));
    int seed2 = RandomSource.nextInt2();
    short key2 = (short) (~-32289 & seed2 | ~seed2 & ~0x7e20);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      CharCodec codec = CharCodec.forChar(code);
      codes[index] = codec.fromCode(codec.toCode(code) - (key + index) - key2);
      index++;
    }
    throw new NullPointerException(new String(codes, 0, index));
  }

  private Object executeRequest(int op, Object... args) {
    try {
      switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 849:
      {
        Request request = (Request) args[0];
        RequestHandler4 handler = client;
        String method = request.getMethod();
        int seed = IntSource.next();
        // Compares the method name against a chain of decoded strings. Any match marks a method
        // that must carry a request body.
        boolean bodyExpected = StringDecoder3.decodeString("", (short) ((seed | 0xffffee1e) & (~seed | ~-4578))).equals(method)
            || CipherUtils.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffa2fc)).equals(method)
            || BooleanSingleWrapper.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffc676)).equals(method);
        if (!bodyExpected) {
          int seed2 = SeedGenerator.getSeed();
          bodyExpected = Pair4.decodeString("", (short) ((seed2 | 0x4fb0) & (~seed2 | ~20400))).equals(method);
          if (!bodyExpected) {
            int seed3 = Sequence.nextInt();
            bodyExpected = ToggleState.decodeString("", (short) ((seed3 | 0xfffff2f7) & (~seed3 | ~-3337))).equals(method);
          }
        }
        // the five method-name literals were stripped: OkHttp's own check names the same methods
        bodyExpected = bodyExpected || okhttp3.internal.http.HttpMethod.requiresRequestBody(method);
        RequestBody requestBody;
        // OkHttp's Request.Builder.method rejects a null body for methods such as POST or PUT, so
        // an empty byte-array body is used in its place. All other requests convert the Retrofit
        // body through FileCloser.createRequestBody.
        if (bodyExpected && request.getBody() == null) {
          requestBody = RequestBody.create(null, okhttp3.internal.Util.EMPTY_BYTE_ARRAY);
        } else {
          requestBody = FileCloser.createRequestBody(request.getBody());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl()).method(request.getMethod(), requestBody);
        List<Header> headers = request.getHeaders();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
          Header header = headers.get(i);
          String value = header.getValue();
          // OkHttp's addHeader rejects null values, so a null value is sent as an empty string.
          // addHeader keeps repeated names as separate entries.
          if (value == null) {
            value = "";
          }
          String name = header.getName();
          builder.addHeader(name, value);
        }
        // The returned URL comes from resp.request(). In OkHttp that is the last request sent,
        // after any redirects, so it can differ from request.getUrl().
        Response resp = handler.execute(builder.build()).execute();
        String x1 = resp.request().url().toString();
        int x2 = resp.code();
        String x3 = resp.message();
        okhttp3.Headers respHeaders = resp.headers();
        int hSize = respHeaders.size();
        // Headers are copied by index, so repeated names keep their order and stay as duplicates.
        List<Header> lHeaders = new ArrayList<Header>(hSize);
        for (int i2 = 0; i2 < hSize; i2++) {
          lHeaders.add(new Header(respHeaders.name(i2), respHeaders.value(i2)));
        }
        TypedInput x5 = ResultCursor2.toTypedInput(resp.body());
        return new retrofit.client.Response(x1, x2, x3, lHeaders, x5);
      }
      default:
        return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public retrofit.client.Response execute(Request request) throws IOException {
    // An op code that misses case 849 makes this return null instead of a response.
    return (retrofit.client.Response) executeRequest(541557, request);
  }

  public Object 乎π亭(int p1, Object... p2) {
    return executeRequest(p1, p2);
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
