/*
 * Subscriber for a secondary source: it stores each value from that source into the parent,
 * requests unbounded demand from it, and on error ends the parent once. Static helpers fold an int
 * array from right to left through a Folder, and map a string to true or false by matching it
 * against two decoded strings, throwing on any other input. Signals and static helpers go through
 * separate switch dispatchers whose case is the code modulo a value computed at run time.
 */
package app.core;

public class SubscriberWrapper2 implements Observer3 {

	public static long seed = -2252972430506210021L;
	public final CombiningStage stage;
	public final WithLatestSubscriber other;

	public SubscriberWrapper2(CombiningStage stage, WithLatestSubscriber other) {
		this.stage = stage;
		this.other = other;
	}

	public static Object dispatchDecode(int code, Object... args) {
		Object o;
		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			int[] arr = (int[]) args[0];
			Folder folder = (Folder) args[1];
			MessageTask.checkNotNull(arr, StringComparator.decodeString("", (short) (SeedTable.seed() ^ 0xFFFFAEAD),
					(short) (SeedTable.seed() ^ 0xFFFF921B)));
			final short mask = (short) (SeedBank.seed() ^ 0x7CC2);
			final short step = (short) (SeedBank.seed() ^ 0x402D);
			int[] chars = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {
				final int c = reader.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				chars[index] = reg.decodeStep(reg.encodeStep(c) - (index * step ^ mask));
				index++;
			}
			MessageTask.checkNotNull(folder, new String(chars, 0, index));

			final int length = ViewStateHolder.lengthOf(arr);
			// A negative length is rejected before any element is read.
			if (length < 0)
				throw new UnsupportedOperationException(
						ObservableWrapper6.decodeString("", (short) (SeedPool.seed() ^ 0xFFFFBAF3),
								(short) (SeedPool.seed() ^ 0xFFFFD6C3)));

			int i = length - 1;
			// The accumulator starts from arr[length] and the loop folds indices length-1 down to
			// 0; if lengthOf yields 2, it seeds from arr[2], then folds index 1 and then index 0
			// into it.
			int indexAcc = Counter.encodeValue(arr[length]);
			while (i >= 0) {
				// fold from right to left
				indexAcc = ((Counter) folder.fold(i, Counter.decodeValue(Counter.encodeValue(arr[i])),
						new Counter(indexAcc))).count;
				i--;
			}
			// The result is the count of the last Counter returned by the folder, boxed so
			// decodeInts can unbox it.
			o = indexAcc;
			break;
		}
		case 3: {

			final String str = (String) args[0];
			final short key = (short) (SeedStore.classSeed() ^ 0xFFFFE32F);
			int[] ints = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {

				final int c = reader.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				final int encoded = reg.encodeStep(c);
				ints[index] = reg.decodeStep(key + key + index + encoded);
				index++;
			}
			MessageTask.checkNotNull(str, new String(ints, 0, index));
			final int first = SeedStore.classSeed();
			boolean check;
			// A match with the first string yields true and a match with the second yields false;
			// any other non-null input throws IllegalArgumentException with the input appended to
			// the message.
			if (EventHandler2.safeEquals(str, ScheduledTaskPool.decodeString("", (short) (first ^ 0xFFFFFA92),
					(short) (SeedStore.classSeed() ^ 0xFFFFF551)))) {
				check = true;
			} else {
				final int second = SeedPool.seed();
				if (!EventHandler2.safeEquals(str, LookupHelper.convertChars("", (short) (second ^ 0xFFFF8B54),
						(short) (SeedPool.seed() ^ 0xFFFF99E9)))) {
					throw new IllegalArgumentException(
							StringDecoder3.decodeString("", (short) (SeedTable.seed() ^ 0xFFFFF9B6)) + str);
				}
				check = false;
			}
			o = check;
			break;
		}
		default:
			return null;
		}
		return o;
	}

	public static final int decodeInts(int[] b, Folder folder) {
		return (int) dispatchDecode(250574, b, folder);
	}

	private Object dispatchSignal(int code, Object... args) {
		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 5281: {
			final Throwable t = (Throwable) args[0];
			final WithLatestSubscriber parent = other;
			// If the parent has no main subscription yet, its slot is claimed with CANCELLED and
			// the error is routed straight to downstream.
			if (parent.upstream.compareAndSet(null, SubscriptionHelper.CANCELLED)) {
				ErrorRouter.routeError(t, other.downstream);
			} else if (parent.upstream.get() != SubscriptionHelper.CANCELLED) {
				parent.cancel();
				parent.downstream.onError2(t);
			} else {
				// When the parent is already cancelled, the error is only reported globally.
				ErrorReportingObserver.reportError(t);
			}
			break;
		}
		case 5295: {
			final SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
			if (SubscriptionHelper.setOnce(other.other, s)) {
				// The secondary source is asked for unbounded demand because each new value simply
				// replaces the stored one.
				s.request(Long.MAX_VALUE);
			}
			break;
		}
		case 5421: {
			// lazySet overwrites the previous value, so only the most recent value stays in the
			// parent.
			other.lazySet((Object) args[0]);
			break;
		}
		// Case 5307 does nothing, so the last stored value stays in place.
		case 5307:
		default:
			return null;
		}
		return null;
	}

	public static final boolean checkString(String buf) {
		return (boolean) dispatchDecode(316515, buf);
	}

	@Override
	public void onError2(Throwable t) {
		dispatchSignal(295417, t);
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		dispatchSignal(203115, s);
	}

	@Override
	public void onComplete2() {
		dispatchSignal(97623);
	}

	@Override
	public void onNext2(Object t) {
		dispatchSignal(249399, t);
	}

	@Override
	public Object dispatch80(int code, Object... args) {
		return dispatchSignal(code, args);
	}

}
