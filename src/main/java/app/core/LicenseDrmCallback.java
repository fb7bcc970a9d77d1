/*
 * Serves ExoPlayer DRM key and provisioning requests through HttpFetcher, and builds instances
 * from nested option maps. create looks for a license URL first in the settings map, then directly
 * in the options map, then as a suffix from options appended to a decoded prefix. It passes the
 * result to the constructor and then hands the options to setParams. At request time, the key
 * branch merges defaultEntry with the current values map, whose reference is read under lock's
 * read lock; the provisioning branch instead appends the request data to its URL. Request codes
 * are reduced against a value mixed from RandomSeeds.nextInt3(), and unmatched codes go on to
 * ParamStore's dispatch.
 */
package app.core;

import android.annotation.TargetApi;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@TargetApi(18)
public class LicenseDrmCallback extends ParamStore implements MediaDrmCallback{
   /**
    * The static initializer fills this at class load with a decoded string; create reads it in its
    * last fallback step.
    */
   public  static String defaultLicenseUrl = "";

    private Object handle(final int requestCode, final Object... args) {
        // Every throwable, including checked ones from the fetch, is rethrown unchanged and
        // without wrapping.
        try {
            final int code = requestCode % (2090801184 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 857: {
                    final UUID uuid = (UUID) args[0];
                    final ExoMediaDrm.KeyRequest request = (ExoMediaDrm.KeyRequest) args[1];
                    // The URL carried by the request takes precedence; the inherited name is used
                    // only when that URL is null or empty.
                    String jsonData = request.getLicenseServerUrl();
                    final byte[] data = request.getData();
                    if (TextUtils.isEmpty(jsonData)) {
                        jsonData = name;
                    }
                    // A new map is built on each call, so merging params into it never alters
                    // defaultEntry.
                    final HashMap<String, String> map = new HashMap<String, String>(defaultEntry);
                    // Only the reference is read under the lock; putAll below runs after the lock
                    // is released, on whatever map values pointed to at that moment.
                    lock.readLock().lock();
                    Map<String, String> params;
                    try {
                        params = this.values;
                    }
                    finally {
                        lock.readLock().unlock();
                    }
                    // A null values map leaves only the default entries.
                    if (params != null) {
                        map.putAll(params);
                    }
                    // The chosen URL, the request bytes and the merged map go to
                    // HttpFetcher.fetchBytes, and its result is returned as the key response.
                    return HttpFetcher.fetchBytes(jsonData, data, map);

                }
                case 859: {
                    final UUID uuid = (UUID)args[0];
                    final ExoMediaDrm.ProvisionRequest request = (ExoMediaDrm.ProvisionRequest)args[1];
                    // Falls back to name on an empty URL, the same way the key branch does.
                    String defaultUrl = request.getDefaultUrl();
                    final byte[] data = request.getData();
                    if (TextUtils.isEmpty(defaultUrl)) {
                        defaultUrl = name;
                    }
                    final int seed = RandomSeeds.nextInt3();
                    // The request data is turned into a String using the platform default charset
                    // and appended to the URL after a decoded separator; null is passed for the
                    // other two arguments.
                    return HttpFetcher.fetchBytes(defaultUrl + Pair4.decodeString("", (short) ((seed | 0x492c) & (~seed | ~18732))) + new String(data), null, null);

                }
                default: {
                    // Codes with no case here are passed to ParamStore.dispatch already reduced,
                    // not as the raw request code.
                    return super.dispatch(code, args);
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
 /**
  * settings is searched for a license URL before options; both maps must be non-null.
  */
 public static LicenseDrmCallback create(@NonNull final Map<String, Object> map, @NonNull Map<String, Object> param){
     return (LicenseDrmCallback)dispatchStatic(646220, map,  param);
 }
    public static Object dispatchStatic(final int requestCode, final Object... args) {
        switch (requestCode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 8: {
                final Map options = (Map) args[0];
                final Map settings = (Map) args[1];
                // The lookup keys are decoded in place.
                final int seed = SaltSource.get();
                final short key = (short) (~-26960 & seed | ~seed & ~0x694f);
                final int stepSeed = SaltSource.get();
                final short step = (short) (~-29432 & stepSeed | ~stepSeed & ~0x72f7);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // (key & length) + (key | length) equals key + length, so each code point is
                    // lowered by key plus its position, and then the carry loop adds step.
                    int value = mapper.toCode(codePoint) - ((key & length) + (key | length));
                    int carry = step;
                    while (carry != 0) {
                        final int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[length] = mapper.fromCode(value);
                    length = (length & 1) + (length | 1);
                }
                // Looks up a nested section; a missing section or entry leaves licenseUrl null,
                // and the search moves on to options.
                final Map section = (Map) settings.get(new String(codes, 0, length));
                String licenseUrl = null;
                if (section != null) {
                    final int sectionSeed = KeySource.get();
                    final Map entry = (Map) section.get(EpisodePageView.decodeString("", (short) (~-23948 & sectionSeed | ~sectionSeed & ~0x5d8b)));
                    if (entry != null) {
                        // XOR with a 32-bit constant followed by narrowing to short keeps only the
                        // low 16 bits.
                        final short biasKey = (short) (BiasSource.get() ^ 0xffffb359);
                        final int biasSeed = BiasSource.get();
                        licenseUrl = (String) entry.get(TagResolverBase.decodeString("", biasKey, (short) (~-6676 & biasSeed | ~biasSeed & ~0x1a13)));
                    }
                }
                // Second choice: an entry read directly from options.
                if (licenseUrl == null) {
                    final int optionSeed = RandomSeeds.nextInt3();
                    final short optionKey = (short) ((optionSeed | 0x4132) & (~optionSeed | ~16690));
                    final short optionStep = (short) (RandomSeeds.nextInt3() ^ 0x4173);
                    final int[] optionCodes = new int["".length()];
                    final CodePointReader optionReader = new CodePointReader("");
                    int optionLength = 0;
                    while (optionReader.hasNext()) {
                        final int codePoint = optionReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point is lowered by optionKey plus its position, and then by
                        // optionStep.
                        optionCodes[optionLength] = mapper.fromCode(mapper.toCode(codePoint) - (optionKey + optionLength) - optionStep);
                        int increment = 1;
                        while (increment != 0) {
                            final int sum = optionLength ^ increment;
                            increment = (optionLength & increment) << 1;
                            optionLength = sum;
                        }
                    }
                    licenseUrl = (String) options.get(new String(optionCodes, 0, optionLength));
                }
                // Third choice: a suffix from options appended to a decoded prefix.
                if (licenseUrl == null) {
                    final int suffixSeed = RandomSeeds.nextInt3();
                    final String suffix = (String) options.get(StringDecoder3.decode("", (short) ((suffixSeed | 0x6ed0) & (~suffixSeed | ~28368))));
                    // A null or empty suffix leaves licenseUrl null, and the instance is then
                    // built with a null URL.
                    if (TextUtils.isEmpty(suffix)) {
                        final String fallback = LicenseDrmCallback.defaultLicenseUrl;
                        final short fallbackKey = (short) (SaltSource.get() ^ 0xffffc820);
                        final int[] fallbackCodes = new int["".length()];
                        final CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackLength = 0;
                        while (fallbackReader.hasNext()) {
                            final int codePoint = fallbackReader.next();
                            final CharMapper mapper = CharMapper.of(codePoint);
                            final int code = mapper.toCode(codePoint);
                            // tripled is 3·fallbackKey, and the bit sum that follows equals
                            // tripled plus the position.
                            final int tripled = fallbackKey + fallbackKey + fallbackKey;
                            fallbackCodes[fallbackLength] = mapper.fromCode(code - ((tripled & fallbackLength) + (tripled | fallbackLength)));
                            fallbackLength++;
                        }
                        new String(fallbackCodes, 0, fallbackLength);
                    } else {
                        licenseUrl = TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x517a)) + suffix;
                    }
                }
                // The URL may be null at this point; setParams runs on the constructed store
                // before it is returned.
                final ParamStore licenseDrmCallback = new LicenseDrmCallback(licenseUrl);
                licenseDrmCallback.setParams(options);
                return licenseDrmCallback;
            }
            default: {
                return null;
            }
        }
    }
    public LicenseDrmCallback(@Nullable final String s) {
        super(s);
    }

    @Override
    public byte[] executeProvisionRequest(final UUID uuid, @NonNull final ExoMediaDrm.ProvisionRequest provisionRequest) throws MediaDrmCallbackException {
        // Fetch failures come out of this method unchecked, through sneakyThrow in handle.
        return (byte[]) this.handle(350341, uuid, provisionRequest);
    }

    @Override
    public byte[] executeKeyRequest(final UUID uuid, final ExoMediaDrm.KeyRequest keyRequest) throws MediaDrmCallbackException {
        return (byte[]) this.handle(541565, uuid, keyRequest);
    }

    @Override
    public Object dispatch(final int requestCode, final Object... args) {
        // Gives outside dispatchers access to the same branches, including the ParamStore
        // fallback.
        return handle(requestCode, args);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the compiler allows a checked throwable to leave methods
        // that do not declare it; the declared return value is never produced.
        throw (T) thrown;
    }

    static {
        defaultLicenseUrl = "";
        final int seed = KeySource.get();
        final short key = (short) (~-4628 & seed | ~seed & ~0x1213);
        final short step = (short) (KeySource.get() ^ 0xffffa4cd);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            final int code = mapper.toCode(codePoint);
            // (scaled | key) & (~scaled | ~key) is scaled XOR key, so each code point is lowered
            // by key XOR (position × step).
            final int scaled = length * step;
            codes[length] = mapper.fromCode(code - ((scaled | key) & (~scaled | ~key)));
            length = (length & 1) + (length | 1);
        }
        defaultLicenseUrl = new String(codes, 0, length);
    }
}
