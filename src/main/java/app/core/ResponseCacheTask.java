/*
 * As a Runnable, it fills a FilteredOps result with the request and URL sizes of an OkHttp call,
 * plus the URL and body text when capture applies, and then passes it to
 * NetworkInterceptor.recordElapsed. Whether the URL and body are captured depends on the current
 * FieldAccessor5 policy for the result's status code and name, or on SessionState flags. Both the
 * normal path and the exception path end in recordElapsed, so the interceptor receives the result
 * even after a failure. A static createView helper, reached through dispatchStatic, builds a
 * MomentView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import okhttp3.Request;

/**
 * Fills in the request size, URL and body of a result according to the active capture policy
 * and hands the result to the interceptor.
 */
public class ResponseCacheTask implements Runnable {

    public static long classTag = -5417183359794346637L;

    public final NetworkInterceptor manager;
    public final FilteredOps result;
    public final Request request;
    public final String url;
    /**
     * Passed unchanged to recordElapsed together with manager and result.
     */
    public final Stopwatch callback;

    public ResponseCacheTask(NetworkInterceptor manager, FilteredOps result,
                             Request request, String url, Stopwatch callback) {
        this.manager = manager;
        this.result = result;
        this.request = request;
        this.url = url;
        this.callback = callback;
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return createView((Context) args[0], (AttributeSet) args[1], (Integer) args[2]);
            default:
                return null;
        }
    }

    /**
     * The view is constructed directly and onFinishInflate is then called on it explicitly; the
     * returned cast needs MomentView to be a PageIndicatorView.
     */
    public static PageIndicatorView createView(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentView view = new MomentView(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return (PageIndicatorView) view;
    }

    @Override
    public void run() {
        String requestBody = "";
        // The status code and name are read before the defaults below are applied, and they later
        // select the capture policy.
        int statusCode = result.statusCode;
        String method = result.name;
        try {
            // Set defaults
            result.priority = 0;
            result.weight = 0;
            result.setLabel("");
            result.setDescription("");

            // Calculate request size
            int reqSize = 0;
            if (request != null && request.body() != null) {
                // OkHttp reports -1 for a body of unknown length, and that -1 is stored as the
                // request size.
                reqSize = (int) request.body().contentLength();
            }

            // Calculate URL size
            int urlSize = 0;
            if (url != null) {
                urlSize = url.length();
            }

            // Capture the URL when the policy or tracking allows it
            String urlToCache = "";
            // The current accessor must be non-null for the policy to count, while tracking being
            // enabled is enough on its own to keep the URL.
            if ((FieldAccessor5.getCurrent() != null && FieldAccessor5.getCurrent().matchesPolicy(statusCode, method))
                    || SessionState.isTrackingEnabled()) {
                urlToCache = url;
                // Falls back to the default-charset byte count only when the character count gave
                // nothing.
                if (urlSize <= 0 && urlToCache != null) {
                    urlSize = urlToCache.getBytes().length;
                }
            }

            // Capture the request body when the policy or session allows it
            if ((FieldAccessor5.getCurrent() != null && FieldAccessor5.getCurrent().hasCachePolicy(statusCode, method))
                    || SessionState.sessionData.cacheEnabled) {
                // The body is written into an in-memory okio Buffer and read back whole as UTF-8
                // text.
                okio.Buffer buffer = new okio.Buffer();
                if (request != null && request.body() != null) {
                    request.body().writeTo(buffer);
                    requestBody = buffer.readUtf8();
                }
            }

            result.priority = reqSize;
            result.weight = urlSize;
            // Label and description keep the empty defaults set above unless
            // CacheListener.hasContent accepts the captured text.
            if (CacheListener.hasContent(urlToCache)) {
                result.setLabel(urlToCache);
            }
            if (CacheListener.hasContent(requestBody)) {
                result.setDescription(requestBody);
            }

            // Reached only when every step above succeeded.
            NetworkInterceptor.recordElapsed(manager, callback, result);
        } catch (Exception e) {
            // Decode the log message prefix.
            short key = (short) (RandomSeeds.nextInt3() ^ 0xa52);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short shift = KeyTable.shifts[index % KeyTable.shifts.length];
                codes[index] = codec.fromValue((shift ^ (key + key + index)) + code);
                index++;
            }
            // The log line joins a prefix, the exception's cause, a separator and its message; a
            // null cause prints as null.
            Logger.log(new String(codes, 0, index) + e.getCause()
                    + ShortKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x5182))
                    + e.getMessage(), false);
            // Called here too so that a failure still delivers the result, holding whatever fields
            // were set before the exception.
            NetworkInterceptor.recordElapsed(manager, callback, result);
        }
    }

    // Routes a selector to the matching instance member.
    public Object dispatch(int selector, Object... args) {
        // Only selector case 4085 runs the task; every other selector returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }
}
