/*
 * Runs a message loop for an EventDispatcher5 on whichever thread executes run(): the thread
 * prepares its Looper, stores a new PlaybackHandler in the dispatcher's handler field, then blocks
 * in Looper.loop(). Static helpers sort part of a long array and search an Object array backward,
 * and like run() they pass a numeric id to a switch-based dispatcher.
 */
package app.core;

import android.os.Looper;

public final class LooperThread implements Runnable {
	public final EventDispatcher5 target;

	public LooperThread(EventDispatcher5 target) {
		this.target = target;
	}

	public static final void sort(long[] array, int start, int end) {
		dispatch(316514, array, start, end);
	}

	public static Object dispatch(int id, Object... args) {
		// The branch is chosen by the remainder of id modulo a mask mixed with
		// RandomSeeds.nextInt3(), so each wrapper's id must line up with that value.
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			long[] array = (long[]) args[0];
			int start = (Integer) args[1];
			int end = (Integer) args[2];
			short s = (short) (SeedGenerator.getSeed() ^ 0x7114);
			int seed = SeedGenerator.getSeed();
			short s2 = (short) ((seed | 0x15a8) & (~seed | ~5544));
			// Decodes the argument-check message.
			int[] a2 = new int["".length()];
			StringCharReader rdr = new StringCharReader("");
			int idx = 0;
			while (rdr.hasNext()) {
				int cur = rdr.nextChar();
				CodecBase cb = CodecBase.forCode(cur);
				int n = cb.encodeStep(cur);
				short k = app.core.JsonMapAccessor.decodeTable[idx % app.core.JsonMapAccessor.decodeTable.length];
				int m = idx * s2;
				int carry = s;
				// The carry loop adds s to idx * s2 with XOR, AND and shift; for example m = 3,
				// carry = 1 becomes m = 2, carry = 2, then m = 0, carry = 4, then m = 4.
				while (carry != 0) {
					int v = m ^ carry;
					carry = (m & carry) << 1;
					m = v;
				}
				a2[idx] = cb.decodeStep(n - (k ^ m));
				idx++;
			}
			MessageTask.checkNotNull(array, new String(a2, 0, idx));
			// sortRange receives end - 1, so a caller range of 2..5 reaches it as 2..4.
			ArrayUtils11.sortRange(array, start, end - 1);
			return null;
		}
		case 3: {
			Object[] array = (Object[]) args[0];
			Object element = args[1];
			int seed = RandomSeeds.nextInt3();
			short s = (short) (~14408 & seed | ~seed & 0x3848);
			// Decodes the argument-check message.
			int[] a2x = new int["".length()];
			StringCharReader rdrx = new StringCharReader("");
			int idx2x = 0;
			while (rdrx.hasNext()) {
				int cur2x = rdrx.nextChar();
				CodecBase cbx = CodecBase.forCode(cur2x);
				a2x[idx2x] = cbx.decodeStep(cbx.encodeStep(cur2x) - (s ^ idx2x));
				// (a & 1) + (a | 1) equals a + 1, so idx2x counts the decoded characters.
				idx2x = (idx2x & 0x1) + (idx2x | 0x1);
			}
			MessageTask.checkNotNull(array, new String(a2x, 0, idx2x));

			// Null is matched by identity and other values through EventHandler2.safeEquals; both
			// scans start at the last slot, so with duplicates the highest matching index wins,
			// and -1 means no match.
			if (element == null) {
				for (int k2 = array.length - 1; k2 >= 0; k2--) {
					if (array[k2] == null) {
						return k2;
					}
				}
			} else {
				for (int k2 = array.length - 1; k2 >= 0; k2--) {
					if (EventHandler2.safeEquals(element, array[k2])) {
						return k2;
					}
				}
			}
			return -1;
		}
		default:
			return null;
		}
	}

	public static final int indexOf(Object[] array, Object target) {
		return (Integer) dispatch(52755, array, target);
	}

	private Object dispatchLooper(int id, Object... args) {
		switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 4085: {
			EventDispatcher5 eventDispatcher5 = target;
			// prepare() comes first so this thread has a Looper while PlaybackHandler is created;
			// loop() then blocks, so run() returns only after the loop ends.
			Looper.prepare();
			eventDispatcher5.handler = new PlaybackHandler(eventDispatcher5);
			Looper.loop();
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public final void run() {
		dispatchLooper(300815);
	}

	public Object invoke(int id, Object... args) { return dispatchLooper(id, args); }
}
