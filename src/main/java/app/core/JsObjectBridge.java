/*
 * Adapts a JsCallback2 to the JsCallback interface. invoke creates a new JSObject in the calling
 * function's context, lets the wrapped callback fill it from the argument array, and returns it.
 * Static helpers for BigInteger addition and for adding an array to a Collection also live here;
 * each goes through staticDispatch, where the code is reduced modulo a runtime key.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;
import com.quaneren.JSValue;

import java.math.BigInteger;
import java.util.Collection;

public final class JsObjectBridge implements JsCallback {

	public static long primarySeed = 7514387411091976596L;
	public static long secondarySeed = -2467358622224974244L;

	public final JsCallback2 jsBridge;
		
	public JsObjectBridge(JsCallback2 x) {
		this.jsBridge = x;
	}

	/**
	 * Returns left plus right; both operands and the resulting sum are null-checked.
	 */
	public static final BigInteger plus(BigInteger left, BigInteger right) {
		return (BigInteger) staticDispatch(646214, left, right);
	}

	/**
	 * Both arguments are null-checked, then every element is appended with Collections.addAll; the
	 * collection's own add method decides whether duplicates are kept.
	 */
	public static final void addAll(Collection collection, Object[] elements) {
		staticDispatch(171447, collection, elements);
	}

	/**
	 * Only the addition branch sets sum, so the collection branch returns null.
	 */
	public static Object staticDispatch(int i, Object... args) {
		BigInteger sum = null;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				BigInteger left = (BigInteger) args[0];
				BigInteger right = (BigInteger) args[1];
				int seed = PadSource.get();
				short key = (short) ((seed | 0xffffb314) & (~seed | ~-19692));
				short step = (short) (PadSource.get() ^ 0xffff839a);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					int offset = mapper.toIndex(codePoint);
					int shift = index * step;
					chars[index] = mapper.fromIndex(((shift | key) & (~shift | ~key)) + offset);
					index++;
				}
				NullChecks.checkParameterNotNull(left, new String(chars, 0, index));
				short key2 = (short) (PadSource.get() ^ 0xffff8064);
				int seed2 = PadSource.get();
				NullChecks.checkParameterNotNull(right, TwoKeyDecoder.decode("", key2, (short) (~-13132 & seed2 | ~seed2 & ~0x334b)));
				// BigInteger.add returns a new value and leaves both inputs unchanged.
				sum = left.add(right);
				int seed3 = IntSource.value();
				ResultChecks.checkNotNull(sum,
						XorDecoder.decode("",
						(short) ((seed3 | 0xffffb2b7) & (~seed3 | ~-19785))));
				break;
			}
			case 3: {
				Collection collection = (Collection) args[0];
				Object[] elements = (Object[]) args[1];
				int seed = OffsetSource.get();
				NullChecks.checkParameterNotNull(collection, OffsetDecoder.decode("", (short) (~-12927 & seed | ~seed & ~0x327e)));
				int seed2 = OffsetSource.get();
				NullChecks.checkParameterNotNull(elements, MaskDecoder.decode("", (short) (~-1550 & seed2 | ~seed2 & ~0x60d)));
				java.util.Collections.addAll(collection, elements);
				break;
			}
			default:
				return null;
		}
		return sum;
	}

	private Object dispatchBridge(int i, Object... args) {
		// Codes that match no branch return null, which invoke then passes on.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 6192: {
				JSValue functionObj = (JSObject) args[0];
				JSArray array = (JSArray) args[1];
				JsCallback2 bridge = jsBridge;
				// The result object is created in the calling function's context so that it
				// belongs to the same script environment.
				final JSObject scriptObject = new JSObject(functionObj.context);
				// The wrapped callback fills the object from the argument array before it is
				// returned.
				bridge.onScriptResult(scriptObject, array);
				return scriptObject;
			}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke(JSObject functionObj, JSArray args) {
		return (Object) dispatchBridge(19380, functionObj, args);
	}

	public Object dispatch(int i, Object... args) {
		return dispatchBridge(i, args);
	}
	
}
