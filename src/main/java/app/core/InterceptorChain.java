package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The chain a ResponseInterceptor sees: the request so far, and the rest of the chain. */
public interface InterceptorChain {

    Request request();

    Response proceed(Request request) throws IOException;

    int connectTimeout();

    int readTimeout();

    int writeTimeout();

    /** The chain of the HTTP client, seen as an InterceptorChain. */
    static InterceptorChain of(final Interceptor.Chain chain) {
        return new InterceptorChain() {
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
                return chain.connectTimeoutMillis();
            }

            @Override
            public int readTimeout() {
                return chain.readTimeoutMillis();
            }

            @Override
            public int writeTimeout() {
                return chain.writeTimeoutMillis();
            }
        };
    }
}
