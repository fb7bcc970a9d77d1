package app.core;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.Socket;

import javax.annotation.Nullable;

/**
 * A call's hold on a pooled {@link Session}: acquires a connection for its {@link Address} from the
 * {@link ConnectionPool} and releases it when the call is done.
 */
public class Connection2 {
    public final ConnectionPool pool;
    public final Address address;
    public final Object lock = new Object();
    @Nullable
    public Session session;
    /** The exchange in progress on the session, or null. */
    @Nullable
    public Object releaseReason;
    @Nullable
    public HttpExchange exchange;
    public boolean released;
    public boolean reportedAcquired;
    public int streamId;

    public Connection2(ConnectionPool pool, Address address) {
        this.pool = pool;
        this.address = address;
    }

    @Nullable
    public Session currentSession() {
        return session;
    }

    @Nullable
    public Session connection() {
        return session;
    }

    public int streamId() {
        return streamId;
    }

    /** Takes {@code session} for this call and records the allocation on it. */
    public void attachSession(Session session, boolean reportedAcquired) {
        if (this.session != null) {
            throw new IllegalStateException();
        }
        this.session = session;
        this.reportedAcquired = reportedAcquired;
        session.allocations.add(new WeakHandle(this, null));
    }

    /** Forbids new exchanges on the current session. */
    public void markNoNewExchanges() {
        synchronized (pool) {
            if (session != null) {
                session.noNewExchanges = true;
            }
        }
    }

    /** Ends the exchange on stream {@code streamId}; releases the session once nothing uses it. */
    public void releaseStream(boolean noNewExchanges, int streamId, long bytesRead, @Nullable IOException e) {
        Socket socket;
        synchronized (pool) {
            socket = (Socket) releaseSocketAndSession(this, noNewExchanges, false, true);
        }
        Closer.closeQuietly(socket);
    }

    /**
     * Releases what {@code owner} holds. Returns the session's socket when the session became idle
     * and the pool dropped it (the caller closes it), else null.
     */
    @Nullable
    public static Object releaseSocketAndSession(Connection2 owner, boolean noNewExchanges, boolean released, boolean streamFinished) {
        if (streamFinished) {
            owner.releaseReason = null;
            owner.exchange = null;
        }
        if (released) {
            owner.released = true;
        }
        Socket socket = null;
        Session session = owner.session;
        if (session != null) {
            if (noNewExchanges) {
                session.noNewExchanges = true;
            }
            if (owner.releaseReason == null && (owner.released || session.noNewExchanges)) {
                for (int i = 0, size = session.allocations.size(); i < size; i++) {
                    Reference<Connection2> reference = session.allocations.get(i);
                    if (reference.get() == owner) {
                        session.allocations.remove(i);
                        break;
                    }
                }
                if (session.allocations.isEmpty()) {
                    session.idleAtNanos = System.nanoTime();
                    if (owner.pool.tryRemove(session)) {
                        socket = session.socket();
                    }
                }
                owner.session = null;
            }
        }
        return socket;
    }

    /** Returns a healthy pooled session for {@code owner}'s address, dropping unhealthy ones. */
    public static Session findHealthyConnection(Connection2 owner, int connectTimeout, int readTimeout, int writeTimeout,
            int pingIntervalMillis, boolean retryOnFailure, boolean doExtensiveChecks) throws IOException {
        while (true) {
            Session candidate;
            synchronized (owner.pool) {
                candidate = owner.session != null ? owner.session : owner.pool.acquire(owner.address, owner, null);
            }
            if (candidate == null) {
                throw new IOException();
            }
            if (candidate.isHealthy(doExtensiveChecks)) {
                return candidate;
            }
            owner.markNoNewExchanges();
            Socket socket;
            synchronized (owner.pool) {
                socket = (Socket) releaseSocketAndSession(owner, true, false, false);
            }
            Closer.closeQuietly(socket);
        }
    }
}
