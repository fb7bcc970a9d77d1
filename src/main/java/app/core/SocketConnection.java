/*
 * Holds the state of one socket connection: socket, host, buffered source and sink, policy and
 * mode. attachSocket reads the remote host name, builds the buffered source and sink from the
 * socket and passes all four to configure, which stores them. withPolicy replaces the policy. Each
 * of these returns this, so calls can be chained, and attachSocket or configure must run before
 * session or context is read. Static helpers fold bytes through a Combiner and report a flag from
 * debug or session settings.
 */
package app.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import okio.BufferedSource;

public class SocketConnection {
    public boolean secure;
    public Dispatcher8 policy = Dispatcher8.DEFAULT;
    public Socket socket;
    public BufferedSource session;
    public BufferedSink context;
    public String host;
    public int port;
    public Dispatcher6 mode = Dispatcher6.EMPTY;

    public Object invoke(int op, Object... args) {
        return this.dispatch(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                // When debugging is enabled, the session config is not consulted, because ||
                // short-circuits.
                return DebugFlags.isEnabled() || SessionState.getConfig().equals(SessionConfig.platformTag);
            case 5:
                byte[] bytes = (byte[])args[0];
                Object accumulator = args[1];
                Combiner combiner = (Combiner)args[2];
                NullChecks.checkNotNull(bytes, StringDecoder3.decode("", (short)(IntSource.next() ^ 0xFFFFA547)));
                int seed = SeedGenerator.getSeed();
                short _k = (short) ((seed | 0xDFB) & (~seed | ~3579));
                int[] a = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int doubled = _k + _k;
                    int tripled = (doubled & _k) + (doubled | _k);
                    // Since (x & y) + (x | y) equals x + y, tripled is 3 * _k and the subtracted
                    // offset is 3 * _k + i; with _k = 2 and i = 1 it is 7.
                    a[i] = codec.decodeStep(code - ((tripled & i) + (tripled | i)));
                    i++;
                }
                // The decoded text serves only as the null-check message for combiner.
                NullChecks.checkNotNull(combiner, new String(a, 0, i));
                // Bytes are folded left to right, starting from args[1], and an empty array
                // returns that starting value unchanged; with addition, start 0 and bytes {1, 2}
                // give 3.
                for (byte b : bytes) {
                    accumulator = combiner.combine(accumulator, b);
                }
                return accumulator;
        }
        return null;
    }

    public SocketConnection(boolean secure) {
        this.secure = secure;
    }

    public SocketConnection attachSocket(Socket socket) throws IOException {
        return (SocketConnection)this.invoke(2, new Object[]{socket});
    }

    public SocketConnection withPolicy(Dispatcher8 policy) {
        return (SocketConnection)this.invoke(336295, new Object[]{policy});
    }

    public SocketConnection configure(Socket socket, String host, BufferedSource session, BufferedSink context) {
        return (SocketConnection)this.invoke(32973, new Object[]{socket, host, session, context});
    }

    public static final Object digest(byte[] byArray, Object object, Combiner combiner) {
        return SocketConnection.dispatchStatic(547307, new Object[]{byArray, object, combiner});
    }

    public static boolean isTrusted() {
        return (Boolean) SocketConnection.dispatchStatic(514338, new Object[0]);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Socket newSocket = (Socket)args[0];
                String newHost = (String)args[1];
                BufferedSource newSession = (BufferedSource)args[2];
                BufferedSink newContext = (BufferedSink)args[3];
                this.socket = newSocket;
                this.host = newHost;
                this.session = newSession;
                this.context = newContext;
                return this;
            }
            case 2: {
                Socket remote = (Socket)args[0];
                // Socket.getRemoteSocketAddress returns null for an unconnected socket, so the
                // cast and getHostName would then throw NullPointerException; getHostName may also
                // perform a reverse name lookup.
                String remoteHost = ((InetSocketAddress)remote.getRemoteSocketAddress()).getHostName();
                BufferedSource bufferedSource = SourceAdapter.wrapSource(ReportSender.handshake(remote));
                BufferedSink bufferedSink = BufferedSinkProvider.buffer(SocketInfo.sourceOf(remote));
                // Storing the fields goes back through invoke under configure's own operation code
                // rather than writing them here.
                return this.configure(remote, remoteHost, bufferedSource, bufferedSink);
            }
            case 1: {
                SocketConnection socketConnection = this;
                Dispatcher8 dispatcher = (Dispatcher8)args[0];
                // The previous policy is replaced, and the same instance is returned for chaining.
                this.policy = dispatcher;
                return socketConnection;
            }
        }
        return null;
    }

}
