package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import app.executor.TaskExecutor;

public class NetworkInterceptor implements ResponseInterceptor {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public TaskExecutor client;

    public NetworkInterceptor() {
        this.client = new TaskExecutor();
        this.client.pause();
    }

    @NotNull
    @Override
    public Response intercept(@NotNull InterceptorChain chain) throws IOException {
        return (Response) invokeOp(25806, chain);
    }

    private void logResult(FilteredOps data, Stopwatch timer, Request request, String body) {
        invokeOp(560494, data, timer, request, body);
    }

    public Object invokeOp(int a, Object... p) {
        switch (a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6024:
            InterceptorChain chain6024 = (InterceptorChain) p[0];

            Stopwatch elapsedTimer = BlockingSingleFuture.timer(0L);
            long now = LocaleContextWrapper.timeSeed();

            FilteredOps debugNetworkData = new FilteredOps();
            debugNetworkData.priority = 0;
            debugNetworkData.weight = 0;
            debugNetworkData.statusCode = 999;
            debugNetworkData.setLabel("");
            debugNetworkData.setDescription("");

            Response response = null;
            Request modifiedRequest = null;
            String responseBodyString = "";
            try {
                Request originalRequest = chain6024.request();

                String naam = originalRequest.url().toString();
                String tag = originalRequest.method();

                try {
                    modifiedRequest = originalRequest.newBuilder()
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                } catch (Exception e) { }

                debugNetworkData.stamp = now;
                debugNetworkData.name = naam;
                debugNetworkData.tag = tag;

                response = chain6024.proceed(originalRequest);

                debugNetworkData.statusCode = response.code();

                try {
                    okio.BufferedSource source = response.body().source();
                    source.require(Long.MAX_VALUE);
                    okio.Buffer buffer = source.buffer().copy();

                    if (buffer.size() > Long.MAX_VALUE) {
                        okio.Buffer clone = new okio.Buffer();
                        buffer.copyTo(clone, 0L, buffer.size());
                        buffer.skip(buffer.size());
                        buffer = clone;
                    }

                    responseBodyString = okhttp3.ResponseBody.create(response.body().contentType(), buffer.size(), buffer).string();
                } catch (Exception e) {
                }

                logResult(debugNetworkData, elapsedTimer, modifiedRequest, responseBodyString);
            } catch (Exception ex) {
                if (ex instanceof SocketTimeoutException) {
                    short base = (short) (SeedState.getSeedIndex() ^ 0x5f33);
                    short step = (short) (SeedState.getSeedIndex() ^ 0x333f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharTable table = CharTable.forChar(ch);
                        int code = table.toCode(ch);
                        short[] keys = KeyTable.keys;
                        short mask = keys[n % keys.length];
                        codes[n] = table.fromCode(code - ((n * step + base) ^ mask));
                        n++;
                    }
                    responseBodyString = new String(codes, 0, n);
                    debugNetworkData.setLabel(responseBodyString);
                    debugNetworkData.statusCode = -1;

                }

                logResult(debugNetworkData, elapsedTimer, modifiedRequest, responseBodyString);
                throw sneakyThrow(ex);
            }
            return response;
        case 4:
            FilteredOps data = (FilteredOps) p[0];
            Stopwatch timer = (Stopwatch) p[1];
            Request request = (Request) p[2];
            String json = (String) p[3];

            client.post(new ResponseCacheTask(this, data, request, json, timer));
            return null;
        default:
			break;
        }
        return null;
    }

    public static Object dispatchStatic(int a, Object... p) {
        switch (a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            NetworkInterceptor interceptor = (NetworkInterceptor) p[0];
            Stopwatch timer = (Stopwatch) p[1];
            FilteredOps data = (FilteredOps) p[2];

            data.duration = timer.getElapsed();
            if (NetworkMonitor.getCurrent() != null) {
                NetworkMonitor.getCurrent().record(data);
            }
            return null;
        default:
            return null;
        }
    }

    public static void recordElapsed(NetworkInterceptor networkInterceptor, Stopwatch elapsedTimer, FilteredOps debugNetworkData) {
        dispatchStatic(487959, networkInterceptor, elapsedTimer, debugNetworkData);
    }

    // rethrows checked exceptions from the untyped dispatch method unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
