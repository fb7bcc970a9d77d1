/*
 * Finds a fixed-size trailing record in a little-endian buffer by scanning backwards from its end,
 * and sorts double arrays in place through a switch-based dispatcher. indexOfEndRecord reads
 * absolute offsets up to the buffer's capacity, so the buffer's position and limit play no part in
 * the search.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BufferSearch {
	public static int indexOfEndRecord(ByteBuffer bb) {
		FlatMapSubscriber4.requireLittleEndian(bb);
		int limit = bb.capacity();
		final int notFound = SeedTable.seed() ^ 0x360971DE;
		// A buffer below this size cannot hold the record, so the sentinel is returned without
		// reading anything.
		if (limit < (0x4D2C8BEF ^ 0x4D2C8BF9)) {
			return notFound;
		}
		final int maxCommentLength = Math.min(limit - 22, SeedTable.seed() ^ 0xC9F671DE);
		// From here limit is the last offset where the 22-byte record can start; the
		// comment-length field read below sits 20 bytes into it.
		limit -= 22;
		// walk backwards until the signature is found with a matching comment length
		int commentLength = 0;
		// The first match found walking backwards wins, so the record nearest the end is returned;
		// with capacity 100 and comment length 3, the signature is read at offset 75 and the
		// length at 95.
		while (commentLength <= maxCommentLength) {
			int pos = limit - commentLength;
			int sig = bb.getInt(pos);
			if (sig == (SeedStore.classSeed() ^ 0x076CE911)
					&& ((ConfigLoader.readAdjusted(bb, pos + 20)) == commentLength))
				return pos;
			commentLength++;
		}
		return notFound;
	}

	public static Object dispatchSort(int code, Object... args) {
		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 3: {
			final double[] arr = (double[]) args[0];
			final short base = (short) (SeedCache.seed() ^ 0xFFFF84B1);
			final short step = (short) (SeedCache.seed() ^ 0xFFFF9393);
			int[] chars = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {
				final int c = reader.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				final int encoded = reg.encodeStep(c);
				final short[] shifts = ShiftTable.values;
				final short shift = shifts[index % shifts.length];
				chars[index] = reg.decodeStep(encoded - (shift ^ (index * step + base)));
				index++;
			}
			MessageTask.checkNotNull(arr, new String(chars, 0, index));
			if (arr.length > 1)
				Arrays.sort(arr);
		}
		// Case 3 has no break or return, so after sorting it falls into default and the method
		// returns null in every case.
		default:
			return null;
		}
	}

	public static final void sortDoubles(double[] arr) {
		dispatchSort(441801, new Object[] { arr });
	}
}
