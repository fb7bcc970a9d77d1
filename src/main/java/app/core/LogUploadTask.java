/*
 * Sends a JSON array of log entries to a base URL held in SessionState as one HTTP request with
 * three headers and retries set to 3. It logs the response status through DebugLog and drops any
 * exception. run passes an opcode to uploadReport, which reduces it by a modulus from RandomSeeds
 * and does the upload in the matched case. A static dispatch with the same scheme holds two
 * helpers: one sorts a boolean array into a boxed list by a comparator, and one builds an unsigned
 * progression from two shorts.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

public class LogUploadTask implements Runnable {
    /**
     * Supplies, through its payload, the name of the first request header.
     */
    public final CrashReporter2 composedOf;
    /**
     * Sent as the request body through setJsonArray.
     */
    public final JSONArray json;

    public LogUploadTask(CrashReporter2 ab1, JSONArray ab2) {
        this.composedOf = ab1;
        this.json = ab2;
    }

    /**
     * Returns the values boxed and sorted by with. For example, {true, false, true} with a
     * comparator that puts false first gives [false, true, true].
     */
    public static final List asSortedList(boolean[] boolArray, Comparator with) {
        return (List) dispatch(468176, boolArray, with);
    }

    public static final UnsignedProgression makeShortPair(short left, short right) {
        return (UnsignedProgression) dispatch(362673, left, right);
    }

    /**
     * Returns null for any remainder without a case.
     */
    public static Object dispatch(int aa8a, Object... ab8b) {
        Object result;
        switch (aa8a % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                {
                    boolean[] values = (boolean[]) ab8b[0];
                    Comparator comparator = (Comparator) ab8b[1];
                    // Each of the three loops below maps the code points of a source string
                    // through CharCodec with per-position arithmetic. Its text serves only as the
                    // message for the null check that follows it.
                    int firstSeed = PadSource.get();
                    short firstBase = (short) (~-6909 & firstSeed | ~firstSeed & ~0x1afc);
                    short firstOffset = (short) (PadSource.get() ^ 0xffffa3a5);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstCount = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.toInt(codePoint);
                        // (a & b) + (a | b) equals a + b, so this is firstBase plus the position.
                        // For example, base 3 at position 5 gives 1 + 7 = 8.
                        int sum = (firstBase & firstCount) + (firstBase | firstCount);
                        // adds the decoded value to sum without the + operator
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        firstCodes[firstCount] = codec.fromInt(sum - firstOffset);
                        firstCount++;
                    }
                    ParamChecks.checkNotNull(values, new String(firstCodes, 0, firstCount));
                    int secondSeed = PadSource.get();
                    short secondBase = (short) (~-26721 & secondSeed | ~secondSeed & ~0x6860);
                    short secondStep = (short) (PadSource.get() ^ 0xffffe77e);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondCount = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.toInt(codePoint);
                        short[] keys = KeyTable.values;
                        // Cycles through KeyTable.values by position modulo its length. With a
                        // table of length 4, position 4 reuses the entry at position 0.
                        short keyValue = keys[secondCount % keys.length];
                        int mask = secondCount * secondStep + secondBase;
                        // (~a & b | ~b & a) is a XOR b, so each code point is reduced by the key
                        // entry XOR the linear mask secondCount * secondStep + secondBase.
                        secondCodes[secondCount] = codec.fromInt(decoded - (~mask & keyValue | ~keyValue & mask));
                        secondCount++;
                    }
                    ParamChecks.checkNotNull(comparator, new String(secondCodes, 0, secondCount));
                    short thirdKey = (short) (RandomSeeds.nextInt3() ^ 0x4526);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdCount = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by thirdKey XOR its position.
                        thirdCodes[thirdCount] = codec.fromInt(codec.toInt(codePoint) - (~thirdCount & thirdKey | ~thirdKey & thirdCount));
                        thirdCount++;
                    }
                    ParamChecks.checkNotNull(values, new String(thirdCodes, 0, thirdCount));
                    // Copies every boolean into a Boolean array of the same length so the
                    // comparator, which works on objects, can sort it.
                    Boolean[] boxed = new Boolean[values.length];
                    int length = values.length;
                    int index = 0;
                    while (index < length) {
                        boxed[index] = values[index];
                        // increments index by one without the + operator
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    // Sorts the boxed copy in place, so the caller's boolean array keeps its
                    // order.
                    ArraySorting.sortWith(boxed, comparator);
                    result = ArrayLists.asList((Object[]) boxed);
                    break;
                }
            case 3:
                {
                    short left = (Short) ab8b[0];
                    short right = (Short) ab8b[1];
                    // Since -1 - x equals ~x, the first bound reduces to left & 0xffff. Both
                    // bounds are therefore the shorts' unsigned values; for example, left -1
                    // becomes 65535. The step of -1 is passed along unchanged.
                    result = UnsignedProgression.factory.fromClosedRange(Boxing.boxInt(-1 - (-1 - left | -1 - 65535)), right & 0xffff, -1);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Does the upload only for the matched remainder and returns null on every path, so callers
     * learn of success or failure only through the debug log.
     */
    private Object uploadReport(int b24, Object... b25) {
        switch (b24 % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 4085:
                {
                    try {
                        String endpoint = SessionState.getBaseUrl();
                        // Builds the request for the base URL from SessionState with
                        // HttpMethod.DEFAULT.
                        HttpRequest request = new HttpRequest(endpoint, HttpMethod.DEFAULT);
                        // The first header name comes from composedOf.payload. Its value, and the
                        // names and values of the other two headers, come from separate decoder
                        // calls, each given short seeds.
                        String firstName = new String(composedOf.payload);
                        int firstSeed = RandomSeeds.nextInt3();
                        String firstValue = HeaderDecoder.decode("",
                                (short) (~2168 & firstSeed | ~firstSeed & 0x878), (short) (RandomSeeds.nextInt3() ^ 0x35a3));
                        request.setHeader(firstName, firstValue);
                        int secondSeed = MaskSource.get();
                        int secondMask = MaskSource.get();
                        String secondName = NameDecoder.decode("", (short) ((secondSeed | 0x2afc) & (~secondSeed | ~11004)),
                                (short) ((secondMask | 0x7a70) & (~secondMask | ~31344)));
                        int secondValueSeed = ShiftSource.get();
                        String secondValue = ValueDecoder.decode("",
                                (short) (~-10151 & secondValueSeed | ~secondValueSeed & ~0x27a6), (short) (ShiftSource.get() ^ 0xffffa96b));
                        request.setHeader(secondName, secondValue);
                        short thirdKey = (short) (OffsetSource.get() ^ 0xffffa05b);
                        int thirdSeed = OffsetSource.get();
                        String thirdName = FieldDecoder.decode("", thirdKey, (short) (~-2911 & thirdSeed | ~thirdSeed & ~0xb5e));
                        int valueSeed = PadSource.get();
                        short valueBase = (short) (~-8890 & valueSeed | ~valueSeed & ~0x22b9);
                        int[] valueCodes = new int["".length()];
                        CodePointReader valueReader = new CodePointReader("");
                        int valueCount = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toInt(codePoint);
                            // doubled is twice valueBase, and (doubled & n) + (doubled | n) equals
                            // doubled + n. Each code point is therefore raised by 2 * valueBase
                            // plus its position; for example, base 2 at position 1 adds 4 + 1 = 5.
                            int doubled = valueBase + valueBase;
                            valueCodes[valueCount] = codec.fromInt((doubled & valueCount) + (doubled | valueCount) + decoded);
                            // (n & 1) + (n | 1) equals n + 1, which advances the position. For
                            // example, 2 becomes 0 + 3 = 3.
                            valueCount = (valueCount & 1) + (valueCount | 1);
                        }
                        String thirdValue = new String(valueCodes, 0, valueCount);
                        request.setHeader(thirdName, thirdValue);
                        // The JSON array becomes the body, and the retry count is set on the
                        // request before execute is called.
                        request.setJsonArray(json);
                        request.setRetries(3);
                        Descriptor response = request.execute();
                        // The code and label are read before the success check so that the failure
                        // branch can log them.
                        int code = response.code;
                        String message = response.label;
                        // A successful response logs one status line and returns. Any other
                        // response falls through to a log entry built from its code and message.
                        if (response.isSuccessful()) {
                            int successSeed = MaskSource.get();
                            String successText = StatusDecoder.decode("", (short) (~12488 & successSeed | ~successSeed & 0x30c8),
                                    (short) (MaskSource.get() ^ 0x6fcb));
                            DebugLog.log(successText, false);
                            return null;
                        }
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) (RandomSeeds.nextInt3() ^ 0x1b08);
                        int prefixSeed = RandomSeeds.nextInt3();
                        short prefixOffset = (short) (~11973 & prefixSeed | ~prefixSeed & 0x2ec5);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixCount = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each prefix code point is lowered by prefixKey plus its position
                            // plus prefixOffset.
                            prefixCodes[prefixCount] = codec.fromInt(codec.toInt(codePoint) - (prefixKey + prefixCount) - prefixOffset);
                            prefixCount++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixCount);
                        String separator = MessageDecoder.decode("", (short) (SaltSource.get() ^ 0xffffdf4c));
                        // The entry is the prefix, the numeric status code, the separator and the
                        // response label, in that order.
                        DebugLog.log(builder.append(prefix).append(code).append(separator).append(message).toString(), false);
                        return null;
                    } catch (Exception e) {
                        // upload failures are ignored
                    }
                    // Reached only after an Exception thrown while building, sending or reading
                    // the request, which is dropped without a log entry.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Discards uploadReport's result, since any Exception from the upload is already caught
        // inside it.
        uploadReport(162341);
    }

    /**
     * Lets callers reach uploadReport with a raw opcode and an argument array.
     */
    public Object invoke(int op, Object... args) {
        return this.uploadReport(op, args);
    }
}
