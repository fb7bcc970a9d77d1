package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the SDK's requests off the calling thread and hands each response to its listener.
 */
@Component
public class HttpClient {

    public static final int TIMEOUT_MS = 30000;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Headers of one request; the default headers are added when asked for.
     */
    public static class RequestHeaders {
        public final Map<String, String> headers = new HashMap<String, String>();
        public final Map<String, String> entries = new HashMap<String, String>();
        public boolean useDefaultHeaders;
    }

    /**
     * Status, headers and body of a response (status -1 when the request failed).
     */
    public static class Response2 {
        public final int statusCode;
        public final byte[] body;
        public final Map<String, List<String>> headers;

        public Response2(int statusCode, byte[] body, Map<String, List<String>> headers) {
            this.statusCode = statusCode;
            this.body = body;
            this.headers = headers;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public byte[] getBody() {
            return body;
        }

        public String getHeader(String name) {
            if (headers == null || name == null) return null;
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }
    }

    public interface ResponseListener {
        void onResponse(Response2 response);

        default Object dispatch(int key, Object... args) {
            return null;
        }
    }

    public void request(String url, RequestHeaders headers, ResponseListener listener) {
        send(url, null, headers, listener);
    }

    public void send(String url, RequestHeaders headers, ResponseListener listener) {
        send(url, null, headers, listener);
    }

    public void send(final String url, final byte[] body, final RequestHeaders headers, final ResponseListener listener) {
        executor.execute(new Runnable() {
            @Override public void run() {
                Response2 response = execute(url, body, headers);
                if (listener != null) listener.onResponse(response);
            }
        });
    }

    public static Response2 execute(String url, byte[] body, RequestHeaders headers) {
        HttpURLConnection connection = null;
        try {
            Proxy proxy = toProxy(ConfigService.httpProxy);
            URL target = new URL(url);
            connection = (HttpURLConnection) (proxy != null ? target.openConnection(proxy) : target.openConnection());
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                if (headers.useDefaultHeaders && ConfigService.headerName != null && ConfigService.headerValue != null) {
                    connection.setRequestProperty(ConfigService.headerName, ConfigService.headerValue);
                }
                for (Map.Entry<String, String> entry : headers.headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry : headers.entries.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response2(status, readAll(in), connection.getHeaderFields());
        } catch (Exception e) {
            return new Response2(-1, new byte[0], null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws java.io.IOException {
        if (in == null) return new byte[0];
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    // "host:port" as set through ConfigService.setHttpProxy
    public static Proxy toProxy(String hostAndPort) {
        if (hostAndPort == null || hostAndPort.isEmpty()) return null;
        int colon = hostAndPort.lastIndexOf(':');
        if (colon <= 0) return null;
        try {
            int port = Integer.parseInt(hostAndPort.substring(colon + 1).trim());
            return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(hostAndPort.substring(0, colon).trim(), port));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
