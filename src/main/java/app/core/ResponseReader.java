/*
 * Loads a DRM license through LicenseLoadTask and passes the parent a name string built by
 * decodeName. Instance calls such as readBytes go through handleRequest. handleRequest handles one
 * case itself, copying the license's keySetId onto the LicenseReader as its source URL, and
 * forwards every other reduced id to the parent's dispatch. The static isValid follows the same
 * pattern through staticDispatch to test a LicenseEntry against a day value.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResponseReader extends LicenseLoadTask {

    public final DownloadManagerBase host;

    public ResponseReader(DownloadManagerBase host, DrmLicense license, DispatchCallback listener) {
        super(host, decodeName(), license, listener);
        this.host = host;
    }

    private static String decodeName() {
        short base = (short) (HashSeed.value() ^ 0x9eb);
        short step = (short) (HashSeed.value() ^ 0x4a0f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int mix = index * step;
            // The expression ~base & mix | ~mix & base is base XOR mix, so the subtracted key
            // changes with each position.
            codes[index] = shifter.encode(decoded - (~base & mix | ~mix & base));
            index++;
        }
        return new String(codes, 0, index);
    }
    
    private Object handleRequest(int methodId, Object... args) {
        try {
            // The reduced value, not the raw id, is what reaches super.dispatch.
            int caseId = methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3());
            switch (caseId) {
                case 1:
                    ((LicenseReader)(args[0])).setSourceUrl(this.license.keySetId);
                    return null;
                default:
                    return super.dispatch(caseId, args);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final boolean isValid(LicenseEntry meta, Long today) {
        // The result is cast to Boolean and unboxed, so a null from staticDispatch (any remainder
        // other than 4) would raise NullPointerException here.
        return (Boolean)(staticDispatch(145072, (Object)meta, today));
    }
    
    public static Object staticDispatch(int methodId, Object... args) {
        switch (methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    LicenseEntry meta = (LicenseEntry)(args[0]);
                    Long today = (Long)(args[1]);
                    short base = (short) (SeedStore.classSeed() ^ 0xffffb372);
                    int seed = SeedStore.classSeed();
                    // The two masks are each other's complements, which makes offset the bitwise
                    // XNOR of the seed and a constant.
                    short offset = (short) (~-19126 & seed | ~seed & ~0x4ab5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int sum = shifter.decode(codePoint) - (base + index);
                        int carry = offset;
                        // bitwise addition of the offset
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = shifter.encode(sum);
                        index++;
                    }
                    MessageTask.checkNotNull(meta, new String(codes, 0, index));
                    // A null today returns false without consulting the entry; otherwise the
                    // result is whatever isValidAt reports for that day.
                    return today != null && meta.isValidAt(today);
                }
            default:
                return null;
        }
    }

    @Override
    @Nullable
    public byte[] readBytes(@NonNull LicenseReader r) throws Exception {
        // Null is a legal result here: the local case returns null after setting the reader's
        // source URL, while other cases return whatever the parent's dispatch gives.
        return (byte[])(this.handleRequest(646213, (Object)r));
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleRequest(methodId, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave unchanged; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
