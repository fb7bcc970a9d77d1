/*
 * Decides whether a TLS peer certificate covers a host name, either from an SSLSession as a
 * HostnameVerifier or directly against an X509Certificate. Each method forwards a numeric id to
 * one of two switch dispatchers: dispatchVerify for the checks, and the static altNamesDispatch
 * for reading subject alternative names. In the session case the first peer certificate is taken.
 * IP literals are compared with the certificate's IP-address names. Other hosts are matched
 * against its DNS names, where a leading wildcard may stand for one label.
 */
package app.core;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameMatcher implements HostnameVerifier {

    /**
     * Type codes that getSubjectAlternativeNames reports for dNSName and iPAddress entries; the
     * dispatch cases pass the literal values 2 and 7 rather than these constants.
     */
    public static final int ALT_DNS_NAME = 2;
    public static final int ALT_IPA_NAME = 7;
    /**
     * The class keeps no instance state, so this one instance can be shared by all callers.
     */
    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    @Override
    public boolean verify(String host, SSLSession session) {
        // The dispatcher's result is unboxed here, so the id must reach a case that returns a
        // Boolean.
        return (Boolean)dispatchVerify(407119, host, session);
    }

    public boolean verifyCertificate(String hostname, X509Certificate certificate) {
        return (Boolean)dispatchVerify(39565, hostname, certificate);
    }

    /**
     * Returns true if {@code hostname} matches the domain name {@code pattern}.
     */
    public boolean matchesName(String hostname, String pattern) {
        return (Boolean)dispatchVerify(79130, hostname, pattern);
    }

    private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        return (Boolean)dispatchVerify(59354, ipAddress, certificate);
    }

    private boolean verifyDnsName(String hostname, X509Certificate certificate) {
        return (Boolean)dispatchVerify(382459, hostname, certificate);
    }

    public static List<String> getSubjectNames(X509Certificate certificate) {
        return (List)altNamesDispatch(356081, certificate);
    }

    public static List<String> getAltNames(X509Certificate certificate, int type) {
        return (List)altNamesDispatch(224202, certificate, type);
    }

    private Object dispatchVerify(int i, Object... args) {
        Boolean z;
        // The case run is the id's remainder modulo 0x7c9f1820 XOR a value from RandomSeeds, so
        // which id reaches which case depends on that value; remainders with no case give null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                String str = (String) args[0];
                X509Certificate certificate = (X509Certificate) args[1];
                // Hosts that Closer.isIpAddress accepts are matched only against IP-address names,
                // and every other host only against DNS names.
                if (Closer.isIpAddress(str)) {
                    z = verifyIpAddress(str, certificate);
                } else {
                    z = verifyDnsName(str, certificate);
                }
                return z;

            case 2:
                String hostname = (String) args[0];
                String pattern = (String) args[1];
                boolean hostMatches = false;

                // A null or empty host fails before any string is built.
                if (hostname == null || hostname.length() == 0) {
                    return hostMatches;
                }

                // marker is assembled character by character through CodecBase using two keys from
                // Sequence; a host or pattern that starts with it, or ends with suffix, is refused
                // below.
                int seed1 = Sequence.nextInt();
                short key1 = (short) (~-5625 & seed1 | ~seed1 & ~0x15f8);
                short key2 = (short) (Sequence.nextInt() ^ 0xffffcac1);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int step = count * key2;
                    int mask = ~key1 & step | ~step & key1;
                    codes[count] = codec.decodeStep((mask & code) + (mask | code));
                    count++;
                }
                String marker = new String(codes, 0, count);

                if (hostname.startsWith(marker)) {
                    return hostMatches;
                }
                int seed2 = SeedState.getSeedIndex();
                String suffix = LookupHelper.convertChars("", (short)(~30346 & seed2 | ~seed2 & 0x768a), (short)(SeedState.getSeedIndex() ^ 28111));
                if (hostname.endsWith(suffix)) {
                    return hostMatches;
                }

                if (pattern == null || pattern.length() == 0) {
                    return hostMatches;
                }

                if (pattern.startsWith(marker)) {
                    return hostMatches;
                }

                if (pattern.endsWith(suffix)) {
                    return hostMatches;
                }

                // Each side that does not already end with marker gets a '.' appended, so host and
                // pattern share the same ending before they are compared.
                if (!hostname.endsWith(marker)) {
                    hostname = hostname + ".";
                }
                if (!pattern.endsWith(marker)) {
                    pattern = pattern + ".";
                }
                // Only the pattern is lower-cased here; the DNS-name case lower-cases the host
                // first, but a mixed-case host passed straight to matchesName is compared as
                // given.
                pattern = pattern.toLowerCase(Locale.US);
                int seed3 = MersenneTwisterRandom.randomInt();

                // A pattern lacking the string from StringDecoder3 is taken literally and must
                // equal the host exactly.
                if (!pattern.contains(StringDecoder3.decode("", (short)((seed3 | 0xffffdabc) & (~seed3 | ~-9540))))) {
                    return hostname.equals(pattern);
                }

                int seed4 = SeedState.getSeedIndex();
                short key3 = (short) (~24671 & seed4 | ~seed4 & 0x605f);
                int[] codes2 = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int pos = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int doubled = key3 + key3;
                    codes2[pos] = forCode.decodeStep(encodeStep - ((doubled & key3) + (doubled | key3) + pos));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                String str4 = new String(codes2, 0, pos);

                if (pattern.startsWith(str4)) {
                    // Character 42 is '*'; one appearing anywhere after the first position rejects
                    // the pattern.
                    int starIndex = pattern.indexOf(42, 1);
                    if (starIndex != -1) {
                        return hostMatches;
                    }

                    // Because the host must also end with the pattern minus its first character,
                    // this length test makes the wildcard cover at least one character.
                    if (hostname.length() < pattern.length()) {
                        return hostMatches;
                    }

                    // A pattern that is exactly str4 is refused, leaving no fixed suffix to
                    // compare.
                    if (str4.equals(pattern)) {
                        return hostMatches;
                    }

                    String str5 = pattern.substring(1);
                    if (!hostname.endsWith(str5)) {
                        return hostMatches;
                    }

                    // prefixLength is the part the wildcard covers, and it must hold no '.':
                    // pattern "*.example.com." gives str5 ".example.com." (13 chars), so host
                    // "api.example.com." (16) leaves "api" and matches, while "a.b.example.com."
                    // leaves "a.b" and fails.
                    int prefixLength = hostname.length() - str5.length();
                    if (prefixLength > 0 && hostname.lastIndexOf('.', prefixLength - 1) != -1) {
                        return hostMatches;
                    }

                    return true;
                }

                // A pattern containing the wildcard marker that does not start with str4 never
                // matches.
                return hostMatches;

            case 4885:
                String hostname1 = (String) args[0];
                SSLSession sslSession = (SSLSession) args[1];
                try {
                    // Only the first peer certificate is checked; an SSLException from the
                    // session, such as an unverified peer, counts as no match.
                    return verifyCertificate(hostname1, (X509Certificate) sslSession.getPeerCertificates()[0]);
                } catch (SSLException e) {
                    return false;
                }
            case 7:
                String str6 = (String) args[0];
                X509Certificate certificate1 = (X509Certificate) args[1];
                // The host is lower-cased once here because matchesName lower-cases only the
                // pattern; the first DNS name that matches ends the search.
                String lowerCaseHostname = str6.toLowerCase(Locale.US);
                for (String str8 : getAltNames(certificate1, 2)) {
                    if (matchesName(lowerCaseHostname, str8)) {
                        return true;
                    }
                }
                return false;
            case 8:
                String str9 = (String) args[0];
                List<String> altNames = getAltNames((X509Certificate) args[1], 7);
                int size = altNames.size();
                int index = 0;
                while (index < size) {
                    // IP names are compared case-insensitively, so hexadecimal IPv6 text matches
                    // in either letter case.
                    if (str9.equalsIgnoreCase(altNames.get(index))) {
                        return true;
                    }
                    // This carry loop adds one to index: for 3 it gives sum 2 with carry 2, then 0
                    // with carry 4, then 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                return false;
            default:
                return null;
        }
    }

    public static Object altNamesDispatch(int i, Object... args) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                X509Certificate certificate = (X509Certificate) args[0];
                // IP-address names come first, then DNS names, in a list sized for both.
                List<String> altNames = getAltNames(certificate, 7);
                List<String> altNames2 = getAltNames(certificate, 2);
                ArrayList arrayList =
                        new ArrayList(altNames2.size() + altNames.size());
                arrayList.addAll(altNames);
                arrayList.addAll(altNames2);
                obj = arrayList;
                break;
            case 6:
                X509Certificate certificate1 = (X509Certificate) args[0];
                int intValue = ((Integer) args[1]).intValue();
                ArrayList arrayList2 = new ArrayList();
                try {
                    // Null means the certificate has no alternative-name extension; each entry is
                    // a list of its Integer type code and its value, and entries of other types,
                    // too short, or with a null value are skipped.
                    Collection<List<?>> subjectAlternativeNames = certificate1.getSubjectAlternativeNames();
                    if (subjectAlternativeNames == null) {
                        return Collections.emptyList();
                    }
                    for (List<?> next : subjectAlternativeNames) {
                        if (next != null && next.size() >= 2) {
                            Integer num = (Integer) next.get(0);
                            if (num != null && num.intValue() == intValue) {
                                String str = (String) next.get(1);
                                if (str != null) {
                                    arrayList2.add(str);
                                }
                            }
                        }
                    }
                    obj = arrayList2;
                } catch (CertificateParsingException e) {
                    return Collections.emptyList();
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object invoke(int i, Object... args)
    {
        // Runs dispatchVerify with a raw id; the alternative-name cases live in altNamesDispatch
        // and cannot be reached through here.
        return this.dispatchVerify(i, args);
    }
}
