/*
 * Offers two static helpers that both run through dispatch. substringWhile cuts the run of chars
 * from startIndex that pass the predicate, and toHashSet copies an int array into a presized
 * HashSet. Each result or receiver goes through a not-null check whose message is built from
 * key-shifted code points, and a key that matches no case gives null.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;

public final 
class StringUtils2 {
	public static Object dispatch(int id, Object... args) {
			switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		        case 2: {
		                String $this$substringWhile = (String)args[0];
		                int startIndex = (Integer)args[1];
		                KeyExtractor predicate = (KeyExtractor)args[2];
		                int end;
		                // The loop advances end while chars pass. For example, "ab12" from index 0
		                // with a predicate true only for letters stops at end 2 and returns "ab".
		                // If startIndex equals the length the result is empty; if it is beyond the
		                // length, substring throws.
		                for (end = startIndex; end < $this$substringWhile.length() && (Boolean)predicate.extractKey($this$substringWhile.charAt(end)); end++) {}
		                int seed = SeedGenerator.getSeed();
		                ParameterChecks.checkNotNull($this$substringWhile, UserCheckboxListener.decodeText("", (short)((0x6d8b | seed) & (~28043 | ~seed))));
		                String result = $this$substringWhile.substring(startIndex, end);
		                // Decodes the check message code point by code point
		                short key = (short) (KeyProvider.getKey() ^ -30278);
		                int[] codes = new int["".length()];
		                CodePointReader reader = new CodePointReader("");
		                int index = 0;
		                while (reader.hasNext()) {
		                    int codePoint = reader.next();
		                    CharMapper mapper = CharMapper.of(codePoint);
		                    int value = mapper.toValue(codePoint);
		                    codes[index] = mapper.fromValue(key + index + value);
		                    index++;
		                }
		                ResultChecks.checkNotNull(result, new String(codes, 0, index));
		                return result;
		            }
		        case 3: {
		                int[] $this$toHashSet = (int[])args[0];
		                // Decodes the check message code point by code point
		                short key = (short) (KeyProvider.getKey() ^ -5695);
		                // Unlike the substringWhile branch, this branch also subtracts a second
		                // key, offset, from each shifted value.
		                short offset = (short) (KeyProvider.getKey() ^ -19757);
		                int[] codes = new int["".length()];
		                CodePointReader reader = new CodePointReader("");
		                int index = 0;
		                while (reader.hasNext()) {
		                    int codePoint = reader.next();
		                    CharMapper mapper = CharMapper.of(codePoint);
		                    int value = mapper.toValue(codePoint);
		                    codes[index] = mapper.fromValue(key + index + value - offset);
		                    index++;
		                }
		                ReceiverChecks.checkNotNull($this$toHashSet, new String(codes, 0, index));
		                // Capacity comes from capacityFor applied to the array length. Repeated
		                // ints collapse into one element, so the set can be smaller than the
		                // array.
		                return (HashSet)IntArrayCollections.addInts($this$toHashSet, (Collection)(new HashSet<>(ForwardingSingleObserver.capacityFor($this$toHashSet.length))));
		            }
	        }
		return null;
	}
	public final 
	static 
	String substringWhile(String str, int startIndex, KeyExtractor predicate) { return (String)dispatch(507740, str, startIndex, predicate); }
	public final 
	static 
	HashSet toHashSet(int[] values) { return (HashSet)dispatch(296733, values); }
}
