/*
 * Builds and posts a system notification from a message Bundle. Most of the work sits in the
 * instance dispatcher љ_亭_5. One branch reads title, body, icon, color, sound, click action,
 * channel and tag keys from the bundle, resolves each against the app's resources or defaults,
 * builds a Notification with the platform builder or NotificationCompat, and posts it. Other
 * branches read the app's metadata Bundle, or resolve bundle text either directly or through a
 * string resource with JSON format arguments. The static dispatcher __亭_49 holds the lazily
 * created shared instance and a plain bundle read that retries with a rewritten key. Calls share a
 * cached default channel id and a request-code counter.
 */
package com.google.android.gms.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import runtime.CharCodec;
import app.core.CipherUtils;
import runtime.ClassNameLookup;
import app.core.CodecBase;
import runtime.EncodedText;
import runtime.IntSource;
import runtime.KeySource;
import runtime.KeyTable;
import runtime.LiteralDecoder;
import app.core.LongArrayFiller;
import app.core.LookupHelper;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import runtime.StringDecoder3;
import app.core.StringDecoderA;
import app.core.StringDecoderB;
import runtime.StringTable;
import runtime.StringUnmasker;
import runtime.TextCodec;
import runtime.TextDecoder;

/**
 * The public wrappers below hold no logic of their own. Each passes a fixed code and its arguments
 * to one of the two dispatchers, whose switch picks a branch from the remainder of that code. A
 * wrapper's cast only succeeds when the chosen branch returns the type it expects.
 */
public final class zzd {
    /**
     * Shared instance, created on first use inside case 3 of __亭_49 while holding the zzd.class
     * lock. In the shown code it is read and written only inside that synchronized block.
     */
    public static zzd zzj;
    /**
     * Application context kept for the instance's whole life. It is the source of resources, the
     * package name, PackageManager, system services and the PendingIntent owner.
     */
    public final Context zzk;
    /**
     * Cached default channel id. It stays null until the channel path of case 1 first resolves it
     * from the app metadata or the fallback channel. After that, later notifications reuse it
     * without reading metadata or querying the NotificationManager again. The shown code never
     * resets it.
     */
    public String zzl;
    /**
     * Request-code counter for content PendingIntents, seeded with the boot-relative clock
     * truncated to int, so a long uptime can start it negative. Each notification takes
     * getAndIncrement, so a seed of 1000 gives codes 1000, 1001 and so on. Concurrent callers
     * never receive the same code.
     */
    public final AtomicInteger zzm = new AtomicInteger((int) SystemClock.elapsedRealtime());

    /**
     * Stores the application context rather than the caller's context, so the long-lived shared
     * instance does not hold on to a shorter-lived one such as an Activity.
     */
    public zzd(Context context) {
        this.zzk = context.getApplicationContext();
    }

    /**
     * Returns the shared instance. Case 3 of the static dispatcher is the branch that takes a
     * Context and yields a zzd. The first Context passed wins, and later ones are ignored once the
     * instance exists.
     */
    public static zzd zzd(Context context) {
        return (zzd) __亭_49(303327, context);
    }

    /**
     * Resolves display text for keyBase through the instance dispatcher. Case 6 takes exactly a
     * Bundle and a key and yields a String: it uses the direct bundle value first, then a named
     * string resource with optional format arguments. It yields null when neither path succeeds.
     */
    private final String zze(Bundle data, String keyBase) {
        return (String) љ_亭_5(494556, data, keyBase);
    }

    /**
     * Plain string read through the static dispatcher. Case 4 takes a Bundle and a key and retries
     * with a rewritten key when the first lookup finds nothing. Unlike the instance variant, it
     * never consults resources.
     */
    public static String zzd(Bundle bundle, String key) {
        return (String) __亭_49(428614, bundle, key);
    }

    /**
     * Builds and posts the notification. Case 1 is the branch that reads a single Bundle and
     * yields true after notify returns. Any exception raised while building or posting propagates
     * to the caller.
     */
    public final boolean zze(Bundle data) {
        return (Boolean) љ_亭_5(138475, data);
    }

    /**
     * Reads the app's metadata Bundle. Case 5 is the branch that takes no arguments and yields a
     * Bundle. It substitutes Bundle.EMPTY for a missing package or missing metadata, so callers
     * can read keys without a null check.
     */
    private final Bundle zze() {
        return (Bundle) љ_亭_5(454991);
    }

    /**
     * Instance dispatcher. The branch is the remainder of $code modulo a value formed by XOR-ing a
     * constant with RandomSeeds.nextInt3(). A remainder with no matching case returns null. Every
     * Throwable, checked or not, is caught and rethrown unchanged through rethrow$, so callers see
     * the original exception type.
     */
    private Object љ_亭_5(int $code, Object... $args) {
        try {
            Object result;
            switch ($code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1: {
                    Bundle bundle = (Bundle) $args[0];
                    // Builds the title key one code point at a time. Each point is mapped through
                    // its CodecBase to a value, shifted by three times titleKey plus its position,
                    // and mapped back. For example, key 2 at position 1 with value 100 gives step
                    // 6, offset 7 and decodeStep(107).
                    int titleSeed = Sequence.nextInt();
                    short titleKey = (short) (~-22911 & titleSeed | ~titleSeed & ~0x597e);
                    int[] titleChars = new int["".length()];
                    StringCharReader titleReader = new StringCharReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        int step = (titleKey & titleKey) + (titleKey | titleKey) + titleKey;
                        int offset = (step & titleLength) + (step | titleLength);
                        titleChars[titleLength] = codec.decodeStep((offset & value) + (offset | value));
                        titleLength++;
                    }
                    // The title goes through zze, so a resource-based title is also accepted. When
                    // both the direct and resource lookups give nothing, the app's label from
                    // PackageManager is used, so the title is normally non-empty.
                    CharSequence title = zze(bundle, new String(titleChars, 0, titleLength));
                    if (TextUtils.isEmpty(title)) {
                        title = this.zzk.getApplicationInfo().loadLabel(this.zzk.getPackageManager());
                    }
                    // The body also goes through zze and may be null. Both builders below skip
                    // setContentText when it is empty.
                    int bodySeed = SeedState.getSeedIndex();
                    String body = zze(bundle,
                            TextDecoder.decode("", (short) (~-28598 & bodySeed | ~bodySeed & ~0x6fb5)));
                    // The icon name is read with the static zzd, so only the bundle value itself
                    // counts; no string-resource fallback applies here.
                    int iconSeed = RandomSource.nextInt2();
                    String iconName = zzd(bundle,
                            StringDecoder3.decodeText("", (short) (~-16897 & iconSeed | ~iconSeed & ~0x4200)));
                    boolean noIconName = TextUtils.isEmpty(iconName);
                    int ignoredSeed = IntSource.nextInt();
                    short ignoredKey = (short) (~-16097 & ignoredSeed | ~ignoredSeed & ~0x3ee0);
                    int[] ignoredChars = new int["".length()];
                    StringCharReader ignoredReader = new StringCharReader("");
                    int ignoredLength = 0;
                    while (ignoredReader.hasNext()) {
                        int codePoint = ignoredReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        ignoredChars[ignoredLength] = codec
                                .decodeStep(codec.encodeStep(codePoint) - (ignoredKey + ignoredKey + ignoredLength));
                        ignoredLength++;
                    }
                    new String(ignoredChars, 0, ignoredLength);
                    // Labeled block that settles the small icon. A non-zero resource id from
                    // either lookup breaks out early. The two resource types are tried in order.
                    // An empty name, or two misses, fall through to the application's icon, and
                    // then to the platform default icon when the app declares none (id 0).
                    int icon;
                    iconLookup: {
                        if (!noIconName) {
                            Resources resources = this.zzk.getResources();
                            String packageName = this.zzk.getPackageName();
                            int drawableSeed = SeedGenerator.getSeed();
                            icon = resources.getIdentifier(iconName,
                                    ResourceStrings.decodeText("",
                                            (short) ((drawableSeed | 0x7c90) & (~drawableSeed | ~31888))),
                                    packageName);
                            if (icon != 0) {
                                break iconLookup;
                            }
                            String secondTypePackage = this.zzk.getPackageName();
                            int secondTypeSeed = IntSource.nextInt();
                            // Key and mask for the second resource type. In the loop below, the
                            // inner carry loop adds secondTypeKey and the position without using
                            // the + operator. The result is then added to the code point's value
                            // and the mask is subtracted. For example, key 10, position 2, value
                            // 50 and mask 4 give decodeStep(58).
                            short secondTypeKey = (short) (~-14141 & secondTypeSeed | ~secondTypeSeed & ~0x373c);
                            int secondTypeMaskSeed = IntSource.nextInt();
                            short secondTypeMask = (short) (~-24649 & secondTypeMaskSeed | ~secondTypeMaskSeed & ~0x6048);
                            int[] secondTypeChars = new int["".length()];
                            StringCharReader secondTypeReader = new StringCharReader("");
                            int secondTypeLength = 0;
                            while (secondTypeReader.hasNext()) {
                                int codePoint = secondTypeReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int value = codec.encodeStep(codePoint);
                                int sum = secondTypeKey;
                                int carry = secondTypeLength;
                                // Carry loop that computes sum + carry by repeated XOR and shifted
                                // AND. For example, 5 and 3: sum 6 with carry 2, then sum 4 with
                                // carry 4, then sum 0 with carry 8, then sum 8 with carry 0, which
                                // is 5 + 3.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                secondTypeChars[secondTypeLength] = codec
                                        .decodeStep((sum & value) + (sum | value) - secondTypeMask);
                                secondTypeLength++;
                            }
                            icon = resources.getIdentifier(iconName, new String(secondTypeChars, 0, secondTypeLength),
                                    secondTypePackage);
                            if (icon != 0) {
                                break iconLookup;
                            }
                            int messageLength = String.valueOf(iconName).length();
                            int addend = 57;
                            while (addend != 0) {
                                int partial = messageLength ^ addend;
                                addend = (messageLength & addend) << 1;
                                messageLength = partial;
                            }
                            StringBuilder message = new StringBuilder(messageLength);
                            short prefixKey = (short) (SeedStore.classSeed() ^ 0xffffee41);
                            int prefixSeed = SeedStore.classSeed();
                            StringBuilder messageWithName = message.append(StringDecoderA.decryptString("", prefixKey,
                                    (short) ((prefixSeed | 0xffffe41b) & (~prefixSeed | ~-7141)))).append(iconName);
                            int suffixSeed = SeedStore.classSeed();
                            messageWithName.append(StringDecoderB.decodeText("",
                                    (short) (~-9993 & suffixSeed | ~suffixSeed & ~0x2708))).toString();
                        }
                        icon = this.zzk.getApplicationInfo().icon;
                        if (icon == 0) {
                            icon = android.R.drawable.sym_def_app_icon;
                        }
                    }
                    // The color is read with the static zzd and only parsed when a builder is
                    // made. Color.parseColor throws IllegalArgumentException for text it does not
                    // recognise, and that exception leaves the method through rethrow$, so no
                    // notification is posted.
                    int colorSeed = RandomSeeds.nextInt3();
                    int colorMaskSeed = RandomSeeds.nextInt3();
                    String color = zzd(bundle,
                            LongArrayFiller.decryptString("", (short) ((colorSeed | 0xd9c) & (~colorSeed | ~3484)),
                                    (short) (~17502 & colorMaskSeed | ~colorMaskSeed & 0x445e)));
                    short soundKey = (short) (IntSource.nextInt() ^ 0xffffa1b3);
                    int soundSeed = IntSource.nextInt();
                    String sound = zzd(bundle,
                            LookupHelper.convertChars("", soundKey,
                                    (short) ((soundSeed | 0xffffbb22) & (~soundSeed | ~-17630))));
                    // With no sound value, soundUri stays null and neither builder calls setSound,
                    // so the channel or system default decides the sound.
                    boolean noSound = TextUtils.isEmpty(sound);
                    String channelId = null;
                    Uri soundUri;
                    if (noSound) {
                        soundUri = null;
                    } else {
                        // Builds a reserved sound name to compare against. Each character is the
                        // value minus (defaultKey XOR position × defaultStep). For example, key 5,
                        // step 3 and position 2 give product 6, 5 XOR 6 = 3, and a value of 70
                        // decodes as 67. The position advances by (x & 1) + (x | 1), which equals
                        // x + 1.
                        int defaultSeed = RandomSeeds.nextInt3();
                        short defaultKey = (short) ((defaultSeed | 0x3ebe) & (~defaultSeed | ~16062));
                        int defaultStepSeed = RandomSeeds.nextInt3();
                        short defaultStep = (short) ((defaultStepSeed | 0x1301) & (~defaultStepSeed | ~4865));
                        int[] defaultChars = new int["".length()];
                        StringCharReader defaultReader = new StringCharReader("");
                        int defaultLength = 0;
                        while (defaultReader.hasNext()) {
                            int codePoint = defaultReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int value = codec.encodeStep(codePoint);
                            int product = defaultLength * defaultStep;
                            defaultChars[defaultLength] = codec
                                    .decodeStep(value - (~defaultKey & product | ~product & defaultKey));
                            defaultLength = (defaultLength & 1) + (defaultLength | 1);
                        }
                        // A sound equal to the reserved name gets RingtoneManager's default URI
                        // for type 2. Any other name is looked up as a resource of the decoded
                        // type in the app's package. If found, a resource URI is built. If
                        // missing, the code falls back to the same default URI instead of failing.
                        if (!new String(defaultChars, 0, defaultLength).equals(sound)) {
                            Resources resources = this.zzk.getResources();
                            String packageName = this.zzk.getPackageName();
                            short rawKey = (short) (RandomSeeds.nextInt3() ^ 0x4ff3);
                            int rawSeed = RandomSeeds.nextInt3();
                            if (resources.getIdentifier(sound,
                                    ClassNameLookup.decodeString("", rawKey,
                                            (short) (~25161 & rawSeed | ~rawSeed & 0x6249)),
                                    packageName) != 0) {
                                String soundPackage = this.zzk.getPackageName();
                                int uriLength = String.valueOf(soundPackage).length();
                                // (a & b) + (a | b) equals a + b, so the capacity is the package
                                // length + 24 + the sound length. For example, an 11-character
                                // package and a 5-character sound name give 35, then 40. It only
                                // presizes the StringBuilder; longer content still fits.
                                int uriCapacity = (uriLength & 0x18) + (uriLength | 0x18);
                                int soundLength = String.valueOf(sound).length();
                                StringBuilder uriBuilder = new StringBuilder(
                                        (uriCapacity & soundLength) + (uriCapacity | soundLength));
                                int schemeSeed = RandomSource.nextInt2();
                                short schemeKey = (short) ((schemeSeed | 0xffff9a56) & (~schemeSeed | ~-26026));
                                int[] schemeChars = new int["".length()];
                                StringCharReader schemeReader = new StringCharReader("");
                                int schemeLength = 0;
                                while (schemeReader.hasNext()) {
                                    int codePoint = schemeReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(codePoint);
                                    int value = codec.encodeStep(codePoint);
                                    // Each scheme character is decodeStep(2 × schemeKey + position
                                    // + value). For example, key 4 at position 1 with value 60
                                    // gives 69.
                                    int step = schemeKey + schemeKey + schemeLength;
                                    schemeChars[schemeLength] = codec.decodeStep((step & value) + (step | value));
                                    schemeLength = (schemeLength & 1) + (schemeLength | 1);
                                }
                                StringBuilder uriWithPackage = uriBuilder.append(new String(schemeChars, 0, schemeLength))
                                        .append(soundPackage);
                                int pathSeed = Sequence.nextInt();
                                short pathKey = (short) ((pathSeed | 0xffffa27c) & (~pathSeed | ~-23940));
                                short pathStep = (short) (Sequence.nextInt() ^ 0xffff82b1);
                                int[] pathChars = new int["".length()];
                                StringCharReader pathReader = new StringCharReader("");
                                int pathLength = 0;
                                while (pathReader.hasNext()) {
                                    int codePoint = pathReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(codePoint);
                                    int value = codec.encodeStep(codePoint);
                                    // Each path character is decodeStep(value + (position ×
                                    // pathStep XOR pathKey)). The carry loop then adds 1 to
                                    // pathLength, so the position advances one per code point.
                                    int mixed = pathLength * pathStep ^ pathKey;
                                    pathChars[pathLength] = codec.decodeStep((mixed & value) + (mixed | value));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = pathLength ^ increment;
                                        increment = (pathLength & increment) << 1;
                                        pathLength = partial;
                                    }
                                }
                                // The final URI text is scheme, app package, path and the sound
                                // name, in that order, parsed with Uri.parse. Only names that
                                // passed the getIdentifier check above reach this line.
                                soundUri = Uri.parse(uriWithPackage.append(new String(pathChars, 0, pathLength))
                                        .append(sound).toString());
                            } else {
                                soundUri = RingtoneManager.getDefaultUri(2);
                            }
                        } else {
                            soundUri = RingtoneManager.getDefaultUri(2);
                        }
                    }
                    // Click-action key for the content intent, read directly from the bundle with
                    // the static zzd.
                    int actionSeed = KeySource.nextKey();
                    String clickAction = zzd(bundle,
                            LiteralDecoder.decode("", (short) (~1352 & actionSeed | ~actionSeed & 0x548),
                                    (short) (KeySource.nextKey() ^ 0x12f7)));
                    PendingIntent contentIntent;
                    intentSetup: {
                        Intent intent;
                        // With an action, the intent is restricted to this app's package through
                        // setPackage, so only the app's own components can receive it. setFlags
                        // replaces any existing flags with the given value.
                        if (!TextUtils.isEmpty(clickAction)) {
                            intent = new Intent(clickAction);
                            intent.setPackage(this.zzk.getPackageName());
                            intent.setFlags(268435456);
                        } else {
                            // Without an action, a method is looked up by name on a class loaded
                            // by name, taking one parameter whose type is also loaded by name. It
                            // is invoked on the PackageManager with the package name, and the
                            // result is cast to Intent. Unwrapping InvocationTargetException lets
                            // the invoked method's own exception escape instead of the reflective
                            // wrapper.
                            PackageManager packageManager = this.zzk.getPackageManager();
                            String packageName = this.zzk.getPackageName();
                            int managerSeed = RandomSeeds.nextInt3();
                            Class<?> managerClass = Class.forName(StringTable.decode("",
                                    (short) ((managerSeed | 0x4eb1) & (~managerSeed | ~20145))));
                            Class[] parameterTypes = {Class.forName(CipherUtils.decryptString("",
                                    (short) (Sequence.nextInt() ^ 0xffffc32e)))};
                            Object[] arguments = {packageName};
                            int methodSeed = KeySource.nextKey();
                            short methodKey = (short) ((methodSeed | 0x7fc9) & (~methodSeed | ~32713));
                            int[] methodChars = new int["".length()];
                            StringCharReader methodReader = new StringCharReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int value = codec.encodeStep(codePoint);
                                // The method-name loop cycles through KeyTable.keys by position
                                // modulo the table length; with 4 entries, position 5 uses index
                                // 1. Each character is the value minus ((methodKey + position) XOR
                                // tableKey).
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[methodLength % keys.length];
                                int mixed = methodKey + methodLength;
                                methodChars[methodLength] = codec
                                        .decodeStep(value - (~mixed & tableKey | ~tableKey & mixed));
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object invocationResult;
                            try {
                                method.setAccessible(true);
                                invocationResult = method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            intent = (Intent) invocationResult;
                            // A null intent leaves contentIntent null and skips the extras
                            // handling. The notification is still posted, just without a click
                            // target.
                            if (intent == null) {
                                int warningSeed = RandomSeeds.nextInt3();
                                TextCodec.decode("", (short) (~25072 & warningSeed | ~warningSeed & 0x61f0));
                                contentIntent = null;
                                break intentSetup;
                            }
                        }
                        // Copies the incoming bundle, so neither GcmListenerService.zzd nor the
                        // intent changes the caller's bundle. All copied extras are attached to
                        // the intent first. The loop then removes matching keys from the intent
                        // only, while it iterates the separate copy's keySet.
                        Bundle extras = new Bundle(bundle);
                        GcmListenerService.zzd(extras);
                        intent.putExtras(extras);
                        for (String extraKey : extras.keySet()) {
                            int reservedSeed = RandomSeeds.nextInt3();
                            short reservedKey = (short) ((reservedSeed | 0x635f) & (~reservedSeed | ~25439));
                            int[] reservedChars = new int["".length()];
                            StringCharReader reservedReader = new StringCharReader("");
                            int reservedLength = 0;
                            while (reservedReader.hasNext()) {
                                int codePoint = reservedReader.nextChar();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int value = codec.encodeStep(codePoint);
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[reservedLength % keys.length];
                                // The carry loop with carry equal to the key doubles it. The
                                // offset adds the position, the result is XOR-ed with the table
                                // entry, and the second carry loop adds the code point's value.
                                // For example, key 3, position 1, table entry 9 and value 40 give
                                // 6, 7, 14, and decodeStep(54).
                                int sum = reservedKey;
                                int carry = reservedKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = (sum & reservedLength) + (sum | reservedLength);
                                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                                while (value != 0) {
                                    int partial = mixed ^ value;
                                    value = (mixed & value) << 1;
                                    mixed = partial;
                                }
                                reservedChars[reservedLength] = codec.decodeStep(mixed);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = reservedLength ^ increment;
                                    increment = (reservedLength & increment) << 1;
                                    reservedLength = partial;
                                }
                            }
                            // A key is removed when it starts with either of the two built
                            // prefixes. The continue runs only when neither prefix matches, so all
                            // other extras stay on the intent.
                            if (!extraKey.startsWith(new String(reservedChars, 0, reservedLength))) {
                                int otherSeed = Sequence.nextInt();
                                if (!extraKey.startsWith(StringDecoder3.decodeText("",
                                        (short) (~-14129 & otherSeed | ~otherSeed & ~0x3730)))) {
                                    continue;
                                }
                            }
                            intent.removeExtra(extraKey);
                        }
                        // Each notification gets a fresh request code from zzm. Equal request
                        // codes with matching intents would resolve to the same PendingIntent, so
                        // distinct codes keep each notification's own extras.
                        contentIntent = PendingIntent.getActivity(this.zzk, zzm.getAndIncrement(), intent, 1073741824);
                    }
                    Notification notification;
                    buildNotification: {
                        // The platform builder path needs both a platform version check and a
                        // reflectively read ApplicationInfo field value of at least 26. If either
                        // fails, control leaves the labeled block and reaches the
                        // NotificationCompat builder below.
                        if (PlatformVersion.isAtLeastO()) {
                            ApplicationInfo applicationInfo = this.zzk.getApplicationInfo();
                            int classSeed = IntSource.nextInt();
                            // The class and field names are built by decoders. Because the
                            // condition 1 != 0 is constant, only getField, which finds public
                            // fields, is used. Any failure while loading or reading is swallowed,
                            // leaving targetVersion null.
                            String className = StringUnmasker.unmask("",
                                    (short) (~-8068 & classSeed | ~classSeed & ~0x1f83));
                            int fieldSeed = SeedGenerator.getSeed();
                            String fieldName = ResourceStrings.decodeText("",
                                    (short) (~882 & fieldSeed | ~fieldSeed & 0x372));
                            Object targetVersion = null;
                            try {
                                Class<?> fieldOwner = Class.forName(className);
                                Field field;
                                if (1 != 0) {
                                    field = fieldOwner.getField(fieldName);
                                } else {
                                    field = fieldOwner.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                targetVersion = field.get(applicationInfo);
                            } catch (Throwable e) {
                                // value stays null when the field cannot be read
                            }
                            if (((Integer) targetVersion).intValue() >= 26) {
                                int channelSeed = SeedGenerator.getSeed();
                                short channelKey = (short) ((channelSeed | 0x444a) & (~channelSeed | ~17482));
                                int channelMaskSeed = SeedGenerator.getSeed();
                                short channelMask = (short) (~20616 & channelMaskSeed | ~channelMaskSeed & 0x5088);
                                int[] channelChars = new int["".length()];
                                StringCharReader channelReader = new StringCharReader("");
                                int channelLength = 0;
                                while (channelReader.hasNext()) {
                                    int codePoint = channelReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(codePoint);
                                    int value = codec.encodeStep(codePoint);
                                    // Each character of the channel key is decodeStep((channelKey
                                    // + position) + value − channelMask). For example, key 7,
                                    // position 2, value 50 and mask 3 give 56.
                                    int sum = channelKey + channelLength;
                                    channelChars[channelLength] = codec
                                            .decodeStep((sum & value) + (sum | value) - channelMask);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = channelLength ^ increment;
                                        increment = (channelLength & increment) << 1;
                                        channelLength = partial;
                                    }
                                }
                                String requestedChannel = zzd(bundle, new String(channelChars, 0, channelLength));
                                channelLookup: {
                                    if (PlatformVersion.isAtLeastO()) {
                                        NotificationManager manager = this.zzk.getSystemService(NotificationManager.class);
                                        // A requested channel is used only when the
                                        // NotificationManager already has it. A requested id with
                                        // no existing channel, like an empty one, falls through to
                                        // the cached default channel below.
                                        if (!TextUtils.isEmpty(requestedChannel)) {
                                            if (manager.getNotificationChannel(requestedChannel) != null) {
                                                channelId = requestedChannel;
                                                break channelLookup;
                                            }
                                            int warningLength = String.valueOf(requestedChannel).length();
                                            StringBuilder warning = new StringBuilder((warningLength & 0x7a)
                                                    + (warningLength | 0x7a));
                                            int warningSeed = SeedGenerator.getSeed();
                                            short warningKey = (short) ((warningSeed | 0x75ee) & (~warningSeed | ~30190));
                                            int warningStepSeed = SeedGenerator.getSeed();
                                            short warningStep = (short) ((warningStepSeed | 0xe94) & (~warningStepSeed | ~3732));
                                            int[] warningChars = new int["".length()];
                                            StringCharReader warningReader = new StringCharReader("");
                                            int warningCharCount = 0;
                                            while (warningReader.hasNext()) {
                                                int codePoint = warningReader.nextChar();
                                                CodecBase codec = CodecBase.forCode(codePoint);
                                                int value = codec.encodeStep(codePoint);
                                                short[] keys = KeyTable.keys;
                                                short tableKey = keys[warningCharCount % keys.length];
                                                int product = warningCharCount * warningStep;
                                                int mixed = (product & warningKey) + (product | warningKey);
                                                warningChars[warningCharCount] = codec
                                                        .decodeStep(value - (~mixed & tableKey | ~tableKey & mixed));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = warningCharCount ^ increment;
                                                    increment = (warningCharCount & increment) << 1;
                                                    warningCharCount = partial;
                                                }
                                            }
                                            StringBuilder warningWithChannel = warning
                                                    .append(new String(warningChars, 0, warningCharCount))
                                                    .append(requestedChannel);
                                            int warningSuffixSeed = SeedGenerator.getSeed();
                                            warningWithChannel.append(StringDecoderB.decodeText("",
                                                    (short) ((warningSuffixSeed | 0x3cd1) & (~warningSuffixSeed | ~15569))))
                                                    .toString();
                                        }
                                        // Default-channel resolution runs only while zzl is null.
                                        // The metadata value is accepted when the manager knows
                                        // that channel. Otherwise the fallback channel id is
                                        // built, created if absent, and cached, so this work
                                        // happens at most once per instance.
                                        requestedChannel = zzl;
                                        if (requestedChannel == null) {
                                            Bundle metadata = zze();
                                            int metaSeed = SeedGenerator.getSeed();
                                            int metaMaskSeed = SeedGenerator.getSeed();
                                            // zze() never returns null, so getString here needs no
                                            // guard. A missing metadata key simply leaves zzl null
                                            // or empty and leads to the fallback channel.
                                            zzl = metadata.getString(LongArrayFiller.decryptString("",
                                                    (short) (~13205 & metaSeed | ~metaSeed & 0x3395),
                                                    (short) ((metaMaskSeed | 0x2010) & (~metaMaskSeed | ~8208))));
                                            metadataChannel: {
                                                if (!TextUtils.isEmpty(zzl)) {
                                                    if (manager.getNotificationChannel(zzl) != null) {
                                                        break metadataChannel;
                                                    }
                                                    int missingSeed = SeedGenerator.getSeed();
                                                    int missingMaskSeed = SeedGenerator.getSeed();
                                                    LookupHelper.convertChars("",
                                                            (short) (~14110 & missingSeed | ~missingSeed & 0x371e),
                                                            (short) (~5412 & missingMaskSeed | ~missingMaskSeed & 0x1524));
                                                } else {
                                                    int emptySeed = SeedStore.classSeed();
                                                    short emptyKey = (short) ((emptySeed | 0xfffffe5a) & (~emptySeed | ~-422));
                                                    short emptyStep = (short) (SeedStore.classSeed() ^ 0xffffa167);
                                                    int[] emptyChars = new int["".length()];
                                                    StringCharReader emptyReader = new StringCharReader("");
                                                    int emptyLength = 0;
                                                    while (emptyReader.hasNext()) {
                                                        int codePoint = emptyReader.nextChar();
                                                        CodecBase codec = CodecBase.forCode(codePoint);
                                                        int value = codec.encodeStep(codePoint);
                                                        int product = emptyLength * emptyStep;
                                                        emptyChars[emptyLength] = codec.decodeStep(value
                                                                - (~emptyKey & product | ~product & emptyKey));
                                                        emptyLength++;
                                                    }
                                                    new String(emptyChars, 0, emptyLength);
                                                }
                                                // Each fallback id character is value − (fallbackKey
                                                // + position) + fallbackMask, using the (a & b) + (a
                                                // | b) = a + b identity. For example, key 6,
                                                // position 1, value 80 and mask 2 give 75.
                                                int fallbackSeed = SeedState.getSeedIndex();
                                                short fallbackKey = (short) (~-146 & fallbackSeed | ~fallbackSeed & ~0x91);
                                                int fallbackMaskSeed = SeedState.getSeedIndex();
                                                short fallbackMask = (short) (~-22521 & fallbackMaskSeed
                                                        | ~fallbackMaskSeed & ~0x57f8);
                                                int[] fallbackChars = new int["".length()];
                                                StringCharReader fallbackReader = new StringCharReader("");
                                                int fallbackLength = 0;
                                                while (fallbackReader.hasNext()) {
                                                    int codePoint = fallbackReader.nextChar();
                                                    CodecBase codec = CodecBase.forCode(codePoint);
                                                    fallbackChars[fallbackLength] = codec.decodeStep(codec.encodeStep(codePoint)
                                                            - ((fallbackKey & fallbackLength) + (fallbackKey | fallbackLength))
                                                            + fallbackMask);
                                                    int increment = 1;
                                                    while (increment != 0) {
                                                        int partial = fallbackLength ^ increment;
                                                        increment = (fallbackLength & increment) << 1;
                                                        fallbackLength = partial;
                                                    }
                                                }
                                                String fallbackChannel = new String(fallbackChars, 0, fallbackLength);
                                                // The existence check means the channel is created
                                                // only once. Its name comes from the app's string
                                                // resource, and it is created with importance level
                                                // 3.
                                                if (manager.getNotificationChannel(fallbackChannel) == null) {
                                                    manager.createNotificationChannel(new NotificationChannel(fallbackChannel,
                                                            this.zzk.getString(R.string.gcm_fallback_notification_channel_label),
                                                            3));
                                                }
                                                zzl = fallbackChannel;
                                            }
                                            channelId = zzl;
                                        } else {
                                            channelId = requestedChannel;
                                        }
                                    }
                                }
                                // Every notification from this path auto-cancels when tapped and
                                // has a small icon. Optional fields are set only when present. The
                                // body is also set as BigTextStyle text, so the expanded view
                                // shows more than one line.
                                Notification.Builder builder = new Notification.Builder(this.zzk)
                                        .setAutoCancel(true).setSmallIcon(icon);
                                if (!TextUtils.isEmpty(title)) {
                                    builder.setContentTitle(title);
                                }
                                if (!TextUtils.isEmpty(body)) {
                                    builder.setContentText(body);
                                    builder.setStyle(new Notification.BigTextStyle().bigText(body));
                                }
                                if (!TextUtils.isEmpty(color)) {
                                    builder.setColor(Color.parseColor(color));
                                }
                                if (soundUri != null) {
                                    builder.setSound(soundUri);
                                }
                                if (contentIntent != null) {
                                    builder.setContentIntent(contentIntent);
                                }
                                if (channelId != null) {
                                    builder.setChannelId(channelId);
                                }
                                notification = builder.build();
                                break buildNotification;
                            }
                        }
                        // The compat path mirrors the platform one but sets no BigTextStyle and no
                        // channel id. It is reached on older platforms, or when the field value
                        // read above is below 26.
                        NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(this.zzk)
                                .setAutoCancel(true).setSmallIcon(icon);
                        if (!TextUtils.isEmpty(title)) {
                            compatBuilder.setContentTitle(title);
                        }
                        if (!TextUtils.isEmpty(body)) {
                            compatBuilder.setContentText(body);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            compatBuilder.setColor(Color.parseColor(color));
                        }
                        if (soundUri != null) {
                            compatBuilder.setSound(soundUri);
                        }
                        if (contentIntent != null) {
                            compatBuilder.setContentIntent(contentIntent);
                        }
                        notification = compatBuilder.build();
                    }
                    // Optional tag from the bundle. Since notify uses id 0 every time, the tag
                    // alone decides which earlier notification is replaced.
                    int tagSeed = SeedGenerator.getSeed();
                    String tag = zzd(bundle,
                            EncodedText.decode("", (short) (~16461 & tagSeed | ~tagSeed & 0x404d)));
                    if (0 != 0) {
                        int unusedSeed = RandomSource.nextInt2();
                        short unusedKey = (short) (~-31759 & unusedSeed | ~unusedSeed & ~0x7c0e);
                        int unusedStepSeed = RandomSource.nextInt2();
                        short unusedStep = (short) ((unusedStepSeed | 0xffffcc85) & (~unusedStepSeed | ~-13179));
                        int[] unusedChars = new int["".length()];
                        StringCharReader unusedReader = new StringCharReader("");
                        int unusedLength = 0;
                        while (unusedReader.hasNext()) {
                            int codePoint = unusedReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int value = codec.encodeStep(codePoint);
                            int mixed = unusedLength * unusedStep ^ unusedKey;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            unusedChars[unusedLength] = codec.decodeStep(mixed);
                            unusedLength = (unusedLength & 1) + (unusedLength | 1);
                        }
                        new String(unusedChars, 0, unusedLength);
                    }
                    Context appContext = this.zzk;
                    // Each service-name character is value − (serviceKey + position) −
                    // serviceMask. The name is passed to getSystemService and the result is cast
                    // to NotificationManager.
                    short serviceKey = (short) (RandomSource.nextInt2() ^ 0xfffff9a7);
                    short serviceMask = (short) (RandomSource.nextInt2() ^ 0xffff9658);
                    int[] serviceChars = new int["".length()];
                    StringCharReader serviceReader = new StringCharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int codePoint = serviceReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        serviceChars[serviceLength] = codec
                                .decodeStep(codec.encodeStep(codePoint) - (serviceKey + serviceLength) - serviceMask);
                        serviceLength = (serviceLength & 1) + (serviceLength | 1);
                    }
                    NotificationManager notificationManager = (NotificationManager) appContext
                            .getSystemService(new String(serviceChars, 0, serviceLength));
                    // Without a tag, one is built from a decoded prefix plus the current
                    // uptimeMillis, so each post normally gets its own tag. Two posts within the
                    // same millisecond produce the same tag, and the later one replaces the
                    // earlier.
                    if (TextUtils.isEmpty(tag)) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        tag = new StringBuilder(37)
                                .append(StringTable.decode("", (short) (SeedStore.classSeed() ^ 0xffff9e5c)))
                                .append(uptimeMillis).toString();
                    }
                    notificationManager.notify(tag, 0, notification);
                    // true is returned only after notify has been called. Failures before this
                    // point surface as exceptions rather than as false.
                    result = true;
                    break;
                }
                case 5: {
                    ApplicationInfo info;
                    try {
                        PackageManager packageManager = this.zzk.getPackageManager();
                        String packageName = this.zzk.getPackageName();
                        // Each class-name character is decodeStep(classKey + position + value −
                        // classMask). For example, key 8, position 3, value 60 and mask 1 give 70.
                        short classKey = (short) (RandomSeeds.nextInt3() ^ 0x7b4b);
                        int classMaskSeed = RandomSeeds.nextInt3();
                        short classMask = (short) (~17049 & classMaskSeed | ~classMaskSeed & 0x4299);
                        int[] classChars = new int["".length()];
                        StringCharReader classReader = new StringCharReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            classChars[classLength] = codec.decodeStep(
                                    (classKey & classLength) + (classKey | classLength) + codec.encodeStep(codePoint) - classMask);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = partial;
                            }
                        }
                        String managerClassName = new String(classChars, 0, classLength);
                        Class managerClass = Class.forName(managerClassName);
                        Class[] parameterTypes = new Class[2];
                        int typeSeed = RandomSource.nextInt2();
                        String typeName = StringDecoderA.decryptString("",
                                (short) ((typeSeed | 0xffffab83) & (~typeSeed | ~-21629)),
                                (short) (RandomSource.nextInt2() ^ 0xffffaa4f));
                        // The looked-up method takes a parameter of the decoded type and an int.
                        // It is called on the PackageManager with the package name and the int
                        // 128.
                        parameterTypes[0] = Class.forName(typeName);
                        parameterTypes[1] = int.class;
                        Object[] arguments = new Object[]{packageName, 128};
                        int methodSeed = SeedGenerator.getSeed();
                        String methodName = StringDecoderB.decodeText("",
                                (short) (~16335 & methodSeed | ~methodSeed & 0x3fcf));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object invocationResult;
                        try {
                            method.setAccessible(true);
                            invocationResult = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause is what lets
                            // PackageManager.NameNotFoundException from the invoked method reach
                            // the catch below. Without it, the exception would arrive wrapped and
                            // escape through the outer Throwable handler.
                            throw e.getCause();
                        }
                        info = (ApplicationInfo) invocationResult;
                    } catch (PackageManager.NameNotFoundException e) {
                        info = null;
                    }
                    // A null ApplicationInfo or null metaData both map to Bundle.EMPTY, which is
                    // what keeps later getString calls on the result free of null checks.
                    result = info != null && info.metaData != null ? info.metaData : Bundle.EMPTY;
                    break;
                }
                case 6: {
                    Bundle bundle = (Bundle) $args[0];
                    String key = (String) $args[1];
                    // Each separator character is built from twice separatorKey plus position ×
                    // separatorStep, XOR-ed with the table entry, with the value then added by the
                    // carry loop. For example, key 2, step 3, position 1, table entry 5 and value
                    // 30 give 7, 2, and decodeStep(32).
                    short separatorKey = (short) (RandomSeeds.nextInt3() ^ 0x50ba);
                    int separatorStepSeed = RandomSeeds.nextInt3();
                    short separatorStep = (short) (~23823 & separatorStepSeed | ~separatorStepSeed & 0x5d0f);
                    int[] separatorChars = new int["".length()];
                    StringCharReader separatorReader = new StringCharReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[separatorLength % keys.length];
                        int sum = separatorKey + separatorKey;
                        int carry = separatorLength * separatorStep;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        separatorChars[separatorLength] = codec.decodeStep(mixed);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    // A non-empty direct bundle value wins and is returned at once. An empty or
                    // null direct value is discarded by the reassignments below.
                    String direct = zzd(bundle, key);
                    result = direct;
                    if (!TextUtils.isEmpty(direct)) {
                        break;
                    }
                    // The resource-name key is the original key plus a decoded suffix. The concat
                    // happens only when the suffix is non-empty; otherwise a copy of the key text
                    // is used.
                    String keyText = String.valueOf(key);
                    int suffixSeed = KeySource.nextKey();
                    int suffixMaskSeed = KeySource.nextKey();
                    String resourceSuffix = LookupHelper.convertChars("",
                            (short) (~30565 & suffixSeed | ~suffixSeed & 0x7765),
                            (short) (~25582 & suffixMaskSeed | ~suffixMaskSeed & 0x63ee));
                    String resourceName = zzd(bundle,
                            resourceSuffix.length() != 0 ? keyText.concat(resourceSuffix) : new String(keyText));
                    boolean noResourceName = TextUtils.isEmpty(resourceName);
                    // result is set to null here so that every later failure path, whether no
                    // resource name, unknown identifier or bad format arguments, returns null
                    // unless a branch assigns a string.
                    result = null;
                    if (noResourceName) {
                        break;
                    }
                    Resources resources = this.zzk.getResources();
                    String packageName = this.zzk.getPackageName();
                    int typeSeed = RandomSource.nextInt2();
                    int typeMaskSeed = RandomSource.nextInt2();
                    // The identifier is resolved by name under a decoded resource type in the
                    // app's own package. getIdentifier returns 0 when no such resource exists.
                    int identifier = resources.getIdentifier(resourceName,
                            CharCodec.decode("", (short) ((typeSeed | 0xffffb39d) & (~typeSeed | ~-19555)),
                                    (short) ((typeMaskSeed | 0xffff935f) & (~typeMaskSeed | ~-27809))),
                            packageName);
                    int endSeed = RandomSource.nextInt2();
                    int endMaskSeed = RandomSource.nextInt2();
                    String messageEnd = ClassNameLookup.decodeString("",
                            (short) ((endSeed | 0xffffe8f8) & (~endSeed | ~-5896)),
                            (short) (~-15702 & endMaskSeed | ~endMaskSeed & ~0x3d55));
                    int unusedSeed = SeedGenerator.getSeed();
                    EncodedText.decode("", (short) ((unusedSeed | 0x1a50) & (~unusedSeed | ~6736)));
                    if (identifier == 0) {
                        String missingKeyText = String.valueOf(key);
                        String shortKey = (resourceSuffix.length() != 0
                                ? missingKeyText.concat(resourceSuffix)
                                : new String(missingKeyText)).substring(6);
                        int capacity = String.valueOf(shortKey).length();
                        int addend = 49;
                        while (addend != 0) {
                            int partial = capacity ^ addend;
                            addend = (capacity & addend) << 1;
                            capacity = partial;
                        }
                        int nameLength = String.valueOf(resourceName).length();
                        while (nameLength != 0) {
                            int partial = capacity ^ nameLength;
                            nameLength = (capacity & nameLength) << 1;
                            capacity = partial;
                        }
                        StringBuilder message = new StringBuilder(capacity).append(shortKey);
                        short middleKey = (short) (SeedStore.classSeed() ^ 0xffff96ca);
                        int middleStepSeed = SeedStore.classSeed();
                        short middleStep = (short) ((middleStepSeed | 0xffff9c19) & (~middleStepSeed | ~-25575));
                        int[] middleChars = new int["".length()];
                        StringCharReader middleReader = new StringCharReader("");
                        int middleLength = 0;
                        while (middleReader.hasNext()) {
                            int codePoint = middleReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int value = codec.encodeStep(codePoint);
                            int product = middleLength * middleStep;
                            int mixed = ~middleKey & product | ~product & middleKey;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            middleChars[middleLength] = codec.decodeStep(mixed);
                            middleLength++;
                        }
                        message.append(new String(middleChars, 0, middleLength)).append(resourceName).append(messageEnd)
                                .toString();
                        break;
                    }
                    // Format-argument key, built as the original key plus a second decoded suffix.
                    // Each suffix character is value − (argsSuffixKey + position) −
                    // argsSuffixMask.
                    String argsKeyText = String.valueOf(key);
                    int argsSuffixSeed = SeedGenerator.getSeed();
                    short argsSuffixKey = (short) ((argsSuffixSeed | 0x71cd) & (~argsSuffixSeed | ~29133));
                    short argsSuffixMask = (short) (SeedGenerator.getSeed() ^ 0x2db7);
                    int[] argsSuffixChars = new int["".length()];
                    StringCharReader argsSuffixReader = new StringCharReader("");
                    int argsSuffixLength = 0;
                    while (argsSuffixReader.hasNext()) {
                        int codePoint = argsSuffixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        argsSuffixChars[argsSuffixLength] = codec.decodeStep(codec.encodeStep(codePoint)
                                - ((argsSuffixKey & argsSuffixLength) + (argsSuffixKey | argsSuffixLength)) - argsSuffixMask);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = argsSuffixLength ^ increment;
                            increment = (argsSuffixLength & increment) << 1;
                            argsSuffixLength = partial;
                        }
                    }
                    String argsSuffix = new String(argsSuffixChars, 0, argsSuffixLength);
                    String formatArgs = zzd(bundle,
                            argsSuffix.length() != 0 ? argsKeyText.concat(argsSuffix) : new String(argsKeyText));
                    // With no arguments, the resource string is returned as stored, with no
                    // formatting applied.
                    if (TextUtils.isEmpty(formatArgs)) {
                        result = resources.getString(identifier);
                        break;
                    }
                    try {
                        // The argument text must be a JSON array, and its elements become the
                        // format values in order. For example, a resource "%1$s of %2$s" with the
                        // array ["3","5"] resolves to "3 of 5".
                        JSONArray array = new JSONArray(formatArgs);
                        String[] formatValues = new String[array.length()];
                        for (int i = 0; i < formatValues.length; i++) {
                            ((Object[]) formatValues)[i] = array.opt(i);
                        }
                        result = resources.getString(identifier, formatValues);
                        break;
                    } catch (JSONException e) {
                        String badKeyText = String.valueOf(key);
                        String shortArgsKey = (argsSuffix.length() != 0
                                ? badKeyText.concat(argsSuffix)
                                : new String(badKeyText)).substring(6);
                        int capacity = String.valueOf(shortArgsKey).length();
                        int addend = 41;
                        while (addend != 0) {
                            int partial = capacity ^ addend;
                            addend = (capacity & addend) << 1;
                            capacity = partial;
                        }
                        int total = capacity + String.valueOf(formatArgs).length();
                        StringBuilder message = new StringBuilder(total);
                        short prefixKey = (short) (SeedState.getSeedIndex() ^ 0xffffebc6);
                        int[] prefixChars = new int["".length()];
                        StringCharReader prefixReader = new StringCharReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int value = codec.encodeStep(codePoint);
                            int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                            prefixChars[prefixLength] = codec
                                    .decodeStep(value - ((doubled & prefixKey) + (doubled | prefixKey) + prefixLength));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = prefixLength ^ increment;
                                increment = (prefixLength & increment) << 1;
                                prefixLength = partial;
                            }
                        }
                        StringBuilder messageWithArgs = message.append(new String(prefixChars, 0, prefixLength))
                                .append(shortArgsKey).append(separator).append(formatArgs);
                        int closeSeed = SeedStore.classSeed();
                        short closeKey = (short) (~-16052 & closeSeed | ~closeSeed & ~0x3eb3);
                        int[] closeChars = new int["".length()];
                        StringCharReader closeReader = new StringCharReader("");
                        int closeLength = 0;
                        while (closeReader.hasNext()) {
                            int codePoint = closeReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int value = codec.encodeStep(codePoint);
                            short[] keys = KeyTable.keys;
                            closeChars[closeLength] = codec
                                    .decodeStep(value - (keys[closeLength % keys.length] ^ closeKey + closeLength));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = closeLength ^ increment;
                                increment = (closeLength & increment) << 1;
                                closeLength = partial;
                            }
                        }
                        messageWithArgs.append(new String(closeChars, 0, closeLength)).toString();
                        break;
                    } catch (MissingFormatArgumentException e) {
                        int capacity = String.valueOf(resourceName).length() + 58;
                        int formatArgsLength = String.valueOf(formatArgs).length();
                        while (formatArgsLength != 0) {
                            int partial = capacity ^ formatArgsLength;
                            formatArgsLength = (capacity & formatArgsLength) << 1;
                            capacity = partial;
                        }
                        StringBuilder message = new StringBuilder(capacity);
                        int prefixSeed = RandomSeeds.nextInt3();
                        message.append(StringTable.decode("", (short) (~9404 & prefixSeed | ~prefixSeed & 0x24bc)))
                                .append(resourceName).append(separator).append(formatArgs).append(messageEnd)
                                .toString();
                        break;
                    }
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static dispatcher, using the same modulus rule as the instance dispatcher. It has no catch,
     * so exceptions from Bundle calls propagate unchanged. A code with no matching case returns
     * null.
     */
    public static Object __亭_49(int $code, Object... $args) {
        Object result;
        switch ($code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Context context = (Context) $args[0];
                // Locking on zzd.class makes the null check and the creation one step, so
                // concurrent first callers still share a single instance.
                synchronized (zzd.class) {
                    if (zzd.zzj == null) {
                        zzd.zzj = new zzd(context);
                    }
                    result = zzd.zzj;
                    break;
                }
            }
            case 4: {
                Bundle bundle = (Bundle) $args[0];
                String key = (String) $args[1];
                // getString gives null when the key is absent or its value is not a string. Only
                // then does the retry run.
                result = bundle.getString(key);
                if (result == null) {
                    int oldPrefixSeed = RandomSeeds.nextInt3();
                    String oldPrefix = StringUnmasker.unmask("",
                            (short) (~13292 & oldPrefixSeed | ~oldPrefixSeed & 0x33ec));
                    int newPrefixSeed = RandomSource.nextInt2();
                    short newPrefixKey = (short) ((newPrefixSeed | 0xffff9d3f) & (~newPrefixSeed | ~-25281));
                    int[] newPrefixChars = new int["".length()];
                    StringCharReader newPrefixReader = new StringCharReader("");
                    int newPrefixLength = 0;
                    while (newPrefixReader.hasNext()) {
                        int codePoint = newPrefixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        // Each character of the replacement prefix is decodeStep(newPrefixKey +
                        // position + value). The carry loop performs the addition of key and
                        // position.
                        int sum = newPrefixKey;
                        int carry = newPrefixLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        newPrefixChars[newPrefixLength] = codec.decodeStep(sum + value);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = newPrefixLength ^ increment;
                            increment = (newPrefixLength & increment) << 1;
                            newPrefixLength = partial;
                        }
                    }
                    // The retry key comes from String.replace, which rewrites every occurrence of
                    // the first prefix. If the rewritten key is also absent, null is returned.
                    result = bundle.getString(key.replace(oldPrefix, new String(newPrefixChars, 0, newPrefixLength)));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry into the instance dispatcher. It forwards the code and arguments untouched, so
     * its result and exceptions are exactly those of љ_亭_5.
     */
    public Object 乎π亭(int $code, Object... $args) {
        return љ_亭_5($code, $args);
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased, so no check occurs at
     * runtime, and a checked exception can leave methods that do not declare it. The
     * RuntimeException return type lets callers write throw rethrow$(e), which tells the compiler
     * the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
