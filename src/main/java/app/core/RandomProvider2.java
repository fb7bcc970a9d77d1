/*
 * Supplies a new StoredDocument on each get() call, and hosts two helpers: one reuses a
 * CachedRandom's cached RandomSource2 when it has one, otherwise wraps the Random; the other
 * boxes, sorts and lists a double array.
 */
package app.core;

import java.util.List;
import java.util.Random;

public final class RandomProvider2 implements SerializableProvider {
	@Override
	public Object get() {
		return new StoredDocument();
	}

	public static final RandomSource2 wrapRandom(Random random) {
		CachedRandom cachedRandom = random instanceof CachedRandom ? (CachedRandom) random : null;
		RandomSource2 cachedSource = cachedRandom != null ? cachedRandom.getCachedSource() : null;
		return cachedSource == null ? new RandomSource2(random) : cachedSource;
	}

	public static final List sortedDoubles(double[] dArr) {
		Double[] copyToBoxed = VisibilityController.copyToBoxed(dArr);
		RecordChecker.sortInPlace(copyToBoxed);
		return ListFactory.asList(copyToBoxed);
	}
}
