/*
 * Wraps a URLConnection so that its response body and its HTTP error body can be read more than
 * once, and keeps a separate in-memory request body. When buffered is true, readBody drains the
 * connection's input stream into bodyBytes and exposes a ByteArrayInputStream over it.
 * readErrorBody does the same for the error stream whatever the flag is. The getters fill these
 * caches lazily on first use, and dispatch routes a numeric call code to one of them.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConnectionBuffer {
    public final URLConnection connection;
    public final boolean buffered;

    public int mode = 0;
    public InputStream bodyInput;
    public InputStream errorInput;
    public ByteArrayOutputStream bodyBytes;
    public ByteArrayOutputStream errorBytes;
    public ByteArrayOutputStream requestBody = new ByteArrayOutputStream();

    public ConnectionBuffer(final URLConnection connection, boolean buffered) {
        this.connection = connection;
        this.buffered = buffered;
    }

    public OutputStream getRequestOutput() {
        if (this.requestBody == null) {
            this.requestBody = new ByteArrayOutputStream();
        }
        return requestBody;
    }

    /**
     * Each call opens the connection's own output stream and wraps it, together with this buffer,
     * in a CountingOutputStream, so writes go to the connection rather than to requestBody.
     */
    public OutputStream openOutputStream() throws IOException {
        final OutputStream os = connection.getOutputStream();
        return new CountingOutputStream(this, os);
    }

    /**
     * Does nothing when buffered is false. Any exception is swallowed and bodyInput stays null, so
     * a later getter call tries the read again; a failure partway through leaves bodyBytes holding
     * the bytes read so far.
     */
    public final void readBody() {
        if (this.buffered) {
            try {
                InputStream is = connection.getInputStream();
                bodyBytes = new ByteArrayOutputStream();

                byte[] buf = new byte[1024];
                int n;

                while ((n = is.read(buf)) > -1) {
                    bodyBytes.write(buf, 0, n);
                }

                bodyBytes.flush();
                bodyBytes.close();
                is.close();
                bodyInput = new ByteArrayInputStream(bodyBytes.toByteArray());

            } catch (Exception e) {
                // a failed read leaves the body unbuffered
            }
        }
    }

    /**
     * The cast limits this to HttpURLConnection. For any other connection, or when getErrorStream
     * gives no stream, the exception is swallowed and errorInput stays null.
     */
    public final void readErrorBody() {
        try {
            InputStream es = ((HttpURLConnection) connection).getErrorStream();
            errorBytes = new ByteArrayOutputStream();

            byte[] buf = new byte[1024];
            int n;

            while ((n = es.read(buf)) > -1) {
                errorBytes.write(buf, 0, n);
            }

            errorBytes.flush();
            errorBytes.close();
            es.close();
            errorInput = new ByteArrayInputStream(errorBytes.toByteArray());

        } catch (Exception e) {
            // a failed read leaves the error body unbuffered
        }
    }

    /**
     * Locks this so two threads cannot both run readErrorBody. It returns the one cached stream,
     * whose read position all callers share, or null if reading failed.
     */
    public InputStream getCachedErrorInput() {
        synchronized (this) {
            if (errorInput == null) {
                readErrorBody();
            }

            return errorInput;
        }
    }

    /**
     * Returns a new ByteArrayInputStream over bodyBytes on each call, so every caller reads from
     * the start; it returns null when not buffered or when nothing was captured, and unlike
     * getBodyInput it takes no lock.
     */
    public InputStream getBufferedInput() {
        if (this.buffered) {

            if (bodyInput == null) {
                readBody();
            }

            return bodyBytes != null ? new ByteArrayInputStream(bodyBytes.toByteArray()) : null;
        }
        return null;
    }

    /**
     * When buffered, every caller gets the single cached bodyInput, so a second reader continues
     * where the first stopped; when not buffered, each call goes straight to the connection's
     * input stream.
     */
    public InputStream getBodyInput() throws IOException {
        synchronized (this) {
            if (this.buffered) {

                if (bodyInput == null) {
                    readBody();
                }

                return bodyInput;
            }

            return connection.getInputStream();
        }
    }

    public InputStream getErrorInput() {
        if (errorInput == null) {
            readErrorBody();
        }

        return new ByteArrayInputStream(errorBytes.toByteArray());
    }

    /**
     * Parameters map to builder calls by position rather than by name: limit feeds withBatch,
     * minRetries feeds withDelay and idleTimeout feeds withFlags, while withLimit always gets -1.
     */
    public static Spec newSpec(final String name, final String source, final int limit, final int minRetries, final int maxRetries, final int idleTimeout, final int flags, final int caps, final int offset, final int retryDelay) {
        return new RecordBuilder().withLimit(-1).withName(name).withTitle(source).withBatch(limit).withDelay(minRetries).withRetries(maxRetries).withFlags(idleTimeout).withOffset(flags).withSize(caps).withFirstCount(offset).withSecondCount(retryDelay).build();
    }

    /**
     * Returns a new LinkedHashMap that keeps, in the source map's iteration order, only the
     * entries for which keyExtractor reports false. For example, {a=1, b=2} with an extractor that
     * is true only for a gives {b=2}.
     */
    public static final Map filterMap(final Map map, final KeyExtractor keyExtractor) {
        // Builds the message for the null check
        final short base = (short) (ShiftSeed.value() ^ 0xffffbfce);
        final short factor = (short) (ShiftSeed.value() ^ 0xffff873a);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            final short[] keys = KeyTable.values;
            final short key = keys[index % keys.length];
            codes[index] = codec.encode((key ^ (base + base + index * factor)) + value);
            index++;
        }
        NullCheck.checkParameter(map, new String(codes, 0, index));
        final short first = (short) (XorSeed.value() ^ 0x1440);
        final int seed = XorSeed.value();
        NullCheck.checkParameter(keyExtractor, DualKeyDecoder.decode("", first, (short) ((seed | 0x2f38) & (~seed | ~12088))));

        final Map map2 = (Map) new LinkedHashMap();

        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(boolean) keyExtractor.extractKey((Object) entry)) {
                map2.put(entry.getKey(), entry.getValue());
            }
        }
        return map2;
    }

    // Runs the member bound to the given call code
    public Object dispatch(final int code, final Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed, and the remainder picks a
        // member; any remainder outside one to eight, including a negative one, returns null.
        try {
            switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 1:
                    readErrorBody();
                    return null;
                case 2:
                    return getCachedErrorInput();
                case 3:
                    readBody();
                    return null;
                case 4:
                    return getRequestOutput();
                case 5:
                    return getBodyInput();
                case 6:
                    return getBufferedInput();
                case 7:
                    return getErrorInput();
                case 8:
                    return openOutputStream();
                default:
                    return null;
            }
        } catch (IOException e) {
            throw ConnectionBuffer.<RuntimeException>rethrow(e);
        }
    }

    // Lets a checked exception pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unwrapped; the declared return type lets callers write throw before the call.
        throw (T) thrown;
    }

}
