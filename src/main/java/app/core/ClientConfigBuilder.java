/*
 * Holds a connection timeout, a read timeout and a proxy set through chained setters, and offers a
 * static null-checked test that a char array is non-empty. Each setter passes a fixed code to
 * dispatchInstance, which stores the argument in the matching public field and returns this; the
 * fields stay null until set.
 */
package app.core;

import java.net.Proxy;

public class ClientConfigBuilder {
    public static long serialVersionUID = 4109457741734051389L;
    public Integer connectTimeout;
    public Proxy proxy;
    public Integer readTimeout;

    public static final boolean isNotEmpty(char[] chars) {
        return (Boolean) dispatch(395645, new Object[]{chars});
    }

    private Object dispatchInstance(int code, Object... args) {
        // Only the three field cases return this; any other remainder returns null and leaves
        // every field untouched.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                this.connectTimeout = (Integer) args[0];
                break;
            case 2:
                this.proxy = (Proxy) args[0];
                break;
            case 3:
                this.readTimeout = (Integer) args[0];
                break;
            default:
                return null;
        }
        return this;
    }

    public static Object dispatch(int type, Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5: {
                char[] chars = (char[]) args[0];
                // decode the message for the null check
                int seed = SeedHolder.getSeed();
                // Evaluates to the complement of seed XOR 0x2fa1, cut to 16 bits; offset is formed
                // the same way from a second seed.
                short key = (short) (~-12194 & seed | ~seed & ~0x2fa1);
                int offsetSeed = SeedHolder.getSeed();
                short offset = (short) (~-14757 & offsetSeed | ~offsetSeed & ~0x39a4);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue(key + count + codec.toValue(codePoint) + offset);
                    count++;
                }
                // A null array fails in MessageTask.checkNotNull before its length is read;
                // otherwise {'a'} gives true and an empty array gives false.
                MessageTask.checkNotNull(chars, new String(codes, 0, count));
                return Boolean.valueOf(chars.length != 0);
            }
            default:
                return null;
        }
    }

    /**
     * The int is autoboxed into the varargs array and stored as an Integer in connectTimeout.
     */
    public ClientConfigBuilder setConnectTimeout(int timeout) {
        return (ClientConfigBuilder) dispatchInstance(435205, timeout);
    }

    public ClientConfigBuilder setReadTimeout(int timeout) {
        return (ClientConfigBuilder) dispatchInstance(52755, timeout);
    }

    public ClientConfigBuilder setProxy(Proxy proxy2) {
        return (ClientConfigBuilder) dispatchInstance(303326, proxy2);
    }

    public Object invoke(int arg, Object... args) {
        return dispatchInstance(arg, args);
    }
}
