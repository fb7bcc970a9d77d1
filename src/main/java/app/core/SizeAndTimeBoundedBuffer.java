package app.core;

import java.util.concurrent.TimeUnit;

public final class SizeAndTimeBoundedBuffer<T>
												extends BoundedBuffer<T> {
	public final AbstractScheduler2 clock;
	public final int maxSize;
	public final long maxAgeMillis;
	public final TimeUnit timeUnit;

	public SizeAndTimeBoundedBuffer(int maxSize, long maxAgeMillis, TimeUnit timeUnit, AbstractScheduler2 clock) {
		this.clock = clock;
		this.maxSize = maxSize;
		this.maxAgeMillis = maxAgeMillis;
		this.timeUnit = timeUnit;
	}

	public Object dispatch(int code, Object... args) {
		int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (key) {
			case 3: {
				Object value = args[0];
				return new TimedValue<>(value, clock.now(timeUnit), timeUnit);
			}
			case 6:
				return ((TimedValue) args[0]).value;
			case 8: {
				final long limit = clock.now(timeUnit) - maxAgeMillis;
				ReferenceHolder head = (ReferenceHolder) get();
				ReferenceHolder current = head;
				ReferenceHolder prev = current;
				boolean modified = false;

				// Walk forward from the oldest node
				current = head.get();
				while (current != null) {
					// Stop as soon as the buffer is no longer too large
					// and we hit an element that is fresh enough
					if (size > maxSize) {
						// We must remove the element
					} else if (((TimedValue) current.value).duration > limit) {
						// We don't need to remove the element, so we break
						break;
					}

					prev = current;
					current = current.get();
					modified = true;
					size--;
				}

				// The new head is set once, after the walk
				if (modified) {
					set(prev);
				}

				return null;
			}
			case 9: {
				final long limit = clock.now(timeUnit) - maxAgeMillis;
				ReferenceHolder head = (ReferenceHolder) get();
				ReferenceHolder current = head;
				ReferenceHolder prev = current;
				boolean modified = false;

				// Walk forward from the oldest node
				current = head.get();
				while (current != null) {
					// Stop as soon as we hit an element that is fresh enough
					// or only one element is left
					if (size <= 1) {
						// If size is 1, we have only one element left
						break;
					} else if (((TimedValue) current.value).duration > limit) {
						// We don't need to remove this element, so we break
						break;
					}

					// We must remove this element
					prev = current;
					current = current.get();
					modified = true;
					size--;
				}

				// The new head is set once, after the walk
				if (modified) {
					set(prev);
				}

				return null;
			}
			default: return super.dispatch(key, args);
		}
	}

	@Override public Object wrap(
 final Object value) { return dispatch(487959, value); }

	@Override public void trimByTime() { dispatch(171453); }




	@Override public Object unwrap(final Object value) { return dispatch(507744, value); }
	 public void trimBySize() { dispatch(191234); }

	 public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	@Override
	public void increment() {
		trimBySize();
	}
}
