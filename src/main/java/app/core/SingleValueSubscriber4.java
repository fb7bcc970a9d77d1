/*
 * Adapts a multi-item stream to a single-result observer. It subscribes once, requests everything
 * and keeps at most one value. On completion it emits success with that value, or plain completion
 * if none arrived. A second item cancels the upstream and reports an IllegalArgumentException;
 * once done is set, later items and completion are ignored and later errors go to ErrorReporter.
 * drain cancels the upstream and marks it CANCELLED, which is what isCancelled2 reports.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingleValueSubscriber4<T> implements Observer3<T>,Drainable{
	
	public final ResultObserver4<? super T> downstream;
	
	public SubscriptionHandle2 upstream;
	
	public T value;
	
	public boolean done;
	
	public SingleValueSubscriber4(ResultObserver4<? super T> downstream) {
		this.downstream = downstream;
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		// Only when setOnce returns true is s stored, handed on downstream and asked for
		// Long.MAX_VALUE items, that is, unbounded demand.
		if (SubscriptionHelper.setOnce(this.upstream, s)) {
			this.upstream = s;
			downstream.onSubscribe(this);
			s.request(Long.MAX_VALUE);
		}
	}

	@Override
	public void onNext2(T t) {
		if (done) {
			return;
		}
		// A non-null value means an item already arrived: with items A then B, A is stored and B
		// takes this branch. A null item is stored but does not count as a value.
		if (value != null) {
			done = true;
			upstream.cancel();
			upstream = SubscriptionHelper.CANCELLED;
			short key = (short) (ErrorSeed.value() ^ 0x3873);
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CharMapper mapper = CharMapper.of(codePoint);
				codes[index] = mapper.toCodePoint(mapper.toValue(codePoint) - (key ^ index));
				index++;
			}
			downstream.onError(new IllegalArgumentException(new String(codes, 0, index)));
			return;
		}
		value = t;
	}

	@Override
	public void onError2(Throwable t) {
		if (done) {
			ErrorReporter.reportError(t);
		} else {
			done = true;
			upstream = SubscriptionHelper.CANCELLED;
			downstream.onError(t);
		}
	}

	@Override
	public void onComplete2() {
		if (done) {
			return;
		}
		done = true;
		upstream = SubscriptionHelper.CANCELLED;
		// value is cleared before signalling, so this subscriber does not keep the item after it
		// terminates.
		T v = value;
		value = null;
		if (v == null) {
			downstream.onComplete();
		} else {
			downstream.onSuccess(v);
		}
	}

	@Override
	public void drain() {
		upstream.cancel();
		upstream = SubscriptionHelper.CANCELLED;
	}

	@Override
	public boolean isCancelled2() {
		return upstream == SubscriptionHelper.CANCELLED;
	}
	
	public static final long findFirst(long[] items, KeyExtractor<Long, Boolean> condition) {
        MessageTask.checkNotNull(items, ShiftDecoder.decode("", (short) (XorSeed.value() ^ 0xffff8806)));
        short key = (short) (MaskSeed.value() ^ 0xffffa338);
        short offset = (short) ~(MaskSeed.value() ^ 0x1bd5);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[position] = mapper.toCodePoint(key + position + mapper.toValue(codePoint) - offset);
            position++;
        }
        MessageTask.checkNotNull(condition, new String(codes, 0, position));
        // Returns on the first match; if nothing matches, including when the array is empty, a
        // NoSuchElementException is thrown.
        for (int index = 0, len = items.length; index < len; index++) {
            final long element = items[index];
            if (condition.extractKey(element)) {
                return element;
            }
        }
        throw new NoSuchElementException(PairDecoder.decode("",
                (short) ~(ShiftSeed.value() ^ 0x521c),
                (short) (ShiftSeed.value() ^ 0xffff9b48)));
    }
}
