/*
 * Declares abstract hooks into HTTP client internals built on okhttp3 types. They cover header
 * building, TLS spec application, and connection lookup, acquisition and reuse in a pool. They
 * also cover call creation, IOException recovery and response code access. A subclass supplies
 * every operation, and the one static field is shared by all of them.
 */
package app.core;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public abstract class InternalAccess {
    public abstract void addHeaderLenient(HeadersBuilder headersBuilder, String name, String value);

    public abstract void addLine(HeadersBuilder headersBuilder, String line);

    public abstract void applyTlsSpec(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract void resetRoute(ClientBuilder clientBuilder, HttpCache httpCache);

    public abstract Connection2 getExchangeFinder(HttpCall httpCall);

    /**
     * Takes an explicit Route in addition to the address and connection, alongside openSocket,
     * which takes none.
     */
    public abstract Session findConnection(ConnectionPool connectionPool, Address address, Connection2 connection, Route route);

    public abstract Object dispatch(int id, Object... args);

    public abstract void connectionAcquired(ConnectionPool connectionPool, Session session);

    public abstract Socket openSocket(ConnectionPool connectionPool, Address address, Connection2 connection);

    public abstract boolean isConnectionReusable(ConnectionPool connectionPool, Session session);

    public abstract HttpCall createCall(ClientConfig clientConfig, Request request);

    /**
     * Both the argument and the returned exception may be null.
     */
    @Nullable
    public abstract IOException recoverIOException(HttpCall httpCall, @Nullable IOException exception);

    public abstract boolean isProtocolError(IllegalArgumentException exception);

    public abstract boolean sameAddress(Address address, Address other);

    public abstract int getResponseCode(Response.Builder builder);

    public abstract RouteHelper getConnectionCache(ConnectionPool connectionPool);

   /**
    * Static and untyped with no initializer, so it stays null until some code assigns it and is
    * shared across all subclasses.
    */
   public static Object logger;
}
