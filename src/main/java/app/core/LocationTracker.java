/*
 * Keeps the device's best known location in a singleton and reports it to a session service. The
 * wrapper methods and listener callbacks each pass a numeric id, and sometimes arguments, to
 * handleCall. handleCall reduces the id modulo a value computed at run time and switches on the
 * result, and unmatched indices go to the parent's dispatch. The cases share bestLocation, hasFix
 * and locationManager: one case looks up locationManager, others read cached fixes from it, pick
 * the best by recency and accuracy, and request live updates when none qualifies. Once a fix is
 * accepted, a message is built and sent through sessionService, so the lookup case must run before
 * any case that reads providers.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import es.telsania.app.service.utlxmlapp.EntradaActualizaCampoSesion;

import java.util.ArrayList;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * AndroidAnnotations creates one shared instance and injects the root context and both beans into
 * it. The same instance registers itself as the LocationListener, so update callbacks change the
 * fields of the object that requested them.
 */
@EBean(scope = EBean.Scope.Singleton)
public class LocationTracker extends ManifestTrackLookup implements LocationListener {

    /**
     * Set once by the static initializer from an encoded literal.
     */
    public static final String SETTINGS_LABEL;
    /**
     * Age limit for a fix: the recency case accepts a fix only if its timestamp is less than
     * 300000 ms (five minutes) before the current time.
     */
    public static final int STALE_LOCATION_MS = 300000;

    /**
     * Best fix chosen so far. It is written when a cached or live fix wins and read when the
     * foreground message is composed, where it must not be null.
     */
    public Location bestLocation;
    /**
     * Obtained from the system in one dispatch case. Every provider query and update request goes
     * through it, so that case has to run first, and refresh does nothing while it is still null.
     */
    public LocationManager locationManager;
    @RootContext
    public Context context;
    @Bean
    public ConfigurationManager permissionChecker;
    @Bean
    public ApiClientBean sessionService;
    /**
     * Set to true when a fix is accepted. While it is true, live fixes no longer replace
     * bestLocation, and it is passed on as the setGps flag when a permission check fails.
     */
    public boolean hasFix;
    /**
     * Accuracy is in meters: within the one-minute window, a newer fix that is worse by more than
     * 100 m loses to the current one.
     */
    public static final int MIN_ACCURACY_DELTA_M = 100;
    /**
     * Set once by the static initializer through a single unmask call.
     */
    public static final String EMPTY_ARG;
    /**
     * A fix newer than the current one by more than 60000 ms (one minute) wins without any
     * accuracy check.
     */
    public static final int MAX_TIME_DELTA_MS = 60000;
    /**
     * Set once by the static initializer with a simpler per-character rule than the first label.
     */
    public static final String SECOND_LABEL;

    // The labels are decoded once when the class is loaded.
    static {
        // Each character of the literal is turned into a code by its codec, combined with a key
        // that depends on the character's index, and mapped back to a character.
        int seedMask = RandomSeeds.nextInt3() ^ (0x1307ea79 ^ 0x906739da);
        short base = (short) (SeedStore.classSeed() ^ (0x222e3c73 | 0xddd1a062) & (~573455475 | ~-573464478));
        short step = (short) (SeedStore.classSeed() ^ seedMask);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            CodecBase codec = CodecBase.forCode(current);
            int code = codec.encodeStep(current);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[count % table.length];
            // This carry loop adds base to itself using XOR for the sum and the shifted AND for
            // the carry until no carry remains, so doubled ends as 2*base. For base 5: 5^5=0 with
            // carry 10, then 0^10=10 with carry 0, giving 10.
            int doubled = base;
            int carry = base;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = count * step;
            // Since a&b plus a|b equals a+b, and + binds tighter than ^, value is tableKey XOR
            // (2*base + index*step). The loop after it then adds the character's code.
            int value = tableKey ^ (doubled & offset) + (doubled | offset);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            chars[count] = codec.decodeStep(value);
            // Adds one to count with the same carry loop; count is both the write position and the
            // length handed to new String.
            int increment = 1;
            while (increment != 0) {
                int sum = count ^ increment;
                increment = (count & increment) << 1;
                count = sum;
            }
        }
        SETTINGS_LABEL = new String(chars, 0, count);

        // (a|b)&(~a|~b) equals a^b, so secondMask is storeSeed XOR constantMask; both unmask keys
        // are derived from run-time seeds.
        int firstMask = RandomSource.nextInt2() ^ 0x360948f5;
        int storeSeed = SeedStore.classSeed();
        int constantMask = (0xc5c6e9a | 0xf2ca0712) & (~207384218 | ~-221640942);
        int secondMask = (storeSeed | constantMask) & (~storeSeed | ~constantMask);
        short firstKey = (short) (IntSource.nextValue() ^ firstMask);
        int intSeed = IntSource.nextValue();
        EMPTY_ARG = StringUnmasker.unmask("", firstKey, (short) (~secondMask & intSeed | ~intSeed & secondMask));

        // For the second label, each code has key XOR index*labelStep subtracted from it, because
        // (offset|labelKey)&(~offset|~labelKey) is offset^labelKey.
        int labelMask = (0x2b716058 | 0x168d5976) & (~728850520 | ~378362230);
        int secondLabelMask = (labelMask | 0xc203bf59) & (~labelMask | ~-1039941799);
        short labelKey = (short) (Sequence.nextInt() ^ (0x74e94d9e ^ 0x8b16b7b8));
        int labelSeed = Sequence.nextInt();
        short labelStep = (short) ((labelSeed | secondLabelMask) & (~labelSeed | ~secondLabelMask));
        int[] labelChars = new int["".length()];
        StringCharReader labelReader = new StringCharReader("");
        int labelCount = 0;
        while (labelReader.hasNext()) {
            int current = labelReader.nextChar();
            CodecBase codec = CodecBase.forCode(current);
            int code = codec.encodeStep(current);
            int offset = labelCount * labelStep;
            labelChars[labelCount] = codec.decodeStep(code - ((offset | labelKey) & (~offset | ~labelKey)));
            labelCount++;
        }
        SECOND_LABEL = new String(labelChars, 0, labelCount);
    }

    /**
     * The boolean cast needs the dispatched case to leave a Boolean in result; a null result would
     * fail while unboxing.
     */
    private boolean isValidLocation(Location location) {
        return (boolean) handleCall(243989, location);
    }

    /**
     * Called only after a permission or package check has passed.
     */
    private void handlePermissionGranted() {
        handleCall(382461);
    }

    public void stopUpdates() {
        handleCall(145071);
    }

    /**
     * The current best fix comes first and may be null, then the candidate; the search over cached
     * fixes starts with null.
     */
    private boolean isBetterLocation(Location location, Location location1) {
        return (boolean) handleCall(422026, location, location1);
    }

    /**
     * Used when no cached fix qualifies and by refresh.
     */
    private void startLocationUpdates() {
        handleCall(402246);
    }

    private void setLocationEnabled(boolean isLocationGranted) {
        handleCall(303332, isLocationGranted);
    }

    /**
     * The unchecked cast expects the dispatched case to leave an ArrayList of Location in result.
     */
    private ArrayList<Location> getLastKnownLocations() {
        return (ArrayList<Location>) handleCall(375865);
    }

    public boolean hasLocation() {
        return (boolean) handleCall(501146);
    }

    /**
     * The argument order is isForeground, then setGps; the message case reads them by position 0
     * and 1.
     */
    public void deliverLocation(boolean isForeground, boolean setGps) {
        handleCall(626434, isForeground, setGps);
    }

    /**
     * Central dispatcher. The id is reduced modulo a value from RandomSeeds, so which case runs
     * depends on that value. The switch returns result, which stays null for cases that set none.
     */
    private Object handleCall(int avcvar, Object... avcvarargs) {
        Object result = null;
        // Java's % keeps the sign of avcvar, so a negative id would give a negative index that
        // matches no case and falls to the parent.
        int index = avcvar % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            // Returns the hasFix flag without changing anything.
            case 2:
                result = hasFix;
                break;
            case 3:
                // When geolocation is disabled by configuration, this case only builds strings
                // from literals and stops, so neither permission handling nor delivery happens.
                if (!permissionChecker.isGeolocationEnabled()) {
                    int seed = Sequence.nextInt();
                    TextUnscrambler.unscramble("", (short) (~-4561 & seed | ~seed & ~0x11d0),
                            (short) (Sequence.nextInt() ^ 0xffff9466));
                    int firstSeed = SeedState.getSeedIndex();
                    int secondSeed = SeedState.getSeedIndex();
                    StringUnmasker.unmask("",
                            (short) (~5964 & firstSeed | ~firstSeed & 0x174c), (short) (~27220 & secondSeed | ~secondSeed & 0x6a54));
                    break;
                } else {
                    // Before Android 6.0 (API 23), this branch decides by whether a package, named
                    // by a decoded literal, is installed.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Context anotherVar = context;
                        int seed = MersenneTwisterRandom.randomInt();
                        short key = (short) (~-10898 & seed | ~seed & ~0x2a91);
                        short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff907d);
                        int[] chars = new int["".length()];
                        int count = 0;
                        StringCharReader reader = new StringCharReader("");
                        while (reader.hasNext()) {
                            int encodedChar = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(encodedChar);
                            int encoded = codec.encodeStep(encodedChar);
                            int offset = count * step;
                            chars[count] = codec.decodeStep(encoded - ((offset | key) & (~offset | ~key)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = count ^ increment;
                                increment = (count & increment) << 1;
                                count = sum;
                            }
                        }
                        // If the package is found, the granted path runs and location is marked
                        // enabled. If not, delivery runs with isForeground false, so the message
                        // case sends its background text when hasFix is true and its no-GPS text
                        // otherwise.
                        if (PackageChecker.isInstalled(anotherVar, new String(chars, 0, count), false)) {
                            handlePermissionGranted();
                            setLocationEnabled(true);
                        } else {
                            deliverLocation(false, hasFix);
                        }
                    } else if (PermissionUtils.isStorageAllowed(context)) {
                        handlePermissionGranted();
                        setLocationEnabled(PermissionUtils.isStorageAllowed(context));
                    } else {
                        deliverLocation(false, hasFix);
                    }
                }
                break;
            // Builds the text sent to the session. It covers three situations: without a fix, with
            // a fix in the foreground, and with a fix in the background.
            case 4: {
                String message;
                boolean setGPS = (boolean) avcvarargs[1];
                boolean isForground = (boolean) avcvarargs[0];
                // Without a fix the message is a fixed text. With a fix in the foreground it joins
                // latitude, longitude, accuracy and time with literal separators. With a fix in
                // the background it is another fixed text.
                if (!setGPS) {
                    message = ObservableWrapper6.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff9101),
                            (short) (RandomSource.nextInt2() ^ 0xffffa5ac));
                } else if (isForground) {
                    // Reads bestLocation, so that field must be set whenever setGps and
                    // isForeground are both true.
                    double lat = bestLocation.getLatitude();
                    double lon = bestLocation.getLongitude();
                    float acc = bestLocation.getAccuracy();
                    long time = bestLocation.getTime();

                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoderB.decode("", (short) (IntSource.nextValue() ^ 0xffff83ff)))
                            .append(String.valueOf(lat))
                            .append(ScheduledTaskPool.decodeText("", (short) (IntSource.nextValue() ^ 0xffffc0ba),
                                    (short) (IntSource.nextValue() ^ 0xffffacbf)))
                            .append(String.valueOf(lon));
                    int firstSeed = SeedGenerator.getSeed();
                    int secondSeed = SeedGenerator.getSeed();
                    StringBuilder withSeparator = builder.append(LookupHelper.convertChars("",
                            (short) ((firstSeed | 0x3b9b) & (~firstSeed | ~15259)),
                            (short) (~11126 & secondSeed | ~secondSeed & 0x2b76)));
                    int seed = RandomSource.nextInt2();
                    short key = (short) ((seed | 0xffffeef8) & (~seed | ~-4360));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int encodedChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(encodedChar);
                        chars[count] = codec.decodeStep((key ^ count) + codec.encodeStep(encodedChar));
                        // (count&1)+(count|1) equals count+1, because a&b plus a|b is a+b. For
                        // count 2 it gives 0+3=3; for count 3 it gives 1+3=4.
                        count = (count & 1) + (count | 1);
                    }
                    message = withSeparator.append(new String(chars, 0, count))
                            .append(CipherUtils.decryptString("", (short) (SeedStore.classSeed() ^ 0xffff8ba7)))
                            .append(String.valueOf(acc))
                            .append(BooleanSingleWrapper.decryptString("", (short) (IntSource.nextValue() ^ 0xffffcc09)))
                            .append(String.valueOf(time)).toString();
                } else {
                    short key = (short) (SeedState.getSeedIndex() ^ 0x2480);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int encodedChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(encodedChar);
                        int encoded = codec.encodeStep(encodedChar);
                        // key+key, plus key through the a&b plus a|b sum, makes tripled 3*key.
                        // value then becomes 3*key+count before the loop adds the code.
                        int doubled = key + key;
                        int tripled = (doubled & key) + (doubled | key);
                        int value = (tripled & count) + (tripled | count);
                        while (encoded != 0) {
                            int sum = value ^ encoded;
                            encoded = (value & encoded) << 1;
                            value = sum;
                        }
                        chars[count] = codec.decodeStep(value);
                        count = (count & 1) + (count | 1);
                    }
                    message = new String(chars, 0, count);
                }
                // The message is wrapped in an EntradaActualizaCampoSesion and sent through the
                // primary service. The callback holds a SessionFieldHandler for this tracker and
                // has showErrors switched off.
                EntradaActualizaCampoSesion data = new EntradaActualizaCampoSesion();
                data.setEntrada(message);
                int logSeed = RandomSource.nextInt2();
                InvocationsUtils.decodeChars("", (short) (~-7972 & logSeed | ~logSeed & ~0x1f23));
                ApiService call = sessionService.getPrimaryService();
                ApiCallback callback = new ApiCallback<>(ResultCode.DEFAULT, new SessionFieldHandler(this));
                callback.showErrors = false;
                call.updateSessionField(data, callback);
                break;
            }
            // Collects the cached fix of each provider. result points to the list before the
            // permission checks, so when both checks fail the caller still receives an empty list
            // rather than null.
            case 7: {
                ArrayList<Location> locationList = new ArrayList<>();
                result = locationList;
                Context rootContext = context;
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                // Two permission names from decoded literals are tried in turn, and one granted
                // name is enough to go on.
                if (ContextCompat.checkSelfPermission(rootContext,
                        ObservableWrapper6.decodeString("",
                                (short) (~-24819 & firstSeed | ~firstSeed & ~0x60f2),
                                (short) ((secondSeed | 0xffffa7c4) & (~secondSeed | ~-22588)))) != PackageManager.PERMISSION_GRANTED) {
                    Context fallbackContext = context;
                    int seed = SeedState.getSeedIndex();
                    short key = (short) (~2735 & seed | ~seed & 0xaaf);
                    int[] chars = new int[""
                            .length()];
                    int count = 0;
                    StringCharReader stringCharReader = new StringCharReader("");
                    while (stringCharReader.hasNext()) {
                        int encodedChar = stringCharReader.nextChar();
                        CodecBase currentCodec = CodecBase.forCode(encodedChar);
                        int shift = currentCodec.encodeStep(encodedChar);
                        int value = key + key + count;
                        while (shift != 0) {
                            int sum = value ^ shift;
                            shift = (value & shift) << 1;
                            value = sum;
                        }
                        chars[count] = currentCodec.decodeStep(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = count ^ increment;
                            increment = (count & increment) << 1;
                            count = sum;
                        }
                    }
                    if (ContextCompat.checkSelfPermission(fallbackContext, new String(chars, 0, count)) != PackageManager.PERMISSION_GRANTED) {
                        // This break is not inside a loop, so it leaves the whole switch.
                        break;
                    }
                }

                // getAllProviders includes disabled providers. Providers with no cached fix return
                // null and are skipped, so the list can be shorter than the number of providers.
                for (String provider : locationManager.getAllProviders()) {
                    Location location = locationManager.getLastKnownLocation(provider);

                    if (location != null) {
                        locationList.add(location);
                    }
                }

                // Builds a text from a decoded prefix and the list size.
                StringBuilder builder = new StringBuilder();
                int keySeed = Sequence.nextInt();
                short key = (short) ((keySeed | 0xffffb82a) & (~keySeed | ~-18390));
                int stepSeed = Sequence.nextInt();
                short step = (short) (~-22040 & stepSeed | ~stepSeed & ~0x5617);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    int offset = count * step;
                    int value = ~key & offset | ~offset & key;
                    while (encoded != 0) {
                        int sum = value ^ encoded;
                        encoded = (value & encoded) << 1;
                        value = sum;
                    }
                    chars[count] = codec.decodeStep(value);
                    count++;
                }
                builder.append(new String(chars, 0, count)).append(String.valueOf(locationList.size())).toString();
                int tagSeed = Sequence.nextInt();
                LookupHelper.convertChars("", (short) (~-689 & tagSeed | ~tagSeed & ~0x2b0),
                        (short) (Sequence.nextInt() ^ 0xfffff2b6));
                break;
            }
            // Picks the best cached fix. Starting from null, each fix that wins isBetterLocation
            // replaces the candidate, so the first recent fix is taken and later ones replace it
            // only under the newer or accuracy rules.
            case 8: {
                boolean forGround = (boolean) avcvarargs[0];
                Location candidate = null;
                for (Location location : getLastKnownLocations()) {
                    if (isBetterLocation(candidate, location)) {
                        candidate = location;
                    }
                }

                // A usable cached fix is stored and delivered at once in the mode given by the
                // argument. Otherwise live updates are requested, and delivery waits for a later
                // fix.
                if (candidate != null) {
                    bestLocation = candidate;
                    if (isValidLocation(bestLocation)) {
                        hasFix = true;
                        deliverLocation(forGround, true);
                    } else {
                        startLocationUpdates();
                    }
                } else {
                    startLocationUpdates();
                }
                break;
            }
            // Looks up the location service by a name built from a literal, with a by-class lookup
            // when that returns null.
            case 9: {
                Context rootContext = context;
                int seed = IntSource.nextValue();
                short key = (short) (~-8094 & seed | ~seed & ~0x1f9d);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    // value is key XOR index; the carry loop then adds the character's code.
                    int value = key ^ count;
                    while (encoded != 0) {
                        int sum = value ^ encoded;
                        encoded = (value & encoded) << 1;
                        value = sum;
                    }
                    chars[count] = codec.decodeStep(value);
                    count++;
                }
                locationManager = (LocationManager) (rootContext.getSystemService(new String(chars, 0, count)));
                if (locationManager == null) locationManager = rootContext.getSystemService(LocationManager.class); // the service-name literal was stripped
                break;
            }
            // Decides whether the second fix should replace the first. A fix that is not recent
            // never wins, and with no current fix any recent fix wins.
            case 10: {
                Location currentBestLocation = (Location) avcvarargs[0];
                Location location = (Location) avcvarargs[1];

                // Only a recent fix can replace the current one
                boolean isRecent = isValidLocation(location);
                boolean bettercalculated = true;

                if (isRecent) {
                    if (currentBestLocation != null) {
                        // Check whether the new location fix is newer or older
                        long timeDelta = location.getTime() - currentBestLocation.getTime();
                        // For example, a fix 70000 ms newer is significantly newer and wins
                        // without the accuracy tests, while one 30000 ms newer must pass them.
                        boolean isSignificantlyNewer = timeDelta > MAX_TIME_DELTA_MS;

                        if (timeDelta > 0L) {
                            if (!isSignificantlyNewer) {
                                // Check whether the new location fix is more or less accurate
                                boolean isAccurate = true;
                                if (location.hasAccuracy()) {
                                    // Accuracy is a radius, so smaller is better, and the float
                                    // difference is truncated to int. New 20 m against 50 m gives
                                    // -30 and wins; 180 m against 50 m gives 130, over 100, and
                                    // loses. 80 m against 50 m gives 30 and wins only when both
                                    // fixes come from the same provider.
                                    int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
                                    boolean isMoreAccurate = accuracyDelta < 0;
                                    boolean isSignificantlyLessAccurate = accuracyDelta > MIN_ACCURACY_DELTA_M;

                                    // Check if the old and new location are from the same provider
                                    boolean isFromSameProvider = location.getProvider().equals(currentBestLocation.getProvider());

                                    if (!isMoreAccurate && (isSignificantlyLessAccurate || !isFromSameProvider)) {
                                        isAccurate = false;
                                    }
                                } else {
                                    // Within the one-minute window, a newer fix with no accuracy
                                    // value does not replace the current one.
                                    isAccurate = false;
                                }
                                if (!isAccurate) {
                                    bettercalculated = false;
                                }
                            }
                        } else {
                            // An older or equally old fix never replaces the current one
                            bettercalculated = false;
                        }
                    }
                } else {
                    bettercalculated = false;
                }
                result = bettercalculated;
                break;
            }
            // Recent means younger than STALE_LOCATION_MS. A fix taken 200000 ms ago passes and
            // one taken 300000 ms ago does not; a null argument throws on getTime.
            case 11: {
                Location loca = (Location) avcvarargs[0];
                result = (System.currentTimeMillis() - loca.getTime()) < STALE_LOCATION_MS;
                break;
            }
            case 12:
                // Reads locationManager, so the lookup case must have run first. Each enabled
                // provider is registered with zero minimum time and distance, so every fix reaches
                // this listener.
                for (String provider : locationManager.getProviders(true)) {
                    Context rootContext = context;
                    int seed = SeedState.getSeedIndex();
                    if (ContextCompat.checkSelfPermission(rootContext,
                            CipherUtils.decryptString("", (short) ((seed | 0x59f3) & (~seed | ~23027)))) != PackageManager.PERMISSION_GRANTED) {
                        Context fallbackContext = context;
                        int fallbackSeed = IntSource.nextValue();
                        short key = (short) (~-26184 & fallbackSeed | ~fallbackSeed & ~0x6647);
                        int[] chars = new int[""
                                .length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int encodedChar = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(encodedChar);
                            int encoded = codec.encodeStep(encodedChar);
                            short[] table = JsonMapAccessor.decodeTable;
                            short updatedKey = table[count % table.length];
                            int offset = key + count;
                            chars[count] = codec.decodeStep(encoded - (~offset & updatedKey | ~updatedKey & offset));
                            count++;
                        }
                        if (ContextCompat.checkSelfPermission(fallbackContext, new String(chars, 0, count)) != PackageManager.PERMISSION_GRANTED) {
                            // This break sits inside the for loop, so it only stops registering
                            // the remaining providers; the case's own break follows.
                            break;
                        }
                    }
                    locationManager.requestLocationUpdates(provider, 0, 0, this);
                }
                break;
            // Handles one Location argument. Only the first accepted fix is used: when no fix is
            // held and this one beats bestLocation, updates are removed before the fix is stored
            // and delivered in foreground mode.
            case 3414: {
                Location myLocation = (Location) avcvarargs[0];
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedGenerator.getSeed() ^ 0x55d7);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    // (key&key)+(key|key) is 2*key, and the carry loop adds key again, so each
                    // character's offset is 3*key plus its index.
                    int tripled = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int sum = tripled ^ carry;
                        carry = (tripled & carry) << 1;
                        tripled = sum;
                    }
                    chars[count] = codec.decodeStep((tripled & count) + (tripled | count) + encoded);
                    count++;
                }
                builder.append(new String(chars, 0, count)).append(String.valueOf(hasFix)).toString();
                int tagSeed = Sequence.nextInt();
                InvocationsUtils.decodeChars("", (short) (~-24635 & tagSeed | ~tagSeed & ~0x603a));
                if (!hasFix && isBetterLocation(bestLocation, myLocation)) {
                    hasFix = true;
                    locationManager.removeUpdates(this);
                    bestLocation = myLocation;
                    deliverLocation(true, true);
                }
                break;
            }
            // Takes one String argument. Besides building strings from literals, it changes no
            // field and leaves result null.
            case 3510: {
                String step3 = (String) avcvarargs[0];
                AvcManager.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe9b4));
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) (~-2984 & seed | ~seed & ~0xba7);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    int doubled = (key & key) + (key | key);
                    chars[count] = codec.decodeStep(encoded - ((doubled & count) + (doubled | count)));
                    count = (count & 1) + (count | 1);
                }
                new String(chars, 0, count);
                break;
            }
            // Like the previous case, it takes one String, builds strings from literals, changes
            // no field and returns null.
            case 3511: {
                String step = (String) avcvarargs[0];
                int seed = SeedStore.classSeed();
                short key = (short) (~-29682 & seed | ~seed & ~0x73f1);
                int[] temp89 = new int["".length()];
                int count = 0;
                StringCharReader stringCharWrapper = new StringCharReader("");
                while (stringCharWrapper.hasNext()) {
                    int encodedChar = stringCharWrapper.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    int value = key;
                    int carry = count;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    temp89[count] = codec.decodeStep(value + encoded);
                    count = (count & 1) + (count | 1);
                }
                new String(temp89, 0, count);
                int firstSeed = MersenneTwisterRandom.randomInt();
                int secondSeed = MersenneTwisterRandom.randomInt();
                KeyProvider.decodeString("",
                        (short) ((firstSeed | 0xffffd30a) & (~firstSeed | ~-11510)),
                        (short) ((secondSeed | 0xffff9d1c) & (~secondSeed | ~-25316)));
                break;
            }
            case 3610: {
                // Takes a String, an int and a Bundle. Only the String is used, appended to a
                // prefix built from a literal, and no field changes.
                String step1 = (String) avcvarargs[0];
                ((Integer) avcvarargs[1]).intValue();
                Bundle extras1 = (Bundle) avcvarargs[2];
                StringBuilder exTRaS1 = new StringBuilder();
                int keySeed = Sequence.nextInt();
                short key = (short) ((keySeed | 0xffffb743) & (~keySeed | ~-18621));
                short step = (short) (Sequence.nextInt() ^ 0xffffc8dc);
                int[] chars = new int["".length()];
                int count = 0;
                StringCharReader reader = new StringCharReader("");
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);

                    short[] table = JsonMapAccessor.decodeTable;
                    short updatedKey = table[count % table.length];

                    // The carry loop makes shift equal to index*step + key. The table entry is
                    // XORed with it before the result is subtracted from the code.
                    int shift = count * step;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[count] = codec.decodeStep(encoded - (updatedKey ^ shift));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = count ^ increment;
                        increment = (count & increment) << 1;
                        count = sum;
                    }
                }
                exTRaS1.append(new String(chars, 0, count)).append(step1).toString();
                int tagSeed = RandomSeeds.nextInt3();
                LiteralDecoder.decode("", (short) ((tagSeed | 0x43b7) & (~tagSeed | ~17335)));
                break;
            }
            // Indices not handled here go to the parent's dispatch with the already reduced index,
            // and its result is returned directly.
            default:
                return super.dispatch(index, avcvarargs);
        }
        return result;
    }

    /**
     * Public entry for callers that hold only an id; it shares the dispatcher with the private
     * wrappers.
     */
    @Override
    public Object invoke(int avcvar, Object... avcvarargs) {
        return handleCall(avcvar, avcvarargs);
    }

    /**
     * Each LocationListener callback forwards its arguments unchanged and in order to the
     * dispatcher.
     */
    @Override
    public void onLocationChanged(Location location) {
        handleCall(280362, location);
    }

    @Override
    public void onProviderDisabled(String status) {
        handleCall(656316, status);
    }

    @Override
    public void onProviderEnabled(String log) {
        handleCall(484873, log);
    }

    @Override
    public void onStatusChanged(String status, int status2, Bundle extras) {
        handleCall(557506, status, status2, extras);
    }

    // Asks the providers for fresh locations again (where the permission is granted).
    public void refresh() {
        // locationManager is only set by the lookup case, so requesting updates before that case
        // has run is skipped.
        if (locationManager != null) {
            startLocationUpdates();
        }
    }
}
