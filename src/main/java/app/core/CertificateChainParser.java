package app.core;

// Event: the backend warns that one more wrong PIN locks the user (PinValidationHandler posts it,
// PinEntryPresenter.onLockWarning shows the warning).
public class CertificateChainParser {

    // the X.509 certificate held in one length-prefixed entry of a signer's certificate list
    public static java.security.cert.X509Certificate parseCertificateChain(java.nio.ByteBuffer entry,
            java.security.cert.CertificateFactory factory, RecordType owner) throws java.io.IOException {
        byte[] encoded = new byte[entry.remaining()];
        entry.get(encoded);
        try {
            return (java.security.cert.X509Certificate) factory.generateCertificate(new java.io.ByteArrayInputStream(encoded));
        } catch (java.security.cert.CertificateException e) {
            throw new SecurityException(e);
        }
    }
}
