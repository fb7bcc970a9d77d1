/*
 * Collects playback and device data for a player event bus and hands finished parameter maps to
 * registered callback listeners. The constructor first looks up an app label through reflection on
 * the PackageManager to build appUri. It then creates handler objects bound to this plugin and
 * registers each one with the inherited tracker under a computed event name, and finally stores
 * what resolveSessionId returns in appVersion. Most public methods are thin wrappers that pass a
 * fixed integer and their arguments to dispatch or dispatchStatic, which pick a case by taking
 * that integer modulo a divisor built from RandomSeeds.nextInt3(). The static cases build
 * event-specific maps from license properties, progress counters or baseParams and pass them on
 * through buildParams, sendEvent or tracker.trackWithParams. A Handler-based report timer is
 * shared through reportHandler, reportTask and reportScheduled, which the start and stop cases
 * keep in step.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The annotations declare the event names this component emits and listens for on the player's
 * event bus; the handlers registered in the constructor are the objects that receive those events
 * for this plugin.
 */
@Emits(events = { "account", "didSetAnalyticsBaseParams", "error" })
@ListensFor(events = { "account", "activityStarted", "activityStopped", "activityDestroyed", "adBreakStarted", "adBreakCompleted", "adProgress",
        "addAnalyticsBaseParams", "analyticsCatalogRequest", "analyticsCatalogResponse", "analyticsVideoEngagement", "bufferingCompleted", 
        "bufferingStarted", "completed", "didPause", "didPlay", "didSeekTo", "didSetVideo", "error", "fragmentStarted", "fragmentStopped", "fragmentDestroyed",
        "play", "progress", "setAnalyticsBaseParams", "version", "videoDurationChanged", "videoSizeKnown", "willChangeVideo", "videoDownloadStarted",
        "videoDownloadCompleted", "videoDownloadCancelled", "videoDownloadFailed" })
public class AnalyticsPlugin extends SubscriptionRegistry {
    // Ten seconds expressed in milliseconds; the timer start case in dispatchStatic posts its task
    // after 10000L, the same span written as a literal.
    public static final int REPORT_DELAY_MS = 10000;
    // Written by the context-probing case of dispatch and returned unchanged by case 13 of
    // dispatchStatic, so it stays null until that instance case has run once. Because the field is
    // static, the value from the last plugin that ran that case is the one every caller sees.
    public static String sCachedString;
    // Assigned in the static initializer from the code point loop there; the message-building
    // branches copy it into a local tag variable.
    public static String TAG;
    // LIBRARY_TAG and DEFAULT_TAG are final and receive their only values in the static
    // initializer, each from one call that takes a 16-bit key mixed from a seed source.
    public static final String LIBRARY_TAG;
    public static final String DEFAULT_TAG;
    // bufferCount, errorCount and seekCount are copied as decimal text into every progress report
    // built by case 16 of dispatchStatic, and resetCounters sets all three back to zero, so each
    // report covers the counts since the last reset.
    public int bufferCount;
    public int errorCount;
    // When useWallClock is false, the progress case reports startedAtMs / 1000 as played seconds
    // using integer division, so 12500 becomes 12; a result below 10 also adds the range or span
    // entry to that report.
    public long startedAtMs;
    // When useWallClock is true, played seconds are (System.currentTimeMillis() - resumedAtMs) /
    // 1000, so this field must hold a wall-clock instant in the same epoch as currentTimeMillis.
    public long resumedAtMs;
    public long durationMillis;
    public long playedMs;
    // Guards the report timer. Case 15 only creates a Handler and posts reportTask while this is
    // false, and case 11 clears it after removing the task. Keeping it in step with reportTask
    // stops a second start from posting another task while one is still pending.
    public boolean reportScheduled;
    public boolean isPaused;
    // Sent as decimal text in every progress report; nothing in this class changes it.
    public int volumeLevel;
    // Read once at the start of the progress case, before the parameter map is filled, and
    // reported as decimal text.
    public int playCount;
    // Reported as decimal text by the progress case under its own key.
    public int progressSec;
    public PropertyMap sessionState;
    public boolean muted;
    // Selects which of the two played-seconds formulas the progress case uses: elapsed time since
    // resumedAtMs when true, startedAtMs alone when false.
    public boolean useWallClock;
    // Put into progress parameters as it is. HashMap accepts null values, so an unset id still
    // produces the key, mapped to null.
    public String contentId2;
    public long pendingMs;
    public long pausedMs;
    // A positive value turns on three things: the upper bound in the progress case, which drops
    // positions past it; the range format instead of the span format; and the entry in buildParams
    // holding durationSec / 1000 as text. Zero or a negative value turns all three off.
    public int durationSec;
    // Reported as decimal text in every progress report.
    public int adStartSec;
    public long elapsedMs;
    // Put into every buildParams map under a fixed key, even when null, because that put has no
    // condition.
    public String mediaTitle;
    // Filled from the license by case 9 of dispatchStatic, and only while it is still null, so the
    // first non-empty URL found stays for the plugin's lifetime. Whether it is set decides whether
    // case 9 goes on to buildParams or stops.
    public String mediaUrl;
    public long bufferedMillis;
    // Created by the timer start case on the calling thread; the stop case does nothing while it
    // is still null.
    public Handler reportHandler;
    // Copied unchanged into each progress report; a null value is stored as a null entry.
    public String contentId;
    // Set to intervalSec each time a progress report has been sent; positions that fail the
    // progress checks leave it as it was.
    public int reportCount;
    public int seekCount;
    public boolean sessionStarted;
    // Set by the URL case of dispatch before the URL is parsed, so a value with no scheme or
    // authority is still stored; buildParams adds it only when it is non-null.
    public String analyticsUrl;
    @Nullable
    public Long totalDurationMs;
    // Copied into reportCount after each progress report is sent.
    public int intervalSec;
    public long bufferedMs;
    // Reported as decimal text by the progress case.
    public int adCount;
    // The ProgressTracker2 that the timer start case posts. The stop case removes this exact
    // instance from reportHandler, so it must not be replaced while its post is still pending.
    public Runnable reportTask;
    public boolean isLive;
    public boolean playing;
    // Final map shared by every report. buildParams copies it first, so caller overrides and
    // device fields replace its entries, and the base-params case sends this map object itself
    // inside its message. It is a plain HashMap, which has no internal locking.
    public final Map<String, String> baseParams = new HashMap<>();
    // Built in the constructor from the code point loop and put into every buildParams map.
    public String userAgent;
    // Starts true in the constructor. While true, buildParams adds the Settings.Secure value under
    // its key when that key is missing or null; while false, buildParams removes that key even if
    // baseParams or the caller supplied it.
    public boolean enabled;
    // A CrashReporter bound to this plugin and assigned once in the constructor; buildParams
    // passes it as the second argument to every SettingsHub listener's onComplete.
    public final ErrorConsumer eventListener;
    // The context exactly as given to the constructor, which may be null. buildParams calls
    // getContentResolver on it when the id entry is needed, and that call throws
    // NullPointerException for a null context.
    public Context appContext;
    // Assigned before the URI checks, so invalid text is still kept. It stays null when the
    // reflective lookup ends in NameNotFoundException or when the context, application context or
    // PackageManager is null.
    public String appUri;
    // Holds what resolveSessionId returned at the end of the constructor; buildParams sends it
    // under a fixed key even when it is null.
    public String appVersion;

    static {
        // TAG gets a value before the loop so the field is already set; the loop's result replaces
        // it at the end of the block.
        TAG = "";
        // The key is the low 16 bits of Sequence.nextInt() XOR a constant. The cast to short keeps
        // only those bits, and they are sign-extended again whenever the key is used in int
        // arithmetic.
        short tagKey = (short) (Sequence.nextInt() ^ 0xffffbd91);
        // The buffer is sized by char count, which is never smaller than the number of code
        // points, so each code point the iterator returns has its own slot.
        int[] tagCodes = new int["".length()];
        // CodePointIterator walks the source one code point at a time, and GlyphMapper.of chooses
        // the mapper that turns each code point into an offset and turns the shifted offset back
        // into a code point.
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            // (a | b) & (~a | ~b) is a ^ b: with a = 5 and b = 3 it gives 7 & ~1 = 6, which is 5 ^
            // 3. So each position starts from the key XORed with its index.
            int sum = (tagKey | tagLength) & (~tagKey | ~tagLength);
            // This loop adds offset to sum without using +. XOR gives the sum without carries, AND
            // shifted left gives the carries, and it repeats until no carry is left. With sum 5
            // and offset 3 the pairs are 6/2, 4/4, 0/8 and 8/0, so it ends at 8.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            tagCodes[tagLength] = mapper.fromOffset(sum);
            // (n & 1) + (n | 1) equals n + 1: for 4 it is 0 + 5, for 5 it is 1 + 5. The counter is
            // both the next write index and, at the end, the length passed to the String
            // constructor.
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        // Only the first tagLength slots become the string, which matches the number of code
        // points actually written.
        TAG = new String(tagCodes, 0, tagLength);
        LIBRARY_TAG = NameDecoder.decode("", (short) (MaskSource.next() ^ 0xffff8178));
        int defaultTagSeed = MersenneTwisterRandom.randomInt();
        // ~-15165 is 15164, which is 0x3b3c, so the expression keeps the bits where the seed and
        // 0x3b3c agree. That is the complement of seed ^ 0x3b3c, then cut to 16 bits by the short
        // cast.
        DEFAULT_TAG = KeyDecoder.decode("", (short) (~-15165 & defaultTagSeed | ~defaultTagSeed & ~0x3b3c));
    }

    // Passes this class as the event source type, so both constructors share the same setup.
    public AnalyticsPlugin(Tracker3 parentTracker, Context context) {
        this(parentTracker, context, AnalyticsPlugin.class);
    }

    // Everything after super runs inside one try block whose catch hands any Throwable to rethrow.
    // Checked exceptions from Class.forName, getMethod or an invoked method therefore leave the
    // constructor unchanged and unwrapped, and construction stops there without returning an
    // object.
    public AnalyticsPlugin(Tracker3 parentTracker, Context context, Class<? extends EventSource> sourceClass) {
        // Hands the parent tracker and the source class to the superclass before any field of this
        // class is assigned.
        super(parentTracker, sourceClass);
        try {
            short agentKey = (short) (KeySource.next() ^ 0x4486);
            int[] agentCodes = new int["".length()];
            CodePointIterator agentIterator = new CodePointIterator("");
            int agentLength = 0;
            while (agentIterator.hasNext()) {
                int codePoint = agentIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // (k & k) + (k | k) is k + k, so sum is three times the key. The next line adds
                // the index with (a & b) + (a | b), which also means a + b, so each code is offset
                // + 3k + index.
                int sum = (agentKey & agentKey) + (agentKey | agentKey) + agentKey;
                int shifted = (sum & agentLength) + (sum | agentLength);
                agentCodes[agentLength] = mapper.fromOffset((shifted & offset) + (shifted | offset));
                // This carry loop adds one to agentLength. From 3 (011) it passes partial 2 with
                // carry 2, then 0 with carry 4, then 4 with carry 0, and stops at 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = agentLength ^ carry;
                    carry = (agentLength & carry) << 1;
                    agentLength = partial;
                }
            }
            userAgent = new String(agentCodes, 0, agentLength);
            // Starts enabled, so buildParams adds the Settings.Secure value until enabled is set
            // to false.
            enabled = true;
            // The only assignment of the final listener field; it must happen on every path
            // through the try block, since the catch block does not complete normally.
            eventListener = new CrashReporter(this);
            // Stored even when null; only the URI lookup below checks for null.
            appContext = context;
            // Each nested null check skips the URI lookup instead of failing, which leaves appUri
            // null and moves straight on to registering the handlers.
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    PackageManager packageManager = applicationContext.getPackageManager();
                    if (packageManager != null) {
                        // Builds the app URI from the application label and the package name, looked up by reflection.
                        try {
                            // The installed package name, passed as the first argument of the
                            // first reflective call.
                            String packageName = context.getPackageName();
                            int ownerSeed = RandomSeeds.nextInt3();
                            // 27268 is 0x6a84, so (s | 0x6a84) & (~s | ~27268) is s ^ 0x6a84 by
                            // the same XOR identity as in the static initializer.
                            short ownerKey = (short) ((ownerSeed | 0x6a84) & (~ownerSeed | ~27268));
                            int[] ownerCodes = new int["".length()];
                            CodePointIterator ownerIterator = new CodePointIterator("");
                            int ownerLength = 0;
                            while (ownerIterator.hasNext()) {
                                int codePoint = ownerIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                // The table entry is picked by position modulo the table length,
                                // so the entries repeat in a cycle. A table of length zero would
                                // make % throw ArithmeticException.
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[ownerLength % keys.length];
                                // (k & k) + (k | k) is 2k, and the carry loop below adds the
                                // position index to it.
                                int sum = (ownerKey & ownerKey) + (ownerKey | ownerKey);
                                int step = ownerLength;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                // The table entry is XORed with 2k + index, and the next loop adds
                                // the offset to that.
                                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                                while (offset != 0) {
                                    int partial = mixed ^ offset;
                                    offset = (mixed & offset) << 1;
                                    mixed = partial;
                                }
                                ownerCodes[ownerLength] = mapper.fromOffset(mixed);
                                ownerLength = (ownerLength & 1) + (ownerLength | 1);
                            }
                            String ownerClassName = new String(ownerCodes, 0, ownerLength);
                            // the class name's literal was stripped: no lookup by an empty name, the not-found path instead
                            if (ownerClassName.isEmpty()) throw new PackageManager.NameNotFoundException();
                            // Class.forName throws ClassNotFoundException for a name it cannot
                            // resolve. The NameNotFoundException handler below does not catch it,
                            // so it reaches the outer catch and the constructor fails.
                            Class<?> ownerClass = Class.forName(ownerClassName);
                            // The looked-up method must take exactly these two parameters.
                            // getMethod only finds public methods, inherited ones included.
                            Class<?>[] infoParameterTypes = new Class<?>[2];
                            int parameterSeed = ShiftSource.next();
                            String parameterClassName = SymbolDecoder.decode("",
                                    (short) ((parameterSeed | 0xffffddf7) & (~parameterSeed | ~-8713)));
                            infoParameterTypes[0] = Class.forName(parameterClassName);
                            infoParameterTypes[1] = int.class;
                            // The arguments line up with the parameter types: the package name and
                            // the int 0, which is boxed to Integer for invoke.
                            Object[] infoArguments = new Object[]{packageName, 0};
                            int infoMethodSeed = OffsetSource.next();
                            String infoMethodName = MemberDecoder.decode("",
                                    (short) (~-14867 & infoMethodSeed | ~infoMethodSeed & ~0x3a12));
                            // getMethod throws NoSuchMethodException when no public method
                            // matches; like ClassNotFoundException, it escapes through rethrow.
                            Method infoMethod = ownerClass.getMethod(infoMethodName, infoParameterTypes);
                            Object infoResult;
                            try {
                                // setAccessible(true) turns off Java language access checks for
                                // invoke on this Method object.
                                infoMethod.setAccessible(true);
                                // Invoked on the PackageManager instance, so the method must be an
                                // instance method of a type that packageManager belongs to;
                                // otherwise invoke throws IllegalArgumentException.
                                infoResult = infoMethod.invoke(packageManager, infoArguments);
                            } catch (InvocationTargetException e) {
                                // Throwing the cause lets a NameNotFoundException raised inside
                                // the invoked method reach the catch below, instead of arriving
                                // wrapped in InvocationTargetException.
                                throw e.getCause();
                            }
                            // The cast throws ClassCastException when the result is not an
                            // ApplicationInfo; a null result passes the cast.
                            ApplicationInfo info = (ApplicationInfo) infoResult;
                            short textOwnerKey = (short) (RandomSeeds.nextInt3() ^ 0x65d2);
                            int[] textOwnerCodes = new int["".length()];
                            CodePointIterator textOwnerIterator = new CodePointIterator("");
                            int textOwnerLength = 0;
                            while (textOwnerIterator.hasNext()) {
                                int codePoint = textOwnerIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                // sum starts at the key, the first carry loop adds the index and
                                // the second adds the offset, so each code is key + index +
                                // offset.
                                int sum = textOwnerKey;
                                int step = textOwnerLength;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                textOwnerCodes[textOwnerLength] = mapper.fromOffset(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = textOwnerLength ^ carry;
                                    carry = (textOwnerLength & carry) << 1;
                                    textOwnerLength = partial;
                                }
                            }
                            String textOwnerClassName = new String(textOwnerCodes, 0, textOwnerLength);
                            // A second class lookup with the same failure behavior as the first:
                            // an unresolved name escapes as ClassNotFoundException.
                            Class<?> textOwnerClass = Class.forName(textOwnerClassName);
                            Class<?>[] textParameterTypes = new Class<?>[1];
                            int textKeySeed = MersenneTwisterRandom.randomInt();
                            // -16349 is 0xffffc023 as an int, so this is s ^ 0xffffc023, cut to 16
                            // bits by the cast.
                            short textKey = (short) ((textKeySeed | 0xffffc023) & (~textKeySeed | ~-16349));
                            int textShiftSeed = MersenneTwisterRandom.randomInt();
                            // ~-1267 is 1266, which is 0x4f2, so this is the complement of s ^
                            // 0x4f2, cut to 16 bits.
                            short textShift = (short) (~-1267 & textShiftSeed | ~textShiftSeed & ~0x4f2);
                            int[] textParameterCodes = new int["".length()];
                            CodePointIterator textParameterIterator = new CodePointIterator("");
                            int textParameterLength = 0;
                            while (textParameterIterator.hasNext()) {
                                int codePoint = textParameterIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                int sum = (textKey & textParameterLength) + (textKey | textParameterLength);
                                // Both (a & b) + (a | b) pairs mean a + b, so each code is key +
                                // index + offset - shift.
                                textParameterCodes[textParameterLength] = mapper.fromOffset((sum & offset) + (sum | offset) - textShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = textParameterLength ^ carry;
                                    carry = (textParameterLength & carry) << 1;
                                    textParameterLength = partial;
                                }
                            }
                            String textParameterClassName = new String(textParameterCodes, 0, textParameterLength);
                            textParameterTypes[0] = Class.forName(textParameterClassName);
                            // The only argument is the ApplicationInfo returned by the first
                            // reflective call.
                            Object[] textArguments = new Object[]{info};
                            int textMethodSeed = KeySource.next();
                            int textMethodShift = KeySource.next();
                            // This name takes two 16-bit keys, each built from its own
                            // KeySource.next() value.
                            String textMethodName = PairKeyDecoder.decode("",
                                    (short) ((textMethodSeed | 0x7c5) & (~textMethodSeed | ~1989)),
                                    (short) (~32013 & textMethodShift | ~textMethodShift & 0x7d0d));
                            Method textMethod = textOwnerClass.getMethod(textMethodName, textParameterTypes);
                            Object textResult;
                            try {
                                textMethod.setAccessible(true);
                                // Also invoked on packageManager, with the ApplicationInfo as its
                                // only argument; its cause is unwrapped the same way as before.
                                textResult = textMethod.invoke(packageManager, textArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The result is cast to CharSequence and then to String, so a
                            // CharSequence that is not a String, such as a SpannableString, throws
                            // ClassCastException. A null result passes both casts and is appended
                            // below as the text "null".
                            String appName = (String) (CharSequence) textResult;
                            StringBuilder builder = new StringBuilder();
                            int prefixSeed = RandomSeeds.nextInt3();
                            String prefix = StringComparator.decodeText("",
                                    (short) ((prefixSeed | 0x7cb2) & (~prefixSeed | ~31922)));
                            // The URI text is built as prefix, then label, then separator, then
                            // the package of the context's own class, which is taken from the
                            // Class object and not from getPackageName above.
                            StringBuilder namedBuilder = builder.append(prefix).append(appName);
                            int separatorSeed = Sequence.nextInt();
                            int separatorShift = Sequence.nextInt();
                            String separatorText = LookupJ.decryptString("", (short) (~-5168 & separatorSeed | ~separatorSeed & ~0x142f),
                                    (short) (~-3440 & separatorShift | ~separatorShift & ~0xd6f));
                            String uriText = namedBuilder.append(separatorText).append(context.getClass().getPackage().getName())
                                    .toString();
                            // Stored before validation, so appUri keeps the text even when the
                            // checks below find no scheme or no authority.
                            appUri = uriText;
                            // Uri.parse does not validate. It returns a Uri whose getScheme and
                            // getAuthority are null when those parts are missing.
                            Uri uri = Uri.parse(uriText);
                            // A missing scheme only leads to a message being built from the URI
                            // text; nothing is thrown and appUri keeps its value.
                            if (uri.getScheme() == null) {
                                String tag = TAG;
                                StringBuilder schemeMessage = new StringBuilder();
                                int schemeSeed = RandomSeeds.nextInt3();
                                short schemeKey = (short) ((schemeSeed | 0x4e2a) & (~schemeSeed | ~20010));
                                short schemeShift = (short) (RandomSeeds.nextInt3() ^ 0x1c9);
                                int[] schemeCodes = new int["".length()];
                                CodePointIterator schemeIterator = new CodePointIterator("");
                                int schemeLength = 0;
                                while (schemeIterator.hasNext()) {
                                    int codePoint = schemeIterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    int sum = schemeKey + schemeLength;
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    schemeCodes[schemeLength] = mapper.fromOffset(sum + schemeShift);
                                    schemeLength++;
                                }
                                String schemePrefix = new String(schemeCodes, 0, schemeLength);
                                schemeMessage.append(schemePrefix).append(uriText).toString();
                            }
                            // Checked separately from the scheme test, so text that lacks both
                            // parts goes through both branches.
                            if (uri.getAuthority() == null) {
                                String tag = TAG;
                                StringBuilder authorityMessage = new StringBuilder();
                                String authorityPrefix = StringDecoder3.decodeString("",
                                        (short) (Sequence.nextInt() ^ 0xffffe4bd),
                                        (short) (Sequence.nextInt() ^ 0xffffaa81));
                                authorityMessage.append(authorityPrefix).append(uriText).toString();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            String tag = TAG;
                            int messageSeed = OffsetSource.next();
                            int messageShift = OffsetSource.next();
                            MessageDecoder.decode("",
                                    (short) (~-15499 & messageSeed | ~messageSeed & ~0x3c8a),
                                    (short) ((messageShift | 0xffffc5a9) & (~messageShift | ~-14935)));
                        }
                    }
                }
            }
            // Each handler object receives this plugin and is passed to tracker.register with an
            // event name computed just before it. The registrations run whether or not the URI
            // lookup succeeded.
            PlaybackCacheHandler playbackCacheHandler = new PlaybackCacheHandler(this);
            int cacheHandlerSeed = MaskSource.next();
            tracker.register(EventNameDecoder.decode("",
                    (short) ((cacheHandlerSeed | 0xffff9d70) & (~cacheHandlerSeed | ~-25232))), playbackCacheHandler);
            PageLoader pageLoader = new PageLoader(this);
            int pageLoaderSeed = RandomSeeds.nextInt3();
            short pageLoaderKey = (short) ((pageLoaderSeed | 0x205c) & (~pageLoaderSeed | ~8284));
            int pageLoaderStepSeed = RandomSeeds.nextInt3();
            short pageLoaderStep = (short) ((pageLoaderStepSeed | 0x5ea9) & (~pageLoaderStepSeed | ~24233));
            int[] pageLoaderCodes = new int["".length()];
            CodePointIterator pageLoaderIterator = new CodePointIterator("");
            int pageLoaderLength = 0;
            while (pageLoaderIterator.hasNext()) {
                int codePoint = pageLoaderIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int product = pageLoaderLength * pageLoaderStep;
                // product is index * step, and (p | k) & (~p | ~k) is p ^ k, so each code is
                // offset + ((index * step) ^ key).
                pageLoaderCodes[pageLoaderLength] = mapper.fromOffset(((product | pageLoaderKey) & (~product | ~pageLoaderKey)) + offset);
                pageLoaderLength = (pageLoaderLength & 1) + (pageLoaderLength | 1);
            }
            tracker.register(new String(pageLoaderCodes, 0, pageLoaderLength), pageLoader);
            PlaybackEventHandler playbackEventHandler = new PlaybackEventHandler(this);
            short playbackKey = (short) (ShiftSource.next() ^ 0xffffef1d);
            int playbackShiftSeed = ShiftSource.next();
            short playbackShift = (short) (~-12174 & playbackShiftSeed | ~playbackShiftSeed & ~0x2f8d);
            int[] playbackCodes = new int["".length()];
            CodePointIterator playbackIterator = new CodePointIterator("");
            int playbackLength = 0;
            while (playbackIterator.hasNext()) {
                int codePoint = playbackIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Subtracts key + index, then the shift, from each offset.
                playbackCodes[playbackLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((playbackKey & playbackLength) + (playbackKey | playbackLength)) - playbackShift);
                playbackLength++;
            }
            tracker.register(new String(playbackCodes, 0, playbackLength), playbackEventHandler);
            SegmentReleaser segmentReleaser = new SegmentReleaser(this);
            // The name here comes from a single 16-bit key made by XORing SeedGenerator.getSeed()
            // with a constant.
            tracker.register(TagDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xe54)), segmentReleaser);
            TimingListener timingListener = new TimingListener(this);
            short timingKey = (short) (ShiftSource.next() ^ 0xffffe278);
            int[] timingCodes = new int["".length()];
            CodePointIterator timingIterator = new CodePointIterator("");
            int timingLength = 0;
            while (timingIterator.hasNext()) {
                int codePoint = timingIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = timingKey;
                int step = timingKey;
                // This carry loop doubles the key; the next line adds the key once more plus the
                // index and subtracts the result, so each code is offset - (3k + index).
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                timingCodes[timingLength] = mapper.fromOffset(offset - ((sum & timingKey) + (sum | timingKey) + timingLength));
                timingLength = (timingLength & 1) + (timingLength | 1);
            }
            tracker.register(new String(timingCodes, 0, timingLength), timingListener);
            // A second ThroughputTracker is registered further down under a separately computed
            // name, so each of the two names gets its own object.
            ThroughputTracker throughputTracker = new ThroughputTracker(this);
            int throughputSeed = RandomSeeds.nextInt3();
            tracker.register(KeyDecoder.decode("", (short) ((throughputSeed | 0x4795) & (~throughputSeed | ~18325))),
                    throughputTracker);
            QueueDrainer2 queueDrainer = new QueueDrainer2(this);
            int drainerSeed = SeedGenerator.getSeed();
            short drainerKey = (short) (~21669 & drainerSeed | ~drainerSeed & 0x54a5);
            int[] drainerCodes = new int["".length()];
            CodePointIterator drainerIterator = new CodePointIterator("");
            int drainerLength = 0;
            while (drainerIterator.hasNext()) {
                int codePoint = drainerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = drainerKey;
                int step = drainerKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                // sum is 2k after the loop, mixed is 3k + index, and the next line adds the
                // offset.
                int mixed = (sum & drainerKey) + (sum | drainerKey) + drainerLength;
                drainerCodes[drainerLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                drainerLength++;
            }
            tracker.register(new String(drainerCodes, 0, drainerLength), queueDrainer);
            TimestampUpdater timestampUpdater = new TimestampUpdater(this);
            tracker.register(FieldNameDecoder.decode("",
                    (short) (MaskSource.next() ^ 0xffffdd6f)), timestampUpdater);
            SourceRecorder sourceRecorder = new SourceRecorder(this);
            short recorderKey = (short) (SeedGenerator.getSeed() ^ 0x6b8e);
            int[] recorderCodes = new int["".length()];
            CodePointIterator recorderIterator = new CodePointIterator("");
            int recorderLength = 0;
            while (recorderIterator.hasNext()) {
                int codePoint = recorderIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code is offset - (key + index).
                recorderCodes[recorderLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (recorderKey + recorderLength));
                recorderLength++;
            }
            tracker.register(new String(recorderCodes, 0, recorderLength), sourceRecorder);
            DurationRecorder durationRecorder = new DurationRecorder(this);
            int durationSeed = Sequence.nextInt();
            short durationKey = (short) ((durationSeed | 0xffffb9d8) & (~durationSeed | ~-17960));
            int[] durationCodes = new int["".length()];
            CodePointIterator durationIterator = new CodePointIterator("");
            int durationLength = 0;
            while (durationIterator.hasNext()) {
                int codePoint = durationIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = durationKey;
                int step = durationKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                int indexStep = durationLength;
                while (indexStep != 0) {
                    int partial = sum ^ indexStep;
                    indexStep = (sum & indexStep) << 1;
                    sum = partial;
                }
                // sum is 2k after the first loop and 2k + index after the second, so each code is
                // offset - (2k + index).
                durationCodes[durationLength] = mapper.fromOffset(offset - sum);
                durationLength++;
            }
            tracker.register(new String(durationCodes, 0, durationLength), durationRecorder);
            CacheRequestHandler cacheRequestHandler = new CacheRequestHandler(this);
            int requestSeed = OffsetSource.next();
            short requestKey = (short) ((requestSeed | 0xffffa9b4) & (~requestSeed | ~-22092));
            int[] requestCodes = new int["".length()];
            CodePointIterator requestIterator = new CodePointIterator("");
            int requestLength = 0;
            while (requestIterator.hasNext()) {
                int codePoint = requestIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code is key + index + offset, with (a & b) + (a | b) standing for a + b.
                requestCodes[requestLength] = mapper.fromOffset((requestKey & requestLength) + (requestKey | requestLength) + mapper.toOffset(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = requestLength ^ carry;
                    carry = (requestLength & carry) << 1;
                    requestLength = partial;
                }
            }
            tracker.register(new String(requestCodes, 0, requestLength), cacheRequestHandler);
            ChunkEvaluator timingHandler = new ChunkEvaluator(this);
            short timingHandlerKey = (short) (ShiftSource.next() ^ 0xffffb0b8);
            short timingHandlerShift = (short) (ShiftSource.next() ^ 0xffffd0c9);
            int[] timingHandlerCodes = new int["".length()];
            CodePointIterator timingHandlerIterator = new CodePointIterator("");
            int timingHandlerLength = 0;
            while (timingHandlerIterator.hasNext()) {
                int codePoint = timingHandlerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = timingHandlerKey;
                int step = timingHandlerLength;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                // sum is key + index after the loop, so each code is key + index + offset - shift.
                timingHandlerCodes[timingHandlerLength] = mapper.fromOffset((sum & offset) + (sum | offset) - timingHandlerShift);
                timingHandlerLength++;
            }
            tracker.register(new String(timingHandlerCodes, 0, timingHandlerLength), timingHandler);
            ThroughputTracker throughputHandler = new ThroughputTracker(this);
            short throughputHandlerKey = (short) (MaskSource.next() ^ 0xffffefc7);
            short throughputHandlerStep = (short) (MaskSource.next() ^ 0xffffd116);
            int[] throughputHandlerCodes = new int["".length()];
            CodePointIterator throughputHandlerIterator = new CodePointIterator("");
            int throughputHandlerLength = 0;
            while (throughputHandlerIterator.hasNext()) {
                int codePoint = throughputHandlerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keys = KeyTable.keys;
                // * and + bind tighter than ^, so this subtracts table[i] ^ (i * step + key) from
                // the offset.
                throughputHandlerCodes[throughputHandlerLength] = mapper.fromOffset(offset - (keys[throughputHandlerLength % keys.length] ^ throughputHandlerLength * throughputHandlerStep + throughputHandlerKey));
                throughputHandlerLength = (throughputHandlerLength & 1) + (throughputHandlerLength | 1);
            }
            tracker.register(new String(throughputHandlerCodes, 0, throughputHandlerLength), throughputHandler);
            RecordBinder recordBinder = new RecordBinder(this);
            int recordBinderSeed = MersenneTwisterRandom.randomInt();
            tracker.register(StringComparator.decodeText("",
                    (short) (~-28385 & recordBinderSeed | ~recordBinderSeed & ~0x6ee0)), recordBinder);
            RetryConfigurer retryConfigurer = new RetryConfigurer(this);
            tracker.register(LookupJ.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffff7),
                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe64d)), retryConfigurer);
            Tracer tracer = new Tracer(this);
            short tracerKey = (short) (OffsetSource.next() ^ 0xfffff6bf);
            int tracerShiftSeed = OffsetSource.next();
            short tracerShift = (short) (~-7367 & tracerShiftSeed | ~tracerShiftSeed & ~0x1cc6);
            int[] tracerCodes = new int["".length()];
            CodePointIterator tracerIterator = new CodePointIterator("");
            int tracerLength = 0;
            while (tracerIterator.hasNext()) {
                int codePoint = tracerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code is key + index + offset + shift.
                tracerCodes[tracerLength] = mapper.fromOffset((tracerKey & tracerLength) + (tracerKey | tracerLength) + mapper.toOffset(codePoint) + tracerShift);
                tracerLength++;
            }
            tracker.register(new String(tracerCodes, 0, tracerLength), tracer);
            TimingObserver timingObserver = new TimingObserver(this);
            int observerSeed = MaskSource.next();
            short observerKey = (short) (~-8658 & observerSeed | ~observerSeed & ~0x21d1);
            int observerStepSeed = MaskSource.next();
            short observerStep = (short) (~-26721 & observerStepSeed | ~observerStepSeed & ~0x6860);
            int[] observerCodes = new int["".length()];
            CodePointIterator observerIterator = new CodePointIterator("");
            int observerLength = 0;
            while (observerIterator.hasNext()) {
                int codePoint = observerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int product = observerLength * observerStep;
                // ~k & p | ~p & k is p ^ k, so each code is offset - ((index * step) ^ key).
                observerCodes[observerLength] = mapper.fromOffset(offset - (~observerKey & product | ~product & observerKey));
                observerLength = (observerLength & 1) + (observerLength | 1);
            }
            tracker.register(new String(observerCodes, 0, observerLength), timingObserver);
            ListCombiner listCombiner = new ListCombiner(this);
            short combinerKey = (short) (Sequence.nextInt() ^ 0xfffffc2c);
            int combinerSeed = Sequence.nextInt();
            tracker.register(MessageDecoder.decode("",
                    combinerKey, (short) ((combinerSeed | 0xfffffc91) & (~combinerSeed | ~-879))), listCombiner);
            TitleListener configLoader4 = new TitleListener(this);
            int configLoader4Seed = SeedGenerator.getSeed();
            tracker.register(EventNameDecoder.decode("",
                    (short) (~4454 & configLoader4Seed | ~configLoader4Seed & 0x1166)), configLoader4);
            PropertyBinder propertyBinder = new PropertyBinder(this);
            tracker.register(FormatDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x4b46),
                    (short) (RandomSeeds.nextInt3() ^ 0x5b7a)), propertyBinder);
            ListFolder listFolder = new ListFolder(this);
            short folderKey = (short) (RandomSeeds.nextInt3() ^ 0x526d);
            int folderShiftSeed = RandomSeeds.nextInt3();
            short folderShift = (short) ((folderShiftSeed | 0x2fdc) & (~folderShiftSeed | ~12252));
            int[] folderCodes = new int["".length()];
            CodePointIterator folderIterator = new CodePointIterator("");
            int folderLength = 0;
            while (folderIterator.hasNext()) {
                int codePoint = folderIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code is offset - (key + index) - shift.
                folderCodes[folderLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((folderKey & folderLength) + (folderKey | folderLength)) - folderShift);
                int carry = 1;
                while (carry != 0) {
                    int partial = folderLength ^ carry;
                    carry = (folderLength & carry) << 1;
                    folderLength = partial;
                }
            }
            tracker.register(new String(folderCodes, 0, folderLength), listFolder);
            TimerTracker timerTracker = new TimerTracker(this);
            int timerSeed = ShiftSource.next();
            tracker.register(TagDecoder.decode("",
                    (short) (~-21362 & timerSeed | ~timerSeed & ~0x5371)), timerTracker);
            EntryMap valueBinder = new EntryMap(this);
            tracker.register(NameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x2dc6)), valueBinder);
            ConfigLoader2 configLoader2 = new ConfigLoader2(this);
            int configLoader2Seed = Sequence.nextInt();
            tracker.register(KeyDecoder.decode("",
                    (short) (~-30858 & configLoader2Seed | ~configLoader2Seed & ~0x7889)), configLoader2);
            SourceAdapter3 sourceAdapter = new SourceAdapter3(this);
            int adapterSeed = MersenneTwisterRandom.randomInt();
            short adapterKey = (short) ((adapterSeed | 0xffffe0ea) & (~adapterSeed | ~-7958));
            int[] adapterCodes = new int["".length()];
            CodePointIterator adapterIterator = new CodePointIterator("");
            int adapterLength = 0;
            while (adapterIterator.hasNext()) {
                int codePoint = adapterIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = adapterKey;
                int step = adapterKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                // The loop leaves 2k in sum, so tripled is 3k, mixed is 3k + index, and the next
                // line adds the offset.
                int tripled = sum + adapterKey;
                int mixed = (tripled & adapterLength) + (tripled | adapterLength);
                adapterCodes[adapterLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                int carry = 1;
                while (carry != 0) {
                    int partial = adapterLength ^ carry;
                    carry = (adapterLength & carry) << 1;
                    adapterLength = partial;
                }
            }
            tracker.register(new String(adapterCodes, 0, adapterLength), sourceAdapter);
            MathOps mathOps = new MathOps(this);
            int mathOpsSeed = Sequence.nextInt();
            tracker.register(FieldNameDecoder.decode("", (short) (~-19638 & mathOpsSeed | ~mathOpsSeed & ~0x4cb5)),
                    mathOps);
            RangeVisitor collectionBuilder = new RangeVisitor(this);
            int collectionSeed = MersenneTwisterRandom.randomInt();
            tracker.register(SymbolDecoder.decode("", (short) ((collectionSeed | 0xffff9abc) & (~collectionSeed | ~-25924))),
                    collectionBuilder);
            ConsumerWrapper consumerWrapper = new ConsumerWrapper(this);
            short consumerKey = (short) (KeySource.next() ^ 0x9fe);
            int[] consumerCodes = new int["".length()];
            CodePointIterator consumerIterator = new CodePointIterator("");
            int consumerLength = 0;
            while (consumerIterator.hasNext()) {
                int codePoint = consumerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int doubled = consumerKey + consumerKey;
                // doubled is 2k, so each code is offset - (2k + index).
                consumerCodes[consumerLength] = mapper.fromOffset(offset - ((doubled & consumerLength) + (doubled | consumerLength)));
                int carry = 1;
                while (carry != 0) {
                    int partial = consumerLength ^ carry;
                    carry = (consumerLength & carry) << 1;
                    consumerLength = partial;
                }
            }
            tracker.register(new String(consumerCodes, 0, consumerLength), consumerWrapper);
            ParamsBuilder paramsBuilder = new ParamsBuilder(this);
            int paramsSeed = KeySource.next();
            short paramsKey = (short) (~16759 & paramsSeed | ~paramsSeed & 0x4177);
            int[] paramsCodes = new int["".length()];
            CodePointIterator paramsIterator = new CodePointIterator("");
            int paramsLength = 0;
            while (paramsIterator.hasNext()) {
                int codePoint = paramsIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // sum is key + index, and the loop below adds the offset.
                int sum = (paramsKey & paramsLength) + (paramsKey | paramsLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                paramsCodes[paramsLength] = mapper.fromOffset(sum);
                paramsLength = (paramsLength & 1) + (paramsLength | 1);
            }
            tracker.register(new String(paramsCodes, 0, paramsLength), paramsBuilder);
            EventHandler3 eventHandler = new EventHandler3(this);
            int handlerSeed = SeedGenerator.getSeed();
            short handlerKey = (short) (~20976 & handlerSeed | ~handlerSeed & 0x51f0);
            short handlerShift = (short) (SeedGenerator.getSeed() ^ 0x506b);
            int[] handlerCodes = new int["".length()];
            CodePointIterator handlerIterator = new CodePointIterator("");
            int handlerLength = 0;
            while (handlerIterator.hasNext()) {
                int codePoint = handlerIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = (handlerKey & handlerLength) + (handlerKey | handlerLength);
                // Each code is key + index + offset - shift.
                handlerCodes[handlerLength] = mapper.fromOffset((sum & offset) + (sum | offset) - handlerShift);
                int carry = 1;
                while (carry != 0) {
                    int partial = handlerLength ^ carry;
                    carry = (handlerLength & carry) << 1;
                    handlerLength = partial;
                }
            }
            tracker.register(new String(handlerCodes, 0, handlerLength), eventHandler);
            RangeList rangeList = new RangeList(this);
            short rangeKey = (short) (OffsetSource.next() ^ 0xffffa10e);
            int rangeStepSeed = OffsetSource.next();
            short rangeStep = (short) (~-2879 & rangeStepSeed | ~rangeStepSeed & ~0xb3e);
            int[] rangeCodes = new int["".length()];
            CodePointIterator rangeIterator = new CodePointIterator("");
            int rangeLength = 0;
            while (rangeIterator.hasNext()) {
                int codePoint = rangeIterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[rangeLength % keys.length];
                // * binds before +, so sum is index * step + key; the table entry is XORed with it
                // and the result is subtracted from the offset.
                int sum = rangeLength * rangeStep + rangeKey;
                rangeCodes[rangeLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                rangeLength++;
            }
            tracker.register(new String(rangeCodes, 0, rangeLength), rangeList);
            // Runs last, after every registration. resolveSessionId passes the context to
            // dispatch, and its result becomes appVersion.
            appVersion = resolveSessionId(context);
        } catch (Throwable thrown) {
            // rethrow throws before it can return, so the outer throw is never reached. Writing
            // the call as a throw statement marks the catch block as unable to complete normally,
            // which the definite-assignment rule for the final eventListener field needs.
            throw rethrow(thrown);
        }
    }

    // Forwards to dispatchStatic with a fixed index. Its four arguments, plugin, property map,
    // event type and params, are the shape that case 9 unpacks.
    public static void sendEvent(AnalyticsPlugin plugin, PropertyMap propertyMap, String type, Map params) {
        dispatchStatic(290145, plugin, propertyMap, type, params);
    }

    // Passes no arguments, so only a case that reads none, such as case 13 returning
    // sCachedString, can serve this call.
    public static String getSessionTag() {
        return (String) dispatchStatic(52765);
    }

    // Runs the instance operation selected by the reduced index.
    public Object dispatch(int index, Object... args) {
        // result stays null for the cases that only change state: 4, 5 and 17.
        Object result = null;
        // The divisor is 0x7c9f1820 XOR a fresh RandomSeeds.nextInt3() value on every call. A
        // negative index gives a remainder of zero or below, which matches no case and goes to the
        // superclass.
        int reduced = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                result = mediaUrl;
                break;
            case 2:
                // Boxed to Boolean here; the isEnabled wrapper unboxes it again.
                result = enabled;
                break;
            case 3:
                {
                    // args must be a PropertyMap, a String and a Map, in that order. A wrong type
                    // throws ClassCastException, and fewer than three entries throw
                    // ArrayIndexOutOfBoundsException.
                    PropertyMap propertyMap = (PropertyMap) args[0];
                    String type = (String) args[1];
                    Map overrides = (Map) args[2];
                    HashMap params = new HashMap<>();
                    // result refers to the map before it is filled, so the caller receives every
                    // entry added below.
                    result = params;
                    // baseParams goes in first and the caller's overrides second, so an override
                    // replaces a base value under the same key. The fixed entries added later in
                    // this case replace both.
                    params.putAll(baseParams);
                    if (overrides != null) {
                        params.putAll(overrides);
                    }
                    Map<String, Object> properties = propertyMap.properties;
                    int licenseSeed = RandomSeeds.nextInt3();
                    // A missing entry gives null and skips all license fields; an entry of another
                    // type throws ClassCastException.
                    DrmLicense license = (DrmLicense) properties.get(StringComparator.decodeText("", (short) (~14068 & licenseSeed | ~licenseSeed & 0x36f4)));
                    if (license != null) {
                        if (license.getTitle() != null) {
                            // The license's string value is read only when getTitle() is non-null,
                            // and the next check stores it only when it is neither null nor empty.
                            String licenseValue = license.getString(LookupJ.decryptString("", (short) (ShiftSource.next() ^ 0xffffc9aa),
                                    (short) (ShiftSource.next() ^ 0xffffbf14)));
                            if (!TextUtils.isEmpty(licenseValue)) {
                                int valueKeySeed = RandomSeeds.nextInt3();
                                short valueKey = (short) (~17562 & valueKeySeed | ~valueKeySeed & 0x449a);
                                int valueShiftSeed = RandomSeeds.nextInt3();
                                short valueShift = (short) ((valueShiftSeed | 0x4850) & (~valueShiftSeed | ~18512));
                                int[] valueCodes = new int["".length()];
                                CodePointIterator valueIterator = new CodePointIterator("");
                                int valueLength = 0;
                                while (valueIterator.hasNext()) {
                                    int codePoint = valueIterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    // sum starts at key + index, the first loop adds the offset
                                    // and the second adds the shift, so each code is key + index +
                                    // offset + shift.
                                    int sum = valueKey + valueLength;
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    int step = valueShift;
                                    while (step != 0) {
                                        int partial = sum ^ step;
                                        step = (sum & step) << 1;
                                        sum = partial;
                                    }
                                    valueCodes[valueLength] = mapper.fromOffset(sum);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = valueLength ^ carry;
                                        carry = (valueLength & carry) << 1;
                                        valueLength = partial;
                                    }
                                }
                                params.put(new String(valueCodes, 0, valueLength), licenseValue);
                            }
                        }
                        // Checked apart from the title, so a license with no title can still
                        // contribute its download id.
                        UUID downloadId = license.downloadId;
                        if (downloadId != null) {
                            int downloadKeySeed = SeedGenerator.getSeed();
                            short downloadKey = (short) ((downloadKeySeed | 0x1304) & (~downloadKeySeed | ~4868));
                            int downloadStepSeed = SeedGenerator.getSeed();
                            short downloadStep = (short) (~25716 & downloadStepSeed | ~downloadStepSeed & 0x6474);
                            int[] downloadCodes = new int["".length()];
                            CodePointIterator downloadIterator = new CodePointIterator("");
                            int downloadLength = 0;
                            while (downloadIterator.hasNext()) {
                                int codePoint = downloadIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                int product = downloadLength * downloadStep;
                                downloadCodes[downloadLength] = mapper.fromOffset(offset - (~downloadKey & product | ~product & downloadKey));
                                downloadLength++;
                            }
                            String downloadIdKey = new String(downloadCodes, 0, downloadLength);
                            // Added only when the key is absent, so a base value or caller
                            // override under the same key wins over the license's id.
                            if (!params.containsKey(downloadIdKey)) {
                                params.put(downloadIdKey, downloadId.toString());
                            }
                        }
                    }
                    // Skipped when durationSec is zero or negative. Otherwise integer division
                    // drops the remainder: 125900 becomes "125".
                    if (this.durationSec > 0) {
                        String durationValue = "" + this.durationSec / 1000;
                        short durationKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffefbd);
                        int durationSeed = MersenneTwisterRandom.randomInt();
                        params.put(MessageDecoder.decode("", durationKey,
                                (short) ((durationSeed | 0xffffcd0b) & (~durationSeed | ~-13045))), durationValue);
                    }
                    String sdkName = SdkInfo.NAME;
                    int sdkSeed = KeySource.next();
                    short sdkKey = (short) (~27399 & sdkSeed | ~sdkSeed & 0x6b07);
                    int[] sdkCodes = new int["".length()];
                    CodePointIterator sdkIterator = new CodePointIterator("");
                    int sdkLength = 0;
                    while (sdkIterator.hasNext()) {
                        int codePoint = sdkIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // (k & k) + (k | k) is 2k, so each code is 2k + index + offset.
                        sdkCodes[sdkLength] = mapper.fromOffset((sdkKey & sdkKey) + (sdkKey | sdkKey) + sdkLength + mapper.toOffset(codePoint));
                        sdkLength = (sdkLength & 1) + (sdkLength | 1);
                    }
                    params.put(new String(sdkCodes, 0, sdkLength), sdkName);
                    int constantKeySeed = SeedGenerator.getSeed();
                    short constantKey = (short) ((constantKeySeed | 0x74b9) & (~constantKeySeed | ~29881));
                    int constantStepSeed = SeedGenerator.getSeed();
                    short constantStep = (short) ((constantStepSeed | 0xf7b) & (~constantStepSeed | ~3963));
                    int[] constantCodes = new int["".length()];
                    CodePointIterator constantIterator = new CodePointIterator("");
                    int constantLength = 0;
                    while (constantIterator.hasNext()) {
                        int codePoint = constantIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // * binds before ^, so index * step is XORed with the key and then added
                        // to the offset.
                        constantCodes[constantLength] = mapper.fromOffset((constantLength * constantStep ^ constantKey) + mapper.toOffset(codePoint));
                        constantLength++;
                    }
                    String constantName = new String(constantCodes, 0, constantLength);
                    int constantValueSeed = SeedGenerator.getSeed();
                    int constantValueShift = SeedGenerator.getSeed();
                    params.put(constantName,
                            ValueDecoder.decode("",
                            (short) ((constantValueSeed | 0x1e16) & (~constantValueSeed | ~7702)), (short) (~14711 & constantValueShift | ~constantValueShift & 0x3977)));
                    int fixedKeySeed = MaskSource.next();
                    String fixedKey = TagDecoder.decode("", (short) ((fixedKeySeed | 0xffffcea2) & (~fixedKeySeed | ~-12638)));
                    short fixedValueKey = (short) (KeySource.next() ^ 0x6c82);
                    int[] fixedCodes = new int["".length()];
                    CodePointIterator fixedIterator = new CodePointIterator("");
                    int fixedLength = 0;
                    while (fixedIterator.hasNext()) {
                        int codePoint = fixedIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // sum is 2k, the first loop makes it 3k and the second adds the index, so
                        // each code is offset - (3k + index).
                        int sum = fixedValueKey + fixedValueKey;
                        int step = fixedValueKey;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        int indexStep = fixedLength;
                        while (indexStep != 0) {
                            int partial = sum ^ indexStep;
                            indexStep = (sum & indexStep) << 1;
                            sum = partial;
                        }
                        fixedCodes[fixedLength] = mapper.fromOffset(offset - sum);
                        fixedLength++;
                    }
                    params.put(fixedKey, new String(fixedCodes, 0, fixedLength));
                    // appVersion is sent even when it is null, since HashMap stores null values.
                    String version = appVersion;
                    int versionSeed = RandomSeeds.nextInt3();
                    short versionKey = (short) ((versionSeed | 0x5ef5) & (~versionSeed | ~24309));
                    int[] versionCodes = new int["".length()];
                    CodePointIterator versionIterator = new CodePointIterator("");
                    int versionLength = 0;
                    while (versionIterator.hasNext()) {
                        int codePoint = versionIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[versionLength % keys.length];
                        int sum = (versionKey & versionLength) + (versionKey | versionLength);
                        // Each code is offset - (table[i] ^ (key + index)).
                        versionCodes[versionLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                        versionLength++;
                    }
                    params.put(new String(versionCodes, 0, versionLength), version);
                    String release = Build.VERSION.RELEASE;
                    params.put(ParamDecoder.decode("",
                            (short) (SeedGenerator.getSeed() ^ 0x5458)), release);
                    int sdkInt = Build.VERSION.SDK_INT;
                    int abiSeed = OffsetSource.next();
                    String abiKey = FieldNameDecoder.decode("", (short) (~-27083 & abiSeed | ~abiSeed & ~0x69ca));
                    // Build.SUPPORTED_ABIS exists from API 21, so older releases use the CPU_ABI
                    // field instead; on 21 and later the first entry, the device's most preferred
                    // ABI, is sent.
                    if (sdkInt >= 21) {
                        params.put(abiKey, Build.SUPPORTED_ABIS[0]);
                    } else {
                        params.put(abiKey, Build.CPU_ABI);
                    }
                    // DEVICE, HARDWARE, MANUFACTURER, MODEL and PRODUCT are fixed Build fields,
                    // each put under its own key and replacing any base or override value with
                    // that name.
                    String device = Build.DEVICE;
                    int deviceSeed = MersenneTwisterRandom.randomInt();
                    params.put(SymbolDecoder.decode("", (short) (~-9850 & deviceSeed | ~deviceSeed & ~0x2679)), device);
                    String hardware = Build.HARDWARE;
                    int hardwareSeed = ShiftSource.next();
                    params.put(MemberDecoder.decode("",
                            (short) ((hardwareSeed | 0xffffe8c0) & (~hardwareSeed | ~-5952))), hardware);
                    String manufacturer = Build.MANUFACTURER;
                    int manufacturerSeed = RandomSeeds.nextInt3();
                    params.put(DeviceKeyDecoder.decode("",
                            (short) (~1332 & manufacturerSeed | ~manufacturerSeed & 0x534)), manufacturer);
                    String model = Build.MODEL;
                    int modelSeed = ShiftSource.next();
                    short modelKey = (short) (~-7600 & modelSeed | ~modelSeed & ~0x1daf);
                    short modelShift = (short) (ShiftSource.next() ^ 0xfffffbc7);
                    int[] modelCodes = new int["".length()];
                    CodePointIterator modelIterator = new CodePointIterator("");
                    int modelLength = 0;
                    while (modelIterator.hasNext()) {
                        int codePoint = modelIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int sum = modelKey + modelLength;
                        // Each code is key + index + offset - shift.
                        modelCodes[modelLength] = mapper.fromOffset((sum & offset) + (sum | offset) - modelShift);
                        modelLength++;
                    }
                    params.put(new String(modelCodes, 0, modelLength), model);
                    String product = Build.PRODUCT;
                    short productKey = (short) (SeedGenerator.getSeed() ^ 0x5f96);
                    int productStepSeed = SeedGenerator.getSeed();
                    short productStep = (short) ((productStepSeed | 0x4e6a) & (~productStepSeed | ~20074));
                    int[] productCodes = new int["".length()];
                    CodePointIterator productIterator = new CodePointIterator("");
                    int productLength = 0;
                    while (productIterator.hasNext()) {
                        int codePoint = productIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[productLength % keys.length];
                        int scaled = productLength * productStep;
                        // scaled is index * step and sum adds the key to it, so each code is
                        // offset - (table[i] ^ (index * step + key)).
                        int sum = (scaled & productKey) + (scaled | productKey);
                        productCodes[productLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                        productLength = (productLength & 1) + (productLength | 1);
                    }
                    params.put(new String(productCodes, 0, productLength), product);
                    // Milliseconds since the epoch as decimal text, taken while the map is being
                    // built, just before the listeners are called.
                    String timestamp = "" + new Date().getTime();
                    params.put(StringComparator.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff98a2)), timestamp);
                    // The userAgent string built in the constructor, added on every call.
                    String agent = this.userAgent;
                    int agentSeed = ShiftSource.next();
                    int agentShift = ShiftSource.next();
                    params.put(LookupJ.decryptString("", (short) ((agentSeed | 0xffffc8a1) & (~agentSeed | ~-14175)),
                            (short) ((agentShift | 0xffffc2f0) & (~agentShift | ~-15632))), agent);
                    String title = mediaTitle;
                    int titleSeed = MersenneTwisterRandom.randomInt();
                    int titleShift = MersenneTwisterRandom.randomInt();
                    params.put(MediaKeyDecoder.decode("",
                            (short) (~-20075 & titleSeed | ~titleSeed & ~0x4e6a), (short) (~-19422 & titleShift | ~titleShift & ~0x4bdd)), title);
                    String uriValue = appUri;
                    // Added only when the constructor's lookup produced an app URI.
                    if (uriValue != null) {
                        short uriKey = (short) (OffsetSource.next() ^ 0xffffb2c3);
                        int uriSeed = OffsetSource.next();
                        params.put(StringDecoder3.decodeString("", uriKey, (short) (~-25007 & uriSeed | ~uriSeed & ~0x61ae)), uriValue);
                    }
                    String urlValue = analyticsUrl;
                    // Added only when a URL has been stored through the URL case.
                    if (urlValue != null) {
                        short urlKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc7dc);
                        int urlSeed = MersenneTwisterRandom.randomInt();
                        short urlShift = (short) (~-31846 & urlSeed | ~urlSeed & ~0x7c65);
                        int[] urlCodes = new int["".length()];
                        CodePointIterator urlIterator = new CodePointIterator("");
                        int urlLength = 0;
                        while (urlIterator.hasNext()) {
                            int codePoint = urlIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code is offset - (key + index) + shift.
                            urlCodes[urlLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (urlKey + urlLength) + urlShift);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = urlLength ^ carry;
                                carry = (urlLength & carry) << 1;
                                urlLength = partial;
                            }
                        }
                        params.put(new String(urlCodes, 0, urlLength), urlValue);
                    }
                    // With enabled true, an id already present from baseParams or the overrides is
                    // kept, and Settings.Secure is only read when the value is null or missing.
                    // With enabled false the key is removed, whatever its source.
                    boolean idEnabled = enabled;
                    String androidIdKey = EventNameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x4efd));
                    if (idEnabled) {
                        if ((String) params.get(androidIdKey) == null) {
                            // appContext must be non-null here; a plugin constructed with a null
                            // context throws NullPointerException at this call.
                            ContentResolver contentResolver = appContext.getContentResolver();
                            int settingSeed = MersenneTwisterRandom.randomInt();
                            // Settings.Secure.getString returns null when the setting does not
                            // exist, in which case the key is mapped to null.
                            params.put(androidIdKey,
                                    Settings.Secure.getString(contentResolver,
                                    FormatDecoder.decode("", (short) (~-14025 & settingSeed | ~settingSeed & ~0x36c8),
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffffffbc))));
                        }
                    } else {
                        params.remove(androidIdKey);
                    }
                    short optionalKey = (short) (RandomSeeds.nextInt3() ^ 0x1470);
                    int optionalShiftSeed = RandomSeeds.nextInt3();
                    short optionalShift = (short) (~16953 & optionalShiftSeed | ~optionalShiftSeed & 0x4239);
                    int[] optionalCodes = new int["".length()];
                    CodePointIterator optionalIterator = new CodePointIterator("");
                    int optionalLength = 0;
                    while (optionalIterator.hasNext()) {
                        int codePoint = optionalIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code is offset - (key + index) - shift.
                        optionalCodes[optionalLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (optionalKey + optionalLength) - optionalShift);
                        optionalLength = (optionalLength & 1) + (optionalLength | 1);
                    }
                    String optionalName = new String(optionalCodes, 0, optionalLength);
                    // A key mapped to null is removed, and removing a missing key changes nothing,
                    // so no null entry goes out under this name; a non-null value is kept.
                    if ((String) params.get(optionalName) == null) {
                        params.remove(optionalName);
                    }
                    int typeSeed = Sequence.nextInt();
                    short typeKey = (short) (~-19849 & typeSeed | ~typeSeed & ~0x4d88);
                    int[] typeCodes = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // sum is key ^ index, and the loop below adds the offset.
                        int sum = typeKey ^ typeLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        typeCodes[typeLength] = mapper.fromOffset(sum);
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    // matchesType is 1 when type equals the computed name and 0 otherwise; equals
                    // on the computed string returns false for a null type instead of throwing.
                    int matchesType = new String(typeCodes, 0, typeLength).equals(type) ? 1 : 0;
                    // SettingsHub is obtained for the context stored at construction.
                    SettingsHub settingsHub = SettingsHub.getInstance(appContext);
                    // createArgs receives the flag, the type and the finished params map, all of
                    // which the listeners see through the settings object.
                    PdfSettings settings = ActivityStarterBuilder5.createArgs(matchesType, type, params);
                    ErrorConsumer consumer = eventListener;
                    // Holding the read lock while looping keeps the listener collection from being
                    // changed by code that takes the write lock. The finally block releases it
                    // even when a listener throws, and that exception then propagates out of this
                    // case.
                    settingsHub.lock.readLock().lock();
                    try {
                        for (CallbackListener receiver : settingsHub.listeners) {
                            // Every listener gets the same settings object and the plugin's
                            // CrashReporter. The calls run one after another on the caller's
                            // thread.
                            receiver.onComplete(settings, consumer);
                        }
                    } finally {
                        settingsHub.lock.readLock().unlock();
                    }
                    break;
                }
            case 4:
                {
                    String url = (String) args[0];
                    // The URL is stored before parsing, so a malformed value is still kept and
                    // later sent by buildParams.
                    analyticsUrl = url;
                    Uri uri = Uri.parse(url);
                    // A missing scheme or authority only builds a message containing the URL;
                    // nothing is thrown and analyticsUrl keeps its value.
                    if (uri.getScheme() == null) {
                        String tag = TAG;
                        StringBuilder message = new StringBuilder();
                        int schemeSeed = SeedGenerator.getSeed();
                        short schemeKey = (short) (~16216 & schemeSeed | ~schemeSeed & 0x3f58);
                        int[] schemeCodes = new int["".length()];
                        CodePointIterator schemeIterator = new CodePointIterator("");
                        int schemeLength = 0;
                        while (schemeIterator.hasNext()) {
                            int codePoint = schemeIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            // sum is 2k, the first loop makes it 3k and the second adds the index,
                            // so each code is offset - (3k + index).
                            int sum = (schemeKey & schemeKey) + (schemeKey | schemeKey);
                            int step = schemeKey;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            int indexStep = schemeLength;
                            while (indexStep != 0) {
                                int partial = sum ^ indexStep;
                                indexStep = (sum & indexStep) << 1;
                                sum = partial;
                            }
                            schemeCodes[schemeLength] = mapper.fromOffset(offset - sum);
                            schemeLength = (schemeLength & 1) + (schemeLength | 1);
                        }
                        message.append(new String(schemeCodes, 0, schemeLength)).append(url).toString();
                    }
                    // Tested separately from the scheme, so a URL lacking both parts goes through
                    // both branches.
                    if (uri.getAuthority() == null) {
                        String tag = TAG;
                        StringBuilder message = new StringBuilder();
                        int authoritySeed = KeySource.next();
                        short authorityKey = (short) ((authoritySeed | 0x6026) & (~authoritySeed | ~24614));
                        int[] authorityCodes = new int["".length()];
                        CodePointIterator authorityIterator = new CodePointIterator("");
                        int authorityLength = 0;
                        while (authorityIterator.hasNext()) {
                            int codePoint = authorityIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[authorityLength % keys.length];
                            int sum = authorityKey;
                            int step = authorityLength;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            // sum is key + index after the loop, so each code is offset -
                            // (table[i] ^ (key + index)).
                            authorityCodes[authorityLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                            authorityLength++;
                        }
                        message.append(new String(authorityCodes, 0, authorityLength)).append(url).toString();
                    }
                    break;
                }
            case 5:
                // Unboxes args[0]; a null or non-Boolean argument throws and leaves enabled
                // unchanged.
                enabled = (Boolean) args[0];
                break;
            case 12:
                {
                    Context context = (Context) args[0];
                    int defaultSeed = SeedGenerator.getSeed();
                    // The first of three computed strings is the default. It is kept for a null
                    // context, when DeviceProbe.check is true, and when either probe throws
                    // UnsupportedOperationException or IllegalStateException.
                    String value = TagDecoder.decode("", (short) ((defaultSeed | 0x4136) & (~defaultSeed | ~16694)));
                    result = value;
                    resolved:
                    {
                        if (context != null) {
                            platformMatched:
                            {
                                try {
                                    // PlatformProbe is tried first. A true result leaves only the
                                    // inner block and selects the value computed after it.
                                    if (PlatformProbe.check(context)) {
                                        break platformMatched;
                                    }
                                    // Reached only when PlatformProbe.check is false; a true
                                    // result here keeps the default.
                                    if (DeviceProbe.check(context)) {
                                        break resolved;
                                    }
                                } catch (UnsupportedOperationException | IllegalStateException e) {
                                    break resolved;
                                }
                                // Both probes were false, so a second alternative replaces the
                                // default.
                                int fallbackSeed = ShiftSource.next();
                                value = KeyDecoder.decode("", (short) ((fallbackSeed | 0xffff8d5e) & (~fallbackSeed | ~-29346)));
                                result = value;
                                break resolved;
                            }
                            // Reached only through break platformMatched, which means the platform
                            // probe returned true.
                            value = NameDecoder.decode("", (short) (MaskSource.next() ^ 0xffffbdc3));
                            result = value;
                        }
                    }
                    // Written on every path, the default included, so the static cache reflects
                    // the most recent call whichever plugin made it.
                    sCachedString = value;
                    break;
                }
            case 17:
                {
                    // Registers a fresh set of handler objects for this plugin, of the same types
                    // and in the same order as the constructor does, with event names computed
                    // here from other keys. Each run creates new instances.
                    PlaybackCacheHandler playbackCacheHandler = new PlaybackCacheHandler(this);
                    int cacheHandlerSeed = MersenneTwisterRandom.randomInt();
                    tracker.register(EventNameDecoder.decode("", (short) (~-21271 & cacheHandlerSeed | ~cacheHandlerSeed & ~0x5316)), playbackCacheHandler);
                    PageLoader pageLoader = new PageLoader(this);
                    short pageLoaderKey = (short) (RandomSeeds.nextInt3() ^ 0x7b83);
                    int pageLoaderSeed = RandomSeeds.nextInt3();
                    tracker.register(FormatDecoder.decode("", pageLoaderKey,
                            (short) (~1289 & pageLoaderSeed | ~pageLoaderSeed & 0x509)), pageLoader);
                    PlaybackEventHandler playbackEventHandler = new PlaybackEventHandler(this);
                    int playbackSeed = OffsetSource.next();
                    int playbackShift = OffsetSource.next();
                    tracker.register(ValueDecoder.decode("", (short) (~-19068 & playbackSeed | ~playbackSeed & ~0x4a7b),
                            (short) ((playbackShift | 0xffffd4ba) & (~playbackShift | ~-11078))), playbackEventHandler);
                    SegmentReleaser segmentReleaser = new SegmentReleaser(this);
                    int releaserSeed = MaskSource.next();
                    short releaserKey = (short) ((releaserSeed | 0xffffafdc) & (~releaserSeed | ~-20516));
                    int[] releaserCodes = new int["".length()];
                    CodePointIterator releaserIterator = new CodePointIterator("");
                    int releaserLength = 0;
                    while (releaserIterator.hasNext()) {
                        int codePoint = releaserIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int mixed = (releaserKey | releaserLength) & (~releaserKey | ~releaserLength);
                        // mixed is key ^ index, so each code is (key ^ index) + offset.
                        releaserCodes[releaserLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = releaserLength ^ carry;
                            carry = (releaserLength & carry) << 1;
                            releaserLength = partial;
                        }
                    }
                    tracker.register(new String(releaserCodes, 0, releaserLength), segmentReleaser);
                    TimingListener timingListener = new TimingListener(this);
                    tracker.register(NameDecoder.decode("", (short) (OffsetSource.next() ^ 0xffffef41)), timingListener);
                    ThroughputTracker throughputTracker = new ThroughputTracker(this);
                    short throughputKey = (short) (RandomSeeds.nextInt3() ^ 0xdf2);
                    int[] throughputCodes = new int["".length()];
                    CodePointIterator throughputIterator = new CodePointIterator("");
                    int throughputLength = 0;
                    while (throughputIterator.hasNext()) {
                        int codePoint = throughputIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[throughputLength % keys.length];
                        int sum = (throughputKey & throughputLength) + (throughputKey | throughputLength);
                        // ~s & t | ~t & s is s ^ t, so each code is offset - ((key + index) ^
                        // table[i]).
                        throughputCodes[throughputLength] = mapper.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
                        throughputLength = (throughputLength & 1) + (throughputLength | 1);
                    }
                    tracker.register(new String(throughputCodes, 0, throughputLength), throughputTracker);
                    QueueDrainer2 queueDrainer = new QueueDrainer2(this);
                    int drainerSeed = SeedGenerator.getSeed();
                    tracker.register(ParamDecoder.decode("",
                            (short) ((drainerSeed | 0x798d) & (~drainerSeed | ~31117))), queueDrainer);
                    TimestampUpdater timestampUpdater = new TimestampUpdater(this);
                    tracker.register(FieldNameDecoder.decode("",
                            (short) (Sequence.nextInt() ^ 0xffffc74d)), timestampUpdater);
                    SourceRecorder sourceRecorder = new SourceRecorder(this);
                    int recorderSeed = SeedGenerator.getSeed();
                    tracker.register(SymbolDecoder.decode("",
                            (short) (~14301 & recorderSeed | ~recorderSeed & 0x37dd)), sourceRecorder);
                    DurationRecorder durationRecorder = new DurationRecorder(this);
                    tracker.register(MemberDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffff85ac)),
                            durationRecorder);
                    CacheRequestHandler cacheRequestHandler = new CacheRequestHandler(this);
                    int requestSeed = KeySource.next();
                    tracker.register(DeviceKeyDecoder.decode("", (short) ((requestSeed | 0x289e) & (~requestSeed | ~10398))), cacheRequestHandler);
                    ChunkEvaluator timingHandler = new ChunkEvaluator(this);
                    int timingHandlerSeed = ShiftSource.next();
                    short timingHandlerKey = (short) ((timingHandlerSeed | 0xffff9cd1) & (~timingHandlerSeed | ~-25391));
                    short timingHandlerShift = (short) (ShiftSource.next() ^ 0xffffad95);
                    int[] timingHandlerCodes = new int["".length()];
                    CodePointIterator timingHandlerIterator = new CodePointIterator("");
                    int timingHandlerLength = 0;
                    while (timingHandlerIterator.hasNext()) {
                        int codePoint = timingHandlerIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int sum = (timingHandlerKey & timingHandlerLength) + (timingHandlerKey | timingHandlerLength);
                        // sum is key + index, so each code is key + index + offset - shift.
                        timingHandlerCodes[timingHandlerLength] = mapper.fromOffset((sum & offset) + (sum | offset) - timingHandlerShift);
                        timingHandlerLength++;
                    }
                    tracker.register(new String(timingHandlerCodes, 0, timingHandlerLength), timingHandler);
                    ThroughputTracker throughputHandler = new ThroughputTracker(this);
                    short throughputHandlerKey = (short) (SeedGenerator.getSeed() ^ 0x80c);
                    int throughputHandlerSeed = SeedGenerator.getSeed();
                    tracker.register(PairKeyDecoder.decode("", throughputHandlerKey,
                            (short) (~16900 & throughputHandlerSeed | ~throughputHandlerSeed & 0x4204)), throughputHandler);
                    RecordBinder recordBinder = new RecordBinder(this);
                    int binderSeed = MaskSource.next();
                    short binderKey = (short) ((binderSeed | 0xffffbdb3) & (~binderSeed | ~-16973));
                    int[] binderCodes = new int["".length()];
                    CodePointIterator binderIterator = new CodePointIterator("");
                    int binderLength = 0;
                    while (binderIterator.hasNext()) {
                        int codePoint = binderIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code is offset - (key ^ index).
                        binderCodes[binderLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (binderKey ^ binderLength));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = binderLength ^ carry;
                            carry = (binderLength & carry) << 1;
                            binderLength = partial;
                        }
                    }
                    tracker.register(new String(binderCodes, 0, binderLength), recordBinder);
                    RetryConfigurer retryConfigurer = new RetryConfigurer(this);
                    short retryKey = (short) (KeySource.next() ^ 0x35d2);
                    int retryStepSeed = KeySource.next();
                    short retryStep = (short) (~14507 & retryStepSeed | ~retryStepSeed & 0x38ab);
                    int[] retryCodes = new int["".length()];
                    CodePointIterator retryIterator = new CodePointIterator("");
                    int retryLength = 0;
                    while (retryIterator.hasNext()) {
                        int codePoint = retryIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[retryLength % keys.length];
                        int sum = retryKey + retryKey;
                        int step = retryLength * retryStep;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        // sum is 2k + index * step after the loop; mixed XORs it with the table
                        // entry, and the next loop adds the offset.
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        while (offset != 0) {
                            int partial = mixed ^ offset;
                            offset = (mixed & offset) << 1;
                            mixed = partial;
                        }
                        retryCodes[retryLength] = mapper.fromOffset(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = retryLength ^ carry;
                            carry = (retryLength & carry) << 1;
                            retryLength = partial;
                        }
                    }
                    tracker.register(new String(retryCodes, 0, retryLength), retryConfigurer);
                    Tracer tracer = new Tracer(this);
                    int tracerSeed = MersenneTwisterRandom.randomInt();
                    int tracerShift = MersenneTwisterRandom.randomInt();
                    tracker.register(MediaKeyDecoder.decode("",
                            (short) (~-8859 & tracerSeed | ~tracerSeed & ~0x229a), (short) (~-24807 & tracerShift | ~tracerShift & ~0x60e6)), tracer);
                    TimingObserver timingObserver = new TimingObserver(this);
                    short observerKey = (short) (MaskSource.next() ^ 0xffff9594);
                    int observerSeed = MaskSource.next();
                    tracker.register(StringDecoder3.decodeString("", observerKey, (short) (~-18936 & observerSeed | ~observerSeed & ~0x49f7)),
                            timingObserver);
                    ListCombiner listCombiner = new ListCombiner(this);
                    short combinerKey = (short) (ShiftSource.next() ^ 0xffffa758);
                    int combinerSeed = ShiftSource.next();
                    tracker.register(MessageDecoder.decode("",
                            combinerKey, (short) (~-12972 & combinerSeed | ~combinerSeed & ~0x32ab)), listCombiner);
                    TitleListener configLoader4 = new TitleListener(this);
                    int loaderSeed = RandomSeeds.nextInt3();
                    short loaderKey = (short) (~17300 & loaderSeed | ~loaderSeed & 0x4394);
                    int[] loaderCodes = new int["".length()];
                    CodePointIterator loaderIterator = new CodePointIterator("");
                    int loaderLength = 0;
                    while (loaderIterator.hasNext()) {
                        int codePoint = loaderIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int sum = loaderKey;
                        int step = loaderKey;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        // The loop leaves 2k in sum, so each code is 2k + index + offset.
                        int mixed = sum + loaderLength;
                        loaderCodes[loaderLength] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = loaderLength ^ carry;
                            carry = (loaderLength & carry) << 1;
                            loaderLength = partial;
                        }
                    }
                    tracker.register(new String(loaderCodes, 0, loaderLength), configLoader4);
                    PropertyBinder propertyBinder = new PropertyBinder(this);
                    int propertySeed = MersenneTwisterRandom.randomInt();
                    int propertyShift = MersenneTwisterRandom.randomInt();
                    tracker.register(FormatDecoder.decode("",
                            (short) ((propertySeed | 0xffffc2f5) & (~propertySeed | ~-15627)), (short) (~-2677 & propertyShift | ~propertyShift & ~0xa74)),
                            propertyBinder);
                    ListFolder listFolder = new ListFolder(this);
                    int folderSeed = MersenneTwisterRandom.randomInt();
                    int folderShift = MersenneTwisterRandom.randomInt();
                    tracker.register(ValueDecoder.decode("", (short) (~-15799 & folderSeed | ~folderSeed & ~0x3db6),
                            (short) (~-21689 & folderShift | ~folderShift & ~0x54b8)), listFolder);
                    TimerTracker timerTracker = new TimerTracker(this);
                    int timerSeed = MersenneTwisterRandom.randomInt();
                    tracker.register(TagDecoder.decode("",
                            (short) (~-8125 & timerSeed | ~timerSeed & ~0x1fbc)), timerTracker);
                    EntryMap valueBinder = new EntryMap(this);
                    tracker.register(NameDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffb227)), valueBinder);
                    ConfigLoader2 configLoader2 = new ConfigLoader2(this);
                    short configKey = (short) (RandomSeeds.nextInt3() ^ 0x78e4);
                    int[] configCodes = new int["".length()];
                    CodePointIterator configIterator = new CodePointIterator("");
                    int configLength = 0;
                    while (configIterator.hasNext()) {
                        int codePoint = configIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[configLength % keys.length];
                        int sum = configKey;
                        int step = configLength;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        // sum is key + index, so each code is offset - ((key + index) ^ table[i]).
                        configCodes[configLength] = mapper.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = configLength ^ carry;
                            carry = (configLength & carry) << 1;
                            configLength = partial;
                        }
                    }
                    tracker.register(new String(configCodes, 0, configLength), configLoader2);
                    SourceAdapter3 sourceAdapter = new SourceAdapter3(this);
                    tracker.register(ParamDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffa68b)),
                            sourceAdapter);
                    MathOps mathOps = new MathOps(this);
                    int mathSeed = Sequence.nextInt();
                    short mathKey = (short) (~-27645 & mathSeed | ~mathSeed & ~0x6bfc);
                    int[] mathCodes = new int["".length()];
                    CodePointIterator mathIterator = new CodePointIterator("");
                    int mathLength = 0;
                    while (mathIterator.hasNext()) {
                        int codePoint = mathIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[mathLength % keys.length];
                        int sum = mathKey;
                        int step = mathKey;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        // + binds before ^, so mixed is table[i] ^ (2k + index), and the loop
                        // below adds the offset to it.
                        int mixed = tableKey ^ sum + mathLength;
                        while (offset != 0) {
                            int partial = mixed ^ offset;
                            offset = (mixed & offset) << 1;
                            mixed = partial;
                        }
                        mathCodes[mathLength] = mapper.fromOffset(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = mathLength ^ carry;
                            carry = (mathLength & carry) << 1;
                            mathLength = partial;
                        }
                    }
                    tracker.register(new String(mathCodes, 0, mathLength), mathOps);
                    RangeVisitor collectionBuilder = new RangeVisitor(this);
                    short collectionKey = (short) (MaskSource.next() ^ 0xffffdef7);
                    int[] collectionCodes = new int["".length()];
                    CodePointIterator collectionIterator = new CodePointIterator("");
                    int collectionLength = 0;
                    while (collectionIterator.hasNext()) {
                        int codePoint = collectionIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code is offset - (key + index).
                        collectionCodes[collectionLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((collectionKey & collectionLength) + (collectionKey | collectionLength)));
                        collectionLength = (collectionLength & 1) + (collectionLength | 1);
                    }
                    tracker.register(new String(collectionCodes, 0, collectionLength), collectionBuilder);
                    ConsumerWrapper consumerWrapper = new ConsumerWrapper(this);
                    tracker.register(MemberDecoder.decode("", (short) (MaskSource.next() ^ 0xffffda2f)),
                            consumerWrapper);
                    ParamsBuilder paramsBuilder = new ParamsBuilder(this);
                    int paramsSeed = MaskSource.next();
                    short paramsKey = (short) ((paramsSeed | 0xffffd447) & (~paramsSeed | ~-11193));
                    int[] paramsCodes = new int["".length()];
                    CodePointIterator paramsIterator = new CodePointIterator("");
                    int paramsLength = 0;
                    while (paramsIterator.hasNext()) {
                        int codePoint = paramsIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code is key + index + offset.
                        paramsCodes[paramsLength] = mapper.fromOffset((paramsKey & paramsLength) + (paramsKey | paramsLength) + mapper.toOffset(codePoint));
                        paramsLength++;
                    }
                    tracker.register(new String(paramsCodes, 0, paramsLength), paramsBuilder);
                    EventHandler3 eventHandler = new EventHandler3(this);
                    int handlerSeed = MaskSource.next();
                    short handlerKey = (short) (~-21858 & handlerSeed | ~handlerSeed & ~0x5561);
                    int handlerShiftSeed = MaskSource.next();
                    short handlerShift = (short) (~-7600 & handlerShiftSeed | ~handlerShiftSeed & ~0x1daf);
                    int[] handlerCodes = new int["".length()];
                    CodePointIterator handlerIterator = new CodePointIterator("");
                    int handlerLength = 0;
                    while (handlerIterator.hasNext()) {
                        int codePoint = handlerIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int sum = handlerKey + handlerLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        // The loop leaves key + index + offset in sum, and the shift is subtracted
                        // from it.
                        handlerCodes[handlerLength] = mapper.fromOffset(sum - handlerShift);
                        handlerLength++;
                    }
                    tracker.register(new String(handlerCodes, 0, handlerLength), eventHandler);
                    RangeList rangeList = new RangeList(this);
                    int rangeSeed = ShiftSource.next();
                    int rangeShift = ShiftSource.next();
                    tracker.register(PairKeyDecoder.decode("",
                            (short) (~-32332 & rangeSeed | ~rangeSeed & ~0x7e4b), (short) (~-18504 & rangeShift | ~rangeShift & ~0x4847)), rangeList);
                    break;
                }
            default:
                // Unmatched remainders go to the superclass's dispatchOverride with the reduced
                // index, not the original one. Calling through super bypasses this class's
                // dispatchOverride, which forwards to dispatch.
                return super.dispatchOverride(reduced, args);
        }
        return result;
    }

    // Takes only the plugin, the shape the timer cases read; addParams passes the same index.
    public static void startReportTimer(AnalyticsPlugin plugin) {
        dispatchStatic(46168, plugin);
    }

    // Passes only the plugin with its own fixed index.
    public static void stopReportTimer(AnalyticsPlugin plugin) {
        dispatchStatic(514343, plugin);
    }

    // Runs the static operation selected by the reduced index.
    public static Object dispatchStatic(int index, Object... args) {
        // Only case 13 assigns result, so every other matched case returns null.
        String result = null;
        // Same modulo selection as dispatch, with its own RandomSeeds.nextInt3() draw. Unmatched
        // remainders return null without side effects.
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    PropertyMap propertyMap = (PropertyMap) args[1];
                    String type = (String) args[2];
                    Map params = (Map) args[3];
                    // A null map is replaced so that the license and URL entries have somewhere to
                    // go; a map supplied by the caller is changed in place.
                    if (params == null) {
                        params = new HashMap<>();
                    }
                    Map<String, Object> properties = propertyMap.properties;
                    short licenseKey = (short) (ShiftSource.next() ^ 0xffff8972);
                    int[] licenseCodes = new int["".length()];
                    CodePointIterator licenseIterator = new CodePointIterator("");
                    int licenseLength = 0;
                    while (licenseIterator.hasNext()) {
                        int codePoint = licenseIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code is offset - (key ^ index).
                        licenseCodes[licenseLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (licenseKey ^ licenseLength));
                        licenseLength = (licenseLength & 1) + (licenseLength | 1);
                    }
                    String licenseName = new String(licenseCodes, 0, licenseLength);
                    DrmLicense license = (DrmLicense) properties.get(licenseName);
                    if (license != null) {
                        String title = license.getTitle();
                        // An empty title adds nothing. A non-empty one is stored under the same
                        // name that was used to find the license in the properties.
                        if (!title.isEmpty()) {
                            params.put(licenseName, title);
                        }
                        // The license supplies mediaUrl only while the plugin has none, so the
                        // first non-empty URL stays.
                        if (plugin.mediaUrl == null) {
                            short urlKey = (short) (SeedGenerator.getSeed() ^ 0xd3f);
                            int urlStepSeed = SeedGenerator.getSeed();
                            short urlStep = (short) (~13315 & urlStepSeed | ~urlStepSeed & 0x3403);
                            int[] urlCodes = new int["".length()];
                            CodePointIterator urlIterator = new CodePointIterator("");
                            int urlLength = 0;
                            while (urlIterator.hasNext()) {
                                int codePoint = urlIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[urlLength % keys.length];
                                int sum = urlKey + urlKey + urlLength * urlStep;
                                // sum is 2k + index * step, mixed XORs it with the table entry,
                                // and the loop adds the offset.
                                int mixed = ~sum & tableKey | ~tableKey & sum;
                                while (offset != 0) {
                                    int partial = mixed ^ offset;
                                    offset = (mixed & offset) << 1;
                                    mixed = partial;
                                }
                                urlCodes[urlLength] = mapper.fromOffset(mixed);
                                urlLength++;
                            }
                            String url = license.getString(new String(urlCodes, 0, urlLength));
                            if (url != null && !url.isEmpty()) {
                                // Set before the event is tracked, so a handler reacting to that
                                // event already sees mediaUrl.
                                plugin.mediaUrl = url;
                                Map<String, Object> sourceParams = new HashMap<>();
                                int sourceKeySeed = MaskSource.next();
                                short sourceKey = (short) (~-15756 & sourceKeySeed | ~sourceKeySeed & ~0x3d8b);
                                int sourceShiftSeed = MaskSource.next();
                                short sourceShift = (short) (~-25517 & sourceShiftSeed | ~sourceShiftSeed & ~0x63ac);
                                int[] sourceCodes = new int["".length()];
                                CodePointIterator sourceIterator = new CodePointIterator("");
                                int sourceLength = 0;
                                while (sourceIterator.hasNext()) {
                                    int codePoint = sourceIterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int sum = sourceKey + sourceLength + mapper.toOffset(codePoint);
                                    // sum already holds key + index + offset, and the shift is
                                    // added through (a & b) + (a | b).
                                    sourceCodes[sourceLength] = mapper.fromOffset((sum & sourceShift) + (sum | sourceShift));
                                    sourceLength++;
                                }
                                sourceParams.put(new String(sourceCodes, 0, sourceLength), url);
                                Tracker3 pluginTracker = plugin.tracker;
                                short eventKey = (short) (OffsetSource.next() ^ 0xfffff6cf);
                                short eventStep = (short) (OffsetSource.next() ^ 0xffffb412);
                                int[] eventCodes = new int["".length()];
                                CodePointIterator eventIterator = new CodePointIterator("");
                                int eventLength = 0;
                                while (eventIterator.hasNext()) {
                                    int codePoint = eventIterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    int product = eventLength * eventStep;
                                    eventCodes[eventLength] = mapper.fromOffset(offset - (~eventKey & product | ~product & eventKey));
                                    eventLength = (eventLength & 1) + (eventLength | 1);
                                }
                                // The source URL goes out through tracker as its own event,
                                // carried in a map with one entry.
                                pluginTracker.trackWithParams(new String(eventCodes, 0, eventLength), sourceParams);
                            }
                        }
                    }
                    String mediaUrl = plugin.mediaUrl;
                    // When there is no mediaUrl, either from before or from this license, the case
                    // builds a text and stops. buildParams is not called, so no listener is
                    // notified.
                    if (mediaUrl != null) {
                        int urlParamSeed = OffsetSource.next();
                        int urlParamShift = OffsetSource.next();
                        params.put(MessageDecoder.decode("", (short) ((urlParamSeed | 0xffff899a) & (~urlParamSeed | ~-30310)),
                                (short) (~-20509 & urlParamShift | ~urlParamShift & ~0x501c)), mediaUrl);
                        // buildParams treats params as overrides on top of baseParams; this case
                        // does not keep the map it returns.
                        plugin.buildParams(propertyMap, type, params);
                        break;
                    }
                    String tag = TAG;
                    short missingKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff911e);
                    int[] missingCodes = new int["".length()];
                    CodePointIterator missingIterator = new CodePointIterator("");
                    int missingLength = 0;
                    while (missingIterator.hasNext()) {
                        int codePoint = missingIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // sum is 2k, then the two loops add the index and the offset, so each code
                        // is 2k + index + offset.
                        int sum = missingKey + missingKey;
                        int step = missingLength;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        missingCodes[missingLength] = mapper.fromOffset(sum);
                        missingLength++;
                    }
                    new String(missingCodes, 0, missingLength);
                    break;
                }
            case 10:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    Map<String, Object> message = new HashMap<>();
                    // The baseParams object itself goes into the message, not a copy, so later
                    // changes to baseParams are visible through any kept reference to the message.
                    Map<String, String> pluginParams = plugin.baseParams;
                    int paramsSeed = RandomSeeds.nextInt3();
                    int paramsShift = RandomSeeds.nextInt3();
                    message.put(FormatDecoder.decode("", (short) (~11251 & paramsSeed | ~paramsSeed & 0x2bf3),
                            (short) ((paramsShift | 0x4002) & (~paramsShift | ~16386))), pluginParams);
                    Tracker3 pluginTracker = plugin.tracker;
                    short eventKey = (short) (Sequence.nextInt() ^ 0xffffa5db);
                    int eventSeed = Sequence.nextInt();
                    // The event name takes two 16-bit keys, each built from its own
                    // Sequence.nextInt() value.
                    pluginTracker.trackWithParams(ValueDecoder.decode("",
                            eventKey, (short) ((eventSeed | 0xffffd13b) & (~eventSeed | ~-11973))), message);
                    break;
                }
            case 11:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    Handler handler = plugin.reportHandler;
                    // Only pending posts of reportTask are cleared, and reportScheduled is reset
                    // only when a handler exists. The handler stays assigned, although the start
                    // case builds a new one anyway.
                    if (handler != null) {
                        handler.removeCallbacks(plugin.reportTask);
                        plugin.reportScheduled = false;
                    }
                    break;
                }
            case 13:
                // Returns the static cache that the context-probing case of dispatch writes.
                result = sCachedString;
                break;
            case 14:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    PropertyMap propertyMap = (PropertyMap) args[1];
                    String type = (String) args[2];
                    HashMap params = new HashMap<>();
                    // Turns a property map that holds a license into flat text params. Six named
                    // properties are moved, when present, to other keys, and every other entry is
                    // copied under its own key. Without a license the params stay empty and
                    // sendEvent still runs.
                    Map<String, Object> properties = propertyMap.properties;
                    int licenseSeed = MaskSource.next();
                    if ((DrmLicense) properties.get(ParamDecoder.decode("", (short) ((licenseSeed | 0xffffe6f8) & (~licenseSeed | ~-6408)))) != null) {
                        // A copy, so the removals below never touch propertyMap.properties. The
                        // license entry is part of the copy, so it ends up in the final loop as
                        // text unless one of the six keys matches its name.
                        HashMap remaining = new HashMap<>(propertyMap.properties);
                        String firstPropertyKey = FieldNameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x7a5b));
                        if (remaining.containsKey(firstPropertyKey)) {
                            // remove returns the value it deletes, so each named property is
                            // converted once and left out of the final copy loop.
                            String firstValue = TextValues.of(remaining.remove(firstPropertyKey));
                            short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa0d0);
                            int[] firstCodes = new int["".length()];
                            CodePointIterator firstIterator = new CodePointIterator("");
                            int firstLength = 0;
                            while (firstIterator.hasNext()) {
                                int codePoint = firstIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Each code is offset - (key + index).
                                firstCodes[firstLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstKey + firstLength));
                                firstLength = (firstLength & 1) + (firstLength | 1);
                            }
                            params.put(new String(firstCodes, 0, firstLength), firstValue);
                        }
                        String secondPropertyKey = MemberDecoder.decode("",
                                (short) (MersenneTwisterRandom.randomInt() ^ 0xffffebe5));
                        if (remaining.containsKey(secondPropertyKey)) {
                            String secondValue = TextValues.of(remaining.remove(secondPropertyKey));
                            int secondSeed = MaskSource.next();
                            short secondKey = (short) ((secondSeed | 0xfffffb23) & (~secondSeed | ~-1245));
                            int[] secondCodes = new int["".length()];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondLength = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                // sum is key + index, and the loop adds the offset.
                                int sum = secondKey + secondLength;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                secondCodes[secondLength] = mapper.fromOffset(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = secondLength ^ carry;
                                    carry = (secondLength & carry) << 1;
                                    secondLength = partial;
                                }
                            }
                            params.put(new String(secondCodes, 0, secondLength), secondValue);
                        }
                        int thirdSeed = ShiftSource.next();
                        int thirdShift = ShiftSource.next();
                        String thirdPropertyKey = CountKeyDecoder.decode("",
                                (short) ((thirdSeed | 0xffffc1ab) & (~thirdSeed | ~-15957)),
                                (short) ((thirdShift | 0xffffc340) & (~thirdShift | ~-15552)));
                        if (remaining.containsKey(thirdPropertyKey)) {
                            String thirdValue = TextValues.of(remaining.remove(thirdPropertyKey));
                            int thirdKeySeed = OffsetSource.next();
                            short thirdKey = (short) ((thirdKeySeed | 0xfffffa98) & (~thirdKeySeed | ~-1384));
                            short thirdStep = (short) (OffsetSource.next() ^ 0xffffd5cb);
                            int[] thirdCodes = new int["".length()];
                            CodePointIterator thirdIterator = new CodePointIterator("");
                            int thirdLength = 0;
                            while (thirdIterator.hasNext()) {
                                int codePoint = thirdIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[thirdLength % keys.length];
                                int sum = thirdLength * thirdStep;
                                int step = thirdKey;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                // sum is index * step + key after the loop, so each code is offset
                                // - (table[i] ^ sum).
                                thirdCodes[thirdLength] = mapper.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                                thirdLength++;
                            }
                            params.put(new String(thirdCodes, 0, thirdLength), thirdValue);
                        }
                        short fourthKey = (short) (MaskSource.next() ^ 0xffffef6a);
                        int[] fourthCodes = new int["".length()];
                        CodePointIterator fourthIterator = new CodePointIterator("");
                        int fourthLength = 0;
                        while (fourthIterator.hasNext()) {
                            int codePoint = fourthIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code is offset - (key ^ index).
                            fourthCodes[fourthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fourthKey ^ fourthLength));
                            fourthLength = (fourthLength & 1) + (fourthLength | 1);
                        }
                        String fourthPropertyKey = new String(fourthCodes, 0, fourthLength);
                        if (remaining.containsKey(fourthPropertyKey)) {
                            String fourthValue = TextValues.of(remaining.remove(fourthPropertyKey));
                            int fourthSeed = SeedGenerator.getSeed();
                            params.put(LookupJ.decryptString("",
                                    (short) ((fourthSeed | 0x7de4) & (~fourthSeed | ~32228)), (short) (SeedGenerator.getSeed() ^ 0x3838)), fourthValue);
                        }
                        int fifthSeed = MaskSource.next();
                        short fifthKey = (short) ((fifthSeed | 0xffffaf17) & (~fifthSeed | ~-20713));
                        short fifthShift = (short) (MaskSource.next() ^ 0xffffa114);
                        int[] fifthCodes = new int["".length()];
                        CodePointIterator fifthIterator = new CodePointIterator("");
                        int fifthLength = 0;
                        while (fifthIterator.hasNext()) {
                            int codePoint = fifthIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int sum = fifthKey + fifthLength;
                            // Each code is key + index + offset + shift.
                            fifthCodes[fifthLength] = mapper.fromOffset((sum & offset) + (sum | offset) + fifthShift);
                            fifthLength = (fifthLength & 1) + (fifthLength | 1);
                        }
                        String fifthPropertyKey = new String(fifthCodes, 0, fifthLength);
                        if (remaining.containsKey(fifthPropertyKey)) {
                            String fifthValue = TextValues.of(remaining.remove(fifthPropertyKey));
                            short fifthValueKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff850c);
                            int fifthStepSeed = MersenneTwisterRandom.randomInt();
                            short fifthStep = (short) ((fifthStepSeed | 0xffffd362) & (~fifthStepSeed | ~-11422));
                            int[] fifthValueCodes = new int["".length()];
                            CodePointIterator fifthValueIterator = new CodePointIterator("");
                            int fifthValueLength = 0;
                            while (fifthValueIterator.hasNext()) {
                                int codePoint = fifthValueIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // * binds before ^, so index * step is XORed with the key, and
                                // that is subtracted from the offset.
                                fifthValueCodes[fifthValueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fifthValueLength * fifthStep ^ fifthValueKey));
                                fifthValueLength = (fifthValueLength & 1) + (fifthValueLength | 1);
                            }
                            params.put(new String(fifthValueCodes, 0, fifthValueLength), fifthValue);
                        }
                        int sixthSeed = OffsetSource.next();
                        int sixthShift = OffsetSource.next();
                        String sixthPropertyKey = MessageDecoder.decode("",
                                (short) ((sixthSeed | 0xffffb4de) & (~sixthSeed | ~-19234)),
                                (short) ((sixthShift | 0xfffff39e) & (~sixthShift | ~-3170)));
                        if (remaining.containsKey(sixthPropertyKey)) {
                            String sixthValue = TextValues.of(remaining.remove(sixthPropertyKey));
                            params.put(EventNameDecoder.decode("", (short) (ShiftSource.next() ^ 0xffff91ed)),
                                    sixthValue);
                        }
                        // Copies every remaining property under its own key, with a text value
                        // from TextValues.of. A remaining key equal to one of the new names
                        // written above replaces that entry.
                        for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                            params.put(entry.getKey(), TextValues.of(entry.getValue()));
                        }
                    }
                    // Reached with or without a license; sendEvent then applies its own license
                    // and URL handling.
                    sendEvent(plugin, propertyMap, type, params);
                    break;
                }
            case 15:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    // The guard stops a second call from replacing reportHandler and reportTask
                    // while a post is pending, which would leave the earlier task beyond the stop
                    // case's reach.
                    if (!plugin.reportScheduled) {
                        // new Handler() binds to the calling thread's Looper and throws
                        // RuntimeException when that thread has none, so this case must run on a
                        // looper thread such as the main thread.
                        plugin.reportHandler = new Handler();
                        plugin.reportTask = new ProgressTracker2(plugin);
                        // Posted once, ten seconds out; any repeat depends on what
                        // ProgressTracker2 does when it runs.
                        plugin.reportHandler.postDelayed(plugin.reportTask, 10000L);
                        plugin.reportScheduled = true;
                    }
                    break;
                }
            case 16:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) args[0];
                    PropertyMap propertyMap = (PropertyMap) args[1];
                    // start and position arrive as Integer objects and are divided by 1000 below;
                    // a null entry throws on unboxing.
                    int start = (Integer) args[2];
                    int position = (Integer) args[3];
                    // start is rounded up to whole seconds and zero stays zero, so 2500 becomes
                    // ceil(2.5) = 3. position, below, is rounded down, so 9900 becomes 9.
                    if (start != 0) {
                        start = Double.valueOf(Math.ceil(start / 1000.0)).intValue();
                    }
                    int positionSec = Double.valueOf(Math.floor(position / 1000.0)).intValue();
                    // Reports only once the position has reached start and is past zero. With
                    // start 3, a position of 2900 (2 s) sends nothing and 3000 (3 s) sends a
                    // report.
                    if (positionSec >= start && positionSec > 0) {
                        int durationSec = plugin.durationSec;
                        // With a known duration, a position past it is dropped without sending
                        // anything; a durationSec of 0 turns this bound off.
                        if (durationSec > 0 && positionSec > durationSec) {
                            break;
                        }
                        int playCount = plugin.playCount;
                        long playedSeconds;
                        if (plugin.useWallClock) {
                            // Integer division: 12999 ms elapsed gives 12 played seconds.
                            playedSeconds = (System.currentTimeMillis() - plugin.resumedAtMs) / 1000L;
                        } else {
                            playedSeconds = plugin.startedAtMs / 1000L;
                        }
                        Map params = new HashMap<>();
                        // Under ten played seconds an extra entry is added. It uses the range
                        // format with start and position when a duration is known, and otherwise a
                        // single count of position - start.
                        if (playedSeconds < 10L) {
                            if (plugin.durationSec > 0) {
                                // Locale.US keeps the formatted digits ASCII whatever the device
                                // locale is.
                                Locale locale = Locale.US;
                                // With start 3 and position 9 the format receives 3 and 9; the
                                // span branch below would pass the single value 6.
                                Object[] rangeArgs = {start, positionSec};
                                int formatSeed = KeySource.next();
                                String range = String.format(locale,
                                        FormatDecoder.decode("", (short) (~4901 & formatSeed | ~formatSeed & 0x1325),
                                        (short) (KeySource.next() ^ 0x7683)), rangeArgs);
                                short rangeKey = (short) (ShiftSource.next() ^ 0xffffa9c0);
                                short rangeShift = (short) (ShiftSource.next() ^ 0xffffdad2);
                                int[] rangeCodes = new int["".length()];
                                CodePointIterator rangeIterator = new CodePointIterator("");
                                int rangeLength = 0;
                                while (rangeIterator.hasNext()) {
                                    int codePoint = rangeIterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    int sum = rangeKey;
                                    int step = rangeLength;
                                    while (step != 0) {
                                        int partial = sum ^ step;
                                        step = (sum & step) << 1;
                                        sum = partial;
                                    }
                                    // sum is key + index after the loop, so each code is offset -
                                    // (key + index) - shift.
                                    rangeCodes[rangeLength] = mapper.fromOffset(offset - sum - rangeShift);
                                    rangeLength++;
                                }
                                params.put(new String(rangeCodes, 0, rangeLength), range);
                            } else {
                                Locale locale = Locale.US;
                                Object[] spanArgs = {positionSec - start};
                                int formatSeed = ShiftSource.next();
                                String span = String.format(locale,
                                        TagDecoder.decode("", (short) ((formatSeed | 0xffff99bc) & (~formatSeed | ~-26180))), spanArgs);
                                int spanSeed = MersenneTwisterRandom.randomInt();
                                params.put(NameDecoder.decode("",
                                        (short) ((spanSeed | 0xffffbd31) & (~spanSeed | ~-17103))), span);
                            }
                        }
                        // Copied as is; a null id is stored as a null value.
                        String pluginContentId2 = plugin.contentId2;
                        int contentId2Seed = KeySource.next();
                        params.put(KeyDecoder.decode("", (short) ((contentId2Seed | 0x5af6) & (~contentId2Seed | ~23286))),
                                pluginContentId2);
                        String progress = Integer.toString(plugin.progressSec);
                        int progressSeed = KeySource.next();
                        short progressKey = (short) ((progressSeed | 0x5e4c) & (~progressSeed | ~24140));
                        int[] progressCodes = new int["".length()];
                        CodePointIterator progressIterator = new CodePointIterator("");
                        int progressLength = 0;
                        while (progressIterator.hasNext()) {
                            int codePoint = progressIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int doubled = (progressKey & progressKey) + (progressKey | progressKey);
                            // doubled is 2k and sum is 3k + index, and the loop adds the offset.
                            int sum = (doubled & progressKey) + (doubled | progressKey) + progressLength;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            progressCodes[progressLength] = mapper.fromOffset(sum);
                            progressLength = (progressLength & 1) + (progressLength | 1);
                        }
                        params.put(new String(progressCodes, 0, progressLength), progress);
                        String pluginContentId = plugin.contentId;
                        int contentIdSeed = ShiftSource.next();
                        params.put(FieldNameDecoder.decode("",
                                (short) ((contentIdSeed | 0xffffc7f7) & (~contentIdSeed | ~-14345))), pluginContentId);
                        String adStart = Integer.toString(plugin.adStartSec);
                        short adStartKey = (short) (KeySource.next() ^ 0x3068);
                        int[] adStartCodes = new int["".length()];
                        CodePointIterator adStartIterator = new CodePointIterator("");
                        int adStartLength = 0;
                        while (adStartIterator.hasNext()) {
                            int codePoint = adStartIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int sum = adStartKey;
                            int step = adStartLength;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            // sum is key + index, so each code is offset - (key + index).
                            adStartCodes[adStartLength] = mapper.fromOffset(offset - sum);
                            adStartLength = (adStartLength & 1) + (adStartLength | 1);
                        }
                        params.put(new String(adStartCodes, 0, adStartLength), adStart);
                        String ads = Integer.toString(plugin.adCount);
                        int adsSeed = OffsetSource.next();
                        params.put(MemberDecoder.decode("", (short) (~-21257 & adsSeed | ~adsSeed & ~0x5308)), ads);
                        // The played seconds computed above, under whichever formula useWallClock
                        // selected.
                        String played = Long.toString(playedSeconds);
                        short playedKey = (short) (ShiftSource.next() ^ 0xffffd5a1);
                        int[] playedCodes = new int["".length()];
                        CodePointIterator playedIterator = new CodePointIterator("");
                        int playedLength = 0;
                        while (playedIterator.hasNext()) {
                            int codePoint = playedIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int sum = playedKey;
                            int step = playedLength;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            // sum is key + index + offset after both loops.
                            playedCodes[playedLength] = mapper.fromOffset(sum);
                            playedLength++;
                        }
                        params.put(new String(playedCodes, 0, playedLength), played);
                        // Uses the playCount snapshot taken before the map was filled.
                        String plays = Integer.toString(playCount);
                        int playsSeed = ShiftSource.next();
                        int playsShift = ShiftSource.next();
                        params.put(CountKeyDecoder.decode("", (short) (~-883 & playsSeed | ~playsSeed & ~0x372),
                                (short) (~-30265 & playsShift | ~playsShift & ~0x7638)), plays);
                        String seeks = Integer.toString(plugin.seekCount);
                        int seeksSeed = KeySource.next();
                        int seeksShift = KeySource.next();
                        params.put(PairKeyDecoder.decode("", (short) (~30844 & seeksSeed | ~seeksSeed & 0x787c),
                                (short) ((seeksShift | 0x38fa) & (~seeksShift | ~14586))), seeks);
                        String errors = Integer.toString(plugin.errorCount);
                        int errorsSeed = RandomSeeds.nextInt3();
                        short errorsKey = (short) ((errorsSeed | 0x6889) & (~errorsSeed | ~26761));
                        int[] errorsCodes = new int["".length()];
                        CodePointIterator errorsIterator = new CodePointIterator("");
                        int errorsLength = 0;
                        while (errorsIterator.hasNext()) {
                            int codePoint = errorsIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // (k | i) & (~k | ~i) is k ^ i, so each code is offset - (key ^
                            // index).
                            errorsCodes[errorsLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((errorsKey | errorsLength) & (~errorsKey | ~errorsLength)));
                            errorsLength = (errorsLength & 1) + (errorsLength | 1);
                        }
                        params.put(new String(errorsCodes, 0, errorsLength), errors);
                        String buffers = Integer.toString(plugin.bufferCount);
                        short buffersKey = (short) (OffsetSource.next() ^ 0xffffb2eb);
                        int buffersSeed = OffsetSource.next();
                        params.put(LookupJ.decryptString("", buffersKey, (short) (~-25252 & buffersSeed | ~buffersSeed & ~0x62a3)),
                                buffers);
                        String volume = Integer.toString(plugin.volumeLevel);
                        int volumeSeed = MaskSource.next();
                        int volumeShift = MaskSource.next();
                        params.put(MediaKeyDecoder.decode("",
                                (short) ((volumeSeed | 0xffffc0d1) & (~volumeSeed | ~-16175)),
                                (short) (~-8555 & volumeShift | ~volumeShift & ~0x216a)), volume);
                        // A null total leaves this key out of the report entirely.
                        Long total = plugin.totalDurationMs;
                        if (total != null) {
                            String totalText = TextValues.of(total);
                            int totalSeed = MaskSource.next();
                            params.put(StringDecoder3.decodeString("",
                                    (short) (~-1843 & totalSeed | ~totalSeed & ~0x732), (short) (MaskSource.next() ^ 0xfffff31e)), totalText);
                        }
                        int eventSeed = ShiftSource.next();
                        int eventShift = ShiftSource.next();
                        // The event type is computed here, and sendEvent adds license and URL
                        // fields before the map reaches buildParams.
                        sendEvent(plugin, propertyMap,
                                MessageDecoder.decode("", (short) (~-23545 & eventSeed | ~eventSeed & ~0x5bf8),
                                (short) ((eventShift | 0xffffebac) & (~eventShift | ~-5204))), params);
                        // Runs only after a report has been sent; positions that fail the checks
                        // above leave reportCount as it was.
                        plugin.reportCount = plugin.intervalSec;
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Passes the plugin, property map and type, the three arguments that case 14 unpacks.
    public static void sendAnalytics(AnalyticsPlugin plugin, PropertyMap propertyMap, String type) {
        dispatchStatic(13202, plugin, propertyMap, type);
    }

    // Passes only the plugin, with its own fixed index.
    public static void sendBaseParams(AnalyticsPlugin plugin) {
        dispatchStatic(290151, plugin);
    }

    // The two ints are autoboxed into the varargs array, matching the Integer casts in case 16.
    public static void sendProgressEvent(AnalyticsPlugin plugin, PropertyMap propertyMap, int start, int position) {
        dispatchStatic(520942, plugin, propertyMap, start, position);
    }

    private void registerListeners() {
        // Passes 17 itself, the same number as the re-registration case; the modulo leaves 17
        // unchanged whenever the divisor's absolute value is greater than 17.
        dispatch(17);
    }

    private String resolveSessionId(Context context) {
        // Passes the context as the only argument and casts the result to String.
        return (String) dispatch(619848, context);
    }

    @SuppressLint("NewApi")
    public Map<String, String> buildParams(PropertyMap propertyMap, String type, Map<String, String> params) {
        // The result is cast without a check, so a dispatch case returning something other than a
        // Map would throw ClassCastException here.
        return (Map) dispatch(290139, propertyMap, type, params);
    }

    public String getMediaUrl() {
        // Casts the dispatch result to String.
        return (String) dispatch(316513);
    }

    public boolean isEnabled() {
        // Unboxes the result, so a null return from dispatch throws NullPointerException here.
        return (Boolean) dispatch(283544);
    }

    public void setAnalyticsUrl(String url) {
        // Passes the URL as the only argument.
        dispatch(105508, url);
    }

    public void setEnabled(boolean enabled) {
        // The boolean is autoboxed into the varargs array, matching the Boolean cast in case 5.
        dispatch(191231, enabled);
    }

    public Object dispatchOverride(int index, Object... args) {
        // Lets callers reach dispatch with an index that has not been reduced; dispatch applies
        // the modulo itself.
        return dispatch(index, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, is thrown as it is. The RuntimeException return type lets callers write
        // throw rethrow(x).
        throw (T) thrown;
    }

    // when the last timing event came in
    public long lastTimestamp;
    // playback timings and the session id that a new video resets
    public long adMs;
    public long stallMs;
    public long lastEventMs;
    public String sessionId;

    // the throughput report's state (ThroughputTracker): the last progress event's properties, the first play and the pause times
    public PropertyMap binding;
    public long firstPlayMs;
    public long pausedAtMs;

    // when the last engagement report went out (Tracer)
    public long lastSentMs;

    // tracks the base parameters (the static case that startReportTimer also reaches)
    public static void addParams(AnalyticsPlugin plugin) {
        dispatchStatic(46168, plugin);
    }

    // a new engagement period starts: the per-period counters go back to zero
    public static void resetCounters(AnalyticsPlugin plugin) {
        // Only these three counters are cleared; playCount, adCount, volumeLevel and the timing
        // fields keep their values across periods.
        plugin.bufferCount = 0;
        plugin.errorCount = 0;
        plugin.seekCount = 0;
    }

    // the report timer is to start again when the player comes back (SegmentReleaser)
    public boolean pending;
}
