/*
 * Runs once to record a pending entry in an AsyncStorage and log that it did so. The constructor
 * captures the key, callback, duration, time and tag. run() then passes a fixed selector to
 * storeEntry. With a non-null key, the working case wraps these values in a PlayerState2 and
 * stores it in cacheManager.pending under the key; with a null key it only writes a log line. A
 * static factory also builds and finishes a KeyboardView through a second selector-dispatch
 * method.
 */
package app.core;

import android.content.Context;

public class CacheLoader2 implements Runnable {
	public final AsyncStorage cacheManager;
	public final String cacheKey;
	public final Stopwatch callback;
	public final int duration;
	public final long time;
	public final String tag;

	public CacheLoader2(AsyncStorage asyncStorage, String str, Stopwatch stopwatch, int i, long j, String str2) {
		cacheManager = asyncStorage;
		cacheKey = str;
		callback = stopwatch;
		duration = i;
		time = j;
		tag = str2;
	}

	/**
	 * The selector is reduced modulo 0x7c9f1820 ^ RandomSeeds.nextInt3(). Only the 4085 remainder
	 * does work; every other remainder returns null with no side effect.
	 */
	private Object storeEntry(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4085:
				if (cacheKey != null) {
					PlayerState2 entry = new PlayerState2(callback);
					// duration is stored on the entry first, and enabled is true only for a
					// positive duration: 30 gives true, while 0 or -5 gives false.
					entry.enabled = (entry.duration = duration) > 0;
					entry.time = Long.valueOf(time);
					entry.tag = tag;
					entry.key = cacheKey;
					// Map put replaces any earlier pending entry stored under the same key.
					cacheManager.pending.put(cacheKey, entry);
					int nextInt = KeySource.next();
					StringBuilder sb = new StringBuilder();
					sb.append(CipherUtils.decryptString("", (short) (~-20670 & nextInt | ~nextInt & ~0x50bd)));
					sb.append(cacheKey);
					int nextInt2 = MersenneTwisterRandom.randomInt();
					sb.append(BooleanSingleWrapper.decryptString("", (short) (~-7009 & nextInt2 | ~nextInt2 & ~0x1b60)));
					DialogClickListener2.logEntry(sb.toString(), false);
				} else {
					int nextInt = RandomSeeds.nextInt3();
					short key = (short) (~28550 & nextInt | ~nextInt & 0x6f86);
					int[] codes = new int["".length()];
					StringCharReader stringCharReader = new StringCharReader("");
					int i4 = 0;
					while (stringCharReader.hasNext()) {
						int ch = stringCharReader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int encoded = codec.encodeStep(ch);
						int offset = key;
						int carry = key;
						// The XOR/AND-shift loop adds carry into offset without using +. For key
						// 3, offset goes 3 → 0 (carry 6) → 6, so offset ends as 2*key.
						while (carry != 0) {
							int sum = offset ^ carry;
							carry = (offset & carry) << 1;
							offset = sum;
						}
						// Adds key once more, so offset becomes 3*key before the index is mixed
						// in.
						int carry2 = key;
						while (carry2 != 0) {
							int sum = offset ^ carry2;
							carry2 = (offset & carry2) << 1;
							offset = sum;
						}
						// (offset & i4) + (offset | i4) equals offset + i4, so each decoded char
						// is shifted by 3*key plus its position.
						codes[i4] = codec.decodeStep((offset & i4) + (offset | i4) + encoded);
						i4 = (i4 & 1) + (i4 | 1);
					}
					DialogClickListener2.logEntry(new String(codes, 0, i4), false);
				}
				return null;
			default:
				return null;
		}
	}

	public static CustomKeyboardView createView(Context context) {
		return (CustomKeyboardView) dispatchCreateView(316514, context);
	}

	/**
	 * Case 2 calls onFinishInflate before returning the view. Any other remainder returns null,
	 * which createView passes back to its caller.
	 */
	public static Object dispatchCreateView(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				KeyboardView keyboardView = new KeyboardView((Context) objArr[0]);
				keyboardView.onFinishInflate();
				return keyboardView;
			}
			default:
				return null;
		}
	}

	@Override
	public void run() {
		storeEntry(465665);
	}

	public Object dispatch(int i, Object... objArr) {
		return storeEntry(i, objArr);
	}
}
