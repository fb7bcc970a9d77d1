/*
 * Handles the reply to a cancel-operation request. `register` reads the result text of a
 * `CancelaOperacionSalida` and posts one of two events. `attach` records an `ErrorInfo` on the
 * controller and posts one of three events, chosen by its connection state and message. Both
 * callbacks reach the event bus only through the `MotpOperationManager` given to the constructor.
 * The static helpers stand alone: `isKnownCommand` matches a string against several strings
 * rebuilt at call time, and `zip` pairs characters with values through a `PairFunction`.
 */
package app.core;

import es.telsania.app.service.motp.CancelaOperacionSalida;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Procesador de evento de confirmación de cancelación
 */
public class CancelOperationHandler implements Receiver2<CancelaOperacionSalida> {
	
	/**
	 * Shared with both callbacks: `register` and `attach` post through its `eventBusHelper`, and
	 * `attach` also writes its `trackSelector` field.
	 */
	public final MotpOperationManager controller;

	/**
	 * Constructor
	 * @param controller
	 */
	public CancelOperationHandler(MotpOperationManager controller) {
		this.controller = controller;
	}

	/**
	 * Returns true as soon as `s` equals one of five candidate strings, each rebuilt from key
	 * values on every call and checked in order. `s` must not be null, because `equals` is called
	 * on it.
	 */
	public static boolean isKnownCommand(String s) {
		int first = KeyPivot.value();
		int second = KeyPivot.value();
		if (s.equals(DualKeyDecoder.decode("", (short) ~(first ^ 0x7fcd),
				(short) (second ^ 0xffff8be5)))) {
			return true;
		}

		// texto cifrado, se descifra en tiempo de ejecución
		short shift = (short) (KeyBase.value() ^ 0x6fd0);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextCode();
			GlyphMap glyph = GlyphMap.of(code);
			int index = glyph.toIndex(code);
			codes[length] = glyph.toChar(shift + shift + length + index);
			length++;
		}
		if (s.equals(new String(codes, 0, length))) {
			return true;
		}

		int third = KeyShift.value();
		int fourth = KeyShift.value();
		if (s.equals(PairKeyDecoder.decode("", (short) ~(third ^ 0x542c),
				(short) ~(fourth ^ 0xafb)))) {
			return true;
		}

		// The two last candidates are joined with `||`, so the single-key string is built only
		// when the twin-key string does not match.
		short fifth = (short) (KeyMask.value() ^ 0xffffd5ee);
		int sixth = KeyMask.value();
		return s.equals(TwinKeyDecoder.decode("", fifth, (short) (sixth ^ 0xffff8765)))
				|| s.equals(SingleKeyDecoder.decode("",
						(short) (KeyPivot.value() ^ 0xffffa663)));
	}

	/**
	 * Rejects any null argument, with a parameter name built at call time, then applies
	 * `transform` to elements at the same position. It stops at the shorter array: 3 chars and 5
	 * values give 3 results, and `values[3]` and `values[4]` are ignored. An empty array gives an
	 * empty list.
	 */
	public static final List zip(char[] chars, Object[] values, PairFunction transform) {
		int key = KeyOffset.value();
		NullChecks.checkParameter(chars, KeyedDecoder.decode("", (short) (key ^ 0x4d2c)));

		// textos cifrados, se descifran en tiempo de ejecución
		short shift = (short) (KeySpread.value() ^ 0xffffe517);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextCode();
			GlyphMap glyph = GlyphMap.of(code);
			int index = glyph.toIndex(code);
			short[] table = KeyTable.SHIFTS;
			// The salt cycles through `KeyTable.SHIFTS`, using the position modulo the table
			// length, and is XORed with the shift plus the position.
			codes[length] = glyph.toChar(index - (table[length % table.length] ^ (shift + length)));
			length++;
		}
		NullChecks.checkParameter(values, new String(codes, 0, length));

		int mask = KeySpread.value();
		short step = (short) ~(mask ^ 0x50ce);
		int[] transformCodes = new int["".length()];
		CharCursor transformCursor = new CharCursor("");
		int transformLength = 0;
		while (transformCursor.hasNext()) {
			int code = transformCursor.nextCode();
			GlyphMap glyph = GlyphMap.of(code);
			int index = glyph.toIndex(code);
			transformCodes[transformLength] = glyph.toChar(step + step + step + transformLength + index);
			transformLength++;
		}
		NullChecks.checkParameter(transform, new String(transformCodes, 0, transformLength));

		int min = Math.min(chars.length, values.length);
		List result = new ArrayList<>(min);
		for (int i = 0; i < min; i++) {
			// Each char is boxed as a `Character` before being passed to `transform`.
			result.add(transform.apply(Character.valueOf(chars[i]), values[i]));
		}
		return result;
	}

	@Override
	public void register(TaggedValue<CancelaOperacionSalida> response) {
			
			// Both `response.value` and its result must be non-null, since `equalsIgnoreCase` is
			// called on the result.
			final String resultCancel = response.value.getResultado();
			short shift = (short) (KeyBase.value() ^ 0x4d74);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int code = cursor.nextCode();
				GlyphMap glyph = GlyphMap.of(code);
				int index = glyph.toIndex(code);
				codes[length] = glyph.toChar(index - (shift ^ length));
				length++;
			}
			// The comparison ignores case. A match posts `BitHelper`, and any other result,
			// including a different case-insensitive text, posts `CancelEvent`.
			if (resultCancel.equalsIgnoreCase(new String(codes, 0, length))) {
				controller.eventBusHelper.postEvent(new BitHelper());
			} else {
				controller.eventBusHelper.postEvent(new CancelEvent());
			}

	}

	@Override
	public void attach(ErrorInfo info) {
		// The error is stored on the controller before any branch, so it is recorded whichever
		// event follows.
		controller.trackSelector = info;

			// The built string is the receiver of `equals`, so a null message simply fails this
			// test instead of throwing.
			if (ResultCode.CONFLICT == info.connectionState
					&& StringDecoder.decode("", (short) (KeyBase.value() ^ 0x40f5))
							.equals(info.getMessage())) {
				
				// Collects two entries, a built name mapped to a built text and a built key mapped
				// to the shared `FailureInfo` singleton. The map is then handed to `EnumConverter`
				// under a third built key before the event is posted.
				HashMap<String, Object> errores = new HashMap<String, Object>();

				// textos cifrados, se descifran en tiempo de ejecución
				short nameShift = (short) (KeyOffset.value() ^ 0x4ebf);
				int[] nameCodes = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasNext()) {
					int code = nameCursor.nextCode();
					GlyphMap glyph = GlyphMap.of(code);
					int index = glyph.toIndex(code);
					nameCodes[nameLength] = glyph.toChar(index - (nameShift + nameLength));
					nameLength++;
				}
				String name = new String(nameCodes, 0, nameLength);

				short valueShift = (short) (KeyShift.value() ^ 0xffffcbdb);
				int[] valueCodes = new int["".length()];
				CharCursor valueCursor = new CharCursor("");
				int valueLength = 0;
				while (valueCursor.hasNext()) {
					int code = valueCursor.nextCode();
					GlyphMap glyph = GlyphMap.of(code);
					int index = glyph.toIndex(code);
					valueCodes[valueLength] = glyph.toChar(index - (valueShift + valueShift + valueLength));
					valueLength++;
				}
				errores.put(name, new String(valueCodes, 0, valueLength));

				FailureInfo failure = FailureInfo.INSTANCE;
				short keyShift = (short) (KeyShift.value() ^ 0xffffb02a);
				int[] keyCodes = new int["".length()];
				CharCursor keyCursor = new CharCursor("");
				int keyLength = 0;
				while (keyCursor.hasNext()) {
					int code = keyCursor.nextCode();
					GlyphMap glyph = GlyphMap.of(code);
					int index = glyph.toIndex(code);
					keyCodes[keyLength] = glyph.toChar(keyShift + keyLength + index);
					keyLength++;
				}
				errores.put(new String(keyCodes, 0, keyLength), failure);

				short mappingShift = (short) (KeyMask.value() ^ 0xffffce5b);
				int mask = KeyMask.value();
				short mappingOffset = (short) ~(mask ^ 0x4a11);
				int[] mappingCodes = new int["".length()];
				CharCursor mappingCursor = new CharCursor("");
				int mappingLength = 0;
				while (mappingCursor.hasNext()) {
					int code = mappingCursor.nextCode();
					GlyphMap glyph = GlyphMap.of(code);
					int index = glyph.toIndex(code);
					mappingCodes[mappingLength] = glyph.toChar(mappingShift + mappingLength + index - mappingOffset);
					mappingLength++;
				}
				EnumConverter.storeMapping(new String(mappingCodes, 0, mappingLength), errores);

				// Posted only after the mapping is stored, so anything reacting to this event can
				// already find it.
				controller.eventBusHelper.postEvent(new ZipUtils());
			} else if (ResultCode.CONFLICT == info.connectionState
					&& secondaryMessage().equals(info.getMessage())) {

				// Same conflict state but the secondary message, so no error map is stored here.
				controller.eventBusHelper.postEvent(new Strings3());
			} else {
				// Any state other than `CONFLICT`, or a conflict with an unmatched message, falls
				// through to this event.
				controller.eventBusHelper.postEvent(new LongMath());
			}
	
	}

	/**
	 * Rebuilds the message for `attach`'s second branch on every call. Each character is offset by
	 * a table salt XORed with position times `step` plus `base`.
	 */
	private static String secondaryMessage() {
		int first = KeyFactor.value();
		short base = (short) ~(first ^ 0x2d03);
		int second = KeyFactor.value();
		short step = (short) (second ^ 0xffff86d1);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextCode();
			GlyphMap glyph = GlyphMap.of(code);
			int index = glyph.toIndex(code);
			short[] table = KeyTable.SHIFTS;
			short salt = table[length % table.length];
			codes[length] = glyph.toChar(index - (salt ^ (length * step + base)));
			length++;
		}
		return new String(codes, 0, length);
	}

}
