/*
 * Relays network-state broadcasts to an AnalyticsDispatcher by calling its onNetworkChanged with
 * the connectivity flag and NetworkInfo. Two static helpers share one selector dispatcher,
 * computeSet. toCharSet builds a set of the characters in a CharSequence, and hashOf sums keys
 * extracted from each element of an int array. Each branch null-checks its inputs with decoded
 * messages before doing any work.
 */
package app.core;

import android.net.NetworkInfo;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkStateListener implements BroadcastHandler {
	public final AnalyticsDispatcher delegate;

	public NetworkStateListener(AnalyticsDispatcher eventEmitter) {
		delegate = eventEmitter;
	}

	/**
	 * Only remainder 5489 forwards anything. The Boolean is unboxed, so a null flag would fail
	 * before the delegate is called.
	 */
	private Object handleNetworkState(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 5489: {
				boolean booleanValue = (Boolean) objArr[0];
				delegate.onNetworkChanged(booleanValue, (NetworkInfo) objArr[1]);
				return null;
			}
			default:
				return null;
		}
	}

	public static final Set toCharSet(CharSequence charSequence) {
		return (Set) computeSet(567086, charSequence);
	}

	public static Object computeSet(int i, Object... objArr) {
		Object obj;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				int[] iArr = (int[]) objArr[0];
				KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
				int nextInt2 = RandomSource.nextInt2();
				MessageTask.checkNotNull(iArr, BooleanSingleWrapper.decryptString("", (short) ((nextInt2 | 0xffff9c7c) & (~nextInt2 | ~-25476))));
				int nextInt3 = Sequence.nextInt();
				MessageTask.checkNotNull(keyExtractor, Pair4.decodeString("", (short) ((nextInt3 | 0xffff8f12) & (~nextInt3 | ~-28910))));
				// The running total starts from Counter.start(0). Each extracted value is added
				// through (a & b) + (a | b), which equals a + b and wraps on int overflow. For
				// extracted values 2, 5 and 7, the loop adds 14 to the start value.
				int start = Counter.start(0);
				int length = iArr.length;
				for (int i5 = 0; i5 < length; i5++) {
					int value = ((Counter) keyExtractor.extractKey(Counter.wrap(ClickHandler46.valueAt(iArr, i5)))).value();
					start = (start & value) + (start | value);
				}
				obj = Integer.valueOf(start);
				break;
			}
			case 2: {
				CharSequence charSequence = (CharSequence) objArr[0];
				int nextInt = IntSource.next();
				short key = (short) (~-299 & nextInt | ~nextInt & ~0x12a);
				int[] codes = new int["".length()];
				StringCharReader stringCharReader = new StringCharReader("");
				int i8 = 0;
				while (stringCharReader.hasNext()) {
					int ch = stringCharReader.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int encoded = codec.encodeStep(ch);
					// The loop makes offset 2*key, and shift then becomes 3*key. Each char is
					// reduced by 3*key plus its index, and the inner loop advances i8 by one.
					int offset = key;
					int carry = key;
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					int shift = (offset & key) + (offset | key);
					codes[i8] = codec.decodeStep(encoded - ((shift & i8) + (shift | i8)));
					int increment = 1;
					while (increment != 0) {
						int sum = i8 ^ increment;
						increment = (i8 & increment) << 1;
						i8 = sum;
					}
				}
				MessageTask.checkNotNull(charSequence, new String(codes, 0, i8));
				int length2 = charSequence.length();
				// An empty input returns PlayerDrawables.getDefaultSet(), and a single char gives
				// a singleton set without allocating a LinkedHashSet.
				if (length2 != 0) {
					if (length2 != 1) {
						int capacity = charSequence.length();
						// The capacity hint is capped at 128, so a 300-char input starts with
						// capacityFor(128) and the set grows as needed. The LinkedHashSet
						// collapses duplicate chars and keeps insertion order.
						if (capacity > 128) {
							capacity = 128;
						}
						Collection addChars = MediaControllerWrapper.addChars(charSequence, (Collection) new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(capacity)));
						obj = (Set) addChars;
					} else {
						obj = DigestedIndex.singletonSet(Character.valueOf(charSequence.charAt(0)));
					}
				} else {
					obj = PlayerDrawables.getDefaultSet();
				}
				break;
			}
			default:
				return null;
		}
		return obj;
	}

	@Override
	public final void onNetworkStateChanged(boolean z, NetworkInfo networkInfo) {
		handleNetworkState(25271, z, networkInfo);
	}

	public static final int hashOf(int[] iArr, KeyExtractor keyExtractor) {
		return (Integer) computeSet(52755, iArr, keyExtractor);
	}

	public Object dispatch(int i, Object... objArr) {
		return handleNetworkState(i, objArr);
	}
}
