/*
 * Creates URL stream handlers and HTTP connections that all draw on one stored client
 * configuration and an optional permission checker. Public methods forward to a private instance
 * dispatch or a static one, each picking its case from the opcode modulo a seed-derived divisor.
 * The handler path accepts two protocol names and binds each new handler to this factory.
 * openConnection copies the client into a builder, applies the given proxy and picks one of two
 * connection types by protocol. Connections take whatever checker is stored at the moment they are
 * opened, so setProxy must run first to affect them.
 */
package app.core;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * A factory for URL stream handlers and connections that share one client configuration.
 */
public final class HttpUrlHandlerFactory implements URLStreamHandlerFactory, Cloneable {

  /**
   * Shared by every handler and connection this factory makes; withClient replaces it in place.
   */
  public ClientConfig client;
  /**
   * Set through setProxy and passed to each new connection; null until then.
   */
  public UrlPermissionChecker permissionChecker;

  public HttpUrlHandlerFactory(ClientConfig client) {
    this.client = client;
  }

  //------------------------------------------------------------------

  public static Object invokeStatic(int _opCode, Object... _args) {
    // Static counterpart of dispatch using the same seed-derived divisor; unmatched opcodes return
    // null.
    switch(_opCode % (0x7c9f1820 ^ MasterSeed.getSeed())) {
      case 6: {
        // Callable branch: rejects a null callable, then wraps it in a CallableSource passed
        // through AssemblyHooks.wrap, whose result fromCallable casts to AsyncResult.
        Callable callable = (Callable) _args[0];
        short offset = (short) (SeedSource.getSeed() ^ 0xffffffe8);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          chars[length] = codec.encode(offset + offset + length + decoded);
          length++;
        }
        ObjectChecks.requireNonNull(callable, new String(chars, 0, length));
        return AssemblyHooks.wrap(new CallableSource<>(callable));
      }
      case 7: {
        // Maximum branch: an empty sequence returns null instead of throwing; for values 2, 7.5
        // and 3 the loop keeps 7.5, returned boxed as a Double. Every element must be a Number or
        // the cast fails.
        NumberSequence values = (NumberSequence) _args[0];
        int seed = SeedSource.getSeed();
        short offset = (short) (seed ^ 0xffffbc79);
        short step = (short) (SeedSource.getSeed() ^ 0xffffbbad);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          chars[length] = codec.encode((offset ^ (length * step)) + decoded);
          length++;
        }
        ParamChecks.checkNotNull(values, new String(chars, 0, length));
        Iterator iterator = values.iterator();
        if (!iterator.hasNext()) return null;
        double max = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
          max = Math.max(max, ((Number) iterator.next()).doubleValue());
        }
        return max;
      }
    }
    return null;
  }

    /**
     * Wraps the callable in an asynchronous result source.
     */
    public static AsyncResult fromCallable(Callable callable) {
    return (AsyncResult) invokeStatic(567090, callable);
}

    /**
     * Returns the largest value of the sequence, or null if it is empty.
     */
    public static final Double maxOrNull(NumberSequence values) {
    return (Double) invokeStatic(316519, values);
}

    @Override
    public Object clone() throws CloneNotSupportedException {
    // Builds a new factory holding the same client reference; the permission checker is not
    // copied, so the clone starts with none.
    return dispatch(26958);
}public ClientConfig getClient() {
  return (ClientConfig) dispatch(151663);
}public HttpUrlHandlerFactory withClient(ClientConfig client) {
  // Changes and returns this instance rather than a copy, so every holder of the factory sees the
  // new client.
  return (HttpUrlHandlerFactory) dispatch(178041, client);
}public void setProxy(UrlPermissionChecker proxy) {
// Stores the argument as the permission checker handed to connections opened afterwards.
dispatch(606652, proxy);
}

  @Override
  public URLStreamHandler createURLStreamHandler(String protocol) {
    // Returns null for any protocol other than the two the handler case accepts, which under the
    // URLStreamHandlerFactory contract leaves URL to use its default handler.
    return (URLStreamHandler) dispatch(251283, protocol);
}

  public HttpURLConnection openConnection(URL url, Proxy proxy) {
  return (HttpURLConnection) dispatch(600056, url, proxy);
}
private Object dispatch(int _opCode, Object... _args) {
  switch(_opCode % (0x7c9f1820 ^ MasterSeed.getSeed())) {
    case 582: {
          HttpUrlHandlerFactory clone = new HttpUrlHandlerFactory(client);
          return clone;
        }
    case 1: {
          ClientConfig config;


          config = client;
          return config;
        }
    case 3: {
          HttpUrlHandlerFactory factory;


          factory = this;

          // The argument replaces the field directly; a null argument is stored as is.
          factory.client = (ClientConfig) _args[0];
          return factory;
        }
    case 4: {
          permissionChecker = (UrlPermissionChecker) _args[0];
        }
        break;
    case 2: {
      URL url = (URL) _args[0];
      Proxy proxy = (Proxy) _args[1];

      String protocol = url.getProtocol();
      // Each connection gets its own ClientConfig built from the shared client plus the per-call
      // proxy, so the proxy never reaches the stored client.
      final ClientBuilder b = new ClientBuilder(client);
      b.proxy = proxy;
      final ClientConfig config = new ClientConfig(b);

      int firstSeed = SeedProvider.getSeed();
      // The first protocol name yields a PlainUrlConnection, the second a ConfiguredUrlConnection;
      // any other raises IllegalArgumentException with the protocol appended to its message.
      if(protocol.equals(ProtocolDecoder.decode("", (short) (firstSeed ^ 0xffffaf54)))) return new PlainUrlConnection(url, config, permissionChecker);
      int secondSeed = SeedIndex.getSeed();
      if(!protocol.equals(SchemeDecoder.decode("", (short) (secondSeed ^ 0x4df6)))) {
        int errorSeed = RandomSeeds.getSeed();
        throw new IllegalArgumentException(ErrorTextDecoder.decode("", (short) (errorSeed ^ 0xffffb3cd)) + protocol);
      }
      return new ConfiguredUrlConnection(url, config, permissionChecker);
    }
    case 711: {
        String protocol;

            protocol = (String) _args[0];
            int firstSeed = SeedSource.getSeed();
            short firstOffset = (short) (firstSeed ^ 0xffffe783);
            int secondSeed = SeedSource.getSeed();
            short secondOffset = (short) (secondSeed ^ 0xffff810e);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int decoded = codec.decode(codePoint);
              chars[length] = codec.encode(decoded - (firstOffset + length) - secondOffset);
              length++;
            }

            // Only the supported protocols get a handler
            if (!protocol.equals(new String(chars, 0, length))) {
              short altOffset = (short) (SeedGenerator.getSeed() ^ 0x804);
              int[] altChars = new int["".length()];
              CodePointReader altReader = new CodePointReader("");
              int altLength = 0;
              while (altReader.hasNext()) {
                int codePoint = altReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                altChars[altLength] = codec.encode((altOffset ^ altLength) + decoded);
                altLength++;
              }
              // A protocol equal to either built name falls through to a handler; anything else
              // yields null.
              if (!protocol.equals(new String(altChars, 0, altLength))) return null;
            }

          // Each call makes a new handler bound to this factory and the requested protocol.
          return new HttpStreamHandler(this, protocol);
        }
  } return null;
}

  public Object invoke(int _opCode, Object... _args) {
    // Exposes the instance dispatch to callers with any opcode and argument list.
    return dispatch(_opCode, _args);
  }

}
