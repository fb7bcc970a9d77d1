package app.core;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that signed a certificate, or null. */
public interface CertificateValidator {

    X509Certificate validate(X509Certificate certificate);

    Object get(int id, Object... args);
}
