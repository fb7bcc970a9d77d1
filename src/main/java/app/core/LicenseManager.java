/*
 * Manages offline Widevine licenses through ExoPlayer's OfflineLicenseHelper. downloadLicense
 * loads a DASH manifest, takes the DRM init data of its first period, optionally attaches a header
 * carrying Base64-encoded license parameters, then asks the helper for a key set id. Release,
 * renew and remaining-duration calls forward to the helper, wrapping DrmSessionException as
 * DrmException. release frees the helper, so it belongs after all other calls.
 */
package app.core;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.drm.DrmException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.util.HashMap;

public class LicenseManager<T extends ExoMediaCrypto> implements LicenseReader {
    public final OfflineLicenseHelper helper;
    public final MediaDrmCallback callback;

    public LicenseManager(ExoMediaDrm mediaDrm, MediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters) {
        // The helper uses the caller's ExoMediaDrm instance through AppManagedProvider, and an
        // event dispatcher with no listeners attached.
        this.helper = new OfflineLicenseHelper(C.WIDEVINE_UUID, new ExoMediaDrm.AppManagedProvider(mediaDrm), callback, optionalKeyRequestParameters, new DrmSessionEventListener.EventDispatcher());
        this.callback = callback;
    }

    /**
     * Download Offline License
     */
    @Override
    @Nullable
    public byte[] downloadLicense(String licenseUrl, @NonNull final Config2 licenseParams) throws IOException, InterruptedException, DrmException {
        // licenseUrl is fetched and parsed as a DASH manifest, not as a license server address.
        HttpDataSource httpDataSource = HttpFetcher.createDataSource();
        ParsingLoadable<DashManifest> dashManifestLoadable =
                new ParsingLoadable<>(
                        httpDataSource,
                        Uri.parse(licenseUrl),
                        C.DATA_TYPE_MANIFEST,
                        new DefaultDashParser());
        // Blocking network load and parse; this must not run on the main thread.
        dashManifestLoadable.load();
        // Only period 0 is examined; if no format there carries DRM data, the method returns null
        // below.
        Format drmFormat = DashUtil.loadFormatWithDrmInitData(httpDataSource, dashManifestLoadable.getResult().getPeriod(0));
        DrmInitData drmInitData = drmFormat == null ? null : drmFormat.drmInitData;

        if (drmInitData == null) {
            // Returns null for content with no DRM init data, such as unencrypted streams.
            return null;
        }

        // The extra header is set only for LicenseDrmCallback; any other callback sends no
        // parameters.
        if (callback instanceof LicenseDrmCallback) {
            final HashMap<String, String> headers = new HashMap<>();
            // NO_WRAP keeps the Base64 value on one line, as required for an HTTP header value.
            // getBytes uses the platform default charset.
            final String contentEncoded = Base64.encodeToString(ConfigEncoder.encode(licenseParams).getBytes(), Base64.NO_WRAP);
            int seed = SeedGenerator.getSeed();
            headers.put(TextUnshifter.unshift("", (short) ((seed | 0x642a) & (~seed | ~25642))), contentEncoded);
            ((LicenseDrmCallback) callback).setStringParams(headers);
        }

        try {
            // Returns the offline key set id that later feeds release, renew and the duration
            // query.
            return helper.downloadLicense(drmFormat);
        } catch (DrmSession.DrmSessionException e) {
            String message = TextUnscrambler.unscramble("",
                    (short) (OffsetSource.getOffset() ^ 0xffffb8db), (short) (OffsetSource.getOffset() ^ 0xffffbcf7));
            // The message is restored from two offset-derived keys, and the helper's exception is
            // kept as the cause.
            throw new DrmException(message, e);
        }
    }

    /**
     * Remove Keys
     *
     * @param keySetId The Key Id
     */
    @Override
    public void releaseLicense(@Nullable byte[] keySetId) throws DrmException {
        // A null id is silently ignored, with no helper call and no exception.
        if (keySetId != null) {
            try {
                helper.releaseLicense(keySetId);
            } catch (DrmSession.DrmSessionException e) {
                // Builds the exception message
                int seed = SeedState.getSeedIndex();
                short key = (short) (~23112 & seed | ~seed & 0x5a48);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphTable table = GlyphTable.of(codePoint);
                    // Each code maps to the entry in its code point's table shifted by the key
                    // XORed with the position.
                    codes[index] = table.charAt((key ^ index) + table.indexOf(codePoint));
                    index++;
                }
                throw new DrmException(new String(codes, 0, index), e);
            }
        }
    }

    /**
     * Renew key
     *
     * @param keySetId Key-ID
     */
    @Override
    @Nullable
    public byte[] renewLicense(byte[] keySetId) throws DrmException {
        try {
            // Returns the key set id the helper produces for the renewed license.
            return helper.renewLicense(keySetId);
        } catch (DrmSession.DrmSessionException e) {
            // Builds the exception message
            int seed = SeedGenerator.getSeed();
            short key = (short) ((seed | 0x4bf8) & (~seed | ~19448));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphTable table = GlyphTable.of(codePoint);
                int value = table.indexOf(codePoint);
                // Each code steps back from the code point's table position by three times the key
                // plus its position.
                codes[index] = table.charAt(value - (key + key + key + index));
                index++;
            }
            throw new DrmException(new String(codes, 0, index), e);
        }
    }

    /**
     * Get Remaining Play Duration
     *
     * @param keyId Key-ID
     */
    @Override
    @Nullable
    public Pair<Long, Long> getLicenseDurationRemainingSec(byte[] keyId) throws DrmException {
        try {
            // The returned pair holds the remaining license duration first and the remaining
            // playback duration second, both in seconds.
            return helper.getLicenseDurationRemainingSec(keyId);
        } catch (DrmSession.DrmSessionException e) {
            // Builds the exception message
            int firstSeed = SeedState.getSeedIndex();
            short firstKey = (short) ((firstSeed | 0x151) & (~firstSeed | ~337));
            int secondSeed = SeedState.getSeedIndex();
            short secondKey = (short) ((secondSeed | 0x4656) & (~secondSeed | ~18006));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphTable table = GlyphTable.of(codePoint);
                // Each code is offset backwards by the first key plus position, and then by the
                // second key.
                codes[index] = table.charAt(table.indexOf(codePoint) - (firstKey + index) - secondKey);
                index++;
            }
            throw new DrmException(new String(codes, 0, index), e);
        }
    }

    /**
     * Release Local DRM Session
     * MediaDrm Cleanup
     */
    @Override
    public void release() {
        // Afterwards the helper must not be used again for download, release, renew or duration
        // queries.
        this.helper.release();
    }

    public static final EncodedText createSession(int kid, long skipSecond) {
        // Forwards both arguments to EncodedText.factory, always with -1L as the third value.
        return EncodedText.factory.create(kid, skipSecond, -1L);
    }
}
