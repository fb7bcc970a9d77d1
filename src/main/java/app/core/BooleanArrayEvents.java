/*
 * Copies a range of a boolean array and forwards audio underrun events, both through one static
 * dispatcher whose case is the call code modulo a key from RandomSeeds.nextInt3. The public
 * wrappers box their arguments into an Object array in the order the cases unpack them, and
 * unmatched codes return null.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.Arrays;

public final class BooleanArrayEvents {
    public static Object dispatchStatic(int i, Object... objArr) {
        // The operation is chosen by the call code modulo a runtime key.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean[] $receiver = (boolean[]) objArr[0];
                int fromIndex = ((Integer) objArr[1]).intValue();
                int toIndex = ((Integer) objArr[2]).intValue();
                boolean[] booleans = $receiver;
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull($receiver, ObservableLazyWhere.decodeString("", (short) ((seed | 0xffffe696) & (~seed | ~-6506))));
                JavaMethodBinding.checkFromToIndex(toIndex, $receiver.length);
                // Arrays.copyOfRange throws if fromIndex is negative, above the length or above
                // toIndex; for {true,false,true,false} with 1 and 3 it returns the new array
                // {false,true}.
                boolean[] copyOfRange = Arrays.copyOfRange(booleans, fromIndex, toIndex);
                NodeMap.requireNonNull(copyOfRange, NativeModuleBinding.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff883d)));
                return copyOfRange;
            }
            case 3: {
                AudioUnderrunListener audioUnderrunListener = (AudioUnderrunListener) objArr[0];
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) objArr[1];
                audioUnderrunListener.onAudioTrackUnderrun(((Integer) objArr[2]).intValue(), ((Long) objArr[3]).longValue(), ((Long) objArr[4]).longValue());
                return null;
            }
            default:
                return null;
        }
    }

    public static void onAudioUnderrun(AudioUnderrunListener audioUnderrunListener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        // Values are boxed in the order case 3 unpacks them: listener, event time, then the int
        // and the two longs.
        dispatchStatic(46161, new Object[]{audioUnderrunListener, eventTime, Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2)});
    }

    public static final boolean[] copyRange(boolean[] zArr, int i, int i2) {
        return (boolean[]) dispatchStatic(474770, new Object[]{zArr, Integer.valueOf(i), Integer.valueOf(i2)});
    }

   /**
    * Returns the same array it receives without copying; value1 and value2 are not read.
    */
   public static boolean[] slice(boolean[] array, int value1, int value2) {
      return array;
   }
}
