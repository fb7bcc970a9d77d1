/*
 * Wraps a FileOutput as a BaseSink whose close also updates the owning ConnectionSubscriber and
 * commits a CacheEditor. close() and dispatch() both go through dispatchImpl, which reduces the
 * key modulo a value computed at runtime from RandomSeeds.nextInt3() and passes keys it does not
 * handle to BaseSink.dispatch. A static helper finds the last char in an array that matches a
 * predicate. Any Throwable from the close path is rethrown unchecked.
 */
package app.core;

import java.io.IOException;

public class CloseableSession extends BaseSink {
	/**
	 * Its subscriber object serves as the lock for the close path and carries the isUnsubscribed
	 * flag tested there.
	 */
	public final ConnectionSubscriber owner;
	public final Cache2 cache;
	public final CacheEditor resources;

	public CloseableSession(ConnectionSubscriber owner, FileOutput output, Cache2 cache, CacheEditor resources) {
		super(output);
		this.owner = owner;
		this.cache = cache;
		this.resources = resources;
	}

	/**
	 * Returns the last element of a for which p yields true, or null when none matches or the
	 * array is empty.
	 */
	public static final Character findChar(char[] a, KeyExtractor p) {
		return (Character) findCharImpl(626435, a, p);
	}

	public static Object findCharImpl(int key, Object... args) {
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 5: {
			char[] chars = (char[]) args[0];
			KeyExtractor predicate = (KeyExtractor) args[1];
			// Both arguments are null-checked before the scan, so a null array or predicate fails
			// before any element is read.
			NullChecks.checkNotNull(chars, BlockingFuture.decrypt("", (short) (SeedStore.setItems() ^ 0xffffa2c8)));
			int seed = SeedState.getSeedIndex();
			NullChecks.checkNotNull(predicate,
					UserCheckboxListener.decrypt("", (short) (~4198 & seed | ~seed & 0x1066)));
			int length = chars.length;
			// Scan from the last element backwards.
			int position = (length & ~0) + (length | 0xffffffff);
			if (position >= 0) {
				while (true) {
					// Computes position - 1 the same way, so the loop stops after testing index 0
					// rather than reading chars[-1].
					int previous = (position & ~0) + (0xffffffff | position);
					char c = chars[position];
					if ((Boolean) predicate.extractKey(c)) {
						return c;
					}
					if (previous < 0) {
						break;
					}
					position = previous;
				}
			}
			return null;
		}
		default:
			return null;
		}
	}

	private Object dispatchImpl(int key, Object... args) {
		try {
			int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (reduced) {
			case 587:
				// The flag is tested and set under the lock, so only the first close marks the
				// owner and counts a write; later calls return before BaseSink is closed or the
				// editor is committed.
				synchronized (this.owner.subscriber) {
					if (this.owner.isUnsubscribed) {
						return null;
					}
					this.owner.isUnsubscribed = true;
					Cache2 subscriber = this.owner.subscriber;
					int count = subscriber.writeSuccessCount;
					// (count & 1) + (count | 1) equals count + 1; for count 4 it is 0 + 5 = 5.
					subscriber.writeSuccessCount = (count & 1) + (count | 1);
				}
				// The underlying output is closed before resources.commit(), so the commit runs
				// only if that close did not throw.
				super.close();
				this.resources.commit();
				return null;
			default:
				return super.dispatch(reduced, args);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void close() throws IOException {
		this.dispatchImpl(508325);
	}

	public Object dispatch(int key, Object... args) {
		return this.dispatchImpl(key, args);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
