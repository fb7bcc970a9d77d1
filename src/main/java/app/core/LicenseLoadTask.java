/*
 * Runs one load for a DRM license and reports the outcome as events. The constructor registers the
 * supplied callback on a fresh event store and puts the license into params. run then checks that
 * the license is valid, takes its default entry, opens a reader through LicensePoller2.shared and
 * asks the subclass's readBytes for key-set bytes. On success the license's key-set id and expiry
 * are updated and saved to the download database. Each branch of the load ends by posting an event
 * with params, which after a failure also holds the caught exception.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class LicenseLoadTask implements Runnable {
    /**
     * Set during the load from the license's default entry and null until then. If the entry comes
     * back null, the missing-entry event is posted instead of reading.
     */
    public PropertyMap2 cachedLicense;
    public final DownloadManagerBase manager;
    /**
     * Shared payload sent with every event posted. It holds the license and, after a failure, the
     * caught exception, which stays there for any later event.
     */
    public final Map<String, Object> params;
    /**
     * Also serves as the event name posted on success. It is compared with a built string to
     * decide whether key-set bytes are expected.
     */
    public final String cacheKey;
    public final DrmLicense license;
    public final Tracker3 store;

    public LicenseLoadTask(DownloadManagerBase manager, String cacheKey, DrmLicense drmLicense, DispatchCallback dispatchCallback) {
        this.manager = manager;
        this.params = new HashMap<>();
        this.cacheKey = cacheKey;
        this.license = drmLicense;
        // Each task creates its own store, so the callback registered below receives the events
        // this task posts.
        this.store = new EventBusImpl();
        Tracker3 tracker3 = this.store;
        int randomInt = MersenneTwisterRandom.randomInt();
        short key = (short) (~-26646 & randomInt | ~randomInt & ~0x6815);
        // decode obfuscated string
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (key ^ i));
            // Adds one to i through xor and carry, so i counts the characters written and becomes
            // the length handed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        tracker3.register(new String(iArr, 0, i), dispatchCallback);
        Map<String, Object> map = this.params;
        short streamId = (short) (SeedGenerator.getSeed() ^ 0x7a1c);
        short streamId2 = (short) (SeedGenerator.getSeed() ^ 0x478c);
        // decode obfuscated string
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i4 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar2 = stringCharReader2.nextChar();
            CodecBase forCode2 = CodecBase.forCode(nextChar2);
            int encodeStep2 = forCode2.encodeStep(nextChar2);
            short[] sArr = JsonMapAccessor.decodeTable;
            int mask = sArr[i4 % sArr.length] ^ streamId + streamId + i4 * streamId2;
            iArr2[i4] = forCode2.decodeStep((mask & encodeStep2) + (mask | encodeStep2));
            i4 = (i4 & 1) + (i4 | 1);
        }
        // The license goes into params under a built key, so every later event carries it.
        map.put(new String(iArr2, 0, i4), drmLicense);
    }

    private Object handle(int i, Object... args) {
        // The branch is chosen by the remainder of i against a divisor taken from RandomSeeds. Any
        // remainder other than 4085 does nothing and returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                int seedA = RandomSource.nextInt2();
                int seedB = RandomSource.nextInt2();
                // Built first because it names the failure event. That event is used both when the
                // outcome check fails and when an exception is caught.
                String decodeString = StringComparator.decodeString("", (short) ((seedA | 0xffffb03a) & (~seedA | ~-20422)),
                        (short) ((seedB | 0xffffde19) & (~seedB | ~-8679)));
                // An invalid license skips all reading and posts the event built in the else
                // branch.
                if (this.license.isLicenseValid()) {
                    this.cachedLicense = this.license.getEntryOfType(ConfigValue.DEFAULT);
                    if (this.cachedLicense == null) {
                        Tracker3 tracker32 = this.store;
                        Map<String, Object> map3 = this.params;
                        int seedC = SeedGenerator.getSeed();
                        int seedD = SeedGenerator.getSeed();
                        String decodeString2 = StringDecoder3.decodeString("",
                                (short) ((seedC | 0x6d1d) & (~seedC | ~27933)), (short) (~2355 & seedD | ~seedD & 0x933));
                        tracker32.trackWithParams(decodeString2, map3);
                    } else {
                        LicenseReader reader = null;
                        try {
                            // The reader is closed in the finally block, even when readBytes or
                            // the expiry parsing throws.
                            reader = LicensePoller2.shared.openReader(this.license, this.cachedLicense);
                            // readBytes is the subclass hook and may return null. Whether null
                            // counts as success depends on cacheKey below.
                            byte[] keySetId = readBytes(reader);
                            int seedC = IntSource.nextInt();
                            int seedD = IntSource.nextInt();
                            String decodeString3 = ObservableWrapper6.decodeString("",
                                    (short) ((seedC | 0xfffffd29) & (~seedC | ~-727)),
                                    (short) (~-22520 & seedD | ~seedD & ~0x57f7));
                            boolean equals = decodeString3.equals(this.cacheKey);
                            // with the decoded key no key set is expected, otherwise one is
                            boolean succeeded = equals ? keySetId == null : keySetId != null;
                            // For example, when cacheKey matches the built string and readBytes
                            // returns null, succeeded is true and the stored key-set id and expiry
                            // are cleared. If bytes come back instead, the failure event is posted
                            // and nothing is saved.
                            if (succeeded) {
                                this.license.setKeySetId(keySetId);
                                if (keySetId == null) {
                                    this.license.setExpiryDate(null);
                                } else {
                                    Pair pair = reader.parseExpiry(keySetId);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // pair.first is read as seconds: 3600 becomes 3,600,000 ms,
                                    // which puts the expiry one hour after now.
                                    long toMillis = TimeUnit.SECONDS.toMillis(((Long) pair.first).longValue());
                                    // same as currentTimeMillis + toMillis
                                    this.license.setExpiryDate(new Date((currentTimeMillis & toMillis) + (currentTimeMillis | toMillis)));
                                }
                                DownloadDatabase downloadDatabase = this.manager.database;
                                DrmLicense current = this.license;
                                String title = current.getTitle();
                                // The stored record is looked up by the license title, so licenses
                                // that share a title share one record.
                                StoredDocument storedDocument = downloadDatabase.findTaskByUrl(title);
                                if (storedDocument == null) {
                                    storedDocument = new StoredDocument();
                                    storedDocument.setStatus(null);
                                    storedDocument.setTitle(title);
                                    storedDocument.setKind(current);
                                } else {
                                    // An existing stored license keeps its other fields and takes
                                    // only the new key-set id and expiry. If there is none, the
                                    // current license is stored whole.
                                    DrmLicense kind = storedDocument.getKind();
                                    if (kind == null) {
                                        storedDocument.setKind(current);
                                    } else {
                                        kind.setKeySetId(current.keySetId);
                                        kind.setExpiryDate(current.expiryDate);
                                        storedDocument.setKind(kind);
                                    }
                                }
                                // Written only after a successful read, so a failed load leaves
                                // the database unchanged.
                                downloadDatabase.insertEntity(storedDocument);
                            }
                            // Success posts under cacheKey; otherwise the failure name built at
                            // the start is used.
                            String event = succeeded ? this.cacheKey : decodeString;
                            this.store.trackWithParams(event, this.params);
                        } catch (Exception e) {
                            // The exception is added to params under a built key before the
                            // failure event is posted, so listeners can read the cause.
                            Map<String, Object> map = this.params;
                            int seedE = MersenneTwisterRandom.randomInt();
                            map.put(StringDecoderB.decode("", (short) ((seedE | 0xffffb31b) & (~seedE | ~-19685))), e);
                            this.store.trackWithParams(decodeString, this.params);
                        } finally {
                            if (reader != null) {
                                reader.close();
                            }
                        }
                    }
                } else {
                    // Keys for building the name of the event posted when the license is not
                    // valid.
                    short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcc3a);
                    int randomInt2 = MersenneTwisterRandom.randomInt();
                    short s3 = (short) ((randomInt2 | 0xffff8aeb) & (~randomInt2 | ~-29973));
                    // decode obfuscated string
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i7 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep3 = forCode3.encodeStep(nextChar3);
                        int product = i7 * s3;
                        int mask = (product | randomInt) & (~product | ~randomInt);
                        iArr3[i7] = forCode3.decodeStep((mask & encodeStep3) + (mask | encodeStep3));
                        i7 = (i7 & 1) + (i7 | 1);
                    }
                    this.store.trackWithParams(new String(iArr3, 0, i7), this.params);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    @DrmLicense.CanSetLicenseExpiryDate
    @DrmLicense.CanSetLicenseKeySetId
    public final void run() {
        // The load runs only if this fixed code reaches case 4085 in handle.
        handle(406319);
    }

    /**
     * Returns the key-set bytes read from the open reader, or null. Any exception it throws is
     * caught in handle and reported as a failure event.
     */
    @Nullable
    public abstract byte[] readBytes(@NonNull LicenseReader licenseReader) throws Exception;

    /**
     * Public route into handle with any code and arguments. Codes that match no case return null.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
