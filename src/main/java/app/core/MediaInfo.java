/*
 * Holds four string fields and an int level, plus static helpers for checking a key and hashing an
 * int array.
 */
package app.core;

import java.util.Arrays;

public class MediaInfo {

	public String tag;
	public String name;
	public String label;
	public String source;
	/**
	 * Empty input gives false, and null throws on length. Otherwise the first char must equal seed
	 * XOR mask, and the result is true only if a piece split on the upper-cased delimiter, read as
	 * a regex, is longer than (counter & 2) + (counter | 2). With counter 0 that sum is 2, so a
	 * piece needs three chars.
	 */
	public static boolean isValidKey(final String str) {
		if (str.length() == 0) { return false; }
		int seed = SeedGenerator.getSeed();
		int mask = ~-1230445249 & 0x213cc934 | ~557631796 & 0xb6a8e53f;
		if (str.charAt(0) != (seed ^ mask)) { return false; }
		String delimiter = Constants.DELIMITER;
		for (String s : str.split(delimiter.toUpperCase())) {
			if (s.length() > (ListJoiner.counter & 2) + (ListJoiner.counter | 2)) { return true; }
		}
		return false;
	}
	public static Object dispatch(int id, Object... args) {
			switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		        case 3: {
		                int[] $this$hashCodeOf = (int[])args[0];
		                return Arrays.hashCode($this$hashCodeOf);
		            }
	        }
		return null;
	}
	public final 
	static 
	int hashCodeOf(int[] values) { return (Integer)dispatch(290139, values); }
	public int level;
}
