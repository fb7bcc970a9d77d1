/*
 * Selects and serves the TLS platform that an HTTP client uses for sockets, SSL contexts, trust
 * managers and logging. The selection branch tries an Android adapter, then Conscrypt when a
 * provider check passes, then JdkSslPlatform and JdkAlpnPlatform, and otherwise falls back to a
 * plain SslPlatform. INSTANCE holds one such choice, built while the class initializes. The base
 * class supplies defaults that are mostly no-ops, a plain socket connect, SSL context creation,
 * java.util.logging output and a reflective lookup of a trust manager inside a socket factory.
 * Each public method sends a fixed opcode into dispatchStatic or dispatchInstance, and any
 * exception from the instance side is rethrown unchecked.
 */
package app.core;

import okhttp3.Protocol;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SslPlatform {
    // Static operations, selected by the opcode modulo a runtime key.
    public static Object dispatchStatic(int opcode, Object ...args) {
        // Java's % keeps the dividend's sign, so the positive opcodes passed here give
        // non-negative remainders. A remainder that matches no case returns null.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 16: {
                List<Protocol> protocols = (List<Protocol>) args[0];
                // The list is presized to the input and keeps the input order.
                List<String> result = new ArrayList<>(protocols.size());
                for (int i = 0, size = protocols.size(); i < size; i++) {
                    Protocol protocol = protocols.get(i);
                    // HTTP_1_0 is skipped, so [HTTP_1_0, HTTP_2] yields a single entry, the
                    // toString form of HTTP_2.
                    if (protocol == Protocol.HTTP_1_0) continue;
                    result.add(protocol.toString());
                }
                return result;
            }
            case 17: {
                // The order of checks decides the result: the first builder that returns non-null
                // wins, and the plain base class is the last resort.
                SslPlatform android = AndroidSocketAdapter.createInstance();
                if (android != null) return android;

                // Conscrypt is attempted only when the provider check below reports true.
                if (hasOpenJdkProvider()) {
                    SslPlatform conscrypt = ConscryptPlatform.createIfAvailable();
                    if (conscrypt != null) return conscrypt;
                }

                SslPlatform jdk = JdkSslPlatform.buildIfSupported();
                if (jdk != null) return jdk;

                SslPlatform legacyJdk = JdkAlpnPlatform.createInstance();
                return legacyJdk != null ? legacyJdk : new SslPlatform();
            }
            case 18:
                // Returns the static field as it stands, so a call made while the class is still
                // initializing sees null.
                return SslPlatform.INSTANCE;

            case 19: {
                // Decodes the name of the system property to inspect.
                short key = (short) (KeySeed.next() ^ 0xffffa465);
                short offset = (short) (KeySeed.next() ^ 0xffffaa9a);
                int[] propertyName = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    propertyName[length] = mapper.toCodePoint(key + length + mapper.toValue(codePoint) + offset);
                    length++;
                }
                // A missing property gives null, which never equals the decoded string, so the
                // check falls through to the provider test.
                String property = System.getProperty(new String(propertyName, 0, length));

                // Decodes the value that property is compared with.
                short expectedKey = (short) (KeySeed.next() ^ 0xffffd9e7);
                short step = (short) (KeySeed.next() ^ ~0x6254);
                int[] expected = new int["".length()];
                CodePointReader expectedReader = new CodePointReader("");
                int expectedLength = 0;
                while (expectedReader.hasNext()) {
                    int codePoint = expectedReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    expected[expectedLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (expectedLength * step ^ expectedKey));
                    expectedLength++;
                }
                // A matching property value settles the answer as true without looking at security
                // providers.
                if (new String(expected, 0, expectedLength).equals(property)) {
                    return true;
                }
                // Only the most preferred installed provider is compared. The indexing needs at
                // least one installed provider, or it throws ArrayIndexOutOfBoundsException.
                Provider[] providers = Security.getProviders();
                String providerName = providers[0].getName();
                return ObservableWrapper6.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x2c17),
                        (short) (SeedGenerator.getSeed() ^ 0x6af0)).equals(providerName);
            }
            case 20: {
                Object instance = (Object) args[0];
                Class<? extends Object> expectedClass = (Class<? extends Object>) args[1];
                String name = (String) args[2];
                Class<?> context;
                Field field = null;
                // Walks from the runtime class upward, stopping before Object. For example, a
                // field declared two superclasses up is found on the third pass.
                for (context = instance.getClass(); context != Object.class; context = context.getSuperclass())
                {
                    try
                    {
                        // The first class that declares the name decides the outcome. Its value is
                        // returned when it is non-null and of the expected type, and otherwise
                        // null is returned without searching further.
                        field = context.getDeclaredField(name);
                        field.setAccessible(true);
                        Object newValue = field.get(instance);
                        if (newValue != null && expectedClass.isInstance(newValue))
                        {
                            return expectedClass.cast(newValue);
                        }
                        return null;
                    }
                    catch (NoSuchFieldException suppressed) { } catch (IllegalAccessException e)
                    {
                        // IllegalAccessException is not expected once setAccessible has succeeded,
                        // so it is turned into an AssertionError. A missing field only moves the
                        // search to the superclass.
                        throw new AssertionError();
                    }
                }
                // Not found in the hierarchy: look inside the delegate field instead.
                String nameField = StringDecoderB.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffefcc));
                // Skipping the lookup when the name is the delegate field itself stops the
                // delegate read from recursing on the same name forever.
                if (!name.equals(nameField))
                {
                    // Reads the delegate as a plain Object, then searches it for the original name
                    // and type through the same reflective path.
                    Object nestedInstance = readField(instance, Object.class, nameField);
                    if (nestedInstance != null) return readField(nestedInstance, expectedClass, name);
                }
                return null;
            }
        }
        return null;
    }

    public static final int LEVEL_INFO_CODE = 4;

    /**
     * The logging branch maps only this value to Level.WARNING; 4 and every other value log at
     * INFO.
     */
    public static final int LEVEL_WARN_CODE = 5;
    /**
     * Built during static initialization, before LOGGER on the next line is assigned, so anything
     * run during this build sees LOGGER as null.
     */
    public static final SslPlatform INSTANCE = createInstance();
    public static final Logger LOGGER = Logger.getLogger(ClientConfig.class.getName());

    public static List<String> protocolNames(List<Protocol> protocols) {
        return (List<String>) dispatchStatic(560506, protocols);
    }

    // Instance operations, selected by the opcode modulo a runtime key.
    private Object dispatchInstance(int opcode, Object ...args) {
        // Wrapping the whole switch lets checked exceptions such as IOException from connect leave
        // through sneakyThrow without being declared.
        try {
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Does nothing here and falls to the final return null.
                case 1:
                    break;
                case 2: {
                    X509TrustManager trustManager = (X509TrustManager) args[0];
                    // Goes back through the public builder, and so through this dispatcher again,
                    // then wraps whatever validator it returns.
                    return new CertificateChainCleaner(buildCertificateChainCleaner(trustManager));
                }
                case 3: {
                    X509TrustManager trustManager = (X509TrustManager) args[0];
                    // Indexes exactly the issuers that the trust manager reports as accepted.
                    return new TrustedCertificates(trustManager.getAcceptedIssuers());
                }
                case 4: {
                    // The base class ignores the factory and returns null; the cast still fails
                    // fast on a wrong argument type.
                    SSLSocketFactory socketFactory = (SSLSocketFactory) args[0];
                    return null;
                }
                case 5: {
                    SSLSocket sslSocket = (SSLSocket) args[0];
                    String hostname = (String) args[1];
                    List<Protocol> protocols = (List<Protocol>) args[2];
                    // Nothing is configured here: the arguments are cast and then ignored, so a
                    // wrong type still throws ClassCastException.
                    break;
                }
                case 6: {
                    Socket socket = (Socket) args[0];
                    InetSocketAddress address = (InetSocketAddress) args[1];
                    int connectTimeout = ((Integer) args[2]).intValue();
                    // Any IOException from the connect is rethrown unchanged by the outer catch.
                    socket.connect(address, connectTimeout);
                    break;
                }
                case 7: {
                    // Decodes the name of the system property to inspect.
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x5dee);
                    short step = (short) (RandomSeeds.nextInt3() ^ 0x1de5);
                    int[] propertyName = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        propertyName[length] = mapper.toCodePoint(mapper.toValue(codePoint) + (length * step ^ key));
                        length++;
                    }
                    String property = System.getProperty(new String(propertyName, 0, length));

                    // Decodes the value that property is compared with.
                    short expectedKey = (short) (SeedGenerator.getSeed() ^ 0x66ed);
                    short offset = (short) (SeedGenerator.getSeed() ^ 0x6d33);
                    int[] expected = new int["".length()];
                    CodePointReader expectedReader = new CodePointReader("");
                    int expectedLength = 0;
                    while (expectedReader.hasNext()) {
                        int codePoint = expectedReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        expected[expectedLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (expectedKey + expectedLength) - offset);
                        expectedLength++;
                    }
                    // The property-selected protocol is tried first. If it is unsupported, the
                    // exception is dropped and the fallback protocol below is used.
                    if (new String(expected, 0, expectedLength).equals(property)) {
                        String protocol = StringDecoderA.decodeString("", (short) (CipherSeed.next() ^ 0xffff9547));
                        try {
                            return SSLContext.getInstance(protocol);
                        } catch (NoSuchAlgorithmException e) {
                            // Falls back to the default protocol below.
                        }
                    }
                    String fallbackProtocol = StringDecoderC.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff6e5));
                    try {
                        return SSLContext.getInstance(fallbackProtocol);
                    } catch (NoSuchAlgorithmException e) {
                        // When even the fallback protocol is unsupported there is no context to
                        // return, so the failure becomes an IllegalStateException carrying the
                        // original cause.
                        throw new IllegalStateException(StringDecoderD.decodeString("",
                                (short) (RandomSeeds.nextInt3() ^ 0x66d6)), e);
                    }
                }
                case 8: {
                    SSLSocket sslSocket = (SSLSocket) args[0];
                    return null;
                }
                case 9: {
                    String message = (String) args[0];
                    // The Throwable records the caller's stack when it is constructed, and it is
                    // built only when FINE logging is enabled, otherwise null is returned.
                    return LOGGER.isLoggable(Level.FINE) ? new Throwable(message) : null;
                }
                case 10: {
                    String hostname = (String) args[0];
                    // Every hostname, including null, is reported as permitted.
                    return Boolean.valueOf(true);
                }
                case 11: {
                    int level = ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    Throwable t = (Throwable) args[2];
                    // Only level 5 maps to WARNING; any other code logs at INFO.
                    Level logLevel = (level == 5) ? Level.WARNING : Level.INFO;
                    LOGGER.log(logLevel, message, t);
                    break;
                }
                case 12: {
                    String message = (String) args[0];
                    Throwable closeable = (Throwable) args[1];
                    if (closeable == null)
                    {
                        // A decoded suffix is appended only when no throwable is supplied, so the
                        // log entry still carries extra text.
                        message = message + StringDecoder0.decodeString("", (short) (MaskSeed.next() ^ ~0x4865));
                    }
                    // Always logs at the warning code 5, going back through the public logging
                    // method.
                    logMessage(5, message, closeable);
                    break;
                }
                case 13: {
                    SSLSocketFactory sslSocketFactory = (SSLSocketFactory) args[0];
                    try {
                        // Decodes the name of the class that holds the SSL context.
                        short key = (short) (IntSource.nextInt() ^ ~0x765d);
                        int[] classNameChars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                            classNameChars[length] = mapper.toCodePoint((tableKey ^ (key + key + length)) + mapper.toValue(codePoint));
                            length++;
                        }
                        String className = new String(classNameChars, 0, length);
                        // A missing class is caught below and yields null; any other failure
                        // reaches the outer catch.
                        Class<?> context = Class.forName(className);

                        // Decodes the name of the field that holds that context.
                        short fieldKey = (short) (MersenneTwisterRandom.randomInt() ^ ~0x999);
                        int[] fieldNameChars = new int["".length()];
                        CodePointReader fieldReader = new CodePointReader("");
                        int fieldLength = 0;
                        while (fieldReader.hasNext()) {
                            int codePoint = fieldReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            fieldNameChars[fieldLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (fieldKey + fieldLength));
                            fieldLength++;
                        }
                        // Two-step lookup: first a field of the loaded class's type inside the
                        // factory, then a trust manager inside that object. A null at either step
                        // returns null.
                        Object socketFactoryType = readField(sslSocketFactory, context, new String(fieldNameChars, 0, fieldLength));
                        if (socketFactoryType == null) return null;
                        String nameC = ReduceSingleObserver.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x7b17));
                        return (X509TrustManager) readField(socketFactoryType, X509TrustManager.class, nameC);
                    } catch (ClassNotFoundException er) {
                        return null;
                    }
                }
                case 4716:
                    // Uses the runtime class, so subclasses report their own simple name.
                    return getClass().getSimpleName();
            }
            // Cases that break, and remainders that match no case, all end here with null.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of the call only tells the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static SslPlatform createInstance()
    {
        return (SslPlatform) dispatchStatic(32987);
    }

    public static boolean hasOpenJdkProvider()
    {
        return (boolean) dispatchStatic(283561);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(275070);
    }

    public void configureTls(SSLSocket sslSocket, @Nullable String hostname, List<Protocol> protocols) {
        // Hostname may be null, as the annotation allows; the base implementation ignores all
        // three arguments.
        dispatchInstance(85727, sslSocket, hostname, protocols);
    }

    public void configureSocketFactory(SSLSocketFactory socketFactory) {
        dispatchInstance(402238, socketFactory);
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout)
            throws IOException {
        // The IOException declared here is the one the connect branch rethrows through
        // sneakyThrow.
        dispatchInstance(593466, socket, address, connectTimeout);
    }

    @Nullable
    public String getNegotiatedProtocol(SSLSocket socket) {
        // May return null, as the annotation marks.
        return (String) dispatchInstance(540716, socket);
    }

    public boolean isCleartextPermitted(String hostname) {
        return (boolean) dispatchInstance(296740, hostname);
    }

    public void afterHandshake(SSLSocket socket) {
        dispatchInstance(567085, socket);
    }

    public void logMessage(int level, String message, @Nullable Throwable t) {
        dispatchInstance(408839, level, message, t);
    }

    public Object getSelectedProtocol(String hostname) {
        return (Object) dispatchInstance(164859, hostname);
    }

    public CertificateValidator buildCertificateChainCleaner(X509TrustManager trustManager) {
        return (CertificateValidator) dispatchInstance(402237, trustManager);
    }

    public SSLContext newSslContext() {
        return (SSLContext) dispatchInstance(184639);
    }

    public CertificateChecker buildTrustRootIndex(X509TrustManager trustManager) {
        return (CertificateChecker) dispatchInstance(633026, trustManager);
    }

    public void logCloseableResource(String hostname, Object certificateChain) {
        dispatchInstance(263772, hostname, certificateChain);
    }

    @Nullable
    public X509TrustManager trustManagerFor(SSLSocketFactory socketFactory){
        return (X509TrustManager)dispatchInstance(474781, socketFactory);
    }

    public Object dispatchPublic(int opcode, Object ...args)  {
        return dispatchInstance(opcode, args);
    }

    @Nullable
    public static <T> T readField(Object instance, Class<T> expectedClass, String name) {
        // Searches the object's class hierarchy and then a delegate field, returning null when
        // nothing of the expected type is found.
        return (T) dispatchStatic(514352, instance, expectedClass, name);
    }

    public static SslPlatform get() {
        // Returns the platform chosen during class initialization rather than running the
        // selection again.
        return (SslPlatform) dispatchStatic(13206);

    }

    // Rethrows checked exceptions (such as IOException from connect) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the erased cast checks nothing,
        // so the original checked exception propagates unchanged.
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        // Same entry into the instance dispatcher as dispatchPublic and invokeFallback; all three
        // pass the opcode and arguments through untouched.
        return dispatchInstance(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeFallback(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
