/*
 * Accepts a server chain only if the platform's default trust manager accepts it and, in addition,
 * the Base64 digest of at least one certificate's public key is in pins. If no key is pinned, it
 * throws a CertificateException listing every key digest and subject it checked. The trust-manager
 * methods forward a numeric id to verifyPins, whose case is the id's remainder modulo a value from
 * RandomSeeds. Checked exceptions raised there leave through rethrow$ unwrapped. computeMod is a
 * separate static floored-modulo helper on the same dispatch scheme.
 */
package app.core;

import android.util.Base64;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinningTrustManager implements X509TrustManager {
    /**
     * Entries are compared with contains against Base64 digests written with no line breaks, so
     * each entry must be exactly that text.
     */
    public List<String> pins = new PinList(this);

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        verifyPins(112642, chain, authType);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        verifyPins(567631, chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return (X509Certificate[]) verifyPins(403177);
    }

    /**
     * Remainder of lhs by rhs, computed in double, that takes the sign of rhs: floatMod(-7, 3)
     * gives 2, where Java's % gives -1.
     */
    public static final double floatMod(float lhs, double rhs) {
        return (Double) computeMod(560492, Float.valueOf(lhs), Double.valueOf(rhs));
    }

    private Object verifyPins(int id, Object... args) {
        try
        {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
            {
                case 544:
                {
                    // Client certificates are not checked.
                    X509Certificate[] chain = (X509Certificate[]) args[0];
                    String authType = (String) args[1];
                    return null;
                }
                case 547:
                {
                    X509Certificate[] chain2 = (X509Certificate[]) args[0];
                    String authType = (String) args[1];
                    // the chain must pass the platform's trust store before its keys are matched against the pins
                    TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the system's default trust anchors,
                    // and only the first trust manager it returns is consulted; its
                    // CertificateException ends the check before any pin is read.
                    trustFactory.init((KeyStore) null);
                    ((X509TrustManager) trustFactory.getTrustManagers()[0]).checkServerTrusted(chain2, authType);
                    // The digest algorithm name str5 is built character by character from
                    // CipherSeed keys and ShiftTable.KEYS; a name the provider lacks raises
                    // NoSuchAlgorithmException, handled below.
                    short key1 = (short) (CipherSeed.get() ^ 0xffffd863);
                    short key2 = (short) (CipherSeed.get() ^ 0xffff9c67);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = ShiftTable.KEYS;
                        short shift = table[count % table.length];
                        int step = count * key2;
                        codes[count] = codec.decodeStep(code - (shift ^ (step & key1) + (step | key1)));
                        count++;
                    }
                    String str5 = new String(codes, 0, count);
                    try {
                        MessageDigest messageDigest1 = MessageDigest.getInstance(str5);
                        int i2 = 0;
                        int length2 = chain2.length;
                        String s2 = "";
                        // Certificates are taken in chain order, and the first pinned key found
                        // ends the loop, so later entries are never hashed.
                        while (i2 < length2)
                        {
                            X509Certificate x509Certificate2 = chain2[i2];
                            // Only the encoded public key is hashed, not the whole certificate, so
                            // a reissued certificate that keeps the same key still matches its
                            // pin.
                            byte[] rawCertificate2 = x509Certificate2.getPublicKey().getEncoded();
                            messageDigest1.update(rawCertificate2, 0, rawCertificate2.length);
                            // digest() resets the MessageDigest, so each certificate's hash starts
                            // from empty input.
                            byte[] digest2 = messageDigest1.digest();
                            // Flag 2 is NO_WRAP, giving one line of Base64 with no trailing
                            // newline.
                            String s3 = Base64.encodeToString(digest2, 2);
                            // s2 grows by one entry per checked certificate, its digest and
                            // subject DN joined by computed separator strings, and is used only in
                            // the failure message.
                            StringBuilder builder = new StringBuilder().append(s2);

                            short key3 = (short) (CipherSeed.get() ^ 0xffffee18);
                            int[] codes3 = new int["".length()];
                            StringCharReader reader3 = new StringCharReader("");
                            int count3 = 0;
                            while (reader3.hasNext()) {
                                int ch = reader3.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                codes3[count3] = codec.decodeStep(codec.encodeStep(ch) - (key3 ^ count3));
                                // Adds one, since (a & b) + (a | b) equals a + b: for 2 it gives 0
                                // + 3 = 3.
                                count3 = (count3 & 1) + (count3 | 1);
                            }
                            builder.append(new String(codes3, 0, count3)).append(s3);

                            int seed4 = MersenneTwisterRandom.randomInt();
                            short key4 = (short) (~-22432 & seed4 | ~seed4 & ~0x579f);
                            int seed5 = MersenneTwisterRandom.randomInt();
                            short key5 = (short) ((seed5 | 0xffffec7c) & (~seed5 | ~-4996));
                            int[] codes4 = new int["".length()];
                            StringCharReader reader4 = new StringCharReader("");
                            int count4 = 0;
                            while (reader4.hasNext()) {
                                int ch = reader4.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = ShiftTable.KEYS;
                                short shift = table[count4 % table.length];
                                // These carry loops are plain additions: sum becomes 2 * key4 +
                                // count4 * key5, and value becomes code + (shift ^ sum).
                                int sum = (key4 & key4) + (key4 | key4);
                                int step = count4 * key5;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                int value = shift ^ sum;
                                while (code != 0) {
                                    int partial = value ^ code;
                                    code = (value & code) << 1;
                                    value = partial;
                                }
                                codes4[count4] = codec.decodeStep(value);
                                count4++;
                            }
                            builder.append(new String(codes4, 0, count4)).append(x509Certificate2.getSubjectDN().toString());

                            int seed6 = CipherSeed.get();
                            short key6 = (short) (~-29528 & seed6 | ~seed6 & ~0x7357);
                            int seed7 = CipherSeed.get();
                            short key7 = (short) (~-27156 & seed7 | ~seed7 & ~0x6a13);
                            int[] codes5 = new int["".length()];
                            StringCharReader reader5 = new StringCharReader("");
                            int count5 = 0;
                            while (reader5.hasNext()) {
                                int ch = reader5.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                codes5[count5] = codec.decodeStep(key6 + count5 + codec.encodeStep(ch) + key7);
                                count5 = (count5 & 1) + (count5 | 1);
                            }
                            s2 = builder.append(new String(codes5, 0, count5)).toString();
                            // The trusted chain is accepted as soon as one public key hash is pinned.
                            if (this.pins.contains(s3)) return null;
                            ++i2;
                        }
                        // Reaching here means no key in the chain is pinned; the message is a
                        // computed prefix followed by s2.
                        short key8 = (short) (MaskSeed.get() ^ 0xe99);
                        int seed8 = MaskSeed.get();
                        String prefix = TextDecoder.decode("", key8, (short) ((seed8 | 0x3f28) & (~seed8 | ~16168)));
                        throw new CertificateException(new StringBuilder().append(prefix).append(s2).toString());
                    } catch (NoSuchAlgorithmException e) {
                        // A missing digest algorithm fails the check instead of skipping the pin
                        // comparison.
                        throw new CertificateException(e);
                    }
                }
                case 943:
                    // Returns an empty array rather than null.
                    return new X509Certificate[0];
                default:
                    return null;
            }
        }
        catch (Throwable undeclared$) {
            // rethrow$ rethrows the original Throwable, so a CertificateException from either
            // check reaches checkServerTrusted's caller as it is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public static Object computeMod(int id, Object... args)
    {
        float mod_a;
        double mod_b;
        boolean sign_a_equal;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 2:
                mod_a = (Float) args[0];
                mod_b = (Double) args[1];
                // The float operand is widened to double first; Java's % keeps the dividend's
                // sign, e.g. 7 % -3 is 1, which the steps below turn into 1 + -3 = -2.
                double mod_result = mod_a % mod_b;

                // Floored modulo: a non-zero result takes the sign of the divisor.
                sign_a_equal = Math.signum(mod_result) == Math.signum(mod_b);
                // Zero returns at once: its signum 0 never equals the divisor's, so without this
                // step 6 mod 3 would come out as 3.
                if (mod_result == 0)
                {
                    return mod_result;
                }

                if (sign_a_equal)
                {
                    return mod_result;
                }

                return mod_result + mod_b;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return verifyPins(id, args);
    }

    /**
     * The cast to T is erased at run time, so the caught Throwable is thrown unchanged while the
     * compiler treats the call as unchecked; the RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
        throw (T) cause;
    }
}
