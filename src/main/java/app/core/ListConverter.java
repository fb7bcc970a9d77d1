/*
 * Serves two roles. As a listener tied to one player and one index, setListener goes through
 * dispatch to VideoPlayerController.startPlayback for that index. It also has two static helpers,
 * reached through dispatchStatic. decodeIterable null-checks a CharSequence, builds three
 * delimiter strings and splits the text on them through TextSplitter.splitToSequence. decodeList
 * null-checks an int array and an extractor, then maps each element through the extractor into a
 * new list. Each branch is chosen by its call key reduced modulo a value derived from
 * DispatchSeed; a key that matches no case returns null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListConverter implements DispatchCallback {
	public final VideoPlayerController player;
	/**
	 * Fixed at construction; it is the position passed to startPlayback.
	 */
	public final int index;

	// Routes a call key to its implementation.
	public Object dispatch(int num, Object... arr) {
		switch (num % (0x7c9f1820 ^ DispatchSeed.get())) {
            	case 6551:
		{
			PropertyMap pe = (PropertyMap) arr[0];
			// Playback starts at the index captured in the constructor, whatever event arrived.
			VideoPlayerController.startPlayback(player, index);
			break;
		}
            default:
                return null;
        }
        return null;
    }

	public ListConverter(VideoPlayerController player, int index) {
		this.player = player;
		this.index = index;
	}

	public static final ElementIterable decodeIterable(java.lang.CharSequence charVal) {
		ElementIterable charValc = (ElementIterable) dispatchStatic(560492,charVal);
		return charValc;
	}

	public static final List decodeList(int[] arrayVal, KeyExtractor extractor) {
		List arrayValc = (List) dispatchStatic(296733,arrayVal,extractor);
		return arrayValc;
	}

	public Object invoke(int num, Object... arr) {
		return dispatch(num, arr);
	}

	// Routes a call key to its static implementation.
	public static Object dispatchStatic(int num, Object... arr) {
		Object obj;
		switch (num % (0x7c9f1820 ^ DispatchSeed.get())) {
            	case 2:
		{
			java.lang.CharSequence charVal = (java.lang.CharSequence) arr[0];
			int intSeed = IntSource.nextInt();
			// A null text fails here with a decoded message, before any delimiter is built.
			NodeMap.requireNonNull(charVal,
					KeyedDecoder.decode("", (short) (~-11062 & intSeed | ~intSeed & ~0x2b35),
					(short) (IntSource.nextInt() ^ 0xffffc5c6)));
			short key = (short) (OffsetSource.get() ^ 0xb87);
			short step = (short) (OffsetSource.get() ^ 0x2a67);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int value = shifter.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				short tableKey = keys[index % keys.length];
				int scaled = index * step;
				// (scaled & key) + (scaled | key) is scaled + key, so position i gets the offset i
				// * step + key. With step 2 and key 5, position 3 gives 11.
				int offset = (scaled & key) + (scaled | key);
				// Each code point is lowered by the table key XORed with that offset.
				chars[index] = shifter.toChar(value - (~offset & tableKey | ~tableKey & offset));
				index = (index & 1) + (index | 1);
			}
			String firstDelimiter = new String(chars, 0, index);
			int shiftSeed = ShiftSource.get();
			String secondDelimiter = ValueDecoder.decode("", (short) (~-16780 & shiftSeed | ~shiftSeed & ~0x418b));
			int saltSeed = SaltSource.get();
			short thirdKey = (short) (~-25788 & saltSeed | ~saltSeed & ~0x64bb);
			int stepSeed = SaltSource.get();
			short thirdStep = (short) (~-8155 & stepSeed | ~stepSeed & ~0x1fda);
			int[] thirdChars = new int["".length()];
			CodePointReader thirdReader = new CodePointReader("");
			int thirdIndex = 0;
			while (thirdReader.hasNext()) {
				int codePoint = thirdReader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int value = shifter.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				short tableKey = keys[thirdIndex % keys.length];
				// The carry loop adds index * thirdStep to twice thirdKey, so the third string's
				// offset is 2 * key + i * step.
				int sum = thirdKey + thirdKey;
				int carry = thirdIndex * thirdStep;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// The first operand is the XOR of tableKey and sum. Unlike the first delimiter,
				// this string adds the mask to the code point instead of subtracting it.
				thirdChars[thirdIndex] = shifter.toChar(((tableKey | sum) & (~tableKey | ~sum)) + value);
				thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
			}
			// The split itself is done by TextSplitter; this branch only supplies the text and the
			// three delimiter strings in a fixed order.
			obj = TextSplitter.splitToSequence(charVal, new String[]{firstDelimiter, secondDelimiter, new String(thirdChars, 0, thirdIndex)}, false, 0, 6, null);
			break;
		}
		case 3:
		{
			int[] arrayVal = (int[]) arr[0];
			KeyExtractor extractor = (KeyExtractor) arr[1];
			// Both shorts come from the same DispatchSeed value, each XORed with a different
			// constant.
			short key = (short) (DispatchSeed.get() ^ 0x6e6c);
			short addend = (short) (DispatchSeed.get() ^ 0x2758);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int value = shifter.toValue(codePoint);
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				int shifted = sum + value;
				// (shifted & addend) + (shifted | addend) is shifted + addend, so each code point
				// gains key + index + addend.
				chars[index] = shifter.toChar((shifted & addend) + (shifted | addend));
				int increment = 1;
				// This loop is index += 1 done with XOR and carry. From 3 it goes to partial 2
				// with carry 2, then partial 0 with carry 4, then 4.
				while (increment != 0) {
					int partial = index ^ increment;
					increment = (index & increment) << 1;
					index = partial;
				}
			}
			// The int array is checked before the extractor, so a call where both are null reports
			// the array.
			NodeMap.requireNonNull(arrayVal, new String(chars, 0, index));
			int offsetSeed = OffsetSource.get();
			short extractorKey = (short) (~19621 & offsetSeed | ~offsetSeed & 0x4ca5);
			int stepSeed = OffsetSource.get();
			short extractorStep = (short) (~6486 & stepSeed | ~stepSeed & 0x1956);
			int[] extractorChars = new int["".length()];
			CodePointReader extractorReader = new CodePointReader("");
			int extractorIndex = 0;
			while (extractorReader.hasNext()) {
				int codePoint = extractorReader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int value = shifter.toValue(codePoint);
				int scaled = extractorIndex * extractorStep;
				// The masked expression is the XOR of extractorKey and index * extractorStep; it
				// is subtracted from each code point.
				extractorChars[extractorIndex] = shifter.toChar(value - (~extractorKey & scaled | ~scaled & extractorKey));
				extractorIndex = (extractorIndex & 1) + (extractorIndex | 1);
			}
			NodeMap.requireNonNull(extractor, new String(extractorChars, 0, extractorIndex));
			// Capacity is set to the array length. An empty array gives an empty list, and the
			// extractor is never called.
			Collection arrayValc = (Collection) new ArrayList<>(arrayVal.length);
			int length = arrayVal.length;
			int position = 0;
			while (position < length) {
				// Each int is boxed and passed to the extractor, and whatever the extractor
				// returns, null included, is added as it is.
				arrayValc.add(extractor.extractKey(Boxing.boxInt(ArrayAccess.get(arrayVal, position))));
				int increment = 1;
				while (increment != 0) {
					int partial = position ^ increment;
					increment = (position & increment) << 1;
					position = partial;
				}
			}
			obj = (List) arrayValc;
			break;
		}
            default:
                return null;
        }
        return obj;
    }

	@Override
	@Default
	public void setListener(PropertyMap event) {
		// The event goes in as arr[0]; it reaches startPlayback only if this fixed key lands on
		// the playback case after the modulo.
		dispatch(454943,event);
	}
}
