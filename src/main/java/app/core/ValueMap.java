/*
 * Maps a MediaItem to an AccessMode and provides two static helpers: one fills a collection from a
 * byte array through a Combiner, the other compares regions of two character sequences. The
 * instance methods pass an integer code and their arguments to dispatch16, and the static ones
 * pass theirs to runStatic. Both dispatchers choose a branch by the remainder of the code divided
 * by a value derived from RandomSeeds.nextInt3(), and return null when no branch matches.
 * regionMatchesGeneric performs the same region comparison directly, without dispatching.
 */
package app.core;

import java.util.Collection;

public final class ValueMap implements KeyValueStore2 {

    public static final Collection fillFrom(byte[] bs, Collection collection, Combiner combiner) {
        // The array order (bytes, collection, combiner) must match how the byte-filling branch
        // reads os[0], os[1] and os[2].
        return (Collection) runStatic(362674, bs, collection, combiner);
    }

    public static final boolean regionMatches(CharSequence sequence, int i, CharSequence sequence1, int i1, int i2, boolean z) {
        // The result is unboxed to boolean, so a null from runStatic's default branch would throw
        // NullPointerException here.
        return (Boolean) runStatic(6599, sequence, i, sequence1, i1, i2, z);
    }

    // Selects the operation by the remainder of the given code.
    private Object dispatch16(int i, Object... os) {
        Object obj = null;
        // Cases 937 and 5935 call lookup and store, which call back into this method with their
        // own codes, so the result depends on which branch those codes reach.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                obj = MediaItem.accessModeOf((MediaItem) os[0]);
                break;
            case 2:
                MediaItem.setAccessMode((MediaItem) os[0], (AccessMode) os[1]);
                break;
            case 937:
                obj = lookup((MediaItem) os[0]);
                break;
            case 5935:
                store((MediaItem) os[0], (AccessMode) os[1]);
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object get(Object obj) {
        // get and set take plain Objects to satisfy KeyValueStore2, but the branches that use the
        // arguments cast them to MediaItem and AccessMode.
        return dispatch16(14125, obj);
    }

    public AccessMode lookup(MediaItem mediaItem) {
        return (AccessMode) dispatch16(369265, mediaItem);
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatch16(210349, obj, obj2);
    }

    public void store(MediaItem mediaItem, AccessMode accessMode) {
        dispatch16(257168, mediaItem, accessMode);
    }

    /**
     * Gives callers outside this class direct access to the instance dispatcher with any code.
     */
    public Object dispatch(int i, Object... os) {
        return dispatch16(i, os);
    }

    public static Object runStatic(int i, Object... os) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                byte[] bytes = (byte[]) os[0];
                Collection collection = (Collection) os[1];
                Object obj2 = (Object) collection;
                Combiner combiner = (Combiner) os[2];
                // Builds the message for the first null check.
                int seed = SeedGenerator.getSeed();
                // The expression (s | k) & (~s | ~k) equals s XOR k, so the key is the seed XOR
                // 5782, cut to a short.
                short key = (short) ((seed | 0x1696) & (~seed | ~5782));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is offset by three times the key plus its position, then
                    // turned back into a character by its CharMapper.
                    chars[count] = mapper.toChar(key + key + key + count + mapper.toInt(codePoint));
                    count++;
                }
                String decoded6 = new String(chars, 0, count);
                MessageTask.checkNotNull(bytes, decoded6);
                // Builds the message for the second null check.
                short key2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff735);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] keys = KeyTable.keys;
                    // The table key repeats by position modulo the table length, so it stays in
                    // range for input of any length.
                    short tableKey = keys[count2 % keys.length];
                    int mixed = (key2 + key2 + count2) ^ tableKey;
                    chars2[count2] = mapper.toChar(mixed + mapper.toInt(codePoint));
                    count2++;
                }
                String decoded7 = new String(chars2, 0, count2);
                MessageTask.checkNotNull(obj2, decoded7);
                String decoded8 = ShortKeyDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -7134));
                MessageTask.checkNotNull(combiner, decoded8);
                int length = bytes.length;
                int i2 = 0;
                int i3 = 0;
                // i2 and i3 advance together, so the combiner gets indices 0 to length-1: for
                // bytes {5, -1} it is called with 0 and then 1. The branch returns the same
                // collection it was given.
                while (i2 < length) {
                    byte b = ByteReader.at(bytes, i2);
                    collection.add(combiner.combine(i3, UnsignedByte.box(UnsignedByte.of(b))));
                    i2++;
                    i3++;
                }
                obj = obj2;
                break;
            case 5:
                CharSequence charSequence = (CharSequence) os[0];
                int intValue3 = ((Integer) os[1]).intValue();
                CharSequence charSequence2 = (CharSequence) os[2];
                int intValue4 = ((Integer) os[3]).intValue();
                int intValue5 = ((Integer) os[4]).intValue();
                boolean booleanValue = ((Boolean) os[5]).booleanValue();
                String decoded9 = TextDecoder.decode("", (short) (IntSource.value() ^ 0xffffe17b));
                MessageTask.checkNotNull(charSequence, decoded9);
                String decoded10 = LabelDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 6149));
                MessageTask.checkNotNull(charSequence2, decoded10);
                boolean z = false;
                // Each region must fit: with charSequence of length 5 and a length of 3, intValue3
                // can be at most 2. A negative length passes this check, and the loop then returns
                // true without comparing anything.
                if (intValue4 >= 0 && intValue3 >= 0 && intValue3 <= charSequence.length() - intValue5 && intValue4 <= charSequence2.length() - intValue5) {
                    int i4 = 0;
                    while (true) {
                        if (i4 >= intValue5) {
                            z = true;
                            break;
                        } else if (!CharEquality.test(charSequence.charAt(intValue3 + i4), charSequence2.charAt(intValue4 + i4), booleanValue)) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                }
                obj = Boolean.valueOf(z);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    /**
     * Returns the input unchanged and ignores the key.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

   public static boolean matchRegion(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
      return regionMatchesGeneric(a, aOffset, b, bOffset, length, ignoreCase);
   }

   public static boolean regionMatchesGeneric(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
      // A zero length returns true whenever both offsets lie within their sequences.
      if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
         return false;
      }
      for (int i = 0; i < length; i++) {
         char x = a.charAt(aOffset + i);
         char y = b.charAt(bOffset + i);
         // Both case forms are compared because some characters give equal lower-case forms even
         // though their upper-case forms differ.
         if (x != y && !(ignoreCase && (Character.toUpperCase(x) == Character.toUpperCase(y) || Character.toLowerCase(x) == Character.toLowerCase(y)))) {
            return false;
         }
      }
      return true;
   }
}
