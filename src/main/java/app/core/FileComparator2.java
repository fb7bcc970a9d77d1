/*
 * Compares objects by their natural order and provides static helpers that create an empty
 * SortedItemList and build a relative path from one file to another. The static helpers go through
 * dispatch and the comparator goes through dispatchCompare. Both reduce a fixed key modulo a
 * divisor mixed from a constant and DispatchSalt.value(), and return null for unmatched
 * remainders. The path case first walks up the other file's segments to the shared prefix, then
 * down the first file's remaining segments.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class FileComparator2 implements Comparator<Object> {

    public static long seed = 2983708048395377667L;

    public static int two = 2;

    public static int four = 4;

    public static int five = 5;

    public static int three = 3;

    public static int six = 6;

    public static SortedItemList newList() throws Throwable {
        return (SortedItemList) dispatch(184634);
    }

    public static Object dispatch(int key, Object... args) throws Throwable {
        Object result;
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 2:
                result = new SortedItemList(new ArrayList<>());
                break;
            case 3: {
                File receiver$0 = (File) args[0];
                File other = (File) args[1];
                ParsedPath thisPath = ResultMapper.copy(PathSource.fromFile(receiver$0));
                ParsedPath otherPath = ResultMapper.copy(PathSource.fromFile(other));
                // Paths with different roots get no relative form: the case breaks with result
                // still null.
                boolean sameRoot = EventHandler2.safeEquals(thisPath.root, otherPath.root);
                result = null;
                if (!sameRoot) {
                    break;
                }
                int otherSize = otherPath.segments.size();
                int thisSize = thisPath.segments.size();
                // commonIndex counts the leading segments that are equal in both paths; for
                // example a/b/c against a/b/d gives 2.
                int commonIndex = 0;
                int min = Math.min(thisSize, otherSize);
                while (commonIndex < min && EventHandler2.safeEquals(thisPath.segments.get(commonIndex), otherPath.segments.get(commonIndex))) {
                    commonIndex++;
                }
                StringBuilder builder = new StringBuilder();
                // Walks the other path's segments from the last one back to commonIndex. Each step
                // appends the decoded text once, and a separator is added between steps but not
                // after the final one.
                int position = otherSize - 1;
                if (commonIndex <= position) {
                    while (true) {
                        String name = otherPath.segments.get(position).getName();
                        int salt = BirchSalt.value();
                        String decoded = SegmentDecoder.decode("", (short) ((salt | 0xffffe3f8) & (~salt | ~-7176)));
                        // A segment of the other path equal to the decoded text makes the method
                        // return the still-null result, so no path is produced.
                        if (EventHandler2.safeEquals(name, decoded)) {
                            return result;
                        }
                        builder.append(decoded);
                        if (position != commonIndex) {
                            builder.append(File.separatorChar);
                        }
                        if (position == commonIndex) {
                            break;
                        }
                        position--;
                    }
                }
                // The separator before the downward part is added only when the upward loop ran,
                // which is exactly when commonIndex < otherSize.
                if (commonIndex < thisSize) {
                    if (commonIndex < otherSize) {
                        builder.append(File.separatorChar);
                    }
                    Iterable remaining = (Iterable) IterableOps.drop((Iterable) thisPath.segments, commonIndex);
                    Appendable appendable = (Appendable) builder;
                    String separator = File.separator;
                    // Decode the expression name for the null check
                    short salt = (short) (DuneSalt.value() ^ 0xffffcde2);
                    int[] codePoints = new int["XISCSASMO".length()];
                    CodePointReader reader = new CodePointReader("XISCSASMO");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        int sum = salt + salt + salt + index + ordinal;
                        codePoints[index] = mapper.fromOrdinal(sum);
                        index++;
                    }
                    ExpressionChecks.checkValue(separator, new String(codePoints, 0, index));
                    JoinSupport.joinTo(remaining, appendable, (CharSequence) separator, null, null, 0, null, null, 124,
                            null);
                }
                // Example, writing the decoded upward text as U: this a/b/x/y and other a/b/c give
                // commonIndex 2, so the result is U, then a separator, then x, separator, y.
                // Identical paths run neither part and give an empty string.
                result = builder.toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Integer) dispatchCompare(554501, first, second)).intValue();
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatchCompare(key, args);
    }

    private Object dispatchCompare(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 605: {
                Object first = args[0];
                Object second = args[1];
                // The first argument must be Comparable or the cast throws ClassCastException; the
                // int result is boxed so that compare can unbox it.
                return ((Comparable) first).compareTo(second);
            }
            default:
                return null;
        }
    }

    public static final String relativize(File file, File file2) throws Throwable {
        return (String) dispatch(257169, file, file2);
    }
}
