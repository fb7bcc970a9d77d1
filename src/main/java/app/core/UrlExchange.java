package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.StatusLine;

/**
 * The exchange behind the URL handler factory's connections: runs the request that the connection describes
 * (URL, method, request properties, time limits, body written to its output stream) once on the client's OkHttp.
 */
public final class UrlExchange {
    public final HttpURLConnection connection;
    public final ClientConfig client;
    public final UrlPermissionChecker permissionChecker;
    public okio.Buffer requestBody;
    public Response response;

    public UrlExchange(HttpURLConnection connection, ClientConfig client, UrlPermissionChecker permissionChecker) {
        this.connection = connection;
        this.client = client;
        this.permissionChecker = permissionChecker;
    }

    public Response execute() throws IOException {
        if (response != null) {
            return response;
        }
        URL url = connection.getURL();
        if (permissionChecker != null) {
            permissionChecker.checkURLPermitted(url);
        }
        Headers.Builder headers = new Headers.Builder();
        for (Map.Entry<String, List<String>> property : connection.getRequestProperties().entrySet()) {
            if (property.getKey() == null) {
                continue;
            }
            for (String value : property.getValue()) {
                headers.add(property.getKey(), value);
            }
        }
        String method = connection.getRequestMethod();
        if (requestBody != null && "GET".equals(method)) {
            method = "POST";
        }
        RequestBody body = null;
        if (requestBody != null || HttpMethod.requiresRequestBody(method)) {
            String type = headers.get("Content-Type");
            body = RequestBody.create(type == null ? null : MediaType.parse(type),
                    requestBody == null ? new byte[0] : requestBody.readByteArray());
        }
        OkHttpClient http = client.client.newBuilder()
                .connectTimeout(connection.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(connection.getReadTimeout(), TimeUnit.MILLISECONDS)
                .followRedirects(connection.getInstanceFollowRedirects())
                .build();
        Request request = new Request.Builder().url(url).headers(headers.build()).method(method, body).build();
        response = http.newCall(request).execute();
        return response;
    }

    public OutputStream outputStream() throws IOException {
        if (response != null) {
            throw new ProtocolException("the response was read already");
        }
        if (requestBody == null) {
            requestBody = new okio.Buffer();
        }
        return requestBody.outputStream();
    }

    public InputStream inputStream() throws IOException {
        if (!connection.getDoInput()) {
            throw new ProtocolException("input is turned off");
        }
        Response done = execute();
        if (done.code() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            throw new FileNotFoundException(connection.getURL().toString());
        }
        return done.body().byteStream();
    }

    /** The body of an error response, or null. */
    public InputStream errorStream() {
        Response done = response;
        return done != null && done.code() >= HttpURLConnection.HTTP_BAD_REQUEST ? done.body().byteStream() : null;
    }

    /** The response, or null when the request fails. */
    private Response executeQuietly() {
        try {
            return execute();
        } catch (IOException e) {
            return null;
        }
    }

    public String header(String name) {
        Response done = executeQuietly();
        if (done == null) {
            return null;
        }
        return name == null ? StatusLine.get(done).toString() : done.header(name);
    }

    /** The name of header number position; number 0 is the status line, which has none. */
    public String headerKey(int position) {
        Response done = executeQuietly();
        return done == null || position <= 0 || position > done.headers().size() ? null : done.headers().name(position - 1);
    }

    public String headerValue(int position) {
        Response done = executeQuietly();
        if (done == null || position < 0 || position > done.headers().size()) {
            return null;
        }
        return position == 0 ? StatusLine.get(done).toString() : done.headers().value(position - 1);
    }

    public Map<String, List<String>> headerFields() {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        Response done = executeQuietly();
        if (done != null) {
            fields.put(null, java.util.Collections.singletonList(StatusLine.get(done).toString()));
            fields.putAll(done.headers().toMultimap());
        }
        return fields;
    }

    public boolean usingProxy() {
        Proxy proxy = client.proxy;
        return proxy != null && proxy.type() != Proxy.Type.DIRECT;
    }

    public void close() {
        if (response != null) {
            response.close();
        }
    }
}
