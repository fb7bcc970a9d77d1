package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.Response;

/** A call of the app's HTTP client: the request run by the client's OkHttp call. */
public final class RealCall implements HttpCall {
    public final ClientConfig client;
    public final Call call;
    public final boolean forWebSocket;
    @Nullable
    public EventListener eventListener;
    /** The call's hold on a pooled connection of app.core's own pool, while a chain of app.core's interceptors runs it; null when OkHttp's call runs it. */
    @Nullable
    public Connection2 streamAllocation;

    public RealCall(ClientConfig client, Request request, boolean forWebSocket) {
        this.client = client;
        this.call = client.client.newCall(request);
        this.forWebSocket = forWebSocket;
    }

    /** The exception to report for {@code cause}; OkHttp's call keeps its own deadline, so it is the cause itself. */
    @Nullable
    public IOException timeoutExit(@Nullable IOException cause) {
        return cause;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public HttpCall clone() {
        return new RealCall(client, call.request(), forWebSocket);
    }

    @Override
    public void enqueue(final ResponseCallback responseCallback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                responseCallback.onFailure(RealCall.this, e);
            }

            @Override
            public void onResponse(Call done, Response response) throws IOException {
                responseCallback.onResponse(RealCall.this, response);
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
        return null;
    }

    @Override
    public Request request() {
        return call.request();
    }
}
