package app.core;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Route;

/**
 * Manages reuse of connections. Requests that share the same {@link Address} may share a
 * {@link Connection2}. This class implements the policy of which connections to keep open for
 * future use.
 */
public final class ConnectionPool {
    /**
     * Background threads are used to clean up expired connections. There will be at most a single
     * thread running per connection pool. The thread pool executor permits the number of threads to
     * shrink to zero if the pool is idle.
     */
    public static final Executor executor;
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public final Deque<Session> connections = new ArrayDeque<>();
    public final RouteHelper routeHelper = new RouteHelper();

    public boolean cleanupRunning;

    static {
        // Decodes the name given to the cleanup threads.
        int seed = SeedGenerator.getSeed();
        short base = (short) (seed ^ 8924);
        short shift = (short) (SeedGenerator.getSeed() ^ 6555);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[length] = codec.fromValue(value - (base + length) - shift);
            length++;
        }
        ThreadFactory threadFactory = Closer.createThreadFactory(new String(codePoints, 0, length), true);
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory);
    }

    /**
     * Creates a new connection pool that holds up to 5 idle connections which will be evicted after
     * 5 minutes of inactivity.
     */
    public ConnectionPool() {
        this(5, 5, TimeUnit.MINUTES);
    }

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);

        // Put a floor on the keep alive duration, otherwise cleanup will spin loop.
        if (keepAliveDuration <= 0) {
            int seed = SeedCounter.current();
            throw new IllegalArgumentException(Texts.decrypt("", (short) (seed ^ -22204)) + keepAliveDuration);
        }
    }

    /**
     * If a pooled multiplexed connection serves {@code address}, moves the allocation of
     * {@code connection} to it and returns the released socket; returns null otherwise.
     */
    @Nullable
    public Socket deduplicate(Address address, Connection2 connection) {
        return (Socket) dispatchLocal(151666, address, connection);
    }

    /**
     * Returns the number of connections currently in this pool.
     */
    public int connectionCount() {
        return (Integer) dispatchLocal(217609);
    }

    /**
     * Returns total number of idle connections in the pool.
     */
    public int idleConnectionCount() {
        return (Integer) dispatchLocal(375861);
    }

    /**
     * Evicts the longest idle connection if it exceeds the keep alive or idle connection limits.
     * Returns the nanoseconds until the next cleanup is due, 0 to run again immediately, or -1 if
     * the pool holds no connections.
     */
    public long cleanup(long now) {
        return (Long) dispatchLocal(171445, now);
    }

    /**
     * Closes and removes all idle connections in the pool.
     */
    public void evictAll() {
        dispatchLocal(79133);
    }

    /**
     * Returns a pooled connection eligible for {@code address} and {@code route} after attaching it
     * to {@code connection}, or null if there is none.
     */
    @Nullable
    public Session acquire(Address address, Connection2 connection, Route route) {
        return (Session) dispatchLocal(534120, address, connection, route);
    }

    /**
     * Adds {@code session} to the pool, starting the cleanup task if it is not running.
     */
    public void put(Session session) {
        dispatchLocal(92324, session);
    }

    /**
     * Notify this pool that {@code session} has become idle. Returns true if the connection has been
     * removed from the pool and should be closed.
     */
    public boolean tryRemove(Session session) {
        return (Boolean) dispatchLocal(435206, session);
    }

    public final Runnable cleanupRunnable = new QueueDrainTask2(this);

    /**
     * Prunes leaked allocations of {@code session} and returns the number of allocations that remain.
     */
    private int compareIdle(Session session, long nowNanos) {
        return (Integer) dispatchLocal(283554, session, nowNanos);
    }

    private Object dispatchLocal(int d, Object... os) {
        switch (d % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Address address = (Address) os[0];
                Connection2 connection = (Connection2) os[1];
                Iterator iterator = connections.iterator();

                Session pooled;
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    pooled = (Session) iterator.next();
                } while (!pooled.isEligible(address, (Route) null) || !pooled.isMultiplexed() || pooled == connection.currentSession());

                if (connection.releaseReason != null || connection.session.allocations.size() != 1) {
                    throw new IllegalStateException();
                }
                Reference<Connection2> reference = connection.session.allocations.get(0);
                Object socket = Connection2.releaseSocketAndSession(connection, true, false, false);
                connection.session = pooled;
                pooled.allocations.add(reference);
                return socket;
            }
            case 3: {
                synchronized (this) {
                    return connections.size();
                }
            }
            case 1: {
                long nowNanos = (Long) os[0];
                Session longestIdleConnection1;
                long longestIdleDurationNs1;
                synchronized (this) {
                    longestIdleConnection1 = null;
                    longestIdleDurationNs1 = Long.MIN_VALUE;
                    int idleConnectionCount = 0;
                    int inUseConnectionCount = 0;
                    Iterator iterator = connections.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            if (longestIdleDurationNs1 < keepAliveDurationNs && idleConnectionCount <= maxIdleConnections) {
                                if (idleConnectionCount > 0) {
                                    return keepAliveDurationNs - longestIdleDurationNs1;
                                }

                                if (inUseConnectionCount > 0) {
                                    return keepAliveDurationNs;
                                }

                                cleanupRunning = false;
                                return -1L;
                            }

                            connections.remove(longestIdleConnection1);
                            break;
                        }

                        Session connection1 = (Session) iterator.next();
                        if (compareIdle(connection1, nowNanos) > 0) {
                            ++inUseConnectionCount;
                        } else {
                            ++idleConnectionCount;
                            long idleDurationNs = nowNanos - connection1.idleAtNanos;
                            if (idleDurationNs > longestIdleDurationNs1) {
                                longestIdleDurationNs1 = idleDurationNs;
                                longestIdleConnection1 = connection1;
                            }
                        }
                    }
                }

                Closer.closeQuietly(longestIdleConnection1.socket());
                return 0L;
            }
            case 8: {
                Session session = (Session) os[0];

                if (!cleanupRunning) {
                    cleanupRunning = true;
                    executor.execute(cleanupRunnable);
                }

                connections.add(session);
                break;
            }
            case 2: {
                Session session1 = (Session) os[0];
                if (session1.noNewExchanges || maxIdleConnections == 0) {
                    connections.remove(session1);
                    return true;
                }

                notifyAll();
                return false;
            }
            case 7: {
                int total = 0;
                synchronized (this) {
                    Iterator iterator = connections.iterator();

                    while (iterator.hasNext()) {
                        Session connection1 = (Session) iterator.next();
                        if (connection1.allocations.isEmpty()) {
                            ++total;
                        }
                    }
                }

                return total;
            }
            case 12: {
                Session connection1 = (Session) os[0];
                long now = (Long) os[1];
                List<Reference<Connection2>> allocations = connection1.allocations;
                int i = 0;
                while (true) {
                    if (i >= allocations.size()) {
                        return allocations.size();
                    }

                    Reference<Connection2> reference = allocations.get(i);
                    if (reference.get() != null) {
                        i++;
                        continue;
                    }

                    WeakHandle weakRef = (WeakHandle) reference;
                    int prefixSeed = RandomSeeds.nextInt3();
                    StringBuilder message = new StringBuilder()
                            .append(MessageCodec.decode("", (short) (prefixSeed ^ 25446)))
                            .append(connection1.routeOf().address.host);
                    short base = (short) (SeedCounter.current() ^ 0xffffa850);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
                        codePoints[length] = codec.fromValue(value - (key ^ (base + length)));
                        length++;
                    }
                    message.append(new String(codePoints, 0, length));
                    SslPlatform.get().logCloseableResource(message.toString(), weakRef.value);

                    allocations.remove(i);
                    connection1.noNewExchanges = true;

                    // If this was the last allocation, the connection is eligible for immediate eviction.
                    if (allocations.isEmpty()) {
                        connection1.idleAtNanos = now - keepAliveDurationNs;
                        return 0;
                    }
                }
            }
            case 5: {
                List<Session> evictedConnections = new ArrayList<>();
                synchronized (this) {
                    Iterator i = connections.iterator();

                    while (i.hasNext()) {
                        Session connection1 = (Session) i.next();
                        if (connection1.allocations.isEmpty()) {
                            connection1.noNewExchanges = true;
                            evictedConnections.add(connection1);
                            i.remove();
                        }
                    }
                }

                Iterator iterator = evictedConnections.iterator();

                while (iterator.hasNext()) {
                    Session connection1 = (Session) iterator.next();
                    Closer.closeQuietly(connection1.socket());
                }
                break;
            }
            case 6: {
                Address address = (Address) os[0];
                Connection2 connection1 = (Connection2) os[1];
                Route route = (Route) os[2];
                Iterator iterator = connections.iterator();

                Session pooled;
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    pooled = (Session) iterator.next();
                } while (!pooled.isEligible(address, route));

                connection1.attachSession(pooled, true);
                return pooled;
            }
            default:
                return null;
        }

        return null;
    }

    public Object dispatch(int dY, Object... args) {
        return dispatchLocal(dY, args);
    }
}
