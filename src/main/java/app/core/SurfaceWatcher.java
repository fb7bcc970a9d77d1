/*
 * Forwards SurfaceHolder lifecycle callbacks to the renderer of the PlayerContainer given at
 * construction, and offers a static helper that finds the largest element of an iterable. Each
 * callback passes a fixed integer and its arguments to invokeDispatch, where the integer modulo a
 * value mixed from DispatchKey.get() selects the case. Before forwarding, each case builds or
 * decodes a message string that is then dropped. In the creation case, after the renderer learns
 * the surface exists, a decoded event name also goes to the container's eventEmitter.
 */
package app.core;

import android.view.SurfaceHolder;

import java.util.Iterator;

public class SurfaceWatcher implements SurfaceHolder.Callback {

	public final PlayerContainer host;

	public SurfaceWatcher(PlayerContainer playerContainer) {
		this.host = playerContainer;
	}

	/**
	 * Returns null for an empty iterable; otherwise returns the greatest element by compareTo.
	 */
	public static final Comparable maxOrNull(Iterable iterable) {
		return (Comparable) invokeStaticDispatch(646214, iterable);
	}

	public static Object invokeStaticDispatch(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
		case 2: {
			Iterable iterable = (Iterable) objArr[0];
			// Decodes the parameter name for the null check.
			short seed = (short) (CipherSeed.get() ^ 0x5252);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				// offset starts at twice the seed and the loop below adds index to it, so each
				// code is raised by 2 * seed + index.
				int offset = seed + seed;
				int carry = index;
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				codes[index] = codec.fromCode(offset + code);
				index = (index & 1) + (index | 1);
			}
			ParamChecks.requireNonNull(iterable, new String(codes, 0, index));
			Iterator iterator = iterable.iterator();
			Comparable max;
			if (!iterator.hasNext()) {
				max = null;
			} else {
				// The first element seeds the maximum, and a later one replaces it only when
				// strictly greater, so ties keep the earliest: for [3, 7, 7] the result is the
				// first 7. Elements must be mutually comparable.
				max = (Comparable) iterator.next();
				while (iterator.hasNext()) {
					Comparable next = (Comparable) iterator.next();
					if (max.compareTo(next) < 0) {
						max = next;
					}
				}
			}
			return max;
		}
		default:
			return null;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
		invokeDispatch(637669, surfaceHolder, i, i2, i3);
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		invokeDispatch(479414, surfaceHolder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		invokeDispatch(565137, surfaceHolder);
	}

	// <editor-fold defaultstate="collapsed" desc="Dispatch">
	public Object dispatch(int i, Object...objArr) {
		return invokeDispatch(i, objArr);
	}

	private Object invokeDispatch(int i, Object...objArr) {
		switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
		case 4645: {
			SurfaceHolder surfaceHolder = (SurfaceHolder) objArr[0];
			// Arguments come in the order surfaceChanged passes them: holder, format, width,
			// height, with the ints boxed as Integer.
			int format = (Integer) objArr[1];
			int width = (Integer) objArr[2];
			int height = (Integer) objArr[3];
			PlayerContainer.getLabel();
			// Builds the size message; the result is not used.
			StringBuilder builder = new StringBuilder();
			int seed = CipherSeed.get();
			short mask = (short) ((seed | 0x964) & (~seed | ~2404));
			int seed2 = CipherSeed.get();
			short step = (short) ((seed2 | 0x6b4e) & (~seed2 | ~27470));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				int product = index * step;
				// (product | mask) & (~product | ~mask) is product ^ mask; the loop below then
				// adds the character code to it without using +.
				int value = (product | mask) & (~product | ~mask);
				while (code != 0) {
					int sum = value ^ code;
					code = (value & code) << 1;
					value = sum;
				}
				codes[index] = codec.fromCode(value);
				index = (index & 1) + (index | 1);
			}
			StringBuilder sizeBuilder = builder.append(new String(codes, 0, index)).append(width);
			int seed3 = DispatchKey.get();
			short base = (short) ((seed3 | 0x5803) & (~seed3 | ~22531));
			short shift = (short) (DispatchKey.get() ^ 0xe89);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasNext()) {
				int ch = cursor2.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				// Each code is lowered by base plus its position, then by shift.
				codes2[index2] = codec.fromCode(codec.toCode(ch) - (base + index2) - shift);
				index2++;
			}
			sizeBuilder.append(new String(codes2, 0, index2)).append(height).toString();
			// The renderer receives the same holder, format and size that the callback reported.
			this.host.renderer.onSurfaceChanged(surfaceHolder, format, width, height);
			break;
		}
		case 4646: {
			SurfaceHolder surfaceHolder = (SurfaceHolder) objArr[0];
			PlayerContainer.getLabel();
			// Decodes the log message; the result is not used.
			int seed = CipherMask.get();
			short mask = (short) ((seed | 0xffff9c8e) & (~seed | ~-25458));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				// ~index & mask | ~mask & index is index ^ mask, and (key & code) + (key | code)
				// on the next line is key + code.
				int key = ~index & mask | ~mask & index;
				codes[index] = codec.fromCode((key & code) + (key | code));
				index++;
			}
			new String(codes, 0, index);
			// The renderer is told the surface is available before the event is tracked.
			this.host.renderer.onSurfaceAvailable(surfaceHolder);
			Tracker3 tracker = this.host.eventEmitter;
			// Decodes the event name.
			int seed2 = CipherShift.get();
			short shift = (short) ((seed2 | 0xffffba64) & (~seed2 | ~-17820));
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasNext()) {
				int ch = cursor2.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				// offset becomes shift + shift, the first loop adds shift again and the second
				// adds index2, so each code is lowered by 3 * shift + index2; with shift 2 at
				// position 1 that is 7.
				int offset = shift + shift;
				int carry = shift;
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				int carry2 = index2;
				while (carry2 != 0) {
					int sum = offset ^ carry2;
					carry2 = (offset & carry2) << 1;
					offset = sum;
				}
				codes2[index2] = codec.fromCode(code - offset);
				index2 = (index2 & 1) + (index2 | 1);
			}
			tracker.track(new String(codes2, 0, index2));
			break;
		}
		case 4647: {
			SurfaceHolder surfaceHolder = (SurfaceHolder) objArr[0];
			PlayerContainer.getLabel();
			// Decodes the log message; the result is not used.
			int seed = CipherOffset.get();
			short mask = (short) (~-15023 & seed | ~seed & ~0x3aae);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				GlyphCodec codec = GlyphCodec.forChar(ch);
				int code = codec.toCode(ch);
				// Keys are taken from KeyTable.keys in a cycle, so position keys.length reuses the
				// first key.
				short[] keys = KeyTable.keys;
				short key = keys[index % keys.length];
				int offset = mask;
				int carry = index;
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				// (key | offset) & (~key | ~offset) is key ^ offset, which is subtracted from each
				// code.
				codes[index] = codec.fromCode(code - ((key | offset) & (~key | ~offset)));
				// Adds 1 to index without +, using the same carry method as the offset loop.
				int increment = 1;
				while (increment != 0) {
					int sum = index ^ increment;
					increment = (index & increment) << 1;
					index = sum;
				}
			}
			new String(codes, 0, index);
			// The renderer learns the surface is gone only after the message is decoded.
			this.host.renderer.onSurfaceDestroyed(surfaceHolder);
			break;
		}
		default:
			return null;
		}
		return null;
	}
	// </editor-fold>

}
