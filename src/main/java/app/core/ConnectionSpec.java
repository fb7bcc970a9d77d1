package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

/** The TLS versions and cipher suites of a connection (OkHttp's ConnectionSpec), applied to sockets. */
public final class ConnectionSpec {
    public final okhttp3.ConnectionSpec spec;

    public ConnectionSpec(okhttp3.ConnectionSpec spec) {
        this.spec = spec;
    }

    public boolean isCompatible(SSLSocket socket) {
        return spec.isCompatible(socket);
    }

    /** Enables on {@code socket} the spec's TLS versions and cipher suites that the socket supports. */
    public void apply(SSLSocket socket, boolean isFallback) {
        List<TlsVersion> versions = spec.tlsVersions();
        if (versions != null) {
            List<String> names = new ArrayList<>();
            for (TlsVersion version : versions) {
                names.add(version.javaName());
            }
            socket.setEnabledProtocols(intersect(names, socket.getEnabledProtocols()));
        }
        List<CipherSuite> suites = spec.cipherSuites();
        if (suites != null) {
            List<String> names = new ArrayList<>();
            for (CipherSuite suite : suites) {
                names.add(suite.javaName());
            }
            socket.setEnabledCipherSuites(intersect(names, socket.getEnabledCipherSuites()));
        }
    }

    private static String[] intersect(List<String> wanted, String[] enabled) {
        List<String> result = new ArrayList<>();
        for (String name : enabled) {
            if (wanted.contains(name)) {
                result.add(name);
            }
        }
        return result.toArray(new String[0]);
    }
}
