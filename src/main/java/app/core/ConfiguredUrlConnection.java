package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Handshake;

/**
 * An https: connection of the URL handler factory; its exchange runs on the client's OkHttp, whose TLS settings
 * (socket factory, hostname verifier) it uses.
 */
public class ConfiguredUrlConnection extends HttpsURLConnection {
    public final UrlExchange exchange;

    public ConfiguredUrlConnection(URL url, ClientConfig client, UrlPermissionChecker permissionChecker) {
        super(url);
        this.exchange = new UrlExchange(this, client, permissionChecker);
    }

    private Handshake handshake() throws SSLPeerUnverifiedException {
        Handshake handshake = exchange.response == null ? null : exchange.response.handshake();
        if (handshake == null) {
            throw new IllegalStateException("not connected");
        }
        return handshake;
    }

    @Override public String getCipherSuite() {
        try {
            return handshake().cipherSuite().javaName();
        } catch (SSLPeerUnverifiedException e) {
            return null;
        }
    }
    @Override public Certificate[] getLocalCertificates() {
        try {
            List<Certificate> certificates = handshake().localCertificates();
            return certificates.isEmpty() ? null : certificates.toArray(new Certificate[0]);
        } catch (SSLPeerUnverifiedException e) {
            return null;
        }
    }
    @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        List<Certificate> certificates = handshake().peerCertificates();
        return certificates.isEmpty() ? null : certificates.toArray(new Certificate[0]);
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
