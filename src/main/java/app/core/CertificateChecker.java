package app.core;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the chain a server sent into the chain that leads to a trusted root. */
public abstract class CertificateChecker {

    public abstract List<Certificate> verifyChain(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    public Object dispatch80(int code, Object... args) {
        return null;
    }
}
