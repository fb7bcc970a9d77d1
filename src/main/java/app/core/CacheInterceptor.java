/*
 * Performs one network exchange for an interceptor chain and returns the finished response. It
 * writes the request headers, may send the body, calls finishRequest, reads the response headers,
 * skips one interim 100 response and then attaches the response body. Every step acts on the same
 * exchange and connection taken from the chain, so the steps run in a fixed order. A header
 * comparison can skip sending the body, a second header comparison calls markNoNewExchanges, and a
 * 204 or 205 response that declares a positive length fails. The staticDispatch and dispatch
 * methods route integer ids to members.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptor implements ResponseInterceptor {
  /**
   * When true, a 101 response gets an empty placeholder body instead of a body read from the
   * exchange.
   */
  public final boolean forWebSocket;

  public CacheInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  // Routes a numeric call id to the matching static member.
  public static Object staticDispatch(int id, Object... args) {
    // The divisor is a constant XOR DispatchSeed.value(), so which case an id reaches depends on
    // that seed. A divisor of zero throws ArithmeticException. A negative id gives a negative
    // remainder, which matches no case.
    switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
      case 2:
        // The arguments are cast without checks: a wrong type throws ClassCastException and too
        // few arguments throw ArrayIndexOutOfBoundsException.
        return indexOfFirstTrue((boolean[]) args[0], (KeyExtractor) args[1]);
      case 3:
        return highestOneBit((Long) args[0]);
      default:
        return null;
    }
  }

  /**
   * Returns the index of the first element for which {@code test} yields true, or -1 if there is none.
   */
  public static final int indexOfFirstTrue(boolean[] itm, KeyExtractor test) {
    int seed = DispatchSeed.value();
    // (~c & s | ~s & c) is a bitwise XOR written out, and 31292 equals 0x7a3c, so key is the seed
    // XOR that constant cut to 16 bits.
    short key = (short) (~31292 & seed | ~seed & 0x7a3c);
    // The buffer holds as many ints as the literal has chars, which is at least its code-point
    // count, so length never runs past it.
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      // This loop adds length to key without using +: XOR gives the sum without carries and AND
      // shifted left gives the carries. For example, key 5 and length 3 give (6,2), then (4,4),
      // then (0,8), then (8,0), so the result is 8.
      int sum = key;
      int carry = length;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Each mapped value is lowered by key plus its position and turned back into a code point by
      // the same mapper.
      codes[length] = mapper.fromValue(value - sum);
      int step = 1;
      while (step != 0) {
        int partial = length ^ step;
        step = (length & step) << 1;
        length = partial;
      }
    }
    // The array and the rebuilt text go to ArgumentChecks.requireParameter before any element is
    // read.
    ArgumentChecks.requireParameter(itm, new String(codes, 0, length));
    int testSeed = MaskSeed.value();
    ArgumentChecks.requireParameter(test,
        XorDecoder.decode("", (short) ((testSeed | 0xffffc68b) & (~testSeed | ~-14709))));
    // The scan starts at index 0 and returns at the first hit, so {false, true, true} gives 1. An
    // empty array or no hit gives -1.
    for (int i = 0, size = itm.length; i < size; i++) {
      // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
      if ((Boolean) test.extractKey(itm[i])) {
        return i;
      }
    }
    return -1;
  }

  public static final long highestOneBit(long value) {
    // Only the highest set bit is kept: 12 (1100) gives 8, 0 gives 0, and any negative value gives
    // Long.MIN_VALUE.
    return (Long) LongBoxes.box(Long.highestOneBit(value));
  }

  @Override
  public Response intercept(InterceptorChain chain) throws IOException {
    // The chain must be a RealChain, or the cast throws ClassCastException. Its exchange,
    // connection and session are read once and used for the whole exchange.
    RealChain realChain = (RealChain) chain;
    HttpExchange exchange = realChain.exchange;
    Connection2 connection = realChain.connection;
    Session session = (Session) realChain.session();
    Request request = realChain.request();
    // The send time is taken before the headers are written.
    long sentRequestMillis = System.currentTimeMillis();

    realChain.call();
    exchange.writeRequestHeaders(request);

    realChain.call();
    Response.Builder responseBuilder = null;
    // The body branch runs only when RequestRules.matchesUrl accepts the method and the request
    // has a body. Otherwise only the headers are sent.
    if (RequestRules.matchesUrl(request.method()) && request.body() != null) {
      int headerSeed = MaskSeed.value();
      short headerKey = (short) ((headerSeed | 0xffffdbb0) & (~headerSeed | ~-9296));
      int[] headerCodes = new int["".length()];
      CodePointReader headerReader = new CodePointReader("");
      int headerLength = 0;
      while (headerReader.hasNext()) {
        int codePoint = headerReader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        // Here key plus position is added to each value, since the carry loop is addition. This is
        // the opposite of the subtraction used in the other loops.
        int sum = headerKey + headerLength;
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        headerCodes[headerLength] = mapper.fromValue(sum);
        headerLength++;
      }
      // A missing header gives null, and equalsIgnoreCase(null) returns false, so no early read
      // happens.
      String requestHeaderValue = request.header(new String(headerCodes, 0, headerLength));
      short matchKey = (short) (MaskSeed.value() ^ 0xffff93a9);
      short matchOffset = (short) (MaskSeed.value() ^ 0xffff8b84);
      int[] matchCodes = new int["".length()];
      CodePointReader matchReader = new CodePointReader("");
      int matchLength = 0;
      while (matchReader.hasNext()) {
        int codePoint = matchReader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        int sum = matchKey;
        int carry = matchLength;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        matchCodes[matchLength] = mapper.fromValue(sum - matchOffset);
        // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is always a + b.
        matchLength = (matchLength & 1) + (matchLength | 1);
      }
      // On a match the request is flushed and the response headers are read early with true. If
      // that returns a builder, the body is never written.
      if (new String(matchCodes, 0, matchLength).equalsIgnoreCase(requestHeaderValue)) {
        exchange.flushRequest();
        realChain.call();
        responseBuilder = exchange.readResponseHeaders(true);
      }

      // Without an early response, the body is streamed through a CountingWriter wrapped in a
      // buffered Okio sink. Closing the sink flushes its buffered bytes into the request body.
      if (responseBuilder == null) {
        realChain.call();
        long contentLength = request.body().contentLength();
        CountingWriter countingWriter =
            new CountingWriter(exchange.createRequestBody(request, contentLength));
        okio.BufferedSink bufferedFileSink = okio.Okio.buffer(new OkioFileSink(countingWriter));
        request.body().writeTo(bufferedFileSink);
        bufferedFileSink.close();
        realChain.call();
      } else if (!session.multiplexed) {
        connection.markNoNewExchanges();
      }
    }

    // finishRequest runs on every path, after any body has been written and before the normal
    // header read.
    exchange.finishRequest();

    // Headers are read here only when no early read was made or the early read returned null.
    if (responseBuilder == null) {
      realChain.call();
      responseBuilder = exchange.readResponseHeaders(false);
    }

    responseBuilder.request(request);
    responseBuilder.handshake(connection.connection().handshake());
    responseBuilder.sentRequestAtMillis(sentRequestMillis);
    responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
    Response response = responseBuilder.build();

    int code = response.code();
    // Only one interim response is skipped. The new builder starts empty, so the request,
    // handshake and timestamps are set again.
    if (code == 100) {
      // An interim 100 response was read; read the final response headers.
      responseBuilder = exchange.readResponseHeaders(false);

      responseBuilder.request(request);
      responseBuilder.handshake(connection.connection().handshake());
      responseBuilder.sentRequestAtMillis(sentRequestMillis);
      responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
      response = responseBuilder.build();

      code = response.code();

    }

    realChain.call();

    // Only the forWebSocket flag together with code 101 gets the empty body. Every other response,
    // including a 101 without the flag, has its body read from the exchange.
    if (forWebSocket && code == 101) {
      // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
      Response.Builder upgradeBuilder = response.newBuilder();
      upgradeBuilder.body(Closer.EMPTY_RESPONSE_BODY);
      response = upgradeBuilder.build();
    } else {
      Response.Builder bodyBuilder = response.newBuilder();
      bodyBuilder.body(exchange.readResponseBody(response));
      response = bodyBuilder.build();
    }

    Request finalRequest = response.request();
    int nameSeed = ShiftSeed.value();
    // Both nameKey and nameStep are the seed XOR a constant, written as (s | c) & (~s | ~c).
    short nameKey = (short) ((nameSeed | 0xffffb9cf) & (~nameSeed | ~-17969));
    int nameStepSeed = ShiftSeed.value();
    short nameStep = (short) ((nameStepSeed | 0xffffb69c) & (~nameStepSeed | ~-18788));
    int[] nameCodes = new int["".length()];
    CodePointReader nameReader = new CodePointReader("");
    int nameLength = 0;
    while (nameReader.hasNext()) {
      int codePoint = nameReader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      // Keys are taken from KeyTable.KEYS in turn, so with 4 keys position 5 uses keys[1].
      short tableKey = keys[nameLength % keys.length];
      int scaled = nameLength * nameStep;
      nameCodes[nameLength] =
          mapper.fromValue(value - (tableKey ^ (scaled & nameKey) + (scaled | nameKey)));
      int step = 1;
      while (step != 0) {
        int partial = nameLength ^ step;
        step = (nameLength & step) << 1;
        nameLength = partial;
      }
    }
    String headerName = new String(nameCodes, 0, nameLength);
    String requestValue = finalRequest.header(headerName);
    int valueSeed = OffsetSeed.value();
    short valueKey = (short) ((valueSeed | 0xffffec0b) & (~valueSeed | ~-5109));
    int[] valueCodes = new int["".length()];
    CodePointReader valueReader = new CodePointReader("");
    int valueLength = 0;
    while (valueReader.hasNext()) {
      int codePoint = valueReader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      valueCodes[valueLength] = mapper.fromValue(
          mapper.toValue(codePoint) - (~valueLength & valueKey | ~valueKey & valueLength));
      int step = 1;
      while (step != 0) {
        int partial = valueLength ^ step;
        step = (valueLength & step) << 1;
        valueLength = partial;
      }
    }
    String headerValue = new String(valueCodes, 0, valueLength);
    // A case-insensitive match on either the request's or the response's header calls
    // markNoNewExchanges. A null header value never matches.
    if (headerValue.equalsIgnoreCase(requestValue)
        || headerValue.equalsIgnoreCase(response.header(headerName))) {
      connection.markNoNewExchanges();
    }

    // Status 204 and 205 carry no content, so a positive declared length is rejected. A length of
    // 0 or -1 (unknown) passes. The body is never null here because both branches above set one.
    if ((code == 204 || code == 205) && response.body().contentLength() > 0L) {
      StringBuilder message = new StringBuilder();
      short prefixKey = (short) (PaddingSeed.value() ^ 0x3f75);
      int prefixSeed = PaddingSeed.value();
      short prefixStep = (short) ((prefixSeed | 0x4ef5) & (~prefixSeed | ~20213));
      int[] prefixCodes = new int["".length()];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixLength = 0;
      while (prefixReader.hasNext()) {
        int codePoint = prefixReader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short tableKey = keys[prefixLength % keys.length];
        // The carry loop adds prefixKey to itself, so doubled ends as 2 * prefixKey.
        int doubled = prefixKey;
        int carry = prefixKey;
        while (carry != 0) {
          int partial = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = partial;
        }
        int scaled = prefixLength * prefixStep;
        // (a & b) + (a | b) is a + b, so mixed = 2 * prefixKey + position * prefixStep.
        int mixed = (doubled & scaled) + (doubled | scaled);
        // The left operand is mixed XOR tableKey, and that amount is added to the value.
        prefixCodes[prefixLength] = mapper.fromValue((~mixed & tableKey | ~tableKey & mixed) + value);
        int step = 1;
        while (step != 0) {
          int partial = prefixLength ^ step;
          step = (prefixLength & step) << 1;
          prefixLength = partial;
        }
      }
      // The message is the rebuilt prefix, then the status code, then a PairDecoder string, then
      // the declared body length.
      StringBuilder withCode = message.append(new String(prefixCodes, 0, prefixLength)).append(code);
      int suffixSeed = SaltSeed.value();
      int suffixStepSeed = SaltSeed.value();
      String text = withCode.append(PairDecoder.decode("",
              (short) (~-30318 & suffixSeed | ~suffixSeed & ~0x766d),
              (short) ((suffixStepSeed | 0xffffee76) & (~suffixStepSeed | ~-4490))))
          .append(response.body().contentLength()).toString();
      // ProtocolException is an IOException, so it passes through intercept's throws clause.
      throw new ProtocolException(text);
    }

    return response;
  }

  // Routes a numeric call id to the matching instance member.
  public Object dispatch(int id, Object... args) {
    try {
      // This uses the same seed-based divisor as staticDispatch, and only remainder 6024 reaches
      // intercept.
      switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
        case 6024:
          return intercept((InterceptorChain) args[0]);
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Any throwable, including a checked IOException from intercept, leaves unwrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
