/*
 * Records one listener binding on an event bus: its owner, target, key, listener and a changeable
 * index. getIndex and setIndex read and write the index by routing fixed selectors to
 * dispatchCall. Static helpers merge one map into another and turn bytes into lowercase hex text.
 */
package app.core;

import java.util.Map;

public class Registration {
    public final EventBusImpl owner;
    public Tracker3 target;
    public String key;
    public DispatchCallback listener;
    public int index;

    public Registration(EventBusImpl eventBusImpl, String str, DispatchCallback videoAdListener) {
        this.owner = eventBusImpl;
        // The owning bus also serves as the initial target.
        this.target = eventBusImpl;
        this.key = str;
        this.listener = videoAdListener;
        // Starts at -1 until setIndex assigns a position.
        this.index = -1;
    }

    // Routes a static call by its selector.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    Map map = (Map) objArr[0];
                    Map map2 = (Map) objArr[1];
                    int nextInt = Sequence.nextInt();
                    int nextInt2 = Sequence.nextInt();
                    MessageTask.checkNotNull(map, ObservableWrapper6.decodeString("",
                            (short) (~-13011 & nextInt | ~nextInt & ~0x32d2),
                            (short) (~-6294 & nextInt2 | ~nextInt2 & ~0x1895)));
                    short s = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff997a);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        int shift = s + s + i2;
                        iArr[i2] = forCode.decodeStep((shift & encodeStep) + (shift | encodeStep));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    MessageTask.checkNotNull(map2, new String(iArr, 0, i2));
                    // Entries from the first map overwrite entries with the same key in the
                    // second. Merging {a=1} into {a=0, b=2} yields {a=1, b=2}, and the second map
                    // itself is returned.
                    map2.putAll(map);
                    return map2;
                }
            default:
                return null;
        }
    }

    // Routes an instance call by its selector.
    private Object dispatchCall(int i, Object... objArr) {
        Integer result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // The int is boxed so the shared Integer result can carry it out.
                result = this.index;
                break;
            case 2:
                this.index = (Integer) objArr[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public static final Map mergeInto(Map map, Map map2) {
        return (Map) dispatchStatic(118696, map, map2);
    }

    public static String toHex(byte[] bArr) {
        // Lookup table of hex digits, indexed by a 4-bit value.
        char[] cArr = new char[~1350841846 & 0x508435e6 | ~1350841830 & 0x508435f6];
        char last = cArr[15];
        cArr[0] = '0';
        cArr[1] = '1';
        cArr[2] = '2';
        cArr[3] = '3';
        cArr[4] = '4';
        cArr[5] = '5';
        cArr[6] = '6';
        cArr[7] = '7';
        cArr[8] = '8';
        cArr[9] = '9';
        cArr[10] = 'a';
        cArr[11] = 'b';
        cArr[12] = 'c';
        cArr[13] = 'd';
        cArr[14] = 'e';
        cArr[15] = 'f';
        // Two chars per byte, so an empty array gives an empty string.
        char[] cArr2 = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            // Masking with 255 turns a signed byte into a value from 0 to 255. For example, -81
            // becomes 175; 175 >>> 4 = 10 gives 'a' and 175 & 15 = 15 gives 'f', producing "af".
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            cArr2[i3] = cArr[i2 >>> 4];
            // i3 is always even, so i3 | 1 equals i3 + 1.
            cArr2[i3 | 1] = cArr[i2 & 15];
        }
        return new String(cArr2);
    }

    public void setIndex(int i) {
        dispatchCall(59348, i);
    }

    public int getIndex() {
        // Unboxes the Integer that dispatchCall returns.
        return (Integer) dispatchCall(270355);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

   public Object eventName;
}
