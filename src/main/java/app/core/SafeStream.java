/*
 * Wraps a sink so that I/O failures are absorbed. The branches that close, flush and write through
 * to the wrapped sink catch IOException, set failed and report through handleError. After that,
 * close and flush do nothing and write discards the bytes it is given. Two static helpers sit
 * alongside: readEntries reads signature data from a file with a seed-derived key and parses
 * certificates from it, and dispatchStatic's branch merges a map with an iterable into a new map.
 * Every method forwards a fixed id to a dispatcher whose branch depends on the id's remainder
 * modulo a value recomputed from RandomSeeds.
 */
package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SafeStream extends BaseSink {
    /**
     * Once set by a caught IOException this is never cleared, so every later operation takes the
     * no-op or skip path.
     */
    public boolean failed;

    public SafeStream(FileOutput byteSink) {
        super(byteSink);
    }

    public static List readEntries(RandomAccessFile randomAccessFile) {
        int seed = RandomSource.nextInt2();
        // The key is the seed XOR 0x39a5e6e1.
        int key = ~967173857 & seed | ~seed & 0x39a5e6e1;
        MediaBuffers encrypted;
        try {
            if (false) {
                throw (DecodeException) null;
            }
            encrypted = TokenSignHandler.readSignatureInfo(randomAccessFile, key);
        } catch (DecodeException e) {
            // On DecodeException the read is repeated with a fixed key, the XOR of the two
            // constants.
            encrypted = TokenSignHandler.readSignatureInfo(randomAccessFile, (0x1bdef9b0 | 0x6ad77eaa) & (~467597744 | ~1792507562));
        }
        return MapConverter2.parseCertificates(encrypted);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
                {
                    // Arguments are expected as the base map, then the iterable of entries to add.
                    Map map = (Map) args[0];
                    Iterable iterable = (Iterable) args[1];
                    int offsetSeed = IntSource.next();
                    short offset = (short) ((offsetSeed | 0xffffe91d) & (~offsetSeed | ~-5859));
                    int stepSeed = IntSource.next();
                    short step = (short) ((stepSeed | 0xffff8978) & (~stepSeed | ~-30344));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] tableKeys = KeyTable.KEYS;
                        short tableKey = tableKeys[count % tableKeys.length];
                        int scaled = count * step;
                        // shift is count × step + offset, using (a & b) + (a | b) = a + b.
                        int shift = (scaled & offset) + (scaled | offset);
                        // The index is lowered by tableKey XOR shift, where the table key cycles
                        // with the position.
                        codePoints[count] = mapper.fromIndex(index - ((tableKey | shift) & (~tableKey | ~shift)));
                        count++;
                    }
                    NullChecks.checkNotNull(map, new String(codePoints, 0, count));
                    int keySeed = IntSource.next();
                    short key = (short) (~-21719 & keySeed | ~keySeed & ~0x54d6);
                    int[] iterableCodes = new int["".length()];
                    CodePointReader iterableReader = new CodePointReader("");
                    int iterableCount = 0;
                    while (iterableReader.hasNext()) {
                        int codePoint = iterableReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Here the shift is simply key XOR the position.
                        iterableCodes[iterableCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ iterableCount));
                        iterableCount++;
                    }
                    NullChecks.checkNotNull(iterable, new String(iterableCodes, 0, iterableCount));
                    Map merged;
                    // With an empty map the result comes from the iterable alone. Otherwise the
                    // map is copied first, so the caller's map is never modified and its key order
                    // is kept.
                    if (map.isEmpty()) {
                        merged = MapUtils.toMap(iterable);
                    } else {
                        merged = (Map) new LinkedHashMap<>(map);
                        UriPairTypeToken.collectInto(iterable, merged);
                    }
                    return merged;
                }
            default:
                return null;
        }
    }

    public static final Map merge(Map map, Iterable iterable) {
        return (Map) dispatchStatic(606655, map, iterable);
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object streamCall(int id, Object... args) {
        try {
            int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 3:
                    {
                        // This error-report branch receives the exception and leaves it unused.
                        IOException exception = (IOException) args[0];
                        break;
                    }
                case 587:
                    // After a failure, close does nothing, so closing twice or after a write error
                    // raises nothing.
                    if (failed) {
                        break;
                    }
                    try {
                        super.close();
                        break;
                    } catch (IOException e) {
                        // failed is set before handleError runs, so any call made from the handler
                        // already sees the failed state.
                        failed = true;
                        handleError(e);
                        break;
                    }
                case 906:
                    if (failed) {
                        break;
                    }
                    try {
                        super.flush();
                        break;
                    } catch (IOException e) {
                        failed = true;
                        handleError(e);
                        break;
                    }
                case 6231:
                    {
                        Buffer4 buffer = (Buffer4) args[0];
                        long byteCount = (Long) args[1];
                        if (failed) {
                            // Skipping consumes byteCount bytes from the buffer, so the caller
                            // sees its data taken just as after a successful write.
                            buffer.skip(byteCount);
                            break;
                        }
                        try {
                            super.write(buffer, byteCount);
                            break;
                        } catch (IOException e) {
                            failed = true;
                            handleError(e);
                            break;
                        }
                    }
                default:
                    return super.dispatch(selector, args);
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void close() throws IOException {
        streamCall(112685);
    }

    @Override
    public void flush() throws IOException {
        streamCall(152568);
    }

    public void handleError(IOException iOException) {
        streamCall(395643, iOException);
    }

    @Override
    public void write(Buffer4 buffer4, long byteCount) throws IOException {
        streamCall(579909, buffer4, byteCount);
    }

    public Object dispatch(int id, Object... args) {
        return streamCall(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
