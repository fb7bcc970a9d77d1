/*
 * Merges two maps into a new insertion-ordered map, and reads X.509 certificates out of nested
 * length-prefixed sections of a ByteBuffer. mergeMaps passes a fixed code and its arguments to
 * dispatchStatic, which runs the switch case that code reduces to and returns null when no case
 * matches. readCertificates does its section walking directly. It consumes bytes from the caller's
 * buffer, so that buffer's position has advanced when the method returns or throws.
 */
package zs;

import app.core.*;

import app.core.RecordType;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public  class CertificateUtils {
    public static Object dispatchStatic(int code, Object... args) {
        // The case is the remainder of code divided by a value mixing a constant with
        // RandomSeeds.nextInt3(); any remainder without a case falls through to return null.
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2: {
                // Returns a new map with the entries of both maps; entries of the second map win.
                Map baseExtras = (Map)args[0];
                Map overrideExtras = (Map)args[1];
                // The MaskSeed-derived key drives the loop below, which lowers each glyph index by
                // (key & index) + (key | index), equal to key + index, to build the message for
                // the first null check; the index step (index & 1) + (index | 1) is index + 1.
                short key = (short) (MaskSeed.value() ^ 0xffffdaf6);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & index) + (key | index)));
                    index = (index & 1) + (index | 1);
                }
                ParamChecks.checkNotNull(baseExtras, new String(codePoints, 0, index));
                ParamChecks.checkNotNull(overrideExtras, NameDecoder.decode("", (short) (PadSeed.value() ^ 0x7eed)));
                // Base entries are copied first, so iteration follows baseExtras' order with new
                // keys from overrideExtras appended; a key present in both keeps its first
                // position but takes the override value.
                LinkedHashMap merged = new LinkedHashMap<>(baseExtras);
                merged.putAll(overrideExtras);
                return (Map) merged;
            }
        }
        return null;
    }

    public final static Map mergeMaps(Map baseExtras, Map overrideExtras) {
        return (Map)dispatchStatic(481364, baseExtras, overrideExtras);
    }

    public static X509Certificate[] readCertificates(ByteBuffer buffer, CertificateFactory factory, RecordType version) throws IOException {
        ByteBuffer signingBlock = SectionReader.readSection(buffer);

        // For PREFIXED records two 4-byte ints follow the first section and must be skipped, or
        // the next readSection would take its length from the wrong bytes.
        if (version == RecordType.PREFIXED) {
            buffer.getInt();
            buffer.getInt();
        }
        // This section and the first section inside signingBlock are read only to move past them;
        // the section after them holds the certificate entries.
        SectionReader.readSection(buffer);
        SectionReader.readSection(signingBlock);
        ByteBuffer signatures = SectionReader.readSection(signingBlock);
        List certificates = new ArrayList<>();
        int i = 0;
        // i counts entries from 1, so the failure message names the failing entry by position, for
        // example 3 for the third.
        while (signatures.hasRemaining()) {
            i++;
            byte[] encodedSignedData = PrefixedBytes.readBytes(signatures);
            try {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encodedSignedData));
                // Each stored item pairs the parsed certificate with its raw encoded bytes.
                certificates.add(new EncodedCertificate(certificate, encodedSignedData));
            } catch (CertificateException ex) {
                StringBuilder message = new StringBuilder();
                // The key is (a | b) & (~a | ~b) of OffsetSeed and mask, which is their XOR; the
                // loop then raises each glyph index by key + index, with the inner carry loop
                // doing that addition.
                int mask = 0x25127ad5 ^ 0xdaedc423;
                int offsetSeed = OffsetSeed.value();
                short key = (short) ((offsetSeed | mask) & (~offsetSeed | ~mask));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int glyph = mapper.toIndex(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = mapper.fromIndex((sum & glyph) + (sum | glyph));
                    index++;
                }
                String text = message.append(new String(codePoints, 0, index)).append(i).toString();
                // One bad entry aborts the whole read: certificates parsed so far are dropped, and
                // the CertificateException stays attached as the cause.
                throw new SecurityException(text, ex);
            }
        }
        return (X509Certificate[]) certificates.toArray(new X509Certificate[certificates.size()]);
    }
}
