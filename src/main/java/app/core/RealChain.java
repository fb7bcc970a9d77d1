package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** The chain as the last (network) interceptor sees it: the call's hold on a connection and the exchange on it. */
public final class RealChain implements InterceptorChain {
    public final InterceptorChain chain;
    public final Connection2 connection;
    public final HttpExchange exchange;

    public RealChain(InterceptorChain chain, Connection2 connection, HttpExchange exchange) {
        this.chain = chain;
        this.connection = connection;
        this.exchange = exchange;
    }

    /** The pooled connection the exchange runs on. */
    public Session session() {
        return connection.connection();
    }

    /** The chain of the call this exchange belongs to. */
    public InterceptorChain call() {
        return chain;
    }

    @Override
    public Request request() {
        return chain.request();
    }

    @Override
    public Response proceed(Request request) throws IOException {
        return chain.proceed(request);
    }

    @Override
    public int connectTimeout() {
        return chain.connectTimeout();
    }

    @Override
    public int readTimeout() {
        return chain.readTimeout();
    }

    @Override
    public int writeTimeout() {
        return chain.writeTimeout();
    }
}
