package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.security.auth.x500.X500Principal;

/** A {@link CertificateValidator} that trusts a fixed set of certificates. */
public final class TrustedCertificates implements CertificateValidator {

  public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject;

  /** @param certificates The trusted certificates. */
  public TrustedCertificates(X509Certificate... certificates) {
    this.certificatesBySubject = new LinkedHashMap<>();
    for (X509Certificate certificate : certificates) {
      X500Principal subjectPrincipal = certificate.getSubjectX500Principal();
      Set<X509Certificate> certificatesForSubject = certificatesBySubject.get(subjectPrincipal);
      if (certificatesForSubject == null) {
        certificatesForSubject = new LinkedHashSet<>(1);
        certificatesBySubject.put(subjectPrincipal, certificatesForSubject);
      }
      certificatesForSubject.add(certificate);
    }
  }

  public static Object invokeStatic(int id, Object... args) {
    switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        return toSortedSet((double[]) args[0]);
      case 3:
        return isFormatAllowed((Format) args[0], (String[]) args[1], (Boolean) args[2], (Integer) args[3]);
      default:
        return null;
    }
  }

  /** Collects {@code values} into a sorted set. */
  public static final SortedSet toSortedSet(double[] values) {
    NullChecks.checkParameter(values, StringCipher.decode("", (short) (SeedSource.value() ^ 0xffffd8a7),
        (short) (SeedSource.value() ^ 0xffffe68b)));
    return (SortedSet) ArrayCollections.toCollection(values, (Collection) new TreeSet<>());
  }

  /**
   * Returns whether {@code format} has one of {@code mimeTypes} as container type (any when null),
   * stays below 1280x720 when {@code requireSd} is set, and has at most {@code maxPixelCount}
   * pixels when its size is known.
   */
  public static boolean isFormatAllowed(Format format, String[] mimeTypes, boolean requireSd, int maxPixelCount) {
    return (mimeTypes == null || Util.contains(mimeTypes, format.containerMimeType))
        && (!requireSd || format.width < 1280 && format.height < 720)
        && (format.width <= 0 || format.height <= 0 || format.width * format.height <= maxPixelCount);
  }

  /** Returns the trusted certificate that issued and signed {@code certificate}, or null. */
  @Override
  public X509Certificate validate(X509Certificate certificate) {
    X500Principal issuerPrincipal = certificate.getIssuerX500Principal();
    Set<X509Certificate> issuerCertificates = certificatesBySubject.get(issuerPrincipal);
    if (issuerCertificates == null) {
      return null;
    }
    for (X509Certificate issuerCertificate : issuerCertificates) {
      PublicKey publicKey = issuerCertificate.getPublicKey();
      try {
        certificate.verify(publicKey);
        return issuerCertificate;
      } catch (Exception e) {
        // Verification failed; keep looking.
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TrustedCertificates)) {
      return false;
    }
    return ((TrustedCertificates) o).certificatesBySubject.equals(certificatesBySubject);
  }

  @Override
  public int hashCode() {
    return certificatesBySubject.hashCode();
  }

  @Override
  public Object get(int id, Object... args) {
    switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 836:
        return equals(args[0]);
      case 2754:
        return hashCode();
      case 5698:
        return validate((X509Certificate) args[0]);
      default:
        return null;
    }
  }
}
