/*
 * Builds HTTP request objects and holds the process-wide settings they read. The settings are the
 * enabled flag, a prefix, a lazy singleton and two header constants decoded at class load. Each
 * create*Log method passes a code and the url to dispatchLog. Cases 5 and 6 make an HttpRequest
 * with the ALT or DEFAULT method, and set a header named by payload whose value is the static
 * prefix. Cases 3 and 4 call createDebugLog or createFatalLog and then add decoded headers to the
 * result. accessState changes the static fields, so later requests pick up the new values.
 */
package app.core;

public class LogFactory {
    /**
     * Read only by case 5, which adds one extra decoded header when this is true. It changes
     * through accessState case 10.
     */
    public static boolean enabled = false;

    /**
     * Created lazily by accessState case 9 and then reused on later calls.
     */
    public static LogFactory instance;

    /**
     * Used as the value of the payload-named header in cases 4, 5 and 6. It stays null until
     * accessState case 11 stores one.
     */
    public static String prefix;

    public static final String DEFAULT_HEADER_NAME;

    public static final String DEFAULT_HEADER_VALUE;

    /**
     * Turned into a header name with new String(byte[]), which uses the platform default charset.
     */
    public byte[] payload = {};

    // Both constants are decoded when the class is loaded.
    static {
        // s is the class seed XOR a constant folded from bitwise terms. Each char then has 3 * s +
        // i subtracted before decodeStep.
        short s = (short) (SeedStore.classSeed() ^ (~-54312635 & 0x33ca434 | ~54305844 & 0xfcc34145));
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int next = reader.nextChar();
            CodecBase codec = CodecBase.forCode(next);
            int encoded = codec.encodeStep(next);
            int doubled = s + s;
            // (doubled & s) + (doubled | s) equals doubled + s, so the subtracted amount is 3s +
            // i. For example, s=2, i=1 gives 7.
            codePoints[i] = codec.decodeStep(encoded - ((doubled & s) + (doubled | s) + i));
            i++;
        }
        DEFAULT_HEADER_NAME = new String(codePoints, 0, i);
        int mask = 0x1a585e1b ^ 0x1a5855a3;
        int nextInt = NoiseSource.nextInt();
        // s1 is the noise value XOR mask, by the (n|m)&(~n|~m) identity.
        short s1 = (short) ((nextInt | mask) & (~nextInt | ~mask));
        int[] codePoints2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int i3 = 0;
        while (reader2.hasNext()) {
            int next = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(next);
            int encoded = codec.encodeStep(next);
            short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[i3 % table.length];
            // offset is s1 + i3. It is then XORed with the table entry and subtracted from the
            // encoded value.
            int offset = (s1 & i3) + (s1 | i3);
            codePoints2[i3] = codec.decodeStep(encoded - (~offset & tableValue | ~tableValue & offset));
            i3++;
        }
        DEFAULT_HEADER_VALUE = new String(codePoints2, 0, i3);
    }

    public LogFactory() {
    }

    public HttpRequest2 createLog(String str) {
        // Reaches dispatchLog with its own code. The cast passes along null for an unmatched code.
        return (HttpRequest2) dispatchLog(276952, str);
    }

    public static LogFactory getInstance() {
        // The empty argument array is enough because the singleton branch reads no arguments.
        return (LogFactory) accessState(454995, new Object[0]);
    }

    public final HttpRequest2 createDebugLog(String str) {
        return (HttpRequest2) dispatchLog(257172, str);
    }

    public final HttpRequest2 createFatalLog(String str) {
        return (HttpRequest2) dispatchLog(349487, str);
    }

    // The branch is chosen by the code reduced modulo a value computed at runtime.
    private Object dispatchLog(int code, Object... args) {
        HttpRequest2 request;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Re-enters dispatchLog through createDebugLog's own code, so the request comes
                // from whichever case that code selects.
                request = createDebugLog((String) args[0]);
                break;
            case 2:
                request = createFatalLog((String) args[0]);
                break;
            case 3: {
                // The base request comes from createDebugLog, and then one header is added whose
                // name and value are both decoded here.
                request = createDebugLog((String) args[0]);
                int classSeed = SeedStore.classSeed();
                String name = TextDecoder.decode("", (short) ((classSeed | 0xffffa762) & (~classSeed | ~-22686)));
                int nextInt = RandomSource.nextInt2();
                short s1 = (short) ((nextInt | 0xffff856e) & (~nextInt | ~-31378));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i3 = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[i3 % table.length];
                    // sum starts at 2 * s1, and the carry loop then adds i3.
                    int sum = (s1 & s1) + (s1 | s1);
                    int carry = i3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // This loop adds encoded to (tableValue XOR (2 * s1 + i3)), so the char is
                    // decodeStep of that sum.
                    int shifted = tableValue ^ sum;
                    while (encoded != 0) {
                        int partial = shifted ^ encoded;
                        encoded = (shifted & encoded) << 1;
                        shifted = partial;
                    }
                    codePoints[i3] = codec.decodeStep(shifted);
                    i3++;
                }
                request.setHeader(name, new String(codePoints, 0, i3));
                break;
            }
            case 4: {
                // Built on createFatalLog's request, this case adds three decoded headers and then
                // the payload/prefix header.
                request = createFatalLog((String) args[0]);
                String name = KeyedTextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff82fd));
                int nextInt = NoiseSource.nextInt();
                short s1 = (short) ((nextInt | 0xc63) & (~nextInt | ~3171));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    int doubled = (s1 & s1) + (s1 | s1);
                    // Subtracts 2 * s1 + i2. For example, s1=3, i2=1 gives encoded - 7.
                    codePoints[i2] = codec.decodeStep(encoded - ((doubled & i2) + (doubled | i2)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = i2 ^ increment;
                        increment = (i2 & increment) << 1;
                        i2 = partial;
                    }
                }
                request.setHeader(name, new String(codePoints, 0, i2));
                int nextInt2 = IntSource.nextInt();
                // ~-1679 is 0x68e, so s2 is the complement of (nextInt2 XOR 0x68e), truncated to
                // 16 bits.
                short s2 = (short) (~-1679 & nextInt2 | ~nextInt2 & ~0x68e);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i4 = 0;
                while (reader2.hasNext()) {
                    int next = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    int offset = (s2 & i4) + (s2 | i4);
                    // Adds s2 + i4 to encoded. The line after adds 1 to i4 by the (a&b)+(a|b)
                    // identity.
                    codePoints2[i4] = codec.decodeStep((offset & encoded) + (offset | encoded));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                String secondName = new String(codePoints2, 0, i4);
                int nextInt3 = IntSource.nextInt();
                short s4 = (short) ((nextInt3 | 0xffffa8cf) & (~nextInt3 | ~-22321));
                int nextInt4 = IntSource.nextInt();
                short s5 = (short) ((nextInt4 | 0xffff899e) & (~nextInt4 | ~-30306));
                int[] codePoints3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i7 = 0;
                while (reader3.hasNext()) {
                    int next = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    int offset = s4 + i7;
                    // The char is decodeStep(encoded + s4 + i7 - s5).
                    codePoints3[i7] = codec.decodeStep((offset & encoded) + (offset | encoded) - s5);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                request.setHeader(secondName, new String(codePoints3, 0, i7));
                // The payload/prefix header is set last, after the decoded headers.
                request.setHeader(new String(this.payload), prefix);
                break;
            }
            case 5: {
                String str = (String) args[0];
                HttpMethod method = HttpMethod.ALT;
                request = new HttpRequest(str, method);
                request.setHeader(new String(this.payload), prefix);
                // The extra header is only added when the static flag is on, so whether it appears
                // depends on earlier setEnabled calls.
                if (enabled) {
                    int nextInt = RandomSource.nextInt2();
                    short s1 = (short) ((nextInt | 0xfffff64e) & (~nextInt | ~-2482));
                    int nextInt2 = RandomSource.nextInt2();
                    short s2 = (short) (~-13665 & nextInt2 | ~nextInt2 & ~0x3560);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i3 = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[i3 % table.length];
                        int scaled = i3 * s2;
                        int offset = (scaled & s1) + (scaled | s1);
                        // The char is decodeStep(encoded - ((i3 * s2 + s1) XOR tableValue)).
                        codePoints[i3] = codec.decodeStep(encoded - ((tableValue | offset) & (~tableValue | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = i3 ^ increment;
                            increment = (i3 & increment) << 1;
                            i3 = partial;
                        }
                    }
                    String name = new String(codePoints, 0, i3);
                    int classSeed = SeedStore.classSeed();
                    // ~-30563 is 0x7762, so s4 is the complement of (classSeed XOR 0x7762), kept
                    // to 16 bits.
                    short s4 = (short) (~-30563 & classSeed | ~classSeed & ~0x7762);
                    int[] codePoints2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int i5 = 0;
                    while (reader2.hasNext()) {
                        int next = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // Subtracts s4 XOR i5 from each encoded char, and i5 then steps by one.
                        codePoints2[i5] = codec.decodeStep(codec.encodeStep(next) - ((s4 | i5) & (~s4 | ~i5)));
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    request.setHeader(name, new String(codePoints2, 0, i5));
                }
                break;
            }
            case 6: {
                String str = (String) args[0];
                // Same as case 5 but with the DEFAULT method and never the extra header.
                HttpMethod method = HttpMethod.DEFAULT;
                request = new HttpRequest(str, method);
                request.setHeader(new String(this.payload), prefix);
                break;
            }
            default:
                // An unmatched code yields null, which the public wrappers return as a null
                // request.
                return null;
        }
        return request;
    }

    /**
     * Case 9 returns the shared instance. Cases 10 and 11 store args[0] into enabled or prefix and
     * return null.
     */
    public static Object accessState(int code, Object... args) {
        LogFactory logFactory = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9:
                if (instance == null) {
                    instance = new LogFactory();
                }
                logFactory = instance;
                break;
            case 10:
                // Unboxing means args[0] must be a non-null Boolean here.
                enabled = (Boolean) args[0];
                break;
            case 11:
                prefix = (String) args[0];
                break;
            default:
                return null;
        }
        return logFactory;
    }

    public static void setEnabled(boolean z) {
        // The boolean is autoboxed to fit the Object varargs that case 10 unboxes.
        accessState(547312, z);
    }

    public static void setPrefix(String str) {
        accessState(211019, str);
    }

    public HttpRequest2 createInfoLog(String str) {
        return (HttpRequest2) dispatchLog(197821, str);
    }

    public HttpRequest2 createWarnLog(String str) {
        return (HttpRequest2) dispatchLog(422018, str);
    }

    public HttpRequest2 createErrorLog(String str) {
        return (HttpRequest2) dispatchLog(296733, str);
    }

    /**
     * Exposes the private dispatcher with the same codes and return values.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchLog(code, args);
    }
}
