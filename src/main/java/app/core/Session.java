package app.core;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.ProtocolException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Route;

/**
 * A pooled connection (socket) to one {@link Address}, kept by the {@link ConnectionPool}. Each
 * {@link Connection2} that uses it holds a weak allocation in {@link #allocations}.
 */
public class Session {
    public final Endpoint endpoint;
    public final Socket socket;
    /** True for a connection that carries several streams at once (HTTP/2). */
    public final boolean multiplexed;
    public int allocationLimit = 1;
    public boolean noNewExchanges;
    public long idleAtNanos = Long.MAX_VALUE;
    public final List<Reference<Connection2>> allocations = new ArrayList<>();

    public Session(Address address, @Nullable Route route, Socket socket, boolean multiplexed) {
        this.endpoint = new Endpoint(address, route);
        this.socket = socket;
        this.multiplexed = multiplexed;
        if (multiplexed) {
            allocationLimit = Integer.MAX_VALUE;
        }
    }

    /** The address and route this connection was opened for. */
    public static final class Endpoint {
        public final Address address;
        @Nullable
        public final Route route;

        Endpoint(Address address, @Nullable Route route) {
            this.address = address;
            this.route = route;
        }
    }

    public Endpoint routeOf() {
        return endpoint;
    }

    public Socket socket() {
        return socket;
    }

    public boolean isMultiplexed() {
        return multiplexed;
    }

    /** True if this connection can carry a new exchange to {@code address}. */
    public boolean isEligible(Address address, @Nullable Route route) {
        if (allocations.size() >= allocationLimit || noNewExchanges) {
            return false;
        }
        if (!endpoint.address.equalsNonHost(address)) {
            return false;
        }
        return address.host.equals(endpoint.address.host);
    }

    /** True if the socket is still open in both directions. */
    public boolean isHealthy(boolean doExtensiveChecks) {
        return !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }

    /**
     * Opens an exchange on this connection. The app's requests run on OkHttp's own connections
     * (ClientConfig); this pool's connections have no codec, so none can be opened here.
     */
    public HttpExchange exchange(ClientConfig client, InterceptorChain chain, Connection2 owner) throws IOException {
        throw new ProtocolException();
    }

    /** The TLS handshake of the socket, or null for a plain connection. */
    @Nullable
    public okhttp3.Handshake handshake() throws IOException {
        return socket instanceof javax.net.ssl.SSLSocket ? okhttp3.Handshake.get(((javax.net.ssl.SSLSocket) socket).getSession()) : null;
    }
}
