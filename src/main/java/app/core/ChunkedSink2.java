/*
 * Writes chunk-framed data onto the owner's BufferedSink and ends the stream with a closing text,
 * keeping a closed flag that the write, flush and close paths all consult. The FileOutput methods
 * and the two static helpers pass a call code to dispatch or dispatchStatic, which pick a case.
 * dispatch wraps every case in a catch that rethrows unchanged, so IOException from the sink
 * passes through. The close case writes its text once, hands the SinkBuffer back through
 * releaseTimeout and sets the owner's state to 3; the write case throws IllegalStateException
 * after close. The static side null-checks arguments before wrapping rows in ArrayElements or
 * building a six-value result.
 */
package app.core;

import java.io.IOException;

public final class ChunkedSink2 implements FileOutput {
    public final ConnectionHandle owner;
    public final SinkBuffer buffer;
    /**
     * Set only by the close case while holding the lock. The flush and close cases return early
     * once it is true, while the write case reads it without locking.
     */
    public boolean closed;

    public ChunkedSink2(ConnectionHandle owner) {
        this.owner = owner;
        // Wraps the owner sink's timeout. One dispatch case returns this buffer, and the close
        // case passes it to releaseTimeout.
        this.buffer = new SinkBuffer(owner.sink.timeout());
    }

    public static final ElementIterable elementsOf(ElementIterable rows, Object[] columns) {
        return (ElementIterable) dispatchStatic(204416, rows, columns);
    }

    // Picks the case from the call code modulo a key taken from RandomSeeds.
    private Object dispatch(int code, Object... args) {
        try {
            SinkBuffer result = null;
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 587:
                    // The check of closed and its setting share one lock with the flush case. The
                    // closing text is therefore written at most once, and no flush through this
                    // path follows it.
                    synchronized (this) {
                        if (closed) {
                            break;
                        }
                        closed = true;
                        BufferedSink out = owner.sink;
                        // The key is the class seed XORed with a constant and cut to 16 bits; each
                        // character is then shifted by twice the key plus its position.
                        short key = (short) (SeedStore.classSeed() ^ 0xffff961a);
                        // chars is sized to the source text, so each decoded code point has a
                        // slot.
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int value = codec.encodeStep(ch);
                            // (a & a) + (a | a) is a + a, so sum starts at 2 * key and the carry
                            // loop adds count. With key 5 at position 2 this gives 12.
                            int sum = (key & key) + (key | key);
                            int carry = count;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // (sum & value) + (sum | value) equals sum + value, the same identity
                            // used for addition throughout.
                            chars[count] = codec.decodeStep((sum & value) + (sum | value));
                            // Adds one to count by carry propagation, so count serves as both the
                            // next write index and the final length.
                            int increment = 1;
                            while (increment != 0) {
                                int next = count ^ increment;
                                increment = (count & increment) << 1;
                                count = next;
                            }
                        }
                        out.writeUtf8(new String(chars, 0, count));
                        // The timeout goes back to the owner only after the closing text is
                        // written, and the state change comes last.
                        owner.releaseTimeout(buffer);
                        owner.state = 3;
                        break;
                    }
                case 906:
                    synchronized (this) {
                        if (closed) {
                            break;
                        }
                        // Flush reaches the owner's sink only while the stream is open; after
                        // close it does nothing.
                        owner.sink.flush();
                        break;
                    }
                case 6231:
                    {
                        Buffer4 source = (Buffer4) args[0];
                        long byteCount = (Long) args[1];
                        if (!closed) {
                            // A zero byte count writes nothing, not even the hex length, so empty
                            // writes leave the stream unchanged.
                            if (byteCount == 0L) {
                                break;
                            }
                            // Each chunk is its byte count in hexadecimal, then a decoded text,
                            // then byteCount bytes taken from source, then the same text again.
                            owner.sink.writeHexLong(byteCount);
                            BufferedSink out = owner.sink;
                            short key = (short) (KeySource.next() ^ 0x120);
                            int seed = KeySource.next();
                            // (seed | c) & (~seed | ~c) is seed ^ c, so the second key is the next
                            // KeySource value XORed with the constant.
                            String text = KeyedDecoder.decode("", key, (short) ((seed | 0x78c5) & (~seed | ~30917)));
                            out.writeUtf8(text);
                            owner.sink.write(source, byteCount);
                            owner.sink.writeUtf8(text);
                            break;
                        }
                        // Reached only when the stream is closed. It builds the exception message
                        // and then throws.
                        int seed = Sequence.nextInt();
                        short key = (short) ((seed | 0xffffbae1) & (~seed | ~-17695));
                        short step = (short) (Sequence.nextInt() ^ 0xffffa8c7);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int value = codec.encodeStep(ch);
                            int sum = key;
                            int carry = count;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Each code point is shifted back by the key plus its position, and
                            // then by step.
                            chars[count] = codec.decodeStep(value - sum - step);
                            count++;
                        }
                        String message = new String(chars, 0, count);
                        throw new IllegalStateException(message);
                    }
                case 6528:
                    // Returns the SinkBuffer created in the constructor.
                    result = buffer;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    // Both arguments go through ObjectOps.requireNonNull first. An empty columns
                    // array returns rows itself, and a longer one wraps both in a new
                    // ArrayElements.
                    ElementIterable rows = (ElementIterable) args[0];
                    result = rows;
                    Object[] columns = (Object[]) args[1];
                    ObjectOps.requireNonNull(result, StringDecoderA.decryptString("", (short) (IntSource.next() ^ 0xffffb754)));
                    int seed = RandomSeeds.nextInt3();
                    // As elsewhere, (seed | c) & (~seed | ~c) reduces to seed ^ c.
                    short key = (short) ((seed | 0x3825) & (~seed | ~14373));
                    short step = (short) (RandomSeeds.nextInt3() ^ 0x124e);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        int sum = key;
                        int carry = count;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        chars[count] = codec.decodeStep((sum & value) + (sum | value) - step);
                        // (count & 1) + (count | 1) is count + 1; for count 2 it is 0 + 3.
                        count = (count & 1) + (count | 1);
                    }
                    ObjectOps.requireNonNull(columns, new String(chars, 0, count));
                    // columns has already passed its non-null check before its length is read
                    // here.
                    if (columns.length == 0) {
                        break;
                    }
                    result = (ElementIterable) new ArrayElements(columns, rows);
                    break;
                }
            case 3:
                {
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    int firstSeed = Sequence.nextInt();
                    // Checks the six arguments in order, each with its own decoded message, before
                    // they are passed together to MaxClickListener.ofValues.
                    ArgumentChecks.checkNotNull(first,
                            DualKeyDecoder.decode("",
                            (short) (~-18207 & firstSeed | ~firstSeed & ~0x471e), (short) (Sequence.nextInt() ^ 0xffff97d3)));
                    int secondSeed = SeedStore.classSeed();
                    ArgumentChecks.checkNotNull(second,
                            TextDecoder.decodeText("", (short) (~-6243 & secondSeed | ~secondSeed & ~0x1862)));
                    int thirdSeed = IntSource.next();
                    short key = (short) ((thirdSeed | 0xffffd6fa) & (~thirdSeed | ~-10502));
                    short step = (short) (IntSource.next() ^ 0xffffb5f6);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[count % table.length];
                        int sum = key;
                        // sum and carry both start at key, so the loop leaves 2 * key; mixed then
                        // adds count * step.
                        int carry = key;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int mixed = sum + count * step;
                        // ~a & m | ~m & a is a ^ m. This XORs mixed with the table entry chosen by
                        // count modulo the table length, cycling through the table.
                        int masked = ~mixed & mask | ~mask & mixed;
                        chars[count] = codec.decodeStep((masked & value) + (masked | value));
                        int increment = 1;
                        while (increment != 0) {
                            int next = count ^ increment;
                            increment = (count & increment) << 1;
                            count = next;
                        }
                    }
                    ArgumentChecks.checkNotNull(third, new String(chars, 0, count));
                    int fourthSeed = IntSource.next();
                    ArgumentChecks.checkNotNull(fourth,
                            PairKeyDecoder.decode("",
                            (short) (~-32571 & fourthSeed | ~fourthSeed & ~0x7f3a), (short) (IntSource.next() ^ 0xffffb96d)));
                    int fifthSeed = SeedGenerator.getSeed();
                    int fifthStepSeed = SeedGenerator.getSeed();
                    ArgumentChecks.checkNotNull(fifth,
                            CharDecoder.decode("",
                            (short) ((fifthSeed | 0x3308) & (~fifthSeed | ~13064)),
                            (short) ((fifthStepSeed | 0x66db) & (~fifthStepSeed | ~26331))));
                    int sixthSeed = IntSource.next();
                    int sixthStepSeed = IntSource.next();
                    ArgumentChecks.checkNotNull(sixth,
                            ObservableWrapper6.decodeString("",
                            (short) ((sixthSeed | 0xffffa830) & (~sixthSeed | ~-22480)),
                            (short) ((sixthStepSeed | 0xffffbcab) & (~sixthStepSeed | ~-17237))));
                    result = MaxClickListener.ofValues(first, second, third, fourth, fifth, sixth);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override public void write(Buffer4 source, long byteCount) throws IOException {
        dispatch(105141, source, byteCount);
    }

    public static Observable5 createRequest(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return (Observable5) dispatchStatic(342891, first, second, third, fourth, fifth, sixth);
    }

    @Override public PlayerState4 timeout() {
        return (PlayerState4) dispatch(52686);
    }

    @Override public void flush() throws IOException {
        dispatch(271260);
    }

    @Override public void close() throws IOException {
        dispatch(218189);
    }

    @Override public Object dispatch80(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
