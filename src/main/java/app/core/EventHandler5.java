/*
 * Connects a PlayerHost to a DispatchCallback listener and holds two static helpers, all routed
 * through integer-keyed switch methods. setListener forwards its PropertyMap to dispatchInstance.
 * Its single branch acts only while the host's handled flag reads false, and then pushes the
 * host's current state back through PlayerHost.updateState with true. dispatchStatic has a byte
 * lookup that null-checks a Source and queries it with the byte taken as unsigned. It also has a
 * sort that boxes a byte array, orders it with a caller's Comparator and returns a list. Unmatched
 * selectors return null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Comparator;
import java.util.List;

public class EventHandler5 implements DispatchCallback {
    public final PlayerHost host;

    public EventHandler5(PlayerHost host) {
        this.host = host;
    }

    /**
     * The marker argument is ignored, and construction is the same as the single-argument form.
     */
    public EventHandler5(PlayerHost host, ConstructorMarker marker) {
        this(host);
    }

    /**
     * The result is unboxed from Boolean, so a null from an unmatched selector throws
     * NullPointerException here.
     */
    public static final boolean lookupByte(Source source, byte value) {
        return (Boolean) dispatchStatic(296733, source, value);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        dispatchInstance(72491, properties);
    }

    private Object dispatchInstance(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap properties = (PropertyMap) args[0];
                    // The update runs only while host.handled reports false, and it writes back
                    // whatever stateOf returns at that moment.
                    if (!host.handled.get()) {
                        PlayerHost playerHost = host;
                        PlayerHost.updateState(playerHost, PlayerHost.stateOf(playerHost), true);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    Source source = (Source) args[0];
                    byte value = (Byte) args[1];
                    int seed = RandomSeeds.nextInt3();
                    short key = (short) (~3094 & seed | ~seed & 0xc16);
                    // Decodes an obfuscated string
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // (key & key) + (key | key) + key is three times the key, and (a & b) + (a
                        // | b) equals a + b, so offset is 3·key + index; key 2 at index 1 gives 7.
                        int shift = (key & key) + (key | key) + key;
                        int offset = (shift & length) + (shift | length);
                        codes[length] = codec.decodeStep((offset & encoded) + (offset | encoded));
                        // (length & 1) + (length | 1) is length + 1: 4 gives 0 + 5 = 5 and 5 gives
                        // 1 + 5 = 6.
                        length = (length & 1) + (length | 1);
                    }
                    MessageTask.checkNotNull(source, new String(codes, 0, length));
                    // Masking with 0xff turns a negative byte such as -1 into 255 before the
                    // lookup.
                    result = source.lookup(Counter.toUnsigned(value & 0xff));
                    break;
                }
            case 4:
                {
                    byte[] bytes = (byte[]) args[0];
                    Comparator comparator = (Comparator) args[1];
                    int offset = OffsetSource.next();
                    // The byte array is null-checked before the comparator, so a null array is
                    // reported first.
                    MessageTask.checkNotNull(bytes, StringRestorer.restore("", (short) ((offset | 0x92) & (~offset | ~146))));
                    int shiftSeed = ShiftSource.next();
                    short key = (short) ((shiftSeed | 0xffff8fd1) & (~shiftSeed | ~-28719));
                    // Decodes an obfuscated string
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        // Each character's step is shifted down by the key plus its index.
                        codes[length] = codec.decodeStep(codec.encodeStep(codePoint) - (key + length));
                        length++;
                    }
                    MessageTask.checkNotNull(comparator, new String(codes, 0, length));
                    // Boxing to Byte[] lets an object Comparator order the values, and the sorted
                    // boxed array is what the list wraps.
                    Byte[] boxed = ByteArrays.toTypedArray(bytes);
                    ComparatorSorter.sortWith(boxed, comparator);
                    result = ArrayLists.asList((Object[]) boxed);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final List sortedWith(byte[] bytes, Comparator comparator) {
        return (List) dispatchStatic(13192, bytes, comparator);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
