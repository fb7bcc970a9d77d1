/*
 * Holds a download's source and destination URIs, headers, title, size, priority and flags as
 * public fields, and exposes them through MediaMetadata getters and chaining setters. Each
 * accessor sends a fixed code to dispatchInstance. There the code, taken modulo a divisor built
 * from RandomSeeds, picks a case that either writes one field and returns this, or reads one field
 * and boxes it if it is a primitive. Which case a given accessor reaches depends on that divisor.
 * Two static helpers go through dispatchStatic the same way: one builds an IntRange over an
 * array's indices, the other a BigDecimal from an int.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Map;

public class DownloadRequest implements MediaMetadata {
    public boolean allowMetered;
    public boolean allowRoaming;
    public boolean completed;
    public String description;
    public Uri destinationUri;
    public boolean seekable;
    public Map<String, String> headers;
    public String mimeType;
    public int priority;
    public boolean scannable;
    public boolean showNotification;
    public long sizeBytes;
    public String title;
    public Uri uri;
    public boolean visibleInDownloads;

    /**
     * The array is wrapped in a new Object[] so that the varargs call passes items as one argument
     * instead of spreading its elements into args.
     */
    public static final IntRange fromObjects(Object[] items) {
        return (IntRange) dispatchStatic(402242, new Object[]{items});
    }

    /**
     * Boxes i with Integer.valueOf because dispatchStatic only takes Object varargs; case 9
     * unboxes it again.
     */
    public static final BigDecimal toDecimal(int i, MathContext mathContext) {
        return (BigDecimal) dispatchStatic(197829, Integer.valueOf(i), mathContext);
    }

    @Override
    public int getRating() {
        return ((Integer) dispatchInstance(6582, new Object[0])).intValue();
    }

    /**
     * Only uri is set here; every other field keeps its Java default of false, 0 or null until a
     * setter or a direct write changes it.
     */
    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * Delegates to the one-argument constructor and then records the destination URI.
     */
    public DownloadRequest(Uri uri, Uri destinationUri) {
        this(uri);
        this.destinationUri = destinationUri;
    }

    // Selects the field access by the code taken modulo a runtime key.
    private Object dispatchInstance(int code, Object... args) {
        // Java's % takes the sign of the dividend, so a positive code gives a non-negative
        // remainder; a divisor of zero would throw ArithmeticException.
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 1:
                // Setter cases unbox or cast args[0] into one field and return this, so calls
                // chain, as in setTitle(t).setSizeBytes(n).
                boolean value = ((Boolean) args[0]).booleanValue();
                this.visibleInDownloads = value;
                return this;
            case 2:
                this.sizeBytes = ((Long) args[0]).longValue();
                return this;
            case 3:
                this.headers = (Map) args[0];
                return this;
            case 4:
                this.title = (String) args[0];
                return this;
            case 5:
                this.uri = (Uri) args[0];
                return this;
            // Getter cases return the field itself, boxing primitive fields, which the public
            // wrappers then unbox.
            case 1324:
                return this.description;
            case 1519:
                return this.headers;
            case 2397:
                return this.mimeType;
            case 5446:
                return Boolean.valueOf(this.completed);
            case 5474:
                return Boolean.valueOf(this.allowMetered);
            case 5667:
                return this.title;
            case 5691:
                return Boolean.valueOf(this.seekable);
            case 5694:
                return Long.valueOf(this.sizeBytes);
            case 5814:
                return Boolean.valueOf(this.allowRoaming);
            case 5906:
                return this.destinationUri;
            case 5926:
                return Boolean.valueOf(this.scannable);
            case 6060:
                return this.uri;
            case 6136:
                return Boolean.valueOf(this.showNotification);
            case 6235:
                return Boolean.valueOf(this.visibleInDownloads);
            case 6582:
                return Integer.valueOf(this.priority);
            // Any remainder without a matching case gives null rather than a field value.
            default:
                return null;
        }
    }

    @Override
    public boolean isDownloaded() {
        return ((Boolean) dispatchInstance(500476, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public String getDescription() {
        return (String) dispatchInstance(607972, new Object[0]);
    }

    @Override
    public boolean isPlayable() {
        return ((Boolean) dispatchInstance(183512, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public String getSubtitle() {
        return (String) dispatchInstance(618909, new Object[0]);
    }

    @Override
    public boolean isExplicit() {
        return ((Boolean) dispatchInstance(302544, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public Uri getThumbnailUri() {
        return (Uri) dispatchInstance(263072, new Object[0]);
    }

    @Override
    @NonNull
    public Uri getUri() {
        return (Uri) dispatchInstance(210474, new Object[0]);
    }

    @Override
    public boolean isSeekable() {
        return ((Boolean) dispatchInstance(276045, new Object[0])).booleanValue();
    }

    @Override
    public boolean isEnabled() {
        return ((Boolean) dispatchInstance(335935, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public String getTitle() {
        return (String) dispatchInstance(246375, new Object[0]);
    }

    @Override
    public long getDuration() {
        return ((Long) dispatchInstance(117792, new Object[0])).longValue();
    }

    @Override
    public boolean isLive() {
        return ((Boolean) dispatchInstance(539560, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public Map<String, String> getHeaders() {
        return (Map) dispatchInstance(219121, new Object[0]);
    }

    @Override
    public boolean isPrefetched() {
        return ((Boolean) dispatchInstance(639160, new Object[0])).booleanValue();
    }

    /**
     * Boxes the long as a Long so that it matches the Long cast in case 2.
     */
    public DownloadRequest setSizeBytes(long sizeBytes) {
        return (DownloadRequest) dispatchInstance(600056, Long.valueOf(sizeBytes));
    }

    public DownloadRequest setTitle(String title) {
        return (DownloadRequest) dispatchInstance(520930, title);
    }

    public DownloadRequest setUri(@NonNull Uri uri) {
        return (DownloadRequest) dispatchInstance(283547, uri);
    }

    /**
     * Boxes the flag as a Boolean so that it matches the Boolean unboxing in case 1.
     */
    public DownloadRequest setVisibleInDownloads(boolean visible) {
        return (DownloadRequest) dispatchInstance(329701, Boolean.valueOf(visible));
    }

    public DownloadRequest setHeaders(Map<String, String> map) {
        return (DownloadRequest) dispatchInstance(6597, map);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // Selects the operation by the code taken modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 8: {
                Object[] items = (Object[]) args[0];
                int key = SeedGenerator.getSeed();
                // The form ~a & key | ~key & a equals key XOR a, so shift is key XOR 0x1928,
                // truncated to a short.
                short shift = (short) (~6440 & key | ~key & 0x1928);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // (a & b) + (a | b) equals a + b, so doubled is 2 * shift and offset is 3 *
                    // shift; sum then becomes offset plus index.
                    int doubled = (shift & shift) + (shift | shift);
                    int offset = (doubled & shift) + (doubled | shift);
                    int sum = (offset & index) + (offset | index);
                    // Adds encoded to sum without using +. XOR keeps the bits that need no carry,
                    // AND shifted left carries the rest, and the loop repeats until no carry
                    // remains; 5 plus 3 passes through 6, 4 and 0 before ending at 8.
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.decodeStep(sum);
                    // Uses the same identity with 1, which adds one to index.
                    index = (index & 1) + (index | 1);
                }
                ObjectOps.checkNotNullParameter(items, new String(chars, 0, index));
                // The range runs from 0 to whatever ConnectionWrapper3.lastIndex reports for
                // items.
                return new IntRange(0, ConnectionWrapper3.lastIndex(items));
            }
            case 9: {
                int value = ((Integer) args[0]).intValue();
                MathContext mathContext = (MathContext) args[1];
                ObjectOps.checkNotNullParameter(mathContext,
                        NameDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x300d)));
                // BigDecimal(int, MathContext) rounds to the context's precision, so 12345 with
                // precision 2 and HALF_UP becomes 1.2E+4.
                return new BigDecimal(value, mathContext);
            }
            default:
                return null;
        }
    }

    // settings copied from the download options when the request is made
    public int state;
    public int retryCount;
    public int timeout;
    public String userAgent;
    public int bufferSize;
    public boolean started;
}
