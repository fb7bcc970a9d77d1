/*
 * Offers two groups of operations. Instance methods read and write an AccessMode on a MediaItem
 * through MediaItem.read and MediaItem.write. Static helpers wrap a byte-array slice as an OkHttp
 * RequestBody, or pair bytes with the elements of an Iterable. Every public method forwards to
 * dispatch or staticDispatch with a fixed id, the branch is picked from the remainder of that id
 * against a value mixed from RandomSeeds.nextInt3(), and ids that hit no branch give null. get,
 * put and the typed accessors all share the same instance dispatch.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

public final class RequestBodies implements KeyValueStore2 {

    public AccessMode getValue(final MediaItem item) {
        return (AccessMode) dispatch(98911, item);
    }

    public void setValue(final MediaItem item, final AccessMode mode) {
        dispatch(98912, item, mode);
    }

    @Override
    public Object get(final Object o) {
        return dispatch(324043, o);
    }

    @Override
    public void put(final Object key, final Object value) {
        dispatch(315853, key, value);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Two branches call MediaItem directly, while two others call getValue and setValue, which
     * re-enter this method with their own ids. A write leaves value null, so write paths return
     * nothing useful.
     */
    private Object dispatch(int id, Object... args) {
        AccessMode value = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                value = MediaItem.read((MediaItem) args[0]);
                break;
            case 2: {
                MediaItem.write((MediaItem) args[0], (AccessMode) args[1]);
                break;
            }
            case 937:
                value = getValue((MediaItem) args[0]);
                break;
            case 5935: {
                Object key = args[0];
                Object entry = args[1];
                setValue((MediaItem) key, (AccessMode) entry);
                break;
            }
            default:
                return null;
        }
        return value;
    }

    public static RequestBody createRequestBody(final okhttp3.MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        return (RequestBody) staticDispatch(375863, contentType, content, offset, byteCount);
    }

    public static final List mapBytes(final byte[] buffer, final Iterable chars, final Combiner combiner) {
        return (List) staticDispatch(59350, buffer, chars, combiner);
    }

    public static Object staticDispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                byte[] buffer = (byte[]) args[0];
                Iterable chars = (Iterable) args[1];
                Combiner combiner = (Combiner) args[2];
                short key = (short) (MaskSource.next() ^ 0xffffa205);
                int key1 = MaskSource.next();
                NodeMap.requireNonNull(buffer, StringDecoder.decode("", key, (short) ((key1 | 0xfffffabb) & (~key1 | ~-1349))));
                int key2 = RandomSeeds.nextInt3();
                short shift = (short) (~16057 & key2 | ~key2 & 0x3eb9);
                int key3 = RandomSeeds.nextInt3();
                short offset = (short) ((key3 | 0x4f24) & (~key3 | ~20260));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    decoded[index] = codec.decodeStep(codec.encodeStep(code) - ((shift & index) + (shift | index)) - offset);
                    index = (index & 1) + (index | 1);
                }
                NodeMap.requireNonNull(chars, new String(decoded, 0, index));
                int key4 = KeyStream.next();
                NodeMap.requireNonNull(combiner, TextDecoder.decode("", (short) ((key4 | 0xffffd94b) & (~key4 | ~-9909))));
                final int maxEntries = buffer.length;
                // Capacity is the smaller of the buffer length and the Iterable's size (10 when
                // Transformer10.sizeOrDefault has no size), because at most one entry is added per
                // byte.
                final ArrayList list = new ArrayList<>(Math.min(Transformer10.sizeOrDefault(chars, 10), maxEntries));
                int position = 0;
                // Bytes and Iterable elements are paired in step, and the loop stops at whichever
                // runs out first. A 3-byte buffer with 5 elements gives 3 entries, and a 5-byte
                // buffer with 2 elements gives 2. Each byte is boxed and passed as the combiner's
                // first argument.
                for (Object character : chars) {
                    if (position >= maxEntries) {
                        break;
                    }
                    list.add(combiner.combine(Byte.valueOf(buffer[position]), character));
                    position++;
                }
                result = list;
                break;
            }
            case 5: {
                final okhttp3.MediaType contentType = (okhttp3.MediaType) args[0];
                final byte[] content = (byte[]) args[1];
                final int offset = (Integer) args[2];
                final int byteCount = (Integer) args[3];
                // Bounds are checked once here against content.length, before the body is built. A
                // null array skips to the end of the branch, which throws NullPointerException
                // instead.
                if (content != null) {
                    Closer.checkBounds(content.length, offset, byteCount);
                    // The body keeps the caller's array, offset and count and reads them only when
                    // asked. The array is written to the sink at writeTo time, so changes made to
                    // it before then are the ones sent.
                    result = new RequestBody() {
                        private Object dispatch(int id, Object... args) {
                            try {
                                Object value = null;
                                int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
                                // The inner branches answer contentLength with byteCount,
                                // contentType with the stored media type, and writeTo by writing
                                // byteCount bytes of content starting at offset.
                                switch (caseId) {
                                    case 1:
                                        value = (long) byteCount;
                                        break;
                                    case 2:
                                        value = contentType;
                                        break;
                                    case 3: {
                                        ((okio.BufferedSink) args[0]).write(content, offset, byteCount);
                                        break;
                                    }
                                    default:
                                        return null;
                                }
                                return value;
                            } catch (Throwable thrown) {
                                // Rethrowing here lets an IOException from the sink leave writeTo
                                // unchanged, even though dispatch declares no checked exceptions.
                                throw rethrow(thrown);
                            }
                        }

                        @Override
                        public long contentLength() {
                            return (Long) dispatch(402235);
                        }

                        @Override
                        @Nullable
                        public okhttp3.MediaType contentType() {
                            return (okhttp3.MediaType) dispatch(639620);
                        }

                        public Object 乎π亭(int id, Object... args) {
                            return dispatch(id, args);
                        }

                        @Override
                        public void writeTo(okio.BufferedSink sink) throws IOException {
                            dispatch(178041, sink);
                        }
                    };
                    break;
                }
                int key = SaltSource.next();
                short shift = (short) (~-16423 & key | ~key & ~0x4026);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int sum = (shift & shift) + (shift | shift);
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & index) + (sum | index) is sum + index, so each code is lowered by sum
                    // plus its position.
                    decoded[index] = codec.decodeStep(step - ((sum & index) + (sum | index)));
                    index++;
                }
                String message = new String(decoded, 0, index);
                throw new NullPointerException(message);
            }
            default:
                return null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
