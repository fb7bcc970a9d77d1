/*
 * Keeps a registration with a Tracker3 manager: a handle, include and exclude string lists, an
 * enabled flag, a tag and an optional Callback4. The four-argument constructor stores its
 * arguments, appends three loop-built strings to includes, calls reset, then registers a fresh
 * ClientSessionCallback and keeps the returned handle. The shorter constructors pass a tag or a
 * null callback through to it. Every public mutator forwards a fixed code to dispatch. Dispatch
 * picks a case from that code's remainder; cases edit the lists, set enabled, register again, or
 * unregister and zero the handle.
 */
package app.core;

import java.util.ArrayList;

public class ClientSession {
    /**
     * Assigned once, in the static initializer, from StringDecoderA with two seed-derived keys.
     */
    public static final String EMPTY;

    /**
     * Zero means no live registration; the unregister case acts only while this is positive and
     * resets it to 0 afterwards.
     */
    public int handle = 0;

    public Tracker3 manager;

    /**
     * The add case appends a value only when contains finds no equal entry, but the constructor
     * appends its three strings with no such check.
     */
    public ArrayList<String> includes = new ArrayList<>();

    public ArrayList<String> excludes = new ArrayList<>();

    public boolean enabled;

    public String tag;

    public Callback4 callback;

    /**
     * Replaced by a new ClientSessionCallback on each registration; the unregister case passes
     * whichever instance is current to the manager.
     */
    public DispatchCallback listener;

    public ClientSession(Tracker3 manager, boolean enabled) {
        // The default tag comes from StringDecoder, keyed by the seed index XORed with a constant.
        this(manager, enabled, StringDecoder.decodeString("", (short)(SeedState.getSeedIndex() ^ 0x68f6)));
    }

    public ClientSession(Tracker3 manager, boolean enabled, String tag) {
        // No callback is supplied on this path, so the four-argument constructor stores null.
        this(manager, enabled, tag, null);
    }

    public ClientSession(Tracker3 manager, boolean enabled, String tag, Callback4 callback) {
        this.manager = manager;
        this.enabled = enabled;
        this.tag = tag;
        this.callback = callback;
        {
            // Two classSeed values give an offset and a mask. (a & b) + (a | b) equals a + b; for
            // example, 5 and 3 give 1 + 7 = 8. So each output code is input + offset + position +
            // mask.
            int seed = SeedStore.classSeed();
            short offset = (short) (~-17427 & seed | ~seed & ~0x4412);
            int otherSeed = SeedStore.classSeed();
            short mask = (short) (~-29767 & otherSeed | ~otherSeed & ~0x7446);
            // One output slot per source character, so length never passes the array size.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = (offset & length) + (offset | length) + codec.toCode(ch);
                codes[length] = codec.fromCode((code & mask) + (code | mask));
                length++;
            }
            includes.add(new String(codes, 0, length));
        }
        {
            // (~a & b | ~b & a) is a ^ b, so each code is reduced by offset XOR (position * step).
            int seed = RandomSource.nextInt2();
            short offset = (short) ((seed | 0xffffd2a7) & (~seed | ~-11609));
            int otherSeed = RandomSource.nextInt2();
            short step = (short) (~-26346 & otherSeed | ~otherSeed & ~0x66e9);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int scaled = length * step;
                codes[length] = codec.fromCode(code - (~offset & scaled | ~scaled & offset));
                length++;
            }
            includes.add(new String(codes, 0, length));
        }
        {
            // Each code is reduced by offset + position, then has mask added. The (length & 1) +
            // (length | 1) step is length + 1.
            int seed = RandomSource.nextInt2();
            short offset = (short) ((seed | 0xffffe878) & (~seed | ~-6024));
            int otherSeed = RandomSource.nextInt2();
            short mask = (short) ((otherSeed | 0xffffcbab) & (~otherSeed | ~-13397));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch) - (offset + length);
                codes[length] = codec.fromCode((code & mask) + (code | mask));
                length = (length & 1) + (length | 1);
            }
            includes.add(new String(codes, 0, length));
        }

        // Runs before the callback is created and the manager registration happens.
        reset();

        listener = new ClientSessionCallback(this);

        int seed = DispatchSeed.get();
        // Registers under a decoded name; the int the manager returns becomes the handle that
        // later gates unregistering.
        handle = manager.register(StringDecoderB.decodeString("", (short) ((seed | 0x7b1b) & (~seed | ~31515))), listener);
    }

    public ClientSession(Tracker3 manager, boolean enabled, Callback4 callback) {
        this(manager, enabled, decodeSecond(), callback);
    }

    // Builds the default tag from the obfuscated character table
    private static String decodeSecond() {
        // Each code gets key ^ shift added. key cycles through JsonMapAccessor.decodeTable by
        // position, and shift = 2 * base + position * step. With base 1, step 2 and position 3,
        // shift is 2 + 6 = 8.
        short base = (short) (Sequence.nextInt() ^ 0xfffff403);
        int seed = Sequence.nextInt();
        short step = (short) ((seed | 0xffffc14c) & (~seed | ~-16052));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short key = table[length % table.length];
            int doubled = base + base;
            int scaled = length * step;
            int shift = (doubled & scaled) + (doubled | scaled);
            codes[length] = codec.fromCode(((key | shift) & (~key | ~shift)) + code);
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }

    // Routes an operation code to its action
    public Object dispatch(int arg0, Object... arg1) {
        // The case comes from arg0 modulo a value derived from DispatchSeed.get(), so the public
        // wrappers' codes reach cases only through that remainder. A remainder outside 1 to 9,
        // including a negative one, returns null.
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1:
                String value = (String)arg1[0];

                // Linear scan; a value already present is not added a second time.
                if (!includes.contains(value)) {
                    includes.add(value);
                }
                return null;
            case 2:
                String value1 = (String)arg1[0];

                if (!excludes.contains(value1)) {
                    excludes.add(value1);
                }
                return null;
            case 3:
                includes.clear();
                return null;
            case 4:
                excludes.clear();
                return null;
            case 5:
                String value2 = (String)arg1[0];
                // Removes only the first equal entry; an absent value changes nothing.
                includes.remove(value2);
                return null;
            case 6:
                String value3 = (String)arg1[0];
                excludes.remove(value3);
                return null;
            case 7:
                // Unboxes the argument, so a null entry throws NullPointerException.
                this.enabled = (Boolean)arg1[0];
                return null;
            case 8: {
                // Re-registration: reset, a new callback, then a fresh manager handle that
                // overwrites the stored one.
                reset();

                listener = new ClientSessionCallback(this);

                int seed = SeedGenerator.getSeed();
                short offset = (short) ((seed | 0x38bf) & (~seed | ~14527));
                int otherSeed = SeedGenerator.getSeed();
                short step = (short) (~12455 & otherSeed | ~otherSeed & 0x30a7);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The sum starts as position * step XOR offset, and the loop below adds the
                    // character code to it.
                    int sum = length * step ^ offset;
                    // adds code to sum by carry propagation
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.fromCode(sum);
                    // Adds 1 to length by carry propagation. For length 3: 3^1 = 2 with carry 2,
                    // then 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int next = length ^ carry;
                        carry = (length & carry) << 1;
                        length = next;
                    }
                }
                handle = manager.register(new String(codes, 0, length), listener);
                return null;
            }
            case 9: {
                int current = handle;
                // With no positive handle, nothing is sent to the manager and the handle is left
                // unchanged.
                if (current > 0) {
                    int seed = SeedState.getSeedIndex();
                    short offset = (short) (~23358 & seed | ~seed & 0x5b3e);
                    short shift = (short) (SeedState.getSeedIndex() ^ 0x1069);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is reduced by offset + position and then by shift.
                        codes[length] = codec.fromCode(codec.toCode(ch) - ((offset & length) + (offset | length)) - shift);
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    manager.unregister(new String(codes, 0, length), listener);
                    // Marks the session unregistered, so a repeated call is a no-op.
                    handle = 0;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The wrappers below pass fixed codes; which dispatch case runs depends on each code's
     * remainder.
     */
    public void addInclude(String tag) {
        dispatch(633026, tag);
    }

    public void clearIncludes() {
        dispatch(553899, new Object[] {});
    }

    public void removeInclude(String tag) {
        dispatch(382457, tag);
    }

    public void addExclude(String tag) {
        dispatch(336295, tag);
    }

    public void reset() {
        dispatch(171453, new Object[] {});
    }

    public void removeExclude(String tag) {
        dispatch(145074, tag);
    }

    public void flush() {
        dispatch(375862, new Object[] {});
    }

    public void setEnabled(boolean value) {
        // Boxed to Boolean here and unboxed by the set-enabled case.
        dispatch(79135, value);
    }

    public void clearExcludes() {
        dispatch(197828, new Object[] {});
    }

    static {
        int seed = RandomSource.nextInt2();
        // Equivalent to seed XOR a constant; the result is XORed again with a second seed to form
        // the first decoder key.
        int key = (seed | 0xc9f69881) & (~seed | ~-906585983);
        int otherSeed = SeedGenerator.getSeed();
        EMPTY = StringDecoderA.decryptString("", (short) ((otherSeed | key) & (~otherSeed | ~key)),
                (short) (SeedGenerator.getSeed() ^ (0x3c67826 | 0x3c61b8c) & (~63338534 | ~63314828)));
    }
}
