/*
 * Holds two PropertyStore2 references, a UrlParser handler, a long value and stamps, and routes
 * its work through switch methods keyed by an int code. dispatchStatic either returns a random
 * element of a non-empty int array or wraps one object in an immutable singleton set.
 * computeDigest either joins the values of source.map, each preceded by a decoded separator, and
 * hashes the text with MessageDigest into lowercase hex, or stores a long into value. Each public
 * method passes a fixed code. The case it reaches is that code's remainder modulo a value mixed
 * from RandomSeeds.nextInt3(), and any remainder without a case yields null. A failure in the
 * digest path also returns null instead of throwing.
 */
package app.core;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class DigestedIndex {

    public PropertyStore2 index;

    /**
     * Only source.map is read here, and its keySet iteration order fixes the order of values in
     * the hashed text, so the same entries in a different order give a different digest.
     */
    public PropertyStore2 source;

    public boolean dirty;

    /**
     * Written only by the switch case that unboxes a Long argument.
     */
    public long value;

    public UrlParser handler;

    public long stamp;

    /**
     * Hands the array to dispatchStatic as its single argument and unboxes the Integer result; an
     * empty array ends in NoSuchElementException instead of a return value.
     */
    public static final int pickRandomIndex(int[] indices) {
        return (Integer) dispatchStatic(652810, new Object[]{indices});
    }

    public static final Set singletonSet(Object element) {
        return (Set) dispatchStatic(382457, element);
    }

    /**
     * Static counterpart of computeDigest: its cases read their inputs from args by position, and
     * any unmatched remainder returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object object;

        // The divisor depends on RandomSeeds.nextInt3(), so which case a given opcode selects
        // follows that seed.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                int[] indices = (int[]) args[0];
                int seed = MaskSeed.value();
                short base = (short) (seed ^ 0xffffe105);
                // decode an embedded string
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.of(c);
                    // Each character is shifted down by base plus its own position, so the offset
                    // grows by one per character; the character at position 2 is lowered by base +
                    // 2.
                    chars[length] = codec.fromCode(codec.toCode(c) - (base + length));
                    length++;
                }
                // A null array fails here, before the length test runs.
                MessageTask.checkNotNull(indices, new String(chars, 0, length));
                if (!(indices.length == 0)) {
                    // Returns the value stored at the chosen position, not the position itself.
                    return indices[ViewStateHolder.pickRandomIndex(indices)];
                } else {
                    int offsetSeed = OffsetSeed.value();
                    short step = (short) (offsetSeed ^ 0xffff84b2);
                    int[] message = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasMore()) {
                        int c = messageCursor.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        // This message uses twice step plus the position as its per-character
                        // offset.
                        message[messageLength] = codec.fromCode(codec.toCode(c) - (step + step + messageLength));
                        messageLength++;
                    }
                    throw new NoSuchElementException(new String(message, 0, messageLength));
                }
            }

            case 5: {
                // Collections.singleton gives an immutable one-element set, and it may hold a null
                // element; the check that follows tests the set itself.
                object = Collections.singleton(args[0]);
                int seed = MaskSeed.value();
                NodeMap.requireNonNull(object, StringShift.decode("", (short) (seed ^ 0xffffc37b)));
                return object;
            }

            default:
                return null;
        }
    }

    private Object computeDigest(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Every exception from map access, string building or hashing breaks out of this
                // labeled block to the shared path below, which ends by returning null.
                failed: {
                    String t;
                    Iterator<String> iterator;
                    try {
                        // Starts empty, and each entry appends the separator and then its value,
                        // so two entries give separator + v1 + separator + v2.
                        t = "";
                        iterator = this.source.map.keySet().iterator();
                    } catch (Exception exception) {
                        break failed;
                    }

                    while (true) {
                        String key;
                        StringBuilder builder;
                        try {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            key = iterator.next();
                            builder = new StringBuilder().append(t);
                        } catch (Exception exception) {
                            break failed;
                        }

                        // The separator is decoded again for every entry from new seed reads, so
                        // it matches across entries only while RandomSeeds.nextInt3() returns the
                        // same value.
                        short offset = (short) (RandomSeeds.nextInt3() ^ 0x7fd2);
                        int seed = RandomSeeds.nextInt3();
                        short shift = (short) (seed ^ 0xb4b);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int c = cursor.nextChar();
                            CharCodec codec = CharCodec.of(c);
                            chars[length] = codec.fromCode(offset + length + codec.toCode(c) - shift);
                            length++;
                        }
                        String separator = new String(chars, 0, length);

                        try {
                            // A null value from map.get is appended by StringBuilder as the text
                            // null rather than throwing.
                            t = builder.append(separator).append(this.source.map.get(key)).toString();
                        } catch (Exception exception) {
                            break failed;
                        }
                    }

                    int firstSeed = DigestSeed.value();
                    short base = (short) (firstSeed ^ 0x3b92);
                    int secondSeed = DigestSeed.value();
                    short step = (short) (secondSeed ^ 0x7255);
                    int[] algorithmChars = new int["".length()];
                    StringCursor algorithmCursor = new StringCursor("");
                    int algorithmLength = 0;
                    while (algorithmCursor.hasMore()) {
                        int c = algorithmCursor.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = KeyTable.keys;
                        // Table keys repeat by position modulo the table length, so a name longer
                        // than the table reuses keys from the start.
                        short tableKey = keys[algorithmLength % keys.length];
                        int mix = algorithmLength * step + base;
                        algorithmChars[algorithmLength] = codec.fromCode(code - (mix ^ tableKey));
                        algorithmLength++;
                    }
                    String algorithm = new String(algorithmChars, 0, algorithmLength);

                    try {
                        // An algorithm name that MessageDigest does not know throws, and the catch
                        // below sends that case to the null result.
                        MessageDigest mdAlgorithm = MessageDigest.getInstance(algorithm);
                        // getBytes() uses the platform default charset, so values with non-ASCII
                        // characters can hash differently on different platforms.
                        mdAlgorithm.update(t.getBytes());
                        byte[] digestBuffer = mdAlgorithm.digest();
                        StringBuffer hexDigestBuffer = new StringBuffer();
                        for (int i = 0; i < digestBuffer.length; i++) {
                            // Adding 0x100 makes each byte three hex digits and substring(1) drops
                            // the leading 1, so byte 0x0a gives 10a and then 0a, two digits per
                            // byte.
                            hexDigestBuffer.append(Integer.toString((digestBuffer[i] & 0xff) + 0x100, 16).substring(1));
                        }
                        return hexDigestBuffer.toString();
                    } catch (Exception exception) {
                        break failed;
                    }
                }

                // failure path: decoded messages are built and discarded
                StringScramble.decode("", (short) (MaskSeed.value() ^ 0xffffb735));
                int logSeed = MaskSeed.value();
                short logBase = (short) (logSeed ^ 0xffff9511);
                int logStepSeed = MaskSeed.value();
                short logStep = (short) (logStepSeed ^ 0xffffcab1);
                int[] logChars = new int["".length()];
                StringCursor logCursor = new StringCursor("");
                int logLength = 0;
                while (logCursor.hasMore()) {
                    int c = logCursor.nextChar();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[logLength % keys.length];
                    int mix = logBase + logBase + logLength * logStep;
                    logChars[logLength] = codec.fromCode((tableKey ^ mix) + code);
                    logLength++;
                }
                new String(logChars, 0, logLength);
                boolean enabled = LogConfig.enabled;
                return null;
            }

            case 2: {
                // Unboxes args[0] as a Long, so a null or non-Long argument throws before any
                // state changes.
                long longValue = (Long) args[0];
                int firstSeed = CipherSeed.value();
                int secondSeed = CipherSeed.value();
                String message = StringCipher.decode("", (short) (firstSeed ^ 0xffff8cc3), (short) (secondSeed ^ 0xffff9055)) + longValue;
                short logKey = (short) (LogSeed.value() ^ 0xffffd371);
                int logSeed = LogSeed.value();
                StringMask.decode("", logKey, (short) (logSeed ^ 0xffffd942));
                boolean enabled = LogConfig.enabled;
                // This assignment is the only state change this case makes.
                this.value = longValue;
                return null;
            }

            default:
                return null;
        }
    }

    /**
     * The long is boxed into the varargs array and reaches the case that stores it in value.
     */
    public void setValue(long value) {
        computeDigest(487958, value);
    }

    /**
     * Returns the hex digest, or null when the map, the algorithm lookup or the hashing fails.
     */
    public String digest() {
        return (String) computeDigest(415423);
    }

    public Object dispatch(int opcode, Object... args) {
        return computeDigest(opcode, args);
    }

   public long shownAt;

   /**
    * Returns true for any non-null set and does not look at its contents.
    */
   public boolean contains(java.util.Set set) {
      return set != null;
   }
}
