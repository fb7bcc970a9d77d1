/*
 * Adapts the TLS platform layer to Conscrypt. Sockets and socket factories that Conscrypt produced
 * get its own settings: engine-based sockets, session tickets, the hostname and the ALPN protocol
 * list. SSL contexts come from a Conscrypt provider, and the trust manager is read reflectively
 * from the factory's internal context object. Sockets and factories from any other provider are
 * handed to the SslPlatform superclass. Each public method forwards a constant key and its
 * arguments to dispatchPlatform or dispatchStatic, which pick a branch from the key's remainder.
 */
package app.core;

import okhttp3.Protocol;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;

public class ConscryptPlatform extends SslPlatform {

    /** Returns a Conscrypt-backed platform, or null when Conscrypt is missing or unavailable. */
    public static ConscryptPlatform createIfAvailable() {
        // The cast also accepts null, so a probe that finds no Conscrypt reaches the caller as
        // null instead of throwing.
        return (ConscryptPlatform) dispatchStatic(224218);
    }

    private Object dispatchPlatform(int caseKey, Object... args) {
        Object obj = null;
        // The divisor is 0x7c9f1820 XORed with the value RandomSeeds.nextInt3() returns, so which
        // branch a key selects depends on that value; remainders with no branch here go to the
        // superclass invokeFallback.
        int caseId = caseKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 4: {
                SSLSocketFactory factory = (SSLSocketFactory) args[0];
                // Only factories made by Conscrypt are switched to engine-based sockets; any other
                // factory is left untouched.
                if (Conscrypt.isConscrypt(factory)) {
                    Conscrypt.setUseEngineSocket(factory, true);
                }
                break;
            }
            case 5: {
                SSLSocket socket = (SSLSocket) args[0];
                String hostname = (String) args[1];
                List<Protocol> protocols = (List) args[2];
                if (Conscrypt.isConscrypt(socket)) {
                    // Session tickets and the hostname are set only when a hostname is supplied,
                    // while the protocol list is applied in both cases.
                    if (hostname != null) {
                        Conscrypt.setUseSessionTickets(socket, true);
                        Conscrypt.setHostname(socket, hostname);
                    }
                    // protocolNames turns the Protocol list into names, and
                    // Conscrypt.setApplicationProtocols takes them as a String array.
                    Conscrypt.setApplicationProtocols(socket, (String[]) protocolNames(protocols).toArray(new String[0]));
                } else {
                    super.configureTls(socket, hostname, protocols);
                }
                break;
            }
            case 7: {
                int classSeed = SeedStore.classSeed();
                // The protocol name is decoded with a key mixed from the class seed.
                String protocol = ResourceStrings.decodeText("", (short) (~-13662 & classSeed | ~classSeed & ~0x355d));
                try {
                    // If the Conscrypt provider lacks this protocol, a second decoded name is
                    // tried before giving up.
                    return SSLContext.getInstance(protocol, conscryptProvider());
                } catch (NoSuchAlgorithmException e) {
                    int randomInt = MersenneTwisterRandom.randomInt();
                    int randomInt2 = MersenneTwisterRandom.randomInt();
                    String fallbackProtocol = IntRangeIterator.decrypt("", (short) (~-18684 & randomInt | ~randomInt & ~0x48fb), (short) (~-1385 & randomInt2 | ~randomInt2 & ~0x568));
                    try {
                        return SSLContext.getInstance(fallbackProtocol, conscryptProvider());
                    } catch (NoSuchAlgorithmException e2) {
                        int next = IntSource.next();
                        // When both lookups fail, the caller gets an IllegalStateException whose
                        // cause is the first NoSuchAlgorithmException.
                        throw new IllegalStateException(StringDecoderA.decryptString("", (short) ((next | 0xffff9125) & (~next | ~-28379)), (short) (IntSource.next() ^ 0xffffea0e)), e);
                    }
                }
            }
            case 8: {
                SSLSocket socket = (SSLSocket) args[0];
                // For Conscrypt sockets this returns the protocol agreed through ALPN; other
                // sockets get the superclass answer, which the annotation allows to be null.
                return Conscrypt.isConscrypt(socket) ? Conscrypt.getApplicationProtocol(socket) : super.getNegotiatedProtocol(socket);
            }
            case 13: {
                SSLSocketFactory factory = (SSLSocketFactory) args[0];
                if (!Conscrypt.isConscrypt(factory)) {
                    return super.trustManagerFor(factory);
                }
                // The decoded field name selects the factory's internal context object, and a null
                // context yields null rather than an error.
                String contextName = KeyedStrings.decode("", (short) (SeedStore.classSeed() ^ 0xffffa700));
                Exception failure;
                // The labeled block lets either reflective read store its exception in failure and
                // jump to the single throw below, while a successful read returns from inside the
                // block.
                lookup: {
                    Object context;
                    try {
                        context = readField(factory, Object.class, contextName);
                        if (context == null) {
                            return null;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break lookup;
                    }
                    int nextInt3 = RandomSeeds.nextInt3();
                    int nextInt32 = RandomSeeds.nextInt3();
                    // A second decoded field name locates the X509TrustManager held by that
                    // context.
                    String trustManagerName = LongArrayFiller.decryptString("", (short) ((nextInt3 | 0x13f) & (~nextInt3 | ~319)), (short) (~32211 & nextInt32 | ~nextInt32 & 0x7dd3));
                    try {
                        return (X509TrustManager) readField(context, X509TrustManager.class, trustManagerName);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // decodes the failure message
                int seedIndex = SeedState.getSeedIndex();
                // Each message character is decoded from a base, its position and an offset, all
                // taken from SeedState, and the resulting text wraps the reflective failure.
                short base = (short) (~28514 & seedIndex | ~seedIndex & 0x6f62);
                short offset = (short) (SeedState.getSeedIndex() ^ 0x59ac);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    codes[position] = codec.decodeStep(base + position + step + offset);
                    position++;
                }
                throw new UnsupportedOperationException(new String(codes, 0, position), failure);
            }
            case 23:
                // Builds a Conscrypt Provider that supplies its own trust manager, and
                // conscryptProvider casts a dispatcher result to Provider.
                return Conscrypt.newProviderBuilder().provideTrustManager().build();
            default:
                return super.invokeFallback(caseId, args);
        }
        // Branches that only configure something end here and return null.
        return obj;
    }

    private Provider conscryptProvider() {
        return (Provider) dispatchPlatform(164873, new Object[0]);
    }

    public static Object dispatchStatic(int caseKey, Object... args) {
        // Only one branch exists here, so any other remainder yields null.
        switch (caseKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 22: {
                // decodes the name of the class whose presence is probed
                int seed = Sequence.nextInt();
                // The key comes from Sequence.nextInt(), and each code is decoded by subtracting
                // twice the key plus the character position.
                short key = (short) ((seed | 0xffffb1c5) & (~seed | ~-20027));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    codes[position] = codec.decodeStep(step - (key + key + position));
                    position++;
                }
                String className = new String(codes, 0, position);
                ConscryptPlatform platform = null;
                try {
                    // If the class is missing, ClassNotFoundException leaves platform null.
                    // Conscrypt.isAvailable() is consulted only after the class is found.
                    Class.forName(className);
                    platform = !Conscrypt.isAvailable() ? null : new ConscryptPlatform();
                } catch (ClassNotFoundException e) {
                }
                return platform;
            }
            default:
                return null;
        }
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) {
        dispatchPlatform(26381, socket, hostname, protocols);
    }

    @Override
    public void configureSocketFactory(SSLSocketFactory factory) {
        dispatchPlatform(422020, factory);
    }

    @Override
    public SSLContext newSslContext() {
        return (SSLContext) dispatchPlatform(19789, new Object[0]);
    }

    @Override
    @Nullable
    public X509TrustManager trustManagerFor(SSLSocketFactory factory) {
        return (X509TrustManager) dispatchPlatform(514345, factory);
    }

    /**
     * Keys passed in here go through the same branch selection as the overrides, and unmatched
     * ones continue to the superclass.
     */
    public Object invokeFallback(int caseKey, Object... args) {
        return dispatchPlatform(caseKey, args);
    }

    @Override
    @Nullable
    public String getNegotiatedProtocol(SSLSocket socket) {
        return (String) dispatchPlatform(276956, socket);
    }
}
