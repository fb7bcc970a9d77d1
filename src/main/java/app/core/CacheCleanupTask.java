/*
 * Wraps a cleanup step as a Runnable and hosts static helpers that build a LinkedHashMap from a
 * short array or null-check a single value. Every entry point passes a fixed int code to one of
 * two dispatch methods. Each dispatch method reduces the code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and runs only the branch whose remainder matches, returning null
 * otherwise. The cleanup branch removes the callback's region from the listener's pending
 * collection and calls SubscribeCallable.cleanup once that collection is empty.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheCleanupTask implements Runnable {
    public static long serialVersionUID = -5677354903406201275L;
    /**
     * Supplies the region key that dispatchCleanup removes from the listener's pending collection.
     */
    public final StateNode callback;
    /**
     * Its pending collection is read and changed by dispatchCleanup, and the listener itself is
     * handed to SubscribeCallable.cleanup.
     */
    public final ListenerSource listener;

    public CacheCleanupTask(ListenerSource listenerSource, StateNode coalescedCallback) {
        this.listener = listenerSource;
        this.callback = coalescedCallback;
    }

    /**
     * Passes obj as the only argument. In dispatchBuildMap, remainder 2 returns obj or throws
     * NullPointerException when obj is null, and other remainders return null.
     */
    public static Object requireNonNull(Object obj) {
        return dispatchBuildMap(138476, obj);
    }

    private Object dispatchCleanup(int i, Object... objArr) {
        // The operation is chosen by the remainder against a runtime seed
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        // Any other remainder leaves pending untouched and returns null, so the code passed in
        // decides whether cleanup happens at all.
        if (nextInt3 != 4085) {
            return null;
        }
        String str = this.callback.getRegion();
        this.listener.pending.remove(str);
        // Removing before testing means cleanup runs only once the last pending region is gone. A
        // region that was never pending still leads to the emptiness check.
        if (this.listener.pending.isEmpty()) {
            SubscribeCallable.cleanup(this.listener);
        }
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        // No arguments are passed, because the cleanup branch reads only fields.
        dispatchCleanup(294221);
    }

    public static Object dispatchBuildMap(int i, Object... objArr) {
        Object result;
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 != 2) {
            if (nextInt3 != 3) {
                return null;
            }
            short[] sArr = (short[]) objArr[0];
            KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
            KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
            int seed = SeedGenerator.getSeed();
            short s = (short) (((~9956) & seed) | ((~seed) & 9956));
            int seed2 = SeedGenerator.getSeed();
            short s2 = (short) (seed2 ^ 1718);
            // Builds the message for the sArr null check one character at a time: each char goes
            // through its CodecBase, is offset by the XOR of a table entry and i2 * s2 + s, and is
            // mapped back.
            int[] iArr = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int i2 = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodecBase forCode = CodecBase.forCode(nextChar);
                int encodeStep = forCode.encodeStep(nextChar);
                short[] sArr2 = JsonMapAccessor.decodeTable;
                short s3 = sArr2[i2 % sArr2.length];
                int i3 = (i2 * s2) + s;
                iArr[i2] = forCode.decodeStep(encodeStep - ((s3 | i3) & ((~s3) | (~i3))));
                i2++;
            }
            MessageTask.checkNotNull(sArr, new String(iArr, 0, i2));
            int nextInt2 = RandomSource.nextInt2();
            MessageTask.checkNotNull(keyExtractor, ReduceSingleObserver.decodeText("", (short) ((nextInt2 | (-1515)) & ((~nextInt2) | (~(-1515))))));
            int nextInt22 = RandomSource.nextInt2();
            short s4 = (short) (((~(-25133)) & nextInt22) | ((~nextInt22) & (-25133)));
            int nextInt23 = RandomSource.nextInt2();
            short s5 = (short) (nextInt23 ^ (-26357));
            int[] iArr2 = new int["".length()];
            StringCharReader stringCharReader2 = new StringCharReader("");
            int i5 = 0;
            while (stringCharReader2.hasNext()) {
                int nextChar2 = stringCharReader2.nextChar();
                CodecBase forCode2 = CodecBase.forCode(nextChar2);
                int encodeStep2 = forCode2.encodeStep(nextChar2);
                short[] sArr3 = JsonMapAccessor.decodeTable;
                short s6 = sArr3[i5 % sArr3.length];
                // Sets i6 to 2 * s4, because (a & a) + (a | a) equals a + a.
                int i6 = (s4 & s4) + (s4 | s4);
                int i7 = i5 * s5;
                // Adds i7 into i6 without using +, by XOR plus shifted carry. For 3 + 5: 3^5=6
                // with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8 with carry 0, giving
                // 8.
                while (i7 != 0) {
                    int i8 = i6 ^ i7;
                    i7 = (i6 & i7) << 1;
                    i6 = i8;
                }
                iArr2[i5] = forCode2.decodeStep((((~i6) & s6) | ((~s6) & i6)) + encodeStep2);
                i5++;
            }
            MessageTask.checkNotNull(keyExtractor2, new String(iArr2, 0, i5));
            // Sizes the map from the array length, with a floor of 16 buckets whatever capacityFor
            // returns for small arrays.
            int capacityFor = ForwardingSingleObserver.capacityFor(sArr.length);
            if (capacityFor < 16) {
                capacityFor = 16;
            }
            Map map = new LinkedHashMap(capacityFor);
            result = map;
            // Shorts are inserted in array order. A repeated key keeps its first position, but the
            // later value overwrites the earlier one.
            for (short s7 : sArr) {
                map.put(keyExtractor.extractKey(s7), keyExtractor2.extractKey(s7));
            }
        } else {
            // This is the single-value null check used by requireNonNull.
            result = objArr[0];
            if (result == null) {
                throw new NullPointerException();
            }
        }
        return result;
    }

    /**
     * Casts the dispatch result, so this returns null whenever the code does not reduce to
     * remainder 3.
     */
    public static final Map createKeyedMap(short[] sArr, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchBuildMap(290139, sArr, keyExtractor, keyExtractor2);
    }

    /**
     * Reaches only dispatchCleanup. dispatchBuildMap is reached through the static methods.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCleanup(i, objArr);
    }

   /**
    * This is an unchecked cast: anything other than a ValueSupplier, or null, throws
    * ClassCastException or passes through as null.
    */
   public static app.core.ValueSupplier wrap(Object obj) {
      return (app.core.ValueSupplier) obj;
   }
}
