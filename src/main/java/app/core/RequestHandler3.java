/*
 * Handles a property-map event for a VideoPlaybackController. It routes an integer selector, taken
 * modulo a divisor mixed from DispatchKey.value(), to a case that checks the controller's
 * source-change flag and level, filters its cue points and reports them to the controller's
 * tracker under a fresh UUID. Every text key is rebuilt at run time from code points shifted by
 * position-dependent keys. Separately, getInstance reads a ServiceBridge from a static field found
 * by reflection, creating and storing one first when the read yields null, all under a lock on
 * ServiceBridge.class. setListener and dispatch80 are the entry points that feed dispatch.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestHandler3 implements DispatchCallback {
    /**
     * Set once in the constructor; dispatch reads its level, hasSourceChanged, silenced, cuePoints
     * and tracker, and changes none of them.
     */
    public final VideoPlaybackController context;

    public RequestHandler3(VideoPlaybackController context) {
        this.context = context;
    }

    /**
     * Returns whatever Integer dispatch22 yields for selector 52754 with i as its only argument;
     * only case 2 there computes Integer.bitCount.
     */
    public static final int bitCount(int i) {
        return (Integer) dispatch22(52754, i);
    }

    /**
     * Three reflective steps run in a fixed order: read a static field, create and store a new
     * bridge if that read gave null, then read a field again and return it. The returned object
     * comes from that last read, not from the bridge built here, so it is null whenever the last
     * lookup fails.
     */
    public static ServiceBridge getInstance() {
        ServiceBridge instance;
        // Holding the class lock makes the read, create and re-read sequence run for one caller of
        // this method at a time, so two callers cannot both see null and each store a new bridge.
        synchronized (ServiceBridge.class) {
            int mask = 0x1e762b8c ^ 0x7623003;
            short base = (short) (MaskSource.value() ^ ((~1184813300 & 0x74652cf6 | ~1952787702 & 0x469ed0f4) ^ 0xcd04334d));
            short step = (short) (MaskSource.value() ^ (mask | 0xe6ebe60f) & (~mask | ~-420747761));
            // decode the name of the class holding the instance
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCode(codePoint);
                int value = mapper.toValue(codePoint);
                // The key is (index * step) XOR base, because (a | b) & (~a | ~b) equals a ^ b;
                // the next line adds it to the code point, as (k & v) + (k | v) equals k + v, e.g.
                // k 5 and v 3 give 1 + 7 = 8.
                int offset = index * step;
                int key = (offset | base) & (~offset | ~base);
                codes[index] = mapper.toChar((key & value) + (key | value));
                // index += 1 through bitwise carries
                int carry = 1;
                // Adds 1 to index by repeated XOR and carry: from 3 (011), sum 2 with carry 2,
                // then sum 0 with carry 4, then sum 4 with carry 0, which ends the loop.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String className = new String(codes, 0, index);
            int seedA = (0x663eb89d | 0x704f3a8b) & (~1715386525 | ~1884240523);
            int seedB = ~376542472 & seedA | ~seedA & 0x16719508;
            int seedC = (0x142971b0 | 0x14296928) & (~338260400 | ~338258216);
            int key1 = DispatchKey.value();
            short shift = (short) (~seedB & key1 | ~key1 & seedB);
            int key2 = DispatchKey.value();
            short bias = (short) ((key2 | seedC) & (~key2 | ~seedC));
            // decode the name of the instance field
            int[] codes1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int index1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharMapper mapper = CharMapper.forCode(codePoint);
                // Each code point is lowered by shift + index1 (the (a & b) + (a | b) form is a
                // sum) and then by bias, so the offset grows by one per position.
                codes1[index1] = mapper.toChar(mapper.toValue(codePoint) - ((shift & index1) + (shift | index1)) - bias);
                int carry = 1;
                while (carry != 0) {
                    int sum = index1 ^ carry;
                    carry = (index1 & carry) << 1;
                    index1 = sum;
                }
            }
            String fieldName = new String(codes1, 0, index1);
            Object obj = null;
            // Any failure here, whether a missing class, a missing field or a denied access, is
            // swallowed and leaves obj null, which sends control into the creation branch below.
            try {
                Class<?> cls = Class.forName(className);
                // 0 != 0 is false, so getDeclaredField is always used; it finds a field of any
                // access declared on cls itself but not an inherited one. setAccessible allows a
                // private field to be read, and get(null) reads it as a static field.
                Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                obj = field.get(null);
            } catch (Throwable th) {
            }
            // Only on a null read is a new ServiceBridge built; its store target is named by
            // strings from ReflectNameDecoder and FieldNameDecoder, keyed by mixes of SaltSource
            // and PadSource values.
            if (((ServiceBridge) obj) == null) {
                ServiceBridge serviceBridge = new ServiceBridge();
                int seed = ~-481051274 & 0x1cac1477 | ~481039479 & 0xe353bd76;
                int salt = SaltSource.value();
                String decode2 = ReflectNameDecoder.decode("", (short) (~seed & salt | ~salt & seed));
                String decrypt = FieldNameDecoder.decode("",
                        (short) (PadSource.value() ^ ((0x587eaeff | 0x7be627d6) & (~1484697343 | ~2078681046) ^ 0xdc67111e)));
                // A failure to store is swallowed, so the new bridge is then dropped and the later
                // read decides the result.
                try {
                    Class<?> cls2 = Class.forName(decode2);
                    Field field2 = 0 != 0 ? cls2.getField(decrypt) : cls2.getDeclaredField(decrypt);
                    field2.setAccessible(true);
                    field2.set(null, serviceBridge);
                } catch (Throwable th2) {
                }
            }
            int seed2 = ~-322808393 & 0x133dae6b | ~322809451 & 0xecc255b7;
            int salt2 = SaltSource.value();
            String holderClass = ClassNameDecoder.decode("", (short) ((salt2 | seed2) & (~salt2 | ~seed2)));
            int seed3 = ~1799454344 & 0x2c31b2c0 | ~741454528 & 0x6b417e88;
            int seed4 = (seed3 | 0xb88f2a61) & (~seed3 | ~-1198577055);
            int offsetSeed = OffsetSource.value();
            short step2 = (short) (~seed4 & offsetSeed | ~offsetSeed & seed4);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCode(codePoint);
                int value = mapper.toValue(codePoint);
                // triple is 3 * step2, and shifted is triple + index2; e.g. step2 2 at index2 4
                // gives 6 + 4 = 10, which is then added to the code point.
                int triple = step2 + step2 + step2;
                int shifted = (triple & index2) + (triple | index2);
                codes2[index2] = mapper.toChar((shifted & value) + (shifted | value));
                index2++;
            }
            String decodeLong = new String(codes2, 0, index2);
            Object obj2 = null;
            try {
                Class<?> cls3 = Class.forName(holderClass);
                Field field3 = 0 != 0 ? cls3.getField(decodeLong) : cls3.getDeclaredField(decodeLong);
                field3.setAccessible(true);
                obj2 = field3.get(null);
            } catch (Throwable th3) {
            }
            // The cast happens outside the try, so obj2 must be null or a ServiceBridge.
            instance = (ServiceBridge) obj2;
        }
        return instance;
    }

    /**
     * Static counterpart of dispatch: the selector's remainder picks a case, and any remainder
     * other than 2 returns null.
     */
    public static Object dispatch22(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                return Integer.bitCount((Integer) objArr[0]);
            default:
                return null;
        }
    }

    /**
     * The selector is reduced modulo 0x7c9f1820 ^ DispatchKey.value(); remainder 6551 runs the
     * cue-point handling, and every other remainder returns null without touching objArr.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                String keyName = VideoPlaybackController.keyName;
                StringBuilder builder = new StringBuilder();
                int mask = MaskSource.value();
                short base = (short) ((mask | 0xfffffcd5) & (~mask | ~-811));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    // KEYS is used cyclically by index modulo its length; e.g. with 4 keys, index
                    // 5 uses keys[1].
                    short[] keys = KeyTable.KEYS;
                    short keyValue = keys[index % keys.length];
                    // offset is 2 * base + index, and key is keyValue XOR offset; the carry loop
                    // then adds value to key, e.g. key 6 plus value 3 gives 9 after two rounds.
                    int offset = base + base + index;
                    int key = (keyValue | offset) & (~keyValue | ~offset);
                    // key += value through bitwise carries
                    while (value != 0) {
                        int sum = key ^ value;
                        value = (key & value) << 1;
                        key = sum;
                    }
                    codes[index] = mapper.toChar(key);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                StringBuilder message = builder.append(new String(codes, 0, index)).append(propertyMap);
                int salt = SaltSource.value();
                short shift = (short) (~-11608 & salt | ~salt & ~0x2d57);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    codes1[index1] = mapper.toChar(mapper.toValue(codePoint) - ((shift & index1) + (shift | index1)));
                    index1++;
                }
                message.append(new String(codes1, 0, index1)).append(this.context.level).toString();
                // Processing continues only when the source has not changed or the level is 0;
                // otherwise the map is left untouched.
                if (!this.context.hasSourceChanged || this.context.level == 0) {
                    Map<String, Object> map = propertyMap.properties;
                    int offsetSeed = OffsetSource.value();
                    short base2 = (short) ((offsetSeed | 0xffffc883) & (~offsetSeed | ~-14205));
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (b & b) + (b | b) is 2 * base2, and the carry loop adds index2, so
                        // position 3 subtracts 2 * base2 + 3 from the code point.
                        int key = (base2 & base2) + (base2 | base2);
                        int carry = index2;
                        while (carry != 0) {
                            int sum = key ^ carry;
                            carry = (key & carry) << 1;
                            key = sum;
                        }
                        codes2[index2] = mapper.toChar(value - key);
                        index2++;
                    }
                    String decrypt = new String(codes2, 0, index2);
                    // A map that already holds this key is skipped, and the key is written further
                    // down after tracking starts, so a second call with the same map does nothing
                    // more.
                    if (!map.containsKey(decrypt)) {
                        String tag = VideoPlaybackController.keyName;
                        String cueMessage = MessageDecoder.decode("", (short) (DispatchKey.value() ^ 0x39fc)) + this.context.cuePoints;
                        ArrayList<Policy> arrayList = new ArrayList<>();
                        for (Policy policy : this.context.cuePoints) {
                            // A cue point is kept if its kind is PRIMARY, or if it is SECONDARY
                            // and its getCount() is 0; a SECONDARY one with a nonzero count is
                            // dropped.
                            if (policy.kind.equals(EntryKind.PRIMARY) || (policy.kind.equals(EntryKind.SECONDARY) && policy.getCount() == 0)) {
                                arrayList.add(policy);
                            }
                        }
                        // Nothing is changed or tracked when the controller is silenced or when no
                        // cue point passed the filter.
                        if (!this.context.silenced && !arrayList.isEmpty()) {
                            String tag2 = VideoPlaybackController.keyName;
                            StringBuilder builder2 = new StringBuilder();
                            int shiftSeed = ShiftSource.value();
                            short start = (short) ((shiftSeed | 0xffffa6f9) & (~shiftSeed | ~-22791));
                            int shiftSeed2 = ShiftSource.value();
                            short bias = (short) ((shiftSeed2 | 0xffff9135) & (~shiftSeed2 | ~-28363));
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                int value = mapper.toValue(codePoint);
                                int key = (start & index3) + (start | index3);
                                codes3[index3] = mapper.toChar((key & value) + (key | value) - bias);
                                index3++;
                            }
                            builder2.append(new String(codes3, 0, index3)).append(arrayList).toString();
                            propertyMap.reset();
                            propertyMap.reinitialize();
                            // The marker is written after reset() and reinitialize(), so it is the
                            // last change made to the map before tracking begins.
                            propertyMap.properties.put(decrypt, true);
                            // The same UUID goes into the UuidHandler and into the tracked
                            // parameters, which ties the count callback to this event.
                            UUID randomUUID = UUID.randomUUID();
                            Tracker3 tracker3 = this.context.tracker;
                            UuidHandler uuidHandler = new UuidHandler(this, randomUUID, propertyMap);
                            int dispatchSeed = DispatchKey.value();
                            short base3 = (short) (~27978 & dispatchSeed | ~dispatchSeed & 0x6d4a);
                            short step3 = (short) (DispatchKey.value() ^ 0x2bc4);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int index4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short keyValue = keys[index4 % keys.length];
                                // offset is index4 * step3, the carry loop adds base3, and the
                                // code point is lowered by offset XOR keyValue; e.g. step3 2,
                                // base3 1 at index4 3 gives offset 7.
                                int offset = index4 * step3;
                                int carry = base3;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes4[index4] = mapper.toChar(value - (~offset & keyValue | ~keyValue & offset));
                                index4++;
                            }
                            String eventName = new String(codes4, 0, index4);
                            // The event name is counted with the handler before trackWithParams
                            // below reuses that same name.
                            tracker3.count(eventName, uuidHandler);
                            // The parameters hold the filtered cue-point list, two zero counters,
                            // the reset property map and the UUID, under keys rebuilt by four
                            // decoders.
                            HashMap hashMap = new HashMap();
                            int shiftSeed3 = ShiftSource.value();
                            short base4 = (short) ((shiftSeed3 | 0xffffbf50) & (~shiftSeed3 | ~-16560));
                            int[] codes5 = new int["".length()];
                            CodePointReader reader5 = new CodePointReader("");
                            int index5 = 0;
                            while (reader5.hasNext()) {
                                int codePoint = reader5.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                codes5[index5] = mapper.toChar(mapper.toValue(codePoint) - (base4 ^ index5));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index5 ^ carry;
                                    carry = (index5 & carry) << 1;
                                    index5 = sum;
                                }
                            }
                            hashMap.put(new String(codes5, 0, index5), arrayList);
                            short firstKey = (short) (MaskSource.value() ^ 0xffffc845);
                            int maskSeed = MaskSource.value();
                            hashMap.put(DualKeyDecoder.decode("", firstKey,
                                    (short) ((maskSeed | 0xffffd344) & (~maskSeed | ~-11452))), 0);
                            int dispatchSeed2 = DispatchKey.value();
                            int dispatchSeed3 = DispatchKey.value();
                            hashMap.put(PairDecoder.decode("", (short) ((dispatchSeed2 | 0x7ad) & (~dispatchSeed2 | ~1965)),
                                    (short) ((dispatchSeed3 | 0x7433) & (~dispatchSeed3 | ~29747))), 0);
                            short padKey = (short) (PadSource.value() ^ 0xffff9e1d);
                            int padSeed = PadSource.value();
                            hashMap.put(SplitKeyDecoder.decode("", padKey,
                                    (short) ((padSeed | 0xffffb166) & (~padSeed | ~-20122))), propertyMap);
                            int dispatchSeed4 = DispatchKey.value();
                            hashMap.put(TwinKeyDecoder.decode("", (short) ((dispatchSeed4 | 0x696e) & (~dispatchSeed4 | ~26990)),
                                    (short) (DispatchKey.value() ^ 0x3b78)), randomUUID);
                            // The same eventName as the count call is sent, now carrying the
                            // parameter map.
                            this.context.tracker.trackWithParams(eventName, hashMap);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards unchanged to dispatch, so the selector passed in alone picks the case.
     */
    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * Sends the map through dispatch with selector 197777; the case it reaches depends on the
     * remainder against the DispatchKey-derived divisor.
     */
    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatch(197777, propertyMap);
    }
}
