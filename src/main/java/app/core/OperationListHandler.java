/*
 * Turns a received list of operations into ScriptConfig entries on the owning MotpOperationManager
 * and reports the outcome through the owner's event bus. register optionally clears the owner's
 * list, converts each operation, counts those needing a PIN, and stores the with-PIN and
 * without-PIN counts under the HOME navigation path. It then posts one event chosen by whether
 * more data is available, followed by a NumericUtils event. attach stores the error info on the
 * owner and posts exactly one event: IntFilter for a matching CONFLICT message,
 * MissingOperationsEvent otherwise.
 */
package app.core;

import es.telsania.app.service.motp.ListaOperacionesSalida;
import es.telsania.app.service.motp.Operacion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OperationListHandler implements Receiver2<ListaOperacionesSalida> {
	public final MotpOperationManager owner;
	/**
	 * When true, register replaces the owner's operation list before adding; when false, converted
	 * operations are appended to the list the owner already holds.
	 */
	public final boolean reset;

	public OperationListHandler(MotpOperationManager owner, boolean z) {
		this.owner = owner;
		this.reset = z;
	}

	// Groups the ids by the selected key, each group holding the transformed ids.
	public static final Map groupIdsByKey(int[] ids, KeyExtractor keySelector, KeyExtractor valueTransform) {
		// A LinkedHashMap keeps groups in the order their keys first appear; if ids 0 and 2 share
		// a key and id 1 does not, that key comes first with two transformed ids.
		Map map = new LinkedHashMap<>();
		int length = ids.length;
		for (int i = 0; i < length; i++) {
			int id = UIntValue.of(ids[i]);
			Object key = keySelector.extractKey(UIntValue.box(id));
			Object group = map.get(key);
			// The first id seen for a key creates that key's list; later ids with the same key
			// append to it.
			if (group == null) {
				group = new ArrayList<>();
				map.put(key, group);
			}
			((List) group).add(valueTransform.extractKey(new UIntValue(id)));
		}
		return map;
	}

	public static final long[] toLongArray(Collection collection) {
		// The array is sized up front and filled in iteration order; an element that is not a
		// Number throws ClassCastException, and a null element throws NullPointerException.
		long[] result = new long[collection.size()];
		Iterator iterator = collection.iterator();
		int i = 0;
		while (iterator.hasNext()) {
			result[i] = ((Number) iterator.next()).longValue();
			i++;
		}
		return result;
	}

	@Override
	public void attach(ErrorInfo errorInfo) {
		// Stored before the check so the owner holds the latest error info whichever event
		// follows.
		this.owner.trackSelector = errorInfo;
		// Only a CONFLICT whose message equals the string built below posts IntFilter; every other
		// case falls through to MissingOperationsEvent.
		if (this.owner.trackSelector.connectionState == ResultCode.CONFLICT) {
			String message = this.owner.trackSelector.getMessage();
			// Decode the obfuscated message to compare against.
			short seed = (short) (ShiftSeed.get() ^ 0xffffb8fa);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int n = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharCodec codec = CharCodec.forChar(c);
				int decoded = codec.decode(c);
				// (a & b) + (a | b) equals a + b, so this shift is seed + n and each built
				// character is its decoded value plus seed + n.
				int shift = (seed & n) + (seed | n);
				chars[n] = codec.encode((shift & decoded) + (shift | decoded));
				n++;
			}
			if (new String(chars, 0, n).equals(message)) {
				this.owner.eventBusHelper.postEvent(new IntFilter());
				return;
			}
		}
		this.owner.eventBusHelper.postEvent(new MissingOperationsEvent());
	}

	@Override // app.core.Receiver2
	public void register(TaggedValue<ListaOperacionesSalida> taggedValue) {
		TaggedValue<ListaOperacionesSalida> taggedValue2 = taggedValue;
		if (this.reset) {
			this.owner.operations = new ArrayList();
		}
		int i2 = 0;
		// Each operation yields exactly one ScriptConfig, added to the owner's list in the order
		// received.
		for (Operacion operation : taggedValue2.value.getOperacion()) {
			ScriptConfig scriptConfig = new ScriptConfig();
			// Null fields become empty strings, so these ScriptConfig fields are never null.
			scriptConfig.suffix = operation.getIdOperacion() != null ? operation.getIdOperacion() : "";
			scriptConfig.source = operation.getIdCasoUso() != null ? operation.getIdCasoUso() : "";
			scriptConfig.date = operation.getFechaAlta() != null ? operation.getFechaAlta() : "";
			scriptConfig.type = operation.getHoraAlta() != null ? operation.getHoraAlta() : "";
			scriptConfig.prefix = operation.getTextoFirma() != null ? operation.getTextoFirma() : "";
			scriptConfig.name = operation.getTextoInformacion() != null ? operation.getTextoInformacion() : "";
			scriptConfig.key = operation.getDescripcion() != null ? operation.getDescripcion() : "";
			boolean requiresPin;
			// A missing RequierePIN means no PIN; otherwise it is compared case-insensitively with
			// a string built character by character.
			if (operation.getRequierePIN() != null) {
				String requierePIN = operation.getRequierePIN();
				// Decode the obfuscated value that marks a PIN as required.
				int maskSeed = MaskSeed.get();
				short s1 = (short) (~-13891 & maskSeed | ~maskSeed & ~0x3642);
				int maskSeed2 = MaskSeed.get();
				short s2 = (short) ((maskSeed2 | 0xffffddee) & (~maskSeed2 | ~-8722));
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharCodec codec = CharCodec.forChar(c);
					// Each character is moved by s1 + n - s2, so the offset grows by one per
					// position.
					chars[n] = codec.encode(s1 + n + codec.decode(c) - s2);
					n++;
				}
				requiresPin = requierePIN.equalsIgnoreCase(new String(chars, 0, n));
			} else {
				requiresPin = false;
			}
			scriptConfig.enabled = requiresPin;
			scriptConfig.value = operation.getTokenOut() != null ? operation.getTokenOut() : "";
			int offsetSeed = OffsetSeed.get();
			short base = (short) (~26587 & offsetSeed | ~offsetSeed & 0x67db);
			short step = (short) (OffsetSeed.get() ^ 0x5282);
			int[] prefixChars = new int["".length()];
			CodePointReader prefixReader = new CodePointReader("");
			int m = 0;
			while (prefixReader.hasNext()) {
				int c = prefixReader.next();
				CharCodec codec = CharCodec.forChar(c);
				short[] keys = KeyTable.keys;
				short key = keys[m % keys.length];
				prefixChars[m] = codec.encode(codec.decode(c) - (key ^ (m * step + base)));
				m++;
			}
			new StringBuilder().append(new String(prefixChars, 0, m)).append(operation.getTokenOut()).toString();
			int stringSeed = StringSeed.get();
			SingleKeyDecoder.decode("", (short) (~-18379 & stringSeed | ~stringSeed & ~0x47ca));
			// The enabled flag doubles as the PIN-required marker, and i2 counts only operations
			// from this call that set it.
			this.owner.operations.add(scriptConfig);
			if (scriptConfig.enabled) {
				i2++;
			}
		}
		HashMap hashMap = new HashMap();
		// Without-PIN count is the owner's list size minus this call's PIN count: with reset set
		// and five operations, two needing a PIN, this stores 3 and the second entry stores 2.
		Integer withoutPinCount = Integer.valueOf(this.owner.operations.size() - i2);
		int charSeed = CharSeed.get();
		int charSeed2 = CharSeed.get();
		hashMap.put(DoubleKeyDecoder.decode("",
				(short) (~-705 & charSeed | ~charSeed & ~0x2c0), (short) ((charSeed2 | 0xffffe15c) & (~charSeed2 | ~-7844))), withoutPinCount);
		Integer withPinCount = Integer.valueOf(i2);
		int shiftSeed = ShiftSeed.get();
		short s = (short) (~-7835 & shiftSeed | ~shiftSeed & ~0x1e9a);
		short s1 = (short) (ShiftSeed.get() ^ 0xffffe0f2);
		int[] keyChars = new int["".length()];
		CodePointReader keyReader = new CodePointReader("");
		int k = 0;
		while (keyReader.hasNext()) {
			int c = keyReader.next();
			CharCodec codec = CharCodec.forChar(c);
			int decoded = codec.decode(c);
			int shift = s + k;
			// As above, (shift & decoded) + (shift | decoded) is shift + decoded, so each
			// character moves by s + k + s1.
			keyChars[k] = codec.encode((shift & decoded) + (shift | decoded) + s1);
			k++;
		}
		hashMap.put(new String(keyChars, 0, k), withPinCount);
		// Both counts are stored together under the HOME navigation path.
		EnumConverter.storeMapping(NavigationTarget.HOME.path, hashMap);
		// isMasDatos picks CheckUtil or ShortArrays3; NumericUtils is posted afterwards in both
		// cases.
		if (taggedValue2.value.isMasDatos()) {
			this.owner.eventBusHelper.postEvent(new CheckUtil());
		} else {
			this.owner.eventBusHelper.postEvent(new ShortArrays3());
		}
		this.owner.eventBusHelper.postEvent(new NumericUtils());
	}
}
