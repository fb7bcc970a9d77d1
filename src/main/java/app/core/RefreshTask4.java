/*
 * Runs as a timer task that, on each run, posts a ConnectionCleanup for its owning ActivityTracker
 * onto that tracker's session. It also offers static helpers that copy a range of a double array
 * and convert density-independent pixels to pixels. Each entry point sends a key into a switch
 * whose case is chosen from the key modulo a value mixed with RandomSeeds.nextInt3().
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.TimerTask;

public class RefreshTask4 extends TimerTask {

    public final ActivityTracker owner;

    @Override
    public void run() {
        dispatchRun(478853);
    }

    private Object dispatchRun(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                ActivityTracker tracker = this.owner;
                tracker.getSession().post(new ConnectionCleanup(tracker));
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchRun(key, args);
    }

    public RefreshTask4(ActivityTracker tracker) {
        super();
        this.owner = tracker;
    }

    public static final double[] copyRange(double[] data, int startIdx, int endIdx) {
        return (double[]) dispatchStatic(553898, data, startIdx, endIdx);
    }

    public static int dpToPx(Context context, int intValue) {
        return (Integer) dispatchStatic(105507, context, intValue);
    }

    public static Object dispatchStatic(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] original = (double[]) args[0];
                int start = (int) args[1];
                int end = (int) args[2];
                Object result = null;
                ArgChecks.checkNotNull(original, MaskedText.decodeText("", (short) (Sequence.nextInt() ^ 0xffff8a29)));
                // From version 1.3.0 on, the copy is delegated. Otherwise the range is checked and
                // copied here.
                if (VersionInfo.isAtLeast(1, 3, 0)) {
                    result = CallableSubscriber.copyRange(original, start, end);
                } else {
                    // Only the upper bound is checked here, with a message joining text, end and
                    // the array length. Arrays.copyOfRange still throws for a negative start or a
                    // start greater than end.
                    if (end > original.length) {
                        int seedA;
                        int seedB;
                        int seedC;
                        throw new IndexOutOfBoundsException(StringComparator.decodeString("",
                                (short) (~-12471 & (seedA = Sequence.nextInt()) | ~seedA & ~0x30b6),
                                (short) (~-27066 & (seedB = Sequence.nextInt()) | ~seedB & ~0x69b9)) + end
                                + UuidTypeHandler.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x4bbf),
                                (short) (((seedC = SeedGenerator.getSeed()) | 0x2dd1) & (~seedC | ~11729))) + original.length);
                    }
                    result = Arrays.copyOfRange(original, start, end);
                    short k1 = (short) (SaltSource.next() ^ 0xffffe10d);
                    short k2 = (short) (SaltSource.next() ^ 0xffff820d);
                    int[] decoded = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    // Decodes the masked text one character at a time.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = ShiftTable.values;
                        short key = table[length % table.length];
                        // sum starts as twice k1, since (a & a) + (a | a) equals a + a.
                        int sum = (k1 & k1) + (k1 | k1);
                        int carry = length * k2;
                        // Adds carry into sum without the plus operator: XOR adds the bits without
                        // carries, and the shifted AND holds the carries until none remain. For
                        // example, 3 plus 5 steps through sums 6, 4 and 0 and ends at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (key | sum) & (~key | ~sum) equals key XOR sum.
                        int mixed = (key | sum) & (~key | ~sum);
                        while (code != 0) {
                            int partial = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = partial;
                        }
                        decoded[length] = mapper.fromCode(mixed);
                        // (length & 1) + (length | 1) equals length + 1; for length 4 it is 0 + 5.
                        length = (length & 1) + (length | 1);
                    }
                    // The text built above becomes the message of the non-null check on the copy.
                    MessageTask.checkNotNull(result, new String(decoded, 0, length));
                }
                return result;
            }
            case 3: {
                Context context = (Context) args[0];
                int dp = (Integer) args[1];
                Object result = null;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display
                // density, truncated by the int cast. For example, 10 dp at density 2.75 gives
                // 27.5 and then 27.
                result = (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
                return result;
            }
        }
        return null;
    }
}
