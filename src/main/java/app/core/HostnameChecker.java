/*
 * Accepts a TLS host only when the platform's default HostnameVerifier accepts it and, if
 * fallbackVerifier is set, CertificateVerifier accepts it as well. Two static helpers sit beside
 * it: an empty check for long arrays, and a byte parser that rejects values outside the byte
 * range. Each public method forwards a selector to a switch that picks the implementing case and
 * returns null for a selector it does not match.
 */
package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that combines the default verifier with {@link CertificateVerifier}.
 */
public class HostnameChecker implements HostnameVerifier {
  public CertificateVerifier fallbackVerifier = null;
  public HostnameChecker() {
    this.fallbackVerifier = new CertificateVerifier();
  }

  @Override
  public boolean verify(String host, SSLSession sslSession) {
    return (Boolean) dispatchVerify(426901, host, sslSession);
  }

  public static boolean isEmpty(long[] arr) {
        return (boolean) dispatchStatic(26378, new Object[]{arr});
    }

    public static final Byte parseByte(String s, int radix) {
        return (Byte) dispatchStatic(131883, s, radix);
    }

  public Object dispatch(int selector, Object... arguments) {
      return dispatchVerify(selector, arguments);
  }
  private Object dispatchVerify(int selector, Object... arguments) {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4885: {
                    String host = (String)arguments[0];
                    SSLSession sslSession = (SSLSession)arguments[1];


    // The default verifier is consulted first. Because of the && below, a false result here means
    // the fallback verifier is never called.
    boolean matched =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    // The fallback verifier, when present, must accept the host as well.
    if (fallbackVerifier != null) {
      matched =
              matched && fallbackVerifier.verify(host, sslSession);
    }
    return matched;
            }

            default:
                return null;
        }
    }


    public static Object dispatchStatic(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {       {
                long[] arr = (long[])arguments[0];

                // A null array throws NullPointerException on length, so true comes only from a
                // zero-length array.
                return arr.length == 0;
            }

            }
            case 3: {       {
                String name = (String)arguments[0];
                int radix = (Integer)arguments[1];

                short key = (short) (OffsetSource.value() ^ 0x4e57);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                    index++;
                }
                ParamChecks.checkNotNull(name, new String(codes, 0, index));
                // MethodTriple.lookup supplies the parsed value, and a null from it is passed
                // straight back.
                Integer ibyte = MethodTriple.lookup(name, radix);
                if (ibyte == null) return null;
                int bValue = ibyte.intValue();
                // Keeps only values from -128 to 127. For example, 200 gives null, while -5 gives
                // (byte) -5.
                return (bValue < java.lang.Byte.MIN_VALUE || bValue > java.lang.Byte.MAX_VALUE) ? null : (byte) bValue;
            }
            }
            default:
                return null;
        }
    }

    /**
     * Returns the value itself so the check can be used inline, as in x = checkNotNull(y, msg).
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
