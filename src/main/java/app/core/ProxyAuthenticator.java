/*
 * Supplies credentials to the HTTP client when a server or proxy answers with an authentication
 * challenge. authenticate walks the response's challenges and asks the default
 * java.net.Authenticator for a user name and password for challenges with a matching scheme. It
 * returns a copy of the request carrying an encoded credential header, or null if no credentials
 * are produced. A static dispatcher holds two helpers: one validates a name string, the other
 * merges a short array and an iterable into a set. Every instance body runs inside a catch that
 * rethrows the original throwable unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import okio.ByteString;

import okhttp3.Challenge;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers authentication challenges using the {@link java.net.Authenticator}
 * mechanism.
 */
public final class ProxyAuthenticator implements okhttp3.Authenticator {
    /**
     * java.net.Authenticator asks for the requesting site's address together with its host name,
     * so this address is resolved for each credential request.
     */
    private InetAddress resolveProxyAddress(Proxy proxy, HttpUrl url) throws IOException {
        return (InetAddress) handle(178040, proxy, url);
    }

    public static void log(String msg) {
        handleStatic(389049, msg);
    }

    // The operation code, reduced by the dispatch modulus, selects the member body.
    private Object handle(int op, Object... args) {
        try {
            Object result;
            switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
                case 2: {
                    Proxy proxy = (Proxy) args[0];
                    HttpUrl url = (HttpUrl) args[1];
                    // Through a non-direct proxy, the address is the proxy's own socket address,
                    // and getAddress returns null if that address was left unresolved. With no
                    // proxy or a direct route, the URL host is looked up, which can throw
                    // UnknownHostException.
                    if ((proxy != null) && (proxy.type() != Proxy.Type.DIRECT)) {
                        result = ((InetSocketAddress) proxy.address()).getAddress();
                    }
                    else {
                        result = InetAddress.getByName(url.host());
                    }
                    break;
                }
                case 5392: {
                    Route route = (Route) args[0];
                    Response response = (Response) args[1];
                    List<Challenge> challenges = response.challenges();
                    Request request = response.request();
                    HttpUrl url = request.url();
                    // HTTP 407, Proxy Authentication Required, selects proxy credentials. Any
                    // other code, such as 401, is treated as a server challenge.
                    boolean proxyAuthorization = response.code() == 407;
                    Proxy proxy = route.proxy();

                    // Challenges are tried in the order the response lists them, and the first one
                    // that yields credentials wins.
                    for (int i = 0, size = challenges.size(); i < size; i++) {
                        Challenge challenge = challenges.get(i);
                        String scheme = challenge.scheme();
                        int schemeSeed = SeedValue.get();
                        // Only challenges whose scheme matches one fixed scheme name, ignoring
                        // case, are considered; all others are skipped.
                        if (!StringDecoder.decode("", (short) (schemeSeed ^ 0xffffdedd)).equalsIgnoreCase(scheme)) {
                            continue;
                        }

                        final PasswordAuthentication auth;
                        if (proxyAuthorization) {
                            // This branch expects the route's proxy to hold an InetSocketAddress,
                            // and passes the proxy's host name and port instead of the URL's.
                            InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
                            auth = Authenticator.requestPasswordAuthentication(proxyAddress.getHostName(),
                                    resolveProxyAddress(proxy, url),
                                    proxyAddress.getPort(),
                                    url.scheme(),
                                    challenge.realm(),
                                    challenge.scheme(),
                                    url.url(),
                                    Authenticator.RequestorType.PROXY);
                        }
                        else {
                            auth = Authenticator.requestPasswordAuthentication(url.host(),
                                    resolveProxyAddress(proxy, url),
                                    url.port(),
                                    url.scheme(),
                                    challenge.realm(),
                                    challenge.scheme(),
                                    url.url(),
                                    Authenticator.RequestorType.SERVER);
                        }

                        // A null answer from the Authenticator moves on to the next challenge
                        // instead of failing the request.
                        if (auth != null) {
                            String userName = auth.getUserName();
                            String password = new String(auth.getPassword());
                            Charset charset = StringUtil.CHARSET;
                            int joinSeed = SeedValue.get();
                            // The user name, a separator built at run time and the password are
                            // joined, encoded with StringUtil.CHARSET, and then Base64-encoded.
                            // The password char array is first turned into a String so that it can
                            // be joined.
                            String credential = ByteString.encodeString(userName
                                    + TextDecoder.decode("", (short) (joinSeed ^ 0xfffffd3a)) + password,
                                    charset).base64();

                            // decode the prefix of the header value
                            StringBuilder valueBuilder = new StringBuilder();
                            short key = (short) (SeedState.getSeedIndex() ^ 0x9bc);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codePoints[index] = mapper.fromInt(mapper.toInt(codePoint) + key + index);
                                index++;
                            }
                            // The header value is a prefix built at run time followed by the
                            // Base64 credential.
                            String value = valueBuilder.append(new String(codePoints, 0, index)).append(credential).toString();

                            Request.Builder builder = request.newBuilder();

                            String key2;
                            // The header name depends on the challenge source: proxy challenges
                            // get one name and server challenges another.
                            if (proxyAuthorization) {
                                int firstSeed = SeedStore.classSeed();
                                int secondSeed = SeedStore.classSeed();
                                key2 = KeyScheduler.schedule("",
                                        (short) (firstSeed ^ ~0x4fec),
                                        (short) (secondSeed ^ 0xffffc942));
                            }
                            else {
                                int firstSeed = SeedGenerator.getSeed();
                                key2 = MappedDecryptor.decryptMapped("",
                                        (short) (firstSeed ^ 0x5a4b),
                                        (short) (SeedGenerator.getSeed() ^ 0x4f60));
                            }

                            // Request.Builder.header replaces any existing header of the same
                            // name, so a retried request carries only the newest credentials
                            // instead of stacking them.
                            builder.header(key2, value);
                            result = builder.build();
                            return result;
                        }
                    }

                    // Returning null tells OkHttp that no retry with credentials is possible, so
                    // the challenge response is handed back as it is.
                    result = null;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as an IOException from address resolution, leave
            // authenticate as themselves instead of wrapped.
            throw rethrow(undeclared);
        }
    }

    public static final Set combineIntoSet(short[] elements, Iterable iterable) {
        return (Set) handleStatic(178042, elements, iterable);
    }

    public static Object handleStatic(int op, Object... args) {
        Set set = null;
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 3: {
                String name = (String) args[0];
                // A null name fails with NullPointerException, and an empty name is rejected
                // further below.
                if (name == null) {
                    int seed = SeedStore.classSeed();
                    String message = MessageDecoder.decode("", (short) (seed ^ ~0x26f5));
                    throw new NullPointerException(message);
                }
                if (!name.isEmpty()) {
                    int length = name.length();
                    for (int i = 0; i < length; i++) {
                        char c = name.charAt(i);
                        // only visible ASCII characters are accepted
                        if (c <= ' ' || c >= '\u007f') {
                            // The message carries the character code, its index and the whole
                            // name; for example, "a b" fails at index 1 with code 32.
                            Object[] formatArgs = {(int) c, i, name};
                            int seed = SeedStore.classSeed();
                            String message = StringUtil.format(PatternDecoder.decode("",
                                    (short) (seed ^ ~0x6b92)), formatArgs);
                            throw new IllegalArgumentException(message);
                        }
                    }
                    // A non-empty name made only of characters 0x21 through 0x7E passes, and the
                    // method then returns null.
                    break;
                }
                short key = (short) (DispatchModulus.value() ^ 0x14d8);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.fromInt(mapper.toInt(codePoint) - (key + key + key + index));
                    index++;
                }
                // Reached only for an empty, non-null name.
                String message = new String(codePoints, 0, index);
                throw new IllegalArgumentException(message);
            }
            case 4: {
                short[] elements = (short[]) args[0];
                Iterable iterable = (Iterable) args[1];
                int elementsSeed = SeedState.getSeedIndex();
                NullChecks.checkParameter(elements, LabelDecoder.decode("", (short) (elementsSeed ^ 0x3b57)));
                int iterableSeed = SeedGenerator.getSeed();
                NullChecks.checkParameter(iterable, NameDecoder.decode("", (short) (iterableSeed ^ 0x722)));
                // The array's elements go in first, then every item from the iterable. Since the
                // result is a Set, duplicates collapse: elements {1, 2} with iterable [2, 3] give
                // 1, 2 and 3.
                set = ShortArrays.toMutableSet(elements);
                CollectionUtil.addAll((Collection) set, iterable);
                break;
            }
            default:
                return null;
        }
        return set;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return (Request) handle(605446, route, response);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown as is even though no checked
     * exception is declared. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
