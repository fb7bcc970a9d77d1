/*
 * Downloads a URL's content unless a cached file named after the URL's last path segment already
 * exists. On success it stores the response body encrypted in a cache directory, writes a marker
 * file and posts a ConfigLoader for the tracker. It also computes a logarithm in an arbitrary
 * base. run() and dispatch() go to dispatchRun and logBase goes to compute; both pick a case from
 * the operation code modulo a value derived from RandomSeeds.nextInt3(). Exceptions raised while
 * requesting or storing are passed to CrashReporter and not rethrown.
 */
package app.core;

import android.net.Uri;

import java.io.File;
import java.util.List;

public class DownloadTask2 implements Runnable {

    /**
     * The last path segment of this URL serves as the cache lookup key, as the start of the stored
     * file's name and as the content given to the marker write.
     */
    public final String url;
    /**
     * After a successful encrypted write, a ConfigLoader built from this tracker is posted to its
     * dispatcher.
     */
    public final AnalyticsTracker tracker;

    public DownloadTask2(AnalyticsTracker tracker, String url) {
        this.tracker = tracker;
        this.url = url;
    }

    // Static operations, selected by the operation code modulo a runtime key.
    public static Object compute(int operation, Object... parameterArray) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float a = (Float) parameterArray[0];
                float b = (Float) parameterArray[1];
                // A base of 1 would divide by Math.log(1) = 0, and a base of 0 or below has no
                // real logarithm, so these cases return NaN instead.
                if (b <= 0 || b == 1) {
                    return Float.NaN;
                } else {
                    // Change of base, traced: a = 8 and b = 2 give ln 8 / ln 2 = 3. A negative a
                    // yields NaN through Math.log.
                    return (float) (Math.log(a) / Math.log(b));
                }
            }
            default:
                return null;
        }
    }

    /**
     * The Float from compute is unboxed here, so a null result would throw a NullPointerException.
     */
    public static final float logBase(float f1, float f2) {
        return (Float) compute(586868, f1, f2);
    }

    @Override
    public void run() {
        // Only this.url and this.tracker are used by the download case, so no parameters are
        // passed.
        dispatchRun(129371);
    }

    public Object dispatch(int operation, Object... parameterArray) {
        return dispatchRun(operation, parameterArray);
    }

    private Object dispatchRun(int operation, Object... parameterArray) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                String filename = Uri.parse(this.url).getLastPathSegment();
                // If the file is already cached, nothing is requested and the method simply
                // returns null.
                if (!CacheStore2.hasFile(filename)) {
                    DialogClickListener2.logEntry(BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd8f4),
                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8efa)), false);
                    HttpRequest2 request = LogFactory.getInstance().createDebugLog(this.url);
                    int seed1 = SeedState.getSeedIndex();
                    // Since 0x4c62 is 19554, this equals seed1 XOR 0x4c62, truncated to 16 bits by
                    // the cast.
                    short key1 = (short) (~19554 & seed1 | ~seed1 & 0x4c62);
                    int[] codes1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int sum = key1;
                        int carry = key1;
                        // This carry loop adds key1 to sum, which already starts at key1, giving 2
                        // * key1.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int addend = length1;
                        // Adding the position gives 2 * key1 + index; for key1 = 5 and index 3,
                        // that is 13.
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // (sum & code) + (sum | code) equals sum + code, so each output code is
                        // the input code shifted by 2 * key1 + index.
                        codes1[length1] = codec.decodeStep((sum & code) + (sum | code));
                        int step = 1;
                        // The carry loop increments length1 by one, so it is both the write
                        // position and the final count.
                        while (step != 0) {
                            int next = length1 ^ step;
                            step = (length1 & step) << 1;
                            length1 = next;
                        }
                    }
                    String headerName = new String(codes1, 0, length1);
                    int seed2 = MersenneTwisterRandom.randomInt();
                    int seed3 = MersenneTwisterRandom.randomInt();
                    request.setHeader(headerName, UnusedDecoder.decodeValue("",
                            (short) (~-30007 & seed2 | ~seed2 & ~0x7536), (short) (~-28919 & seed3 | ~seed3 & ~0x70f6)));
                    try {
                        // The Descriptor carries the HTTP status in code and the body text in
                        // label, and both are used below.
                        Descriptor result = request.execute();
                        int status = result.code;
                        String label = result.label;
                        if (result.isSuccessful()) {
                            // A null body becomes an empty string, so the encrypted write and the
                            // log message always receive a non-null label.
                            if (label == null) {
                                label = "";
                            }
                            StringBuilder nameBuilder = new StringBuilder().append(filename);
                            int seed4 = RandomSource.nextInt2();
                            short key2 = (short) (~-13914 & seed4 | ~seed4 & ~0x3659);
                            int seed5 = RandomSource.nextInt2();
                            short key3 = (short) (~-10253 & seed5 | ~seed5 & ~0x280c);
                            int[] codes2 = new int["".length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int sum = key2;
                                int addend = length2;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                // Each output code is the input code minus (key2 + index) minus
                                // key3.
                                codes2[length2] = codec.decodeStep(code - sum - key3);
                                // (n & 1) + (n | 1) is n + 1 for both even and odd n.
                                length2 = (length2 & 1) + (length2 | 1);
                            }
                            String suffix = new String(codes2, 0, length2);
                            String fileName = nameBuilder.append(suffix).toString();
                            int seed6 = SeedSource.next();
                            String dirName = TextDecoder.decode("",
                                    (short) ((seed6 | 0xffffca1b) & (~seed6 | ~-13797)));
                            // The marker file and the ConfigLoader post happen only when the
                            // encrypted write reports success.
                            if (CacheStore2.writeEncrypted(label, new File(CacheStore2.resolveDirPath(dirName), fileName))) {
                                int seed7 = RandomSeeds.nextInt3();
                                String markerDir = CipherUtils.decryptString("",
                                        (short) ((seed7 | 0x5e83) & (~seed7 | ~24195)));
                                // The marker is written with the bare path segment name, not with
                                // the suffixed name used for the stored file.
                                CacheStore2.writeStringFile(CacheStore2.resolveDirPath(markerDir), filename);
                                AnalyticsTracker currentTracker = this.tracker;
                                List<String> primaryKeys = AnalyticsTracker.primaryKeys;
                                currentTracker.getDispatcher().post(new ConfigLoader(currentTracker));
                            }
                            int seed8 = Sequence.nextInt();
                            String doneMessage = StreamCloser.decryptString("",
                                    (short) (~-22608 & seed8 | ~seed8 & ~0x584f));
                            DialogClickListener2.logEntry(doneMessage, false);
                            // Returning here keeps the success path from also logging the failure
                            // message below.
                            return null;
                        }
                        StringBuilder messageBuilder = new StringBuilder();
                        int seed9 = RandomSource.nextInt2();
                        short key4 = (short) (~-19128 & seed9 | ~seed9 & ~0x4ab7);
                        int[] codes3 = new int["".length()];
                        StringCharReader reader3 = new StringCharReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // (k & k) + (k | k) is 2 * key4; the carry loop then adds key4 again,
                            // giving 3 * key4.
                            int sum = (key4 & key4) + (key4 | key4);
                            int carry = key4;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Adding the position and then, in the loop below, the input code
                            // gives code + 3 * key4 + index; for key4 = 2, index 1 and code 100,
                            // that is 107.
                            int total = (sum & length3) + (sum | length3);
                            while (code != 0) {
                                int next = total ^ code;
                                code = (total & code) << 1;
                                total = next;
                            }
                            codes3[length3] = codec.decodeStep(total);
                            length3 = (length3 & 1) + (length3 | 1);
                        }
                        String statusPrefix = new String(codes3, 0, length3);
                        // The failure message is the decoded prefix, then the numeric status, then
                        // the separator, then the response body.
                        StringBuilder statusBuilder = messageBuilder.append(statusPrefix).append(status);
                        String separator = ToggleState.decodeString("", (short) (IntSource.next() ^ 0xffffb117));
                        DialogClickListener2.logEntry(statusBuilder.append(separator).append(label).toString(), false);
                        return null;
                    } catch (Exception e) {
                        // Errors are reported with the flag set to true and then swallowed, so
                        // run() returns normally and null is returned.
                        CrashReporter.reportThrowable(e, true);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
