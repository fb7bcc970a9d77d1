/*
 * Reads an HTTP chunked body: each chunk begins with a size line that may carry extensions, its
 * data is copied through the parent CacheSource, and a zero-sized chunk ends the body and triggers
 * trailer handling. bytesRemaining and hasMoreChunks carry the parser state between read calls.
 * close discards any unread chunks within a short time limit and reports an error if that fails.
 * Static fold and singleOrNull helpers are reached through a keyed dispatcher that selects a case
 * by remainder.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChunkedSource extends CacheSource {
    public final ConnectionHandle codec;

    /**
     * Holds -1 before the first size line; afterwards it holds the bytes left in the current
     * chunk, decremented by each read.
     */
    public long bytesRemaining = -1L;
    /**
     * Cleared once the zero-sized chunk is seen; after that, read returns -1 on every call.
     */
    public boolean hasMoreChunks = true;
    public final HttpRequest3 source;

    public ChunkedSource(ConnectionHandle codec, HttpRequest3 source) {
        super(codec, null);
        this.codec = codec;
        this.source = source;
    }

    /**
     * Passes the running result, starting from initial, and each short boxed as an unsigned value
     * to operation, left to right; an empty array returns initial.
     */
    public static final Object fold(short[] values, Object initial, Accumulator operation) {
        return dispatchStatic(276953, values, initial, operation);
    }

    /**
     * Returns the only element of iterable, or null when it has zero or several elements; a single
     * null element also gives null.
     */
    public static final Object singleOrNull(Iterable iterable) {
        return dispatchStatic(336300, iterable);
    }

    public static Object dispatchStatic(int dispatchKey, Object... args) {
        Object result;
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                short[] values = (short[]) args[0];
                result = args[1];
                Accumulator operation = (Accumulator) args[2];
                short valuesKey = (short) (MaskSeed.current() ^ 0xffffcff7);
                int[] chars = new int["".length()];
                CryptoStringReader reader = new CryptoStringReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase decoder = CodecBase.forCode(c);
                    int code = decoder.toCode(c);
                    chars[index] = decoder.decodeStep(valuesKey + valuesKey + index + code);
                    index++;
                }
                // Values is checked before operation, each with its own built label.
                ParameterChecks.checkNotNull(values, new String(chars, 0, index));
                short mask = (short) (SeedGenerator.getSeed() ^ 0x13e1);
                short step = (short) (SeedGenerator.getSeed() ^ 0x61c2);
                int[] operationChars = new int["".length()];
                CryptoStringReader operationReader = new CryptoStringReader("");
                int operationIndex = 0;
                while (operationReader.hasNext()) {
                    int c = operationReader.nextChar();
                    CodecBase decoder = CodecBase.forCode(c);
                    int code = decoder.toCode(c);
                    operationChars[operationIndex] = decoder.decodeStep(((operationIndex * step) ^ mask) + code);
                    operationIndex++;
                }
                ParameterChecks.checkNotNull(operation, new String(operationChars, 0, operationIndex));
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    // Example: values {1, 2}, initial 0 and an adding operation give
                    // accumulate(accumulate(0, 1), 2) = 3.
                    result = operation.accumulate(result, UnsignedShort.box(UnsignedShort.create(values[i])));
                }
                break;
            }
            case 6: {
                Iterable iterable = (Iterable) args[0];
                short key = (short) (SeedGenerator.getSeed() ^ 0x5884);
                short offset = (short) (SeedGenerator.getSeed() ^ 0x6f23);
                int[] chars = new int["".length()];
                CryptoStringReader reader = new CryptoStringReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase decoder = CodecBase.forCode(c);
                    chars[index] = decoder.decodeStep(decoder.toCode(c) - (key + index) - offset);
                    index++;
                }
                ParameterChecks.checkNotNull(iterable, new String(chars, 0, index));
                result = null;
                // Lists are judged by size alone, without iterating; any size other than one
                // leaves result null.
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    if (list.size() == 1) {
                        result = list.get(0);
                    }
                    break;
                }
                // Other iterables are advanced at most twice: an empty one, or one that has a
                // second element, leaves result null.
                Iterator iterator = iterable.iterator();
                if (!iterator.hasNext()) {
                    break;
                }
                Object single = iterator.next();
                if (iterator.hasNext()) {
                    break;
                }
                result = single;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        // A negative byteCount is rejected with a message that ends with the count.
        if (byteCount < 0L) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (RandomSeeds.nextInt3() ^ 0x2a8);
            int[] chars = new int["".length()];
            CryptoStringReader reader = new CryptoStringReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodecBase decoder = CodecBase.forCode(c);
                int code = decoder.toCode(c);
                chars[index] = decoder.decodeStep(key + key + key + index + code);
                index++;
            }
            String message = builder.append(new String(chars, 0, index)).append(byteCount).toString();
            throw new IllegalArgumentException(message);
        } else if (this.closed) {
            short key = (short) (SeedGenerator.getSeed() ^ 0x1c0d);
            int[] chars = new int["".length()];
            CryptoStringReader reader = new CryptoStringReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                CodecBase decoder = CodecBase.forCode(c);
                int code = decoder.toCode(c);
                short[] keys = StringKeys.keys;
                chars[index] = decoder.decodeStep(code - (keys[index % keys.length] ^ (key + index)));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index));
        } else {
            long read = -1L;
            // Once hasMoreChunks is false, read keeps its -1 and is returned as end of stream.
            if (this.hasMoreChunks) {
                // A new size line is needed before the first chunk (-1) or once the current chunk
                // is used up (0).
                if (this.bytesRemaining == 0L || this.bytesRemaining == -1L) {
                    // The line ending of the previous chunk comes before the next size line.
                    if (this.bytesRemaining != -1L) {
                        this.codec.source.readLine();
                    }

                    try {
                        // bytesRemaining takes the value from readHexLong, and the rest of that
                        // line, trimmed, is treated as chunk extensions.
                        this.bytesRemaining = this.codec.source.readHexLong();
                        String extensions = this.codec.source.readLine().trim();
                        // A negative size is invalid; non-empty extensions are valid only if they
                        // start with the fixed prefix built in the loop below.
                        boolean valid = this.bytesRemaining >= 0L;
                        if (valid && !extensions.isEmpty()) {
                            short key = (short) (SeedGenerator.getSeed() ^ 0x3985);
                            int[] chars = new int["".length()];
                            CryptoStringReader reader = new CryptoStringReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int c = reader.nextChar();
                                CodecBase decoder = CodecBase.forCode(c);
                                chars[index] = decoder.decodeStep((key ^ index) + decoder.toCode(c));
                                index++;
                            }
                            valid = extensions.startsWith(new String(chars, 0, index));
                        }
                        // An invalid size line raises ProtocolException whose message includes the
                        // size and the extensions.
                        if (!valid) {
                            StringBuilder builder = new StringBuilder();
                            int seed = RankFun.classSeed();
                            short key = (short) (seed ^ 0xffff9219);
                            int[] chars = new int["".length()];
                            CryptoStringReader reader = new CryptoStringReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int c = reader.nextChar();
                                CodecBase decoder = CodecBase.forCode(c);
                                int code = decoder.toCode(c);
                                short[] keys = StringKeys.keys;
                                short keyValue = keys[index % keys.length];
                                chars[index] = decoder.decodeStep((keyValue ^ (key + key + index)) + code);
                                index++;
                            }
                            String prefix = new String(chars, 0, index);
                            builder.append(prefix).append(this.bytesRemaining).append(extensions);
                            String suffix = TextDecoder.decode("", (short) (KeySeed.current() ^ 0xffff9b14));
                            throw new ProtocolException(builder.append(suffix).toString());
                        }
                    } catch (NumberFormatException e) {
                        // A size line that fails to parse is reported as ProtocolException with
                        // the same message.
                        throw new ProtocolException(e.getMessage());
                    }

                    // A zero-sized chunk ends the body and is followed by the trailers.
                    if (this.bytesRemaining == 0L) {
                        this.hasMoreChunks = false;
                        // Trailers are read from the codec and passed to HeaderHandler with the
                        // client's cookie jar and the request before handleError(true, null) runs.
                        HeaderHandler.receiveHeaders(this.codec.client.cookieJar(), this.source, this.codec.readHeaders());
                        this.handleError(true, null);
                    }
                }

                if (this.hasMoreChunks) {
                    // Asks for no more than the chunk's remaining bytes, so the next size line is
                    // never copied into sink; for example, byteCount 8192 with 26 left requests
                    // 26.
                    read = super.read(sink, Math.min(byteCount, this.bytesRemaining));
                    // End of stream inside a chunk means a truncated body, so the error goes to
                    // handleError first and is then thrown.
                    if (read == -1L) {
                        int seed = RankFun.classSeed();
                        String message = MessageDecoder.decode("", (short) (seed ^ 0xffffed94));
                        ProtocolException e = new ProtocolException(message);
                        this.handleError(false, e);
                        throw e;
                    }

                    // When this reaches 0, the next call reads the chunk's line ending and then
                    // the following size line.
                    this.bytesRemaining -= read;
                }
            }

            return read;
        }
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // Unread chunks are discarded within 100 ms; handleError(false, null) runs only if
            // discard returns false. closed is set either way, so a second close does nothing.
            if (this.hasMoreChunks && !Closer.discard(this, 100, TimeUnit.MILLISECONDS)) {
                this.handleError(false, null);
            }

            this.closed = true;
        }
    }

    /**
     * Remainders not handled here go to the parent's invoke; any throwable, checked or not, is
     * rethrown unchanged.
     */
    public Object dispatch(int dispatchKey, Object... args) {
        try {
            int key = dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (key) {
                case 587:
                    close();
                    return null;
                case 5325:
                    return read((Buffer4) args[0], (Long) args[1]);
                default:
                    return super.invoke(key, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape; the RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
