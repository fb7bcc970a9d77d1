/*
 * Holds the SDK's configuration and debug values (endpoints, intervals, identity strings, build
 * time and version) and a static feature-flag map. Almost every accessor passes a fixed operation
 * code to one private dispatch switch. That switch reduces the code modulo a value computed at
 * runtime and picks a branch that reads or writes one field, resets flags, filters feature names
 * or builds a JSON report. Because the flag map is static, every instance shares it, so
 * constructing or resetting one instance changes the flags seen through all others. Flag names and
 * JSON keys are produced at runtime by per-character transform loops and helper decoders seeded
 * from the seed classes.
 */
package com.dortevik.revelocksdklib;

import androidx.annotation.NonNull;

import com.dortevik.revelocksdklib.services.ConfigService;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import core.CharCodec;
import core.CharDecoder;
import core.IndexDecoder;
import core.IntSource;
import core.KeyDecoder;
import core.KeyTable;
import core.MaskDecoder;
import core.OffsetDecoder;
import core.PairDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import core.RotationDecoder;
import core.SeedDecoder;
import app.core.SeedGenerator;
import core.SeedResolver;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import core.ShiftDecoder;
import core.StepDecoder;
import core.StrideDecoder;
import app.core.StringCharReader;
import core.SumDecoder;
import core.TableDecoder;
import core.XorDecoder;

/**
 * Holder for debug and configuration values.
 */
@Component2
public class SdkDebugValues {
    public String endpoint;
    /**
     * The seed constant goes through intValue() before it is widened back to long, so only its
     * int-range value is kept. The JSON report writes this field into its build section.
     */
    public long compilationTime = SdkConstants.SEED_VALUE.intValue();
    /**
     * Boxed so that "not set" can be null. The report adds the ad endpoint and ad interval only
     * when both are non-null, so setting just one of them leaves both out.
     */
    public Long interval;
    public Long adInterval;
    public String configServiceEndpoint;
    public String adEndpoint;
    public String view;
    public String user;
    public String company;
    public String session;
    public String version;
    /**
     * Static and concurrent, so all instances and threads share one map. ConcurrentHashMap rejects
     * null keys and values, so putting a null feature name throws NullPointerException.
     */
    public static final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    /**
     * Plain constructor: it derives version with a position-dependent character transform and then
     * installs the default flag set. Because the flag map is static, this wipes any names that
     * other instances had added.
     */
    public SdkDebugValues() {
        // Only the low 16 bits of the XOR are kept. The short is sign-extended when it is used in
        // int arithmetic below.
        short key = (short) (SeedState.seed() ^ 0xffffa410);
        // The output array has one slot per input character, so index ends as the count of slots
        // written. That count bounds the String built afterwards.
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is decoded by the codec chosen for that character, lowered by key
            // XOR position, and re-encoded. For example, with key 5 at index 2 the shift is 5^2 =
            // 7, so a decoded value of 100 becomes 93. The same input character therefore maps
            // differently at each position.
            chars[index] = codec.encode(codec.decode(ch) - (key ^ index));
            index++;
        }
        // This String constructor treats the ints as Unicode code points and throws
        // IllegalArgumentException if any of them is invalid.
        this.version = new String(chars, 0, index);
        this.resetFlags();
    }
    /**
     * Injected constructor. It sets version through PairDecoder with two seed-derived keys, then
     * fills the shared flag map from the features that configService reports. It does not clear
     * the map first, so names registered earlier stay in place.
     */
    @Inject2
    public SdkDebugValues(ConfigService configService) {
        this.version = PairDecoder.decode("", (short) (SeedGenerator.seed() ^ ~0x20b1),
                (short) (SeedGenerator.seed() ^ ~0x1724));
        var enabledFeatureNames = configService.getEnabledFeatures();
        // When the service reports no features, the default flag set is installed instead, and
        // that path does clear the shared map.
        if (enabledFeatureNames.size() == 0) {
            this.resetFlags();
            return;
        }
        // Names rejected by the filter never reach the map. The filter returns a new list, so the
        // service's list is left untouched.
        enabledFeatureNames = this.filterKeys(enabledFeatureNames);
        for (var featureName : enabledFeatureNames) {
            // Each accepted name starts out false. A name listed twice becomes one key, and a name
            // already in the map has its value reset to false.
            flags.put(featureName, false);
        }
    }

    /**
     * The cast is unchecked. It relies on the reached branch returning a List of strings; the
     * filtering branch builds a fresh ArrayList that keeps the input order.
     */
    private List<String> filterKeys(List<String> keys) {
        return (List<String>) this.dispatch(652828, keys);
    }

    /**
     * Replaces the whole shared map with the default key set, all false. Other instances see the
     * change.
     */
    private void resetFlags() {
        this.dispatch(547325);
    }
    /**
     * Routed through the static switch. Its one non-default branch empties the flag map completely
     * without adding any default keys.
     */
    public static void clear() { dispatchStatic(131904); }
    public String getEndpoint() { return (String) this.dispatch(164853); }
    public void setEndpoint(String endpoint) { this.dispatch(52765, endpoint); }
    /**
     * The dispatch result is cast to Long and unboxed to long, so it must be non-null; a null
     * result would throw NullPointerException here.
     */
    public long getCompilationTime() { return (Long) this.dispatch(336296); }
    public String getVersion() { return (String) this.dispatch(191232); }
    public String getView() { return (String) this.dispatch(230797); }
    /**
     * Setters pass their value as args[0]. The receiving branch casts it, so a value of the wrong
     * type throws ClassCastException there.
     */
    public void setView(String view) { this.dispatch(85739, view); }
    public String getUser() { return (String) this.dispatch(211013); }
    public void setUser(String user) { this.dispatch(646228, user); }
    public String getCompany() { return (String) this.dispatch(39565); }
    public void setCompany(String company) { this.dispatch(250583, company); }
    public String getSession() { return (String) this.dispatch(468178); }
    public void setSession(String session) { this.dispatch(540723, session); }
    public void setInterval(Long interval) { this.dispatch(540722, interval); }
    public void setConfigServiceEndpoint(String configServiceEndpoint) { this.dispatch(626442, configServiceEndpoint); }
    public void setAdEndpoint(String adEndpoint) { this.dispatch(19791, adEndpoint); }
    public void setAdInterval(Long adInterval) { this.dispatch(178048, adInterval); }
    public void reset() { this.dispatch(441806); }
    @Override
    @NonNull
    public String toString() { return (String) this.dispatch(261882); }
    public void updateEventSent(String name) { this.dispatch(646230, name); }
    /**
     * Exposes the raw switch to any caller. A varargs array passed in is forwarded as the same
     * array, not wrapped a second time.
     */
    public Object invoke(int m, Object... args) {
        return this.dispatch(m, args);
    }
    // Operation codes are reduced modulo a value derived at runtime.
    private Object dispatch(int m, Object... args) {
        Object result = null;
        // The modulus is recomputed on every call. Java's remainder takes the sign of m, so a
        // negative code gives a negative remainder that matches no case. A zero modulus would
        // throw ArithmeticException.
        int MOD = 0x7c9f1820 ^ RandomSeeds.seed();
        // Any remainder without a case falls to default and returns null. Getters cast that null
        // without error, but the long getter's unboxing fails on it.
        switch (m % MOD) {
            case 1: {
                result = this.company;
                break;
            }
            case 2: {
                // The primitive long is boxed to Long when stored in the Object result.
                result = this.compilationTime;
                break;
            }
            case 3: {
                result = this.endpoint;
                break;
            }
            case 4: {
                result = this.session;
                break;
            }
            case 5: {
                result = this.user;
                break;
            }
            case 6: {
                result = this.version;
                break;
            }
            case 7: {
                result = this.view;
                break;
            }
            case 8: {
                // Keeps every key and sets each value to false in place. Entries from
                // ConcurrentHashMap's entry set write through to the map. Unlike the rebuild
                // branch, this leaves the set of names unchanged.
                for (Map.Entry<String, Boolean> entry : flags.entrySet()) {
                    entry.setValue(Boolean.FALSE);
                }
                break;
            }
            case 9: {
                // Setter branches store whatever arrives, including null, with no check.
                String v = (String) args[0];
                adEndpoint = v;
                break;
            }
            case 10: {
                Long v = (Long) args[0];
                adInterval = v;
                break;
            }
            case 11: {
                String v = (String) args[0];
                this.company = v;
                break;
            }
            case 12: {
                String v = (String) args[0];
                configServiceEndpoint = v;
                break;
            }
            case 13: {
                String v = (String) args[0];
                this.endpoint = v;
                break;
            }
            case 14: {
                Long v = (Long) args[0];
                interval = v;
                break;
            }
            case 15: {
                String v = (String) args[0];
                // Null or empty input is ignored, so the previous session value stays. A session
                // therefore cannot be cleared through this branch.
                if (v != null && !v.isEmpty()) {
                    this.session = v;
                }
                break;
            }
            case 16: {
                String v = (String) args[0];
                // Same guard as for session: a null or empty user leaves the current user in
                // place.
                if (v != null && !v.isEmpty()) {
                    this.user = v;
                }
                break;
            }
            case 17: {
                String v = (String) args[0];
                this.view = v;
                break;
            }
            case 18: {
                String v = (String) args[0];
                // Marks the name true and adds it if it is absent. A null name throws
                // NullPointerException from the concurrent map.
                flags.put(v, true);
                break;
            }
            case 22: {
                // Filters feature names in input order and keeps duplicates. A name is kept if it
                // starts with the first decoded prefix. Otherwise it is kept only if it starts
                // with the loop-built prefix or equals the OffsetDecoder string. A null element
                // throws on startsWith.
                List<String> keys = (List<String>) args[0];
                List<String> filtered = new ArrayList<>();
                result = filtered;
                for (String featureName : keys) {
                    if (!featureName.startsWith(ShiftDecoder.decode("",
                            (short) (RandomSource.seed() ^ 0xffffb5a5),
                            (short) (RandomSource.seed() ^ 0xffffa43d)))) {
                        short key = (short) (IntSource.seed() ^ 0xffff87a5);
                        // Multiplication binds tighter than XOR, so each position shifts by
                        // (index*step)^key. For example, with step 3, key 1 and index 2 the shift
                        // is 6^1 = 7.
                        short step = (short) (IntSource.seed() ^ ~0x7bd8);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            chars[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                            index++;
                        }
                        if (!featureName.startsWith(new String(chars, 0, index))
                                && !featureName.equals(OffsetDecoder.decode("",
                                (short) (Sequence.seed() ^ 0x7853),
                                (short) (Sequence.seed() ^ 0x4757)))) {
                            // Skips the add, dropping a name that none of the three tests
                            // accepted.
                            continue;
                        }
                    }
                    filtered.add(featureName);
                }
                break;
            }
            case 23: {
                Map<String, Boolean> resetFlags = flags;
                // Clearing first makes the result exactly the default set, so names added by the
                // service or by the mark-true branch are removed. If two generated names are
                // equal, the later put simply repeats the false value.
                resetFlags.clear();
                Boolean bFalse = Boolean.FALSE;
                // Each flag key is decoded character by character with its own seeds.
                short key = (short) (RandomSource.seed() ^ ~0x125c);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here the shift is added rather than subtracted. For example, with key 4 and
                    // index 1 the code point rises by 4+4+1 = 9.
                    chars[index] = codec.encode(key + key + index + codec.decode(ch));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(RotationDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffec31),
                        (short) (RandomSource.seed() ^ 0xfffffa48)), bFalse);
                resetFlags.put(MaskDecoder.decode("", (short) (SeedStore.seed() ^ 0x3da),
                        (short) (SeedStore.seed() ^ 0x18ef)), bFalse);
                resetFlags.put(XorDecoder.decode("", (short) (IntSource.seed() ^ 0xffffae1d)), bFalse);
                key = (short) (SeedState.seed() ^ ~0x7c8f);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts three times the key plus the position. For example, key 2 at index
                    // 3 lowers the value by 9.
                    chars[index] = codec.encode(codec.decode(ch) - (key + key + key + index));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (RandomSeeds.seed() ^ 0x3e8c);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The table index wraps with the position. With a four-entry table, index 5
                    // uses KEYS[1]. An empty table would make the modulo throw
                    // ArithmeticException.
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The shift is (key+index) XOR the table entry, so the table varies the offset
                    // at each position.
                    chars[index] = codec.encode(codec.decode(ch) - ((key + index) ^ tableKey));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(SumDecoder.decode("", (short) (RandomSeeds.seed() ^ 0x741f)), bFalse);
                resetFlags.put(IndexDecoder.decode("", (short) (SeedState.seed() ^ 0xffffb6f1)), bFalse);
                resetFlags.put(SeedDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffffc3ed)), bFalse);
                key = (short) (SeedGenerator.seed() ^ ~0x59f5);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[index] = codec.encode(codec.decode(ch) - (key + key + index));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(TableDecoder.decode("", (short) (SeedStore.seed() ^ 0x4d16)), bFalse);
                key = (short) (Sequence.seed() ^ 0x10e6);
                short step = (short) (Sequence.seed() ^ 0x2f59);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds key plus position and then takes away step. For example, key 10, index
                    // 1 and step 4 give a net increase of 7.
                    chars[index] = codec.encode(key + index + codec.decode(ch) - step);
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (IntSource.seed() ^ 0xffffd31c);
                step = (short) (IntSource.seed() ^ ~0x4cea);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The table entry is XORed with index*step+key, combining the table, the step
                    // and the key in one shift.
                    chars[index] = codec.encode(codec.decode(ch) - (tableKey ^ (index * step + key)));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(KeyDecoder.decode("", (short) (Sequence.seed() ^ 0x3bf6)), bFalse);
                resetFlags.put(PairDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffff8740),
                        (short) (SeedGenerator.seed() ^ 0xfffffe7d)), bFalse);
                key = (short) (SeedResolver.seed() ^ 0xffffa0bb);
                step = (short) (SeedResolver.seed() ^ 0xffff9089);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Both the key and the step are added here, together with the position.
                    chars[index] = codec.encode(key + index + codec.decode(ch) + step);
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (SeedGenerator.seed() ^ ~0x7c69);
                step = (short) (SeedGenerator.seed() ^ ~0x3a5);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (Sequence.seed() ^ 0x1e3d);
                step = (short) (Sequence.seed() ^ 0x496f);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracting (key+index) and then adding step gives a net shift of
                    // step-key-index. For example, step 9, key 5 and index 1 raise the value by 3.
                    chars[index] = codec.encode(codec.decode(ch) - (key + index) + step);
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (IntSource.seed() ^ ~0x10a5);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[index] = codec.encode(key + key + index + codec.decode(ch));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (Sequence.seed() ^ 0x46cb);
                step = (short) (Sequence.seed() ^ 0x7172);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The XOR term is added to the decoded value. This is the same pattern the
                    // filter branch uses, but with the opposite sign.
                    chars[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                key = (short) (IntSource.seed() ^ 0xffff811b);
                step = (short) (IntSource.seed() ^ ~0x3af9);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts key, position and step together. For example, key 3, index 2 and
                    // step 1 lower the value by 6.
                    chars[index] = codec.encode(codec.decode(ch) - (key + index) - step);
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(XorDecoder.decode("", (short) (Sequence.seed() ^ 0x7022)), bFalse);
                resetFlags.put(CharDecoder.decode("", (short) (SeedState.seed() ^ 0xfffff48f)), bFalse);
                key = (short) (SeedStore.seed() ^ 0x49f2);
                chars = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    chars[index] = codec.encode(codec.decode(ch) - ((key + index) ^ tableKey));
                    index++;
                }
                resetFlags.put(new String(chars, 0, index), bFalse);
                resetFlags.put(SumDecoder.decode("", (short) (SeedStore.seed() ^ 0x5ff1)), bFalse);
                // Every put above uses the shared FALSE constant, so all the default flags start
                // off.
                break;
            }
            // Builds the debug report as four nested objects: build holds the time and version,
            // identity holds company, user, session and view, feature holds the flags, and route
            // holds the endpoints and intervals. All four are then placed under generated keys in
            // one root object.
            case 4716: {
                JSONObject info = new JSONObject();
                JSONObject build = new JSONObject();
                JSONObject identity = new JSONObject();
                // Copies the flag entries as they are at this moment, so later flag changes do not
                // appear in this report.
                JSONObject feature = new JSONObject(SdkDebugValues.flags);
                JSONObject route = new JSONObject();
                try {
                    short key = (short) (RandomSeeds.seed() ^ 0x2329);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        chars[index] = codec.encode((tableKey ^ (key + key + index)) + codec.decode(ch));
                        index++;
                    }
                    // org.json removes a key when put is given a null value, so unset fields are
                    // simply absent from the output rather than written as null.
                    build.put(new String(chars, 0, index), compilationTime);
                    key = (short) (IntSource.seed() ^ ~0x6295);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(codec.decode(ch) - (key + index));
                        index++;
                    }
                    build.put(new String(chars, 0, index), version);
                    key = (short) (IntSource.seed() ^ 0xffffdfb4);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(codec.decode(ch) - (key + key + index));
                        index++;
                    }
                    identity.put(new String(chars, 0, index), company);
                    key = (short) (RandomSource.seed() ^ 0xffffebc4);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(key + index + codec.decode(ch));
                        index++;
                    }
                    identity.put(new String(chars, 0, index), user);
                    key = (short) (Sequence.seed() ^ 0x7b77);
                    short step = (short) (Sequence.seed() ^ 0x31c);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(key + index + codec.decode(ch) - step);
                        index++;
                    }
                    identity.put(new String(chars, 0, index), session);
                    identity.put(StepDecoder.decode("", (short) (Sequence.seed() ^ 0x7b05),
                            (short) (Sequence.seed() ^ 0x2ea5)), view);
                    key = (short) (SeedGenerator.seed() ^ 0xfffff1b2);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(codec.decode(ch) - (index ^ key));
                        index++;
                    }
                    route.put(new String(chars, 0, index), endpoint);
                    route.put(PairDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffffc435),
                            (short) (SeedGenerator.seed() ^ ~0x6d93)), interval);
                    route.put(ShiftDecoder.decode("", (short) (SeedState.seed() ^ 0xffffc9e2),
                            (short) (SeedState.seed() ^ ~0x546b)), configServiceEndpoint);
                    // The ad endpoint and ad interval are written only as a pair, and only when
                    // both are set.
                    if (adEndpoint != null && adInterval != null) {
                        route.put(StrideDecoder.decode("", (short) (IntSource.seed() ^ 0xffffa9a4),
                                (short) (IntSource.seed() ^ ~0x439f)), adEndpoint);
                        key = (short) (RandomSource.seed() ^ 0xffffa08f);
                        step = (short) (RandomSource.seed() ^ 0xffffcd0c);
                        chars = new int["".length()];
                        reader = new StringCharReader("");
                        index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            chars[index] = codec.encode(codec.decode(ch) - (key + index) + step);
                            index++;
                        }
                        route.put(new String(chars, 0, index), adInterval);
                    }
                    key = (short) (SeedStore.seed() ^ 0x2980);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode(key + key + index + codec.decode(ch));
                        index++;
                    }
                    info.put(new String(chars, 0, index), build);
                    key = (short) (RandomSeeds.seed() ^ 0x3bc3);
                    step = (short) (RandomSeeds.seed() ^ 0x38b3);
                    chars = new int["".length()];
                    reader = new StringCharReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                        index++;
                    }
                    info.put(new String(chars, 0, index), identity);
                    info.put(MaskDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffffd5ec),
                            (short) (SeedGenerator.seed() ^ ~0x718f)), feature);
                    info.put(XorDecoder.decode("", (short) (SeedResolver.seed() ^ 0xffffc986)), route);
                    // Formats the JSON with two-space indentation.
                    result = info.toString(2);
                } catch (JSONException e) {
                    // Any JSONException from the puts or the formatting produces an empty string,
                    // so this branch never returns null.
                    result = "";
                }
                break;
            }
            default:
                break;
        }
        return result;
    }
    /**
     * Static counterpart of dispatch, using the same runtime modulus. Its one non-default branch
     * empties the shared flag map, and it returns null in every case.
     */
    public static Object dispatchStatic(int m, Object... args) {
        Object result = null;
        int MOD3 = 0x7c9f1820 ^ RandomSeeds.seed();
        switch (m % MOD3) {
            case 24: {
                flags.clear();
                break;
            }
            default:
                break;
        }
        return result;
    }
}
