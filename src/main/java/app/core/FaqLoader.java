/*
 * Loads a FAQ list and decides whether a newer one must be downloaded, for a singleton bean. The
 * load branch reads a JSON string from preferences under a seed-derived key. If nothing is stored,
 * it reads a bundled file through CacheStore and writes it back to preferences. It then parses the
 * JSON with Gson into faqList and sets loaded. The download branch compares the configured
 * help-module version with faqList's version and, when a download is needed, sends a Retrofit
 * request to the FAQ URL's host with a FaqCallback bound to this loader. Both public entry points
 * go through handle, so the load should finish before the download check reads faqList.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;

import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import retrofit.RestAdapter;

@EBean(scope = EBean.Scope.Singleton)
public class FaqLoader extends ManifestTrackLookup {

    /**
     * Computed once in the static block from seed-derived offsets, so both values depend on
     * StringSeed, CipherSeed and KeyTable when the class loads.
     */
    public static final String KEYED_TEXT;
    public static final String SHIFTED_TEXT;

    /**
     * Supplies versionConfig and getHelpFaqUrl for the download branch; injected by
     * AndroidAnnotations as a bean.
     */
    public @Bean
    ConfigurationManager moduleConfig;
    public @Bean
    ApiClientBean storage;
    public @Bean
    MotpAuthManager faqNetwork;

    /**
     * Root context injected by AndroidAnnotations; CacheStore.loadFallback needs it to reach the
     * bundled file.
     */
    public @RootContext
    Context context;
    /**
     * Null until a parse succeeds in the load branch; the download branch reads it, and a null
     * value forces a download.
     */
    public FAQListBean faqList;
    /**
     * Boxed and null until the download branch runs; it then holds whether a request is sent.
     */
    public Boolean valid;
    /**
     * Becomes true only after a successful Gson parse; every failure path in the load branch sets
     * it back to false.
     */
    public Boolean loaded = false;

    // Decodes the class constants.
    static {
        int seed = StringSeed.value();
        int mask = (0x7d38b759 | 0x8962fb20) & (~2100868953 | ~-1990001888);
        int mixed = ~mask & seed | ~seed & mask;
        int cipher = CipherSeed.value();
        // The (~a & b | ~b & a) pattern is a bitwise XOR, so shift equals seed ^ mask ^ cipher cut
        // to 16 bits; for example, with mixed = 0b1100 and cipher = 0b1010 the result is 0b0110.
        short shift = (short) (~mixed & cipher | ~cipher & mixed);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.VALUES;
            short key = table[index % table.length];
            int offset = shift + shift + index;
            // Each output code is the input code plus (key XOR (2*shift + index)), and the key
            // cycles through KeyTable.VALUES by position; for example, index 5 with a four-entry
            // table uses table[1].
            codes[index] = codec.fromCode((~offset & key | ~key & offset) + code);
            index++;
        }
        KEYED_TEXT = new String(codes, 0, index);

        short step = (short) (CipherSeed.value() ^ (~-1714112820 & 0x662b2375 | ~1714103157 & 0x99d4b6cc));
        int[] shiftedCodes = new int["".length()];
        StringCursor shiftedCursor = new StringCursor("");
        int shiftedIndex = 0;
        while (shiftedCursor.hasNext()) {
            int ch = shiftedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is moved down by step plus its own position, so the offset grows by
            // one for each character.
            shiftedCodes[shiftedIndex] = codec.fromCode(codec.toCode(ch) - (step + shiftedIndex));
            shiftedIndex++;
        }
        SHIFTED_TEXT = new String(shiftedCodes, 0, shiftedIndex);
    }

    /**
     * AndroidAnnotations runs this on a background thread; the selector goes through handle and
     * the result is discarded.
     */
    @Background
    public void loadFaqList() {
        handle(263762);
    }

    @Background
    public void downloadFaqFile() {
        handle(138477);
    }

    /**
     * Lets callers that only hold the superclass type reach the same routing as the two background
     * methods.
     */
    @Override
    public Object invoke(int secret, Object... args) {
        return handle(secret, args);
    }


    /**
     * The selector is reduced modulo (0x7c9f1820 ^ DispatchKey.value()). Java's % keeps the sign
     * of the dividend, so a negative selector gives a result of zero or below. Results other than
     * 2 and 3 pass to super.dispatch with the reduced value. Both local branches return null.
     */
    private Object handle(int secret, Object... args) {
        int routed = secret % (0x7c9f1820 ^ DispatchKey.value());

        switch (routed) {
            case 2: {
                int dispatchSeed = DispatchKey.value();
                short keyShift = (short) (~23017 & dispatchSeed | ~dispatchSeed & 0x59e9);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (keyShift + keyShift + keyIndex));
                    keyIndex++;
                }
                // The preference key is derived from DispatchKey, so the read and the write-back
                // below use the same key.
                String cacheKey = new String(keyCodes, 0, keyIndex);

                short labelShift = (short) (CipherSeed.value() ^ 0xffffe70d);
                int[] labelCodes = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    labelCodes[labelIndex] = codec.fromCode(labelShift + labelIndex + codec.toCode(ch));
                    labelIndex++;
                }
                new String(labelCodes, 0, labelIndex);

                // Each break to loading or reading skips to the failure tail after these blocks;
                // only the plain break after a successful parse leaves the switch without
                // resetting loaded.
                loading: {
                    String faqFilePRO;
                    StringBuilder message;
                    try {
                        // If this read throws, the whole load is abandoned and control goes to the
                        // failure tail.
                        faqFilePRO = (String) PreferenceStore.read(cacheKey, SourceType.DEFAULT, true);
                        message = new StringBuilder();
                    } catch (Exception e) {
                        break loading;
                    }
                    short prefixShift = (short) (MaskSeed.value() ^ 0xffff8526);
                    short prefixOffset = (short) (MaskSeed.value() ^ 0xffffd030);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        prefixCodes[prefixIndex] = codec.fromCode(prefixShift + prefixIndex + codec.toCode(ch) - prefixOffset);
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);

                    reading: {
                        // Nothing cached: fall back to the bundled list and cache it.
                        fromAsset: {
                            try {
                                // The built message is discarded; a non-null stored value skips
                                // the bundled-file fallback and goes straight to parsing.
                                message.append(prefix).append(faqFilePRO).toString();
                                if (faqFilePRO != null) {
                                    break fromAsset;
                                }
                            } catch (Exception e) {
                                break reading;
                            }
                            int assetSeed = DispatchKey.value();
                            short assetBase = (short) (~21316 & assetSeed | ~assetSeed & 0x5344);
                            int assetStepSeed = DispatchKey.value();
                            short assetStep = (short) (~27945 & assetStepSeed | ~assetStepSeed & 0x6d29);
                            int[] assetCodes = new int["".length()];
                            StringCursor assetCursor = new StringCursor("");
                            int assetIndex = 0;
                            while (assetCursor.hasNext()) {
                                int ch = assetCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short[] table = KeyTable.VALUES;
                                // Operator precedence makes this code minus (table[i % len] ^
                                // (i*assetStep + assetBase)); for example, at index 2 with step 3
                                // and base 10 the key entry is XORed with 16.
                                assetCodes[assetIndex] = codec.fromCode(code - (table[assetIndex % table.length] ^ assetIndex * assetStep + assetBase));
                                assetIndex++;
                            }
                            String assetName = new String(assetCodes, 0, assetIndex);
                            StringBuilder assetMessage;
                            try {
                                // Any exception while reading the bundled file abandons the load
                                // and leaves the preferences untouched.
                                faqFilePRO = CacheStore.loadFallback(assetName, context);
                                assetMessage = new StringBuilder();
                            } catch (Exception e) {
                                break reading;
                            }
                            String assetPrefix = ShortKeyDecoder.decode("",
                                    (short) (DispatchKey.value() ^ 0x6d9d));
                            try {
                                assetMessage.append(assetPrefix).append(faqFilePRO).toString();
                                // Stores the bundled JSON under the same key, so the next load
                                // finds it in preferences instead of reading the file again.
                                PreferenceStore.write(cacheKey, faqFilePRO, SourceType.DEFAULT, true);
                            } catch (Exception e) {
                                break reading;
                            }
                        }
                        try {
                            // Any parse exception is caught and falls through to the failure tail,
                            // and faqList keeps its previous value.
                            faqList = new Gson().fromJson(faqFilePRO, FAQListBean.class);
                            loaded = true;
                            // This plain break leaves the whole switch, so the code below runs
                            // only after a failure.
                            break;
                        } catch (Exception e) {
                        }
                    }
                }

                int failSeed = OffsetSeed.value();
                short failBase = (short) (~25858 & failSeed | ~failSeed & 0x6502);
                int failStepSeed = OffsetSeed.value();
                short failStep = (short) ((failStepSeed | 0x71a7) & (~failStepSeed | ~29095));
                int[] failCodes = new int["".length()];
                StringCursor failCursor = new StringCursor("");
                int failIndex = 0;
                while (failCursor.hasNext()) {
                    int ch = failCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    short key = table[failIndex % table.length];
                    int offset = failBase + failBase + failIndex * failStep;
                    failCodes[failIndex] = codec.fromCode((~offset & key | ~key & offset) + code);
                    failIndex++;
                }
                new String(failCodes, 0, failIndex);
                // Reached after any exception in reading, fallback or parsing; faqList is not
                // cleared here.
                loaded = false;
                break;
            }
            case 3: {
                // This becomes true when there is no loaded list, when its version differs from
                // the configured one, or when the configured version is empty.
                boolean outdated = false;
                try {
                    ConfigurationManager config = moduleConfig;
                    String versionList2 = "";
                    try {
                        // A null anywhere in this chain is swallowed, so the version stays "" and
                        // the length check below then forces a download.
                        versionList2 = config.versionConfig.getModulos().getHelpModule().getParams().getVersion();
                    } catch (Exception e) {
                    }
                    // no list loaded yet (none cached, none bundled): it needs the download
                    if (faqList == null || !versionList2.equals(faqList.getVersion())) {
                        outdated = true;
                    }
                    // This catches the case where both versions are "": equals treats them as
                    // matching, but this check still marks the list outdated.
                    if (versionList2.length() == 0) {
                        outdated = true;
                    }
                } catch (Exception ex) {
                    // If an exception reaches here, outdated keeps whatever value it had at that
                    // point, and the code goes on to the URL check.
                    ex.getMessage();
                    int errorSeed = MaskSeed.value();
                    short errorShift = (short) ((errorSeed | 0xffff90de) & (~errorSeed | ~-28450));
                    int errorOffsetSeed = MaskSeed.value();
                    short errorOffset = (short) ((errorOffsetSeed | 0xfffff577) & (~errorOffsetSeed | ~-2697));
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        errorCodes[errorIndex] = codec.fromCode(errorShift + errorIndex + codec.toCode(ch) + errorOffset);
                        errorIndex++;
                    }
                    new String(errorCodes, 0, errorIndex);
                }
                valid = outdated;
                Uri uri = Uri.parse(moduleConfig.getHelpFaqUrl());
                // An empty FAQ URL cancels the download whatever the version check decided; the
                // URL is parsed before this check, so the parse runs in either case.
                if (moduleConfig.getHelpFaqUrl().equals("")) {
                    valid = false;
                }
                if (valid) {
                    RestAdapter.Builder builder = new RestAdapter.Builder();
                    int hostSeed = CipherSeed.value();
                    int hostKeySeed = CipherSeed.value();
                    // The endpoint is a computed prefix followed only by the URL's host; the path
                    // is passed separately on the request call below. LogLevel.FULL makes Retrofit
                    // log the request and the response.
                    FaqApi faqApi = builder.setEndpoint(PairKeyDecoder.decode("",
                            (short) (~-27782 & hostSeed | ~hostSeed & ~0x6c85), (short) (~-10676 & hostKeySeed | ~hostKeySeed & ~0x29b3))
                            + uri.getHost()).setLogLevel(RestAdapter.LogLevel.FULL).build().create(FaqApi.class);
                    int logSeed = StringSeed.value();
                    int logKeySeed = StringSeed.value();
                    String urlProURI = MixedKeyDecoder.decode("",
                            (short) ((logSeed | 0xffff8f2d) & (~logSeed | ~-28883)), (short) (~-19121 & logKeySeed | ~logKeySeed & ~0x4ab0))
                            + uri;
                    SimpleDecoder.decode("", (short) (StringSeed.value() ^ 0xffffdc7f));
                    // The callback holds this loader, so handling of the response can reach its
                    // fields.
                    FaqCallback callback = new FaqCallback(this);
                    String path = uri.getPath();
                    int prefixSeed = CipherSeed.value();
                    short prefixBase = (short) (~-3575 & prefixSeed | ~prefixSeed & ~0xdf6);
                    int prefixStepSeed = CipherSeed.value();
                    short prefixStep = (short) ((prefixStepSeed | 0xffffc376) & (~prefixStepSeed | ~-15498));
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int scaled = prefixIndex * prefixStep;
                        // The (a | b) & (~a | ~b) pattern is XOR, so each code is raised by
                        // (index*prefixStep) ^ prefixBase.
                        prefixCodes[prefixIndex] = codec.fromCode(((scaled | prefixBase) & (~scaled | ~prefixBase)) + code);
                        prefixIndex++;
                    }

                    // When the path starts with the computed prefix, its first character is
                    // dropped before the path goes to faqListFilePRO; otherwise the path is passed
                    // unchanged. The result is handed to callback.
                    faqApi.faqListFilePRO(
                            path.startsWith(new String(prefixCodes, 0, prefixIndex)) ?
                                    uri.getPath().substring(1) :
                                    uri.getPath(),
                            callback
                    );
                }
                break;
            }
            default:
                // The reduced selector is passed on, not the original one.
                return super.dispatch(routed, args);
        }

        return null;
    }


}
