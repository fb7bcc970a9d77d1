/*
 * A one-shot latch that also serves as a handler and a task: handle and run both send a fixed
 * selector into dispatchInstance, where one branch stores a Throwable in failure and counts down
 * and another only counts down. The count starts at one, so whichever branch runs first releases
 * every thread blocked in await. The static helpers floorMod and reduceBooleans go through
 * dispatchHelper, which either computes a non-negative modular difference or folds a boolean array
 * from the right.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class CompletionLatch extends CountDownLatch implements Handler6, ThrowingTask {
	/**
	 * Null unless the recording branch has run; it is written before countDown, so a thread
	 * returning from await sees the stored value.
	 */
	public Throwable failure;

	public CompletionLatch()
	{
		// A count of one means a single countDown opens the latch; further countDown calls on an
		// open latch have no effect.
		super(1);
	}

	private Object dispatchInstance(int u, Object... a) {
		// The selector is reduced modulo a value derived from RandomSeeds.nextInt3(), and the
		// remainder picks the branch; any unmatched remainder returns null and changes nothing.
		switch (u % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 6163:
				this.failure = (Throwable)(Object)a[0];
				this.countDown();
				return null;
			case 4085:
				this.countDown();
				return null;
			default:
				return null;
		}
	}

	@Override
	public void handle(Object var1) throws Exception {dispatchInstance(586435, var1);}

	@Override
	public void run() {dispatchInstance(551387);}

	@Override
	public Object dispatch(int util, Object... a) {return dispatchInstance(util, a);}

	public static final int floorMod(int a, int b, int modulus) {return (Integer)dispatchHelper(461582, a, b, modulus);}

	public static final boolean reduceBooleans(boolean[] values, Folder operation) {return (Boolean)dispatchHelper(79131, values, operation);}

	public static Object dispatchHelper(int util, Object... a) {
		// Same selector reduction as dispatchInstance; unmatched remainders return null.
		switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			default:
				return null;
			case 2: {
				int var0 = (Integer)a[0];
				int var1 = (Integer)a[1];
				int var2 = (Integer)a[2];
				// Each operand is first brought into [0, var2), e.g. var0 = -1, var1 = 4, var2 = 3
				// gives left = 2, right = 1 and a result of 1; var2 of zero throws
				// ArithmeticException.
				int left = var0 % var2;
				if (left < 0)
				{
					left += var2;
				}
				int right = var1 % var2;
				if (right < 0)
				{
					right += var2;
				}
				// left - right lies strictly between -var2 and var2, so one addition is enough,
				// e.g. left 0, right 2, var2 3 gives -2, corrected to 1.
				int diff = (left - right) % var2;
				return diff < 0 ? diff + var2 : diff;
			}
			case 3: {
				boolean[] values = (boolean[])a[0];
				Folder operation = (Folder)a[1];
				short key = (short) (MaskSeed.value() ^ 0xffffde7f);
				short shift = (short) (MaskSeed.value() ^ 0xffff9fbe);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.fromCode(key + count + codec.toCode(ch) + shift);
					count++;
				}
				MessageTask.checkNotNull(values, new String(codes, 0, count));
				int operationSeed = ShiftSeed.value();
				int operationShift = ShiftSeed.value();
				MessageTask.checkNotNull(operation,
						MaskedStringDecoder.decode("", (short) (operationSeed ^ 0xffffd5f3), (short) (operationShift ^ 0xffffafd4)));
				// A negative result skips the fold and ends in the UnsupportedOperationException
				// below.
				int last = ResultCallable2.lastIndexOf(values);
				if (last >= 0) {
					// Fold from the right, starting with the last element
					int n = last - 1;
					boolean accumulator = values[last];
					// The running value is always the right operand: with last = 2 the result is
					// fold(0, values[0], fold(1, values[1], values[2])).
					while (n >= 0) {
						accumulator = (Boolean) operation.fold(n, values[n], accumulator);
						n--;
					}
					return accumulator;
				}
				short messageKey = (short) (ShiftSeed.value() ^ 0xffff938e);
				short messageShift = (short) (ShiftSeed.value() ^ 0xffff805e);
				int[] messageCodes = new int["".length()];
				CharCursor messageCursor = new CharCursor("");
				int messageCount = 0;
				while (messageCursor.hasNext()) {
					int ch = messageCursor.next();
					CharCodec codec = CharCodec.of(ch);
					messageCodes[messageCount] = codec.fromCode(codec.toCode(ch) - (messageKey + messageCount) + messageShift);
					messageCount++;
				}
				String message = new String(messageCodes, 0, messageCount);
				throw new UnsupportedOperationException(message);
			}
		}
	}
}
