/*
 * Maps long arrays element by element through a Combiner. Also acts as a KeyValueStore2 whose keys
 * are StoredDocument instances and whose values are AccessMode. Two menu resource ids sit in
 * public static fields. The public methods call dispatchStatic or dispatchInstance with a selector
 * code, which the switch reduces modulo a value derived from DispatchSeed.nextInt3(). The instance
 * cases either call getHolder and setHolder or read and write StoredDocument slots directly.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("All")
public final class IdentifierMenuMapper implements KeyValueStore2 {
	/**
	 * Public and non-final, so any code can reassign these ids at runtime.
	 */
	public static int identifiersMenuId = R.menu.menu_identifiers;
	public static int pendingSignaturesMenuId = R.menu.menu_pending_signatures;

	public static Object dispatchStatic(int vc, Object... a) {
		switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
			case 4: {
				long[] array = (long[]) a[0];
				Combiner mapper = (Combiner) a[1];
				int seedA = SeedState.getSeedCounterA();
				// base and step come from two separate reads of SeedState.getSeedCounterA() and
				// set the per-position offset used below.
				short base = (short) (~-14296 & seedA | ~seedA & ~0x37d7);
				int seedB = SeedState.getSeedCounterA();
				short step = (short) (~-13127 & seedB | ~seedB & ~0x3346);
				// builds the message for the null check of the array
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int position = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keys = KeyTable.values;
					short key = keys[position % keys.length];
					// (base & base) + (base | base) is 2 * base, and the carry loop after it adds
					// position * step, so mask = 2 * base + position * step.
					int mask = (base & base) + (base | base);
					int offset = position * step;
					while (offset != 0) {
						int sum = mask ^ offset;
						offset = (mask & offset) << 1;
						mask = sum;
					}
					// The masking expression equals mask ^ key, so each code point is decoded +
					// (mask ^ key), with key cycling through KeyTable.values by position.
					codePoints[position] = codec.encode((~mask & key | ~key & mask) + decoded);
					position = (position & 1) + (position | 1);
				}
				Checks.checkNotNull(array, new String(codePoints, 0, position));
				int seedC = SeedState.getSeedCounterA();
				int seedD = SeedState.getSeedCounterA();
				Checks.checkNotNull(mapper, ShortPairDecoder.decode("", (short) ((seedC | 0xffffbdb7) & (~seedC | ~-16969)),
						(short) ((seedD | 0xffffafef) & (~seedD | ~-20497))));
				// Sized to the input, so there is no regrowth, and the result holds exactly one
				// entry per element.
				Collection<Object> collection = new ArrayList<Object>(array.length);
				int length = array.length;
				int index = 0;
				for (int arrayIndex = 0; arrayIndex < length; arrayIndex = (arrayIndex & 1) + (arrayIndex | 1)) {
					long item = LongArrayAccess.get(array, arrayIndex);
					int nextIndex = (index & 1) + (index | 1);
					// Each long is boxed by Boxing.boxLong and passed with its zero-based index;
					// index and arrayIndex advance together, e.g. {7, 9} yields [mapper(0, 7),
					// mapper(1, 9)].
					collection.add (mapper.combine (index, Boxing.boxLong(item)));
					index = nextIndex;
				}
				return (List) collection;
			}
		}
		return null;
	}

	/**
	 * Both arguments go through Checks.checkNotNull before any mapping; the result is an ArrayList
	 * in input order.
	 */
	public static final List mapLongs(long[] array, Combiner mapper) {
		return (List) dispatchStatic(395644, array, mapper);
	}

	private Object dispatchInstance(int vc, Object... a) {
		switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
			case 937: {
				// Cases 937 and 5935 cast the key to StoredDocument and the value to AccessMode,
				// so other types throw ClassCastException.
				Object key = (Object) a[0];
				return (Object) getHolder ((app.core.StoredDocument)key);
			}
			case 5935: {
				Object key = (Object) a[0];
				Object value = (Object) a[1];
				setHolder ((app.core.StoredDocument)key, (app.core.AccessMode)value);
				break;
			}
			// Cases 1 and 2 skip getHolder and setHolder and call the StoredDocument slot
			// accessors directly.
			case 1: {
				StoredDocument key = (StoredDocument) a[0];
				return StoredDocument.getSlotG(key);
			}
			case 2: {
				StoredDocument key = (StoredDocument) a[0];
				AccessMode value = (AccessMode) a[1];
				StoredDocument.setSlotD(key, value);
				break;
			}
		}
		return null;
	}

	@Override
	public Object get(Object key) {
		return (Object) dispatchInstance(370201, key);
	}

	@Override
	public void put(Object key, Object value) {
		dispatchInstance(249913, key, value);
	}

	/**
	 * getHolder and setHolder re-enter the same switch with their own selector codes.
	 */
	public AccessMode getHolder(StoredDocument instance) {
		return (AccessMode) dispatchInstance(494551, instance);
	}

	public void setHolder(StoredDocument instance, AccessMode value) {
		dispatchInstance(507740, instance, value);
	}

	public Object dispatch(int vc, Object... a) {
		return dispatchInstance(vc, a);
	}
}
