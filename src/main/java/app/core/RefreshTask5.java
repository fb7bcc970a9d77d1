/*
 * RefreshTask5 holds a store and a target, and when called it can ask the store's source to
 * refresh all entries for that target. A static helper searches an array for an element that a
 * KeyExtractor maps to true. Both paths pass an integer code through a switch whose divisor is
 * mixed from RandomSeeds.nextInt3(), and a code that lands on no case yields null.
 */
package app.core;

import java.util.concurrent.Callable;

public class RefreshTask5 implements Callable {
	public final RxDataStore store;
	public final Object target;
	public static final Object findFirstTrue(final Object[] a, final KeyExtractor descriptor) {
		return (Object) dispatchFind(191228, a, descriptor);
	}
	public RefreshTask5(RxDataStore store, Object target) {
		this.store = store;
		this.target = target;
	}
	@Override
	public Object call() {
		return (Object) dispatchRefresh(653323);
	}
	public Object dispatch(int paramInt, Object... paramVarArgs) {
		return dispatchRefresh(paramInt, paramVarArgs);
	}
	public static Object dispatchFind(int magic, Object... data) {
		switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				Object[] array = (Object[]) data[0];
				KeyExtractor predicate = (KeyExtractor) data[1];
				short s = (short) (SeedValues.nextIndex() ^ 0xfffffa87);
				short s1 = (short) (SeedValues.nextIndex() ^ 0xffffa2de);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int n = 0;
				// Each cursor character is shifted by an amount that comes from the seeds and the
				// position, mixed with a repeating KeyTable entry, to build the message for the
				// null check.
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.of(c);
					short[] keys = KeyTable.keys;
					short key = keys[n % keys.length];
					codes[n] = codec.encode(((s + s + n * s1) ^ key) + codec.decode(c));
					n++;
				}
				ObjectOps.requireNonNull(array, new String(codes, 0, n));
				ObjectOps.requireNonNull(predicate, TextEncoderEngine.decode("", (short)(SeedCounter.getSeed() ^ ~0x2e35), (short)(SeedCounter.getSeed() ^ 0xffff9598)));
				// searched from the last element towards the first
				for (int index = array.length - 1; index >= 0; index--) {
					Object element = array[index];
					// The extractor's result is unboxed as a Boolean, so a null or non-Boolean key
					// throws instead of counting as false; with several matches the one nearest
					// the end wins.
					if ((Boolean) predicate.extractKey(element)) {
						return element;
					}
				}
				return null;
			default:
				return null;
		}
	}
	private Object dispatchRefresh(int paramInt, Object... paramVarArgs) {
		switch (paramInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 517:
				return store.source.refreshAll(target);
			default:
				return null;
		}
	}
}
