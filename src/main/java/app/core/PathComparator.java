/*
 * Orders BitmapTile objects by their level. It also holds two static helpers reached through
 * staticDispatch. pathPrefix cuts a file's path down to the length that CipherBase.prefixEnd
 * reports. runningFold collects every intermediate value of folding a long array. Each public
 * method passes a fixed code and its arguments to a dispatcher that picks a case by remainder.
 * Arguments are null-checked with built messages before use.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PathComparator implements Comparator {
    public final TileRequestQueue selector;

    public PathComparator(TileRequestQueue tileRequestQueue) {
        this.selector = tileRequestQueue;
    }

    /**
     * Selects a case by the remainder of i against a divisor from RandomSeeds. args must match the
     * types and order that case expects.
     */
    public static Object staticDispatch(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Case 3 expects a single File. A null file fails the first check before its path
                // is read.
                File file = (File) args[0];
                short s = (short) (SeedGenerator.getSeed() ^ 0x6b99);
                int seed = SeedGenerator.getSeed();
                TrayProperties.checkNotNull(file, PatternDescriptor.decode("", s, (short) (~28911 & seed | ~seed & 0x70ef)));
                String path = file.getPath();
                int seedA = IntSource.nextInt();
                short s1 = (short) ((seedA | 0xffff8fa0) & (~seedA | ~-28768));
                int seedB = IntSource.nextInt();
                short s2 = (short) (~-27963 & seedB | ~seedB & ~0x6d3a);
                // decode obfuscated string
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int value = s1 + i4 + forCode.encodeStep(nextChar);
                    iArr[i4] = forCode.decodeStep((value & s2) + (value | s2));
                    // Adds one to i4 through xor and carry, so i4 ends as the message length.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i4 ^ carry;
                        carry = (i4 & carry) << 1;
                        i4 = sum;
                    }
                }
                String message = new String(iArr, 0, i4);
                // Both reads of the path are checked with the same message, one per call to
                // getPath.
                ExpressionChecks.requireNonNull(path, message);
                String path1 = file.getPath();
                ExpressionChecks.requireNonNull(path1, message);
                // The end index comes from the second read of the path and cuts the first.
                // substring throws if that index falls outside 0 to the path length.
                result = path.substring(0, CipherBase.prefixEnd(path1));
                int seedC = NoiseSource.nextInt();
                short s4 = (short) (~25230 & seedC | ~seedC & 0x628e);
                int seedD = NoiseSource.nextInt();
                short s5 = (short) ((seedD | 0x6234) & (~seedD | ~25140));
                // decode obfuscated string
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int product = i7 * s5;
                    iArr2[i7] = forCode2.decodeStep(encodeStep2 - ((product | s4) & (~product | ~s4)));
                    i7 = (i7 & 1) + (i7 | 1);
                }
                // The result is checked once more before it is returned.
                ExpressionChecks.requireNonNull(result, new String(iArr2, 0, i7));
                break;
            }
            case 4: {
                // Case 4 expects the values array, the starting accumulator and the folder, in
                // that order.
                long[] values = (long[]) args[0];
                Object accumulator = args[1];
                Folder folder = (Folder) args[2];
                int seedA = RandomSource.nextInt2();
                short s = (short) (~-11971 & seedA | ~seedA & ~0x2ec2);
                int seedB = RandomSource.nextInt2();
                short s1 = (short) (~-7124 & seedB | ~seedB & ~0x1bd3);
                // decode obfuscated string
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int value = forCode.encodeStep(nextChar) - (s + i3);
                    int carry = s1;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    iArr[i3] = forCode.decodeStep(value);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                TrayProperties.checkNotNull(values, new String(iArr, 0, i3));
                int seedC = MersenneTwisterRandom.randomInt();
                TrayProperties.checkNotNull(folder, StringDecoderB.decode("", (short) (~-14833 & seedC | ~seedC & ~0x39f0)));
                // An empty array still yields a one-element list that holds only the starting
                // value.
                if (values.length == 0) {
                    result = ListUtils.listOf(accumulator);
                    break;
                }
                // (n & 1) + (n | 1) equals n + 1: room for the starting value plus one result per
                // element, so three values reserve four slots.
                ArrayList<Object> list = new ArrayList<>((values.length & 1) + (values.length | 1));
                list.add(accumulator);
                int length = values.length;
                // Each step gets its index, the running value and the element, and each result is
                // appended. With a folder that sums, {2, 3} starting from 0 gives [0, 2, 5].
                for (int index = 0; index < length; index++) {
                    accumulator = folder.accumulate(index, accumulator, values[index]);
                    list.add(accumulator);
                }
                result = (List) list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the leading part of the file's path. How much is kept comes from
     * CipherBase.prefixEnd.
     */
    public static final String pathPrefix(File file) {
        return (String) staticDispatch(560493, file);
    }

    /**
     * The returned list has values.length + 1 entries and begins with initial.
     */
    public static final List runningFold(long[] values, Object initial, Folder folder) {
        return (List) staticDispatch(178042, values, initial, folder);
    }

    /**
     * Instance dispatcher. One case compares levels directly; the other goes back through
     * compareItems.
     */
    private Object handle(int i, Object... args) {
        Integer result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                BitmapTile first = (BitmapTile) args[0];
                BitmapTile second = (BitmapTile) args[1];
                // Sorts ascending by level: levels 3 and 5 give -1, and equal levels give 0
                // whatever else the tiles hold.
                result = first.level == second.level ? 0 : first.level > second.level ? 1 : -1;
                break;
            }
            case 605: {
                Object first = args[0];
                Object second = args[1];
                result = compareItems((BitmapTile) first, (BitmapTile) second);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int compare(Object o, Object o1) {
        // Both tile cases cast their arguments to BitmapTile, so objects of any other type fail
        // with a ClassCastException.
        return (Integer) handle(224801, o, o1);
    }

    public int compareItems(BitmapTile bitmapTile, BitmapTile bitmapTile2) {
        // Goes through handle with its own code instead of comparing the tiles directly.
        return (Integer) handle(309919, bitmapTile, bitmapTile2);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

   /**
    * Returns the whole path text given by String.valueOf, which for a File is its toString and for
    * null is the text null. No parent directory is taken.
    */
   public static String parentPath(java.io.File file) {
      return String.valueOf(file);
   }
}
