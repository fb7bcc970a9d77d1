/*
 * Finds where any of a set of prefixes occurs in a character sequence, scanning forward or
 * backward from a start index. It returns the index together with the matching prefix as a pair,
 * or null when nothing matches. It also returns the first byte of a buffer after a null check.
 * Both public methods pass their arguments to dispatch as a boxed array, and the public method
 * casts the result back. dispatch reduces the code by a seed-derived modulus and picks a case from
 * the remainder.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class TextSearch {
    
    /**
     * ignoreCase selects case-insensitive comparison, and last selects a backward scan starting at
     * fromIndex.
     */
    public static final Pair3 search(CharSequence sequence, Collection prefixes, int fromIndex, boolean ignoreCase, boolean last) {
        return (Pair3) dispatch(342890, sequence, prefixes, fromIndex, ignoreCase, last);
    }
    
    public static final byte decodeFirst(byte[] firstBuffer) {
        return (Byte) dispatch(112099, firstBuffer);
    }
    
    public static Object dispatch(int id, Object... arguments) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    byte[] firstBuffer = (byte[]) (arguments[0]);
                    // builds the message passed to the null check
                    int seed = KeySeeds.next();
                    short offset = (short) (~-22170 & seed | ~seed & ~0x5699);
                    int seed2 = KeySeeds.next();
                    short shift = (short) (~-24652 & seed2 | ~seed2 & ~0x604b);
                    int[] codes = new int["\'viir\"i]nn".length()];
                    CharReader reader = new CharReader("\'viir\"i]nn");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int code = shifter.toCode(ch);
                        int base = (offset & count) + (offset | count);
                        codes[count] = shifter.fromCode((base & code) + (base | code) + shift);
                        // Increments count by one through a carry loop; at the end count is the
                        // number of characters read, and it bounds the String built from codes.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    // The buffer is checked before firstByte reads it.
                    ParameterChecks.checkNotNull(firstBuffer, new String(codes, 0, count));
                    Object dummy = ByteWrapper.wrap(ClickHandler38.firstByte(firstBuffer));
                    return (dummy);
                }
            case 2:
                {
                    CharSequence sequence = (CharSequence) (arguments[0]);
                    Collection prefixes = (Collection) (arguments[1]);
                    int fromIndex = (Integer) (arguments[2]);
                    boolean ignoreCase = (Boolean) (arguments[3]);
                    boolean last = (Boolean) (arguments[4]);
                    // Fast path: a single case-sensitive prefix is searched directly with
                    // StringSearch, and the index is paired with that prefix only when it is
                    // non-negative.
                    if (!ignoreCase && prefixes.size() == 1) {
                        String prefix = (String) (IndexedArgs.singleOf(prefixes));
                        int index;
                        if (!last) {
                            index = StringSearch.indexOf(sequence, prefix, fromIndex, false, 4, null);
                        } else {
                            index = StringSearch.lastIndexOf(sequence, prefix, fromIndex, false, 4, null);
                        }
                        if (index >= 0) {
                            return (LoginResultHandler.pairOf(index, prefix));
                        } else {
                            return (null);
                        }
                    }
                    Buffer prunedRange;
                    // Sets up the candidate start positions. A forward scan clamps a negative
                    // fromIndex to 0 and runs toward sequence.length(). A backward scan caps
                    // fromIndex at the value from JsonRequestTask.lengthOf and runs down to 0. For
                    // example, fromIndex -3 going forward starts at 0, and fromIndex 50 going
                    // backward with a value of 9 starts at 9.
                    if (!last) {
                        prunedRange = (Buffer) (new IntRange(fromIndex < 0 ? 0 : fromIndex, sequence.length()));
                    } else {
                        int lastIndex = JsonRequestTask.lengthOf(sequence);
                        prunedRange = (Buffer) (BufferSubscriber3.range(fromIndex > lastIndex ? lastIndex : fromIndex, 0));
                    }
                    // String inputs are compared through MapHelper2.regionMatches on the String
                    // itself, and other sequences through ValueMap.regionMatches; apart from that,
                    // the two scans work the same way.
                    if (sequence instanceof String) {
                        {
                            int index = prunedRange.first();
                            {
                                int last2 = prunedRange.last();
                                int step = prunedRange.step();
                                // Skips the loop when the range is empty for its direction, for
                                // example first 5 and last 2 with a positive step.
                                if (step > 0 && index <= last2 || step < 0 && last2 <= index) {
                                    while (true) {
                                        // A fresh iterator at each position tries the prefixes in
                                        // the collection's iteration order, and the first match
                                        // wins. With prefixes ab then abc at a position holding
                                        // abc, the result pairs that index with ab.
                                        Iterator iterator2 = ((Iterable) (prefixes)).iterator();
                                        Object prefixObj;
                                        String prefix;
                                        do {
                                            if (!iterator2.hasNext()) {
                                                // Reaching the end of the iterator leaves prefixObj
                                                // null, which means no prefix matched at this
                                                // position.
                                                prefixObj = (Object) (null);
                                                break;
                                            } else {
                                                prefixObj = (Object) (iterator2.next());
                                            }
                                            prefix = (String) (prefixObj);
                                        } while (!MapHelper2.regionMatches(prefix, 0, (String) sequence, index, prefix.length(), ignoreCase));
                                        String prefix2 = (String) prefixObj;
                                        if (prefix2 != null) {
                                            return (LoginResultHandler.pairOf(index, prefix2));
                                        }
                                        // Testing for last2 before stepping ends the scan on the
                                        // final position without moving past it.
                                        if (index == last2) {
                                            break;
                                        }
                                        index += step;
                                    }
                                }
                            }
                        }
                    } else {
                        {
                            int index = prunedRange.first();
                            {
                                int last2 = prunedRange.last();
                                int step = prunedRange.step();
                                if (step > 0 && index <= last2 || step < 0 && last2 <= index) {
                                    while (true) {
                                        String dummy;
                                        Iterator iterator3 = ((Iterable) (prefixes)).iterator();
                                        Object prefixObj;
                                        String prefix;
                                        do {
                                            if (!iterator3.hasNext()) {
                                                prefixObj = (Object) (null);
                                                break;
                                            } else {
                                                prefixObj = (Object) (iterator3.next());
                                            }
                                            prefix = dummy = (String) (prefixObj);
                                        } while (!ValueMap.regionMatches((CharSequence) (dummy), 0, sequence, index, prefix.length(), ignoreCase));
                                        String prefix2 = (String) prefixObj;
                                        if (prefix2 != null) {
                                            return (LoginResultHandler.pairOf(index, prefix2));
                                        }
                                        if (index == last2) {
                                            break;
                                        }
                                        index += step;
                                    }
                                }
                            }
                        }
                    }
                    // Every position was tried and no prefix matched.
                    return (null);
                }
        }
        return (null);
    }
    

   public static int indexOf(CharSequence text, Object obj1, int value1, boolean flag, int value2, Object obj2) {
      return value1;
   }

   public static boolean contains(CharSequence text, char c, boolean flag, int value, Object obj) {
      return false;
   }

   public static int indexOfRange(CharSequence text1, CharSequence text2, int value1, int value2, boolean flag1, boolean flag2, int value3, Object obj) {
      return value1;
   }

   /** A random int of [from, until) from the source (Kotlin's Random.nextInt(from, until)). */
   public static int findIndex(zs.CharSource random, int from, int until) {
      return random.nextInt(from, until);
   }
}
