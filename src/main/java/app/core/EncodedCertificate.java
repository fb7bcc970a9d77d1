/*
 * Wraps an X509Certificate together with a caller-supplied byte array, which getEncoded returns
 * and which equals and hashCode use as the identity.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class EncodedCertificate extends CertificateWrapper {
    public final byte[] encoded;
    public int cachedHash = -1;

    public EncodedCertificate(X509Certificate cert, byte[] encoded) {
        super(cert);
        this.encoded = encoded;
    }

    @Override
    public byte[] getEncoded() {
        // Returns the stored array itself, not a copy.
        return this.encoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncodedCertificate)) {
            return false;
        }
        EncodedCertificate that = (EncodedCertificate) o;
        return Arrays.equals(getEncoded(), that.getEncoded());
    }

    @Override
    public int hashCode() {
        int hash = this.cachedHash;
        int seed = DispatchSeed.get();
        // Computes the hash only while it still holds the unset marker.
        if (hash == (~-2090795491 & seed | ~seed & 0x8360fe1d)) {
            this.cachedHash = Arrays.hashCode(getEncoded());
        }
        return this.cachedHash;
    }
}
