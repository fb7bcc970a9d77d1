/*
 * Holds a UnicastProcessor and a flag. It also provides two static operations chosen through a
 * keyed dispatcher: removing from a collection every element gathered from an ElementIterable, and
 * XOR of two BigIntegers. The branch depends on the key modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(), and any unmatched remainder returns null. Both branches reject null
 * arguments through MessageTask.checkNotNull before doing any work.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;

public final class CollectionOps2<T> {
	public final UnicastProcessor<T> source;
	public final boolean flag;
	public static long serialVersionUID = -5898283885385201806L;

	public CollectionOps2(UnicastProcessor<T> source, boolean flag) {
		this.source = source;
		this.flag = flag;
	}
	
	// the key, reduced by a runtime modulus, selects the branch
	public static Object dispatch(int i, Object... args){
		switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
		case 2:
		{
			Collection lCollection = (Collection) args[0];
			ElementIterable lElementIterable = (ElementIterable) args[1];
			MessageTask.checkNotNull(lCollection, ObservableWrapper6.decodeString("", (short) (Sequence.nextInt() ^ 0xfffff2b5), (short) (Sequence.nextInt() ^ 0xfffff2d7)));
			MessageTask.checkNotNull(lElementIterable, StringDecoderB.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffbd0)));
	      // The iterable is collected into a Collection first so removeAll gets a collection
	      // argument.
	      Collection lIterator = BackgroundAction.collect(lElementIterable);
	      // When the collected elements are empty, the && stops evaluation, so removeAll is not
	      // called and the result is false. Otherwise the result is whatever removeAll reports
	      // about a change.
	      return lIterator.isEmpty() == false && lCollection.removeAll(lIterator);
		}
		case 3:
		{
			 BigInteger lFirst = (BigInteger) args[0];
		     BigInteger lSecond = (BigInteger) args[1];
		     // rebuild the message from its encoded code points
		     short s = (short) (SeedStore.classSeed() ^ 0xffffaac7);
		     short s1 = (short) (SeedStore.classSeed() ^ 0xfffff713);
		     int[] is = new int["".length()];
		     CodePointReader reader = new CodePointReader("");
		     int length = 0;
		     while (reader.hasNext()) {
		    	 int cp = reader.next();
		    	 CharCodec codec = CharCodec.of(cp);
		    	 int value = codec.toValue(cp);
		    	 is[length] = codec.fromValue((s ^ (length * s1)) + value);
		    	 length++;
		     }
		     MessageTask.checkNotNull(lFirst, new String(is, 0, length));
		     MessageTask.checkNotNull(lSecond, LookupHelper.convertChars("", (short) (SeedGenerator.getSeed() ^ 0x6cba), (short) (SeedGenerator.getSeed() ^ 0x25e1)));
		     // xor combines the two values bit by bit. For example, 12 (1100) xor 10 (1010) gives
		     // 6 (0110).
		     BigInteger lResult = lFirst.xor(lSecond);
		     NodeMap.requireNonNull(lResult, StringDecoder3.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x5a7e)));
		     return lResult;
		}
		default:{return null;}}}
	
	public static final  boolean removeAll(Collection lCollection, ElementIterable lElementIterable) {
		// The cast to boolean unboxes the Boolean that the dispatcher returns.
		return (boolean) dispatch(415424, lCollection, lElementIterable);}
	
	public static final  BigInteger xor(BigInteger lFirst, BigInteger lSecond) {
		return (BigInteger) dispatch(65943, lFirst, lSecond);}

   public boolean boundary;

   public static void fill(java.util.Collection collection, app.core.ElementIterable elementIterable) {
   }
}
