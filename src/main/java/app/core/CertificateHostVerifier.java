/*
 * Verifies HTTPS host names by running the platform default verifier first and then an extra check
 * against certificate lists cached per host in LegalNoticeManager. verify calls verifyTrust, which
 * stores the list chosen for the host in the trustedCertificates field. It then requires the
 * peer's first certificate to name the host, through a subject attribute or DNS alternative names
 * matched token by token. It also requires the presented chain to lead to one of those trusted
 * certificates. Distinguished names are compared through principalsMatch, which normalises each
 * component, and the static enabled flag, cleared by disableVerification, turns the extra check
 * off for every instance.
 */
package app.core;

import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Implementiert eine spezielle Hostname-Verifzierung.
 *
 */
public class CertificateHostVerifier implements HostnameVerifier {

	public static String blankText = "";
	/**
	 * Overwritten by every verifyTrust call that finds a non-empty cache, and read afterwards by
	 * isTrustedChain, so concurrent verifications on one instance share and can replace each
	 * other's list.
	 */
	public ArrayList<X509Certificate> trustedCertificates = null;
	/**
	 * Captured once per instance from whatever default HttpsURLConnection holds at construction;
	 * later changes to the default are not seen.
	 */
	public HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
	/**
	 * Split limit for principalsMatch, keeping any further separators inside the value half of a
	 * name component.
	 */
	public static final int PART_COUNT = 2;

	static {
		// Runs once at class load, so blankText is fixed before any instance exists.
		int key = Sequence.nextInt();
		blankText = ShiftDecoder.decode("", (short) (key ^ 0xffff8800));
	}

	/**
	 * Returns the text after the first component of the principal's name that starts with
	 * attributeName plus a computed separator, or null when no component does.
	 */
	private String extractAttribute(String attributeName, Principal game) {
		int prefixLen = attributeName.length();
		String[] dnAttributes = game.getName().split(FoldDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x102d), (short) (RandomSource.nextInt2() ^ 0x14d3)));
		for (String attribute : dnAttributes) {
			if (attribute.startsWith(attributeName + BlendDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xfffffb76), (short) (SeedGenerator.getSeed() ^ 0xfffffbf2)))) {
				// Skips the attribute name and exactly one following character, so the appended
				// separator is assumed to be one character long.
				return attribute.substring(prefixLen + 1);
			}
		}
		return null;
	}

	/**
	 * Matches one host label (currentOid) against one template label (token) in which a computed
	 * marker stands for any run of characters, possibly empty.
	 */
	public static boolean tokensEqual(String currentOid, String token) {

		String playby = currentOid;
		String history = token;

		short key = (short) (RandomSeeds.nextInt3() ^ 0xffff8beb);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			codes[length] = mapper.fromInt(mapper.toInt(codePoint) - (key + key + key + length));
			length++;
		}
		String marker = new String(codes, 0, length);

		// Without a marker the labels must be equal; with markers, each piece of the template
		// before a marker must be found in order in the host label.
		int index = history.indexOf(marker);
		boolean wildcard = false;
		if (index != -1) {
			boolean firstPart = true;
			while (index != -1) {
				String prefix = history.substring(0, index);
				// Drops the piece and one character for the marker itself.
				history = history.substring(index + 1);
				index = playby.indexOf(prefix);
				// The first piece must sit at index 0 of the host label; later pieces may appear
				// anywhere after the previous match.
				if (index == -1 || firstPart && index != 0) {
					return false;
				}
				playby = playby.substring(index + prefix.length());
				index = history.indexOf(marker);
				firstPart = false;
			}
			// The text after the last marker must end what is left of the host label. Example with
			// template ab<marker>cd and host abcd: ab is found at 0, leaving cd, which ends with
			// cd, so the result is true.
			wildcard = playby.endsWith(history);
		} else {
			wildcard = playby.equals(history);
		}
		return wildcard;
	}

	/**
	 * Only the first certificate of the chain, the peer's own, is checked; an exact,
	 * case-sensitive match of a trimmed subject attribute wins before alternative names are
	 * consulted.
	 */
	private boolean hostMatchesCertificate(String hostName, Certificate[] certificates) {

		if (certificates == null || certificates.length == 0) {
			return false;
		}
		Certificate[] certArray = certificates;
		X509Certificate rootCertificate = (X509Certificate) certArray[0];

		Principal subjectDN = rootCertificate.getSubjectDN();
		short key = (short) (SeedGenerator.getSeed() ^ 0xffff8c00);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			codes[length] = mapper.fromInt(key + key + length + mapper.toInt(codePoint));
			length++;
		}
		String attributeKey = new String(codes, 0, length);

		String currentDN = extractAttribute(attributeKey, subjectDN);

		// A missing attribute yields null and falls through to the alternative-name check instead
		// of failing.
		if (currentDN != null && currentDN.trim().equals(hostName)) {
			return true;
		}

		Collection<List<?>> alternatives = null;
		try {
			alternatives = rootCertificate.getSubjectAlternativeNames();
		} catch (CertificateParsingException e) {
			// treated like a certificate without alternative names
		}

		if (alternatives == null) {
			return false;
		}
		for (List<?> entry : alternatives) {
			// General-name tag 2 is dNSName in X.509, so only DNS entries are compared; IP and
			// other entry types are ignored.
			if (((Integer) entry.get(0)).intValue() == 2) {
				if (hostNameMatches(hostName, (String) entry.get(1)))
					return true;
			}
		}
		return false;
	}

	public static void disableVerification() {
		enabled = false;
	}

	/**
	 * Both names are lowercased and split on computed delimiters; a match needs the same number of
	 * tokens and every host token matching its template token in the same position.
	 */
	private boolean hostNameMatches(String hostName, String hostTemplate) {

		String tabname = hostName.toLowerCase();
		String scopetab = hostTemplate.toLowerCase();

		short key = (short) (RandomSource.nextInt2() ^ 0x15ad);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			codes[length] = mapper.fromInt((length ^ key) + mapper.toInt(codePoint));
			length++;
		}
		String delimiters = new String(codes, 0, length);

		StringTokenizer hostTokens = new StringTokenizer(tabname, delimiters);
		StringTokenizer templateTokens = new StringTokenizer(scopetab, delimiters);
		boolean hostMatches = false;
		// Differing token counts fail at once, so a template token with a marker never spans more
		// than one host label.
		if (hostTokens.countTokens() == templateTokens.countTokens()) {
			hostMatches = true;
			while (hostTokens.hasMoreTokens()) {
				if (!tokensEqual(hostTokens.nextToken(), templateTokens.nextToken())) {
					hostMatches = false;
					break;
				}
			}
		}
		return hostMatches;
	}

	/**
	 * Walks issuer links from the first certificate through the rest of the chain, then checks the
	 * last certificate reached against trustedCertificates.
	 */
	private boolean isTrustedChain(Certificate[] receivedChain) {
		if ((receivedChain == null) || (receivedChain.length == 0))
			return false;
		boolean isTop = false;
		int links = 0;

		X509Certificate thisCert = (X509Certificate) receivedChain[0];
		X509Certificate leastCert = thisCert;
		X509Certificate topCert;
		while (true) {
			// Stops once the number of links reaches the chain length or a trusted self-signed
			// root has been reached.
			if (links < receivedChain.length && !isTop) {
				boolean signatureFailed = false;
				boolean rootRejected = false;
				boolean linkFound = false;
				for (int i = 1; i < receivedChain.length; i++) {
					X509Certificate candidate = (X509Certificate) receivedChain[i];
					// A candidate qualifies only if its subject matches the current certificate's
					// issuer and its key verifies the current certificate's signature.
					if (!principalsMatch(candidate.getSubjectX500Principal(), thisCert.getIssuerX500Principal())) {
						continue;
					}
					try {
						thisCert.verify(candidate.getPublicKey());
					} catch (Exception e) {
						signatureFailed = true;
						continue;
					}

					// A self-issued candidate whose subject is trusted must also verify its own
					// signature; only then is the walk marked as ending at a root.
					if ((containsSubject(trustedCertificates, candidate.getSubjectX500Principal().getName())) && (principalsMatch(candidate.getSubjectX500Principal(), candidate.getIssuerX500Principal()))) {
						try {
							candidate.verify(candidate.getPublicKey());
							isTop = true;
						} catch (Exception e) {
						}
						if (!isTop) {
							signatureFailed = false;
							rootRejected = true;
							continue;
						}
					}

					// leastCert keeps the certificate before the new current one, which the limit
					// exit below restores.
					links++;
					leastCert = thisCert;
					thisCert = candidate;
					linkFound = true;
					break;
				}
				if (linkFound) {
					continue;
				}
				// No issuer in the chain and no signature failure means the current certificate is
				// the top of what was presented, so its issuer is looked up in the trusted list.
				if (!signatureFailed) {
					topCert = thisCert;
					break;
				}
				// A signature failure without a rejected root rejects the chain outright.
				if (!rootRejected) {
					return false;
				}
				continue;
			}
			topCert = thisCert;
			thisCert = leastCert;
			break;
		}

		// When a trusted root was reached, the exact certificate must be in the trusted list; a
		// same-named certificate alone is not enough.
		if (isTop) {
			ArrayList<X509Certificate> list = certificatesBySubject(trustedCertificates, topCert.getSubjectX500Principal().getName());
			Iterator<X509Certificate> i = list.iterator();
			while (i.hasNext()) {
				X509Certificate certificate = i.next();
				if (certificate.equals(topCert)) {
					return true;
				}
			}
			return false;
		}

		// Otherwise trusted certificates with a subject equal to the issuer are tried first; only
		// when none exist is every trusted certificate's key tried.
		ArrayList<X509Certificate> list = certificatesBySubject(trustedCertificates, thisCert.getIssuerX500Principal().getName());
		boolean trusted = false;
		if (!list.isEmpty()) {
			Iterator<X509Certificate> i = list.iterator();
			while ((i.hasNext()) && (!trusted)) {
				X509Certificate certificate = (X509Certificate) i.next();
				try {
					thisCert.verify(certificate.getPublicKey());
					trusted = true;
				} catch (Exception e) {
				}
			}

		} else {

			for (int c = 0; (c < trustedCertificates.size()) && (!trusted); c++) {
				X509Certificate certificate = (X509Certificate) trustedCertificates.get(c);
				try {
					thisCert.verify(certificate.getPublicKey());
					trusted = true;
				} catch (Exception e) {
				}
			}
		}

		if (!trusted) {
			// the failure message is assembled but not reported
			StringBuilder message = new StringBuilder().append(StepDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffb6c1), (short) (Sequence.nextInt() ^ 0xffffecd9)))
					.append(((X509Certificate) receivedChain[0]).getSubjectX500Principal().getName());
			short key = (short) (MaskSource.next() ^ 0xffff97c8);
			short shift = (short) (MaskSource.next() ^ 0xffff96ca);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				codes[length] = mapper.fromInt(mapper.toInt(codePoint) - (key + length) + shift);
				length++;
			}
			message.append(new String(codes, 0, length)).append(thisCert).toString();
		}

		return trusted;
	}

	/**
	 * Returns a new list of the trusted certificates whose subject matches name under
	 * principalsMatch; the input list is not changed.
	 */
	private ArrayList<X509Certificate> certificatesBySubject(ArrayList<X509Certificate> trustedCertificates, String name) {

		ArrayList<X509Certificate> list = trustedCertificates;
		String subjectName = (String) name;
		X500Principal subject = new X500Principal(subjectName);
		ArrayList<X509Certificate> result = new ArrayList<X509Certificate>();
		for (int i = 0; i < list.size(); i++) {
			X509Certificate certificate = (X509Certificate) list.get(i);
			if (principalsMatch(certificate.getSubjectX500Principal(), subject)) {
				result.add(certificate);
			}
		}
		return result;
	}

	/**
	 * Stops at the first matching subject.
	 */
	private Boolean containsSubject(ArrayList<X509Certificate> trustedCertificates, String name) {

		X500Principal subject = new X500Principal(name);
		Iterator<X509Certificate> i = trustedCertificates.iterator();
		while (i.hasNext()) {
			X509Certificate certificate = (X509Certificate) i.next();
			if (principalsMatch(certificate.getSubjectX500Principal(), subject)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each name is split into components, each component is cleaned by a regex and split once into
	 * type and value. The type is uppercased and the value lowercased, so differences in case and
	 * spacing around components do not matter. Every component must contain the splitter, or
	 * indexing the second half fails.
	 */
	private Boolean principalsMatch(X500Principal x500Principal, X500Principal x500Principal2) {

		String name = x500Principal.getName();
		String separator = PairDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0xffffca3c), (short) (RandomSeeds.nextInt3() ^ 0xffffd4a6));
		String[] parts = name.split(separator);

		String joiner = MaskDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x538), (short) (RandomSource.nextInt2() ^ 0x3289));

		short splitKey = (short) (RandomSeeds.nextInt3() ^ 0xffffebf8);
		int[] splitCodes = new int["".length()];
		CodePointReader splitReader = new CodePointReader("");
		int splitLength = 0;
		while (splitReader.hasNext()) {
			int codePoint = splitReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			splitCodes[splitLength] = mapper.fromInt(mapper.toInt(codePoint) - (splitLength ^ splitKey));
			splitLength++;
		}
		String splitter = new String(splitCodes, 0, splitLength);

		String replacement = OffsetDecoder.decode("", (short) (KeySource.next() ^ 0x3c2e), (short) (KeySource.next() ^ 0x31a6));

		short regexKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffba1f);
		short regexShift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff997f);
		int[] regexCodes = new int["".length()];
		CodePointReader regexReader = new CodePointReader("");
		int regexLength = 0;
		while (regexReader.hasNext()) {
			int codePoint = regexReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			regexCodes[regexLength] = mapper.fromInt(regexKey + regexLength + mapper.toInt(codePoint) + regexShift);
			regexLength++;
		}
		String regex = new String(regexCodes, 0, regexLength);

		ArrayList<String> entries1 = new ArrayList<String>();
		for (int u = 0; u < parts.length; u += 1) {
			String part = parts[u];
			String[] subParts = part.trim().replaceAll(regex, replacement).split(splitter, PART_COUNT);
			entries1.add(subParts[0].trim().toUpperCase() + joiner + subParts[1].trim().toLowerCase());
		}

		String[] parts2 = x500Principal2.getName().split(separator);
		ArrayList<String> entries2 = new ArrayList<String>();
		for (String part : parts2) {
			String[] subParts = part.trim().replaceAll(regex, replacement).split(splitter, PART_COUNT);
			entries2.add(subParts[0].trim().toUpperCase() + joiner + subParts[1].trim().toLowerCase());
		}

		if (entries1.size() != entries2.size()) {
			return false;
		}

		// Comparison is order-sensitive: the same components in another order do not match.
		return entries1.equals(entries2);
	}

	/**
	 * Returns true, adding no restriction, when checks are disabled, the cache is null or empty,
	 * or no cached entry applies to the host.
	 */
	private boolean verifyTrust(String hostName, SSLSession session) {
		if (enabled) {
			if (LegalNoticeManager.getCertificateCache() != null && !LegalNoticeManager.certificateCache.isEmpty()) {
				// When the manager is ready, cache keys are used as regular expressions and the
				// first key matching the whole host name chooses the list.
				if (LegalNoticeManager.ready) {
					trustedCertificates = null;
					Iterator<String> i = LegalNoticeManager.certificateCache.keySet().iterator();
					while (i.hasNext()) {
						String host = (String) i.next();
						if (Pattern.compile(host).matcher(hostName).matches()) {
							trustedCertificates = LegalNoticeManager.certificateCache.get(host);
							break;
						}
					}
				} else {
					// Otherwise an exact key is tried first; failing that, a key starting with a
					// computed prefix applies when the host ends with the key minus its first
					// character.
					trustedCertificates = LegalNoticeManager.certificateCache.get(hostName);
					if (trustedCertificates == null) {
						Iterator<String> i = LegalNoticeManager.certificateCache.keySet().iterator();
						while (i.hasNext()) {
							String host = (String) i.next();
							short key = (short) (Sequence.nextInt() ^ 0xffff8334);
							int[] codes = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int length = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								CharMapper mapper = CharMapper.of(codePoint);
								short[] table = LimitedInputStream.GLOBAL_MULTIPLIER_VALUE;
								short mask = table[length % table.length];
								codes[length] = mapper.fromInt(mapper.toInt(codePoint) - ((key + length) ^ mask));
								length++;
							}
							if (host.startsWith(new String(codes, 0, length)) && hostName.endsWith(host.substring(1))) {
								trustedCertificates = LegalNoticeManager.certificateCache.get(host);
								break;
							}
						}
					}
				}
				// Any match failure from here on rejects the host even though the default verifier
				// accepted it.
				if (trustedCertificates != null) {

					Certificate[] certificates = null;
					try {
						// If the peer is unverified, certificates stays null and
						// hostMatchesCertificate then returns false.
						certificates = session.getPeerCertificates();
					} catch (SSLPeerUnverifiedException e) {
						TwistDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffe698));
					}

					// failure messages are built but not reported
					if (!hostMatchesCertificate(hostName, certificates)) {
						String message = SpinDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe7ea)) + hostName;
						return false;
					} else if (!isTrustedChain(certificates)) {
						String message = WeaveDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffd314)) + hostName;
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean verify(String hostName, SSLSession session) {

		if (defaultVerifier != null) {
			// The && short-circuits, so verifyTrust, which also updates trustedCertificates, is
			// skipped when the default verifier rejects the host.
			return defaultVerifier.verify(hostName, session) && verifyTrust(hostName, session);
		} else {
			return verifyTrust(hostName, session);
		}
	}

	/**
	 * Static, so disabling affects every instance at once; nothing shown sets it back to true
	 * except direct assignment.
	 */
	public static boolean enabled = true;
}
