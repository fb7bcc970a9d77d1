/*
 * TaskPool2 is a ScheduledTaskExecutor built from a thread factory, with a public lastRun field
 * that starts at 0. Two static helpers share one switch: one ANDs an int with a long, and the
 * other pairs a long array with an object array through a Combiner. The branch depends on the
 * remainder of the code against a divisor mixed from RandomSeeds.nextInt3(), and an unmatched code
 * returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadFactory;

public final class TaskPool2 extends ScheduledTaskExecutor {
	public long lastRun = 0L;

	public TaskPool2(final ThreadFactory threadFactory) {
		super( threadFactory);
	}

	public static final List zipToList(final long[] a, final Object[] b, final Combiner combiner) {
		return (List) dispatchTask(626443, a, b, combiner);
	}
    public static final long bitAnd(final int a, final long b) {
		return (Long) dispatchTask(527534, a, b);
    }
	public static Object dispatchTask(int op, Object... args) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 14:
				// The int widens to long with sign extension before the AND, so -1 keeps all 64
				// bits of the long, while 0xFF keeps only its low byte.
				return ((Integer) args[0]).intValue() & (Long) args[1];
			case 13: {
				long[] a = (long[]) args[0];
				Object[] b = (Object[]) args[1];
				Combiner combiner = (Combiner) args[2];
				// decode the message for the null check of the first argument
				short s = (short) (SeedGenerator.getSeed() ^ 0xffffe96c);
				short s1 = (short) (SeedGenerator.getSeed() ^ 0xffffefc7);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int n = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes[n] = codec.encode(codec.decode(c) - (n * s1 ^ s));
					n++;
				}
				// Each of the three arguments is checked for null in order, each with its own
				// message built from the seeds, before any array length is read.
				ObjectOps.requireNonNull(a, new String(codes, 0, n));
				short s2 = (short) (SeedCounter.getSeed() ^ ~0x26e4);
				short s3 = (short) (SeedCounter.getSeed() ^ 0xffffb43a);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int n2 = 0;
				while (cursor2.hasNext()) {
					int c = cursor2.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes2[n2] = codec.encode(codec.decode(c) - (s2 + n2) + s3);
					n2++;
				}
				ObjectOps.requireNonNull(b, new String(codes2, 0, n2));
				short s4 = (short) (RandomSeeds.nextInt3() ^ 0x2ec1);
				int[] codes3 = new int["".length()];
				CharCursor cursor3 = new CharCursor("");
				int n3 = 0;
				while (cursor3.hasNext()) {
					int c = cursor3.nextChar();
					CharCodec codec = CharCodec.of(c);
					codes3[n3] = codec.encode(s4 + s4 + n3 + codec.decode(c));
					n3++;
				}
				ObjectOps.requireNonNull(combiner, new String(codes3, 0, n3));
				// Pairing stops at the shorter array: lengths 5 and 3 give three combined
				// elements, and an empty array gives an empty list without calling the combiner.
				int count = Math.min(a.length, b.length);
				List result = new ArrayList(count);
				for (int i = 0; i < count; i++)
					result.add(combiner.combine(a[i], b[i]));
				return result;
			}
			default:
				return null;
		}
	}
}
