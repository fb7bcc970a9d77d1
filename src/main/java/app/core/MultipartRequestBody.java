/*
 * Builds an OkHttp multipart request body. Each UploadRequest part is written as two dashes and
 * the boundary, its header lines, an optional media-type line, a length line when the length is
 * known, a blank line, the body and a CRLF. The output ends with a closing boundary. writeParts
 * serves both writing to a sink and counting bytes into a scratch buffer, and contentLength keeps
 * that count in cachedLength. All accessors and overrides go through dispatchInternal by hop code,
 * and five preset media types are parsed once when the class loads.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class MultipartRequestBody extends RequestBody {
    /**
     * Set in the static block by MediaType.parse, which returns null for text it cannot parse.
     */
    public static final MediaType FIRST_PRESET_TYPE;

    public static final MediaType SECOND_PRESET_TYPE;

    public static final MediaType THIRD_PRESET_TYPE;

    public static final MediaType FOURTH_PRESET_TYPE;

    public static final MediaType FIFTH_PRESET_TYPE;
    /**
     * Framing byte sequences written around every boundary, header line and part body.
     */
    public static final byte[] COLON_SPACE = {':', ' '};
    public static final byte[] CRLF = { '\r', '\n' };
    public static final byte[] DASH_DASH = { '-', '-' };
    /**
     * Written after two dashes before each part and inside the closing delimiter. It is also
     * appended to fullContentType.
     */
    public final ByteString boundary;
    public final MediaType contentType;
    /**
     * contentType's text followed by a deciphered suffix and the boundary. contentType() reports
     * this value, while getType() returns the plain one.
     */
    public final MediaType fullContentType;
    public final List<UploadRequest> parts;
    /**
     * The value -1 means not yet computed. When a part has an unknown length, writeParts returns
     * -1 and stores it again, so the count is redone on every call.
     */
    public long cachedLength = -1L;

    // The preset media types are decoded when the class is loaded.
    static {
        // Each preset is built the same way: a key is mixed from a seed source, and each code
        // point of the encoded text is shifted by key and index through its CharCodec. The result
        // is then parsed.
        final int firstSeed = RandomSeeds.nextInt3();
        final short firstShift = (short) (~5831 & firstSeed | ~firstSeed & 0x16c7);
        final int firstOffsetSeed = RandomSeeds.nextInt3();
        final short firstOffset = (short) (~19415 & firstOffsetSeed | ~firstOffsetSeed & 0x4bd7);
        final int[] firstChars = new int["".length()];
        final CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            final int codePoint = firstReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.toValue(codePoint);
            firstChars[firstIndex] = codec.fromValue(firstShift + firstIndex + value - firstOffset);
            firstIndex++;
        }
        FIRST_PRESET_TYPE = MediaType.parse(new String(firstChars, 0, firstIndex));

        // The second preset uses TextDecoder.decode, with a key and an offset from two IntSource
        // values, instead of an inline loop.
        final short secondKey = (short) (IntSource.nextValue() ^ 0xfffffcd9);
        final int secondSeed = IntSource.nextValue();
        SECOND_PRESET_TYPE = MediaType.parse(TextDecoder.decode("", secondKey,
                (short) ((secondSeed | 0xffffd019) & (~secondSeed | ~-12263))));

        final int thirdSeed = Sequence.nextInt();
        final short thirdKey = (short) (~-19461 & thirdSeed | ~thirdSeed & ~0x4c04);
        final int[] thirdChars = new int["".length()];
        final CodePointReader thirdReader = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            final int codePoint = thirdReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            thirdChars[thirdIndex] = codec.fromValue(codec.toValue(codePoint) - (thirdIndex ^ thirdKey));
            thirdIndex++;
        }
        THIRD_PRESET_TYPE = MediaType.parse(new String(thirdChars, 0, thirdIndex));

        final int fourthSeed = RandomSeeds.nextInt3();
        final short fourthKey = (short) ((fourthSeed | 0x2391) & (~fourthSeed | ~9105));
        final int fourthStepSeed = RandomSeeds.nextInt3();
        final short fourthStep = (short) ((fourthStepSeed | 0x309c) & (~fourthStepSeed | ~12444));
        final int[] fourthChars = new int["".length()];
        final CodePointReader fourthReader = new CodePointReader("");
        int fourthIndex = 0;
        while (fourthReader.hasNext()) {
            final int codePoint = fourthReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.toValue(codePoint);
            // The fourth preset also mixes in KeyTable.KEYS, cycling through the table by index
            // modulo its length.
            final short[] keys = KeyTable.KEYS;
            final short tableKey = keys[fourthIndex % keys.length];
            fourthChars[fourthIndex] = codec.fromValue(
                    (tableKey ^ (fourthKey + fourthKey + fourthIndex * fourthStep)) + value);
            fourthIndex++;
        }
        FOURTH_PRESET_TYPE = MediaType.parse(new String(fourthChars, 0, fourthIndex));

        final int fifthSeed = Sequence.nextInt();
        final short fifthShift = (short) (~-28465 & fifthSeed | ~fifthSeed & ~0x6f30);
        final int fifthOffsetSeed = Sequence.nextInt();
        final short fifthOffset = (short) (~-18056 & fifthOffsetSeed | ~fifthOffsetSeed & ~0x4687);
        final int[] fifthChars = new int["".length()];
        final CodePointReader fifthReader = new CodePointReader("");
        int fifthIndex = 0;
        while (fifthReader.hasNext()) {
            final int codePoint = fifthReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.toValue(codePoint);
            fifthChars[fifthIndex] = codec.fromValue(fifthShift + fifthIndex + value + fifthOffset);
            fifthIndex++;
        }
        FIFTH_PRESET_TYPE = MediaType.parse(new String(fifthChars, 0, fifthIndex));
    }

    /** Constructs a new {@code MultipartRequestBody} instance.
     * @param boundary The boundary.
     * @param contentType The content type.
     * @param parts The parts. */
    public MultipartRequestBody(
            final ByteString boundary,
            final MediaType contentType,
            final List<UploadRequest> parts) {
        this.boundary = boundary;
        this.contentType = contentType;
        // String.valueOf turns a null contentType into the text null instead of throwing.
        final String typeText = String.valueOf(contentType);
        final int keySeed = Sequence.nextInt();
        final int offsetSeed = Sequence.nextInt();
        this.fullContentType
                = MediaType.parse(typeText + StringCipher.decipher("",
                        (short) (~-28003 & keySeed | ~keySeed & ~0x6d62),
                        (short) (~-25466 & offsetSeed | ~offsetSeed & ~0x6379)) + boundary.utf8());
        // Every write and every count reads this list by index and by size.
        this.parts = Closer.copyOf(parts);
    }

    public static StringBuilder appendQuoted(
            final StringBuilder target,
            final String key) {
        // Wraps key in double quotes and appends it to target, which is then returned. Newline,
        // carriage return and double quote are each replaced by a decoded sequence, and every
        // other character is copied as is.
        return (StringBuilder) dispatchStatic(112110, target, key);
    }

    @Override
    public long contentLength() throws IOException {
        // The first call walks all parts in count mode, and later calls return cachedLength unless
        // it still holds -1.
        return (Long) dispatchInternal(72535);
    }

    /** Returns the part at the specified position.
     * @param index The part index.
     * @return The part at the specified index. */
    public final UploadRequest partAt(final int index) {
        // The index goes straight to List.get, which throws IndexOutOfBoundsException outside 0 to
        // size minus 1.
        return (UploadRequest) dispatchInternal(230795, index);
    }

    /** Returns the boundary as a string.
     * @return The boundary string. */
    public final String getBoundary() {
        return (String) dispatchInternal(118696);
    }

    /** Returns the part list.
     * @return The part list. */
    public final List<UploadRequest> getParts() {
        return (List<UploadRequest>) dispatchInternal(487962);
    }

    /** Returns the total number of parts in this multipart request object.
     * @return The total number of parts. */
    public final int getPartCount() {
        return (Integer) dispatchInternal(408835);
    }

    /** Returns the content type this body was created with.
     * @return The content type. */
    public final MediaType getType() {
        return (MediaType) dispatchInternal(237392);
    }

    @Override
    public final MediaType contentType() {
        // Reports fullContentType, which carries the boundary, not the type given to the
        // constructor.
        return (MediaType) dispatchInternal(2);
    }

    public Object dispatch(final int hop, final Object... args) {
        return dispatchInternal(hop, args);
    }

    /** Writes all parts to {@code sink}, or only counts their bytes when {@code countBytes} is set.
     * @return The byte count when counting, -1 if a part has an unknown length, else 0. */
    private long writeParts(
            @Nullable final BufferedSink sink,
            final boolean countBytes) throws IOException {
        return (Long) dispatchInternal(633037, sink, countBytes);
    }

    @Override
    public final void writeTo(final BufferedSink sink) throws IOException {
        // Calls writeParts with countBytes false, so each part's body is written through
        // body.writeTo.
        dispatchInternal(395643, sink);
    }

    private Object dispatchInternal(final int hop, final Object... args) {
        try {
            // The slot is hop modulo a divisor built from RandomSeeds.nextInt3(). Any slot without
            // a case returns null.
            final int slot = hop % (0x7C9F1820 ^ RandomSeeds.nextInt3());
            switch (slot) {
                case 1:
                    // Counting runs only while the cache holds -1. After that, the stored total is
                    // returned without touching the parts.
                    long answer = cachedLength;
                    if (answer == -1L) {
                        answer = writeParts(null, true);
                        cachedLength = answer;
                    }
                    return (long) answer;
                case 2:
                    return this.fullContentType;
                case 3:
                    final BufferedSink sink = (BufferedSink) args[0];
                    writeParts(sink, false);
                    return null;
                case 4:
                    return this.boundary.utf8();
                case 5:
                    final int index = (Integer) args[0];
                    return this.parts.get(index);
                case 6:
                    return this.parts;
                case 7:
                    return this.parts.size();
                case 8:
                    return (MediaType) this.contentType;
                case 13:
                    BufferedSink out = (BufferedSink) args[0];
                    final boolean countBytes = (Boolean) args[1];
                    final Buffer byteCountBuffer;
                    long totalBytesWritten = 0L;
                    // In count mode, output goes to a fresh Buffer so the framing text can be
                    // measured by its size. Body sizes are added from contentLength instead of
                    // being written.
                    if (countBytes) {
                        byteCountBuffer = new Buffer();
                        out = byteCountBuffer;
                    } else {
                        byteCountBuffer = null;
                    }
                    final int partCount = this.parts.size();
                    int partIndex = 0;
                    while (partIndex < partCount) {
                        final UploadRequest part = this.parts.get(partIndex);
                        final Headers2 hdrs = part.headers;
                        final RequestBody body = part.body;
                        out.write(DASH_DASH);
                        out.write(this.boundary);
                        out.write(CRLF);
                        if (hdrs != null) {
                            // namesAndValues alternates names and values, so header k uses slots
                            // 2k and 2k+1. With length 5, two headers are written and slot 4 is
                            // skipped by the integer division.
                            final int headerCount = hdrs.namesAndValues.length / 2;
                            int headerIndex = 0;
                            while (headerIndex < headerCount) {
                                out.writeUtf8(hdrs.namesAndValues[headerIndex * 2])
                                        .write(COLON_SPACE)
                                        .writeUtf8(hdrs.namesAndValues[headerIndex * 2 + 1])
                                        .write(CRLF);
                                // (h & 1) + (h | 1) is h + 1, so headers are visited one by one.
                                headerIndex = (headerIndex & 1) + (headerIndex | 1);
                            }
                        }
                        final MediaType type = body.contentType();
                        if (type != null) {
                            // The prefix of the media-type line is decoded at write time and
                            // written before type.toString().
                            final short typeKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFA022);
                            final int typeSeed = MersenneTwisterRandom.randomInt();
                            out.writeUtf8(LookupHelper.convertChars("", typeKey, (short) (~-5509 & typeSeed | ~typeSeed & ~0x1584))).writeUtf8(type.toString()).write(CRLF);
                        }
                        final long bodyLength = body.contentLength();
                        // A contentLength of -1 means the length is unknown. When writing, the
                        // length line is left out. When counting, no total is possible, so the
                        // buffer is cleared and -1 is returned at once.
                        if (bodyLength != -1L) {
                            final int lengthSeed = RandomSource.nextInt2();
                            out.writeUtf8(StringDecoder3.decodeString("", (short) ((lengthSeed | 0xFFFFB241) & (~lengthSeed | ~-19903)))).writeDecimalLong(bodyLength).write(CRLF);
                        } else if (countBytes) {
                            final Buffer buffer = byteCountBuffer;
                            buffer.skip(buffer.size());
                            return (long) -1L;
                        }
                        // A blank line ends the part's headers before its body.
                        out.write(CRLF);
                        if (countBytes) {
                            // Counting adds the reported length instead of writing the body. For
                            // example, parts of 10 and 20 bytes add 30 here, and the framing size
                            // is added after the loop.
                            totalBytesWritten = totalBytesWritten + bodyLength;
                        } else {
                            body.writeTo(out);
                        }
                        out.write(CRLF);
                        partIndex = ((partIndex & 1) + (partIndex | 1));
                    }
                    // The closing delimiter is two dashes, the boundary, two dashes and a CRLF.
                    out.write(DASH_DASH);
                    out.write(this.boundary);
                    out.write(DASH_DASH);
                    out.write(CRLF);
                    if (countBytes) {
                        final Buffer buffer = byteCountBuffer;
                        // The framing bytes gathered in the buffer are added to the body lengths,
                        // and then the buffer is emptied.
                        totalBytesWritten += buffer.size();
                        buffer.skip(buffer.size());
                    }
                    return (long) totalBytesWritten;
                default:
                    return null;
            }
        } catch (final Throwable thrown) {
            // sneakyThrow rethrows any Throwable without wrapping it, so an IOException from a
            // sink or part body reaches callers of contentLength and writeTo as is.
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(final int mIndex, final Object... args) {
        switch (mIndex % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 12:
                final StringBuilder buffer = (StringBuilder) args[0];
                final String key = (String) args[1];
                // Opening quote. The matching closing quote is appended after the loop, even when
                // key is empty.
                buffer.append('"');
                final int length = key.length();
                int index = 0;
                while (index < length) {
                    final char ch = key.charAt(index);
                    switch (ch) {
                        case	'\n' : {
                            final int seed = RandomSource.nextInt2();
                            buffer.append(ScheduledTaskPool.decodeString("", (short) (~-3099 & seed | ~seed & ~0xc1a), (short) (RandomSource.nextInt2() ^ 0xFFFFCEEC)));
                            break;
                        }
                        case	'\r' : {
                            final int seed = IntSource.nextValue();
                            final short shift = (short) (~-6252 & seed | ~seed & ~0x186b);
                            final int[] chars = new int["".length()];
                            final CodePointReader reader = new CodePointReader("");
                            int charIndex = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.next();
                                final CharCodec codec = CharCodec.of(codePoint);
                                final int value = codec.toValue(codePoint);
                                chars[charIndex] = codec.fromValue(shift + shift + charIndex + value);
                                charIndex++;
                            }
                            buffer.append(new String(chars, 0, charIndex));
                            break;
                        }
                        case	'"' : {
                            final int seed = MersenneTwisterRandom.randomInt();
                            final short shift = (short) (~-24455 & seed | ~seed & ~0x5f86);
                            final int offsetSeed = MersenneTwisterRandom.randomInt();
                            final short offset = (short) ((offsetSeed | 0xffffdab0) & (~offsetSeed | ~-9552));
                            final int[] chars = new int["".length()];
                            final CodePointReader reader = new CodePointReader("");
                            int charIndex = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.next();
                                final CharCodec codec = CharCodec.of(codePoint);
                                final int value = codec.toValue(codePoint) - (shift + charIndex);
                                chars[charIndex] = codec.fromValue(value + offset);
                                charIndex++;
                            }
                            buffer.append(new String(chars, 0, charIndex));
                            break;
                        }
                        default:
                            buffer.append(ch);
                            break;
                    }
                    // (index & 1) + (index | 1) is index + 1, so every char of key is visited
                    // once.
                    index = ((index & 1) + (index | 1));
                }
                buffer.append('"');
                return (StringBuilder) buffer;
            default:
                return null;
        }
    }

    /** Rethrows {@code thrown} without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape as if it were unchecked. No
        // RuntimeException is ever returned, so callers write throw sneakyThrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
