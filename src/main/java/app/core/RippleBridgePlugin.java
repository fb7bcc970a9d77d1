/*
 * Player plugin that listens for "registerPlugin" and emits "version". The static block decodes
 * TAG and PLUGIN_LABEL. The constructor then registers its EventCollector under a decoded name and
 * tries to load an optional helper class. If the class loads, it looks up a public method on it
 * that takes one String. It calls setKey twice and sends one tracking event with a single-entry
 * map through the delegate. Later, dispatch branch 1 passes a string to that method by reflection.
 * The method is used only if the class loaded and the lookup succeeded, and classFound and
 * setPermanentDownMethod carry that outcome from the constructor to dispatch.
 */
package app.core;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ListensFor(events = "registerPlugin")
@Emits(events = "version")
public class RippleBridgePlugin extends SubscriptionRegistry {
    public static String TAG;
    public static final String PLUGIN_LABEL;
    public List<String> entries = new ArrayList<>();
    public EventCollector dispatcher = new EventCollector(this);
    public Class<?> permanentClickerClass;
    public boolean classFound;
    public Method setPermanentDownMethod;

    static {
        TAG = "";
        int tagSeed = SeedProvider.value();
        // (s | C) & (~s | ~C) equals s XOR C, and here C is the same value written two ways
        // (0xffffa927 is -22233). So tagKey is the low 16 bits of tagSeed XOR that constant.
        short tagKey = (short) ((tagSeed | 0xffffa927) & (~tagSeed | ~-22233));
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasMore()) {
            int codePoint = tagReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int mask = (tagKey | tagIndex) & (~tagKey | ~tagIndex);
            // (m & v) + (m | v) equals m + v, so each code is value + (tagKey XOR position).
            // Example: key 5 at position 2 gives mask 7, so 100 becomes 107.
            tagCodes[tagIndex] = mapper.fromIndex((mask & value) + (mask | value));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
            tagIndex = (tagIndex & 1) + (tagIndex | 1);
        }
        TAG = new String(tagCodes, 0, tagIndex);
        int labelSeed = SeedCounter.value();
        short labelKey = (short) ((labelSeed | 0xffffcde1) & (~labelSeed | ~-12831));
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasMore()) {
            int codePoint = labelReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // The two carry loops add without using +. The result is sum = 2 * labelKey +
            // labelIndex. Example: key 3 at position 1 gives 7, which is subtracted from value.
            int sum = labelKey + labelKey;
            int carry = labelKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int extra = labelIndex;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            labelCodes[labelIndex] = mapper.fromIndex(value - sum);
            labelIndex++;
        }
        PLUGIN_LABEL = new String(labelCodes, 0, labelIndex);
    }

    public RippleBridgePlugin(Tracker3 track) {
        super(track, RippleBridgePlugin.class);
        EventCollector collector = dispatcher;
        short subscriptionKey = (short) (SeedGenerator.getSeed() ^ 0x3985);
        int[] subscriptionCodes = new int["".length()];
        CodePointReader subscriptionReader = new CodePointReader("");
        int subscriptionIndex = 0;
        while (subscriptionReader.hasMore()) {
            int codePoint = subscriptionReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[subscriptionIndex % table.length];
            // The carry loop makes sum = subscriptionKey + position. The subtracted term (~s & t |
            // ~t & s) is sum XOR table entry. Example: key 10, position 2, table value 4 gives 12
            // XOR 4 = 8 subtracted.
            int sum = subscriptionKey;
            int carry = subscriptionIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            subscriptionCodes[subscriptionIndex] = mapper.fromIndex(value - (~sum & tableKey | ~tableKey & sum));
            subscriptionIndex = (subscriptionIndex & 1) + (subscriptionIndex | 1);
        }
        // The collector is registered as the handler under the decoded name. This happens before
        // any tracking, so the collector is registered before the event sent at the end of this
        // constructor.
        replaceSubscription(new String(subscriptionCodes, 0, subscriptionIndex), collector);
        int classSeed = SeedBase.value();
        // ~-9990 is 0x2705, so the key passed here is the bitwise complement of classSeed XOR
        // 0x2705, truncated to 16 bits.
        String className = Pair4.decodeString("", (short) (~-9990 & classSeed | ~classSeed & ~0x2705));
        // The helper class is optional; remember whether it could be loaded.
        try {
            permanentClickerClass = Class.forName(className);
            classFound = true;
        } catch (ClassNotFoundException fehler) {
            String tag = TAG;
            // When loading fails, the failure is logged and classFound is set to false. The method
            // lookup below and the later reflective call are then both skipped.
            UserCheckboxListener.log("", (short) (SeedCounter.value() ^ 0xffff8bd7));
            classFound = false;
        }

        // setPermanentDownMethod stays null when the class is missing or the lookup fails.
        // dispatch checks for null before using it.
        if (classFound) {
            Class<?> clickerClass = permanentClickerClass;
            int methodSeed = SeedOffset.value();
            short methodKey = (short) ((methodSeed | 0x35a1) & (~methodSeed | ~13729));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasMore()) {
                int codePoint = methodReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // (k & i) + (k | i) equals k + i, so each code is reduced by methodKey plus its
                // position.
                methodCodes[methodIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex)));
                methodIndex++;
            }
            String methodName = new String(methodCodes, 0, methodIndex);
            try {
                // getMethod finds only public methods, including inherited ones, and needs exactly
                // one String parameter.
                setPermanentDownMethod = clickerClass.getMethod(methodName, String.class);
            } catch (NoSuchMethodException fehler) {
                String tag = TAG;
                int lookupSeed = SeedGenerator.getSeed();
                LookupMessages.decode("", (short) ((lookupSeed | 0x6906) & (~lookupSeed | ~26886)));
            }
        }

        int keySeed = RandomSource.nextInt2();
        setKey(ResourceStrings.decodeText("", (short) ((keySeed | 0xffffba43) & (~keySeed | ~-17853))));
        int firstSeed = SeedGenerator.getSeed();
        int secondSeed = SeedGenerator.getSeed();
        // setKey is called twice in a row, each time with a value decoded under different keys.
        setKey(IntRangeIterator.decrypt("", (short) ((firstSeed | 0x226b) & (~firstSeed | ~8811)), (short) ((secondSeed | 0x744b) & (~secondSeed | ~29771))));

        // content holds exactly one entry, which is sent with the tracking event below.
        Map<String, Object> content = new HashMap<>();

        int baseSeed = SeedOffset.value();
        short keyBase = (short) ((baseSeed | 0x2cb) & (~baseSeed | ~715));
        int stepSeed = SeedOffset.value();
        short keyStep = (short) ((stepSeed | 0x1f21) & (~stepSeed | ~7969));
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        while (keyReader.hasMore()) {
            int codePoint = keyReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            // ^ binds more loosely than + and *, so the subtracted offset is table[i % len] XOR (i
            // * keyStep + keyBase). Example: table 1, i 2, step 3, base 4 gives 1 XOR 10 = 11.
            keyCodes[keyIndex] = mapper.fromIndex(value - (table[keyIndex % table.length] ^ keyIndex * keyStep + keyBase));
            // This carry loop adds 1 to keyIndex without using +.
            int carry = 1;
            while (carry != 0) {
                int partial = keyIndex ^ carry;
                carry = (keyIndex & carry) << 1;
                keyIndex = partial;
            }
        }
        String entryKey = new String(keyCodes, 0, keyIndex);
        short valueKey = (short) (RandomSeeds.nextInt3() ^ 0x480e);
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueIndex = 0;
        while (valueReader.hasMore()) {
            int codePoint = valueReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code is reduced by position XOR valueKey, because (~i & k | ~k & i) is i XOR k.
            valueCodes[valueIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (~valueIndex & valueKey | ~valueKey & valueIndex));
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        content.put(entryKey, new String(valueCodes, 0, valueIndex));
        Tracker3 delegate = getDelegate();
        int eventSeed = SeedCounter.value();
        short eventBase = (short) ((eventSeed | 0xffffa1b9) & (~eventSeed | ~-24135));
        short eventStep = (short) (SeedCounter.value() ^ 0xffffe7ce);
        int[] eventCodes = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventIndex = 0;
        while (eventReader.hasMore()) {
            int codePoint = eventReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[eventIndex % table.length];
            int doubled = eventBase + eventBase;
            int scaled = eventIndex * eventStep;
            // offset is 2 * eventBase + position * eventStep. The carry loop then adds value, so
            // each code is value + (table entry XOR offset).
            int offset = (doubled & scaled) + (doubled | scaled);
            int sum = (tableKey | offset) & (~tableKey | ~offset);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            eventCodes[eventIndex] = mapper.fromIndex(sum);
            eventIndex++;
        }
        // Sending the single tracking event is the last step of construction, so the subscription
        // and keys are already set when it is sent.
        delegate.trackWithParams(new String(eventCodes, 0, eventIndex), content);
    }

    /**
     * dispatchStatic returns either TAG or null, so callers can receive null.
     */
    public static String getPluginName() {
        return (String) dispatchStatic(7);
    }

    public Object dispatch(int n, Object... objects) {
        Object object = null;
        // The branch is chosen from n modulo a seed-derived value. Indices not handled here go to
        // the base class's dispatch.
        int index = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1: {
                String string = (String) objects[0];
                String tag = TAG;
                int firstSeed = RandomSource.nextInt2();
                int secondSeed = RandomSource.nextInt2();
                String xString = TextDecoder.decode("", (short) ((firstSeed | 0xffff96e1) & (~firstSeed | ~-26911)),
                        (short) ((secondSeed | 0xfffff681) & (~secondSeed | ~-2431))) + string;
                // Passes the value to the looked-up static method, if it is available.
                if (classFound) {
                    Method method = setPermanentDownMethod;
                    if (method != null) {
                        try {
                            // invoke with a null target only works for a static method. The three
                            // reflective checked exceptions are each caught and logged, so the
                            // caller always gets null from this branch.
                            method.invoke(null, string);
                        } catch (IllegalArgumentException fehler) {
                            String errorTag = TAG;
                            LocationDecoder.log("", (short) (SeedProvider.value() ^ 0xffff80b2));
                        } catch (IllegalAccessException fehler) {
                            String errorTag = TAG;
                            int accessSeed = RandomSource.nextInt2();
                            int accessSeed2 = RandomSource.nextInt2();
                            AccessMessages.decode("",
                                    (short) ((accessSeed | 0xffffb324) & (~accessSeed | ~-19676)),
                                    (short) (~-29974 & accessSeed2 | ~accessSeed2 & ~0x7515));
                        } catch (InvocationTargetException fehler) {
                            String errorTag = TAG;
                            int targetSeed = RandomSeeds.nextInt3();
                            int targetSeed2 = RandomSeeds.nextInt3();
                            MessageDecoder.decode("",
                                    (short) (~17871 & targetSeed | ~targetSeed & 0x45cf),
                                    (short) (~1724 & targetSeed2 | ~targetSeed2 & 0x6bc));
                        }
                    }
                }
                break;
            }
            case 2: {
                int seed = SeedProvider.value();
                short base = (short) (~-31744 & seed | ~seed & ~0x7bff);
                short step = (short) (SeedProvider.value() ^ 0xffffaec9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int codeIndex = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int scaled = codeIndex * step;
                    // (s | b) & (~s | ~b) is s XOR b, so each code is value + (position * step XOR
                    // base).
                    codes[codeIndex] = mapper.fromIndex(((scaled | base) & (~scaled | ~base)) + value);
                    codeIndex = (codeIndex & 1) + (codeIndex | 1);
                }
                object = new String(codes, 0, codeIndex);
                break;
            }
            case 3: {
                // Returns the same list instance held in the field, so callers that modify it
                // change the plugin's entries.
                object = entries;
                break;
            }
            case 4: {
                int seed = RandomSeeds.nextInt3();
                short base = (short) (~14566 & seed | ~seed & 0x38e6);
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) ((offsetSeed | 0x5f95) & (~offsetSeed | ~24469));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int codeIndex = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code is reduced by base + position + offset.
                    codes[codeIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + codeIndex) - offset);
                    codeIndex = (codeIndex & 1) + (codeIndex | 1);
                }
                object = new String(codes, 0, codeIndex);
                break;
            }
            default: {
                return super.dispatch(index, objects);
            }
        }
        return object;
    }

    /**
     * The only non-null result is TAG.
     */
    public static Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
                return TAG;
            default:
                return null;
        }
    }

    public List<String> getEntries() {
        return (List) dispatch(487959);
    }

    public String getRegistrationKey() {
        return (String) dispatch(316516);
    }

    public Object invoke(final int index, final Object... params) {
        return dispatch(index, params);
    }

    public String getKey() {
        return (String) dispatch(46160);
    }

    public void setKey(final String key) {
        dispatch(606649, key);
    }
}
