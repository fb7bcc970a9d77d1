/*
 * Adds a single in-memory read window to RandomAccessFile. The logical position filePos is tracked
 * apart from the underlying file pointer. fillBuffer loads the window at filePos, the read methods
 * copy from it or refill it, and seek keeps bufferPos equal to filePos minus bufferStart. The file
 * also holds two standalone static helpers: one copies fields from an OkHttp response, and one
 * pairs float array elements with the items of an iterable.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * BufferedRandomAccessFile class - extends RandomAccessFile
 */
public class BufferedRandomAccessFile extends RandomAccessFile {

	/**
	 * Holds the window of file bytes. It is null after close, which makes isBuffered false and
	 * every read throw IOException.
	 */
	public byte buffer[];
	/**
	 * File offset of buffer[0].
	 */
	public long bufferStart;
	/**
	 * Logical read position reported by getFilePointer. The underlying pointer can differ, because
	 * fillBuffer leaves it at the end of the window.
	 */
	public long filePos;
	/**
	 * Index into buffer that matches filePos. It can fall outside the window until the next read
	 * refills.
	 */
	public long bufferPos;
	/**
	 * Stays -1 until the first fill. Afterwards it holds the count from the last bulk read, which
	 * is -1 or 0 at end of file.
	 */
	public int bufferLength = -1;

	public BufferedRandomAccessFile(File f) throws FileNotFoundException {

		// Uses a default window of 8192 bytes.
		this(f, 8192);

	}

	public BufferedRandomAccessFile(File f, int bufSize) throws FileNotFoundException {

		super(f, BlockingFuture.decodeString("",
				(short) (((0x17bb0767 | 0x23a6923b) & (~398133095 | ~598118971) ^ 0xcbe2529f) ^ IntSource.nextInt())));

		// A zero or negative size allocates nothing and throws IllegalArgumentException.
		if (bufSize > 0) {
			buffer = new byte[bufSize];
		} else {
			int key = SeedState2.getSeedIndex() ^ (~-1820327071 & 0x665def14 | ~1717432084 & 0x93800361);
			short key2 = (short) (IntSource.nextInt() ^ key);

			int[] data = new int["".length()];
			StringCharReader source = new StringCharReader("");
			int index = 0;
			while (source.hasNext()) {
				int c = source.nextChar();
				StateRouterD transformer = StateRouterD.getTransformer(c);
				data[index] = transformer.decodeChar(transformer.encodeChar(c) - (key2 + key2 + index));
				int i = 1;
				while (i != 0) {
					int prevIndex = index;
					// This inner loop adds one to index by carry propagation. For index 3 it goes
					// 3 to 2, then to 0, then to 4, and stops once the carry is 0.
					index ^= i;
					i = (prevIndex & i) << 1;
				}
			}
			throw new IllegalArgumentException(new String(data, 0, index));
		}
	}

	private void fillBuffer() throws IOException {

		// Seeking first moves the underlying pointer back to filePos, since a previous fill left
		// it past the old window.
		seek(filePos);
		bufferLength = super.read(buffer, 0, buffer.length);
		bufferStart = filePos;
		bufferPos = 0;

	}

	public static StatusInfo fromResponse(Response response) {
		// Copies the protocol, status code and message from an OkHttp response.
		return new StatusInfo(response.protocol(), response.code(), response.message());
	}

	// Pairs each array element with the item at the same position of the iterable, up to the shorter of both.
	public static final List zipWith(float[] self, Iterable xs, Combiner combiner) {
		int key = SeedGenerator.getSeed();
		short key2 = (short) (~25217 & key | ~key & 0x6281);

		int[] data = new int["".length()];
		StringCharReader source = new StringCharReader("");
		int index = 0;
		while (source.hasNext()) {
			int c = source.nextChar();
			StateRouterD transformer = StateRouterD.getTransformer(c);
			data[index] = transformer.decodeChar(transformer.encodeChar(c) + key2 + index);
			int i = 1;
			while (i != 0) {
				int prevIndex = index;
				index ^= i;
				i = (prevIndex & i) << 1;
			}
		}
		MessageTask.checkNotNull(self, new String(data, 0, index));
		int nonce = IntSource.nextInt();
		short key3 = (short) ((nonce | 0xffffb49f) & (~nonce | ~-19297));
		int nonce2 = IntSource.nextInt();
		short key4 = (short) (~-16549 & nonce2 | ~nonce2 & ~0x40a4);

		int[] data2 = new int["".length()];
		StringCharReader source2 = new StringCharReader("");
		int o = 0;
		while (source2.hasNext()) {
			int c = source2.nextChar();
			StateRouterD transformer = StateRouterD.getTransformer(c);
			int objectArrayLength4 = c;
			int o3 = (key3 + o) + transformer.encodeChar(objectArrayLength4);
			data2[o] = transformer.decodeChar(o3 - key4);
			o++;
		}
		MessageTask.checkNotNull(xs, new String(data2, 0, o));
		int key5 = MersenneTwisterRandom.randomInt();
		MessageTask.checkNotNull(
				combiner, StringDecoderA.decryptString("", (short) ((key5 | 0xffffb0fa) & (~key5 | ~-20230)),
						(short) (MersenneTwisterRandom.randomInt() ^ 0xfffffdfd)));
		int length = self.length;
		ArrayList arrayList = new ArrayList(
				Math.min(Transformer10.sizeOrDefault(xs,
						10), length));
		int position = 0;
		for (Object item : xs) {
			// Stops at the shorter input. For 3 floats and 5 items the result holds 3 pairs; for 3
			// floats and 2 items it holds 2.
			if (position >= length) {
				break;
			}
			// Each float is boxed before it is handed to the combiner together with the item.
			arrayList.add(combiner.combine(Float.valueOf(self[position]), item));
			position++;
		}

		return (List) arrayList;
	}

	@Override
	public void close() throws IOException {
		super.close();
		// Dropping the buffer turns buffering off, so later reads throw IOException.
		buffer = null;
	}

	@Override
	public long getFilePointer() throws IOException {
		return filePos;
	}

	@Override
	public int read() throws IOException {
		if (isBuffered()) {
			// Refills when the buffer index or the file position lies outside the window. With
			// bufferStart 0 and bufferLength 8192, a read at filePos 8192 reloads the window from
			// 8192.
			if ((bufferPos < 0) || (bufferPos >= bufferLength) || (filePos < bufferStart) || (filePos >= bufferStart + bufferLength)) {
				fillBuffer();
			}
			int b = -1;
			// At end of file bufferLength is -1 or 0, so -1 is returned and neither position
			// advances. Otherwise the byte is masked to the range 0 to 255.
			if (bufferLength > 0) {
				b = buffer[(int) bufferPos] & 0xff;
				filePos++;
				bufferPos++;
			}
			return b;
		} else {
			// Reached only when the buffer is null, as after close.
			int key = IntSource.nextInt() ^ 0xf45a374d;
			int nonce = IntSource.nextInt();
			short key2 = (short) (~key & nonce | ~nonce & key);

			int[] data = new int["".length()];
			StringCharReader source = new StringCharReader("");
			int i = 0;
			while (source.hasNext()) {
				int c = source.nextChar();
				StateRouterD transformer = StateRouterD.getTransformer(c);
				int l3 = c;
				l3 = transformer.encodeChar(l3) - (key2 ^ i);
				data[i] = transformer.decodeChar(l3);
				int i2 = 1;
				while (i2 != 0) {
					int r4 = i;
					i ^= i2;
					i2 = (r4 & i2) << 1;
				}
			}
			String res = new String(data, 0, i);
			throw new IOException(res);
		}
	}

	@Override
	public int read(byte b[]) throws IOException {
		return read(b, 0, b.length);
	}

	@Override
	public int read(byte b[], int off, int len) throws IOException {
		if (isBuffered()) {
			int v = -1;
			if (bufferLength == -1) {
				fillBuffer();
			}
			// Requests larger than the window bypass it. The file is read directly at filePos, and
			// filePos advances only by a positive count while the window contents stay as they
			// were.
			if (len > bufferLength) {
				seek(filePos);
				v = super.read(b, off, len);
				if (v > 0) {
					filePos += v;
				}
			} else {
				// Refills unless the whole range from filePos to filePos + len - 1 sits in the
				// window. With bufferStart 0, bufferLength 8192, filePos 8150 and len 100,
				// position 8249 lies past 8191, so the window reloads at 8150.
				if ((bufferPos < 0) || (bufferPos + len - 1 >= bufferLength)
						|| (filePos < bufferStart) || (filePos + len - 1 >= bufferStart + bufferLength)) {
					fillBuffer();
				}
				if (bufferLength > 0) {
					// Near end of file the window may hold fewer than len bytes, so fewer than len
					// bytes may be copied.
					int count = (int) Math.min(len, bufferLength - bufferPos);
					v = count;
					System.arraycopy(buffer, (int) bufferPos, b, off, count);
					filePos += count;
					bufferPos += count;
				}
			}
			return v;
		} else {

			int mask = 0x7fc0f419 ^ 0x7017420c;
			int key = (mask | 0xfd7c748) & (~mask | ~265799496);
			int key2 = SeedGenerator.getSeed() ^ (0x62a271ac | 0xf536066e) & (~1654813100 | ~-181008786);
			int nonce = SeedGenerator.getSeed();
			String res = TextDecoder.decode("",
					(short) (~key & nonce | ~nonce & key), (short) (SeedGenerator.getSeed() ^ key2));
			throw new IOException(res);
		}
	}

	@Override
	public void seek(long pos) throws IOException {
		super.seek(pos);
		filePos = pos;
		// No refill happens here. A bufferPos that lands outside the window is caught by the range
		// checks in read.
		bufferPos = pos - bufferStart;
	}

	public boolean isBuffered() {
		return buffer != null;
	}

}
