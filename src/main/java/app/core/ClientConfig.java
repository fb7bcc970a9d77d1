package app.core;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The HTTP client: OkHttp configured by a ClientBuilder; runs requests as HttpCalls. */
public class ClientConfig implements RequestHandler4 {

    public final OkHttpClient client;
    public final Proxy proxy;
    public final boolean retryOnFailure;

    public ClientConfig() {
        this(new ClientBuilder());
    }

    public ClientConfig(ClientBuilder builder) {
        this.client = builder.build();
        this.proxy = client.proxy();
        this.retryOnFailure = client.retryOnConnectionFailure();
    }

    @Override
    public HttpCall execute(Request request) {
        return new OkCall(client.newCall(request));
    }

    @Override
    public Object dispatch(int tag, Object... args) {
        return null;
    }

    /** An OkHttp call seen as an HttpCall. */
    static final class OkCall implements HttpCall {
        private final Call call;

        OkCall(Call call) {
            this.call = call;
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public HttpCall clone() {
            return new OkCall(call.clone());
        }

        @Override
        public void enqueue(final ResponseCallback responseCallback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call failed, IOException e) {
                    responseCallback.onFailure(OkCall.this, e);
                }

                @Override
                public void onResponse(Call done, Response response) throws IOException {
                    responseCallback.onResponse(OkCall.this, response);
                }
            });
        }

        @Override
        public Response execute() throws IOException {
            return call.execute();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public Object invokeOp(int i, Object... args) {
            return null;
        }

        @Override
        public PlayerState4 playerState() {
            // the call's deadline is OkHttp's own, not an app.core timeout
            return null;
        }

        @Override
        public Request request() {
            return call.request();
        }
    }

    /** The interval between HTTP/2 pings (OkHttp's ping interval), in milliseconds. */
    public int maxRetries() {
        return client.pingIntervalMillis();
    }
}
