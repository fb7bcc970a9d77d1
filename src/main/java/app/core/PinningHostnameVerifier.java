/*
 * Verifies host names with public-key pinning. verify goes through a dispatcher to a branch that
 * loads a map of host patterns to accepted hashes from SessionState and collects the hashes of
 * every pattern matching the host. It then compares the Base64 digest of each X509 peer
 * certificate's encoded public key against them. When the host has no pins, or a digest matches,
 * the platform's default verifier decides; otherwise the session is refused. Two static helpers
 * also live here: one finds the first byte a predicate accepts, and one picks a collection element
 * at an index drawn from RandomKeyFinder.DEFAULT.
 */
package app.core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class PinningHostnameVerifier implements HostnameVerifier {
    /**
     * Replaced with SessionState.getHeaders() at the start of every verification; maps a host
     * pattern to its list of accepted hashes.
     */
    public Map<String, List<String>> headers;

    /**
     * Returns null when no byte is accepted or the dispatcher takes no branch.
     */
    public static final ByteWrapper findFirstAccepted(byte[] bytes, KeyExtractor predicate) {
        return (ByteWrapper) dispatchStatic(65942, bytes, predicate);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // decode the message for the null check on the bytes
                short offset = (short) (RandomSource.nextInt2() ^ -5882);
                short shift = (short) (RandomSource.nextInt2() ^ -13513);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length) + shift);
                    length++;
                }
                MessageTask.checkNotNull(bytes, new String(codes, 0, length));
                MessageTask.checkNotNull(predicate, StringDecoder3.decodeString("", (short) (RandomSource.nextInt2() ^ -29890)));
                // Each byte is encoded with ByteWrapper.encode, and the predicate sees
                // ByteWrapper.extract of that value. The first accepted byte is returned wrapped,
                // and the bytes after it are not visited.
                for (byte raw : bytes) {
                    byte wrapped = ByteWrapper.encode(raw);
                    if (((Boolean) predicate.extractKey(ByteWrapper.extract(wrapped))).booleanValue()) {
                        return new ByteWrapper(wrapped);
                    }
                }
                return null;
            }
            case 3: {
                Collection source = (Collection) args[0];
                MessageTask.checkNotNull(source, ScheduledTaskPool.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ -27674), (short) (MersenneTwisterRandom.randomInt() ^ -32214)));
                // The source is checked again here, after the finder is obtained and before the
                // finder itself is checked.
                RandomKeyFinder finder = (RandomKeyFinder) RandomKeyFinder.DEFAULT;
                MessageTask.checkNotNull(source, LookupHelper.convertChars("", (short) (IntSource.nextInt() ^ -32325), (short) (-9946 ^ IntSource.nextInt())));
                MessageTask.checkNotNull(finder, TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 2008)));
                // The index comes from finder.nextInt(size). An empty collection throws
                // NoSuchElementException instead of calling nextInt with zero.
                if (!source.isEmpty()) {
                    return PropertyStore2.elementAt((Iterable) source, finder.nextInt(source.size()));
                }
                throw new NoSuchElementException(CipherUtils.decryptString("", (short) (12230 ^ RandomSeeds.nextInt3())));
            }
            default:
                return null;
        }
    }

    /**
     * Returns one element of source at an index drawn by RandomKeyFinder.DEFAULT, and throws on an
     * empty collection.
     */
    public static final Object reduceCollection(Collection source) {
        return dispatchStatic(138477, source);
    }

    private Object verifyPin(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4885: {
                String hostname = (String) args[0];
                SSLSession session = (SSLSession) args[1];
                // Pins are reloaded on every call, so a change in SessionState applies to the next
                // verification.
                this.headers = SessionState.getHeaders();
                // no pins configured at all: use the platform's host name check
                if (this.headers == null || this.headers.isEmpty()) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
                // The LinkedHashSet drops hashes that appear under several matching patterns while
                // keeping first-seen order. For example, two matching patterns with [A, B] and [B,
                // C] give [A, B, C].
                Set<String> acceptedHashes = new LinkedHashSet();
                for (Map.Entry<String, List<String>> entry : this.headers.entrySet()) {
                    if (WildcardMatcher.matchesWildcard((String) entry.getKey(), hostname)) {
                        acceptedHashes.addAll((List) entry.getValue());
                    }
                }
                List<String> hashes = new ArrayList(acceptedHashes);
                // no pins for this host: use the platform's host name check
                if (hashes.isEmpty()) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
                DialogClickListener2.logEntry(BooleanSingleWrapper.decryptString("", (short) (IntSource.nextInt() ^ -29225)) + hostname, false);
                Certificate[] certificates = null;
                try {
                    certificates = session.getPeerCertificates();
                } catch (SSLPeerUnverifiedException e) {
                    DialogClickListener2.logEntry(Pair4.decodeString("", (short) (23238 ^ SeedState.getSeedIndex())), false);
                }
                // With no peer certificates, including when getPeerCertificates threw, a pinned
                // host is rejected outright rather than passed to the default verifier.
                if (certificates == null || certificates.length <= 0) {
                    return false;
                }
                // Walks the chain from its last certificate to its first. The first certificate
                // whose hash matches ends the search.
                for (int i = certificates.length - 1; i >= 0; i--) {
                    String currentHash = null;
                    // Certificates that are not X509Certificate are skipped without hashing.
                    if (certificates[i] instanceof X509Certificate) {
                        X509Certificate cert = (X509Certificate) certificates[i];
                        String algorithm = ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 9230));
                        // Base64 digest of the certificate's encoded public key
                        try {
                            MessageDigest digest = MessageDigest.getInstance(algorithm);
                            byte[] publicKey = cert.getPublicKey().getEncoded();
                            digest.update(publicKey, 0, publicKey.length);
                            // Flag 2 is Base64.NO_WRAP, so the digest string has no line breaks
                            // and can be compared with equals.
                            currentHash = Base64.encodeToString(digest.digest(), 2);
                        } catch (Exception e2) {
                            // If hashing fails, currentHash stays null, so this certificate cannot
                            // match any pin.
                            CrashReporter.reportThrowable(e2, true);
                        }
                        for (String hash : hashes) {
                            if (hash != null && currentHash != null && hash.equals(currentHash)) {
                                // A pin match alone does not accept the host: the default verifier
                                // must still accept the host name for this session, and its answer
                                // is returned.
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        }
                    }
                }
                // decode the message logged when no pin matched
                short offset = (short) (MersenneTwisterRandom.randomInt() ^ -7948);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length));
                    length++;
                }
                DialogClickListener2.logEntry(new StringBuilder().append(new String(codes, 0, length)).append(hostname).toString(), false);
                // None of the certificates matched any accepted hash, so the host is rejected.
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Unboxes the Boolean produced by verifyPin for this code.
        return ((Boolean) verifyPin(486247, hostname, session)).booleanValue();
    }

    /**
     * Exposes verifyPin with any code; the varargs array is passed through unchanged.
     */
    public Object dispatch(int op, Object... args) {
        return verifyPin(op, args);
    }
}
