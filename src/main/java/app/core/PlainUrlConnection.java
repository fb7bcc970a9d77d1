package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** An http: connection of the URL handler factory; its exchange runs on the client's OkHttp. */
public class PlainUrlConnection extends HttpURLConnection {
    public final UrlExchange exchange;

    public PlainUrlConnection(URL url, ClientConfig client, UrlPermissionChecker permissionChecker) {
        super(url);
        this.exchange = new UrlExchange(this, client, permissionChecker);
    }

    @Override public void connect() throws IOException { exchange.execute(); connected = true; }
    @Override public void disconnect() { exchange.close(); }
    @Override public boolean usingProxy() { return exchange.usingProxy(); }
    @Override public OutputStream getOutputStream() throws IOException { return exchange.outputStream(); }
    @Override public InputStream getInputStream() throws IOException { return exchange.inputStream(); }
    @Override public InputStream getErrorStream() { return exchange.errorStream(); }
    @Override public int getResponseCode() throws IOException { return exchange.execute().code(); }
    @Override public String getResponseMessage() throws IOException { return exchange.execute().message(); }
    @Override public String getHeaderField(String name) { return exchange.header(name); }
    @Override public String getHeaderFieldKey(int position) { return exchange.headerKey(position); }
    @Override public String getHeaderField(int position) { return exchange.headerValue(position); }
    @Override public Map<String, List<String>> getHeaderFields() { return exchange.headerFields(); }
}
