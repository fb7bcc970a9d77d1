/*
 * Downloads a URL with OkHttp into a byte array, holds a long read from VariationStore for one
 * variation id, and reads the third byte of an array. The public methods pass fixed ids to two
 * dispatchers. Each dispatcher selects a case by the id modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and returns null when none matches. Within dispatchValue, one case loads
 * value from VariationStore and the other returns it, so a read sees the last load. Any throwable
 * escaping dispatchFetch leaves through rethrow as an undeclared exception.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class HttpFetcher2 implements ValueSource7 {
    /**
     * Starts at 0 and changes only when the loading case in dispatchValue runs.
     */
    public long value;
    public final int variationId;
    public final TaskRunner6 variationManager;

    public static final byte byteAtIndex2(byte[] b) {
        // The dispatcher's result is unboxed as Byte. If no case matches, the null result makes
        // that unboxing throw NullPointerException.
        return (Byte) dispatchFetch(553899, new Object[]{b});
    }

    public HttpFetcher2(TaskRunner6 variationManager, int variationId) {
        this.variationManager = variationManager;
        this.variationId = variationId;
    }

    @Override
    public Object getValue() {
        return dispatchValue(266252);
    }

    @Override
    public void release() {
        dispatchValue(355199);
    }

    private Object dispatchValue(int id, Object... args) {
        // Only the read case sets result. The load case leaves it null, so that call returns null
        // after updating value.
        Long result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2492:
                result = value;
                break;
            case 5717:
                // Reads through VariationStore.getInstance(), so the store must be available
                // before this runs.
                value = VariationStore.getInstance().readLong(variationId);
                break;
            default:
                return null;
        }
        return result;
    }

    public static byte[] fetchBytes(String url) {
        return (byte[]) dispatchFetch(164852, url);
    }

    /**
     * The switch sits inside a try, so any throwable, checked or not, can leave through rethrow
     * without this method declaring it.
     */
    public static Object dispatchFetch(int id, Object... args) {
        try {
            Object result;
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    {
                        String url = (String) args[0];
                        int seed = KeySeed.get();
                        // ~24550 & seed | ~seed & 0x5fe6 is seed XOR 24550, since 0x5fe6 is 24550,
                        // truncated to a short.
                        short key = (short) (~24550 & seed | ~seed & 0x5fe6);
                        int seed2 = KeySeed.get();
                        short key2 = (short) ((seed2 | 0x7ffc) & (~seed2 | ~32764));
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.toOffset(codePoint);
                            int sum = key;
                            int carry = pos;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & offset) + (sum | offset) equals sum + offset. With 5 and 3 it
                            // is 1 + 7 = 8.
                            int mixed = (sum & offset) + (sum | offset);
                            int carry2 = key2;
                            while (carry2 != 0) {
                                int partial = mixed ^ carry2;
                                carry2 = (mixed & carry2) << 1;
                                mixed = partial;
                            }
                            codePoints[pos] = codec.fromOffset(mixed);
                            // This carry loop adds 1 to pos, so each decoded code point goes to
                            // the next index.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = pos ^ increment;
                                increment = (pos & increment) << 1;
                                pos = partial;
                            }
                        }
                        new String(codePoints, 0, pos);
                        // Holds the body bytes. Because the catch-all below does not throw, a
                        // failed download still reaches the return and yields whatever was read
                        // before the failure.
                        ByteArrayOutputStream receivedData = new ByteArrayOutputStream();
                        InputStream input = null;
                        try {
                            // execute runs the call synchronously, so the calling thread blocks
                            // until the response arrives or the client gives up. The client comes
                            // from TouchRecord.newClient with true and 30000L.
                            Response response = TouchRecord.newClient(true, 30000L)
                                    .newCall(new Request.Builder().url(url).build()).execute();
                            StringBuilder builder = new StringBuilder();
                            int base = KeyBase.get();
                            short prefixKey = (short) (~-18511 & base | ~base & ~0x484e);
                            int base2 = KeyBase.get();
                            short prefixFactor = (short) ((base2 | 0xfffff4ea) & (~base2 | ~-2838));
                            int[] prefixPoints = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                int scaled = prefixLength * prefixFactor;
                                // (scaled | key) & (~scaled | ~key) is scaled XOR key. It is
                                // subtracted from each offset, so the shift changes with the
                                // index.
                                prefixPoints[prefixLength] = codec.fromOffset(offset - ((scaled | prefixKey) & (~scaled | ~prefixKey)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = prefixLength ^ increment;
                                    increment = (prefixLength & increment) << 1;
                                    prefixLength = partial;
                                }
                            }
                            String prefix = new String(prefixPoints, 0, prefixLength);
                            StringBuilder withBody = builder.append(prefix).append(response.body());
                            short separatorKey = (short) (KeyOffset.get() ^ 0xffffb77d);
                            int offsetKey = KeyOffset.get();
                            short separatorFactor = (short) ((offsetKey | 0xffffaf59) & (~offsetKey | ~-20647));
                            int[] separatorPoints = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int codePoint = separatorReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int diff = codec.toOffset(codePoint) - (separatorKey + separatorLength);
                                // (diff & factor) + (diff | factor) equals diff + factor, so each
                                // offset loses key plus index and gains factor.
                                separatorPoints[separatorLength] = codec.fromOffset((diff & separatorFactor) + (diff | separatorFactor));
                                separatorLength = (separatorLength & 1) + (separatorLength | 1);
                            }
                            String separator = new String(separatorPoints, 0, separatorLength);
                            withBody.append(separator).append(response.message()).toString();
                            int code = response.code();
                            // Any status outside 200 to 299 raises HttpClientException, carrying
                            // the code as text and the status message. The body's content length
                            // and content type are attached.
                            if ((code >= 200 && code < 300 ? 1 : 0) == 0) {
                                String codeText = new StringBuilder().append("")
                                        .append(response.code()).toString();
                                String message = response.message();
                                HttpClient.HttpClientException e = new HttpClient.HttpClientException(codeText,
                                        message);
                                e.contentLength = response.body().contentLength();
                                e.reason = response.body().contentType().toString();
                                throw e;
                            }
                            input = response.body().byteStream();
                            BufferedInputStream bufferedInput = new BufferedInputStream(input);
                            // Reads in chunks of up to 1024 bytes until read returns -1, summing
                            // into totalSize. A 2500-byte body read in full chunks goes 1024,
                            // 1024, 452, then -1, giving 2500.
                            byte[] buffer = new byte[1024];
                            int totalSize = 0;
                            while (true) {
                                int bytesRead = bufferedInput.read(buffer);
                                if (bytesRead == -1) {
                                    break;
                                }
                                totalSize += bytesRead;
                                receivedData.write(buffer, 0, bytesRead);
                            }
                            StringBuilder sizeBuilder = new StringBuilder();
                            String sizeLabel = SingleKeyDecoder.decode("",
                                    (short) (KeySeed.get() ^ 0x2abd));
                            sizeBuilder.append(sizeLabel).append(totalSize).toString();
                            boolean logEnabled = LogSettings.enabled;
                        } catch (HttpClient.HttpClientException e) {
                            // The status exception is rethrown unchanged, so the outer catch
                            // passes it to the caller instead of the catch-all taking it.
                            throw e;
                        } catch (Throwable th) {
                            // the failure text and exception are built but not thrown
                            StringBuilder builder = new StringBuilder();
                            int mask = KeyMask.get();
                            short errorKey = (short) (~-4266 & mask | ~mask & ~0x10a9);
                            short errorFactor = (short) (KeyMask.get() ^ 0xffffb99a);
                            int[] errorPoints = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorLength = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                int scaled = errorLength * errorFactor;
                                // Adds scaled XOR key to each offset, the reverse direction of the
                                // prefix step above.
                                errorPoints[errorLength] = codec.fromOffset(((scaled | errorKey) & (~scaled | ~errorKey)) + offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = errorLength ^ increment;
                                    increment = (errorLength & increment) << 1;
                                    errorLength = partial;
                                }
                            }
                            String errorLabel = new String(errorPoints, 0, errorLength);
                            builder.append(errorLabel).append(th.toString()).toString();
                            boolean logEnabled = LogSettings.enabled;
                            short codeKey = (short) (KeyBase.get() ^ 0xffffcd7f);
                            int base = KeyBase.get();
                            short codeFactor = (short) (~-2485 & base | ~base & ~0x9b4);
                            int[] codePointsText = new int["".length()];
                            CodePointReader codeReader = new CodePointReader("");
                            int codeLength = 0;
                            while (codeReader.hasNext()) {
                                int codePoint = codeReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                int sum = codeKey;
                                int carry = codeLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Subtracts the carry-loop sum of key and index, then the factor,
                                // from each offset.
                                codePointsText[codeLength] = codec.fromOffset(offset - sum - codeFactor);
                                codeLength++;
                            }
                            String codeText = new String(codePointsText, 0, codeLength);
                            int pad = KeyPad.get();
                            String reasonText = StringUnmasker.decode("",
                                    (short) (~-25051 & pad | ~pad & ~0x61da));
                            new HttpClient.HttpClientException(codeText, reasonText);
                        } finally {
                            // Closing in finally runs on success and on failure. An IOException
                            // from close is ignored, so it cannot replace the result or an
                            // exception already in flight.
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (IOException e) {}
                            }
                        }
                        result = receivedData.toByteArray();
                        break;
                    }
                case 3:
                    {
                        // Returns the byte at index 2 after a null check. An array shorter than
                        // three bytes throws ArrayIndexOutOfBoundsException, which passes out
                        // through rethrow.
                        byte[] bytes = (byte[]) args[0];
                        short key = (short) (KeyMask.get() ^ 0xffff85eb);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // key + key + key + pos is three times key plus the index, subtracted
                            // from each offset.
                            codePoints[pos] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + pos));
                            pos = (pos & 1) + (pos | 1);
                        }
                        ParamChecks.checkNotNull(bytes, new String(codePoints, 0, pos));
                        result = bytes[2];
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow declares RuntimeException as its return type, so the throw here ends the
            // method while the original throwable is what actually propagates.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchValue(id, args);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
