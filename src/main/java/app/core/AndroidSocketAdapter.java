/*
 * Adds ALPN support to a TLS socket through two reflected methods: one that sets the offered
 * protocol names on SSLParameters and one that reads the protocol a socket agreed on.
 * createIfSupported looks up both methods and builds the adapter, or returns null if either lookup
 * fails. The three public overrides each pass an opcode and their arguments to the private
 * dispatcher. Opcodes the dispatcher does not handle go to the parent's dispatchPublic. The
 * adapter holds only the two Method objects, which are set once in the constructor.
 */
package app.core;

import okhttp3.Protocol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketAdapter extends SslPlatform {

    /**
     * Reflected no-argument method on SSLSocket; the dispatcher calls it to read the agreed
     * protocol name.
     */
    public final Method getApplicationProtocolMethod;

    /**
     * Reflected SSLParameters method that takes a String array; the dispatcher calls it to set the
     * offered protocol names.
     */
    public final Method setAlpnProtocolsMethod;

    public AndroidSocketAdapter(final Method setAlpnProtocolsMethod2, final Method getAlpnSelectedProtocolMethod) {
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod2;
        this.getApplicationProtocolMethod = getAlpnSelectedProtocolMethod;
    }

    // Runs the operation selected by the opcode; unknown opcodes go to the parent dispatcher.
    private Object dispatchInstance(final int opcode, final Object... args) {
        // The case is picked by the remainder against a divisor built from a constant XOR
        // RandomSeeds.nextInt3(), so the chosen branch depends on that call's result; a zero
        // divisor would throw ArithmeticException.
        final int value = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object cached = null;

        switch (value) {
            case 8: {
                final SSLSocket sslSocket = (SSLSocket) args[0];
                try {
                    final String protocol = (String) (this.getApplicationProtocolMethod.invoke((Object) sslSocket, new Object[0]));
                    // A null or empty protocol both come back as null, so callers need only one
                    // check for "nothing negotiated".
                    cached = ((protocol == null || ((String) protocol).equals("")) ? null : protocol);
                    break;
                } catch (final IllegalAccessException | InvocationTargetException e) {
                    // The key is the seed XOR a constant; any exception from the reflective call
                    // becomes the Closer.wrap result, with the original exception passed as its
                    // cause argument.
                    final short key1 = (short) (SeedGenerator.getSeed() ^ 20198);
                    final int seed = SeedGenerator.getSeed();
                    // The second key uses the form (a | b) & (~a | ~b), which equals a XOR b, so
                    // it is the seed XOR the same constant.
                    throw Closer.wrap(ScheduledTaskPool.decode("", key1, (short) ((seed | 0x5c94) & (~seed | ~23700))), e);
                }
            }
            case 5: {
                final SSLSocket sslSocket = (SSLSocket) args[0];
                final String hostname = (String) args[1];
                final List<Protocol> protocols = (List<Protocol>) args[2];
                try {
                    // The parameters are read, changed and then passed back through
                    // setSSLParameters, because changing the parameters object alone does not
                    // apply the protocols to the socket.
                    final SSLParameters sslParameters = sslSocket.getSSLParameters();
                    final List<String> names = protocolNames(protocols);
                    // The String array is wrapped in its own Object array; passed bare, invoke
                    // would treat each name as a separate argument instead of one String[]
                    // parameter.
                    this.setAlpnProtocolsMethod.invoke(sslParameters, new Object[] { names.toArray(new String[names.size()]) });
                    sslSocket.setSSLParameters(sslParameters);
                    break;
                } catch (final IllegalAccessException | InvocationTargetException e) {
                    final short key = (short) (SeedStore.classSeed() ^ 0xffffd5bf);
                    final int[] array = new int["".length()];
                    final StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        final int c = reader.nextChar();
                        final CodecBase forCode = CodecBase.forCode(c);
                        // Each character is mapped through the CodecBase chosen for it, with the
                        // key counted twice plus the position.
                        array[i] = forCode.decodeStep(key + key + i + forCode.encodeStep(c));
                        i++;
                    }
                    throw Closer.wrap(new String(array, 0, i), e);
                }
            }
            case 13: {
                final SSLSocketFactory sslSocketFactory = (SSLSocketFactory) args[0];
                final int seed1 = SeedGenerator.getSeed();
                final short key1 = (short) (~19945 & seed1 | ~seed1 & 0x4de9);
                final int seed2 = SeedGenerator.getSeed();
                final short key2 = (short) (~16515 & seed2 | ~seed2 & 0x4083);
                final int[] array = new int["".length()];
                final StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    final int c = reader.nextChar();
                    final CodecBase forCode = CodecBase.forCode(c);
                    // The step counter goes up by one each time: (i & 1) + (i | 1) gives 0 + 3 = 3
                    // for i = 2 and 1 + 3 = 4 for i = 3.
                    array[i] = forCode.decodeStep(forCode.encodeStep(c) - (key1 + i) - key2);
                    i = (i & 1) + (i | 1);
                }
                // This branch never returns a value; it always throws, so no trust manager comes
                // out of it.
                throw new UnsupportedOperationException(new String(array, 0, i));
            }
            default: {
                cached = super.dispatchPublic(value, args);
                break;
            }
        }

        return cached;
    }

    public static AndroidSocketAdapter createInstance() {
        // This can return null: createIfSupported returns null both when the opcode matches no
        // case and when a method lookup fails.
        return (AndroidSocketAdapter) createIfSupported(573700);
    }

    // Looks up the protocol methods reflectively; yields null when either is missing.
    public static Object createIfSupported(final int opcode, final Object... args) {
        final int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object cached = null;

        switch (op) {
            // The two lookups are in nested try blocks. The inner catch handles only the SSLSocket
            // lookup, and the outer catch handles only the SSLParameters lookup, so either failure
            // gives null and no adapter.
            case 22: {
                final int seed1 = Sequence.nextInt();
                final int seed2 = Sequence.nextInt();
                final String name1 = DualKeyDecoder.decodeString("", (short) ((seed1 | 0xffffd329) & (~seed1 | ~-11479)), (short) (~-23794 & seed2 | ~seed2 & ~0x5cf1));
                try {
                    final Method setAlpnProtocols = SSLParameters.class.getMethod(name1, String[].class);
                    final short key2 = (short) (KeySeeds.getKey() ^ 0xffffe1a4);
                    final short key3 = (short) (KeySeeds.getKey() ^ 0xfffff3f6);
                    final int[] array = new int["".length()];
                    final StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    for (; reader.hasNext(); i = (i & 1) + (i | 1)) {
                        final int c = reader.nextChar();
                        final CodecBase forCode = CodecBase.forCode(c);
                        array[i] = forCode.decodeStep(((forCode.encodeStep(c) - (key2 + i)) + key3));
                    }
                    final String name2 = new String(array, 0, i);
                    try {
                        // The method must take no parameters, which matches the empty argument
                        // array passed when it is later invoked.
                        final Method getAlpnSelectedProtocol = SSLSocket.class.getMethod(name2, (Class<?>[]) new Class[0]);
                        cached = new AndroidSocketAdapter(setAlpnProtocols, getAlpnSelectedProtocol);
                        return cached;
                    } catch (final NoSuchMethodException e) {
                        return null;
                    }
                } catch (final NoSuchMethodException e2) {
                    return null;
                }
            }
        }

        return cached;
    }

    @Override
    public void configureTls(final SSLSocket sslSocket, final String hostname, final List<Protocol> protocols) {
        this.dispatchInstance(606653, sslSocket, hostname, protocols);
    }

    @Nullable
    @Override
    public String getNegotiatedProtocol(final SSLSocket socket) {
        return (String) this.dispatchInstance(619844, socket);
    }

    @Override
    public X509TrustManager trustManagerFor(final SSLSocketFactory $this$trustManagerForFactory) {
        return (X509TrustManager) this.dispatchInstance(520939, $this$trustManagerForFactory);
    }

    @Override
    public Object dispatchPublic(final int opcode, final Object... args) {
        // Routes the parent's public entry point into this class's dispatcher. The dispatcher's
        // default branch calls super.dispatchPublic, which avoids recursing back into this
        // override.
        return this.dispatchInstance(opcode, args);
    }
}
