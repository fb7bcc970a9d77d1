/*
 * Passes a single-result stream on to a downstream observer. Before it forwards an error or
 * completion, it marks itself finished by setting upstream to DisposableHelper.INSTANCE. Each
 * callback method hands a fixed key to dispatch, which reduces the key modulo a value derived from
 * DispatchSeed and runs the matching case; a key that matches no case does nothing. fromInt goes
 * through dispatchStatic, which builds a BigDecimal and checks it before returning it.
 */
package app.core;

import java.math.BigDecimal;

public final class DisposingObserver<T> implements ResultObserver4<T>, Drainable {
	public final ResultObserver4<? super T> downstream;

	/**
	 * Starts null and is set only in the subscribe case; it becomes the finished marker after a
	 * terminal signal or a drain.
	 */
	public Drainable upstream;

	public DisposingObserver(ResultObserver4<? super T> downstream) {
		this.downstream = downstream;
	}

	// Routes a call key to its implementation.
	private Object dispatch(int tmp, Object... arr) {
		Boolean b = null;
		switch (tmp % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 5281:{
                java.lang.Throwable e = (java.lang.Throwable) arr[0];
			// upstream is swapped before downstream is told, so a drain or isCancelled2 call that
			// follows sees the finished marker rather than the old subscription.
			upstream = DisposableHelper.INSTANCE;
			downstream.onError(e);
			        break;
                }
            case 5307:{
                
            
			upstream = DisposableHelper.INSTANCE;
			downstream.onComplete();
			        break;
                }
            case 5415:{
                
            
			// onSubscribe must have stored an upstream before this case runs, because the field
			// starts null. The old subscription is drained first and only then replaced.
			upstream.drain();
			upstream = DisposableHelper.INSTANCE;
			        break;
                }
            case 3618:{
                java.lang.Object t = (java.lang.Object) arr[0];
			upstream = DisposableHelper.INSTANCE;
			downstream.onComplete();
			        break;
                }
            case 6409:{
                // isCancelled2 unboxes this Boolean, so it depends on its key landing on this
                // case.
                b = upstream.isCancelled2();
                break;
            }
            case 5831:{
                Drainable s = (Drainable) arr[0];
			// The new subscription is stored, and onSubscribe sent downstream, only when
			// DisposableHelper.replace accepts it; otherwise nothing is stored or signalled.
			if (DisposableHelper.replace(upstream, s)) {
				upstream = s;
				downstream.onSubscribe(this);
			}
			        break;
                }
            default:
                return null;
        }
        return b;
    }

	public static final java.math.BigDecimal fromInt(int num) {
		java.math.BigDecimal num2 = (java.math.BigDecimal) dispatchStatic(217604,num);
		return num2;
	}

	@Override
	public void onSuccess(T value) {
		dispatch(392664,value);
	}

	@Override
	public void onError(Throwable e) {
		dispatch(374545,e);
	}

	@Override
	public void onComplete() {
		dispatch(341601);
	}

	@Override
	public void drain() {
		dispatch(91137);
	}

	@Override
	public void onSubscribe(Drainable d) {
		dispatch(315749,d);
	}

	@Override
	public boolean isCancelled2() {
		boolean bool = (boolean) dispatch(487771);
		return bool;
	}

	// Routes a call key to its static implementation.
	public static Object dispatchStatic(int tmp, Object... arr) {
		switch (tmp % (0x7c9f1820 ^ DispatchSeed.get())) {
            	case 2:
		{
			// The int from fromInt arrives boxed as an Integer in arr[0] and is unboxed here
			// before BigDecimal.valueOf.
			java.math.BigDecimal num2c = java.math.BigDecimal.valueOf(((Integer) arr[0]).intValue());
			int offsetSeed = OffsetSource.get();
			// 20385 and 0x4fa1 are the same value, so this is the seed XOR 0x4fa1, truncated to a
			// short.
			short key = (short) (~20385 & offsetSeed | ~offsetSeed & 0x4fa1);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int value = shifter.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				short tableKey = keys[index % keys.length];
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// Each code point is lowered by the table entry at index modulo the table length,
				// XORed with key plus index. The table therefore repeats once index passes its
				// length.
				chars[index] = shifter.toChar(value - (tableKey ^ sum));
				index = (index & 1) + (index | 1);
			}
			// The BigDecimal goes to ReturnCheck.requireReturned together with the decoded label
			// before it is handed back.
			ReturnCheck.requireReturned(num2c, new String(chars, 0, index));
			return num2c;
		}
            default:
                return null;
        }
    }

	public Object invoke(int tmp, Object... arr) {
		return dispatch(tmp, arr);
	}
}
