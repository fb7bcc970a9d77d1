/*
 * Pins TLS server certificates per host for an Android app. loadTrustedChains reads two property
 * assets, one mapping host keys to lists of certificate ids and one mapping those ids to
 * Base64-encoded certificates, and fills the static trustedChains map. verify, shaped like
 * HostnameVerifier.verify, then looks up the host's pinned chain and requires two things: the leaf
 * certificate must name the host, and a signature walk from the leaf must reach a pinned
 * certificate. Every named method is a thin wrapper that passes a fixed key and its arguments to
 * dispatch or dispatchStatic, whose switch cases hold the logic. The map is shared by all
 * instances, so loading has to happen before verify.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Instances hold no state of their own, so any instance gives the same answer as any other for the
 * same map contents.
 */
public class CertificateVerifier {
	public static final int CHAIN_LIMIT = 2;
	public static String logTag;
	/**
	 * Maps a host or pattern key to its pinned certificates, in the order their ids are listed in
	 * the chains asset; it is public and static, so every instance and any other code see the same
	 * map.
	 */
	public static Map<String, ArrayList<X509Certificate>> trustedChains;

	static {
		logTag = "";
		String decoded = "";
		int nextValueResult = IntSource.nextValue();
		int nextValueResult1 = IntSource.nextValue();
		logTag = UuidTypeHandler.decodeString(decoded, (short) (nextValueResult ^ ~0x7f80), (short) (nextValueResult1 ^ ~0x6986));
		// Starts empty, and nothing here loads chains, so verify rejects every host until
		// loadTrustedChains has filled the map.
		trustedChains = new HashMap<String, ArrayList<X509Certificate>>();
	}

	/**
	 * Holds the logic behind the instance wrappers. The case is the remainder of flowKey divided
	 * by a value built from RandomSeeds.nextInt3(), and args must be laid out exactly as that case
	 * casts them, or a ClassCastException or ArrayIndexOutOfBoundsException follows. A key that
	 * reaches no case returns null, which the Boolean wrappers would unbox into a
	 * NullPointerException.
	 */
	@SuppressWarnings({ "unchecked" })
	private Object dispatch(int flowKey, Object... args) {
		switch (flowKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		// checks the session's peer certificates against the chain pinned for the host
		case 1: {
			String peerHost = ((String) args[0]);
			SSLSession session = ((SSLSession) args[1]);
			// A null or empty map leaves the result false, so before loading every host is
			// rejected rather than handed to the default verifier.
			Map<String, ArrayList<X509Certificate>> chains = trustedChains;
			boolean verifyHttpsCharHostname = false;
			if (chains != null && !chains.isEmpty()) {
				// An exact host key wins; the pattern scan below runs only when no key equals
				// peerHost.
				List<X509Certificate> trustedChain = trustedChains.get(peerHost);
				if (trustedChain == null) {
					// keys starting with the decoded prefix cover every host ending in the rest of the key
					for (String pattern : trustedChains.keySet()) {
						int prefixSeed = SeedGenerator.getSeed();
						short prefixKey = (short) (prefixSeed ^ 0xffffd01b);
						int[] prefixPoints = new int["".length()];
						CodePointReader prefixReader = new CodePointReader("");
						int prefixLength = 0;
						while (prefixReader.hasNext()) {
							int codePoint = prefixReader.nextCodePoint();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							prefixPoints[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixLength));
							prefixLength++;
						}
						// substring(1) drops only the key's first character, so the host must end
						// with everything after it. The first fitting key in HashMap iteration
						// order is taken, and that order is unspecified when several patterns fit
						// one host.
						if (pattern.startsWith(new String(prefixPoints, 0, prefixLength)) && peerHost.endsWith(pattern.substring(1))) {
							trustedChain = trustedChains.get(pattern);
							break;
						}
					}
				}
				if (trustedChain == null) {
					// Hosts with no pinned chain get the platform default hostname check, so
					// pinning applies only to hosts named in the chains asset.
					verifyHttpsCharHostname = HttpsURLConnection.getDefaultHostnameVerifier().verify(peerHost, session);
				} else {
					Certificate[] peerCertificates = null;
					try {
						// If the peer is unverified, the error is reported and peerCertificates
						// stays null. The host match that follows then fails on the null array, so
						// the session is rejected.
						peerCertificates = session.getPeerCertificates();
					} catch (SSLPeerUnverifiedException e) {
						int errorSeed = SeedState.getSeedIndex();
						short errorKey = (short) (errorSeed ^ 0x311);
						int[] errorPoints = new int["".length()];
						CodePointReader errorReader = new CodePointReader("");
						int errorLength = 0;
						while (errorReader.hasNext()) {
							int codePoint = errorReader.nextCodePoint();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							errorPoints[errorLength] = codec.fromValue(errorKey + errorLength + codec.toValue(codePoint));
							errorLength++;
						}
						TelemetryManager.reportError(FailureInfo.UNKNOWN, new String(errorPoints, 0, errorLength));
					}
					// The host-name check runs first, and the chain check runs only if it passes;
					// the result becomes true only when both pass.
					boolean hostMatches = this.matchesPeerChain(peerHost, peerCertificates);
					short separatorKey = (short) (SeedState.getSeedIndex() ^ 0x50f4);
					int separatorSeed = SeedState.getSeedIndex();
					String separator = DualKeyDecoder.decode("", separatorKey, (short) (separatorSeed ^ 0x777));
					if (!hostMatches) {
						short messageKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd80c);
						int messageSeed = MersenneTwisterRandom.randomInt();
						String message = MaskedStringDecoder.decode("", messageKey, (short) (messageSeed ^ 0xfffff6d6));
						TelemetryManager.reportError(FailureInfo.UNKNOWN, message + peerHost + separator + peerCertificates);
					} else if (!this.isChainTrusted(peerCertificates, trustedChain)) {
						int messageSeed = RandomSeeds.nextInt3();
						short messageKey = (short) (messageSeed ^ 0xb3b);
						int[] messagePoints = new int["".length()];
						CodePointReader messageReader = new CodePointReader("");
						int messageLength = 0;
						while (messageReader.hasNext()) {
							int codePoint = messageReader.nextCodePoint();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							messagePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey ^ messageLength));
							messageLength++;
						}
						String message = new String(messagePoints, 0, messageLength);
						TelemetryManager.reportError(FailureInfo.UNKNOWN, message + peerHost + separator + peerCertificates);
					} else {
						verifyHttpsCharHostname = true;
					}
				}
			}
			return verifyHttpsCharHostname;
		}
		// compares two distinguished names attribute by attribute, keys upper-cased and values lower-cased
		case 4: {
			X500Principal subjectX500Principal = ((X500Principal) args[0]);
			X500Principal expectedIssuerX500Principal = ((X500Principal) args[1]);
			boolean principalsEqual;
			// getName() returns the RFC 2253 form of the name, so the split below works on that
			// string for both principals.
			String subjectName = subjectX500Principal.getName();
			int attributeSeed = RandomSource.nextInt2();
			short attributeKey = (short) (attributeSeed ^ ~0x4488);
			int[] attributePoints = new int["".length()];
			CodePointReader attributeReader = new CodePointReader("");
			int attributeLength = 0;
			while (attributeReader.hasNext()) {
				int codePoint = attributeReader.nextCodePoint();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				attributePoints[attributeLength] = codec.fromValue(attributeKey + attributeKey + attributeLength + codec.toValue(codePoint));
				attributeLength++;
			}
			String attributeSeparator = new String(attributePoints, 0, attributeLength);
			// Both names are normalized the same way, so the comparison ignores letter case in
			// keys and values. It still depends on attribute order, because the lists are compared
			// position by position.
			String[] subjectAttributes = subjectName.split(attributeSeparator);
			List<String> subjectParts = new ArrayList<String>();
			String keyValueJoiner;
			String keyValueSeparator;
			String replacement;
			String replacedPattern;
			// the decoded strings are recomputed on every pass, including the final one
			for (int i = 0;; i++) {
				int joinerSeed = SeedState.getSeedIndex();
				int joinerSeed1 = SeedState.getSeedIndex();
				keyValueJoiner = ShiftStringDecoder.decode("", (short) (joinerSeed ^ 0x2607), (short) (joinerSeed1 ^ 0x64cd));
				short separatorBase = (short) (Sequence.nextInt() ^ 0x4f6b);
				int separatorSeed = Sequence.nextInt();
				short separatorOffset = (short) (separatorSeed ^ 0x29f9);
				int[] separatorPoints = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					separatorPoints[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorBase + separatorLength) - separatorOffset);
					separatorLength++;
				}
				keyValueSeparator = new String(separatorPoints, 0, separatorLength);
				int replacementSeed = RandomSource.nextInt2();
				replacement = OffsetStringDecoder.decode("", (short) (replacementSeed ^ ~0x1360));
				replacedPattern = ShortKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffb4f3));
				if (i >= subjectAttributes.length) {
					break;
				}
				// The pattern replacement runs before the split. A split limit of 2 keeps any
				// later separator inside the value, while an attribute with no separator yields
				// one element, and pair[1] then throws ArrayIndexOutOfBoundsException.
				String[] pair = subjectAttributes[i].trim().replaceAll(replacedPattern, replacement).split(keyValueSeparator, 2);
				subjectParts.add(pair[0].trim().toUpperCase() + keyValueJoiner + pair[1].trim().toLowerCase());
			}
			String expectedName = expectedIssuerX500Principal.getName();
			String[] expectedAttributes = expectedName.split(attributeSeparator);
			List<String> expectedParts = new ArrayList<String>();
			for (int i = 0; i < expectedAttributes.length; i++) {
				String[] pair = expectedAttributes[i].trim().replaceAll(replacedPattern, replacement).split(keyValueSeparator, 2);
				expectedParts.add(pair[0].trim().toUpperCase() + keyValueJoiner + pair[1].trim().toLowerCase());
			}
			// Lists of different length are unequal; otherwise equals compares the normalized
			// attributes in order.
			if (subjectParts.size() != expectedParts.size()) {
				principalsEqual = false;
			} else {
				principalsEqual = subjectParts.equals(expectedParts);
			}
			return principalsEqual;
		}
		// walks the peer chain up to a pinned certificate or a pinned self-signed root
		case 5: {
			Certificate[] peerChain = ((Certificate[]) args[0]);
			List<X509Certificate> trustedChain = ((List<X509Certificate>) args[1]);
			boolean now = false;
			// A null or empty peer chain is never trusted.
			if (peerChain != null && peerChain.length != 0) {
				int len = peerChain.length;
				// The walk starts at the leaf at index 0. previousCert trails one step behind
				// currentCert, so the final check can step back from a pinned root to the
				// certificate that root signed.
				X509Certificate currentCert = ((X509Certificate) peerChain[0]);
				X509Certificate previousCert = currentCert;
				// depth counts upward steps. Each advance adds one and the walk stops once depth
				// reaches the chain length, so a chain whose certificates point at each other
				// still ends.
				int depth = 0;
				boolean selfSignedRoot = false;
				// Example with [leaf, intermediate, root], where root is pinned and validly
				// self-signed. The leaf's issuer is found at index 1, making depth 1. The
				// intermediate's issuer is the root at index 2, which sets selfSignedRoot and
				// makes depth 2. The next pass takes the else branch with lastCert as the root,
				// and the result is true when the pinned copy equals it.
				chainWalk: while (true) {
					X509Certificate lastCert;
					if (depth < len && !selfSignedRoot) {
						boolean issuerChecked = false;
						boolean issuerFound = false;
						// Candidates start at index 1, so the leaf is never taken as its own
						// issuer. The first candidate that both matches the current issuer's name
						// and has a key that verifies the current signature is taken.
						for (int j = 1; j < len; j++) {
							X509Certificate potentialIssuer = (X509Certificate) peerChain[j];
							if (!this.matchesPrincipal(potentialIssuer.getSubjectX500Principal(), currentCert.getIssuerX500Principal())) {
								continue;
							}
							try {
								currentCert.verify(potentialIssuer.getPublicKey());
							} catch (Exception e) {
								e.getMessage();
								issuerChecked = true;
								continue;
							}
							// A candidate that is pinned and self-issued is taken as the root only
							// if its own key verifies its signature. If that fails, it is skipped,
							// and issuerChecked is cleared so the walk stops at the current
							// certificate instead of rejecting outright.
							if (this.isTrustedSubject(trustedChain, potentialIssuer.getSubjectX500Principal().getName())
									&& this.matchesPrincipal(potentialIssuer.getSubjectX500Principal(), potentialIssuer.getIssuerX500Principal())) {
								try {
									potentialIssuer.verify(potentialIssuer.getPublicKey());
									selfSignedRoot = true;
								} catch (Exception e) {
									short errorKey = (short) (Sequence.nextInt() ^ 0x5a9d);
									int[] errorPoints = new int["".length()];
									CodePointReader errorReader = new CodePointReader("");
									int errorLength = 0;
									while (errorReader.hasNext()) {
										int codePoint = errorReader.nextCodePoint();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										short[] table = DecodeKeys.TABLE;
										errorPoints[errorLength] = codec.fromValue(codec.toValue(codePoint) - (table[errorLength % table.length] ^ (errorKey + errorLength)));
										errorLength++;
									}
									new String(errorPoints, 0, errorLength);
								}
								if (!selfSignedRoot) {
									issuerChecked = false;
									issuerFound = true;
									continue;
								}
							}
							// After this step previousCert is the certificate just verified; when
							// selfSignedRoot is set, it is the certificate the pinned root signed.
							depth++;
							previousCert = currentCert;
							currentCert = potentialIssuer;
							issuerChecked = true;
							issuerFound = true;
							break;
						}
						// After an advance both flags are set, and the walk continues from the new
						// certificate. If every name-matching candidate failed to verify the
						// current certificate, issuerFound stays false and the chain is rejected.
						// If no candidate matched by name, issuerChecked stays false and the
						// current certificate goes on to the pin checks.
						if (issuerChecked) {
							if (!issuerFound) {
								break chainWalk;
							}
							continue chainWalk;
						}
						lastCert = currentCert;
					} else {
						lastCert = currentCert;
						currentCert = previousCert;
					}
					if (selfSignedRoot) {
						// findCertificate cannot return null here, because isTrustedSubject
						// already matched this subject against the same list with the same
						// comparison. The root counts only if it equals the pinned certificate's
						// encoding, not merely its name.
						if (!this.findCertificate(trustedChain, lastCert.getSubjectX500Principal().getName()).equals(lastCert)) {
							break;
						}
						now = true;
						break;
					}
					// Without a self-signed pinned root, currentCert must be signed by a pinned
					// certificate: the one whose subject names its issuer if there is one,
					// otherwise any pinned certificate whose key verifies it.
					X509Certificate expectedSigner = this.findCertificate(trustedChain, currentCert.getIssuerX500Principal().getName());
					int signerSeed = RandomSeeds.nextInt3();
					short signerKey = (short) (signerSeed ^ 0x4b1d);
					int[] signerPoints = new int["".length()];
					CodePointReader signerReader = new CodePointReader("");
					int signerLength = 0;
					while (signerReader.hasNext()) {
						int codePoint = signerReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						signerPoints[signerLength] = codec.fromValue(signerKey + signerKey + signerKey + signerLength + codec.toValue(codePoint));
						signerLength++;
					}
					new String(signerPoints, 0, signerLength);
					if (expectedSigner == null) {
						for (int k = 0; k < trustedChain.size(); k++) {
							X509Certificate trustedCert = (X509Certificate) trustedChain.get(k);
							try {
								currentCert.verify(trustedCert.getPublicKey());
								now = true;
								break chainWalk;
							} catch (Exception e) {
								// not signed by this pinned certificate, try the next one
							}
						}
					} else {
						try {
							currentCert.verify(expectedSigner.getPublicKey());
							now = true;
							break;
						} catch (Exception e) {
							// falls through to the failure message below
						}
					}
					// Reaching this point means no pinned key verified currentCert, so the walk
					// ends with the result still false.
					int prefixSeed = RandomSource.nextInt2();
					short prefixKey = (short) (prefixSeed ^ ~0x154a);
					int[] prefixPoints = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int codePoint = prefixReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						short[] table = DecodeKeys.TABLE;
						int mixed = table[prefixLength % table.length] ^ (prefixKey + prefixKey + prefixLength);
						prefixPoints[prefixLength] = codec.fromValue(mixed + codec.toValue(codePoint));
						prefixLength++;
					}
					StringBuilder failureMessage = new StringBuilder().append(new String(prefixPoints, 0, prefixLength))
							.append(((X509Certificate) peerChain[0]).getSubjectX500Principal().getName());
					short suffixKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe4a1);
					int[] suffixPoints = new int["".length()];
					CodePointReader suffixReader = new CodePointReader("");
					int suffixLength = 0;
					while (suffixReader.hasNext()) {
						int codePoint = suffixReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						suffixPoints[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength));
						suffixLength++;
					}
					failureMessage.append(new String(suffixPoints, 0, suffixLength)).append(currentCert).toString();
					break;
				}
			}
			return now;
		}
		// matches the host against the leaf certificate's subject attribute or its DNS alternative names
		case 6: {
			String peerHost = ((String) args[0]);
			Certificate[] peerCertificates = ((Certificate[]) args[1]);
			boolean hostMatches = false;
			if (peerCertificates != null && peerCertificates.length != 0) {
				// Only the leaf at index 0 is checked against the host.
				X509Certificate x509Certificate = (X509Certificate) peerCertificates[0];
				Principal subDN = x509Certificate.getSubjectDN();
				short attributeKey = (short) (RandomSource.nextInt2() ^ 0xffffbea6);
				int[] attributePoints = new int["".length()];
				CodePointReader attributeReader = new CodePointReader("");
				int attributeLength = 0;
				while (attributeReader.hasNext()) {
					int codePoint = attributeReader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					attributePoints[attributeLength] = codec.fromValue(codec.toValue(codePoint) - (attributeKey + attributeKey + attributeLength));
					attributeLength++;
				}
				String attributeName = new String(attributePoints, 0, attributeLength);
				// The named subject attribute must equal the host exactly after trimming, with
				// letter case significant; if it does not, the alternative names are tried.
				String attributeValue = this.extractAttribute(attributeName, subDN);
				if (attributeValue != null && attributeValue.trim().equals(peerHost)) {
					hostMatches = true;
				} else {
					Collection<List<?>> subjectAlternativeNames = null;
					try {
						// getSubjectAlternativeNames returns null when the certificate has no such
						// extension, and a parsing failure also leaves the collection null; either
						// way the host does not match.
						subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
					} catch (CertificateParsingException e) {
						e.getMessage();
					}
					if (subjectAlternativeNames != null) {
						for (List<?> item : subjectAlternativeNames) {
							Integer type = ((Integer) item.get(0));
							// 2 is the dNSName entry type
							if (type == 2) {
								String san = ((String) item.get(1));
								// Each DNS entry goes to matchesHost with the host as the pattern
								// argument and the certificate's name as the value, so wildcard
								// handling in case 12 applies to the certificate's side.
								if (this.matchesHost(peerHost, san)) {
									hostMatches = true;
									break;
								}
							}
						}
					}
				}
			}
			return hostMatches;
		}
		// Reports whether any pinned certificate's subject equals subjectName under
		// matchesPrincipal; a null list gives false.
		case 7: {
			List<X509Certificate> trustedChain = ((List<X509Certificate>) args[0]);
			String subjectName = ((String) args[1]);
			// new X500Principal throws IllegalArgumentException when subjectName is not a
			// parseable distinguished name.
			X500Principal subjectPrincipal = new X500Principal(subjectName);
			boolean found = false;
			if (trustedChain != null) {
				for (int i = 0; i < trustedChain.size() && !found; i++) {
					X509Certificate trustedCert = (X509Certificate) trustedChain.get(i);
					X500Principal trustedSubjectPrincipal = trustedCert.getSubjectX500Principal();
					if (this.matchesPrincipal(trustedSubjectPrincipal, subjectPrincipal)) {
						found = true;
					}
				}
			}
			return found;
		}
		// returns the value of the named attribute in the principal's name, or null
		case 8: {
			String key = ((String) args[0]);
			Principal issuerOrSubject = ((Principal) args[1]);
			String extractedValue = null;
			String dn = issuerOrSubject.getName();
			int splitSeed = IntSource.nextValue();
			String splitPattern = XorStringDecoder.decode("", (short) (splitSeed ^ 0xffffc6a8));
			// Segments are not trimmed, so the attribute is found only where a segment starts
			// exactly with key followed by the decoded suffix.
			String[] segments = dn.split(splitPattern);
			for (String segment : segments) {
				short suffixKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9f46);
				int suffixSeed = MersenneTwisterRandom.randomInt();
				String targetAttribute = key + DualKeyDecoder.decode("", suffixKey, (short) (suffixSeed ^ 0xffffe77a));
				if (segment.startsWith(targetAttribute)) {
					// The value starts one character past the key whatever the decoded suffix's
					// length. The first matching segment wins, and null is returned when none
					// matches.
					extractedValue = segment.substring((key.length() + 1));
					break;
				}
			}
			return extractedValue;
		}
		// Returns the first pinned certificate whose subject matches subjectName, or null for a
		// null list or no match. It uses the same comparison as case 7, so the two agree on which
		// names are pinned.
		case 9: {
			List<X509Certificate> trustedChain = ((List<X509Certificate>) args[0]);
			String subjectName = ((String) args[1]);
			X500Principal subjectPrincipal = new X500Principal(subjectName);
			X509Certificate matchingCert = null;
			if (trustedChain != null) {
				for (int i = 0; i < trustedChain.size(); i++) {
					X509Certificate trustedCert = (X509Certificate) trustedChain.get(i);
					if (this.matchesPrincipal(trustedCert.getSubjectX500Principal(), subjectPrincipal)) {
						matchingCert = trustedCert;
						break;
					}
				}
			}
			return matchingCert;
		}
		// compares host names label by label, each label through matchesTokens
		case 10: {
			String pattern = ((String) args[0]);
			String matchValue = ((String) args[1]);
			// Lowercasing both sides makes the whole comparison case-insensitive before the labels
			// are split.
			pattern = pattern.toLowerCase();
			matchValue = matchValue.toLowerCase();
			short keyBase = (short) (SeedGenerator.getSeed() ^ 0xfffff97c);
			short keyStep = (short) (SeedGenerator.getSeed() ^ 0xffffb38d);
			int[] delimiterPoints = new int["".length()];
			CodePointReader delimiterReader = new CodePointReader("");
			int delimiterLength = 0;
			while (delimiterReader.hasNext()) {
				int codePoint = delimiterReader.nextCodePoint();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				short[] table = DecodeKeys.TABLE;
				int mixed = delimiterLength * keyStep + keyBase;
				delimiterPoints[delimiterLength] = codec.fromValue(codec.toValue(codePoint) - (table[delimiterLength % table.length] ^ mixed));
				delimiterLength++;
			}
			String delimiters = new String(delimiterPoints, 0, delimiterLength);
			boolean match = true;
			// StringTokenizer skips empty tokens, so repeated or edge delimiters add no labels.
			// The label counts must agree, so three labels against two fail at once.
			StringTokenizer patternTokenizer = new StringTokenizer(pattern, delimiters);
			StringTokenizer matchTokenizer = new StringTokenizer(matchValue, delimiters);
			int patternTokens = patternTokenizer.countTokens();
			int matchTokens = matchTokenizer.countTokens();
			if (patternTokens == matchTokens) {
				while (patternTokenizer.hasMoreTokens()) {
					// Labels are compared in order, host label first, and the first mismatch ends
					// the check.
					if (!matchesTokens(patternTokenizer.nextToken(), matchTokenizer.nextToken())) {
						match = false;
						break;
					}
				}
			} else {
				match = false;
			}
			return match;
		}
		default:
			return null;
		}
	}

	/**
	 * Holds the logic behind the static wrappers, with the case chosen as in dispatch. Any
	 * Throwable, including checked ones from reflection or stream loading, leaves through
	 * rethrowUnchecked unwrapped, so callers see the original exception.
	 */
	@SuppressWarnings({ "rawtypes" })
	public static Object dispatchStatic(int flowKey, Object... args) {
		try {
			boolean largest;
			switch (flowKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// loads the host-to-chain properties and the encoded certificates from the assets
			case 11: {
				Context context = ((Context) args[0]);
				int labelSeed = MersenneTwisterRandom.randomInt();
				short labelKey = (short) (labelSeed ^ ~0x4de7);
				int[] labelPoints = new int["".length()];
				CodePointReader labelReader = new CodePointReader("");
				int labelLength = 0;
				while (labelReader.hasNext()) {
					int codePoint = labelReader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					labelPoints[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey ^ labelLength));
					labelLength++;
				}
				new String(labelPoints, 0, labelLength);
				// Only the Context's AssetManager is used.
				AssetManager assetManager = context.getResources().getAssets();
				Properties chainProperties = new Properties();
				Properties certificateProperties = new Properties();
				// certFactory stays null if getInstance fails below, and every host is then stored
				// with an empty list.
				CertificateFactory certFactory = null;
				short chainsKey = (short) (RandomSource.nextInt2() ^ 0xffffbb05);
				int chainsSeed = RandomSource.nextInt2();
				short chainsStep = (short) (chainsSeed ^ ~0x807);
				int[] chainsPoints = new int["".length()];
				CodePointReader chainsReader = new CodePointReader("");
				int chainsLength = 0;
				while (chainsReader.hasNext()) {
					int codePoint = chainsReader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					short[] table = DecodeKeys.TABLE;
					int mixed = (chainsKey + chainsKey + chainsLength * chainsStep) ^ table[chainsLength % table.length];
					chainsPoints[chainsLength] = codec.fromValue(mixed + codec.toValue(codePoint));
					chainsLength++;
				}
				String chainsAsset = new String(chainsPoints, 0, chainsLength);
				int loaderSeed = Sequence.nextInt();
				int loaderSeed1 = Sequence.nextInt();
				String loaderClassName = ComparatorHolder.decodeString("", (short) (loaderSeed ^ 0x1dd1), (short) (loaderSeed1 ^ 0x765c));
				InputStream chainsIn = null;
				InputStream certificatesIn = null;
				try {
					// both asset streams are opened reflectively
					Class<?> clazz = Class.forName(loaderClassName);
					Class<?>[] paramTypes = new Class[3];
					int firstTypeSeed = SeedGenerator.getSeed();
					String firstTypeName = UuidTypeHandler.decodeString("", (short) (firstTypeSeed ^ 0xffff9907), (short) (SeedGenerator.getSeed() ^ 0xffffe41e));
					paramTypes[0] = Class.forName(firstTypeName);
					short secondTypeKey = (short) (RandomSource.nextInt2() ^ 0xfffffbff);
					int secondTypeSeed = RandomSource.nextInt2();
					short secondTypeOffset = (short) (secondTypeSeed ^ ~0x4e2b);
					int[] secondTypePoints = new int["".length()];
					CodePointReader secondTypeReader = new CodePointReader("");
					int secondTypeLength = 0;
					while (secondTypeReader.hasNext()) {
						int codePoint = secondTypeReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						secondTypePoints[secondTypeLength] = codec.fromValue(codec.toValue(codePoint) - (secondTypeKey + secondTypeLength) + secondTypeOffset);
						secondTypeLength++;
					}
					String secondTypeName = new String(secondTypePoints, 0, secondTypeLength);
					paramTypes[1] = Class.forName(secondTypeName);
					paramTypes[2] = int.class;
					// The asset name and 0 are passed after the AssetManager. The invoke passes a
					// null receiver, so the resolved method must be static or invoke throws
					// NullPointerException.
					Object[] params = new Object[] { assetManager, chainsAsset, 0 };
					int openSeed = RandomSource.nextInt2();
					String openMethodName = ResourceStrings.decodeText("", (short) (openSeed ^ 0xffffa1f7));
					Method method = clazz.getDeclaredMethod(openMethodName, paramTypes);
					try {
						method.setAccessible(true);
						// InvocationTargetException is unwrapped, so the exception the opener
						// itself threw reaches the IOException handler or the outer handler.
						chainsIn = (InputStream) method.invoke(null, params);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					short certsKey = (short) (SeedGenerator.getSeed() ^ 0xffffb0b1);
					int certsSeed = SeedGenerator.getSeed();
					short certsStep = (short) (certsSeed ^ ~0x6a82);
					int[] certsPoints = new int["".length()];
					CodePointReader certsReader = new CodePointReader("");
					int certsLength = 0;
					while (certsReader.hasNext()) {
						int codePoint = certsReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int mixed = certsLength * certsStep ^ certsKey;
						certsPoints[certsLength] = codec.fromValue(mixed + codec.toValue(codePoint));
						certsLength++;
					}
					String certificatesAsset = new String(certsPoints, 0, certsLength);
					int secondLoaderSeed = RandomSource.nextInt2();
					short secondLoaderKey = (short) (secondLoaderSeed ^ 0xffffdcba);
					short secondLoaderOffset = (short) (RandomSource.nextInt2() ^ 0xffffb3bc);
					int[] secondLoaderPoints = new int["".length()];
					CodePointReader secondLoaderReader = new CodePointReader("");
					int secondLoaderLength = 0;
					while (secondLoaderReader.hasNext()) {
						int codePoint = secondLoaderReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						secondLoaderPoints[secondLoaderLength] = codec.fromValue(codec.toValue(codePoint) - (secondLoaderKey + secondLoaderLength) - secondLoaderOffset);
						secondLoaderLength++;
					}
					String secondLoaderClassName = new String(secondLoaderPoints, 0, secondLoaderLength);
					clazz = Class.forName(secondLoaderClassName);
					paramTypes = new Class[3];
					int thirdTypeSeed = MersenneTwisterRandom.randomInt();
					short thirdTypeKey = (short) (thirdTypeSeed ^ ~0x6032);
					int[] thirdTypePoints = new int["".length()];
					CodePointReader thirdTypeReader = new CodePointReader("");
					int thirdTypeLength = 0;
					while (thirdTypeReader.hasNext()) {
						int codePoint = thirdTypeReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int mixed = thirdTypeKey ^ thirdTypeLength;
						thirdTypePoints[thirdTypeLength] = codec.fromValue(mixed + codec.toValue(codePoint));
						thirdTypeLength++;
					}
					String thirdTypeName = new String(thirdTypePoints, 0, thirdTypeLength);
					paramTypes[0] = Class.forName(thirdTypeName);
					int fourthTypeSeed = MersenneTwisterRandom.randomInt();
					String fourthTypeName = ShortKeyDecoder.decode("", (short) (fourthTypeSeed ^ ~0x5e95));
					paramTypes[1] = Class.forName(fourthTypeName);
					paramTypes[2] = int.class;
					params = new Object[] { assetManager, certificatesAsset, 0 };
					int secondOpenSeed = SeedGenerator.getSeed();
					short secondOpenKey = (short) (secondOpenSeed ^ 0xffffb86e);
					int[] secondOpenPoints = new int["".length()];
					CodePointReader secondOpenReader = new CodePointReader("");
					int secondOpenLength = 0;
					while (secondOpenReader.hasNext()) {
						int codePoint = secondOpenReader.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						short[] table = DecodeKeys.TABLE;
						int mixed = secondOpenKey + secondOpenLength;
						secondOpenPoints[secondOpenLength] = codec.fromValue(codec.toValue(codePoint) - (mixed ^ table[secondOpenLength % table.length]));
						secondOpenLength++;
					}
					String secondOpenMethodName = new String(secondOpenPoints, 0, secondOpenLength);
					method = clazz.getDeclaredMethod(secondOpenMethodName, paramTypes);
					try {
						method.setAccessible(true);
						certificatesIn = (InputStream) method.invoke(null, params);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// Both streams are opened before either is read, so an IOException while
					// opening the second leaves both property sets empty.
					chainProperties.load(chainsIn);
					certificateProperties.load(certificatesIn);
				} catch (IOException e) {
					e.getMessage();
				} finally {
					// Each stream is closed in its own try, so a failure closing the first cannot
					// keep the second open.
					if (chainsIn != null) {
						try {
							chainsIn.close();
						} catch (Exception e) {
							// ignored, nothing to recover
						}
					}
					if (certificatesIn != null) {
						try {
							certificatesIn.close();
						} catch (Exception e) {
							// ignored, nothing to recover
						}
					}
				}
				int factorySeed = MersenneTwisterRandom.randomInt();
				String certificateType = IndexedStringDecoder.decode("", (short) (factorySeed ^ 0xffffcc63));
				try {
					certFactory = CertificateFactory.getInstance(certificateType);
				} catch (CertificateException e) {
					e.getMessage();
				}
				// Every property name is a host key. Its value is split into certificate ids, and
				// each id is looked up in the second property set and Base64-decoded.
				for (Enumeration<?> domains = chainProperties.propertyNames(); domains.hasMoreElements();) {
					String domain = (String) domains.nextElement();
					String certificateList = chainProperties.getProperty(domain);
					int splitSeed = MersenneTwisterRandom.randomInt();
					String[] certificateIds = certificateList.split(ScheduledTaskPool.decodeString("\f", (short) (splitSeed ^ 0xffffba15)));
					ArrayList<X509Certificate> chain = new ArrayList<X509Certificate>();
					// With no factory each host still gets an entry, but an empty one. That host
					// is then rejected by verify instead of being left to the default check.
					if (certFactory != null) {
						for (int i = 0, len = certificateIds.length; i < len; i++) {
							byte[] decoded = Base64.decode(certificateProperties.getProperty(certificateIds[i]), Base64.NO_WRAP);
							InputStream certificateIn = new ByteArrayInputStream(decoded);
							try {
								// A certificate that fails to parse is skipped, so a chain can end
								// up shorter than its id list.
								chain.add((X509Certificate) certFactory.generateCertificate(certificateIn));
							} catch (CertificateException e) {
								e.getMessage();
							}
						}
					}
					// put replaces an earlier chain for the same key, but the map is never
					// cleared, so keys from an earlier load that are absent now stay pinned.
					trustedChains.put(domain, chain);
				}
				break;
			}
			// matches a single label against a pattern label that may contain the wildcard separator
			case 12: {
				// pattern is the host label and matchValue the certificate label; when matchValue
				// lacks the separator, the two must be equal.
				String pattern = ((String) args[0]);
				String matchValue = ((String) args[1]);
				largest = true;
				int separatorSeed = IntSource.nextValue();
				short separatorKey = (short) (separatorSeed ^ ~0x5a90);
				int[] separatorPoints = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					separatorPoints[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorLength));
					separatorLength++;
				}
				String separator = new String(separatorPoints, 0, separatorLength);
				// Each piece before a separator must occur in the remaining host label in order,
				// the first piece at position 0. The piece after the last separator must end the
				// host label. Example: a certificate label of ab, the separator, then xy, against
				// host label abcxy: ab is found at 0, which leaves cxy, and cxy ends with xy, so
				// the result is true.
				int idx = matchValue.indexOf(separator);
				if (idx != -1) {
					boolean odd = true;
					while (idx != -1) {
						String segment = matchValue.substring(0, idx);
						// idx + 1 skips exactly one character past the found separator.
						matchValue = matchValue.substring(idx + 1);
						int pos = pattern.indexOf(segment);
						if (pos == -1) {
							largest = false;
							break;
						}
						if (odd && pos != 0) {
							largest = false;
							break;
						}
						// Cutting the host label past each found piece keeps later pieces from
						// matching text already used.
						pattern = pattern.substring(pos + segment.length());
						idx = matchValue.indexOf(separator);
						odd = false;
					}
					if (!pattern.endsWith(matchValue)) {
						largest = false;
					}
				} else if (!pattern.equals(matchValue)) {
					largest = false;
				}
				return largest;
			}
			default:
				return null;
			}
			// Reached after case 11 breaks, so loading returns null.
			return null;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Host-name check on the leaf of peerChain; a null or empty array gives false.
	 */
	private boolean matchesPeerChain(String host, Certificate[] peerChain) {
		return (Boolean) this.dispatch(567090, host, peerChain);
	}

	/**
	 * patternHostname is the peer host and matchHostname a DNS name from the certificate.
	 */
	private boolean matchesHost(String patternHostname, String matchHostname) {
		return (Boolean) this.dispatch(573688, patternHostname, matchHostname);
	}

	/**
	 * Static so it can be called without an instance; it compares one host label with one
	 * certificate label.
	 */
	public static boolean matchesTokens(String pattern, String matchValue) {
		return (Boolean) dispatchStatic(270366, pattern, matchValue);
	}

	/**
	 * Must run before verify. It may be called again to add keys or replace them, but keys are
	 * never removed.
	 */
	public static void loadTrustedChains(Context context) {
		dispatchStatic(52763, context);
	}

	/**
	 * For a pinned host, returns true only when the leaf names the host and the chain reaches a
	 * pinned certificate. Unpinned hosts get the default verifier's answer.
	 */
	public boolean verify(String peerHost, SSLSession session) {
		return (Boolean) this.dispatch(296731, peerHost, session);
	}

	/**
	 * Uses the same name comparison as findCertificate, so a true answer guarantees
	 * findCertificate returns a certificate for that name.
	 */
	private Boolean isTrustedSubject(List<X509Certificate> trustedChain, String subjectName) {
		return (Boolean) this.dispatch(652813, trustedChain, subjectName);
	}

	private X509Certificate findCertificate(List<X509Certificate> trustedChain, String subjectName) {
		return (X509Certificate) this.dispatch(646221, trustedChain, subjectName);
	}

	/**
	 * Walks peerChain up to a pinned certificate; the peer array is expected in leaf-first order.
	 */
	private boolean isChainTrusted(Certificate[] peerChain, List<X509Certificate> trustedChain) {
		return (Boolean) this.dispatch(211013, peerChain, trustedChain);
	}

	/**
	 * Exposes dispatch with any key; the caller must supply args in the layout the selected case
	 * casts.
	 */
	public Object invoke(int flowKey, Object... data) {
		return dispatch(flowKey, data);
	}

	/**
	 * Compares normalized attribute lists rather than the raw name strings.
	 */
	private Boolean matchesPrincipal(X500Principal subjectX500Principal, X500Principal expectedIssuerX500Principal) {
		return (Boolean) this.dispatch(118696, subjectX500Principal, expectedIssuerX500Principal);
	}

	private String extractAttribute(String key, Principal issuerOrSubject) {
		return (String) this.dispatch(481370, key, issuerOrSubject);
	}

	/**
	 * Relies on erasure: the cast to T is unchecked, so the original throwable is thrown unchanged
	 * even when it is checked. The RuntimeException return type only lets callers write throw in
	 * front of the call.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
