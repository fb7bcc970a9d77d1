/*
 * Acts as an event callback: when a PropertyMap event arrives and the owner's player is set, it
 * selects a fixed index on the owner. It also holds static helpers that test whether an object is
 * a mutable map entry and that sort a range of a double array. Instance calls go through dispatch
 * and static calls through dispatchStatic. Each picks a case from op modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class IndexedEntryFilter implements DispatchCallback {
    public final EventListener2 owner;

    /**
     * Set at construction and passed unchanged to PlayerHost.selectIndex each time the callback
     * fires.
     */
    public final int index;

    public IndexedEntryFilter(EventListener2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static boolean isMutableMapEntry(Object any) {
        return (Boolean)dispatchStatic(257168, any);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap)args[0];
                // When the player is null the event is ignored. The event object itself is never
                // read.
                if (owner.owner.player != null) {
                    PlayerHost.selectIndex(owner.owner, index);
                }
            }
        }
        return null;
    }

    public final static void sortRange(double[] receiver, int fromIndex, int toIndex) {
        dispatchStatic(468177, receiver, fromIndex, toIndex);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object any = (Object)args[0];
                // True for any Map.Entry unless it carries Kotlin's read-only KMappedMarker
                // without also being a KMutableMap.Entry. Plain Java entries therefore count as
                // mutable.
                Boolean isEntry = any instanceof Map.Entry && (!(any instanceof kotlin.jvm.internal.markers.KMappedMarker) || any instanceof kotlin.jvm.internal.markers.KMutableMap.Entry);
                return isEntry;
            }
            case 3: {
                double[] receiver = (double[])args[0];
                int fromIndex = (Integer)args[1];
                int toIndex = (Integer)args[2];
                // Decode an obfuscated string.
                int seed = ClassSeedGenerator.getSeedIndex();
                short key = (short) (~-340 & seed | ~seed & ~0x153);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key | count) & (~key | ~count) is key XOR count, and it is subtracted from
                    // each code point's value.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - ((key | count) & (~key | ~count)));
                    count++;
                }
                NullChecks.checkParameter(receiver, new String(codes, 0, count));
                // Both calls get the same array and bounds, in this order, after the null check.
                TaskStartEvent.sortRange(receiver, fromIndex, toIndex);
                CompleteRunnable.sort(receiver, fromIndex, toIndex);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Default
    @Override
    public void setListener(PropertyMap event) {
        dispatch(613199, event);
    }
}
