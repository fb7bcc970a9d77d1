/*
 * Adapts TLS protocol negotiation to classes found by reflection. dispatchCreate resolves a base
 * class, three interfaces named as extensions of its name, and three static methods on it, then
 * stores them in a new instance. configureTls wraps the protocol names in a SelectionHandler
 * behind a dynamic proxy and registers the proxy for the socket. getNegotiatedProtocol fetches
 * that proxy back and reads the handler's released and selected fields, and afterHandshake clears
 * the registration. Every public call goes through dispatchImpl, which picks its branch from the
 * key modulo a divisor computed at run time.
 */
package app.core;

import okhttp3.Protocol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

public class JdkAlpnPlatform extends SslPlatform {
    /**
     * Static method taking (SSLSocket, provider), used to attach the negotiation proxy to a
     * socket; it is invoked with a null receiver.
     */
    public final Method setProtocolMethod;

    /**
     * Static method taking an SSLSocket, used to fetch the proxy that setProtocolMethod attached
     * to that socket.
     */
    public final Method getHandlerMethod;

    /**
     * Static method taking an SSLSocket, used after the handshake to drop the socket's
     * registration.
     */
    public final Method clearMethod;

    /**
     * Interfaces that the negotiation proxy implements, so it can be passed wherever either
     * provider type is expected.
     */
    public final Class<?> clientProviderClass;

    public final Class<?> serverProviderClass;

    public JdkAlpnPlatform(Method setProtocolMethod, Method getHandlerMethod, Method clearMethod, Class<?> clientProviderClass, Class<?> serverProviderClass) {
        this.setProtocolMethod = setProtocolMethod;
        this.getHandlerMethod = getHandlerMethod;
        this.clearMethod = clearMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    /**
     * Returns whatever dispatchCreate yields for its fixed key; that is null when a class or
     * method lookup fails or the key lands on no case, and the cast accepts null.
     */
    public static SslPlatform createInstance() {
        return (SslPlatform) dispatchCreate(448414);
    }

    /**
     * The branch is chosen by dispatchKey modulo (0x7c9f1820 XOR RandomSeeds.nextInt3()), so the
     * case reached depends on that runtime value as well as the key; args is not read here.
     */
    public static Object dispatchCreate(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 22:
                try {
                    // The base class name is built first because the three interface names below
                    // are formed by appending a suffix to it.
                    String jettyClassName = StringDecoder3.decodeValue("", (short) (IntSource.value() ^ 0xffffa281));
                    Class<?> jettyClass = Class.forName(jettyClassName);

                    int providerSeed = IntSource.value();
                    // With K = 0x7281 (since ~-29314 is 29313), (K & s) | (~s & ~K) keeps the bits
                    // where s and K agree, so the mask is ~(s ^ K).
                    short providerMask = (short) (~-29314 & providerSeed | ~providerSeed & ~0x7281);
                    int[] providerChars = new int["".length()];
                    StringCharReader providerReader = new StringCharReader("");
                    int providerIndex = 0;
                    while (providerReader.hasNext()) {
                        int ch = providerReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int sum = providerMask;
                        int carry = providerMask;
                        // The XOR and shifted-AND loop adds carry into sum bit by bit; for
                        // example, sum 5 plus carry 3 goes 5,3 to 6,2 to 4,4 to 0,8 to 8,0, giving
                        // 8, which here doubles the mask.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shift = sum + providerMask;
                        int offset = providerIndex;
                        while (offset != 0) {
                            int next = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = next;
                        }
                        // Each character is mapped by its codec, reduced by a shift that grows
                        // with the position, and mapped back, so the same input character yields
                        // different output at different indexes.
                        providerChars[providerIndex] = codec.decodeStep(code - shift);
                        providerIndex++;
                    }
                    String providerSuffix = new String(providerChars, 0, providerIndex);
                    // A ClassNotFoundException here or for the two interfaces below jumps to the
                    // catch, so no instance is built unless all four classes exist.
                    Class<?> providerClass = Class.forName(jettyClassName + providerSuffix);

                    int clientSeed = MaskSource.mask();
                    // (s | K) & (~s | ~K) is s XOR K, with K the 32-bit pattern of -6881; the same
                    // identity recurs in the later mask expressions.
                    short clientMask = (short) ((clientSeed | 0xffffe51f) & (~clientSeed | ~-6881));
                    int[] clientChars = new int["".length()];
                    StringCharReader clientReader = new StringCharReader("");
                    int clientIndex = 0;
                    while (clientReader.hasNext()) {
                        int ch = clientReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] keys = KeyStream.shorts;
                        short key = keys[clientIndex % keys.length];
                        // (a & b) + (a | b) equals a + b; for example, mask 6 and index 3 give 2 +
                        // 7 = 9.
                        int shift = (clientMask & clientIndex) + (clientMask | clientIndex);
                        clientChars[clientIndex] = codec.decodeStep(code - ((key | shift) & (~key | ~shift)));
                        // Adds 1 to clientIndex with the same carry loop; the index is both the
                        // write position and the final character count.
                        int carry = 1;
                        while (carry != 0) {
                            int next = clientIndex ^ carry;
                            carry = (clientIndex & carry) << 1;
                            clientIndex = next;
                        }
                    }
                    String clientSuffix = new String(clientChars, 0, clientIndex);
                    Class<?> clientProviderClass = Class.forName(jettyClassName + clientSuffix);

                    int serverSeed = ShiftSource.shift();
                    short serverMask = (short) ((serverSeed | 0x8a5) & (~serverSeed | ~2213));
                    int[] serverChars = new int["".length()];
                    StringCharReader serverReader = new StringCharReader("");
                    int serverIndex = 0;
                    while (serverReader.hasNext()) {
                        int ch = serverReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int doubled = serverMask + serverMask;
                        // The shift is 3 * serverMask + serverIndex, because doubled + serverMask
                        // is written as (doubled & mask) + (doubled | mask).
                        int shift = (doubled & serverMask) + (doubled | serverMask) + serverIndex;
                        // Unlike the other loops, the shift is added to the code rather than
                        // subtracted.
                        serverChars[serverIndex] = codec.decodeStep((shift & code) + (shift | code));
                        int carry = 1;
                        while (carry != 0) {
                            int next = serverIndex ^ carry;
                            carry = (serverIndex & carry) << 1;
                            serverIndex = next;
                        }
                    }
                    String serverSuffix = new String(serverChars, 0, serverIndex);
                    Class<?> serverProviderClass = Class.forName(jettyClassName + serverSuffix);

                    String setProtocolName = NameDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa0e1));
                    // The parameter types must match exactly, so the method is looked up with
                    // providerClass as its second type; a mismatch raises NoSuchMethodException.
                    Method setProtocolMethod = jettyClass.getMethod(
                            setProtocolName, SSLSocket.class, providerClass);

                    int getSeed = OffsetSource.offset();
                    short getMask = (short) (~-19470 & getSeed | ~getSeed & ~0x4c0d);
                    int[] getChars = new int["".length()];
                    StringCharReader getReader = new StringCharReader("");
                    int getIndex = 0;
                    while (getReader.hasNext()) {
                        int ch = getReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        getChars[getIndex] = codec.decodeStep(codec.encodeStep(ch) - ((getMask & getIndex) + (getMask | getIndex)));
                        // (i & 1) + (i | 1) is i + 1; for i = 4 this is 0 + 5 = 5.
                        getIndex = (getIndex & 1) + (getIndex | 1);
                    }
                    String getHandlerName = new String(getChars, 0, getIndex);
                    Method getHandlerMethod = jettyClass.getMethod(getHandlerName, SSLSocket.class);

                    int clearSeed = SeedState.getSeedIndex();
                    short clearMask = (short) (~8015 & clearSeed | ~clearSeed & 0x1f4f);
                    int[] clearChars = new int["".length()];
                    StringCharReader clearReader = new StringCharReader("");
                    int clearIndex = 0;
                    while (clearReader.hasNext()) {
                        int ch = clearReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int sum = clearMask;
                        int carry = clearMask;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The shift is twice clearMask plus the index, since the carry loop above
                        // doubled the mask.
                        clearChars[clearIndex] = codec.decodeStep(code - ((sum & clearIndex) + (sum | clearIndex)));
                        clearIndex = (clearIndex & 1) + (clearIndex | 1);
                    }
                    String clearName = new String(clearChars, 0, clearIndex);
                    Method clearMethod = jettyClass.getMethod(clearName, SSLSocket.class);
                    // Only a fully resolved set of three methods and two interfaces reaches the
                    // constructor.
                    return new JdkAlpnPlatform(
                            setProtocolMethod, getHandlerMethod, clearMethod,
                            clientProviderClass,
                            serverProviderClass);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    // A missing class or method means the platform is unavailable, so the caller
                    // gets null instead of an exception.
                    return null;
                }
            default:
                return null;
        }
    }

    private Object dispatchImpl(int dispatchKey, Object... args) {
        // The reduced key k, not the original, is passed to super.dispatch in the default branch.
        int k = dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (k) {
            case 1: {
                SSLSocket socket = (SSLSocket) args[0];
                try {
                    // Failures of the reflective call are rethrown through Closer.wrap with the
                    // cause attached, so callers see an unchecked error instead of a checked
                    // reflection exception.
                    clearMethod.invoke(null, socket);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw Closer.wrap(MessageDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x6a6)), e);
                }
                return null;
            }
            case 5: {
                SSLSocket socket = (SSLSocket) args[0];
                String hostname = (String) args[1];
                // Protocol values are reduced to their name strings here, because the
                // SelectionHandler works with names.
                List<String> uniqueProtocols = SslPlatform.protocolNames((List<Protocol>) args[2]);
                try {
                    Class<?>[] classArr = {clientProviderClass, serverProviderClass};
                    // One proxy implements both provider interfaces and routes every interface
                    // call to a SelectionHandler that holds this socket's protocol list.
                    Object provider = Proxy.newProxyInstance(SslPlatform.class.getClassLoader(), classArr, new SelectionHandler(uniqueProtocols));
                    // Static registration is keyed by the socket, so the handler can be found
                    // later through getHandlerMethod with the same socket.
                    setProtocolMethod.invoke(null, socket, provider);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    int firstSeed = SeedState.getSeedIndex();
                    int secondSeed = SeedState.getSeedIndex();
                    throw Closer.wrap(PairDecoder.decode("",
                            (short) ((firstSeed | 0xa33) & (~firstSeed | ~2611)),
                            (short) (~11379 & secondSeed | ~secondSeed & 0x2c73)), e);
                }
                return null;
            }
            case 8: {
                SSLSocket socket = (SSLSocket) args[0];
                SslPlatform platform;
                try {
                    Object handlerProxy = getHandlerMethod.invoke(null, socket);
                    // This cast holds only if the registered proxy was built with a
                    // SelectionHandler, as configureTls does.
                    SelectionHandler alpnProvider = (SelectionHandler) Proxy.getInvocationHandler(handlerProxy);
                    // released takes priority: a released handler yields null even if a protocol
                    // was selected; otherwise a non-null selection is returned as is.
                    if (alpnProvider.released || alpnProvider.selected != null) {
                        if (alpnProvider.released) {
                            return null;
                        }
                        return alpnProvider.selected;
                    }
                    // Reached only when the handler is neither released nor has a selection;
                    // SslPlatform.INSTANCE is kept for the log call after the try block.
                    platform = SslPlatform.INSTANCE;
                } catch (InvocationTargetException | IllegalAccessException e) {
                    int errorSeed = MersenneTwisterRandom.randomInt();
                    short errorMask = (short) ((errorSeed | 0xffff8b8e) & (~errorSeed | ~-29810));
                    int[] errorChars = new int["".length()];
                    StringCharReader errorReader = new StringCharReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // ~i & m | ~m & i is i XOR m, so each position is offset by the index XOR
                        // errorMask.
                        errorChars[errorIndex] = codec.decodeStep(codec.encodeStep(ch) - (~errorIndex & errorMask | ~errorMask & errorIndex));
                        int carry = 1;
                        while (carry != 0) {
                            int next = errorIndex ^ carry;
                            carry = (errorIndex & carry) << 1;
                            errorIndex = next;
                        }
                    }
                    throw Closer.wrap(new String(errorChars, 0, errorIndex), e);
                }
                // The ALPN callback never ran for this socket.
                short base = (short) (SeedState.getSeedIndex() ^ 0x4f21);
                // (s | K) & (~s | ~K) is s XOR K, with K = 0x4782, which is 18306.
                int stepSeed = SeedState.getSeedIndex();
                short step = (short) ((stepSeed | 0x4782) & (~stepSeed | ~18306));
                int[] logChars = new int["".length()];
                StringCharReader logReader = new StringCharReader("");
                int logIndex = 0;
                while (logReader.hasNext()) {
                    int ch = logReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] keys = KeyStream.shorts;
                    short key = keys[logIndex % keys.length];
                    // The shift is logIndex * step + base, built with the carry loop; for index 2,
                    // step 3 and base 1 it is 7.
                    int shift = logIndex * step;
                    int carry = base;
                    while (carry != 0) {
                        int next = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = next;
                    }
                    logChars[logIndex] = codec.decodeStep(code - (key ^ shift));
                    logIndex = (logIndex & 1) + (logIndex | 1);
                }
                String logText = new String(logChars, 0, logIndex);
                // Logs at level 4 with no throwable, then returns null, so the caller sees no
                // negotiated protocol.
                platform.logMessage(4, logText, null);
                return null;
            }
            default:
                // Keys that reduce to 1, 5 or 8 are handled here; every other reduced key goes to
                // the superclass.
                return super.dispatch(k, args);
        }
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        // Returns nothing; the result of dispatchImpl is discarded.
        dispatchImpl(646217, sslSocket, hostname, protocols);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        // Exposes the same routing publicly with the raw key.
        return dispatchImpl(dispatchKey, args);
    }

    @Override
    @Nullable
    public String getNegotiatedProtocol(SSLSocket socket) {
        // The cast to String accepts null, which the no-selection and released paths return.
        return (String) dispatchImpl(573686, socket);
    }

    @Override
    public void afterHandshake(SSLSocket sslSocket) {
        dispatchImpl(164851, sslSocket);
    }
}
