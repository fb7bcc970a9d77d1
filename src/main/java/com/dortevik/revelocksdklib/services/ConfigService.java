/*
 * Keeps the SDK's remote configuration in one static cache and answers other services from it,
 * with built-in defaults when a value is missing. The listener case checks isCacheExpired and
 * either answers at once or calls notifyReady, whose request case sends getConfigUrl with
 * buildRequestParams and a new ConfigListener. That listener returns the response through
 * handleResponse to the response case, which checks the status, parses the body into a
 * CachedConfig and then notifies the listener. Static setters hold host-supplied values, and fixed
 * strings are decoded from SdkConstants byte arrays on first use and then kept. Most methods
 * forward to dispatch or dispatchStatic with a fixed id.
 */
package com.dortevik.revelocksdklib.services;

import android.util.Pair;

import com.dortevik.revelocksdklib.DortevikSdkException;
import com.dortevik.revelocksdklib.SdkConstants;
import com.dortevik.revelocksdklib.utils.JsonUtil;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.CharCodec;
import core.FieldDecoder;
import core.KeyDecoder;
import core.KeySeed;
import core.KeyTable;
import core.MaskSeed;
import core.MessageDecoder;
import core.NameDecoder;
import core.OffsetSeed;
import core.PadSeed;
import core.PairDecoder;
import app.core.RandomSeeds;
import core.SaltSeed;
import core.ShiftSeed;
import app.core.StringCharReader;
import core.TextDecoder;
import core.ValueDecoder;

/**
 * Configuration management service for remote SDK configuration.
 * <p>
 * Responsibilities:
 * - Fetch remote configuration from the configuration endpoint
 * - Cache configuration in memory with a TTL
 * - Provide configuration values to other services
 * - Store pending app credentials (appKey, appId)
 * <p>
 * Configuration Features:
 * - Sampling rate
 * - Rate limiting
 * - Feature flags
 * - Endpoint management
 */
@Component2
public class ConfigService implements OrientationSource {

    /**
     * Logger built around this service; the response case writes failed-status messages through
     * its logFormatted.
     */
    public final Logger2 dispatcher;
    /**
     * Sends the configuration request; its answer comes back through a ConfigListener rather than
     * as a return value.
     */
    public final HttpClient httpClient;
    /**
     * Converts the raw response body bytes into the text that the parse case reads as JSON.
     */
    public final Hasher storage;

    // Cached configuration
    public static CachedConfig cachedConfig;
    /**
     * Ten minutes in milliseconds. A cache whose fetchedAt lies more than this far behind the
     * clock counts as expired. getCacheTimestamp hands out the same value.
     */
    public static final int CACHE_TTL_MS = 600000;

    /**
     * Match the literal 1000 that the sampling-rate and interval cases return as a long when the
     * cache lacks a value.
     */
    public static final short DEFAULT_SAMPLE_RATE = 1000;
    public static final short DEFAULT_RATE_LIMIT = 1000;

    // Pending credentials, sent as a request header
    public static Pair<String, String> pendingCredentials;

    /**
     * The response case retries only while failureCount is below this. With 0, the test 0 < 0 is
     * false on the first failure, so a failed response is logged and the listener is told without
     * a second request.
     */
    public static final int DEFAULT_RETRY_COUNT = 0;
    public static final int DEFAULT_TIMEOUT = SdkConstants.COUNTER_INIT;

    /**
     * Lower bound of the range the status case accepts, 200 through 299.
     */
    public static final int HTTP_STATUS_SUCCESS_MIN = 200;

    public static final int RETRY_DELAY_MS = 2000;

    public static final int MAX_BUFFER_SIZE = 100000;

    public static final boolean DEFAULT_ENABLED = true;
    public static final boolean DEFAULT_COLLECT_ENABLED = true;
    public static final boolean DEFAULT_TOUCH_ENABLED = true;
    public static final boolean DEFAULT_KEYBOARD_ENABLED = true;
    public static final boolean DEFAULT_SENSORS_ENABLED = true;
    public static final boolean DEFAULT_SCROLL_ENABLED = true;
    public static final boolean DEFAULT_DEVICE_INFO_ENABLED = true;
    public static final boolean DEFAULT_DEBUG_ENABLED = false;

    /**
     * Per-instance count of retried failures; only the retry branch of the response case
     * increments it.
     */
    public int failureCount = 0;

    // Values set by the host application
    public static String deviceId;
    /**
     * When set, replaces the decoded base URL as the host in the configuration URL.
     */
    public static String hostOverride;
    /**
     * Takes precedence over the cached limits key and the built-in key in the client-ID case; null
     * restores that fallback order.
     */
    public static String clientId;
    /**
     * Appended to the host to form the configuration URL. The URL case throws while it is null,
     * and changing it to a new non-null value clears the cache.
     */
    public static String processSuffix;

    // Lazily decoded values
    public static String packageLabel;
    public static String sdkVersion;
    public static String sdkName;
    public static String defaultClientKey;
    public static String packageName;
    public static String[] whitelistKeys = null;
    public static String[] pinnedHosts = null;
    public static String[] headerKeys = null;
    public static String[] protectedNames = null;
    public static String[] blacklistKeys = null;
    public static String[] certificateNames = null;
    public static String[] signatureKeys = null;
    public static String[] ivBytes = null;
    public static String[] apiHosts = null;
    public static String[] hmacBytes = null;
    public static String revokeEndpoint = null;
    public static String primaryKey = null;
    public static String uploadEndpoint = null;
    public static String defaultEndpoint = null;
    public static String tokenEndpoint = null;
    public static String logEndpoint = null;
    public static String pinHashes = null;

    /**
     * Every cached value except failureCount lives in static fields, so a second instance shares
     * the first one's cache, credentials and decoded strings instead of starting empty.
     */
    @Inject2
    public ConfigService(HttpClient httpClient, Hasher storage) {
        this.dispatcher = new Logger2(this);
        this.httpClient = httpClient;
        this.storage = storage;
    }

    // Fetch configuration if the cache is expired, otherwise notify the listener right away
    @Override
    public void addListener(OrientationSource.Listener listener) { dispatch(231109, listener); }

    /**
     * Consulted by the listener case to choose between sending a request and calling the listener
     * at once.
     */
    private boolean isCacheExpired() { return (boolean) dispatch(613267); }

    // Store app credentials to be sent with the configuration request
    public static void setCredentials(String appKey, String appId) { dispatchStatic(211039, appKey, appId); }

    // Get cached configuration (may be null if not yet fetched)
    public CachedConfig getCachedConfig() { return (CachedConfig) dispatch(323107); }
    
    // Check if a configuration is cached
    public boolean hasFeatureFlags() { return (boolean) dispatch(448394); }
    
    // Get sampling rate, 1000 by default
    public long getSamplingRate() { return (long) dispatch(349497); }
    
    // Get the configured limits interval, 1000 by default
    public long getRateLimitPerSecond() { return (long) dispatch(191233); }
    
    // Check if feature is enabled
    public boolean isFeatureEnabled(String featureName) { return (boolean) dispatch(487960, featureName); }
    
    // Check if feature is allowed (allowed unless a flag says otherwise)
    public boolean isFeatureAllowed(String featureName) { return (boolean) dispatch(454992, featureName); }
    
    // True when nothing is cached or the cached configuration has limits
    public boolean isCacheValid() { return (boolean) dispatch(19785); }
    
    // Get list of enabled features
    public List<String> getEnabledFeatures() { return (List<String>) dispatch(290150); }

    // Get client ID: explicit value, configured limits key or built-in default
    public String getClientId() { return (String) dispatch(501149); }

    // Same as getConfigUrl()
    public String getUserId() { return (String) dispatch(487967); }
    
    // Get app ID from configuration or the built-in default
    public String getAppId() { return (String) dispatch(501154); }
    
    // Get pending app key (for initialization)
    public String getPendingAppKey() { return (String) dispatch(501156); }
    
    // Get pending app ID (for initialization)
    public String getPendingAppId() { return (String) dispatch(454999); }
    
    // Get device ID, falling back to the app ID
    public String getDeviceId() { return (String) dispatch(626439); }

    /**
     * Cached configuration
     */
    public static class CachedConfig {
        /**
         * Read by the app-ID case before it falls back to the built-in value.
         */
        public final String appId;
        public final Integer sampleRate;
        public final List<String> features;
        /**
         * Null when the response has no readable limits section. The validity case then reports
         * the cache as not valid, and the interval reader falls back to 1000.
         */
        public final Limits limits;
        public final String apiKey;
        public final String clientId;
        // Parsed feature flags for quick access
        public final FeatureFlags featureFlags;

        /**
         * Wall-clock milliseconds taken at parse time. The expiry check subtracts it from
         * System.currentTimeMillis, so a change to the device clock moves the expiry.
         */
        public final long fetchedAt;
        /**
         * Per-feature enabled state and value, read by the enabled check. The allowed check and
         * the enabled-list case use featureFlags instead.
         */
        public final Map<String, FeatureValue> featureValues;
        
        public CachedConfig(long fetchedAt, String apiKey, String appId, String clientId, Integer sampleRate,
                List<String> features, Map<String, FeatureValue> featureValues,
                Limits limits, FeatureFlags featureFlags) {
            this.fetchedAt = fetchedAt;
            this.apiKey = apiKey;
            this.appId = appId;
            this.clientId = clientId;
            this.sampleRate = sampleRate;
            this.features = features;
            this.featureValues = featureValues;
            this.limits = limits;
            this.featureFlags = featureFlags;
        }
    }
    
    /**
     * Feature flags by name
     */
    public static class FeatureFlags {
        /**
         * Readers treat a missing entry as no opinion: the allowed check then allows, and the
         * enabled list leaves the name out.
         */
        public final Map<String, Boolean> flags;
        
        public FeatureFlags(Map<String, Boolean> flags) {
            this.flags = flags;
        }
    }
    
    /**
     * Feature value with its enabled state
     */
    public static class FeatureValue {
        /**
         * The flags parser sets false when the feature's object lacks the enabled field or holds
         * null there.
         */
        public final boolean enabled;
        public final String value;
        
        public FeatureValue(boolean enabled, String value) {
            this.enabled = enabled;
            this.value = value;
        }
    }
    
    /**
     * Limits section of the configuration
     */
    public static class Limits {
        /**
         * Kept as an Integer so that absence stays null; the interval case widens a present value
         * to long.
         */
        public final Integer intervalMs;
        public final String key;
        
        public Limits(String key, Integer intervalMs) {
            this.key = key;
            this.intervalMs = intervalMs;
        }
    }

    public static void setClientId(String clientId) { dispatchStatic(151699, clientId); }

    /**
     * Decodes a single SdkConstants byte array into a string; the lazy getters and the client-ID
     * fallback call it.
     */
    public static String decodeBytes(byte[] e2) { return (String) dispatchStatic(619863, new Object[]{e2}); }

    /**
     * The parse case calls it on the whole response object. A null FeatureFlags in the cache makes
     * every feature allowed and the enabled list empty.
     */
    public FeatureFlags parseFeatureFlags(JSONObject json) { return (FeatureFlags) dispatch(553904, json); }

    private List<String> parseFeatureList(JSONObject json) { return (List<String>) dispatch(461615, json); }

    private Map<String, FeatureValue> parseFlags(JSONObject json) { return (Map<String, FeatureValue>) dispatch(633062, json); }

    private Limits parseLimits(JSONObject json) { return (Limits) dispatch(164876, json); }

    /**
     * The response case stores this result directly, so a null return replaces any previous cache.
     */
    private CachedConfig parseConfig(byte[] object) { return (CachedConfig) dispatch(540742, new Object[]{object}); }

    /**
     * The request case sends these headers with the configuration URL.
     */
    private HttpClient.RequestHeaders buildRequestParams() { return (HttpClient.RequestHeaders) dispatch(65991); }

    public static void setDeviceId(String deviceId) { dispatchStatic(553935, deviceId); }

    public static void setAppId(String appId) { dispatchStatic(59386, appId); }

    public static void clearConfig() { dispatchStatic(336322); }

    public static void setProcessSuffix(String processSuffix) { dispatchStatic(224238, processSuffix); }

    // Requests the configuration from the server
    private void notifyReady(OrientationSource.Listener listener) { dispatch(92352, listener); }

    /**
     * Reached from the static handleResponse path with the response and the listener that started
     * the request.
     */
    private void processResponse(HttpClient.Response2 response, OrientationSource.Listener listener) { dispatch(362700, response, listener); }

    public static String[] getApiHost() { return (String[]) dispatchStatic(593478); }

    public static String getSdkVersion() { return (String) dispatchStatic(191267); }

    public static String getPackageName() { return (String) dispatchStatic(323149); }

    public static String getUploadEndpoint() { return (String) dispatchStatic(39621); }

    public static String getDefaultEndpoint() { return (String) dispatchStatic(171500); }

    public static String getTokenEndpoint() { return (String) dispatchStatic(362718); }

    public static String getLogEndpoint() { return (String) dispatchStatic(646261); }

    public static String getPrimaryKey() { return (String) dispatchStatic(501167); }

    public static String getRevokeEndpoint() { return (String) dispatchStatic(382476); }

    public static String getPinHashes() { return (String) dispatchStatic(382502); }

    public static String[] getPinnedHosts() { return (String[]) dispatchStatic(112150); }

    public static String getHmacKey() { return (String) dispatchStatic(138521); }

    public static String getPackageLabel() { return (String) dispatchStatic(118738); }

    public static String[] getHeaderKeys() { return (String[]) dispatchStatic(98964); }

    public static String[] getProtectedNames() { return (String[]) dispatchStatic(468195); }

    public static String[] getCertificateNames() { return (String[]) dispatchStatic(422038); }

    public static String[] getBlacklistKeys() { return (String[]) dispatchStatic(329720); }

    public static String[] decodeArrays(byte[][] e2) { return (String[]) dispatchStatic(389079, new Object[]{e2}); }

    public static String[] getSignatureKeys() { return (String[]) dispatchStatic(316531); }

    public static String[] getIvBytes() { return (String[]) dispatchStatic(593515); }

    public static String[] getHmacBytes() { return (String[]) dispatchStatic(323151); }

    public static boolean isSuccessStatus(int statusCode) { return (boolean) dispatchStatic(39596, statusCode); }

    public static String[] getWhitelistKeys() { return (String[]) dispatchStatic(72587); }

    // Builds the configuration URL from the host and the process suffix
    public static String getConfigUrl() { return (String) dispatchStatic(6638); }

    /**
     * Static entry used by ConfigListener. Its case casts the service back and runs the instance's
     * response handling on it.
     */
    public static void handleResponse(ConfigService configService, HttpClient.Response2 response, OrientationSource.Listener listener) { dispatchStatic(250601, configService, response, listener); }

    // Log level of the SDK: 0 keeps its log quiet
    public static final int LOGGER_LEVEL = 0;

    // Proxies ("host:port") and the extra header set by the host application
    public static String httpProxy;
    public static String configServiceProxy;
    public static String activeDefenseProxy;
    public static String headerName;
    public static String headerValue;

    /**
     * Stored as given; nothing in this class parses the host:port form.
     */
    public static void setHttpProxy(String proxy) { httpProxy = proxy; }

    public static void setHttpProxyForConfigService(String proxy) { configServiceProxy = proxy; }

    public static void setHttpProxyForActiveDefense(String proxy) { activeDefenseProxy = proxy; }

    /**
     * Name and value are replaced together, and null is stored as is.
     */
    public static void setHttpHeader(String name, String value) {
        headerName = name;
        headerValue = value;
    }

    /**
     * Reads the static header, so every instance sees the last value set by any caller.
     */
    public String getHeaderName() { return headerName; }

    public String getHeaderValue() { return headerValue; }

    // The pending credentials travel as the extra header
    public String getExtraHeaderName() { return getPendingAppKey(); }

    public String getExtraHeaderValue() { return getPendingAppId(); }

    // Endpoint that receives the event batches (and answers the clock request)
    public String getAppKey() { return getUploadEndpoint(); }

    // Delay between two flushes of the event batcher
    public long getConfigVersion() { return getRateLimitPerSecond(); }

    // Delay between two credential syncs
    public long getCacheTimestamp() { return CACHE_TTL_MS; }

    /**
     * Alias that forwards to the token endpoint getter.
     */
    public String getSyncUrl() { return getTokenEndpoint(); }

    /**
     * Forwards to getPrimaryKey, so it shares that getter's lazily decoded value.
     */
    public static String getCdnHost() { return getPrimaryKey(); }

    public static String[] getHeaderNames() { return getHeaderKeys(); }

    /**
     * Alias that forwards to getHmacKey.
     */
    public static String getAesKey() { return getHmacKey(); }

    /**
     * Picks a case from the id modulo a value derived from RandomSeeds.nextInt3, so each wrapper's
     * fixed id reaches one case. Unmatched ids return null, and a wrapper that casts null to
     * boolean or long throws NullPointerException while unboxing.
     */
    public Object dispatch(int id, Object... param) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Returns the static cache as is: null before the first parse or after it is
                // cleared.
                result = cachedConfig;
                break;
            case 2:
                // True once any configuration is cached, whatever its age.
                result = cachedConfig != null;
                break;
            case 3: {
                final CachedConfig config = cachedConfig;
                // Counts as valid when nothing is cached at all. A cached configuration passes
                // only if its limits section was parsed.
                result = config == null || config.limits != null;
                break;
            }
            case 4: {
                // Enabled only when the feature map holds an entry for the name with enabled true.
                // A missing cache, map or entry gives false.
                final String featureName = (String) param[0];
                final CachedConfig config = getCachedConfig();
                boolean enabled = false;
                if (config != null && config.featureValues != null) {
                    final FeatureValue featureValue = config.featureValues.get(featureName);
                    if (featureValue != null && featureValue.enabled) {
                        enabled = true;
                    }
                }
                result = enabled;
                break;
            }
            case 5: {
                // Resolution order is the explicit clientId, then the cached limits key, then the
                // built-in key, which is decoded once and kept in defaultClientKey.
                if (clientId != null) {
                    result = clientId;
                    break;
                }
                final CachedConfig config = getCachedConfig();
                if (config != null && config.limits != null && config.limits.key != null) {
                    result = config.limits.key;
                    break;
                }
                if (defaultClientKey == null) {
                    defaultClientKey = decodeBytes(SdkConstants.DEFAULT_CLIENT_KEY);
                }
                result = defaultClientKey;
                break;
            }
            case 6: {
                final String featureName = (String) param[0];
                final CachedConfig config = getCachedConfig();
                // Defaults to allowed, so only an explicit false flag blocks. For example, flags
                // {x: false} give false for x and true for y.
                boolean allowed = true;
                // Check cached flags first
                if (config != null && config.featureFlags != null) {
                    final Boolean flagValue = config.featureFlags.flags.get(featureName);
                    if (flagValue != null) {
                        allowed = flagValue;
                    }
                }
                result = allowed;
                break;
            }
            case 7: {
                final CachedConfig current = getCachedConfig();
                if (current != null && current.limits != null && current.limits.intervalMs != null) {
                    // A cached interval of 250 yields 250L. A null cache, limits or interval
                    // yields 1000L.
                    result = (long) current.limits.intervalMs;
                } else {
                    result = (long) 1000;
                }
                break;
            }
            case 8: {
                final JSONObject json = (JSONObject) param[0];
                // The flags key and the section key are both produced by seeded decoders before
                // the JSON is read.
                final String flagsKey = TextDecoder.decode("", (short) (KeySeed.seed() ^ 0x560b));
                final short sectionMask = (short) ~(MaskSeed.seed() ^ 0x44b3);
                final int[] sectionCodes = new int["".length()];
                final StringCharReader sectionReader = new StringCharReader("");
                int sectionLength = 0;
                while (sectionReader.hasNext()) {
                    final int ch = sectionReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch);
                    final short[] table = KeyTable.values;
                    final short tableKey = table[sectionLength % table.length];
                    sectionCodes[sectionLength] = codec.fromCode(code - ((sectionMask + sectionLength) ^ tableKey));
                    sectionLength++;
                }
                final String sectionKey = new String(sectionCodes, 0, sectionLength);
                // The flags object is looked up inside that section. Any absence or JSONException
                // falls through to the null result below.
                if (!json.isNull(sectionKey)) {
                    try {
                        final JSONObject section = json.getJSONObject(sectionKey);
                        if (!section.isNull(flagsKey)) {
                            final Map<String, Boolean> flags = new HashMap<>();
                            final JSONObject flagsJson = section.getJSONObject(flagsKey);
                            final Iterator<String> keys = flagsJson.keys();
                            while (keys.hasNext()) {
                                final String key = keys.next();
                                // Each value is cast to Boolean, so a non-boolean value throws
                                // ClassCastException, which the JSONException handler does not
                                // catch.
                                flags.put(key, (Boolean) flagsJson.get(key));
                            }
                            result = new FeatureFlags(flags);
                            // Leaving the switch here skips the null assignment after the try.
                            break;
                        }
                    } catch (JSONException e) {
                        // Treated as missing flags
                    }
                }
                result = null;
                break;
            }
            case 9:
                // Explicit device ID, otherwise the app ID
                if (deviceId != null) {
                    result = deviceId;
                } else {
                    result = getAppId();
                }
                break;
            case 10: {
                // Get app ID from configuration or the built-in default
                final CachedConfig config = getCachedConfig();
                if (config != null && config.appId != null) {
                    result = config.appId;
                } else {
                    // The built-in fallback comes from getHmacKey, so it follows whatever that
                    // static getter decodes.
                    result = getHmacKey();
                }
                break;
            }
            case 11:
                // Delegates to getConfigUrl, the same URL the request case uses.
                result = getConfigUrl();
                break;
            case 12:
                // Return pending app key (for initialization)
                if (pendingCredentials != null) {
                    // Key and ID come from one Pair, so they are set or cleared together.
                    result = pendingCredentials.first;
                } else {
                    result = null;
                }
                break;
            case 13:
                // Return pending app ID (for initialization)
                if (pendingCredentials != null) {
                    result = pendingCredentials.second;
                } else {
                    result = null;
                }
                break;
            case 14: {
                // The list is set as result before it is filled, so an absent cache or absent
                // flags returns it empty. Only names whose flag is true are added, in the map's
                // iteration order, which HashMap does not fix.
                final List<String> enabledFeatures = new ArrayList<>();
                result = enabledFeatures;
                final CachedConfig currentConfig = getCachedConfig();
                if (currentConfig != null && currentConfig.featureFlags != null) {
                    final Map<String, Boolean> featureFlags = currentConfig.featureFlags.flags;
                    for (final String featureName : featureFlags.keySet()) {
                        final Boolean enabled = featureFlags.get(featureName);
                        if (enabled != null && enabled) {
                            enabledFeatures.add(featureName);
                        }
                    }
                }
                break;
            }
            case 15: {
                final CachedConfig config = getCachedConfig();
                if (config != null && config.sampleRate != null) {
                    // A cached sampleRate of 500 yields 500L; otherwise the result is 1000L.
                    result = (long) config.sampleRate;
                } else {
                    result = (long) 1000;
                }
                break;
            }
            case 25: {
                // With fetchedAt at 1,000,000 ms, the cache expires once the clock passes
                // 1,600,000 ms. Exactly 600,000 ms later still counts as fresh because the test is
                // strictly greater.
                final CachedConfig config = getCachedConfig();
                // Check if cache is missing or expired
                result = config == null || System.currentTimeMillis() - config.fetchedAt > CACHE_TTL_MS;
                break;
            }
            case 26: {
                // Builds the limits key and the section key, then reads the limits object nested
                // under that section.
                final JSONObject json = (JSONObject) param[0];
                final short keyShift = (short) (RandomSeeds.nextInt3() ^ 0x4a2e);
                final int[] keyCodes = new int["".length()];
                final StringCharReader keyReader = new StringCharReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    final int ch = keyReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch);
                    keyCodes[keyLength] = codec.fromCode(keyShift + keyShift + keyShift + keyLength + code);
                    keyLength++;
                }
                final String limitsKey = new String(keyCodes, 0, keyLength);
                final short sectionMask = (short) (MaskSeed.seed() ^ 0xffff8955);
                final int[] sectionCodes = new int["".length()];
                final StringCharReader sectionReader = new StringCharReader("");
                int sectionLength = 0;
                while (sectionReader.hasNext()) {
                    final int ch = sectionReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch);
                    final short[] table = KeyTable.values;
                    final short tableKey = table[sectionLength % table.length];
                    sectionCodes[sectionLength] = codec.fromCode((tableKey ^ (sectionMask + sectionMask + sectionLength)) + code);
                    sectionLength++;
                }
                final String sectionKey = new String(sectionCodes, 0, sectionLength);
                if (!json.isNull(sectionKey)) {
                    try {
                        final JSONObject section = json.getJSONObject(sectionKey);
                        if (!section.isNull(limitsKey)) {
                            final JSONObject limitsJson = section.getJSONObject(limitsKey);
                            final String keyName = KeyDecoder.decode("", (short) (OffsetSeed.seed() ^ 0xffff8334));
                            // Both members are optional, so a limits object without them still
                            // yields a Limits holding nulls, and the interval reader then uses
                            // 1000.
                            final String limits8Key = JsonUtil.optString(limitsJson, keyName);
                            final String intervalMsKeyName = ValueDecoder.decode("", (short) (PadSeed.seed() ^ 0x1b78));
                            final Integer rateLimitPerSecond = JsonUtil.optInteger(limitsJson, intervalMsKeyName);
                            result = new Limits(limits8Key, rateLimitPerSecond);
                            break;
                        }
                    } catch (JSONException e) {
                        // Treated as missing limits
                    }
                }
                // Reached when the section or limits object is absent or unreadable.
                result = null;
                break;
            }
            case 30: {
                // Handles one response for a waiting listener. Success replaces the cache, and
                // failure either re-sends or logs. The listener is notified here only on the paths
                // that do not re-send.
                final HttpClient.Response2 httpResponse = (HttpClient.Response2) param[0];
                final OrientationSource.Listener callback = (OrientationSource.Listener) param[1];

                // Check response status
                final int httpStatusCode = httpResponse.getStatusCode();
                // If the body fails to parse, the parse step yields null, and that null still
                // overwrites the cache.
                if (isSuccessStatus(httpStatusCode)) {
                    // Parse and cache configuration
                    cachedConfig = parseConfig(httpResponse.getBody());
                } else {
                    // A retry passes the same callback to a new request, so the listener hears
                    // only from the final response.
                    if (failureCount < DEFAULT_RETRY_COUNT) {
                        // Retry the request
                        dispatcher.logFormatted(MessageDecoder.decode("", (short) (KeySeed.seed() ^ 0x5a46)),
                                new Object[]{httpStatusCode});
                        failureCount++;
                        notifyReady(callback);
                        break;
                    }

                    // Once no retry is left, the failure is logged with the status code, and the
                    // cache keeps its previous value.
                    final short messageShift = (short) (RandomSeeds.nextInt3() ^ 0x77d8);
                    final short messageOffset = (short) (RandomSeeds.nextInt3() ^ 0x522d);
                    final int[] messageCodes = new int["".length()];
                    final StringCharReader messageReader = new StringCharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        final int ch = messageReader.next();
                        final CharCodec codec = CharCodec.forChar(ch);
                        final int code = codec.toCode(ch);
                        messageCodes[messageLength] = codec.fromCode(messageShift + messageLength + code - messageOffset);
                        messageLength++;
                    }
                    dispatcher.logFormatted(new String(messageCodes, 0, messageLength), new Object[]{httpStatusCode});
                }

                // Notify callback that the request is finished
                callback.onEvent();
                break;
            }
            case 34: {
                // Builds a fresh CachedConfig stamped with the current time. A JSONException
                // leaves the result null, while missing optional fields become null members.
                final byte[] body = (byte[]) param[0];
                final String text = storage.decode(body);
                try {
                    // Parse JSON response
                    final JSONObject obj = new JSONObject(text);
                    // Reads the scalar fields first: API key, app ID, client ID and sample rate,
                    // each as an optional value through JsonUtil under a decoded key.
                    final int apiKeySeed = MaskSeed.seed();
                    final String apiKeyName = PairDecoder.decode("", (short) ~(apiKeySeed ^ 0x1206),
                            (short) (MaskSeed.seed() ^ 0xffffb670));
                    final String appKey26 = JsonUtil.optString(obj, apiKeyName);
                    final String appIdName = FieldDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffc696));
                    final String appId26 = JsonUtil.optString(obj, appIdName);

                    final short clientShift = (short) (RandomSeeds.nextInt3() ^ 0x4d58);
                    final short clientStep = (short) (RandomSeeds.nextInt3() ^ 0x3dfe);
                    final int[] clientCodes = new int["".length()];
                    final StringCharReader clientReader = new StringCharReader("");
                    int clientLength = 0;
                    while (clientReader.hasNext()) {
                        final int ch = clientReader.next();
                        final CharCodec codec = CharCodec.forChar(ch);
                        final int code = codec.toCode(ch);
                        final short[] table = KeyTable.values;
                        final short tableKey = table[clientLength % table.length];
                        final int mix = (clientShift + clientShift + clientLength * clientStep) ^ tableKey;
                        clientCodes[clientLength] = codec.fromCode(mix + code);
                        clientLength++;
                    }
                    final String clientIdName = new String(clientCodes, 0, clientLength);
                    final String clientIdString = JsonUtil.optString(obj, clientIdName);

                    final short rateShift = (short) ~(OffsetSeed.seed() ^ 0x5c30);
                    final short rateOffset = (short) (OffsetSeed.seed() ^ 0xffffaf76);
                    final int[] rateCodes = new int["".length()];
                    final StringCharReader rateReader = new StringCharReader("");
                    int rateLength = 0;
                    while (rateReader.hasNext()) {
                        final int ch = rateReader.next();
                        final CharCodec codec = CharCodec.forChar(ch);
                        final int code = codec.toCode(ch);
                        rateCodes[rateLength] = codec.fromCode(rateShift + rateLength + code + rateOffset);
                        rateLength++;
                    }
                    final String sampleRateName = new String(rateCodes, 0, rateLength);
                    final Integer sampleRate = JsonUtil.optInteger(obj, sampleRateName);

                    // The section helpers run in this order on the same object, and whatever they
                    // return, empty or null, is stored as is.
                    final List<String> features = parseFeatureList(obj);

                    final Map<String, FeatureValue> featureValues = parseFlags(obj);
                    final Limits limits = parseLimits(obj);
                    final FeatureFlags parsedFlags = parseFeatureFlags(obj);
                    // Taken after parsing, so the TTL is measured from the end of parsing rather
                    // than from receipt of the response.
                    final long timestamp = System.currentTimeMillis();

                    result = new CachedConfig(timestamp, appKey26, appId26, clientIdString, sampleRate, features, featureValues, limits, parsedFlags);
                } catch (JSONException e) {
                    // Malformed configuration is ignored
                }
                break;
            }
            case 35: {
                // Reads a JSON array of strings under the decoded key. A missing key gives an
                // empty list, and entries read before a JSONException stay in the list.
                final JSONObject jsonObject = (JSONObject) param[0];
                final short nameShift = (short) (MaskSeed.seed() ^ 0xffff988d);
                final short nameMask = (short) (MaskSeed.seed() ^ 0xffffd12f);
                final String flagsArrayKey = NameDecoder.decode("", nameShift, nameMask);
                final List<String> enabledList = new ArrayList<>();
                result = enabledList;
                try {
                    if (!jsonObject.isNull(flagsArrayKey)) {
                        final JSONArray flagsArray = jsonObject.getJSONArray(flagsArrayKey);
                        for (int i = 0; i < flagsArray.length(); i = i + 1) {
                            final String featureId = flagsArray.getString(i);
                            enabledList.add(featureId);
                        }
                    }
                } catch (final JSONException e) {
                    // Keep the entries read so far
                }
                break;
            }
            case 36: {
                final OrientationSource.Listener listener466 = (OrientationSource.Listener) param[0];
                // Throws DortevikSdkException before any request is sent when no process suffix is
                // set.
                final String currentConfigUrl = getConfigUrl();

                // A new ConfigListener ties this service to the caller's listener so the response
                // can be handed back to both.
                httpClient.request(currentConfigUrl, buildRequestParams(), new ConfigListener(this, listener466));
                break;
            }
            case 38: {
                // Builds a map from feature ID to FeatureValue from each feature's nested object,
                // reading its enabled flag and optional value string.
                final JSONObject str38 = (JSONObject) param[0];
                final short enabledShift = (short) (OffsetSeed.seed() ^ 0xffff96e2);
                final short enabledOffset = (short) (OffsetSeed.seed() ^ 0xffff9518);
                final int[] enabledCodes = new int["".length()];
                final StringCharReader enabledReader = new StringCharReader("");
                int enabledLength = 0;
                while (enabledReader.hasNext()) {
                    final int ch = enabledReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch) - (enabledShift + enabledLength);
                    enabledCodes[enabledLength] = codec.fromCode(code + enabledOffset);
                    enabledLength++;
                }
                final String enabledStr = new String(enabledCodes, 0, enabledLength);
                final short sectionShift = (short) (KeySeed.seed() ^ 0x7f8e);
                final int[] sectionCodes = new int["".length()];
                final StringCharReader sectionReader = new StringCharReader("");
                int sectionLength = 0;
                while (sectionReader.hasNext()) {
                    final int ch = sectionReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch);
                    sectionCodes[sectionLength] = codec.fromCode(sectionShift + sectionShift + sectionLength + code);
                    sectionLength++;
                }
                final String featuresMapKey38 = new String(sectionCodes, 0, sectionLength);
                final Map<String, FeatureValue> featureValues38 = new HashMap<>();
                result = featureValues38;

                try {
                    if (!str38.isNull(featuresMapKey38)) {
                        final JSONObject featuresMap = str38.getJSONObject(featuresMapKey38);
                        // Iterate over feature IDs
                        final Iterator<String> featureIdKeys = featuresMap.keys();
                        while (featureIdKeys.hasNext()) {
                            final String featureId = featureIdKeys.next();
                            // Throws JSONException when a feature entry is not an object. That
                            // ends the loop, but the features already added stay in the returned
                            // map.
                            final JSONObject featureConfig = featuresMap.getJSONObject(featureId);
                            // Feature enabled status defaults to false
                            final boolean enabled = !featureConfig.isNull(enabledStr) && featureConfig.getBoolean(enabledStr);
                            final short valueMask = (short) (SaltSeed.seed() ^ 0xffffaab4);
                            final short valueStep = (short) (SaltSeed.seed() ^ 0xffff8dd4);
                            final int[] valueCodes = new int["".length()];
                            final StringCharReader valueReader = new StringCharReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                final int ch = valueReader.next();
                                final CharCodec codec = CharCodec.forChar(ch);
                                final int code = codec.toCode(ch);
                                final int mix = valueLength * valueStep ^ valueMask;
                                valueCodes[valueLength] = codec.fromCode(mix + code);
                                valueLength++;
                            }
                            final String valueKey = new String(valueCodes, 0, valueLength);
                            final String value = JsonUtil.optString(featureConfig, valueKey);
                            featureValues38.put(featureId, new FeatureValue(enabled, value));
                        }
                    }
                } catch (JSONException e38) {
                    // Return result with whatever was parsed
                }
                break;
            }
            case 51: {
                // Adds one header named by the pending app key, with the pending app ID as its
                // value, only when both are present; otherwise the headers stay empty.
                final HttpClient.RequestHeaders requestParams = new HttpClient.RequestHeaders();
                result = requestParams;
                final String headerName = getPendingAppKey();
                final String headerValue = getPendingAppId();
                if (headerName != null && headerValue != null) {
                    requestParams.headers.put(headerName, headerValue);
                }
                break;
            }
            case 319: {
                // Either way the listener is called once: immediately here, or after the request's
                // final response is handled.
                final OrientationSource.Listener listener319 = (OrientationSource.Listener) param[0];
                // Fetch when the cache is missing or expired
                if (isCacheExpired()) {
                    notifyReady(listener319);
                    break;
                }

                // Otherwise callback immediately
                listener319.onEvent();
                break;
            }
            default:
                // Unknown ids return null without touching any state.
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch with the same id-to-case selection. It serves the setters,
     * the lazy decoders and URL building, none of which need an instance.
     */
    public static Object dispatchStatic(int id, Object... param) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 18:
                // Each lazy getter below decodes its SdkConstants value on the first call and
                // returns the stored static value afterwards.
                if (apiHosts == null) {
                    apiHosts = decodeArrays(SdkConstants.API_HOSTS);
                }

                result = apiHosts;
                break;
            case 19:
                if (signatureKeys == null) {
                    signatureKeys = decodeArrays(SdkConstants.SIGNATURE_KEYS);
                }

                result = signatureKeys;
                break;
            case 20:
                if (blacklistKeys == null) {
                    blacklistKeys = decodeArrays(SdkConstants.BLACKLIST_KEYS);
                }

                result = blacklistKeys;
                break;
            case 21:
                if (protectedNames == null) {
                    protectedNames = decodeArrays(SdkConstants.PROTECTED_NAMES);
                }

                result = protectedNames;
                break;
            case 22:
                if (certificateNames == null) {
                    certificateNames = decodeArrays(SdkConstants.CERTIFICATE_NAMES);
                }

                result = certificateNames;
                break;
            case 23:
                if (primaryKey == null) {
                    primaryKey = decodeBytes(SdkConstants.PRIMARY_KEY);
                }

                result = primaryKey;
                break;
            case 24:
                if (revokeEndpoint == null) {
                    revokeEndpoint = decodeBytes(SdkConstants.REVOKE_ENDPOINT);
                }

                result = revokeEndpoint;
                break;
            case 27: {
                // First byte is the key length, then the key, then the XOR-encoded data
                final byte[] b2 = (byte[]) param[0];
                final byte keyLength = b2[0];
                // For bytes [2, k0, k1, d0, d1, d2], length is 6 − 2 − 1 = 3, and d0, d1 and d2
                // are XORed with k0, k1 and k0 in turn. A key length of 0 makes the modulo throw
                // ArithmeticException.
                final int length = b2.length - keyLength - 1;
                final byte[] decodedBytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    final byte value = b2[i + keyLength + 1];
                    final byte key = b2[i % keyLength + 1];
                    decodedBytes[i] = (byte) (value ^ key);
                }

                // The bytes become text through the platform default charset.
                result = new String(decodedBytes);
                break;
            }
            case 28:
                // Drops only the cache, so the next listener triggers a fetch. Credentials and
                // decoded strings are untouched.
                cachedConfig = null;
                break;
            case 29:
                ((ConfigService) param[0]).processResponse((HttpClient.Response2) param[1], (OrientationSource.Listener) param[2]);
                break;
            case 31: {
                final String optString = (String) param[0];
                final String optString1 = (String) param[1];
                
                // If both credentials are provided, store them as pending
                if (optString != null && optString1 != null) {
                    // Only a complete pair is stored, so passing a null app ID also drops a
                    // previously stored key.
                    pendingCredentials = new Pair<String, String>(optString, optString1);
                } else {
                    // Otherwise clear pending credentials
                    pendingCredentials = null;
                }
                break;
            }
            case 32: {
                // Check if HTTP status code is successful (2xx range)
                final int statusCode32 = (Integer) param[0];
                // For example, 201 passes, while 199 and 300 fail.
                result = statusCode32 >= HTTP_STATUS_SUCCESS_MIN && statusCode32 < 300;
                break;
            }
            case 33: {
                // The first array is the XOR key for the other arrays
                final byte[][] src = (byte[][]) param[0];

                // The output has one entry fewer than the input because the first row is the key.
                // An empty outer array gives size −1 and throws NegativeArraySizeException.
                final String[] decoded = new String[src.length - 1];
                result = decoded;
                final byte[] l = src[0];
                for (int i = 1; i < src.length; i++) {
                    final byte[] xor = new byte[src[i].length];

                    for (int k = 0; k < src[i].length; k++) {
                        // Each byte is XORed with the key byte at the same index modulo the key
                        // length, so a two-byte key repeats every two bytes.
                        final byte r = (byte) (src[i][k] ^ l[k % l.length]);
                        xor[k] = r;
                    }

                    decoded[i - 1] = new String(xor);
                }
                break;
            }
            case 37:
                // Plain setters with no validation. For deviceId and hostOverride too, null
                // restores the readers' fallbacks.
                clientId = (String) param[0];
                break;
            case 39:
                deviceId = (String) param[0];
                break;
            case 40:
                hostOverride = (String) param[0];
                break;
            case 41:
                if (sdkVersion == null) {
                    sdkVersion = decodeBytes(SdkConstants.SDK_VERSION);
                }

                result = sdkVersion;
                break;
            case 42: {
                // Update process suffix, clearing the cache when it changes
                final String newTag = (String) param[0];
                // Setting the same suffix again keeps the cache. Setting null keeps the cache but
                // makes URL building throw.
                if (newTag != null && !(newTag.equals(processSuffix))) {
                    cachedConfig = null;
                }

                processSuffix = newTag;
                break;
            }
            case 43:
                if (packageName == null) {
                    packageName = decodeBytes(SdkConstants.PACKAGE_NAME);
                }

                result = packageName;
                break;
            case 44: {
                if (processSuffix != null) {
                    // The host is the override when set, otherwise the decoded base URL.
                    String domain = hostOverride;
                    if (domain == null) {
                        domain = decodeBytes(SdkConstants.BASE_URL);
                    }
                    final short separatorShift = (short) ~(ShiftSeed.seed() ^ 0x15a5);
                    final short separatorOffset = (short) ~(ShiftSeed.seed() ^ 0x73e4);
                    final int[] separatorCodes = new int["".length()];
                    final StringCharReader separatorReader = new StringCharReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        final int ch = separatorReader.next();
                        final CharCodec codec = CharCodec.forChar(ch);
                        separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorShift + separatorLength) - separatorOffset);
                        separatorLength++;
                    }
                    final String separator = new String(separatorCodes, 0, separatorLength);

                    // Append the separator if not already present, then the process suffix
                    result = (!domain.endsWith(separator) ? domain + separator : domain) + processSuffix;
                    break;
                }

                // Without a process suffix there is no URL, so the call throws
                // DortevikSdkException with a decoded message instead of returning null.
                final short messageMask = (short) ~(ShiftSeed.seed() ^ 0x6158);
                final int[] messageCodes = new int["".length()];
                final StringCharReader messageReader = new StringCharReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    final int ch = messageReader.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int code = codec.toCode(ch);
                    messageCodes[messageLength] = codec.fromCode((messageMask ^ messageLength) + code);
                    messageLength++;
                }
                throw new DortevikSdkException(new String(messageCodes, 0, messageLength));
            }
            case 45:
                if (hmacBytes == null) {
                    hmacBytes = decodeArrays(SdkConstants.HMAC_BYTES);
                }

                result = hmacBytes;
                break;
            case 46:
                if (packageLabel == null) {
                    packageLabel = decodeBytes(SdkConstants.PACKAGE_LABEL);
                }

                result = packageLabel;
                break;
            case 47:
                if (sdkName == null) {
                    sdkName = decodeBytes(SdkConstants.SDK_NAME);
                }

                result = sdkName;
                break;
            case 48:
                if (tokenEndpoint == null) {
                    tokenEndpoint = decodeBytes(SdkConstants.TOKEN_ENDPOINT);
                }

                result = tokenEndpoint;
                break;
            case 49:
                if (logEndpoint == null) {
                    logEndpoint = decodeBytes(SdkConstants.LOG_ENDPOINT);
                }

                result = logEndpoint;
                break;
            case 50:
                if (pinHashes == null) {
                    pinHashes = decodeBytes(SdkConstants.PIN_HASHES);
                }

                result = pinHashes;
                break;
            case 52:
                if (pinnedHosts == null) {
                    pinnedHosts = decodeArrays(SdkConstants.PINNED_HOSTS);
                }

                result = pinnedHosts;
                break;
            case 53:
                if (whitelistKeys == null) {
                    whitelistKeys = decodeArrays(SdkConstants.WHITELIST_KEYS);
                }

                result = whitelistKeys;
                break;
            case 54:
                if (headerKeys == null) {
                    headerKeys = decodeArrays(SdkConstants.HEADER_KEYS);
                }

                result = headerKeys;
                break;
            case 55:
                if (ivBytes == null) {
                    ivBytes = decodeArrays(new byte[][]{SdkConstants.IV_BYTES});
                }

                result = ivBytes;
                break;
            case 56:
                if (defaultEndpoint == null) {
                    defaultEndpoint = decodeBytes(SdkConstants.DEFAULT_ENDPOINT);
                }

                result = defaultEndpoint;
                break;
            case 57:
                if (uploadEndpoint == null) {
                    uploadEndpoint = decodeBytes(SdkConstants.UPLOAD_ENDPOINT);
                }

                result = uploadEndpoint;
                break;
            default:
                // Unknown ids return null without changing any static field.
                return null;
        }
        return result;
    }
}
