/*
 * Builds QueryRequest objects from a label, flag, code and ProgressListener plus a RequestConfig
 * whose built header supplies the request id; setLimit writes into that config before build()
 * runs. Two static helpers ride along: one records every running result of folding a byte array,
 * one reads a line from standard input.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ReadAfterEOFException;

public class RowQuery {
	public final RequestConfig state = new RequestConfig();
	public Boolean flag;
	public String label;
	public ProgressListener source;
	public Integer code;

	/** Returns the initial value followed by every intermediate result of folding the bytes. */
	public static final List mapBytes(byte[] bArr, Object obj, Folder func2) throws IOException {
		List obj2;
		if (bArr.length == 0) {
			obj2 = Lists.singletonList(obj);
			return obj2;
		}
		// Room for the initial value plus one result per byte: two bytes give three entries,
		// namely init, fold(0, init, b0) and fold(1, that result, b1).
		ArrayList arrayList = new ArrayList(bArr.length + 1);
		arrayList.add(obj);
		int length = bArr.length;
		Object obj3 = obj;
		int i = 0;
		while (i < length) {
			byte b = bArr[i];
			obj3 = func2.fold(i, obj3, b);
			arrayList.add(obj3);
			i++;
		}

		obj2 = arrayList;
		return obj2;
	}

	public static final String readText() throws IOException {
		InputStream in = System.in;
		Charset charset = Charset.defaultCharset();
		String text = kotlin.io.LineReader.INSTANCE.readLine(in, charset);

		// A null line means standard input has ended, which is reported as ReadAfterEOFException.
		if (text == null) {
			throw new ReadAfterEOFException(CipherText.decode("",
					(short) ~(KeySource.value() ^ 0x55fb),
					(short) ~(KeySource.value() ^ 0x5936)));
		}

		return text;
	}

	public QueryRequest build() {
		// All four fields must be set, since they are unboxed below and a null would fail there.
		if (this.source == null || label == null || flag == null || code == null) {
			Object[] args = {this.source, label, flag};
			String message = TextFormat.format(KeyedString.decode("", (short) (SeedState.seedDelta() ^ 0x4d02)), args);
			throw new IllegalArgumentException(message);
		}
		RedirectingCall header = state.build();
		int id = header.requestId;
		int codeValue = code;
		ProgressListener listener = this.source;
		boolean flagValue = flag;
		String text = label;
		return new QueryRequest(id, codeValue, header, listener, flagValue, text, null);
	}

	public RowQuery setLimit(int limit) {
		state.code = limit;
		return this;
	}

	public QueryRequest buildDefault(RedirectingCall header) {
		int id = header.requestId;
		ProgressListener listener = this.source;
		// Uses only the caller's header and the listener, fixing code to 0, flag to false and
		// label to an empty string.
		return new QueryRequest(id, 0, header, listener, false, "", null);
	}
}
