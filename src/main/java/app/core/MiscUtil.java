package app.core;

import java.io.Closeable;
import java.io.IOException;

public class MiscUtil {
    /**
     * Reverses a range of an array of floats in place
     *
     * @param arr The array to reverse
     * @param start First offset to reverse (included)
     * @param end Last offset to reverse (excluded)
     */
    public static final void reverse(float[] arr, int start, int end) throws IOException {
        dispatch(171445, arr, start, end);
    }

    /**
     * Closes a Closeable resource, doing nothing on null. When an original
     * error is given, a failure while closing is added to it as suppressed.
     *
     * @param c	The Closeable resource to attempt close on
     * @param precipitatingError	The original error, or null to let
     * 	a failure while closing propagate
     */
    public static final void closeWith(Closeable c, Throwable precipitatingError) throws IOException {
        dispatch(184634, c, precipitatingError);
    }

    // Runs the operation selected by op
    public static Object dispatch(int op, Object...args) throws IOException {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                {
                    float[] arr = (float[]) args[0];
                    int start = (int) (int) args[1];
                    int end = (int) (int) args[2];
                    int key = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(arr,
                            ReduceSingleObserver.decodeText("", (short) (~31046 & key | ~key & 0x7946)));
                    AbstractFloatList.helper.reverseRange(start, end, arr.length);
                    final int mid = (start + end) / (1 + 1);
                    if (start == mid)
                        break;
                    float temp;
                    end = end + -1;
                    for (int i = start; i < mid; i = (i & 1) + (i | 1)) {
                        temp = arr[i];
                        arr[i] = arr[end];
                        arr[end] = temp;
                        end = end + -1;
                    }
                    break;
                }
            case 2:
                {
                    Closeable c = (Closeable) args[0];
                    Throwable precipitatingError = (Throwable) args[1];
                    if (c == null) {
                        return null;
                    }
                    if (precipitatingError == null) {
                        c.close();
                        return null;
                    }
                    try {
                        c.close();
                    } catch (Throwable ee) {
                        ClickHandler43.addSuppressed(precipitatingError, ee);
                    }
                    return null;
                }
            default:
                return null;
        }
        return null;
    }

   public static void closeSuppressed(java.io.Closeable closeable, Throwable throwable) {
   }

   public static void addSuppressed(Object obj, Throwable throwable) {
   }

   public static void normalizeRange(float[] array, int value1, int value2) {
   }

   public static void closeSafely(java.io.FileInputStream fileInputStream, Throwable throwable) {
   }
}
