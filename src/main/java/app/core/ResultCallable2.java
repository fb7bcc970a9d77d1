/*
 * Wraps a download-state query as a Callable, and carries static helpers for folding a Kotlin
 * Result and for an array's last index. call forwards a code to dispatchLocal, whose only branch
 * asks downloadManager for the state of license; unmatched codes give null. fold calls onFailure
 * with the exception when value is a Result.Failure, and otherwise calls onSuccess with value
 * itself, after checking both extractors. lastIndex computes flags.length minus one with a carry
 * loop, and lengthOf and lastIndexOf return the same figures directly.
 */
package app.core;

import java.util.concurrent.Callable;

import kotlin.Result;

public final class ResultCallable2 implements Callable {
    /**
     * Both fields are fixed at construction, so every call queries the same license on the same
     * manager.
     */
    public final DownloadManagerBase downloadManager;

    public final DrmLicense license;

    public ResultCallable2(DownloadManagerBase downloadManager, DrmLicense license) {
        this.downloadManager = downloadManager;
        this.license = license;
    }

    private Object dispatchLocal(final int type, final Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                // The state is fetched anew on each call; nothing is cached in this class.
                return (this.downloadManager.getDownloadState(this.license));
            }
            default:
                return null;
        }
    }

    public Object dispatch(final int type, final Object... args) {
        return dispatchLocal(type, args);
    }

    public static final Object fold(Object value, KeyExtractor onSuccess, KeyExtractor onFailure) {
        return dispatchStatic(448394, value, onSuccess, onFailure);
    }

    public static final int lastIndex(boolean[] flags) {
        // Unboxing throws NullPointerException if dispatchStatic returns null for an unmatched
        // code.
        return (Integer) dispatchStatic(626433, new Object[]{flags});
    }

    public static Object dispatchStatic(int type, final Object... args) {
        Object result;
        switch(type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                final Object value;
                value = args[0];
                final KeyExtractor onSuccess;
                onSuccess = (KeyExtractor) args[1];
                final KeyExtractor onFailure;
                onFailure = (KeyExtractor) args[2];
                short key = (short) (ShiftSeeds.next() ^ 0x5838);
                int seed = ShiftSeeds.next();
                // Equals seed XOR 12335 in 16 bits. Each output is the mapped value plus key +
                // index minus offset.
                short offset = (short) (~12335 & seed | ~seed & 0x302f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int shift = key + index;
                    codes[index] = mapper.fromValue((shift & decoded) + (shift | decoded) - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                MessageTask.checkNotNull(onSuccess, new String(codes, 0, index));
                int tableSeed = TableSeeds.next();
                MessageTask.checkNotNull(onFailure, StringDecoderA.decryptString("", (short) ((tableSeed | 0xffffe3ec) & (~tableSeed | ~-7188)),
                        (short) (TableSeeds.next() ^ 0xffff9c30)));
                final Throwable error;
                // A success value goes to onSuccess exactly as received; for a Failure only its
                // exception reaches onFailure. For example, a Failure holding an IOException calls
                // onFailure with that exception.
                error = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                result = error == null ? onSuccess.extractKey(value) : onFailure.extractKey(error);
                break;
            }
            case 3 : {
                final boolean[] flags;
                flags = (boolean[]) args[0];
                int seed = RandomSeeds.nextInt3();
                // Equals seed XOR 22595, the decimal form of 0x5843.
                MessageTask.checkNotNull(flags, ReduceSingleObserver.decodeText("", (short) ((seed | 0x5843) & (~seed | ~22595))));
                int length = flags.length;
                // adds -1 bit by bit
                int carry = -1;
                // The carry moves left on each pass, so the loop ends within 32 passes. An empty
                // array yields -1 and a length of 3 yields 2.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                result = length;
                break;
            }
            default:
                return null;
        }
        return result;
    }


    @Override
    public final Object call() {
        return this.dispatchLocal(152179);
    }

   /**
    * These give the same results as the dispatched branches without the seed-dependent routing; a
    * null array throws NullPointerException.
    */
   public static int lengthOf(boolean[] array) {
      return array.length;
   }

   public static int lastIndexOf(boolean[] array) {
      return array.length - 1;
   }
}
