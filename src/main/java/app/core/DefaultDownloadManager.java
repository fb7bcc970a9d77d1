/*
 * Download manager whose static block registers DashDownloader under ConfigValue.CONFIG_TYPE and
 * injects the shared DelegatingLoader, guarded by its loaded flag. The constructors pass context,
 * store, app name, user agent, suffix and cache settings up to DownloadManagerBase. Two of the
 * older constructors fill in the suffix from private helpers that build strings by seed-keyed
 * decoding; the newer ones take an AppContextBridge.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class DefaultDownloadManager extends DownloadManagerBase {

    static {
        // Registration runs at class load, before any instance can be constructed.
        DownloadTask5.registerType(ConfigValue.CONFIG_TYPE, DashDownloader.class);
        DelegatingLoader instance = ConstantsHolder2.shared;
        // The logger and injector are built with null second arguments and serve only to inject
        // the shared loader below.
        ErrorLogger errorLogger = new ErrorLogger(null);
        InstanceInjector injector = new InjectorBinding(errorLogger, null);
        // The shared loader may only be set up once.
        if (instance.loaded.get()) {
            // When loaded is already set, a message built by this decode loop, with key and step
            // from StringEncoderDecoder.classSeed(), is thrown as IllegalStateException instead of
            // injecting again.
            int seed = StringEncoderDecoder.classSeed();
            short key = (short) ((seed | 0xffff976c) & (~seed | ~-26772));
            int stepSeed = StringEncoderDecoder.classSeed();
            short step = (short) ((stepSeed | 0xffffd241) & (~stepSeed | ~-11711));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CodecBase codec = CodecBase.forCode(codePoint);
                // Each code point is shifted back by index * step XOR key through its own codec.
                codes[index] = codec.decodeStep(codec.codeOf(codePoint) - (index * step ^ key));
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new IllegalStateException(message);
        }
        // The flag is set before injection, so it stays true even if injectMembers throws.
        instance.loaded.set(true);
        injector.injectMembers(instance);
    }

    @Deprecated
    public DefaultDownloadManager(Context context, Tracker3 store, String appName) {
        // With no user agent given, an empty string is passed along with the suffix from
        // defaultSuffix().
        super(context, store, appName, "", defaultSuffix());
    }

    @Deprecated
    public DefaultDownloadManager(Context context, Tracker3 store, String appName, String userAgent) {
        super(context, store, appName, userAgent, userAgentSuffix());
    }

    @Deprecated
    public DefaultDownloadManager(Context context, Tracker3 store, String appName, String userAgent, String userAgentSuffix) {
        super(context, store, appName, userAgent, userAgentSuffix);
    }

    @Deprecated
    public DefaultDownloadManager(Context context, Tracker3 store, String appName, String userAgent, String userAgentSuffix, @NonNull CacheDirResolver cacheDirResolver) {
        super(context, store, appName, userAgent, userAgentSuffix, cacheDirResolver);
    }

    public DefaultDownloadManager(AppContextBridge options) {
        super(options);
    }

    /**
     * captioningOptions is not passed on; this simply delegates to the one-argument constructor.
     */
    public DefaultDownloadManager(AppContextBridge options, CaptioningOptions captioningOptions) {
        this(options);
    }

    private static String defaultSuffix() {
        short key = (short) (CipherSeed.seed() ^ 0xfffff9e6);
        short step = (short) (CipherSeed.seed() ^ 0xffffa941);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            int sum = key;
            int carry = index;
            // Adds index to key without +: XOR keeps the bits with no carry and AND shifted left
            // is the carry, repeated until no carry is left; key 5 and index 3 pass through 6, 4
            // and 0 and end at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = code - sum;
            // (shifted & step) + (shifted | step) equals shifted + step, so each code becomes code
            // - (key + index) + step before decodeStep.
            codes[index] = codec.decodeStep((shifted & step) + (shifted | step));
            index++;
        }
        return new String(codes, 0, index);
    }

    private static String userAgentSuffix() {
        // The suffix comes from one decoder call keyed from StringEncoderDecoder.classSeed().
        int seed = StringEncoderDecoder.classSeed();
        return ShortKeyDecoder.decode("",
                (short) (~-25282 & seed | ~seed & ~0x62c1));
    }
}
