/*
 * Combines a click listener that forwards a request's source to its owner's option listener with
 * two static helpers: a null-checked String-to-char-array conversion and a concurrent
 * get-or-create lookup. Public entry points pass a fixed op code to a dispatcher that reduces it
 * by a seed-derived divisor and switches on the result. Codes with no matching case return null.
 */
package app.core;

import android.view.View;

import java.util.concurrent.ConcurrentMap;

public class ClickHandler31 implements View.OnClickListener {

	public final ConfigMechanismAdapter owner;
	public final DrawableRequest request;

	public ClickHandler31(ConfigMechanismAdapter owner, DrawableRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public void onClick(View v) {
		dispatchInstance(293372, v);
	}

	private Object dispatchInstance(int op, Object... args) {
		switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236:
				final ConfigMechanismAdapter owner = this.owner;
				final DrawableRequest r = this.request;
				// A click does nothing when the owner has no listener set.
				if (owner.listener != null) {
					owner.listener.onOptionSelected(r.source);
				}
				return null;
		}
		return null;
	}
	
	public static final char[] toCharArray(String string) {
		return (char[]) dispatchStatic(191228, string);
	}

	public static Object dispatchStatic(int op, Object... args) {
		switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				String string = (String) args[0];
				// The input and the resulting array are each checked non-null, each with its own
				// message.
				MessageTask.checkNotNull(string, StringDecoder3.decode("", (short) (Sequence.nextInt() ^ 0xffff9cea)));
				char[] result = string.toCharArray();
				short mask = (short) (SeedValue.nextInt() ^ 0x6e9d);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					GlyphMap glyphs = GlyphMap.of(cp);
					chars[length] = glyphs.fromIndex(glyphs.toIndex(cp) - (mask + mask + mask + length));
					length++;
				}
				ReturnValueCheck.checkNotNullValue(result, new String(chars, 0, length));
				return result;
			}
			case 3: {
				ConcurrentMap map = (ConcurrentMap) args[0];
				Object key = (Object) args[1];
				ValueSupplier2 supplier = (ValueSupplier2) args[2];
				short mapMask = (short) (RandomSeeds.nextInt3() ^ 0x12f2);
				int[] mapChars = new int["".length()];
				CodePointReader mapReader = new CodePointReader("");
				int mapLength = 0;
				while (mapReader.hasNext()) {
					int cp = mapReader.next();
					GlyphMap glyphs = GlyphMap.of(cp);
					int index = glyphs.toIndex(cp);
					short[] table = KeyTable.VALUES;
					mapChars[mapLength] = glyphs.fromIndex(index - (table[mapLength % table.length] ^ (mapMask + mapLength)));
					mapLength++;
				}
				MessageTask.checkNotNull(map, new String(mapChars, 0, mapLength));
				short supplierMask = (short) (Sequence.nextInt() ^ 0xffffe047);
				int[] supplierChars = new int["".length()];
				CodePointReader supplierReader = new CodePointReader("");
				int supplierLength = 0;
				while (supplierReader.hasNext()) {
					int cp = supplierReader.next();
					GlyphMap glyphs = GlyphMap.of(cp);
					int index = glyphs.toIndex(cp);
					supplierChars[supplierLength] = glyphs.fromIndex(supplierMask + supplierMask + supplierMask + supplierLength + index);
					supplierLength++;
				}
				MessageTask.checkNotNull(supplier, new String(supplierChars, 0, supplierLength));
				// Fast path: an existing mapping is returned without calling the supplier.
				Object current = map.get(key);
				if (current != null) {
					return current;
				}
				// Not in cache, store result
				Object created = supplier.get3();
				// Two threads can both miss and both call the supplier. putIfAbsent keeps only the
				// first stored value, and the other thread returns that value instead of its own,
				// so every caller sees one instance per key.
				Object stored = map.putIfAbsent(key, created);
				return stored != null ? stored : created;
			}
		}
		return null;
	}
	
	/**
	 * Returns the value for key, creating it through the supplier when absent; map and supplier
	 * must be non-null.
	 */
	public static final Object getOrCreate(ConcurrentMap map, Object key, ValueSupplier2 supplier) {
		return dispatchStatic(408831, map, key, supplier);
	}

	/**
	 * Instance entry point that forwards straight to dispatchInstance.
	 */
	public Object dispatch(int op, Object... args) {
		return dispatchInstance(op, args);
	}
}
