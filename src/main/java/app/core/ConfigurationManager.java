/*
 * Holds the app configuration as one shared instance and answers per-module setting queries from
 * it. loadStoredConfiguration runs off the main thread: it reads the stored JSON, seeds storage
 * from a bundled file when nothing is stored, parses the JSON into configuration, then calls
 * updateVersionConfig, which picks versionConfig for the installed app version and stores the
 * configuration version. fetchConfigFile builds a Retrofit service and requests the config file,
 * passing the response to a ConfigurationCallback bound to this manager. Every getter reads
 * versionConfig and falls back to a fixed default when any step of its lookup throws, so getters
 * can run before a load finishes. Many strings are built at run time by one repeated loop that
 * maps each code point through a CharMapper, shifts it by an index-dependent key and maps it back.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;

import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.greenrobot.eventbus.EventBus;

import retrofit.RestAdapter;

/**
 * Keeps the app configuration and exposes the settings of its modules.
 * The configuration is read from storage (or from a bundled file when nothing is stored)
 * and the config file is requested from the server.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ConfigurationManager extends ManifestTrackLookup {
    /**
     * Assigned exactly once, in the static initializer below, from a string built at class load.
     */
    public static final String CONFIG_TAG;
    public static final String CONFIG_LABEL;
    public String configUrl;
    /**
     * Settings for the installed app version. It is null until updateVersionConfig succeeds, and
     * while it is null every getter throws inside its try and returns its default.
     */
    public ConfigurationBean.VersionConfig versionConfig;
    /**
     * Parsed configuration, set by loadStoredConfiguration and cleared by resetConfiguration;
     * updateVersionConfig dereferences it without a null check.
     */
    public ConfigurationBean configuration;
    /**
     * Rebuilt at the start of each fetchConfigFile call and replaced by a default there when
     * empty, then sent as the request argument.
     */
    public String configFileName;

    /**
     * Injected by AndroidAnnotations; used to load the bundled file and passed to the
     * installed-version lookup.
     */
    @RootContext
    public Context context;
    @Bean
    public ApiClientBean serviceHelper;
    /**
     * Receives the configuration version text through submitOperation in updateVersionConfig.
     */
    @Bean
    public MotpAuthManager storageHelper;

    static {
        int baseSeed = BaseSeed.value();
        int keySeed = KeySeed.value();
        // Casting to short keeps only the low 16 bits of each xor, so only the low half of each
        // constant affects base and step.
        short base = (short) (BaseSeed.value() ^ (baseSeed ^ 0x7c9f580b));
        short step = (short) (BaseSeed.value() ^ (keySeed ^ 0xc9f6b062));
        // Sized to the literal's char count, which is never less than its code point count, so the
        // loop cannot overrun the array.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            // The table is cycled: with a 4-entry table, index 5 reads entry 1.
            short tableKey = table[index % table.length];
            // The key grows linearly with position. At index 3 it is 2 * base + 3 * step before
            // the xor with the table entry.
            int key = base + base + index * step;
            codes[index] = mapper.fromValue((key ^ tableKey) + value);
            index++;
        }
        // Uses index rather than codes.length because a surrogate pair fills two chars but only
        // one array slot, leaving unused trailing slots.
        CONFIG_TAG = new String(codes, 0, index);

        int maskSeed = MaskSeed.value();
        int mask = maskSeed ^ 0x97d5caff;
        short offset = (short) (BaseSeed.value() ^ 0x188c);
        int shiftSeed = BaseSeed.value();
        short shift = (short) (mask ^ shiftSeed);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            // No table here: the shift is offset + shift plus the position, so neighbouring
            // characters differ by exactly one in their shift.
            labelCodes[labelIndex] = mapper.fromValue(offset + labelIndex + value + shift);
            labelIndex++;
        }
        CONFIG_LABEL = new String(labelCodes, 0, labelIndex);
    }


    /* -------------                    Background logic                         ------------- */


    @Background
    public void loadStoredConfiguration() {
        int maskSeed = MaskSeed.value();
        short headerKey = (short) ~(maskSeed ^ 0x7c81);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Subtracts rather than adds, and the per-character key is the position xor headerKey.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index ^ headerKey));
            index++;
        }
        new String(codes, 0, index);
        int keySeed = BaseSeed.value();
        int nameSeed = BaseSeed.value();
        // The same key is used for the read and for the write below, so a bundled copy is stored
        // where the next call will find it.
        String storageKey = StorageKeyDecoder.decode("", (short) (keySeed ^ 0x51e5), (short) (nameSeed ^ 0x3aad));

        try {
            // Null here means nothing is stored under the key yet; only that case takes the
            // bundled branch.
            String storedConfigString = (String) PreferenceStore.read(storageKey, SourceType.DEFAULT, true);
            StringBuilder builder = new StringBuilder();
            String storedPrefix = LogPrefixDecoder.decode("",
                    (short) (BaseSeed.value() ^ 0x779e), (short) (BaseSeed.value() ^ 0x2b9a));
            builder.append(storedPrefix).append(storedConfigString).toString();
            if (storedConfigString == null) {
                // Nothing stored yet: fall back to the bundled configuration and store it
                int fileSeed = BaseSeed.value();
                String defaultFileName = ClassNameDecoder.decode("",
                        (short) (fileSeed ^ 0x3e2c), (short) (BaseSeed.value() ^ 0x7ba1));
                storedConfigString = StorageUtils.loadBundled(defaultFileName, context);
                StringBuilder bundledBuilder = new StringBuilder();
                short bundledKey = (short) (ShiftSeed.value() ^ 0x2ed0);
                int bundledSeed = ShiftSeed.value();
                String bundledPrefix = MessageDecoder.decode("", bundledKey, (short) (bundledSeed ^ 0x4454));
                bundledBuilder.append(bundledPrefix).append(storedConfigString).toString();
                // After this write, later calls take the stored path and skip the bundled file.
                PreferenceStore.write(storageKey, storedConfigString, SourceType.DEFAULT, true);
            }
            // Gson returns null for a null string, so if the bundled load also gave null,
            // updateVersionConfig fails on the null configuration and the catch below takes over.
            configuration = new Gson().fromJson(storedConfigString, ConfigurationBean.class);
            // Must follow the assignment above because updateVersionConfig reads
            // manager.configuration.
            updateVersionConfig(this);
            // Posted only when parsing and the version pick both succeeded; a failure in either
            // skips the event.
            EventPoster.post(new EventGetPlayerAttributes());
        } catch (Exception e) {
            short errorKey = (short) (KeySeed.value() ^ 0xffff8e1c);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                // The per-character key is 2 * errorKey plus the position; for example position 2
                // adds 2 * errorKey + 2.
                errorCodes[errorIndex] = mapper.fromValue(errorKey + errorKey + errorIndex + value);
                errorIndex++;
            }
            new String(errorCodes, 0, errorIndex);
            short detailKey = (short) (StepSeed.value() ^ 0xffffedae);
            int detailSeed = StepSeed.value();
            short detailStep = (short) (detailSeed ^ 0xfffffd02);
            int[] detailCodes = new int["".length()];
            CodePointReader detailReader = new CodePointReader("");
            int detailIndex = 0;
            while (detailReader.hasNext()) {
                int codePoint = detailReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                // The position is multiplied by detailStep before the xor, so the key changes by a
                // multiple of detailStep per character.
                detailCodes[detailIndex] = mapper.fromValue(((detailIndex * detailStep) ^ detailKey) + value);
                detailIndex++;
            }
            new String(detailCodes, 0, detailIndex);
        }
    }


    /**
     * Picks the settings for the installed app version out of the configuration
     * and stores the configuration version.
     */
    public static void updateVersionConfig(ConfigurationManager manager) {
        try {
            // Precondition: manager.configuration is non-null, otherwise the NullPointerException
            // reaches the catch at the end and is rethrown.
            Map<String, ConfigurationBean.VersionConfig> versionConfigMap = manager.configuration.getConfiguration();
            Context context = manager.context;
            short classKey = (short) (ShiftSeed.value() ^ 0x40ea);
            int classSeed = ShiftSeed.value();
            String versionClassName = ClassNameDecoder.decode("", classKey, (short) (classSeed ^ 0x6768));
            Object appVersion;
            // The installed version comes either from a direct call or from a method located by
            // reflection; both must yield a String for the cast below.
            if (versionClassName.isEmpty()) {
                // the class name literal was stripped: the installed version comes from the package manager
                appVersion = PolicyManager.installedVersion(context);
            } else {
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // the catch at the end rethrows it.
            Class<?> versionClass = Class.forName(versionClassName);
            // The target method must take exactly one parameter, of the type built just below, and
            // is called with the context.
            Class<?>[] parameterTypes = new Class[1];
            int offsetSeed = OffsetSeed.value();
            short offset = (short) ~(offsetSeed ^ 0x5e0c);
            int shiftSeed = OffsetSeed.value();
            short shift = (short) (shiftSeed ^ 0xffffeadb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                // Each character is shifted by shift minus (offset + index), so the shift falls by
                // one per position.
                codes[index] = mapper.fromValue(value - (offset + index) + shift);
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            Object[] arguments = {context};
            int methodSeed = ShiftSeed.value();
            // getDeclaredMethod finds only methods declared by that class itself, private ones
            // included, which is why setAccessible follows.
            Method versionMethod = versionClass.getDeclaredMethod(
                    MethodNameDecoder.decode("", (short) (methodSeed ^ 0x49a9)), parameterTypes);
            try {
                versionMethod.setAccessible(true);
                // The null receiver means the method must be static; an instance method would
                // throw NullPointerException here.
                appVersion = versionMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the method's own exception rather
                // than InvocationTargetException.
                throw e.getCause();
            }
            }

            // The cast throws ClassCastException if the version source returns a non-String; the
            // outer catch rethrows it.
            manager.versionConfig = JsonMaps.getValue(versionConfigMap, (String) appVersion);

            MotpAuthManager storageHelper = manager.storageHelper;
            String configurationVersion = manager.configuration.getConfigurationVersion();
            short messageKey = (short) (ShiftSeed.value() ^ 0x61b);
            int messageSeed = ShiftSeed.value();
            short messageStep = (short) (messageSeed ^ 0x1a3a);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                messageCodes[messageIndex] = mapper.fromValue(((messageIndex * messageStep) ^ messageKey) + value);
                messageIndex++;
            }
            String message = new String(messageCodes, 0, messageIndex);
            short placeholderKey = (short) (XorSeed.value() ^ 0xfffffe35);
            int placeholderSeed = XorSeed.value();
            // String.replace swaps every occurrence of the placeholder for the configuration
            // version; if the placeholder is absent the message is stored unchanged.
            String versionText = message.replace(
                    PlaceholderDecoder.decode("", placeholderKey, (short) ~(placeholderSeed ^ 0x145f)),
                    configurationVersion);
            int preferenceSeed = PadSeed.value();
            storageHelper.submitOperation(PreferenceKeyDecoder.decode("", (short) (preferenceSeed ^ 0x6866)),
                    versionText, false);

            StringBuilder stringBuilder = new StringBuilder();
            short prefixKey = (short) (KeySeed.value() ^ 0xffffcc9d);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                prefixCodes[prefixIndex] = mapper.fromValue(value - (prefixKey + prefixKey + prefixKey + prefixIndex));
                prefixIndex++;
            }
            // Gson writes a null versionConfig as the text null, so this step does not fail when
            // no entry matched.
            stringBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(new Gson().toJson(manager.versionConfig)).toString();

            int tailSeed = PadSeed.value();
            short tailKey = (short) (tailSeed ^ 0x100c);
            int[] tailCodes = new int["".length()];
            CodePointReader tailReader = new CodePointReader("");
            int tailIndex = 0;
            while (tailReader.hasNext()) {
                int codePoint = tailReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[tailIndex % table.length];
                tailCodes[tailIndex] = mapper.fromValue(value - ((tailKey + tailIndex) ^ tableKey));
                tailIndex++;
            }
            new String(tailCodes, 0, tailIndex);
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw satisfies flow analysis while the original
            // Throwable, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Background
    public void fetchConfigFile() {
        short nameKey = (short) (XorSeed.value() ^ 0xffffff92);
        short nameShift = (short) (XorSeed.value() ^ 0xffff81ff);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            nameCodes[nameIndex] = mapper.fromValue(mapper.toValue(codePoint) - (nameKey + nameIndex) - nameShift);
            nameIndex++;
        }
        // Assigned before the endpoint check, so an early return still leaves configFileName
        // updated.
        configFileName = new String(nameCodes, 0, nameIndex);

        RestAdapter.Builder builder = new RestAdapter.Builder();
        int endpointSeed = PadSeed.value();
        short endpointKey = (short) (endpointSeed ^ 0x6a9e);
        int[] endpointCodes = new int["".length()];
        CodePointReader endpointReader = new CodePointReader("");
        int endpointIndex = 0;
        while (endpointReader.hasNext()) {
            int codePoint = endpointReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            endpointCodes[endpointIndex] = mapper.fromValue((endpointKey ^ endpointIndex) + value);
            endpointIndex++;
        }
        String endpoint = new String(endpointCodes, 0, endpointIndex);
        if (endpoint.isEmpty()) {
            return; // the endpoint literal was stripped: with no address there is no request, the stored configuration stays
        }
        // HEADERS makes Retrofit log request and response headers but not bodies.
        ConfigurationService service = builder.setEndpoint(endpoint).setLogLevel(RestAdapter.LogLevel.HEADERS).build()
                .create(ConfigurationService.class);
        int logSeed = BaseSeed.value();
        String endpointLog = EndpointLogDecoder.decode("", (short) (logSeed ^ 0x6db1)) + endpoint;
        int requestSeed = XorSeed.value();
        short requestKey = (short) (requestSeed ^ 0xffffcdc4);
        int[] requestCodes = new int["".length()];
        CodePointReader requestReader = new CodePointReader("");
        int requestIndex = 0;
        while (requestReader.hasNext()) {
            int codePoint = requestReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            requestCodes[requestIndex] = mapper.fromValue(value - (table[requestIndex % table.length] ^ (requestKey + requestIndex)));
            requestIndex++;
        }
        new String(requestCodes, 0, requestIndex);

        // Posted only after the endpoint check passes, so the early return above posts no
        // refreshing event.
        EventBus.getDefault().post(new EventSetRefreshing());
        ConfigurationCallback callback = new ConfigurationCallback(this);
        // Guards against an empty result from the name loop above, substituting a default name.
        if (configFileName == null || configFileName.isEmpty()) {
            configFileName = DefaultValueDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffd10b));
        }
        // In Retrofit 1 a method taking a Callback runs asynchronously, so this returns at once
        // and the result arrives in the callback.
        service.configFile(configFileName, callback);
    }

// ------------------------ GETTERS ------------------------

    public boolean isResetIdInstallationEnabled() {
        short flagKey = (short) (BaseSeed.value() ^ 0x1516);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-character key is 2 * flagKey plus the position.
            codes[index] = mapper.fromValue(value - (flagKey + flagKey + index));
            index++;
        }
        String enabledValue = new String(codes, 0, index);
        // Defaults to false, so a missing module or versionConfig reports the feature off.
        boolean r = false;
        try {
            // If the chain resolves but getEnabled() returns null, String.equals gives false; only
            // an exception keeps the default.
            r = enabledValue.equals(versionConfig.getModulos().getResetIdInstallationModule().getEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return r;
    }

    public String getHelpFaqUrl() {
        // Returns an empty string when the module or its params are absent, never null from the
        // fallback path.
        String url = "";
        try {
            url = versionConfig.getModulos().getHelpModule().getParams().getUrlFAQList();
        } catch (Exception e) {
            // missing settings keep the default
        }
        return url;
    }

    public Boolean isSiaModuleEnabled() {
        int seed = MaskSeed.value();
        String enabledValue = FlagTextDecoder.decode("", (short) (seed ^ 0xffffe73e));
        // Defaults to true, but a present module whose enabled value differs or is null yields
        // false.
        boolean enabled = true;
        try {
            enabled = enabledValue.equals(versionConfig.getModulos().getSIAModule().getEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return enabled;
    }

    public int getPushWaitTime2() {
        // Default of 60 is returned when any link of the chain is null or the parse throws.
        int value = 60;
        try {
            value = IntParser.parse(versionConfig.getModulos().getSweetMoments().getParams().getPushWaitTime());
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    public boolean isGeolocationEnabled() {
        int seed = BaseSeed.value();
        String enabledValue = FlagDecoder.decode("", (short) (seed ^ 0x6054));
        boolean enabled = false;
        try {
            enabled = enabledValue.equals(versionConfig.getModulos().getGeolocation().getParams().getEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return enabled;
    }

    public int getDaysBetweenViews() {
        // Default of 10; both the success and failure paths return directly.
        int value = 10;
        try {
            return IntParser.parse(versionConfig.getModulos().getSweetMoments().getParams().getDiasEntreVisualizaciones());
        } catch (Exception e) {
            return value;
        }
    }

    public int getDaysBetweenRatings() {
        // Default of 90 when the params or the value cannot be read.
        int value = 90;
        try {
            value = IntParser.parse(versionConfig.getModulos().getSweetMoments().getParams().getDiasEntreValoraciones());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return value;
    }

    public boolean isBlacklistEnabled() {
        int seed = XorSeed.value();
        String enabledValue = SwitchDecoder.decode("", (short) ~(seed ^ 0x3a63),
                (short) (XorSeed.value() ^ 0xffffd273));
        // Defaults to true when blacklist settings cannot be read.
        boolean enabled = true;
        try {
            enabled = enabledValue.equals(versionConfig.getModulos().getSweetMoments().getBlacklistEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return enabled;
    }

    public boolean isSweetMomentsEnabled() {
        short flagKey = (short) (StepSeed.value() ^ 0xffff9829);
        int seed = StepSeed.value();
        short flagStep = (short) (seed ^ 0xfffff269);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[index % table.length];
            // Like the static initializer's first loop, this combines a linear key with a cycled
            // table entry, but subtracts the result instead of adding it.
            int key = index * flagStep + flagKey;
            codes[index] = mapper.fromValue(value - (tableKey ^ key));
            index++;
        }
        String enabledValue = new String(codes, 0, index);
        // Defaults to true, so a versionConfig that is still null reports the module as on.
        boolean enabled = true;
        try {
            enabled = enabledValue.equals(versionConfig.getModulos().getSweetMoments().getEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return enabled;
    }

    public int getNumeroFirmasNecesarias2() {
        // Default of 5 when the value cannot be read or parsed.
        int value = 5;
        try {
            return IntParser.parse(versionConfig.getModulos().getSweetMoments().getParams().getNumeroFirmasNecesarias());
        } catch (Exception e) {
            return value;
        }
    }

    public boolean isObslyEnabled() {
        int seed = XorSeed.value();
        short flagKey = (short) (seed ^ 0xffff8329);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-character key is flagKey plus the position, so it rises by one per
            // character.
            codes[index] = mapper.fromValue(value - (flagKey + index));
            index++;
        }
        String enabledValue = new String(codes, 0, index);
        boolean enabled = false;
        try {
            enabled = enabledValue.equals(versionConfig.getModulos().getObslyModule().getEnabled());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return enabled;
    }

    public String getObslyApiUrl() {
        try {
            // A resolved chain whose API URL is null returns null; the default below is used only
            // when the lookup throws.
            return versionConfig.getModulos().getObslyModule().getParams().getApiUrl();
        } catch (Exception e) {
            return DefaultValueDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7fb7));
        }
    }

    public int getGeolocationMaxDisplays() {
        // Default of 2 when the geolocation params cannot be read.
        int value = 2;
        try {
            value = IntParser.parse(versionConfig.getModulos().getGeolocation().getParams().getMaxDisplays());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return value;
    }

    public int getGeolocationMinDaysSinceLastView() {
        // Default of 30 when the value cannot be read or parsed.
        int value = 30;
        try {
            value = IntParser.parse(versionConfig.getModulos().getGeolocation().getParams().getMinDaysElapsedSinceLastView());
        } catch (Exception e) {
            // missing settings keep the default
        }
        return value;
    }

    public void resetConfiguration() {
        // Clears only configuration: versionConfig keeps its value, so the getters go on returning
        // the previous version's settings until the next successful updateVersionConfig.
        configuration = null;
    }

    /**
     * Rethrows any throwable without having to declare checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the throw passes any Throwable while
        // callers infer T as an unchecked type and need not declare it.
        throw (T) thrown;
    }

    public static String decodeString(String encoded, short key) {
        // Returns encoded exactly as passed in.
        return encoded;
    }
}
