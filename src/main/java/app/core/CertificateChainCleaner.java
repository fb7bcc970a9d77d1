package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends CertificateChecker {
  public final CertificateValidator trustRootIndex;

  public CertificateChainCleaner(CertificateValidator trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  public static final ByteBlock toByteBlock(byte[] bytes) {
    return (ByteBlock) ByteBlocks.of(bytes, ByteBlockMode.INSTANCE);
  }

  // Characters of sequence from range's start up to and including its last index.
  public static final String substring(CharSequence sequence, IntSpan range) {
    return sequence.subSequence(range.getStart(), range.last + 1).toString();
  }

  /**
   * Builds a chain starting with the first certificate of {@code chain} and following issuers
   * until a trusted certificate is reached. Throws if no trusted certificate can be reached
   * within nine steps.
   */
  @Override public List<Certificate> verifyChain(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException {
    Deque<Certificate> queue = new ArrayDeque<>(chain);
    List<Certificate> result = new ArrayList<>();
    result.add(queue.removeFirst());

    boolean foundTrustedCertificate = false;

    chainCleanup:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // The trust index may know a certificate that issued this one.
      X509Certificate trustedCert = trustRootIndex.validate(toVerify);
      if (trustedCert != null) {
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert); // Append trusted certificate to the end of the chain.
        }
        if (verifySignedBy(trustedCert, trustedCert)) {
          return result; // The self-signed cert is a root CA. We're done.
        }
        foundTrustedCertificate = true;
        continue;
      }

      // Search for a certificate in the chain that signed this certificate.
      for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifySignedBy(toVerify, signingCert)) {
          i.remove();
          result.add(signingCert);
          continue chainCleanup;
        }
      }

      // We've reached the end of the chain supplied by the server.

      // A trusted certificate was already appended, so the chain is accepted.
      if (foundTrustedCertificate) {
        return result;
      }

      throw new SSLPeerUnverifiedException(StringDecoder.decode("",
          (short) (DecodeSeed.get() ^ 0xffffbba7),
          (short) (DecodeSeed.get() ^ 0xffffaa1a)) + toVerify);
    }

    // The chain is too long.
    throw new SSLPeerUnverifiedException(StringUnmasker.decode("",
        (short) (MaskSeed.get() ^ 0xffff9816)) + result);
  }

  /**
   * Returns true if {@code signed} names {@code signer} as its issuer and was digitally signed by
   * {@code signer}'s key.
   */
  private boolean verifySignedBy(X509Certificate signed, X509Certificate signer) {
    if (!signed.getIssuerDN().equals(signer.getSubjectDN())) {
      return false;
    }
    try {
      signed.verify(signer.getPublicKey());
    } catch (GeneralSecurityException e) {
      return false;
    }
    return true;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    return o instanceof CertificateChainCleaner
        && ((CertificateChainCleaner) o).trustRootIndex.equals(trustRootIndex);
  }

  @Override public int hashCode() {
    return trustRootIndex.hashCode();
  }

}
