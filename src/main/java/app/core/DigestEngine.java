/*
 * Computes a 16-byte digest of a byte array with a block-based DigestBlock context, folds it into
 * eight byte values, and can turn texts held in SafeRunner into a hex string by hashing them and
 * then rehashing the result a set number of times. update, process and toHex each pass a fixed
 * selector to dispatchCore, which reduces it modulo a value from RandomSeeds.nextInt3() and
 * switches on the remainder. The cases share instance state: the hashing case writes digest, the
 * folding case reads digest through hashState and writes digestWords, and the hex case calls
 * update and then process on each pass before reading digestWords. Any throwable leaves
 * dispatchCore unchecked through sneakyThrow.
 */
package app.core;

public class DigestEngine {
    // digest: byte[]           -> 16 bytes
    // digestWords: long[]      -> 8 elements
    // context: DigestBlock
    // hashState: long[]        -> 4 elements
    public long[] hashState;
    /**
     * Folded result: eight values in 0..255, the big-endian bytes of two 32-bit XORs of the digest
     * words.
     */
    public long[] digestWords;
    public DigestBlock context;
    /**
     * Written by the hashing case, which throws instead of finalizing if this array holds fewer
     * than 16 bytes.
     */
    public byte[] digest;
    public void process() {
        dispatchCore(105506);
    }
    public String toHex() throws Exception {
        return (String) dispatchCore(646215);
    }
    public void update(byte[] data) throws Exception {
        dispatchCore(59347, new Object[]{data});
    }

    /**
     * The cases index these arrays at fixed positions: folding reads digest[0..15] and writes
     * digestWords[0..7]. Shrinking any of them breaks those cases.
     */
    public DigestEngine() {
        hashState = new long[4];
        digestWords = new long[8];
        context = new DigestBlock();
        digest = new byte[16];
    }

    /**
     * The remainder of selector modulo the RandomSeeds-derived value picks the case. An unmatched
     * remainder returns null, and cases that only change state also return null.
     */
    private Object dispatchCore(int selector, Object... args) {
        try {
            String result = null;
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1: {
                    byte[] input = (byte[]) args[0];
                    // Each call starts from a fresh context, so bytes never carry over between
                    // update calls and every input is hashed on its own.
                    context.reset();
                    BlockDigest block = context;
                    int remaining = input.length;
                    int lastOffset = 0;
                    int pos = 0;
                    // feed single bytes until the pending block is aligned
                    while (block.bufferPos != 0 && remaining > 0) {
                        // Byte-wise feeding tops up a partly filled buffer. (pos & 1) + (pos | 1)
                        // equals pos + 1.
                        block.update(input[pos]);
                        pos = (pos & 1) + (pos | 1);
                        // remaining - 1, done as carry addition
                        int carry = -1;
                        while (carry != 0) {
                            int sum = remaining ^ carry;
                            carry = (remaining & carry) << 1;
                            remaining = sum;
                        }
                    }

                    // whole blocks
                    while (remaining > block.buffer.length) {
                        // A whole block is compressed straight from input at pos without going
                        // through buffer, so byteCount is raised here by hand. The test is
                        // strictly greater, so a final exactly full block goes through the byte
                        // loop instead: with a 64-byte buffer and 128 input bytes, one block is
                        // compressed here and the other 64 bytes are fed one at a time.
                        block.compress(input, pos);
                        byte[] buffer = block.buffer;
                        int blockLength = buffer.length;
                        // (pos & n) + (pos | n) equals pos + n, so pos moves forward one block.
                        pos = (pos & blockLength) + (pos | blockLength);
                        remaining -= buffer.length;
                        block.byteCount += (long) buffer.length;
                    }

                    // trailing bytes
                    while (remaining > 0) {
                        // The remaining bytes, at most one block, go through update one at a time.
                        block.update(input[pos]);
                        pos++;
                        int carry = -1;
                        while (carry != 0) {
                            int sum = remaining ^ carry;
                            carry = (remaining & carry) << 1;
                            remaining = sum;
                        }
                    }

                    DigestBlock state = context;
                    byte[] out = digest;
                    // Finalization runs only when digest can take 16 bytes. Otherwise control
                    // falls through to build and throw an Exception.
                    if (16 <= out.length) {
                        // The length in bits is taken before any padding byte is added; for
                        // example, 3 counted bytes give 24.
                        long bitLength = state.byteCount << 3;
                        // (byte) -128 is 0x80, the byte that starts the padding. Zero bytes then
                        // follow until the buffer wraps back to position 0.
                        state.update((byte) -128);
                        while (state.bufferPos != 0) {
                            state.update((byte) 0);
                        }

                        // Length and final padding come after the zero fill. The four context
                        // words are then written into out at offsets 0, 4, 8 and 12.
                        state.appendLength(bitLength);
                        state.pad();
                        DigestBlock.writeWords(state, state.hashState, out, 0);
                        int wordA = state.offsetA;
                        // Carry addition of 4 to 0 gives offset 4 for the second word.
                        int carry = 4;
                        int offset = 0;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }

                        DigestBlock.writeWords(state, wordA, out, offset);
                        // (0 & 8) + (8 | 0) evaluates to 8, the third word's offset.
                        DigestBlock.writeWords(state, state.offsetB, out, (0 & 8) + (8 | 0));
                        int wordC = state.offsetC;
                        // lastOffset is still 0 here, so this yields 12 for the last word.
                        int step = 12;
                        while (step != 0) {
                            int sum = lastOffset ^ step;
                            step = (lastOffset & step) << 1;
                            lastOffset = sum;
                        }

                        DigestBlock.writeWords(state, wordC, out, lastOffset);
                        // Clears the context once the output is written.
                        state.reset();
                        break;
                    }

                    // Builds the message for a digest array shorter than 16 bytes. Each character
                    // from the reader goes through CodecBase with a key that mixes
                    // MersenneTwisterRandom output and the index.
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd90f);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int shift = ~count & key | ~key & count;
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        chars[count] = codec.decodeStep(shift);
                        count++;
                    }

                    String message = new String(chars, 0, count);
                    throw new Exception(message);
                }
                case 2: {
                    int index = 0;
                    long[] words;
                    while (true) {
                        words = this.hashState;
                        if (index >= words.length) {
                            break;
                        }
                        byte[] bytes = digest;
                        // Assembles word index from digest bytes 4*index to 4*index+3, most
                        // significant first. Each mask reduces to a plain AND: top + 0xff000000 -
                        // (top | 0xff000000) is top & 0xff000000, and the -1L form is x &
                        // 0xff0000. a + b - (a & b) is a | b, and (base & 2) + (2 | base) is base
                        // + 2.
                        int base = index * 4;
                        // bytes[base] << 24 is an int that may be negative. The mask on the next
                        // line keeps only bits 24 to 31 of the widened long.
                        long top = bytes[base] << 24;
                        long byte0 = top + 4278190080L - (top | 0xff000000L);
                        long byte1 = -1L - (-1L - (bytes[1 + base] << 16) | -1L - 16711680L);
                        long upper = byte0 + byte1 - (byte0 & byte1) | bytes[(base & 2) + (2 | base)] << 8 & 0xff00L;
                        long byte3 = bytes[base + 3] & 0xffL;
                        words[index] = byte3 + upper - (byte3 & upper);
                        index++;
                    }

                    long first = words[0];
                    long third = words[2];
                    // low is first XOR third and high is second XOR fourth, written as ~a & b | ~b
                    // & a and as (a | b) & (~a | ~b).
                    long low = ~third & first | ~first & third;
                    long second = words[1];
                    long fourth = words[3];
                    long high = (second | fourth) & (~second | ~fourth);
                    // Stores low's bytes, least significant first, into indices 3 down to 0, so
                    // digestWords[0..3] hold low big-endian. The step expression is i - 1, and -1L
                    // - (-1L - 255 | -1L - low) is low & 255. For low = 0x12345678 the result is
                    // 0x12, 0x34, 0x56, 0x78.
                    for (int i = 3; i > -1; i = (i & ~0) + (i | 0xffffffff)) {
                        digestWords[i] = -1L - (-1L - 255L | -1L - low);
                        low >>= 8;
                    }

                    // Does the same for high into indices 4 to 7; high + 255 - (high | 0xff) is
                    // high & 0xff.
                    for (int i = 7; i > 3; i--) {
                        digestWords[i] = high + 255L - (high | 0xffL);
                        high >>= 8;
                    }

                    break;
                }
                case 3: {
                    // The tertiary text serves as the seed. If it is shorter than 48 characters,
                    // it is extended with a decoded string and cut to exactly 48; a longer text is
                    // used unchanged.
                    String seed = SafeRunner.tertiaryText;
                    int length = seed.length();
                    int index = 0;
                    if (length < 48) {
                        String text = SafeRunner.tertiaryText;
                        int padKey = RandomSource.nextInt();
                        seed = (text + CipherUtils.decryptString("+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ",
                                (short) ((padKey | 0xffffbf6a) & (~padKey | ~-16534)))).substring(0, 48);
                    }

                    String material = SafeRunner.primaryText + seed;
                    int charsetKey = MersenneTwisterRandom.randomInt();
                    // Hashes the primary text followed by the seed, encoded with a charset whose
                    // name is decoded at run time, then folds the digest into digestWords.
                    this.update(material.getBytes(BooleanSingleWrapper.decryptString("", (short) (~-11172 & charsetKey | ~charsetKey & ~0x2ba3))));
                    this.process();
                    // parseInt throws on non-numeric text, and that exception escapes through
                    // sneakyThrow.
                    int rounds = Integer.parseInt(SafeRunner.secondaryText);
                    int round = 0;
                    while (true) {
                        // limit = rounds - 1
                        int carry = -1;
                        int limit = rounds;
                        while (carry != 0) {
                            int sum = limit ^ carry;
                            carry = (limit & carry) << 1;
                            limit = sum;
                        }
                        // Runs rounds - 1 extra passes, so rounds is the total number of passes.
                        // rounds = 3 gives limit 2 and two rehashes after the first pass; rounds
                        // of 1 or less gives none.
                        if (round >= limit) {
                            break;
                        }
                        long[] words = digestWords;
                        // Each rehash feeds the eight folded values as bytes. Since they are
                        // 0..255, the cast keeps their bit patterns.
                        byte[] bytes = new byte[words.length];
                        for (int i = 0; i < words.length; i++) {
                            bytes[i] = (byte) (int) words[i];
                        }

                        this.update(bytes);
                        this.process();
                        // (round & 1) + (round | 1) equals round + 1.
                        round = (round & 1) + (round | 1);
                    }

                    StringBuffer buffer = new StringBuffer();
                    while (true) {
                        long[] words = digestWords;
                        if (index >= words.length) {
                            break;
                        }
                        int word = (int) words[index];
                        // word + 255 - (word | 0xff) is word & 0xff, so each entry gives one or
                        // two hex digits; for example, 10 gives a and 171 gives ab.
                        String hex = Integer.toHexString(word + 255 - (word | 0xff));
                        // A single-digit value is appended after a prefix built from decoded
                        // characters. A two-digit value is appended as it is.
                        if (hex.length() == 1) {
                            StringBuilder builder = new StringBuilder();
                            int seedValue = IntSource.nextInt();
                            short key = (short) (~-9878 & seedValue | ~seedValue & ~0x2695);
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                // Carry addition of key to itself makes doubled equal twice key.
                                // shift below then adds key once more plus count, giving 3 * key +
                                // count.
                                int doubled = key;
                                int carry = key;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                int shift = (doubled & key) + (doubled | key) + count;
                                while (code != 0) {
                                    int sum = shift ^ code;
                                    code = (shift & code) << 1;
                                    shift = sum;
                                }
                                chars[count] = codec.decodeStep(shift);
                                count = (count & 1) + (count | 1);
                            }

                            buffer.append(builder.append(new String(chars, 0, count)).append(hex).toString());
                        } else {
                            buffer.append(hex);
                        }

                        index = (index & 1) + (index | 1);
                    }

                    result = buffer.toString();
                    break;
                }
                default: {
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see checked exceptions unchanged, such
            // as the one from the short-digest case.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry that passes any selector straight to dispatchCore.
     */
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCore(selector, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
