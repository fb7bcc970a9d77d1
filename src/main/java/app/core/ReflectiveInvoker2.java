/*
 * Holds five int settings and an int array, written together by a private configure method. The
 * constructor picks one of three presets by number. Each preset computes argument values from
 * constants and seed sources and builds a class name and a method name at run time. It then
 * reflectively invokes that method on the instance under construction, passing ints first and an
 * int array last. Any other preset number raises IllegalArgumentException. Two static helpers
 * stand apart from this state: trimTrailing cuts matching characters off the end of a sequence,
 * and reduceInts folds an int array from right to left through a combiner.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectiveInvoker2 {

	public int size;
	/**
	 * Derived from size by integer division, so a size of 5 gives 2 and -5 gives -2.
	 */
	public int halfSize;
	public int bound;
	public int offset;
	public int stride;
	/**
	 * configure stores the array as passed without copying, so writes to the caller's array show
	 * through here; getValues hands out a copy instead.
	 */
	public int[] values;

	/**
	 * Assigns all six fields at once; halfSize is computed from the size argument at this point
	 * only.
	 */
	private void configure(int size, int bound, int offset, int stride, int... values) {
		this.size = size;
		this.halfSize = size / 2;
		this.bound = bound;
		this.offset = offset;
		this.stride = stride;
		this.values = values;
	}

	// Returns the sequence without the trailing characters that match the predicate
	public static final CharSequence trimTrailing(CharSequence value, KeyExtractor extractor) {
		// Each null check gets its message from a decoder whose key mixes a fresh random int with
		// a constant.
		int valueSeed = MersenneTwisterRandom.randomInt();
		MessageTask.checkNotNull(value,
				StringDecoderB.decode("", (short) ((valueSeed | 0xffffa26b) & (~valueSeed | ~-23957))));
		int keySeed = MersenneTwisterRandom.randomInt();
		short key = (short) (~-26460 & keySeed | ~keySeed & ~0x675b);
		int stepSeed = MersenneTwisterRandom.randomInt();
		short step = (short) ((stepSeed | 0xffffe9c3) & (~stepSeed | ~-5693));
		// Builds the extractor's null-check message one character at a time: each code is encoded
		// by the codec chosen for it, offset by key XOR (position times step), then decoded into
		// the next slot.
		int[] nameChars = new int["".length()];
		StringCharReader reader = new StringCharReader("");
		int length = 0;
		while (reader.hasNext()) {
			int code = reader.nextChar();
			CodecBase codec = CodecBase.forCode(code);
			int encoded = codec.encodeStep(code);
			int shift = length * step;
			nameChars[length] = codec.decodeStep((~key & shift | ~shift & key) + encoded);
			// length + 1 without the + operator
			int carry = 1;
			while (carry != 0) {
				int sum = length ^ carry;
				carry = (length & carry) << 1;
				length = sum;
			}
		}
		// Both arguments are checked before any trimming, so a null extractor fails even when the
		// value is empty.
		MessageTask.checkNotNull(extractor, new String(nameChars, 0, length));
		// Scans from the last character backwards; an empty value skips the loop and returns an
		// empty sequence.
		int index = value.length() - 1;
		if (index >= 0) {
			while (true) {
				// index - 1 without the - operator
				int borrow = -1;
				// previous is taken before the test so the loop can tell when index 0 has just
				// been examined.
				int previous = index;
				while (borrow != 0) {
					int sum = previous ^ borrow;
					borrow = (previous & borrow) << 1;
					previous = sum;
				}
				// The extractor's result is cast to Boolean and unboxed, so a null result throws
				// NullPointerException and any other type a ClassCastException. The first
				// character from the right that fails the predicate ends the scan.
				if (!(Boolean) extractor.extractKey(value.charAt(index))) {
					// Adds one so the kept prefix includes the failing character. Example: "ab  "
					// with a space test matches at 3 and 2, fails at 1, and returns subSequence(0,
					// 2), which is "ab".
					int increment = 1;
					while (increment != 0) {
						int sum = index ^ increment;
						increment = (index & increment) << 1;
						index = sum;
					}
					return value.subSequence(0, index);
				}
				// Reached only after the character at index matched; when index 0 matched too,
				// previous is -1 and nothing is kept.
				if (previous < 0) {
					break;
				}
				index = previous;
			}
		}
		return (CharSequence) "";
	}

	// Folds the values from the last one to the first; null when there are none
	public static final Counter reduceInts(int[] values, Combiner combiner) {
		// The values null-check message reduces each encoded code by key plus its position plus
		// step before decoding.
		short key = (short) (IntSource.nextValue() ^ 0xffffe966);
		int stepSeed = IntSource.nextValue();
		short step = (short) ((stepSeed | 0xffff875c) & (~stepSeed | ~-30884));
		int[] valuesNameChars = new int["".length()];
		StringCharReader valuesReader = new StringCharReader("");
		int valuesNameLength = 0;
		while (valuesReader.hasNext()) {
			int code = valuesReader.nextChar();
			CodecBase codec = CodecBase.forCode(code);
			int encoded = codec.encodeStep(code);
			int shift = key;
			int carry = valuesNameLength;
			while (carry != 0) {
				int sum = shift ^ carry;
				carry = (shift & carry) << 1;
				shift = sum;
			}
			valuesNameChars[valuesNameLength] = codec.decodeStep(encoded - shift - step);
			// (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3, for n = 3 it is 1 + 3.
			valuesNameLength = (valuesNameLength & 1) + (valuesNameLength | 1);
		}
		MessageTask.checkNotNull(values, new String(valuesNameChars, 0, valuesNameLength));
		int combinerSeed = MersenneTwisterRandom.randomInt();
		// The combiner message adds this random-derived key XOR the position to each encoded code.
		short combinerKey = (short) (~-26379 & combinerSeed | ~combinerSeed & ~0x670a);
		int[] combinerNameChars = new int["".length()];
		StringCharReader combinerReader = new StringCharReader("");
		int combinerNameLength = 0;
		while (combinerReader.hasNext()) {
			int code = combinerReader.nextChar();
			CodecBase codec = CodecBase.forCode(code);
			combinerNameChars[combinerNameLength] = codec.decodeStep((combinerKey ^ combinerNameLength) + codec.encodeStep(code));
			int carry = 1;
			while (carry != 0) {
				int sum = combinerNameLength ^ carry;
				carry = (combinerNameLength & carry) << 1;
				combinerNameLength = sum;
			}
		}
		MessageTask.checkNotNull(combiner, new String(combinerNameChars, 0, combinerNameLength));
		// An empty array returns null rather than a Counter, so callers must test the result.
		int lastIndex = values.length - 1;
		if (lastIndex < 0) {
			return null;
		}
		// lastIndex - 1 without the - operator
		int borrow = -1;
		int index = lastIndex;
		while (borrow != 0) {
			int sum = index ^ borrow;
			borrow = (index & borrow) << 1;
			index = sum;
		}
		// The fold starts from the last element while index already points one below it, so a
		// single-element array skips the loop and returns that element.
		int accumulator = ClickHandler46.valueAt(values, lastIndex);
		for (; index >= 0; index--) {
			// Each step passes the current element first and the running total second, and casts
			// the result to Counter. Example with addition over {1, 2, 3}: 3, then combine(2, 3) =
			// 5, then combine(1, 5) = 6.
			accumulator = ((Counter) combiner.combine(Counter.of(ClickHandler46.valueAt(values, index)),
					Counter.of(accumulator))).value();
		}
		return Counter.of(accumulator);
	}

	// Picks a preset and applies it through configure(), looked up by reflection
	public ReflectiveInvoker2(int preset) throws Throwable {
		// Every case breaks only after the reflective call returns normally and otherwise throws,
		// so no case falls into the next; numbers other than 1 to 3 reach default.
		switch (preset) {
		case 1: {
			// Evaluates to 4: 0x5fe1a1ef ^ 0x49f6c296 is 0x16176379, and XOR with 0x1617637d
			// leaves 4.
			int sizeArg = 0x5fe1a1ef ^ 0x49f6c296 ^ 0x1617637d;
			int boundSeed = MaskSeed.get();
			int boundArg = ~-1747612907 & boundSeed | ~boundSeed & 0x97d58b15;
			int offsetArg = (0x2303837d | 0x2303837a) & (~587432829 | ~587432826);
			int strideSeed = ShiftSeed.get();
			int strideMask = ~1957550234 & 0x75c47ad9 | ~1975810777 & 0x74add89a;
			int strideArg = (strideSeed | strideMask) & (~strideSeed | ~strideMask);
			// Preset 1 passes a one-element array; presets 2 and 3 pass two elements.
			int[] valuesArg = { 8 };
			int classSeed = MaskSeed.get();
			int classMask = ~-253037277 & 0x673f5053 | ~1732202579 & 0xf0eaf523;
			int classBits = (classSeed | classMask) & (~classSeed | ~classMask);
			int classOffset = OffsetSeed.get();
			short classKey = (short) (~classBits & classOffset | ~classOffset & classBits);
			short classStep = (short) (OffsetSeed.get() ^ (0x6f217534 | 0x6f2147c4) & (~1864463668 | ~1864452036));
			// Assembles the class name like the messages above, subtracting (position times step)
			// XOR key from each encoded code.
			int[] classChars = new int["".length()];
			StringCharReader classReader = new StringCharReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int code = classReader.nextChar();
				CodecBase codec = CodecBase.forCode(code);
				int encoded = codec.encodeStep(code);
				int shift = classLength * classStep;
				classChars[classLength] = codec.decodeStep(encoded - ((shift | classKey) & (~shift | ~classKey)));
				int carry = 1;
				while (carry != 0) {
					int sum = classLength ^ carry;
					carry = (classLength & carry) << 1;
					classLength = sum;
				}
			}
			// Class.forName throws ClassNotFoundException if the built name matches no class, and
			// the constructor lets it propagate.
			Class<?> cls = Class.forName(new String(classChars, 0, classLength));
			// The size masks reduce to 1 | 4, so five slots; int[] goes in slot 4 (0xc5 ^ 0xc1),
			// and two int slots are indexed through seed values.
			Class[] types = new Class[~729938246 & 0x2b81f943 | ~729938243 & 0x2b81f946];
			types[0] = int.class;
			types[1] = int.class;
			int thirdSeed = ScaleSeed.get();
			int thirdMask = 0x15e07240 ^ 0xdc16fc63;
			types[~thirdMask & thirdSeed | ~thirdSeed & thirdMask] = int.class;
			int fourthSeed = IndexSeed.get();
			int fourthMask = (0x42055505 | 0xd5917906) & (~1107645701 | ~-711886586);
			types[(fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)] = int.class;
			types[0x294accc5 ^ 0x294accc1] = int[].class;
			// Five arguments in the types' order: size, bound, offset, stride, then the array at
			// slot 4 (the masks reduce to 4).
			Object[] args = new Object[(0x2ab734e2 | 0x2ab734e7) & (~716649698 | ~716649703)];
			args[0] = sizeArg;
			args[1] = boundArg;
			args[MaskSeed.get() ^ 0x97d58b03] = offsetArg;
			args[(0x4bf85a03 | 0x4bf85a00) & (~1274567171 | ~1274567168)] = strideArg;
			args[~1838075501 & 0x6d8ece69 | ~1838075497 & 0x6d8ece6d] = valuesArg;
			int methodMask = IntSource.nextValue() ^ 0xf45a51b7;
			int methodSeed = ShiftSeed.get();
			short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
			short methodStep = (short) (ShiftSeed.get() ^ (0x264e445f ^ 0xd9b1c92e));
			int[] methodChars = new int["".length()];
			StringCharReader methodReader = new StringCharReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int code = methodReader.nextChar();
				CodecBase codec = CodecBase.forCode(code);
				int shifted = codec.encodeStep(code) - ((methodKey & methodLength) + (methodKey | methodLength));
				int carry = methodStep;
				while (carry != 0) {
					int sum = shifted ^ carry;
					carry = (shifted & carry) << 1;
					shifted = sum;
				}
				methodChars[methodLength] = codec.decodeStep(shifted);
				methodLength = (methodLength & 1) + (methodLength | 1);
			}
			// getDeclaredMethod matches exact parameter types, so the slots hold int.class
			// although args holds boxed Integers, which invoke unboxes.
			Method declaredMethod = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), types);
			try {
				// Needed so invoke can call a private method such as configure.
				declaredMethod.setAccessible(true);
				// Runs on the object being constructed, so the method's field writes land on this
				// instance.
				declaredMethod.invoke(this, args);
				break;
			} catch (InvocationTargetException e) {
				// Rethrows the invoked method's own exception, which is why the constructor
				// declares Throwable; reflection failures such as IllegalAccessException pass
				// through unwrapped.
				throw e.getCause();
			}
		}
		case 2: {
			int sizeSeed = ShiftSeed.get();
			int sizeArg = ~23700039 & sizeSeed | ~sizeSeed & 0x169a247;
			int boundArg = ~276311967 & 0x10782f8a | ~276311946 & 0x10782f9f;
			int offsetSeed = MersenneTwisterRandom.randomInt();
			int offsetArg = (offsetSeed | 0x1e8e9222) & (~offsetSeed | ~512660002);
			int strideMask = 0x6b66ac5f ^ 0x5abd29f0;
			int strideArg = ~836470188 & strideMask | ~strideMask & 0x31db85ac;
			int classKeyBits = IndexSeed.get() ^ (~-840122694 & 0x5a788fe2 | ~1517850594 & 0xcdecbeba);
			int classStepSeed = IndexSeed.get();
			int classStepMask = (0x301bb0e6 | 0xa78fe95d) & (~807121126 | ~-1483740835);
			int classStepBits = ~classStepMask & classStepSeed | ~classStepSeed & classStepMask;
			short classKey = (short) (IndexSeed.get() ^ classKeyBits);
			int classStepOffset = IndexSeed.get();
			// Preset 2 gets its class name from a two-key decoder rather than an inline loop.
			Class<?> cls = Class.forName(ClassNameCipher.decode("", classKey,
					(short) ((classStepOffset | classStepBits) & (~classStepOffset | ~classStepBits))));
			int typesMask = 0x5cbbe252 ^ 0x697bf479;
			Class[] types = new Class[(typesMask | 0x35c0162e) & (~typesMask | ~901781038)];
			types[0] = int.class;
			types[1] = int.class;
			int thirdMask = ~1990761042 & 0x41ed03e4 | ~1106052068 & 0x76a89a52;
			types[(thirdMask | 0x374599b4) & (~thirdMask | ~927308212)] = int.class;
			types[~530776878 & 0x1fa3032d | ~530776877 & 0x1fa3032e] = int.class;
			int fifthMask = ~278638849 & 0x67e478fc | ~1743026428 & 0x109bb101;
			types[(fifthMask | 0x777fc9f9) & (~fifthMask | ~2004863481)] = int[].class;
			int argsMask = (0x1c44fa3f | 0x65b52b3) & (~474282559 | ~106648243);
			Object[] args = new Object[(argsMask | 0x1a1fa889) & (~argsMask | ~438282377)];
			args[0] = sizeArg;
			args[1] = boundArg;
			args[~1581016846 & 0x5e3c670c | ~1581016844 & 0x5e3c670e] = offsetArg;
			int strideIndexSeed = MersenneTwisterRandom.randomInt();
			args[~512660009 & strideIndexSeed | ~strideIndexSeed & 0x1e8e9229] = strideArg;
			int valuesIndexSeed = MaskSeed.get();
			// A fresh two-element array goes directly into the last argument slot.
			args[(valuesIndexSeed | 0x97d58b05) & (~valuesIndexSeed | ~-1747612923)] = new int[] { 9, 12 };
			int methodSeed = IndexSeed.get();
			int methodMask = ~1099599872 & 0x29e12609 | ~702621193 & 0x418a9000;
			// The method name comes from a second two-key decoder, each key mixing ShiftSeed with
			// a seed or constant.
			Method declaredMethod = cls.getDeclaredMethod(MemberNameCipher.decode("",
					(short) (ShiftSeed.get() ^ (methodSeed | methodMask) & (~methodSeed | ~methodMask)),
					(short) (ShiftSeed.get() ^ (~-869033223 & 0x33cc229b | ~869016219 & 0xcc339af9))), types);
			try {
				declaredMethod.setAccessible(true);
				declaredMethod.invoke(this, args);
				break;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		case 3: {
			int sizeMask = (0x59b2838d | 0x375457ec) & (~1504871309 | ~928274412);
			int sizeArg = (sizeMask | 0x6ee6d469) & (~sizeMask | ~1860621417);
			int boundArg = 0x14c553d ^ 0x14c5524;
			int offsetSeed = OffsetSeed.get();
			int offsetArg = (offsetSeed | 0x7c9f01ea) & (~offsetSeed | ~2090795498);
			int strideArg = IntSource.nextValue() ^ (~2104641393 & 0x76d7f192 | ~1993863570 & 0x7d724771);
			int[] valuesArg = { 12, 16 };
			int classKeyMask = (0x4fe7fc91 | 0x4fe7f060) & (~1340603537 | ~1340600416);
			int classStepSeed = OffsetSeed.get();
			int classStepMask = ~2090800120 & classStepSeed | ~classStepSeed & 0x7c9f13f8;
			int classKeySeed = LengthSeed.get();
			short classKey = (short) ((classKeySeed | classKeyMask) & (~classKeySeed | ~classKeyMask));
			int classStepOffset = LengthSeed.get();
			short classStep = (short) ((classStepOffset | classStepMask) & (~classStepOffset | ~classStepMask));
			int[] classChars = new int["".length()];
			StringCharReader classReader = new StringCharReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int code = classReader.nextChar();
				CodecBase codec = CodecBase.forCode(code);
				int encoded = codec.encodeStep(code);
				// Preset 3 adds a per-position key from a shared table, cycling through it with
				// classLength % table.length; an empty table would make that a division by zero.
				short[] table = JsonMapAccessor.decodeTable;
				short tableKey = table[classLength % table.length];
				int shift = classLength * classStep;
				int carry = classKey;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				// The table key is XORed with (position times step) plus classKey, the sum formed
				// by the carry loop above.
				classChars[classLength] = codec.decodeStep(encoded - (tableKey ^ shift));
				classLength++;
			}
			Class<?> cls = Class.forName(new String(classChars, 0, classLength));
			int typesMask = (0xd112e9b | 0x28e734c5) & (~219229851 | ~686240965);
			Class[] types = new Class[~636885595 & typesMask | ~typesMask & 0x25f61a5b];
			types[0] = int.class;
			types[1] = int.class;
			int thirdSeed = IntSource.nextValue();
			int thirdMask = (0x2e658e06 | 0x25c038e4) & (~778407430 | ~633354468);
			types[(thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)] = int.class;
			types[IndexSeed.get() ^ (0x6109f26 ^ 0x9184b325)] = int.class;
			types[~1074492346 & 0x400b73be | ~1074492350 & 0x400b73ba] = int[].class;
			int argsMask = (0x6cf78a37 | 0x30b85158) & (~1828162103 | ~817385816);
			Object[] args = new Object[~1548737386 & argsMask | ~argsMask & 0x5c4fdb6a];
			args[0] = sizeArg;
			args[1] = boundArg;
			int offsetIndexSeed = LengthSeed.get();
			args[(offsetIndexSeed | 0xa2271c0) & (~offsetIndexSeed | ~170029504)] = offsetArg;
			int strideIndexMask = ~55177167 & 0x27d1c070 | ~668057712 & 0x349efcf;
			args[~613953468 & strideIndexMask | ~strideIndexMask & 0x24982fbc] = strideArg;
			args[(0xa0e97a2 | 0xa0e97a6) & (~168728482 | ~168728486)] = valuesArg;
			int methodSeed = MaskSeed.get();
			// Preset 3 resolves the method name through a single-key decoder.
			Method declaredMethod = cls.getDeclaredMethod(SingleKeyCipher.decode("",
					(short) (IndexSeed.get() ^ (~-1747588314 & methodSeed | ~methodSeed & 0x97d5eb26))), types);
			try {
				declaredMethod.setAccessible(true);
				declaredMethod.invoke(this, args);
				break;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		default: {
			int keyMask = ShiftSeed.get() ^ (~-1913388730 & 0x73624792 | ~1935820690 & 0x8df40146);
			int stepMask = IntSource.nextValue() ^ (0x6a739923 ^ 0x9e29824f);
			int keySeed = MersenneTwisterRandom.randomInt();
			int stepSeed = MersenneTwisterRandom.randomInt();
			// Builds the error text for an unknown preset; this path performs no class or method
			// lookup.
			String message = MessageCipher.decode("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)),
					(short) (~stepMask & stepSeed | ~stepSeed & stepMask));
			throw new IllegalArgumentException(message);
		}
		}
	}

	public int[] getValues() {
		// Copies the full stored array, so changes to the result never reach the values field.
		return Arrays.copyOf(values, values.length);
	}
}
