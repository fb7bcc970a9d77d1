/*
 * Holds the SDK's fixed limits and feature switches, and builds its name strings and byte-array
 * constants once, while the class initializes. The primitive values are plain literals. The name
 * strings come from per-character key loops, or from decoder classes fed with values from
 * FieldKeySeed, NameKeySeed, DispatchSeed and LookupKeySeed. Each byte or table field is produced
 * by a small anonymous object whose decode call picks a branch from a fixed id and the
 * DispatchSeed value, giving an empty array or null. Java runs all these initializers in textual
 * order, and the alias fields at the end reuse the arrays built above them.
 */
package com.dortevik.revelocksdklib;

import strings.CharMapper;
import strings.CodePointIterator;
import strings.DispatchSeed;
import strings.DualKeyDecoder;
import strings.FieldKeySeed;
import strings.LookupKeySeed;
import strings.MixedKeyDecoder;
import strings.NameKeySeed;
import strings.SingleKeyDecoder;
import strings.StringKeys;

public final class SdkConstants {

    /**
     * Primitive literals here are compile-time constants, so callers compiled against them hold
     * inlined copies; changing one means recompiling those callers as well.
     */
    public static final int MAX_RETRIES = 200;
    public static final int TIMEOUT_MS = 2000;

    /**
     * Because this is a constant false, javac can drop code guarded by it entirely.
     */
    public static final boolean DEBUG_ENABLED = false;

    public static final int MODE_DEFAULT = 1;

    /**
     * The feature switches are compile-time constants too; among them only FEATURE_LEGACY is
     * false.
     */
    public static final boolean FEATURE_NETWORK = true;
    public static final boolean FEATURE_CACHE = true;
    public static final boolean FEATURE_LOGGING = true;
    public static final boolean FEATURE_SIGNING = true;
    public static final boolean FEATURE_VERIFY = true;
    public static final boolean FEATURE_ENCRYPT = true;
    public static final boolean FEATURE_LEGACY = false;
    public static final boolean FEATURE_TELEMETRY = true;

    /**
     * These three are assigned in the static block below; the rules for static finals require
     * every path through that block to set each of them exactly once.
     */
    public static final String KEY_NAME;
    public static final String HOST_NAME;
    public static final String APP_NAME;

    static {
        // Both values are the seed XOR a mask, cut to the low 16 bits by the short cast; later
        // widening sign-extends them, so each lies in -32768..32767.
        short keyBase = (short) (FieldKeySeed.get() ^ 0xffffbf3f);
        short keyStep = (short) (FieldKeySeed.get() ^ 0xffffc523);
        // The array is sized by the source's char count, which is never smaller than its
        // code-point count, so it always has room; only the first index entries reach the String
        // built after the loop.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] keys = StringKeys.VALUES;
            // Keys cycle through StringKeys.VALUES by position. With 4 keys, for example, index 4
            // reuses keys[0]; an empty key array makes this modulo throw ArithmeticException.
            short key = keys[index % keys.length];
            // The shift for each character is index * keyStep + keyBase, computed in int
            // arithmetic that wraps on overflow; keyStep 3, keyBase 2 and index 4 give 14.
            int shift = index * keyStep;
            int carry = keyBase;
            // Adds keyBase to shift using only bitwise operations
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (key | shift) & (~key | ~shift) equals key ^ shift, so the offset is reduced by that
            // XOR before fromOffset maps it back; key 5 and shift 3 give 6, turning offset 10 into
            // 4.
            codePoints[index] = mapper.fromOffset(offset - ((key | shift) & (~key | ~shift)));
            // Increments index using only bitwise operations
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        // Only the filled prefix is used, because index counts the code points actually produced.
        KEY_NAME = new String(codePoints, 0, index);

        int hostSeed = DispatchSeed.get();
        // The key is hostSeed ^ 0x791b, since 31003 is 0x791b; it is cut to a short before
        // SingleKeyDecoder receives it.
        HOST_NAME = SingleKeyDecoder.decode("", (short) (~31003 & hostSeed | ~hostSeed & 0x791b));

        short nameBase = (short) (NameKeySeed.get() ^ 0x173a);
        int nameSeed = NameKeySeed.get();
        // (nameSeed | 0x4c89) & (~nameSeed | ~19593) reduces to nameSeed ^ 0x4c89, because 19593
        // equals 0x4c89.
        short nameStep = (short) ((nameSeed | 0x4c89) & (~nameSeed | ~19593));
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] keys = StringKeys.VALUES;
            short key = keys[nameIndex % keys.length];
            int doubled = nameBase;
            int carry = nameBase;
            // Doubles nameBase using only bitwise operations
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Here the shift is 2 * nameBase + nameIndex * nameStep, whereas the first loop adds
            // its base only once; nameBase 2, nameStep 3 and nameIndex 1 give 7.
            int shift = doubled + nameIndex * nameStep;
            int mask = (key | shift) & (~key | ~shift);
            // (mask & offset) + (mask | offset) equals mask + offset, so this loop adds the XOR
            // where the first loop subtracts it; mask 6 and offset 10 give 16.
            nameCodePoints[nameIndex] = mapper.fromOffset((mask & offset) + (mask | offset));
            nameIndex++;
        }
        APP_NAME = new String(nameCodePoints, 0, nameIndex);
    }

    /**
     * The helper object is created, decoded once during class initialization, and then dropped;
     * the field keeps only what decode() returns.
     */
    public static final byte[] SALT_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            // Branch is selected by the id reduced with the runtime dispatch key
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                // Java's % keeps the sign of the dividend, so with these positive ids only a
                // remainder of exactly 1 reaches this branch; id 7 with divisor 3 does. A zero
                // divisor throws ArithmeticException and fails class initialization.
                case 1:
                    return new byte[]{};
            }
            // Any other remainder leaves the field null, so code reading these arrays has to
            // handle null as well as empty.
            return null;
        }

        public byte[] decode() {
            // This fixed id and DispatchSeed.get() together decide the result: the array is empty
            // only when 369265 leaves remainder 1.
            return (byte[]) decode(369265);
        }

        // Passes any route id to the same switch; the switch never reads args.
        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] IV_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(375859);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] NONCE_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(454987);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] DIGEST_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(72535);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * As a boxed Integer this is not a compile-time constant, so callers read it from this class
     * at run time rather than inlining it.
     */
    public static final Integer SEED_VALUE = 1695315723;

    public static final byte[] HEADER_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(428611);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * Table fields follow the same scheme, but the matching branch yields a zero-length byte[][]
     * instead of a byte[].
     */
    public static final byte[][] BLOCK_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(494551);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] FOOTER_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            // Id 1 leaves remainder 1 for any divisor whose absolute value is at least 2. This
            // field is therefore empty unless the divisor is 0, 1 or -1, where it throws or yields
            // null.
            return (byte[]) decode(1);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] PAYLOAD_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(13189);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] CHECKSUM_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(98911);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] SIGNATURE_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(118693);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * As with every table, the result depends on whether 32971 leaves remainder 1 for the runtime
     * divisor.
     */
    public static final byte[][] ROUTE_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(32971);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] KEY_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(646213);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] SCOPE_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(211009);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] TOKEN_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(474769);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] CLAIM_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(468175);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * This one is boxed too, so it is loaded at run time like SEED_VALUE.
     */
    public static final Integer COUNTER_INIT = 0;

    public static final byte[] SECRET_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(580273);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] PUBLIC_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(184633);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] GROUP_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(573679);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] POLICY_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(178039);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[][] RULE_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(527521);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * The static block below fills this field, and it runs only after every initializer declared
     * above it.
     */
    public static final String[] LOOKUP_NAMES;

    static {
        // One slot for each of the two decoder calls below.
        String[] names = new String[2];
        int firstSeed = LookupKeySeed.get();
        // The first key is ~(firstSeed ^ 0x6ba6), because ~-27559 equals 0x6ba6 and the expression
        // keeps the bits where seed and mask agree. The second key is LookupKeySeed.get() ^
        // 0xffffcc85; both are cut to 16 bits.
        names[0] = DualKeyDecoder.decode("",
                (short) (~-27559 & firstSeed | ~firstSeed & ~0x6ba6), (short) (LookupKeySeed.get() ^ 0xffffcc85));
        // After the short cast, the first key below reduces to secondSeed ^ 0xc05c, since -16292
        // is 0xffffc05c as an int.
        int secondSeed = FieldKeySeed.get();
        names[1] = MixedKeyDecoder.decode("",
                (short) ((secondSeed | 0xffffc05c) & (~secondSeed | ~-16292)), (short) (FieldKeySeed.get() ^ 0xffffa9bc));
        // The field is assigned only after both entries are set, so it never holds a half-filled
        // array; the array itself stays mutable to anyone holding the reference.
        LOOKUP_NAMES = names;
    }

    public static final byte[][] HASH_TABLE = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[][]{};
            }
            return null;
        }

        public byte[][] decode() {
            return (byte[][]) decode(290137);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    /**
     * Built at this point in the initializer order, after LOOKUP_NAMES, with the same branch rule
     * and its own id.
     */
    public static final byte[] MASK_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(540709);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    public static final byte[] TAG_BYTES = new Object() {
        private Object decode(int id, Object... args) {
            switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 1:
                    return new byte[]{};
            }
            return null;
        }

        public byte[] decode() {
            return (byte[]) decode(356077);
        }

        public Object invoke(int routeId, Object... args) {
            return decode(routeId, args);
        }
    }.decode();

    // The names under which the configuration service reads the (emptied) tables above
    public static final byte[] DEFAULT_CLIENT_KEY = SALT_BYTES;
    /**
     * Each alias holds the same array object as its source field, so a change made through either
     * name is visible through the other.
     */
    public static final byte[] PRIMARY_KEY = IV_BYTES;
    public static final byte[] REVOKE_ENDPOINT = NONCE_BYTES;
    public static final byte[] SDK_VERSION = DIGEST_BYTES;
    public static final byte[] PACKAGE_NAME = HEADER_BYTES;
    public static final byte[] BASE_URL = FOOTER_BYTES;
    public static final byte[] PACKAGE_LABEL = PAYLOAD_BYTES;
    public static final byte[] SDK_NAME = CHECKSUM_BYTES;
    public static final byte[] TOKEN_ENDPOINT = SIGNATURE_BYTES;
    public static final byte[] LOG_ENDPOINT = SECRET_BYTES;
    public static final byte[] PIN_HASHES = PUBLIC_BYTES;
    public static final byte[] DEFAULT_ENDPOINT = MASK_BYTES;
    public static final byte[] UPLOAD_ENDPOINT = TAG_BYTES;
    /**
     * Table aliases share both the outer array and its row arrays with their sources.
     */
    public static final byte[][] API_HOSTS = BLOCK_TABLE;
    public static final byte[][] SIGNATURE_KEYS = ROUTE_TABLE;
    public static final byte[][] BLACKLIST_KEYS = KEY_TABLE;
    public static final byte[][] PROTECTED_NAMES = SCOPE_TABLE;
    public static final byte[][] CERTIFICATE_NAMES = TOKEN_TABLE;
    public static final byte[][] HMAC_BYTES = CLAIM_TABLE;
    public static final byte[][] PINNED_HOSTS = GROUP_TABLE;
    public static final byte[][] WHITELIST_KEYS = POLICY_TABLE;
    /**
     * Aliases take their source's value at the point where they are declared, so they must stay
     * below the fields they copy.
     */
    public static final byte[][] HEADER_KEYS = RULE_TABLE;
}
