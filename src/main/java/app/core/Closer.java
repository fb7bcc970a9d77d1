package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

/** Shared helpers of the HTTP code: closing, bounds, text slicing, immutable copies, empty bodies. */
public final class Closer {

    public static final Charset CHARSET = Util.UTF_8;
    public static final Charset DEFAULT = Util.UTF_8;
    public static final TimeZone timeZone = Util.UTC;
    public static final ResponseBody EMPTY_RESPONSE_BODY = Util.EMPTY_RESPONSE;
    public static final ResponseBody EMPTY_BODY = Util.EMPTY_RESPONSE;

    private Closer() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                // closing quietly
            }
        }
    }

    public static void closeQuietly(Socket socket) {
        Util.closeQuietly(socket);
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static AssertionError wrap(String message, Exception cause) {
        return Util.assertionError(message, cause);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean sameBoundary(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new java.util.ArrayList<>(list));
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static int findSegmentEnd(String input, int pos, int limit, String delimiters) {
        return Util.delimiterOffset(input, pos, limit, delimiters);
    }

    public static int indexOfChar(String input, int pos, int limit, char delimiter) {
        return Util.delimiterOffset(input, pos, limit, delimiter);
    }

    public static String sliceText(String input, int pos, int limit) {
        return Util.trimSubstring(input, pos, limit);
    }

    public static ThreadFactory createThreadFactory(String name, boolean daemon) {
        return Util.threadFactory(name, daemon);
    }

    public static void checkBounds(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static boolean isIpAddress(String host) {
        return Util.verifyAsIpAddress(host);
    }

    /** Reads the source to its end within the time given; false when it could not be. */
    public static boolean discard(ByteSource source, int timeout, TimeUnit unit) {
        try {
            return skipAll(source, timeout, unit);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean closeWithin(ByteSource source, int timeout, TimeUnit unit) {
        return discard(source, timeout, unit);
    }

    private static boolean skipAll(ByteSource source, int duration, TimeUnit unit) throws IOException {
        long deadline = System.nanoTime() + unit.toNanos(duration);
        Buffer4 skipBuffer = new Buffer4();
        try {
            while (System.nanoTime() < deadline) {
                if (source.read(skipBuffer, 8192L) == -1L) {
                    return true;
                }
                skipBuffer.clear();
            }
            return false;
        } catch (InterruptedIOException e) {
            return false;
        }
    }
}
