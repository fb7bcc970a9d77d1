/*
 * Wraps an upstream byte source and copies each chunk it reads into a buffered sink, so the bytes
 * a consumer pulls are also written there. One closed flag lets at most one of the callback close
 * or the sink close run through these paths: a read failure closes the callback, end of stream
 * closes the sink, and close() closes the callback unless Closer.discard reports success within
 * 100 ms. read, playerState and close all go through dispatchInstance, which branches on the
 * remainder of a callback id divided by a value computed at run time. Static helpers search a
 * short array from the end and test whether one char sequence ends with another.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class GuardedDataSource implements ByteSource {
    public final CacheInterceptor2 cacheInterceptor;
    public final ByteSource upstream;
    public final ResourceSource callback;
    public final BufferedSink buffer;
    /**
     * Set to true just before the callback or the sink is closed, so later failures or
     * end-of-stream reads do not close either one again.
     */
    public boolean closed;

    public GuardedDataSource(CacheInterceptor2 cacheInterceptor, ByteSource upstream, ResourceSource callback,
                      BufferedSink buffer) {
        this.cacheInterceptor = cacheInterceptor;
        this.upstream = upstream;
        this.callback = callback;
        this.buffer = buffer;
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        return (Long) dispatchInstance(625161, sink, byteCount);
    }


    @Override
    public PlayerState4 playerState() {
        return (PlayerState4) dispatchInstance(184566);
    }

    @Override
    public void close() throws IOException {
        dispatchInstance(152249);
    }

    public Object dispatch(int callbackId, Object... objects) {
        return dispatchInstance(callbackId, objects);
    }

    private Object dispatchInstance(int callbackId, Object... objects) {
        try {
            switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 587:
                    // discard is tried only while not yet closed. If it returns true, the callback
                    // is left open and closed stays false.
                    if (!closed && !Closer.discard(this, 100, TimeUnit.MILLISECONDS)) {
                        closed = true;
                        callback.close();
                    }
                    // The upstream is closed on every call, whatever the flag says.
                    upstream.close();
                    return null;
                case 5325: {
                    Buffer4 sink = (Buffer4) objects[0];
                    long byteCount = (Long) objects[1];
                    long read;
                    try {
                        read = upstream.read(sink, byteCount);
                    } catch (IOException e) {
                        // A failed read closes the callback once and then rethrows the same
                        // IOException to the caller.
                        if (!closed) {
                            closed = true;
                            callback.close();
                        }
                        throw e;
                    }
                    // -1 marks end of stream. The sink is closed once and -1 is passed on, so
                    // callers see the upstream's end.
                    if (read == -1L) {
                        if (!closed) {
                            closed = true;
                            buffer.close();
                        }
                        return -1L;
                    }
                    // The upstream appended its bytes to the end of sink, so they start at size
                    // minus read. Example: sink held 100 bytes and 40 were read, so size is 140
                    // and bytes 100 to 139 are copied.
                    sink.copyTo(buffer.buffer(), sink.size - read, read);
                    buffer.emit();
                    return read;
                }
                case 6528:
                    return upstream.playerState();
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Passes checked exceptions such as IOException through unchanged, so read and close
            // throw what the upstream threw and do not wrap it.
            throw rethrow(undeclared);
        }
    }

    public static final int indexOfMatch(short[] array, KeyExtractor selector) {
        return (Integer) dispatchStatic(72536, array, selector);
    }

    public static final boolean sequenceEndsWith(CharSequence charSequence, CharSequence subsequence, boolean ignoreCase) {
       return  (boolean) dispatchStatic(224199 ,charSequence,subsequence,ignoreCase);
    }

    public static Object dispatchStatic(int callbackId, Object... objects) {
        switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] array = (short[]) objects[0];
                KeyExtractor selector = (KeyExtractor) objects[1];
                short s = (short) (SeedGenerator.getSeed() ^ 0x386a);
                short s2 = (short) (SeedGenerator.getSeed() ^ 0x2917);
                int[] arrayCodes = new int["".length()];
                CharCursor arrayCursor = new CharCursor("");
                int arrayLength = 0;
                while (arrayCursor.hasNext()) {
                    int codePoint = arrayCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint) - (s + arrayLength);
                    arrayCodes[arrayLength] = codec.fromValue(value + s2);
                    arrayLength++;
                }
                NullChecks.checkParameter(array, new String(arrayCodes, 0, arrayLength));
                short s3 = (short) (SeedTable.getSeed() ^ 0xfffff68f);
                int[] selectorCodes = new int["".length()];
                CharCursor selectorCursor = new CharCursor("");
                int selectorLength = 0;
                while (selectorCursor.hasNext()) {
                    int codePoint = selectorCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    selectorCodes[selectorLength] = codec.fromValue(s3 + s3 + selectorLength + value);
                    selectorLength++;
                }
                NullChecks.checkParameter(selector, new String(selectorCodes, 0, selectorLength));
                // Scans from the last index down and returns the highest index whose element the
                // selector maps to true. Example: {5, 2, 7} with v > 4 returns 2, and an empty
                // array or no match returns -1.
                for (int i = array.length + 0 + 0 + -1; i >= 0; i--) {
                    if ((Boolean) selector.extractKey(ShortConverter.convert(array[i]))) {
                        return i;
                    }
                }
                return -1;
            }
            case 3: {
                CharSequence charSequence = (CharSequence) objects[0];
                CharSequence subsequence = (CharSequence) objects[1];
                boolean ignoreCase = (boolean) objects[2];
                int firstSeed = SeedProvider.getSeed();
                int secondSeed = SeedProvider.getSeed();
                NullChecks.checkParameter(charSequence,
                        PairDecoder.decode("", (short) (firstSeed ^ 0xffffc1b9), (short) (secondSeed ^ 0xfffffd31)));
                NullChecks.checkParameter(subsequence,
                        DualKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x496), (short) (SeedGenerator.getSeed() ^ 0x7059)));
                // When case is ignored or either argument is not a String, it compares the tail of
                // charSequence starting at the length difference. Example: "video.mp4" and ".MP4"
                // start at offset 9 - 4 = 5. Two Strings compared with case sensitivity use the
                // endsWith path instead.
                return (ignoreCase || !(charSequence instanceof String) || !(subsequence instanceof String)) ? ValueMap.regionMatches(charSequence, charSequence.length() - subsequence.length(), subsequence, 0, subsequence.length(), ignoreCase) : SubscriberAdapter.endsWith((String) charSequence, (String) subsequence, false);
            }
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
