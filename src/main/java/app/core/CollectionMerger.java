/*
 * Links a playback event to source preparation: setListener passes the incoming map and a fixed
 * key to runPending, and its case 6551 calls VideoPlayerController.prepareSource with the owner,
 * license and options captured at construction. The static dispatchStatic adds two helpers, a
 * BigInteger bitwise complement and a bulk removal of an iterable's elements from a collection.
 * Each entry point passes a fixed key into a switch whose divisor comes from
 * RandomSeeds.nextInt3(), so the case a key reaches is settled at run time.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;

public final class CollectionMerger implements DispatchCallback {
	/**
	 * The three final fields are set once by the constructor and are the only inputs case 6551
	 * hands to prepareSource.
	 */
	public final DrmLicense license;
	public final VideoPlayerController owner;
	public final PropertyMap2 options;

	public CollectionMerger(VideoPlayerController componentHandler, DrmLicense texture, PropertyMap2 dimens) {
		this.owner = componentHandler;
		this.license = texture;
		this.options = dimens;
	}

	private Object runPending(int i, Object... objArr) {
		// The call key is reduced by a runtime modulus to select the operation.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// Case 6551 returns null after preparing the source, and every other key also returns
			// null, so callers get no result from this method.
			case 6551:
				PropertyMap productModel = (PropertyMap) objArr[0];
				VideoPlayerController.prepareSource(this.owner, this.license, this.options);
				return null;
			default:
				return null;
		}
	}

	@Override
	public Object dispatch80(int i, Object... objArr) {
		return runPending(i, objArr);
	}

	@Override
	public final void setListener(PropertyMap productModel) {
		runPending(494507, productModel);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		BigInteger bigInteger = null;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				BigInteger bigInteger2 = (BigInteger) objArr[0];
				MessageTask.checkNotNull(bigInteger2, ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x28cc)));
				// BigInteger.not() gives the two's-complement complement, -x - 1; for example 5
				// becomes -6 and -1 becomes 0. The result is null-checked before it is returned.
				bigInteger = bigInteger2.not();
				int nextInt2 = RandomSource.nextInt2();
				ResultChecks.checkNotNullResult(bigInteger, StringDecoder.decode("", (short) ((nextInt2 | 0xffffd800) & (~nextInt2 | ~-10240))));
				break;
			// Case 3 checks both arguments for null, then hands them to
			// TouchEventHandler.removeAllOf, which changes the collection in place.
			case 3:
				Collection collection = (Collection) objArr[0];
				Iterable iterable = (Iterable) objArr[1];
				int seedIndex = SeedState.getSeedIndex();
				short sShort2 = (short) (~4571 & seedIndex | ~seedIndex & 0x11db);
				int[] iArr = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int count = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					iArr[count] = codec.decodeStep(codec.encodeStep(nextChar) - (sShort2 + sShort2 + count));
					count++;
				}
				MessageTask.checkNotNull(collection, new String(iArr, 0, count));
				int nextInt3 = RandomSeeds.nextInt3();
				MessageTask.checkNotNull(iterable, ResourceStrings.decodeText("", (short) ((nextInt3 | 0x28fd) & (~nextInt3 | ~10493))));
				// bigInteger stays null on this path, so this case returns null and
				// mergeCollections ignores it.
				TouchEventHandler.removeAllOf(collection, iterable);
				break;
			default:
				return null;
		}
		return bigInteger;
	}

	public static final void mergeCollections(Collection collection, Iterable iterable) {
		dispatchStatic(468177, collection, iterable);
	}

	public static final BigInteger bitwiseNot(BigInteger bigInteger) {
		return (BigInteger) dispatchStatic(613244, bigInteger);
	}
}
