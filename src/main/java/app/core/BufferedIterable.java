/*
 * Exposes a publisher as a blocking Java Iterable and holds two static helpers, one that maps each
 * char of a sequence through a combiner and one that checks a byte range. Every public method
 * passes a fixed code to one of two switch dispatchers. The dispatcher reduces that code modulo a
 * value built from DispatchKey.nextInt3() and runs the matching branch, or returns null when no
 * branch matches. The iterator branch creates a new BlockingQueueIterator of capacity bufferSize
 * and subscribes it to the shared source each time it runs.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BufferedIterable<T> implements Iterable<T> {

	public final Publisher<? extends T> source;
	/**
	 * Capacity handed to each BlockingQueueIterator; this class does not check it.
	 */
	public final int bufferSize;

	public BufferedIterable(Publisher<? extends T> source, int bufferSize) {
		this.source = source;
		this.bufferSize = bufferSize;
	}

	public static Object dispatchStatic(int n, Object ... args) {
		List lastResult = null;
		// The branch is picked by n modulo the key-derived value, so the same public code can only
		// reach one case; codes that match no case return null.
		switch (n % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 3: {
			CharSequence sequence = (CharSequence) args[0];
			Combiner mapper = (Combiner) args[1];
			int sequenceKey = PadSource.value();
			ParameterChecks.checkNotNull(sequence, TagDecoder.decode("", (short) (sequenceKey ^ 0x64de)));
			// decode the null-check message
			int saltKey = SaltSource.value();
			short salt = (short) ~(saltKey ^ 0x42cb);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				// Each message code point is shifted by three times the salt plus its own index,
				// so a repeated character gets a different value at each position.
				codePoints[count] = codec.encode(salt + salt + salt + count + decoded);
				count++;
			}
			ParameterChecks.checkNotNull(mapper, new String(codePoints, 0, count));

			Collection<Object> chars = new ArrayList<>(sequence.length());
			// index and i0 advance together, so the combiner gets each char with its zero-based
			// position; for "ab" it calls combine(0,'a') and then combine(1,'b').
			for (int index = 0, i0 = 0; i0 < sequence.length(); index++, i0++) {
				char c = sequence.charAt(i0);
				chars.add(mapper.combine(index, c));
			}
			// The list holds one result per char, in order; an empty sequence yields an empty
			// list.
			lastResult = (List) chars;
			break;
		}
		case 2: {
			byte[] bytes = (byte[]) args[0];
			int offset = (int) args[1];
			int end = (int) args[2];
			// decode the null-check message
			int saltKey = ShiftSource.value();
			short salt = (short) (saltKey ^ 0xfffff24f);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				codePoints[count] = codec.encode(decoded - (salt + salt + salt + count));
				count++;
			}
			ParameterChecks.checkNotNull(bytes, new String(codePoints, 0, count));
			// The range is checked against bytes.length before RangeValidator sees the array; this
			// branch leaves lastResult null.
			CheckRange.checker.checkRange(offset, end, bytes.length);
			RangeValidator.validate(bytes, offset, end);
			break;
		}
		default:
			return null;
		}
		return lastResult;
	}

	private Object dispatch(int n, Object ... args) {
		switch (n % (0x7c9f1820 ^ DispatchKey.nextInt3())) {
		case 2961: {
			BlockingQueueIterator<T> lastResult = new BlockingQueueIterator<T>(bufferSize);
			// The queue is built before subscribing, so it exists before the source can push items
			// into it.
			source.subscribe(lastResult);
			return lastResult;
		}
		default:
			return null;
		}
	}

	@Override
	public Iterator<T> iterator() {
		return (Iterator<T>) dispatch(101871);
	}

	public static final void validateRange(byte[] bytes, int offset, int end) {
		dispatchStatic(626432, bytes, offset, end);
	}

	public static final List mapChars(CharSequence chars, Combiner mapper) {
		return (List) dispatchStatic(224199, chars, mapper);
	}

	public Object invoke(int n, Object ... args) {
		return dispatch(n, args);
	}

}
