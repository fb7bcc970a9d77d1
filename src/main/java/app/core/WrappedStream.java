package app.core;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * A source that also closes its cache snapshot when it is closed.
 */
public class WrappedStream extends ForwardingSource {

	public final CachedResponseBody body;
	public final DiskCacheSnapshot snapshot;

	public WrappedStream(final CachedResponseBody body, final ByteSource delegate,
		final DiskCacheSnapshot snapshot) {
		super(delegate);
		this.body = body;
		this.snapshot = snapshot;
	}

	public static final CancellationException newCancellationException(final Throwable cause) {
		final CancellationException exception = new CancellationException(cause != null ? cause.toString() : null);
		exception.initCause(cause);
		return exception;
	}

	/**
	 * Picks a random element, or returns null for an empty array.
	 */
	public static final Byte randomOrNull(final byte[] bytes, final RandomSource random) {
		return bytes.length == 0 ? null : Byte.valueOf(bytes[random.nextInt(bytes.length)]);
	}

	@Override
	public void close() throws IOException {
		snapshot.close();
		super.close();
	}

}
