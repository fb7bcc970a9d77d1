package app.core;

import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/** TLS with ALPN through SSLParameters' application protocols, on runtimes that have them. */
public class JdkSslPlatform extends SslPlatform {

    public static JdkSslPlatform buildIfSupported() {
        try {
            SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            SSLSocket.class.getMethod("getApplicationProtocol");
            return new JdkSslPlatform();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void configureTls(SSLSocket sslSocket, @Nullable String hostname, List<Protocol> protocols) {
        SSLParameters parameters = sslSocket.getSSLParameters();
        List<String> names = protocolNames(protocols);
        parameters.setApplicationProtocols(names.toArray(new String[0]));
        sslSocket.setSSLParameters(parameters);
    }

    @Override
    @Nullable
    public String getNegotiatedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
