/*
 * Holds process-wide session values in public static fields and exposes them through static
 * accessors that forward an opcode and arguments to dispatchCall. dispatchCall reduces the opcode
 * modulo a divisor derived from RandomSeeds.nextInt3() and switches on the remainder. Most setters
 * and several getters lock on the class object, while other cases read or write fields without
 * locking. Feature flags are filled from a ConfigFlags by the session-data case and read back by
 * the flag checks. Identifiers are made with UUID and, once the application field is set, can be
 * stored in SharedPreferences.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.counter.NamedCounter;

/**
 * Static state shared across the app: base URL, feature flags, configuration
 * and session values. Generated identifiers may be persisted in
 * {@link android.content.SharedPreferences}.
 */
public class SessionState {

    // Sets the base URL from the given endpoint, without query and fragment
    public static void updateBaseUrl(URL endpoint) {
        dispatchCall(39573, endpoint);
    }

    // Reduces a URL to scheme, authority and path and appends a fixed suffix; keeps the fallback if the URL can't be parsed
    public static String mergeBaseUrl(String url, String fallback) {
        return (String) dispatchCall(26381, url, fallback);
    }

    public static String getBaseUrl() {
        return (String) dispatchCall(369287);
    }


    public static String getClientTag() {
        return (String) dispatchCall(600081);
    }

    /**
     * The boolean and long accessors unbox whatever dispatchCall returns, so a null from an
     * unmatched remainder would throw NullPointerException here.
     */
    public static boolean isFeatureEnabled(Item key) {
        return (Boolean) dispatchCall(349497, key);
    }

    public static void setSessionData(ConfigFlags flags) {
        dispatchCall(59353, flags);
    }

    public static boolean isFlagSet(Item value) {
        return (Boolean) dispatchCall(125311, value);
    }

    public static boolean isCustomFlag(Item key) {
        return (Boolean) dispatchCall(131912, key);
    }

    // Returns the application set via setApplication(Application)
    public static Application getApplication() {
        return (Application) dispatchCall(85735);
    }

    public static void setApplication(Application app) {
        dispatchCall(250578, app);
    }

    public static String getInstallId() {
        return (String) dispatchCall(6629);
    }

    public static String getBuildNumber() {
        return (String) dispatchCall(250608);
    }

    public static void resetState() {
        dispatchCall(362686);
    }

    public static void setPackageName(String value) {
        dispatchCall(461600, value);
    }

    public static String getPackageName() {
        return (String) dispatchCall(593463);
    }

    public static void setCarrier(String carrier) {
        dispatchCall(534144, carrier);
    }

    public static String getCarrier() {
        return (String) dispatchCall(283561);
    }

    public static String getDeviceModel() {
        return (String) dispatchCall(296756);
    }

    public static void setDeviceModel(String model) {
        dispatchCall(580296, model);
    }

    public static String getLocale() {
        return (String) dispatchCall(356113);
    }

    public static void setLocale(String loc) {
        dispatchCall(567092, loc);
    }

    public static String getUserSegment() {
        return (String) dispatchCall(125304);
    }

    public static void setUserSegment(String deviceType) {
        dispatchCall(448409, deviceType);
    }

    public static void setPlatform(String platform) {
        dispatchCall(382483, platform);
    }

    public static boolean isTrackingEnabled() {
        return (Boolean) dispatchCall(534148);
    }

    public static String getCachedId() {
        return (String) dispatchCall(224229);
    }

    public static void setSessionToken(String token) {
        dispatchCall(481390, token);
    }

    public static String getSessionToken() {
        return (String) dispatchCall(494590);
    }

    public static void setUserId(String tag) {
        dispatchCall(619848, tag);
    }

    public static long getLastUpdate() {
        return (Long) dispatchCall(580293);
    }

    public static String getPushToken() {
        return (String) dispatchCall(323145);
    }

    public static Map<String, List<String>> getHeaders() {
        return (Map<String, List<String>>) dispatchCall(567106);
    }

    public static SessionConfig getConfig() {
        return (SessionConfig) dispatchCall(613271);
    }

    public static void setConfig(SessionConfig sessionConfig) {
        dispatchCall(593470, sessionConfig);
    }

    public static String getAdvertisingId() {
        return (String) dispatchCall(481373);
    }

    public static void setAdvertisingId(String gAdsId) {
        dispatchCall(257204, gAdsId);
    }

    /**
     * Has no initializer, so it is null until some caller assigns it. The header case returns this
     * map itself, so callers see later changes to it.
     */
    public static Map<String, List<String>> headers;

    public static String getReferrer() {
        return (String) dispatchCall(158260);
    }

    public static void setReferrer(String referrer) {
        dispatchCall(92330, referrer);
    }

    /**
     * Starts at SessionConfig.DEFAULT. The dispatch case that replaces it, and the one that reads
     * it, both hold the class lock.
     */
    public static SessionConfig config = SessionConfig.DEFAULT;
    /**
     * Starts from a fresh ConfigBundle's normalizedKey. The URL-merging cases overwrite it with a
     * scheme, authority and path form that ends with the fixed suffix.
     */
    public static String baseUrl = ConfigBundle.create().normalizedKey;
    /**
     * Read by the case that appends a SuffixDecoder result to it; a null value would be
     * concatenated as the text null.
     */
    public static String clientTag = new ConfigBundle().key;
    /**
     * Null until the lazy-id case creates a UUID. The reset case sets it back to null, so the next
     * read makes a new one.
     */
    public static String installId;
    /**
     * These strings start empty rather than null. The user-id read case treats null and empty
     * alike and returns a ForwardingFlowable string instead.
     */
    public static String userId = "";
    public static String sessionToken = "";
    public static String carrier = "";
    public static String buildNumber = "";
    public static String packageName = "";
    public static String locale = "";
    public static String userSegment = "";
    public static String platform = "";
    public static String advertisingId = "";
    public static String referrer = "";
    /**
     * Defaults to 0 and is returned boxed as a Long under the class lock.
     */
    public static long lastUpdate;
    /**
     * While this is null, the preference-backed id cases skip SharedPreferences entirely.
     */
    public static Application application;

    // Flags copied from the current ConfigFlags
    public static Map<Item, Boolean> featureFlags = new EnumFlagMap();
    /**
     * Read only by the lookup case that mirrors the featureFlags lookup; no dispatch case writes
     * to it.
     */
    public static Map<Item, Boolean> defaultFlags = new EnumFlagMap2();
    // Item codes that the combined flag check always treats as disabled
    public static List<Integer> excludedKeys = new ArrayList<>();
    /**
     * Replaced whole by the session-data case; another case returns its flagG directly without
     * locking.
     */
    public static ConfigFlags sessionData = new ConfigFlags();

    public SessionState() {
    }

    // Routes each accessor above to its implementation by opcode
    public static Object dispatchCall(int opcode, Object... args) {
        int _op = opcode;
        // The divisor is derived from RandomSeeds.nextInt3() on each call, so the case reached for
        // a given opcode depends on that value. Remainders with no case leave the switch and
        // return null.
        int _bc = 0x7c9f1820 ^ RandomSeeds.nextInt3();
        switch (_op % _bc) {
            case 3:
                return clientTag + SuffixDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd061), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa7a6));
            case 4:
                // Holding the class lock means two callers cannot both find no stored id and then
                // write different ones.
                synchronized (SessionState.class) {
                    if (application != null) {
                        short nameSeed = (short) (SeedGenerator.getSeed() ^ 0x597e);
                        short nameStep = (short) (SeedGenerator.getSeed() ^ 0x7b76);
                        // Builds the preferences file name one code point at a time. Each value is
                        // shifted by a key taken from KeyTable.KEYS, cycling by index and mixed
                        // with the seed and step, and is then turned back into a code point by the
                        // same CharCodec.
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int n = 0;
                        while (nameReader.hasNext()) {
                            int c = nameReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            short key = KeyTable.KEYS[n % KeyTable.KEYS.length];
                            nameChars[n] = codec.fromValue(value - (key ^ (n * nameStep + nameSeed)));
                            n++;
                        }
                        SharedPreferences prefs = application.getSharedPreferences(new String(nameChars, 0, n), Context.MODE_PRIVATE);
                        // A null result means no id has been stored in that file yet.
                        String stored = prefs.getString(PrefKeyDecoder.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x21eb)), null);
                        if (stored == null) {
                            // A random UUID is created only when nothing is stored and is then
                            // written back, so later calls with the same application read the same
                            // id.
                            stored = UUID.randomUUID().toString();
                            SharedPreferences.Editor editor = prefs.edit();
                            short keySeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa914);
                            short keyStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffae61);
                            int[] keyChars = new int["".length()];
                            CodePointReader keyReader = new CodePointReader("");
                            int k = 0;
                            while (keyReader.hasNext()) {
                                int c = keyReader.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.toValue(c);
                                short key = KeyTable.KEYS[k % KeyTable.KEYS.length];
                                keyChars[k] = codec.fromValue((key ^ (keySeed + keySeed + k * keyStep)) + value);
                                k++;
                            }
                            editor.putString(new String(keyChars, 0, k), stored);
                            editor.commit();
                            editor.apply();
                        }
                        // Returns the persisted id. Without an application, the line after this
                        // block returns a new UUID on every call and stores nothing.
                        return stored;
                    }
                    return UUID.randomUUID().toString();
                }
            case 5: {
                String baseUrl = (String) args[0];
                String fallback = (String) args[1];
                // The fallback is kept whenever parsing throws, such as for a string containing a
                // space; the exception is passed to CrashReporter and not rethrown.
                String result = fallback;
                try {
                    java.net.URI uri = new java.net.URI(baseUrl);
                    String base = new java.net.URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null).toString();
                    result = base;
                } catch (Exception e) {
                    CrashReporter.reportThrowable((Throwable) e, true);
                }
                String suffix = StringComparator.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff5c4), (short) (RandomSource.nextInt2() ^ 0xffffaf6a));
                // The suffix is appended only when it is missing, so merging an already merged
                // value does not double it.
                if (!result.endsWith(suffix)) {
                    return result + suffix;
                }
                return result;
            }
            case 6:
                application = (Application) args[0];
                return null;
            case 7: {
                ConfigFlags flags = (ConfigFlags) args[0];
                // The flag object is kept whole in sessionData and is also copied into
                // featureFlags entry by entry, so both stay in step after this case runs.
                sessionData = flags;
                featureFlags.put(Item.FLAG_A, sessionData.flagA);
                featureFlags.put(Item.FLAG_B, sessionData.flagB);
                featureFlags.put(Item.FLAG_D, sessionData.flagD);
                featureFlags.put(Item.FLAG_C, sessionData.flagC);
                featureFlags.put(Item.FLAG_E, sessionData.flagE);
                featureFlags.put(Item.FLAG_F, sessionData.flagF);
                featureFlags.put(Item.FLAG_G, sessionData.flagG);
                // FLAG_H is set to true whatever the incoming flags hold.
                featureFlags.put(Item.FLAG_H, true);
                return null;
            }
            case 8: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    referrer = value;
                    return null;
                }
            }
            case 9: {
                URL endpoint = (URL) args[0];
                // Starts from the full external form, so an endpoint that fails to parse still
                // yields a usable string.
                String base = endpoint.toExternalForm();
                try {
                    java.net.URI uri = new java.net.URI(endpoint.toExternalForm());
                    base = new java.net.URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null).toString();
                } catch (Exception e) {
                    CrashReporter.reportThrowable((Throwable) e, true);
                }
                // The stripped form then goes through mergeBaseUrl, with the current baseUrl as
                // fallback, so the stored value also gains the suffix. Because stripping has
                // already happened, the second strip there changes nothing.
                baseUrl = mergeBaseUrl(base, baseUrl);
                return null;
            }
            case 10: {
                SessionConfig value = (SessionConfig) args[0];
                synchronized (SessionState.class) {
                    config = (value);
                    return null;
                }
            }
            case 11:
                synchronized (SessionState.class) {
                    return getReferrer();
                }
            case 12:
                // Unlike the endpoint case, the raw string goes straight to mergeBaseUrl, which
                // does the stripping itself.
                baseUrl = mergeBaseUrl((String) args[0], baseUrl);
                return null;
            case 13:
                return application;
            case 14: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    packageName = value;
                    return null;
                }
            }
            case 15:
                // A key missing from the map reads as false instead of unboxing a null.
                return featureFlags.containsKey((Item) args[0]) ? featureFlags.get((Item) args[0]).booleanValue() : false;
            case 16: {
                synchronized (SessionState.class) {
                    installId = null;
                    // Clearing installId makes the next lazy read create a fresh id.
                    // NamedCounter.releaseAll runs under the same lock, so no id read can
                    // interleave with the reset.
                    NamedCounter.releaseAll();
                    return null;
                }
            }
            case 17: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    sessionToken = value;
                    return null;
                }
            }
            case 18: {
                // Returns baseUrl followed by a segment built by the code-point loop; baseUrl
                // itself is not changed.
                StringBuilder builder = new StringBuilder().append(baseUrl);
                short seed = (short) (SequenceSeed.nextInt() ^ 0xffffeb82);
                short step = (short) (SequenceSeed.nextInt() ^ 0xffffa60e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    chars[n] = codec.fromValue(value - (seed ^ (n * step)));
                    n++;
                }
                return builder.append(new String(chars, 0, n)).toString();
            }
            case 19: {
                synchronized (SessionState.class) {
                    // Created lazily under the lock so that concurrent first calls share one id.
                    // It lives in memory only and is never written to preferences.
                    if (installId == null) {
                        installId = UUID.randomUUID().toString();
                    }
                    return installId;
                }
            }
            case 20: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    userId = value;
                    return null;
                }
            }
            case 21:
                synchronized (SessionState.class) {
                    // The long is boxed to a Long by the return, which matches the cast in
                    // getLastUpdate.
                    return lastUpdate;
                }
            case 22:
                return headers;
            case 23:
                return getPushToken();
            case 24: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    advertisingId = value;
                    return null;
                }
            }
            case 25: {
                Item key = (Item) args[0];
                // A flag counts when isFeatureEnabled or isCustomFlag reports it, unless its code
                // is in excludedKeys or it is FLAG_F. For example, a key enabled only through the
                // custom check, with code 5 and 5 listed in excludedKeys, gives false.
                return (isFeatureEnabled(key) || isCustomFlag(key)) && !excludedKeys.contains(key.getCode()) && !key.equals(Item.FLAG_F);
            }
            case 26:
                synchronized (SessionState.class) {
                    // Unlike the lookup case, this case makes a new UUID on every call. When an
                    // application is set, the new UUID overwrites any stored value instead of
                    // reusing it.
                    String deviceId = UUID.randomUUID().toString();
                    if (application != null) {
                        short nameSeed = (short) (SeedState.getSeedIndex() ^ 0x71a8);
                        short nameStep = (short) (SeedState.getSeedIndex() ^ 0x179b);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int n = 0;
                        while (nameReader.hasNext()) {
                            int c = nameReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            // The file name here comes from a different shift than in the lookup
                            // case: the index and seed are subtracted and the step is added,
                            // without KeyTable.
                            nameChars[n] = codec.fromValue(value - (nameSeed + n) + nameStep);
                            n++;
                        }
                        SharedPreferences.Editor writer = application.getSharedPreferences(new String(nameChars, 0, n), Context.MODE_PRIVATE).edit();
                        short keySeed = (short) (SeedState.getSeedIndex() ^ 0x4d59);
                        int[] keyChars = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int k = 0;
                        while (keyReader.hasNext()) {
                            int c = keyReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            keyChars[k] = codec.fromValue(keySeed + keySeed + k + value);
                            k++;
                        }
                        writer.putString(new String(keyChars, 0, k), deviceId);
                        writer.commit();
                        writer.apply();
                    }
                    // The new id is returned even when there was no application to persist it
                    // through.
                    return deviceId;
                }
            case 27: {
                // A null or empty advertisingId is answered with a string built by the code-point
                // loop; the field itself is left unchanged.
                if (advertisingId == null || advertisingId.length() == 0) {
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x6b03);
                    short step = (short) (SeedGenerator.getSeed() ^ 0x6c84);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        chars[n] = codec.fromValue(((n * step) ^ seed) + value);
                        n++;
                    }
                    return new String(chars, 0, n);
                }
                return advertisingId;
            }
            case 28: {
                String loc = (String) args[0];
                synchronized (SessionState.class) {
                    locale = loc;
                    return null;
                }
            }
            case 29:
                synchronized (SessionState.class) {
                    return config;
                }
            case 30: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    platform = value;
                    return null;
                }
            }
            case 31: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    carrier = value;
                    return null;
                }
            }
            case 32:
                // Applies the same missing-key rule as the featureFlags lookup, but to
                // defaultFlags.
                return defaultFlags.containsKey((Item) args[0]) ? defaultFlags.get((Item) args[0]).booleanValue() : false;
            case 33:
                synchronized (SessionState.class) {
                    return buildNumber;
                }
            case 34:
                return sessionData.flagG;
            case 35:
                return baseUrl;
            case 36: {
                // Like the other suffix cases, this builds a new string from baseUrl and a looped
                // segment without storing it back.
                StringBuilder builder = new StringBuilder().append(baseUrl);
                short seed = (short) (SeedStore.classSeed() ^ 0xffffd0d0);
                short offset = (short) (SeedStore.classSeed() ^ 0xffff99a7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[n] = codec.fromValue(codec.toValue(c) - (seed + n) - offset);
                    n++;
                }
                return builder.append(new String(chars, 0, n)).toString();
            }
            case 37:
                return packageName;
            case 38: {
                String value = (String) args[0];
                synchronized (SessionState.class) {
                    userSegment = value;
                    return null;
                }
            }
            case 39: {
                synchronized (SessionState.class) {
                    // Empty counts as unset, which matches the field's initial value.
                    if (userId == null || userId.length() == 0) {
                        return ForwardingFlowable.decodeString("", (short) (SeedGenerator.getSeed() ^ 13299));
                    }
                    return userId;
                }
            }
            case 40:
                // Builds a string from baseUrl and an AppendixDecoder result without storing it
                // back into baseUrl.
                return baseUrl + AppendixDecoder.decode("", (short) (SeedCounter.next() ^ 0xffffd176));
        }
        return null;
    }

    public static String label;

    // the device and session values a LevelLogTask records
    public static String openudid = "";
    public static String session = "";
    public static String bssid = "";
    public static String udid = "";
    public static String mac = "";
    public static String iccid = "";
    public static String language = "";
    public static String sdk = "";
    public static String mnc = "";

    /**
     * Each static synchronized method below locks SessionState.class, the same lock the dispatch
     * cases use, so these writes are ordered with theirs.
     */
    public static synchronized void setOpenudid(String value) { openudid = value; }
    public static synchronized void setSession(String value) { session = value; }
    public static synchronized void setBssid(String value) { bssid = value; }
    public static synchronized void setUdid(String value) { udid = value; }
    /**
     * Reads mac under the class lock.
     */
    public static synchronized String getMacAddress() { return mac; }
    public static synchronized void setIccid(String value) { iccid = value; }
    public static synchronized void setLanguage(String value) { language = value; }
    public static synchronized void setSdk(String value) { sdk = value; }
    public static synchronized void setMnc(String value) { mnc = value; }
}
