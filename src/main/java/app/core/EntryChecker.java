/*
 * Pairs arrays of long values with items, and checks ZIP entries against a map of expected long
 * values keyed by a salted, mixed key derived from each entry's text. pairEntries forwards to
 * dispatch with a call code, and dispatch picks its branch from a remainder whose divisor comes
 * from a seed. verifyEntry reads a salt and a counter from static fields by reflection and builds
 * a ByteArrayKey. It adds the key's first byte to the counter and writes the result to another
 * static field. It then removes the matching expected value from the map and compares it with
 * values that reflective getters return on the entry, and also on a copy when a flag field's low
 * bit is set. The map is consumed, so a second call for the same entry finds no record and passes.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

public class EntryChecker {
	public static double scale;
	public static String text = "";

	@SuppressWarnings("unchecked")
	public static final List<ValuePair> pairEntries(long[] values, Iterable<?> items) {
		return (List<ValuePair>) dispatch(263763, values, items);
	}

	public static Object dispatch(int call, Object... args) {
		// The divisor is 0x7c9f1820 XORed with a seed. Java's % keeps the dividend's sign, so a
		// non-negative call code gives a non-negative remainder, and a divisor of zero throws
		// ArithmeticException.
		switch (call % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3: {
			// Pairs each value with the item at the same position, stopping at the shorter input
			long[] values = (long[]) args[0];
			Iterable<?> items = (Iterable<?>) args[1];
			// Key for the character loop that builds the message passed to the null check on
			// values.
			short valuesKey = (short) (Sequence.nextInt() ^ 0xffffe345);
			int[] valuesCodes = new int["".length()];
			StringCharReader valuesReader = new StringCharReader("");
			int valuesLength = 0;
			// Builds the message one character at a time through CharCodec, offsetting each code
			// by twice the key plus the character's index.
			while (valuesReader.hasNext()) {
				int ch = valuesReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int doubled = valuesKey;
				int carry = valuesKey;
				// Carry-propagating addition: XOR adds without carries and AND shifted left is the
				// carry, repeated until no carry is left. With key 3: partial 0, carry 6, then
				// partial 6, carry 0, so doubled ends at 6, which is key + key.
				while (carry != 0) {
					int partial = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = partial;
				}
				int sum = doubled + valuesLength;
				// Adds the character code to sum by the same carry loop, so the stored code is
				// decodeStep(2*key + index + code).
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				valuesCodes[valuesLength] = codec.decodeStep(sum);
				// (n & 1) + (n | 1) equals n + 1. For n = 2 it is 0 + 3 = 3, and for n = 3 it is 1
				// + 3 = 4.
				valuesLength = (valuesLength & 1) + (valuesLength | 1);
			}
			NullChecks.checkNotNull(values, new String(valuesCodes, 0, valuesLength));
			short itemsBase = (short) (Texts.nextInt() ^ 0xece);
			int itemsSeed = Texts.nextInt();
			// 22282 is 0x570a, and ~a & b | ~b & a is a ^ b, so the step is the seed XOR 0x570a,
			// truncated to a short.
			short itemsStep = (short) (~22282 & itemsSeed | ~itemsSeed & 0x570a);
			int[] itemsCodes = new int["".length()];
			StringCharReader itemsReader = new StringCharReader("");
			int itemsLength = 0;
			while (itemsReader.hasNext()) {
				int ch = itemsReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int scaled = itemsLength * itemsStep;
				// shift is itemsBase XOR (index * itemsStep), so each character gets its own
				// offset.
				int shift = ~itemsBase & scaled | ~scaled & itemsBase;
				// (a & b) + (a | b) equals a + b, so this decodes shift + code.
				itemsCodes[itemsLength] = codec.decodeStep((shift & code) + (shift | code));
				itemsLength = (itemsLength & 1) + (itemsLength | 1);
			}
			NullChecks.checkNotNull(items, new String(itemsCodes, 0, itemsLength));
			int length = values.length;
			// The initial capacity is the smaller of the size hint and values.length, so an empty
			// values array starts the list at capacity 0.
			ArrayList<ValuePair> pairs = new ArrayList<>(Math.min(MessageWriter.sizeOrDefault(items, 10), length));
			int index = 0;
			// Iteration follows items. Leftover values are never visited, and the check below
			// drops leftover items.
			for (Object item : items) {
				if (index >= length) {
					break;
				}
				// Each long is boxed and turned into a BinaryDecoder key before it is paired, so
				// pairs hold keys, not raw longs.
				BinaryDecoder boxed = BinaryDecoder.toKey(BinaryDecoder.boxLong(values[index]));
				pairs.add(new ValuePair(boxed, item));
				// Same n + 1 identity as above, using (1 | index).
				index = (index & 1) + (1 | index);
			}
			return pairs;
		}
		default:
			return null;
		}
	}

	/**
	 * Checks an entry against the value recorded for its derived key; entries without a record pass.
	 * Failed reflective field lookups are ignored and leave the read value null.
	 */
	public static boolean verifyEntry(ZipEntry entry, Map<ByteArrayKey, Long> expectedValues) throws Throwable {
		// The salt owner name and field name are decoded with keys made from seed calls XORed with
		// fixed masks. Each seed call is made fresh here.
		int saltMask = Texts.nextInt() ^ (0xfaac11 ^ 0xf5270954);
		int saltSeed = SeedGenerator.getSeed();
		int saltSeedMask = ~-660621209 & 0x260980f9 | ~638157049 & 0xd89fb867;
		String saltOwner = LookupHelper.convertChars("", (short) (TextMappingUtil.nextInt5() ^ saltMask),
				(short) (TextMappingUtil.nextInt5() ^ (~saltSeedMask & saltSeed | ~saltSeed & saltSeedMask)));
		String saltFieldName = NameDecoder.decodeName("",
				(short) (SeedStore.classSeed() ^ ((0x300ee7e0 | 0x1c6e7c2d) & (~806283232 | ~477002797) ^ 0x2c60fd66)));
		Object saltValue = null;
		// Any failure while loading the class or reading the field is swallowed, and saltValue
		// stays null.
		try {
			Class<?> saltClass = Class.forName(saltOwner);
			Field field;
			if (0 != 0) {
				field = saltClass.getField(saltFieldName);
			} else {
				// getDeclaredField finds fields of any access declared on that class itself, but
				// not inherited ones, so setAccessible is needed before reading a private field.
				field = saltClass.getDeclaredField(saltFieldName);
			}
			field.setAccessible(true);
			// get(null) reads a static field. An instance field would throw here and be caught,
			// leaving the salt null.
			saltValue = field.get(null);
		} catch (Throwable e) {
		}
		byte[] salt = (byte[]) saltValue;
		Class<?> entryClass = Class.forName(CipherUtils.decryptString("",
				(short) (RandomSeeds.nextInt3() ^ (0x156c0bf1 ^ 0x156c09bb))));
		Class<?>[] textTypes = new Class<?>[0];
		Object[] textArgs = new Object[0];
		int textMask = 0x3ab1da6a ^ 0xc54e26bb;
		int textSeed = SeedGenerator.getSeed();
		// getMethod with no parameter types finds a public zero-argument method, which may be
		// inherited. It is then invoked on the entry.
		Method textGetter = entryClass.getMethod(MethodNames.decode("", (short) (~textMask & textSeed | ~textSeed & textMask)), textTypes);
		Object entryText;
		try {
			textGetter.setAccessible(true);
			entryText = textGetter.invoke(entry, textArgs);
		} catch (InvocationTargetException e) {
			// Unwrapping the InvocationTargetException lets the getter's own exception reach the
			// caller instead of the reflection wrapper.
			throw e.getCause();
		}
		// Key material is the salt followed by the UTF-8 bytes of the entry text. A non-String
		// result throws ClassCastException here.
		byte[] keyBytes = ByteArrayUtils.concat(salt, ((String) entryText).getBytes(StandardCharsets.UTF_8));
		ByteArrayKey key = new ByteArrayKey(ResourcesWrapper.mixBytes(keyBytes));
		int stateMask = 0x4424b36d ^ 0x156de928;
		int stateMix = (stateMask | 0xaeb69e11) & (~stateMask | ~-1363763695);
		int stateSeed = SeedState.getSeedIndex();
		// (a | b) & (~a | ~b) is a ^ b, so the key is the seed XOR stateMix, truncated to a short.
		short stateKey = (short) ((stateSeed | stateMix) & (~stateSeed | ~stateMix));
		int[] stateCodes = new int["".length()];
		StringCharReader stateReader = new StringCharReader("");
		int stateLength = 0;
		while (stateReader.hasNext()) {
			int ch = stateReader.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int code = codec.encodeStep(ch);
			int doubled = stateKey;
			int carry = stateKey;
			while (carry != 0) {
				int partial = doubled ^ carry;
				carry = (doubled & carry) << 1;
				doubled = partial;
			}
			// The carry loop above gives 2*key, so tripled is 3*key. The next line adds the index
			// using the same (a & b) + (a | b) sum.
			int tripled = doubled + stateKey;
			int sum = (tripled & stateLength) + (tripled | stateLength);
			while (code != 0) {
				int partial = sum ^ code;
				code = (sum & code) << 1;
				sum = partial;
			}
			stateCodes[stateLength] = codec.decodeStep(sum);
			stateLength = (stateLength & 1) + (stateLength | 1);
		}
		String stateOwner = new String(stateCodes, 0, stateLength);
		int stateFieldMask = ~1715106463 & 0x663a03e1 | ~1715078113 & 0x663a729f;
		int stateFieldSeed = SeedStore.classSeed();
		String stateFieldName = ToggleState.decodeString("", (short) (~stateFieldMask & stateFieldSeed | ~stateFieldSeed & stateFieldMask));
		Object stateValue = null;
		try {
			Class<?> stateClass = Class.forName(stateOwner);
			Field field;
			if (0 != 0) {
				field = stateClass.getField(stateFieldName);
			} else {
				field = stateClass.getDeclaredField(stateFieldName);
			}
			field.setAccessible(true);
			stateValue = field.get(null);
		} catch (Throwable e) {
		}
		// Unlike the salt, a missing counter is not tolerated: a null stateValue throws
		// NullPointerException on unboxing.
		long state = (Long) stateValue;
		// bytes[0] is a byte widened with sign extension. A first byte of 0xF0 adds -16, not 240.
		long addend = key.bytes[0];
		// Adds addend to state by carry propagation. Overflow wraps exactly like ordinary long
		// addition.
		while (addend != 0L) {
			long partial = state ^ addend;
			addend = (state & addend) << 1;
			state = partial;
		}
		String targetOwner = BlockingFuture.decodeString("",
				(short) (Texts.nextInt() ^ (~1682232073 & 0x6444ac9a | ~1682222234 & 0x6444d309)));
		int targetMask = (0x2404dfe4 | 0xdbfb0940) & (~604299236 | ~-604305088);
		int targetSeed = SeedGenerator.getSeed();
		String targetFieldName = UserCheckboxListener.decodeField("", (short) ((targetSeed | targetMask) & (~targetSeed | ~targetMask)));
		Long boxedState = state;
		// The counter is written back before the map lookup, so it advances even for entries that
		// have no record. A failed write is swallowed and the update is lost.
		try {
			Class<?> targetClass = Class.forName(targetOwner);
			Field field;
			if (0 != 0) {
				field = targetClass.getField(targetFieldName);
			} else {
				field = targetClass.getDeclaredField(targetFieldName);
			}
			field.setAccessible(true);
			field.set(null, boxedState);
		} catch (Throwable e) {
		}
		// remove consumes the record, so each key is checked once. A later call with the same key
		// returns true at the next check.
		Long stored = expectedValues.remove(key);
		if (stored == null) {
			return true;
		}
		long storedValue = stored;
		int valueOwnerMask = (0x53cc0e6f | 0x15c98f5c) & (~1405881967 | ~365530972);
		int valueOwnerMix = ~1174791930 & valueOwnerMask | ~valueOwnerMask & 0x4605e6fa;
		int valueOwnerSeed = RandomSeeds.nextInt3();
		Class<?> valueClass = Class.forName(ResourceStrings.decodeText("", (short) ((valueOwnerSeed | valueOwnerMix) & (~valueOwnerSeed | ~valueOwnerMix))));
		Class<?>[] valueTypes = new Class<?>[0];
		Object[] valueArgs = new Object[0];
		int valueNameMask = 0x525a3211 ^ 0x4a01651f;
		int valueNameMix = (valueNameMask | 0x185b394e) & (~valueNameMask | ~408631630);
		int valueStepMask = 0x5b1358ce ^ 0x474bc52c;
		int valueStepMix = ~475569362 & valueStepMask | ~valueStepMask & 0x1c589cd2;
		int valueNameSeed = RandomSeeds.nextInt3();
		int valueStepSeed = RandomSeeds.nextInt3();
		Method valueGetter = valueClass.getMethod(IntRangeIterator.decrypt("", (short) ((valueNameSeed | valueNameMix) & (~valueNameSeed | ~valueNameMix)),
				(short) ((valueStepSeed | valueStepMix) & (~valueStepSeed | ~valueStepMix))), valueTypes);
		Object entryValue;
		try {
			valueGetter.setAccessible(true);
			entryValue = valueGetter.invoke(entry, valueArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		// Unboxing a null getter result throws NullPointerException. On a mismatch the record has
		// already been removed from the map.
		if (storedValue != ((Long) entryValue).longValue()) {
			return false;
		}
		// Count of expected values still left after this entry's record was removed. It feeds the
		// setter argument and the check value below.
		int remaining = expectedValues.size();
		int flagOwnerMask = 0x2bb910ce ^ 0x664cd5ac;
		int flagStepMask = 0x2db888b6 ^ 0xd2476e32;
		short flagOwnerKey = (short) (Sequence.nextInt() ^ (~-1307935194 & flagOwnerMask | ~flagOwnerMask & 0xb20a7e26));
		int flagStepSeed = Sequence.nextInt();
		String flagOwner = StringUnmasker.unmask("", flagOwnerKey, (short) ((flagStepSeed | flagStepMask) & (~flagStepSeed | ~flagStepMask)));
		int flagFieldMask = (0x64f1b0d2 | 0x64f1a7aa) & (~1693561042 | ~1693558698);
		int flagFieldSeed = Texts.nextInt();
		short flagFieldKey = (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask));
		int[] flagCodes = new int["".length()];
		StringCharReader flagReader = new StringCharReader("");
		int flagLength = 0;
		while (flagReader.hasNext()) {
			int ch = flagReader.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Each code is shifted down by index XOR the key, and the loop below it adds 1 to the
			// index by carry propagation.
			flagCodes[flagLength] = codec.decodeStep(codec.encodeStep(ch) - (~flagLength & flagFieldKey | ~flagFieldKey & flagLength));
			int carry = 1;
			while (carry != 0) {
				int partial = flagLength ^ carry;
				carry = (flagLength & carry) << 1;
				flagLength = partial;
			}
		}
		String flagFieldName = new String(flagCodes, 0, flagLength);
		Object flagValue = null;
		try {
			Class<?> flagClass = Class.forName(flagOwner);
			Field field;
			if (0 != 0) {
				field = flagClass.getField(flagFieldName);
			} else {
				field = flagClass.getDeclaredField(flagFieldName);
			}
			field.setAccessible(true);
			flagValue = field.get(null);
		} catch (Throwable e) {
		}
		// A null flagValue throws NullPointerException here. When the low bit is clear, all
		// remaining checks are skipped and the entry passes.
		if ((((Long) flagValue).longValue() & 1L) == 1L) {
			int copyMask = (0x28d8d3fe | 0x5742cf90) & (~685298686 | ~1463996304);
			int copyMix = (copyMask | 0x8065ce8f) & (~copyMask | ~-2140811633);
			short copyKey = (short) (TextMappingUtil.nextInt5() ^ (0x2d5507dc | 0xd2aaa870) & (~760547292 | ~-760567696));
			int copySeed = TextMappingUtil.nextInt5();
			Class<?> copyClass = Class.forName(NameUnscrambler.unscramble("", copyKey,
					(short) (~copyMix & copySeed | ~copySeed & copyMix)));
			Class<?>[] copyTypes = new Class<?>[1];
			int paramMask = 0x2d6da518 ^ 0xd2923e2b;
			int paramMix = ~1946250265 & 0x5348e27b | ~1397285499 & 0x74016c19;
			int paramStepMix = ~-659142886 & paramMix | ~paramMix & 0xd8b6471a;
			int paramSeed = Sequence.nextInt();
			int paramStepSeed = Sequence.nextInt();
			copyTypes[0] = Class.forName(TypeNameCodec.decode("",
					(short) (~paramMask & paramSeed | ~paramSeed & paramMask), (short) ((paramStepSeed | paramStepMix) & (~paramStepSeed | ~paramStepMix))));
			Object[] copyArgs = {entry};
			// Looks up a public constructor taking one parameter of the decoded type and calls it
			// with the entry, so the copy is built before the setter below runs.
			Constructor<?> constructor = copyClass.getConstructor(copyTypes);
			Object copyObject;
			try {
				constructor.setAccessible(true);
				copyObject = constructor.newInstance(copyArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ZipEntry copy = (ZipEntry) copyObject;
			long remainingCount = remaining;
			int setterOwnerMask = (0x7e1d28a9 | 0x7e1d23e0) & (~2115840169 | ~2115838944);
			int setterOwnerStepMask = (0x619f44db | 0x619f318b) & (~1637827803 | ~1637822859);
			int setterOwnerSeed = SeedStore.classSeed();
			int setterOwnerStepSeed = SeedStore.classSeed();
			Class<?> setterClass = Class.forName(OwnerNameCodec.decode("",
					(short) ((setterOwnerSeed | setterOwnerMask) & (~setterOwnerSeed | ~setterOwnerMask)),
					(short) ((setterOwnerStepSeed | setterOwnerStepMask) & (~setterOwnerStepSeed | ~setterOwnerStepMask))));
			Class<?>[] setterTypes = {long.class};
			// ~a & b | ~b & a is a ^ b, so the argument is (storedValue ^ remaining) masked by a
			// constant.
			Object[] setterArgs = {(~storedValue & remainingCount | ~remainingCount & storedValue) & ((0x1fe67f8c82bbbc3cL | 0xe8ce434a5e3e7b4L)
					& (~2298664901284707388L | ~1048463728043091892L) ^ 0x116a9bb8d8a7a477L)};
			int setterNameMask = ~427389283 & 0x7983ec6a | ~2038688874 & 0x19797163;
			int setterNameMix = (setterNameMask | 0x9f052bc1) & (~setterNameMask | ~-1627051071);
			int setterStepMask = (0x2410096b | 0x6dcfaf4e) & (~605030763 | ~1842327374);
			int setterStepMix = (setterStepMask | 0xb62018c8) & (~setterStepMask | ~-1239410488);
			int setterNameSeed = IntSource.nextInt();
			int setterStepSeed = IntSource.nextInt();
			Method setter = setterClass.getMethod(MemberNameCodec.decode("", (short) (~setterNameMix & setterNameSeed | ~setterNameSeed & setterNameMix),
					(short) (~setterStepMix & setterStepSeed | ~setterStepSeed & setterStepMix)), setterTypes);
			try {
				setter.setAccessible(true);
				// The setter runs on the original entry, not on the copy built above.
				setter.invoke(entry, setterArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int checkOwnerMask = (0x21697073 | 0x21697ac2) & (~560558195 | ~560560834);
			int checkOwnerSeed = Texts.nextInt();
			short checkOwnerKey = (short) ((checkOwnerSeed | checkOwnerMask) & (~checkOwnerSeed | ~checkOwnerMask));
			int[] checkOwnerCodes = new int["".length()];
			StringCharReader checkOwnerReader = new StringCharReader("");
			int checkOwnerLength = 0;
			while (checkOwnerReader.hasNext()) {
				int ch = checkOwnerReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int doubled = checkOwnerKey;
				int carry = checkOwnerKey;
				while (carry != 0) {
					int partial = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = partial;
				}
				// The stored code is decodeStep(2*key + index + code). Here the index advances
				// with a plain ++.
				checkOwnerCodes[checkOwnerLength] = codec.decodeStep(doubled + checkOwnerLength + code);
				checkOwnerLength++;
			}
			Class<?> checkClass = Class.forName(new String(checkOwnerCodes, 0, checkOwnerLength));
			Class<?>[] checkTypes = new Class<?>[0];
			Object[] checkArgs = new Object[0];
			int checkBaseMask = (0x7369ca80 | 0x41795113) & (~1936312960 | ~1098469651);
			int checkBaseMix = ~-839970097 & checkBaseMask | ~checkBaseMask & 0xcdef12cf;
			int checkStepMix = 0x296e3a77 ^ 0x25dd3738 ^ 0xf34c9d65;
			int checkBaseSeed = Sequence.nextInt();
			short checkBase = (short) (~checkBaseMix & checkBaseSeed | ~checkBaseSeed & checkBaseMix);
			int checkStepSeed = Sequence.nextInt();
			short checkStep = (short) (~checkStepMix & checkStepSeed | ~checkStepSeed & checkStepMix);
			int[] checkNameCodes = new int["".length()];
			StringCharReader checkNameReader = new StringCharReader("");
			int checkNameLength = 0;
			while (checkNameReader.hasNext()) {
				int ch = checkNameReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int scaled = checkNameLength * checkStep;
				// Offsets each code by (index * step) XOR base, then advances the index by the
				// carry loop.
				checkNameCodes[checkNameLength] = codec.decodeStep(((scaled | checkBase) & (~scaled | ~checkBase)) + code);
				int carry = 1;
				while (carry != 0) {
					int partial = checkNameLength ^ carry;
					carry = (checkNameLength & carry) << 1;
					checkNameLength = partial;
				}
			}
			Method checkGetter = checkClass.getMethod(new String(checkNameCodes, 0, checkNameLength), checkTypes);
			Object checkObject;
			try {
				checkGetter.setAccessible(true);
				checkObject = checkGetter.invoke(entry, checkArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			long checkValue = (Long) checkObject;
			long invertedStored = ~storedValue;
			long remainingLong = remaining;
			long checkMask = ~5157843495312597896L & 0x20ee4569acf2c083L | ~2372910373846302851L & 0x47945754e12aa388L;
			// a + b - (a | b) equals a & b (6 and 3: 9 - 7 = 2), and -1L - x is ~x. So this
			// reduces to (storedValue ^ remaining) & (checkMask ^ the literal), which matches the
			// shape of the setter's argument above. The entry's getter must return that value.
			if (checkValue != (-1L - (-1L - (invertedStored + remainingLong - (invertedStored | remainingLong)) & -1L - (~remaining & storedValue))
					& ((checkMask | 0x677a123db2279cf4L) & (~checkMask | ~7456292189256522996L)))) {
				return false;
			}
			int copyOwnerMask = (0x53452b71 | 0x6b57c016) & (~1397042033 | ~1800912918) ^ 0xc7ed7c25;
			int copyOwnerSeed = SeedGenerator.getSeed();
			Class<?> copyGetterClass = Class.forName(LookupHelper.convertChars("", (short) (~copyOwnerMask & copyOwnerSeed | ~copyOwnerSeed & copyOwnerMask),
					(short) (SeedGenerator.getSeed() ^ (~-1593277902 & 0x5ef77fcd | ~1593278413 & 0xa1088232))));
			Class<?>[] copyGetterTypes = new Class<?>[0];
			Object[] copyGetterArgs = new Object[0];
			int copyNameMask = 0x47015854 ^ 0x470120db;
			int copyNameSeed = RandomSeeds.nextInt3();
			short copyNameKey = (short) (~copyNameMask & copyNameSeed | ~copyNameSeed & copyNameMask);
			int[] copyNameCodes = new int["".length()];
			StringCharReader copyNameReader = new StringCharReader("");
			int copyNameLength = 0;
			while (copyNameReader.hasNext()) {
				int ch = copyNameReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int shift = (copyNameKey | copyNameLength) & (~copyNameKey | ~copyNameLength);
				copyNameCodes[copyNameLength] = codec.decodeStep((shift & code) + (shift | code));
				int carry = 1;
				while (carry != 0) {
					int partial = copyNameLength ^ carry;
					carry = (copyNameLength & carry) << 1;
					copyNameLength = partial;
				}
			}
			Method copyGetter = copyGetterClass.getMethod(new String(copyNameCodes, 0, copyNameLength), copyGetterTypes);
			Object copyValue;
			try {
				copyGetter.setAccessible(true);
				// The copy's getter is compared with the stored value, so the copy must still
				// report it after the setter changed the original entry.
				copyValue = copyGetter.invoke(copy, copyGetterArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			if (((Long) copyValue).longValue() != storedValue) {
				return false;
			}
			long invertedValue = ~storedValue;
			long resetMask = (0x5c61e176f2a0fa05L | 0x18015ac1d6274398L) & (~6656849625223330309L | ~1729763520455066520L);
			long resetMix = ~4927144390678824546L & resetMask | ~resetMask & 0x4460bbb7db784662L;
			// a + b - (a | b) is a & b again, so resetValue is ~storedValue & resetMix.
			long resetValue = invertedValue + resetMix - (invertedValue | resetMix);
			int resetOwnerMask = ~1011122563 & 0x62cb9031 | ~1657507889 & 0x3c448183;
			int resetOwnerMix = (resetOwnerMask | 0xa170eebe) & (~resetOwnerMask | ~-1586434370);
			int resetOwnerSeed = Sequence.nextInt();
			short resetOwnerKey = (short) (~resetOwnerMix & resetOwnerSeed | ~resetOwnerSeed & resetOwnerMix);
			int[] resetOwnerCodes = new int["".length()];
			StringCharReader resetOwnerReader = new StringCharReader("");
			int resetOwnerLength = 0;
			while (resetOwnerReader.hasNext()) {
				int ch = resetOwnerReader.nextChar();
				CharCodec codec = CharCodec.forCode(ch);
				int code = codec.encodeStep(ch);
				int doubled = resetOwnerKey + resetOwnerKey;
				int tripled = (doubled & resetOwnerKey) + (doubled | resetOwnerKey);
				// Each code is shifted down by 3*key + index.
				resetOwnerCodes[resetOwnerLength] = codec.decodeStep(code - ((tripled & resetOwnerLength) + (tripled | resetOwnerLength)));
				resetOwnerLength++;
			}
			Class<?> resetClass = Class.forName(new String(resetOwnerCodes, 0, resetOwnerLength));
			Class<?>[] resetTypes = {long.class};
			Object[] resetArgs = {resetValue};
			int resetNameMask = 0x74ebac11 ^ 0x7e4ca1b2;
			int resetNameMix = (resetNameMask | 0xf558d16d) & (~resetNameMask | ~-178728595);
			int resetNameSeed = TextMappingUtil.nextInt5();
			Method resetter = resetClass.getMethod(MethodNames.decode("", (short) (~resetNameMix & resetNameSeed | ~resetNameSeed & resetNameMix)), resetTypes);
			try {
				resetter.setAccessible(true);
				// The reset value goes to the copy, not to the entry, so the entry keeps what the
				// earlier setter gave it.
				resetter.invoke(copy, resetArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Class<?> verifyClass = Class.forName(ClassNameCodec.decode("",
					(short) (SeedGenerator.getSeed() ^ (0x72da92a3 ^ 0x8d253909))));
			Class<?>[] verifyTypes = new Class<?>[0];
			Object[] verifyArgs = new Object[0];
			Method verifyGetter = verifyClass.getMethod(ToggleState.decodeString("",
					(short) (Sequence.nextInt() ^ ((~1461945690 & 0x6efb938e | ~1861981070 & 0x5723855a) ^ 0xc627f9bd))),
					verifyTypes);
			Object verifyValue;
			try {
				verifyGetter.setAccessible(true);
				verifyValue = verifyGetter.invoke(copy, verifyArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// -1L - ~storedValue is storedValue, and -1L - (~resetMix | storedValue) is resetMix &
			// ~storedValue, which equals resetValue. The copy's getter must therefore return
			// exactly what the reset call was given.
			if (((Long) verifyValue).longValue() != -1L - (-1L - resetMix | -1L - ~storedValue)) {
				return false;
			}
		}
		// Reached when the flag bit was clear, or when every check on the entry and the copy
		// matched.
		return true;
	}

   public static String prefix;
}
