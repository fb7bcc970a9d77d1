package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.internal.Internal;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.StatusLine;

/**
 * The metadata of a cached response (value 0 of its cache entry), stored as lines of text: url,
 * method, vary headers, status line, response headers, sent and received times, then for HTTPS
 * the handshake (cipher suite, TLS version, base64 certificates).
 */
public final class HttpCacheEntry {
    public final String url;
    public final Headers varyHeaders;
    public final String requestMethod;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final Headers responseHeaders;
    @Nullable public final Handshake handshake;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;

    public HttpCacheEntry(Response response) {
        this.url = response.request().url().toString();
        this.varyHeaders = HttpHeaders.varyHeaders(response);
        this.requestMethod = response.request().method();
        this.protocol = response.protocol();
        this.code = response.code();
        this.message = response.message();
        this.responseHeaders = response.headers();
        this.handshake = response.handshake();
        this.sentRequestMillis = response.sentRequestAtMillis();
        this.receivedResponseMillis = response.receivedResponseAtMillis();
    }

    public HttpCacheEntry(ByteSource in) throws IOException {
        try {
            Buffer4 buffer = new Buffer4();
            while (in.read(buffer, 8192) != -1) {
            }
            String[] lines = buffer.readString(StandardCharsets.UTF_8).split("\n", -1);
            int[] next = {0};
            url = lines[next[0]++];
            requestMethod = lines[next[0]++];
            varyHeaders = readHeaders(lines, next);
            StatusLine statusLine = StatusLine.parse(lines[next[0]++]);
            protocol = statusLine.protocol;
            code = statusLine.code;
            message = statusLine.message;
            responseHeaders = readHeaders(lines, next);
            sentRequestMillis = Long.parseLong(lines[next[0]++]);
            receivedResponseMillis = Long.parseLong(lines[next[0]++]);
            if (url.startsWith("https://")) {
                CipherSuite cipherSuite = CipherSuite.forJavaName(lines[next[0]++]);
                TlsVersion tlsVersion = TlsVersion.forJavaName(lines[next[0]++]);
                List<Certificate> peer = readCertificates(lines, next);
                List<Certificate> local = readCertificates(lines, next);
                handshake = Handshake.get(tlsVersion, cipherSuite, peer, local);
            } else {
                handshake = null;
            }
        } catch (RuntimeException | CertificateException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }

    public void writeTo(CacheEditor editor) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append(url).append('\n').append(requestMethod).append('\n');
        writeHeaders(text, varyHeaders);
        text.append(new StatusLine(protocol, code, message)).append('\n');
        writeHeaders(text, responseHeaders);
        text.append(sentRequestMillis).append('\n').append(receivedResponseMillis).append('\n');
        if (url.startsWith("https://") && handshake != null) {
            text.append(handshake.cipherSuite().javaName()).append('\n');
            text.append(handshake.tlsVersion().javaName()).append('\n');
            writeCertificates(text, handshake.peerCertificates());
            writeCertificates(text, handshake.localCertificates());
        }
        Buffer4 buffer = new Buffer4().writeString(text.toString(), StandardCharsets.UTF_8);
        FileOutput sink = editor.newSource(0);
        try {
            sink.write(buffer, buffer.size());
        } finally {
            sink.close();
        }
    }

    private static Headers readHeaders(String[] lines, int[] next) {
        int count = Integer.parseInt(lines[next[0]++]);
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < count; i++) {
            Internal.instance.addLenient(builder, lines[next[0]++]);
        }
        return builder.build();
    }

    private static void writeHeaders(StringBuilder text, Headers headers) {
        text.append(headers.size()).append('\n');
        for (int i = 0; i < headers.size(); i++) {
            text.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n');
        }
    }

    private static List<Certificate> readCertificates(String[] lines, int[] next) throws CertificateException {
        int count = Integer.parseInt(lines[next[0]++]);
        List<Certificate> result = new ArrayList<>(count);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        for (int i = 0; i < count; i++) {
            byte[] bytes = Base64.getDecoder().decode(lines[next[0]++]);
            result.add(factory.generateCertificate(new ByteArrayInputStream(bytes)));
        }
        return result;
    }

    private static void writeCertificates(StringBuilder text, List<Certificate> certificates) throws IOException {
        text.append(certificates.size()).append('\n');
        try {
            for (Certificate certificate : certificates) {
                text.append(Base64.getEncoder().encodeToString(certificate.getEncoded())).append('\n');
            }
        } catch (CertificateEncodingException e) {
            throw new IOException(e);
        }
    }
}
