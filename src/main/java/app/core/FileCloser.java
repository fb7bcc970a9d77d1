/*
 * A Runnable that maintains a DiskLruCache while holding the cache's own lock. It trims the cache
 * to size and then rebuilds the journal when needsRebuild asks for it. Failures are recorded in
 * flags on the cache instead of being thrown. Static helpers adapt a Retrofit TypedOutput to an
 * OkHttp RequestBody and collect an element sequence into a TreeSet ordered by a given comparator.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.RequestBody;

import retrofit.mime.TypedOutput;

public class FileCloser implements java.lang.Runnable {
    public final DiskLruCache canvas;

    public FileCloser(DiskLruCache canvas) {
        this.canvas = canvas;
    }

    public static RequestBody createRequestBody(TypedOutput output) {
        if (output == null) {
            return null;
        }
        // MediaType.parse returns null for an unparsable MIME type, so the body may carry no
        // content type.
        okhttp3.MediaType contentType = okhttp3.MediaType.parse(output.mimeType());
        return new TypedOutputRequestBody(contentType, output);
    }

    public static final SortedSet toSortedSet(ElementSequence elements, Comparator comparator) {
        int key = CipherNonce.value();
        short shift = (short) (~-18946 & key | ~key & ~0x4a01);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // adds shift to itself using carry propagation
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(code - (sum + index));
            index++;
        }
        NullChecks.checkParameter(elements, new String(codes, 0, index));
        NullChecks.checkParameter(comparator, StringUnwrapper.unwrap("", (short) (CipherShift.value() ^ 0x4552)));
        // The TreeSet orders by the comparator, so elements the comparator rates equal collapse
        // into one.
        return (SortedSet) CollectionFill.toCollection(elements, (Collection) new TreeSet<>(comparator));
    }

    @Override
    public void run() {
        // Locking on the cache serializes this run with any other code synchronized on the same
        // cache.
        synchronized (canvas) {
            // A cache that is not yet initialized or is already closed is left untouched.
            if (!canvas.initialized | canvas.closed) { return; }
            try {
                canvas.trimToSize();
            } catch (IOException ignored) {
                // A trim failure is only flagged; the rebuild check below still runs.
                canvas.trimFailed = true;
            }
            try {
                if (canvas.needsRebuild()) {
                    canvas.rebuild();
                    // The count is reset only after a rebuild that succeeds; if rebuild throws, it
                    // keeps its value.
                    canvas.operationCount = 0;
                }
            } catch (IOException e) {
                canvas.journalFailed = true;
                // On a rebuild failure the flag is set and journalWriter is replaced by a new
                // buffered sink.
                canvas.journalWriter = BufferedSinkProvider.buffer(ResultActivityBuilder.newCallbackFactory());
            }
        }
    }
}
