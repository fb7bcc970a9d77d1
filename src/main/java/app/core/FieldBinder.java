/*
 * Builds class and field names at runtime by shifting the code points of encoded literals with
 * keys mixed from several seed providers, then uses reflection to store or read the two strings.
 * The constructor writes the primary and secondary values through two such lookups, and the two
 * read methods repeat the lookups to return the current values. Every lookup, access or assignment
 * failure is swallowed. Two static helpers check their arguments with NullChecks and then either
 * feed each character of a sequence to a KeyExtractor or gather boxed short elements by index.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Holds two string values that are assigned and read reflectively, using class and field names decoded at runtime.
public class FieldBinder
{
	/**
	 * Kept as given. The constructor stores it before any reflective work, so it is set even when
	 * both lookups fail.
	 */
	public final CommandRegistry owner;
	public String Ǖ;
	public String _҅;
	public static long serialVersionUID = 396518478098735504L;
	
	public FieldBinder(CommandRegistry owner, String primary, String secondary)
	{
		this.owner = owner;
		// Decode the class and field that receive the first value.
		int classMix = 0x552b327a ^ 0x75b45fec;
		int classMask = classMix ^ 0xdf60edbe;
		int classSeed = RandomSeeds.nextInt3();
		int classOffset = OffsetSeeds.value();
		// Only the low 16 bits of the mixed value survive the short cast. This key and classShift
		// are applied to every code point of the class name below.
		short classKey = (short) (classOffset ^ classMask);
		short classShift = (short) (OffsetSeeds.value() ^ (~-2090824219 & classSeed | ~classSeed & 0x83608de5));
		// Sized by the literal's char count, which is never less than its code point count, so
		// each decoded code point has a slot.
		int[] classCodes = new int["".length()];
		CodePointCursor classCursor = new CodePointCursor("");
		int classLength = 0;
		while (classCursor.hasMore()) {
			int cp = classCursor.nextCodePoint();
			GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
			// Each code point's mapped value is lowered by classKey plus its index plus
			// classShift. For example, with classKey 5 and classShift 2, index 3 is lowered by 5 +
			// 3 + 2 = 10.
			classCodes[classLength] = mapper.fromValue(mapper.toValue(cp) - (classKey + classLength) - classShift);
			classLength++;
		}
		String primaryClass = new String(classCodes, 0, classLength);
		int fieldMix = 0x454d2090 ^ 0x76244da5;
		short fieldKey = (short) (MaskSeeds.value() ^ (fieldMix ^ 0xcc968d79));
		int[] fieldCodes = new int["".length()];
		CodePointCursor fieldCursor = new CodePointCursor("");
		int fieldLength = 0;
		while (fieldCursor.hasMore()) {
			int cp = fieldCursor.nextCodePoint();
			GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
			// Unlike the class loop, the key is XORed with the index and the result is added. With
			// fieldKey 8, index 1 adds 8 ^ 1 = 9.
			fieldCodes[fieldLength] = mapper.fromValue((fieldKey ^ fieldLength) + mapper.toValue(cp));
			fieldLength++;
		}
		String primaryField = new String(fieldCodes, 0, fieldLength);
		try {
			Class<?> type = Class.forName(primaryClass);
			Field field;
			if (true) {
				// getField finds only public fields, including inherited ones.
				field = type.getField(primaryField);
			} else {
				field = type.getDeclaredField(primaryField);
			}
			field.setAccessible(true);
			// The receiver is this instance, so the field must belong to a type FieldBinder is, or
			// be static. Otherwise set throws and the catch below keeps the value unassigned.
			field.set(this, primary);
		} catch (Throwable ignored) {
			// Lookup failures leave the field unchanged.
		}
		// Decode the class and field that receive the second value.
		int secondMix = 0xb53d7ffb ^ 0x4ac2c71c;
		short secondKey = (short) (secondMix ^ PaddingSeeds.value());
		int[] secondCodes = new int["".length()];
		CodePointCursor secondCursor = new CodePointCursor("");
		int secondLength = 0;
		while (secondCursor.hasMore()) {
			int cp = secondCursor.nextCodePoint();
			GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
			// Each code point is lowered by three times the key plus its index. With key 2, index
			// 4 is lowered by 10.
			int offset = secondKey + secondKey + secondKey + secondLength;
			secondCodes[secondLength] = mapper.fromValue(mapper.toValue(cp) - offset);
			secondLength++;
		}
		String secondaryClass = new String(secondCodes, 0, secondLength);
		int secondFieldMix = 0x31e274a4 ^ 0xce1d9866;
		int blend = BlendSeeds.value();
		// The field name comes from StringUnmasker with a single short key, not from an inline
		// loop.
		String secondaryField = StringUnmasker.decode("", (short) (secondFieldMix ^ blend));
		try {
			Class<?> type = Class.forName(secondaryClass);
			Field field;
			if (true) {
				field = type.getField(secondaryField);
			} else {
				field = type.getDeclaredField(secondaryField);
			}
			field.setAccessible(true);
			field.set(this, secondary);
		} catch (Throwable ignored) {
			// Lookup failures leave the field unchanged.
		}
	}
	
	public String readPrimaryField()
	{
		int classKey = OffsetSeeds.value() ^ (0xc3658fe3 ^ 0x2214c78f);
		int mix = MixSeeds.value();
		int classMix = 0x4d9899df ^ 0x25f366e6;
		int blend = BlendSeeds.value();
		// Two independent short keys are given to PairKeyDecoder, one mixed with BlendSeeds twice.
		String className = PairKeyDecoder.decode("", (short) (classKey ^ blend),
				(short) (BlendSeeds.value() ^ (classMix ^ mix)));
		int fieldKey = OffsetSeeds.value() ^ 0xe1717cd1;
		int offset = OffsetSeeds.value();
		String fieldName = SymbolDecoder.decode("", (short) (fieldKey ^ offset));
		Object value = null;
		try {
			Class<?> type = Class.forName(className);
			Field field;
			if (true) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			// The read runs on this instance, matching the receiver used when the constructor
			// wrote the value.
			value = field.get(this);
		} catch (Throwable ignored) {
			// Lookup failures yield null.
		}
		// The cast sits outside the try, so a field holding a non-String value throws
		// ClassCastException here instead of returning null.
		return (String) value;
	}
	
	public String readSecondaryField()
	{
		int mix = MixSeeds.value();
		short classKey = (short) (TweakSeeds.value() ^ (mix ^ 0x9794447e));
		int[] classCodes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int classLength = 0;
		while (cursor.hasMore()) {
			int cp = cursor.nextCodePoint();
			GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
			int offset = classKey + classLength;
			// This is the additive mirror of the constructor's subtraction: each code point is
			// raised by classKey plus its index.
			classCodes[classLength] = mapper.fromValue(offset + mapper.toValue(cp));
			classLength++;
		}
		String className = new String(classCodes, 0, classLength);
		int nameMix = 0x7f4a2859 ^ 0x7f4a21bd;
		int nameShift = (0x43f1a788 ^ 0x2b8ba2f4) ^ 0x687a0e70;
		int seedA = RandomSeeds.nextInt3();
		int seedB = RandomSeeds.nextInt3();
		// Each of the two keys mixes a fresh RandomSeeds value with its own constant.
		String fieldName = DualKeyDecoder.decode("", (short) (nameMix ^ seedA), (short) (seedB ^ nameShift));
		Object value = null;
		try {
			Class<?> type = Class.forName(className);
			Field field;
			if (true) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			value = field.get(this);
		} catch (Throwable ignored) {
			// Lookup failures yield null.
		}
		return (String) value;
	}
	
	/**
	 * Both arguments are checked before any work is done. Characters are then passed to extractKey
	 * one char at a time, in order, so a surrogate pair arrives as two calls.
	 */
	public static final void appendTo(CharSequence input, KeyExtractor collector) {
		int seed = RandomSeeds.nextInt3();
		NullChecks.checkParameter(input, LiteralDecoder.decode("", (short) (seed ^ 0x1bf4)));
		int mix = MixSeeds.value();
		short key = (short) (mix ^ 0x67c6);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int count = 0;
		while (cursor.hasMore()) {
			int cp = cursor.nextCodePoint();
			GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
			int value = mapper.toValue(cp);
			short[] table = ShortKeys.values;
			// The table key cycles by position. With a table of length 4, index 5 uses table[1].
			short tableKey = table[count % table.length];
			int offset = key + key + count;
			// The offset is twice the key plus the index, XORed with the table key, then added to
			// the mapped value.
			codes[count] = mapper.fromValue((offset ^ tableKey) + value);
			count++;
		}
		NullChecks.checkParameter(collector, new String(codes, 0, count));
		for (int i = 0; i < input.length(); i++) {
			collector.extractKey(input.charAt(i));
		}
	}
	
	public static final List selectElements(short[] src, Iterable indices) {
		int mask = MaskSeeds.value();
		NullChecks.checkParameter(src, TextRestorer.decode("", (short) (mask ^ -18582)));
		int salt = SaltSeeds.value();
		NullChecks.checkParameter(indices, StringRevealer.decode("", (short) (salt ^ 0xffffbaa3)));
		// When the helper reports zero, the shared list from EmptyLists is returned and the
		// indices are never iterated.
		int capacity = CollectionSizes.sizeOrDefault(indices, 10);
		if (capacity == 0) return EmptyLists.get();
		List result = new ArrayList<>(capacity);
		// Each element must be a Number. Any other type throws ClassCastException. Results keep
		// the order of indices, and duplicate indices produce duplicate entries.
		for (Number idx : (Iterable<Number>) indices) {
			result.add(ValueBoxes.wrap(ShortElements.at(src, idx.intValue())));
		}
		return result;
	}
}
