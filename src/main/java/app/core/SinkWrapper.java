/*
 * Wraps a connection's sink so that writes cannot exceed a declared content length. Each write
 * checks the state and bounds, forwards the bytes and lowers the remaining count. Closing with
 * bytes still owed throws ProtocolException. Otherwise close releases the timeout and sets the
 * connection state to 3. Public methods route through dispatch, which rethrows any throwable
 * unwrapped so that checked IOExceptions reach callers. Static helpers give a bounds-checked
 * boolean lookup and a clamped multiplication.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

// Sink that enforces a known content length by tracking the remaining bytes.
public final class SinkWrapper implements FileOutput
{
	public final ConnectionHandle connection;
	public final SinkBuffer sink;
	/**
	 * Bytes still allowed. It must reach zero before close succeeds.
	 */
	public long remaining;
	public boolean closed = false;

	public SinkWrapper(ConnectionHandle connection, long contentLength)
	{
		this.connection = connection;
		// A separate SinkBuffer over the connection sink's timeout. It is what timeout returns and
		// what close hands to releaseTimeout.
		this.sink = new SinkBuffer(connection.sink.timeout());
		this.remaining = contentLength;
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// throwing as T (checked by compiler) but actually the original type
		@SuppressWarnings("unchecked")
		T ex = (T) t;
		// Declaring a RuntimeException return type lets callers write throw rethrow(t), although
		// this method always throws.
		throw ex;
	}
	
	private Object dispatch(int _ci, Object... _args) {
		Object _result = null;
		try {
			switch (_ci % (0x7c9f1820 ^ app.core.RandomSeeds.nextInt3())) {
				case 587: {
					if (closed)
					{
						return _result;
					}
					// The flag is set before the length check, so a close that throws still counts
					// as closed, and a later close returns quietly.
					closed = true;
					if (remaining > 0L) {
						int mask = MaskSeeds.value();
						throw new ProtocolException(StringUnmasker.decode("", (short) (mask ^ -11405)));
					}
					connection.releaseTimeout(sink);
					connection.state = 3;
					return _result;
				}
				case 6231: {
					Buffer4 source = (Buffer4)_args[0];
					long byteCount = ((Long)_args[1]).longValue();
					if (closed) throw new IllegalStateException(TextRestorer.decode("", (short) (PaddingSeeds.value() ^ 0xffffbda6)));
					// The byte count is checked against the source's remaining size before
					// anything is written.
					Closer.checkBounds(source.remaining(), 0L, byteCount);
					// For example, with 10 bytes remaining a 15-byte write throws. Nothing is
					// written and remaining stays 10.
					if (byteCount > remaining) throw new ProtocolException(LiteralDecoder.decode("", (short) (OffsetSeeds.value() ^ 0xffff9eec)) + remaining + LabelDecoder.decode("", (short) (OffsetSeeds.value() ^ 0xffffc618)) + byteCount);
					connection.sink.write(source, byteCount);
					// The count is lowered only after the underlying write returns, so a failed
					// write leaves it unchanged.
					remaining -= byteCount;
					return _result;
				}
				case 906: {
					// Flushing after close is a no-op rather than an error.
					if (closed) return _result;
					connection.sink.flush();
					return _result;
				}
				case 6528: {
					return sink;
				}
			}
		} catch (Throwable _t) { throw rethrow(_t); }
		return _result;
	}
	
	@Override
	public void close() throws IOException { dispatch(172031); }
	@Override
	public void flush() throws IOException { dispatch(647118); }
	@Override
	public Object invoke(int _ci, Object... _args) { return dispatch(_ci, _args); }
	@Override
	public void write(Buffer4 source, long byteCount) throws IOException { dispatch(349119, source, byteCount); }
	@Override
	public PlayerState4 timeout() { return (PlayerState4)dispatch(402168); }
	
	public static Object dispatchStatic(int _ci, Object... _args) {
		switch (_ci % (0x7c9f1820 ^ app.core.RandomSeeds.nextInt3())) {
			case 2: {
				boolean[] arr = (boolean[])_args[0];
				int idx = ((Integer)_args[1]).intValue();
				short key = (short) (MixSeeds.value() ^ 0x65af);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasMore()) {
					int cp = cursor.nextCodePoint();
					GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
					codes[count] = mapper.fromValue((key ^ count) + mapper.toValue(cp));
					count++;
				}
				NullChecks.checkParameter(arr, new String(codes, 0, count));
				NullChecks.checkParameter(arr, MessageDecoder.decode("", (short) (TweakSeeds.value() ^ 0x76c4)));
				// Out-of-range indexes, including negative ones, yield null instead of throwing.
				return idx >= 0 && idx <= ArrayBounds.lastIndex(arr) ? Boolean.valueOf(arr[idx]) : null;
			}
			case 3: {
				long a = ((Long)_args[0]).longValue();
				long b = ((Long)_args[1]).longValue();
				long r = a * b;
				// Clamps to Long.MAX_VALUE when the product overflows.
				boolean overflow = (a + b - (a & b)) >>> 31 != 0L && a != 0L && r / a != b;
				return overflow ? Long.MAX_VALUE : r;
			}
			default: return null;
		}
	}
	
	public static final Boolean booleanAt(boolean[] src, int pos) { return (Boolean)dispatchStatic(402236, src, pos); }
	public static long multiplyClamped(long a, long b) { return ((Long)dispatchStatic(395643, a, b)).longValue(); }
}
