/*
 * Static helpers that decide whether the app may prompt for a location-related permission. Their
 * state is kept through PackageChecker: an int counter, a formatted date string and a boolean
 * flag, each under a key rebuilt on every call by a code-point loop. Each public method sends a
 * fixed id and its argument to dispatch, which picks a case from that id modulo a value computed
 * at run time. Case 3 writes the counter and the date. Case 8 combines the flag or the live
 * permission state with the counter and date checks and with ActivityBinder settings.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PermissionUtils {

    public static void scheduleRecheck(Context context) { dispatch(303327, context); }

    /**
     * Shared body for all wrappers. result stays null in cases 3 and 7 and in default, so only the
     * void wrappers can safely land there, because the boolean wrappers unbox the result. Every
     * case reads its single argument from args[0].
     */
    public static Object dispatch(int id, Object... args) {
        Boolean result = null;
        // The divisor is recomputed on each call, so the case an id reaches depends on
        // RandomSeeds.nextInt3(). A divisor of zero would throw ArithmeticException.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // scheduleRecheck(Context): bumps the stored counter and stores today's date
            case 3: {
                Context c = (Context) args[0];
                int seed = RandomSeeds.nextInt3();
                // Both shorts are truncated to 16 bits. Because * binds tighter than ^, each code
                // point is shifted by base ^ (index * step). For example, with base 5, step 2 and
                // index 3 the shift is 5 ^ 6 = 3.
                short base = (short) (seed ^ 0x396a);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x74cf);
                int[] counterKey = new int["".length()];
                CodePointIterator counterIterator = new CodePointIterator("");
                int counterLength = 0;
                while (counterIterator.hasNext()) {
                    int codePoint = counterIterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.transform(codePoint);
                    counterKey[counterLength] = codec.inverseTransform(value - (base ^ counterLength * step));
                    counterLength++;
                }
                // A missing counter reads as 0, so the first call stores 1.
                int count = PackageChecker.getInt(c, new String(counterKey, 0, counterLength), 0);
                // There is no overflow guard, so a counter at Integer.MAX_VALUE would wrap to
                // Integer.MIN_VALUE.
                int nextCount = count + 1;
                int seed2 = RandomSeeds.nextInt3();
                short base2 = (short) (seed2 ^ 0xd0a);
                short offset2 = (short) (RandomSeeds.nextInt3() ^ 0x6146);
                int[] storeKey = new int["".length()];
                CodePointIterator storeIterator = new CodePointIterator("");
                int storeLength = 0;
                while (storeIterator.hasNext()) {
                    int codePoint = storeIterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    storeKey[storeLength] = codec.inverseTransform(
                            codec.transform(codePoint) - (base2 + storeLength) + offset2);
                    storeLength++;
                }
                // The count is stored under a key built by its own loop. It updates the value read
                // above only when both loops produce the same text.
                PackageChecker.putInt(c, new String(storeKey, 0, storeLength), nextCount);
                int seed3 = IntSource.nextValue();
                // This expression equals ~(seed3 ^ 0x7066), which sets the bits where seed3 and
                // 0x7066 agree.
                short base3 = (short) (~-28775 & seed3 | ~seed3 & ~0x7066);
                int[] patternChars = new int["".length()];
                CodePointIterator patternIterator = new CodePointIterator("");
                int patternLength = 0;
                while (patternIterator.hasNext()) {
                    int codePoint = patternIterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.transform(codePoint);
                    // base3 is added twice. With base3 10, index 2 and transformed value v, the
                    // result is v + 22.
                    patternChars[patternLength] = codec.inverseTransform(base3 + base3 + patternLength + value);
                    patternLength++;
                }
                String pattern = new String(patternChars, 0, patternLength);
                // Formats the current time with the decoded pattern in the default locale. An
                // invalid pattern makes the SimpleDateFormat constructor throw
                // IllegalArgumentException.
                String format = new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
                int seed4 = IntSource.nextValue();
                short base4 = (short) (seed4 ^ 0xffff885b);
                int seed5 = IntSource.nextValue();
                short step4 = (short) (seed5 ^ 0xffffddb8);
                int[] dateKey = new int["".length()];
                CodePointIterator dateIterator = new CodePointIterator("");
                int dateLength = 0;
                while (dateIterator.hasNext()) {
                    int codePoint = dateIterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // The shift is (index * step4) ^ base4, added to the transformed code point.
                    dateKey[dateLength] = codec.inverseTransform((dateLength * step4 ^ base4) + codec.transform(codePoint));
                    dateLength++;
                }
                // Case 4 later parses this string with a pattern from TextDecoder, so the two
                // patterns must agree for the elapsed days to be computed.
                PackageChecker.putString(c, new String(dateKey, 0, dateLength), format);
                break;
            }

            // isTrialExpired(Context): true when no date is stored or more days than allowed have passed
            case 4: {
                Context c = (Context) args[0];
                int seed = MersenneTwisterRandom.randomInt();
                // This expression equals ~(seed ^ 0x930), the same bit form used for several other
                // seeds in this class.
                short base = (short) (~-2353 & seed | ~seed & ~0x930);
                int seed2 = MersenneTwisterRandom.randomInt();
                short offset = (short) (seed2 ^ 0xffffeef3);
                int[] checkKey = new int["".length()];
                CodePointIterator checkIterator = new CodePointIterator("");
                int checkLength = 0;
                while (checkIterator.hasNext()) {
                    int codePoint = checkIterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    checkKey[checkLength] = codec.inverseTransform(
                            codec.transform(codePoint) - (base + checkLength) - offset);
                    checkLength++;
                }
                boolean expired;
                // Two separate keys are read. The first only tests for presence, and the second
                // supplies the date text.
                if (PackageChecker.getString(c, new String(checkKey, 0, checkLength)) != null) {
                    int seed3 = SeedGenerator.getSeed();
                    short base2 = (short) (seed3 ^ 0x4441);
                    int[] dateKey = new int["".length()];
                    CodePointIterator dateIterator = new CodePointIterator("");
                    int dateLength = 0;
                    while (dateIterator.hasNext()) {
                        int codePoint = dateIterator.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        dateKey[dateLength] = codec.inverseTransform((base2 ^ dateLength) + codec.transform(codePoint));
                        dateLength++;
                    }
                    String stored = PackageChecker.getString(c, new String(dateKey, 0, dateLength));
                    long daysSinceFirst;
                    if (stored != null) {
                        int seed4 = MersenneTwisterRandom.randomInt();
                        String pattern = TextDecoder.decode("", (short) (seed4 ^ 0xffff9b18));
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        try {
                            Date date = format.parse(stored);
                            // Gives the milliseconds from the stored date to now. A stored date in
                            // the future gives a negative value.
                            long elapsed = Calendar.getInstance().getTime().getTime() - date.getTime();
                            // convert truncates toward zero, so 36 hours gives 1 day and minus 36
                            // hours gives -1.
                            daysSinceFirst = TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS);
                        } catch (ParseException e) {
                            e.getMessage();
                            int seed5 = RandomSeeds.nextInt3();
                            short base3 = (short) (seed5 ^ 0x656a);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int value = codec.transform(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short key = keys[messageLength % keys.length];
                                int mixed = base3 + messageLength;
                                messageChars[messageLength] = codec.inverseTransform(value - (mixed ^ key));
                                messageLength++;
                            }
                            new String(messageChars, 0, messageLength);
                            // An unparsable date counts as 0 days, so the check below yields true
                            // only if the configured minimum is negative.
                            daysSinceFirst = 0L;
                        }
                    } else {
                        daysSinceFirst = 0L;
                    }
                    // The comparison is strictly greater. With a minimum of 3, three full days is
                    // not expired and four days is.
                    expired = daysSinceFirst > ActivityBinder.bind(c).getGeolocationMinDaysSinceLastView();
                } else {
                    expired = true;
                }
                result = expired;
                break;
            }

            // canShowPrompt(Context): the prompt counter is still below the configured limit
            case 5: {
                Context ctx = (Context) args[0];
                short base = (short) (IntSource.nextValue() ^ 0xffffc109);
                int[] keyChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.transform(codePoint);
                    // The base is counted three times, and the index is then added.
                    int triple = base + base + base;
                    keyChars[length] = codec.inverseTransform(triple + length + value);
                    length++;
                }
                // A missing counter reads as 0. With a maximum of 2, the prompt is allowed at
                // counts 0 and 1 and refused from 2 on.
                result = PackageChecker.getInt(ctx, new String(keyChars, 0, length), 0)
                        < ActivityBinder.bind(ctx).getGeolocationMaxDisplays();
                break;
            }

            // isStorageAllowed(Context)
            case 6: {
                // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, whose value is 0,
                // when the permission is granted, so any other result gives false.
                result = ContextCompat.checkSelfPermission((Context) args[0],
                        CipherUtils.decryptString(
                                "",
                                (short) (Sequence.nextInt() ^ 0xffff9e73)
                        )) == 0;
                break;
            }

            // setLocationPermissionRequested(Context)
            case 7: {
                Context c8 = (Context) args[0];
                int seed = MersenneTwisterRandom.randomInt();
                // Stores true. Nothing in this class writes false back, so once set the flag stays
                // set.
                PackageChecker.putBoolean(c8,
                        StringDecoder.decode("", (short) (~-29422 & seed | ~seed & ~0x72ed)), true);
                break;
            }

            // isLocationAllowed(Context)
            case 8: {
                Context ctx0 = (Context) args[0];
                boolean allowed = false;
                int q3 = SeedState.getSeedIndex();
                // Defaults to false when the flag was never written.
                boolean requested = PackageChecker.getBoolean(ctx0,
                        PeriodicScheduler2.decodeNumericKey("",
                                (short) (~13194 & q3 | ~q3 & 0x338a)), false);
                // Below API 23 permissions are granted at install, so the stored flag is used
                // instead of the live permission state. From API 23 on, isStorageAllowed is
                // queried.
                if (Build.VERSION.SDK_INT < 23) {
                    if (!requested && ActivityBinder.bind(ctx0).isGeolocationEnabled() && canShowPrompt(ctx0) && isTrialExpired(ctx0)) {
                        allowed = true;
                    }
                } else {
                    // All four terms must hold. && short-circuits, so canShowPrompt and
                    // isTrialExpired run only when the earlier terms are true.
                    if (!isStorageAllowed(ctx0) && ActivityBinder.bind(ctx0).isGeolocationEnabled() && canShowPrompt(ctx0) && isTrialExpired(ctx0)) {
                        allowed = true;
                    }
                    String.valueOf(allowed);
                    int seed = Sequence.nextInt();
                    short base = (short) (~-8197 & seed | ~seed & ~0x2004);
                    int[] messageChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        messageChars[length] = codec.inverseTransform(base + length + codec.transform(codePoint));
                        length++;
                    }
                    new String(messageChars, 0, length);
                }
                result = allowed;
                break;
            }

            // isPromptShown(Context)
            case 9: {

                // args[0] is cast to AppCompatActivity, so isPromptShown must be given such an
                // activity even though its parameter is a Context. Any other Context causes a
                // ClassCastException.
                AppCompatActivity frag = (AppCompatActivity) args[0];

                int seed = RandomSeeds.nextInt3();
                short base = (short) (seed ^ 0x3b7d);
                int seed2 = RandomSeeds.nextInt3();
                short offset = (short) (~7264 & seed2 | ~seed2 & 0x1c60);
                int[] permissionChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.transform(codePoint);
                    int mixed = base + length;
                    permissionChars[length] = codec.inverseTransform(mixed + value - offset);
                    length++;
                }

                // Returns true when the user has denied the permission before without opting out
                // of further requests. It returns false before any request and after a permanent
                // denial.
                result = ActivityCompat
                        .shouldShowRequestPermissionRationale(
                                frag,
                                new String(permissionChars, 0, length));
                break;
            }

            default:
                return null;
        }
        return result;
    }

    /**
     * Each boolean wrapper unboxes dispatch's Object result, so a null from an unmatched case
     * would throw NullPointerException.
     */
    public static boolean isLocationAllowed(Context ctx) {
        return (boolean) dispatch(131888, ctx);
    }

    public static boolean isTrialExpired(Context ctx) {
        return (boolean) dispatch(600058, ctx);
    }

    public static void setLocationPermissionRequested(Context ctx) {
        dispatch(362677, ctx);
    }

    public static boolean isStorageAllowed(Context ctx) {
        return (boolean) dispatch(131886, ctx);
    }

    /**
     * Assigned once, by the static block below, from a decoding loop.
     */
    public static final String PRIMARY_KEY;

    public static final String SECONDARY_KEY;

    static {
        int s = MersenneTwisterRandom.randomInt();
        short base = (short) (Sequence.nextInt() ^ (0x78a27297 ^ 0x35e63553 ^ 0xb2bb8c4a));
        short step = (short) (Sequence.nextInt() ^ s ^ 0xe1713c78);
        int[] primaryChars = new int["".length()];
        CodePointIterator primaryIterator = new CodePointIterator("");
        int primaryLength = 0;
        while (primaryIterator.hasNext()) {
            int codePoint = primaryIterator.next();
            CodecBase codec = CodecBase.forCode(codePoint);
            int value = codec.transform(codePoint);
            short[] keys = KeyTable.KEYS;
            // Keys cycle by index modulo the table length. With four keys, index 5 uses keys[1].
            short key = keys[primaryLength % keys.length];
            // By precedence this is key ^ (2 * base + index * step), which is then added to the
            // transformed code point.
            int mixed = key ^ (base + base + primaryLength * step);
            primaryChars[primaryLength] = codec.inverseTransform(mixed + value);
            primaryLength++;
        }
        PRIMARY_KEY = new String(primaryChars, 0, primaryLength);

        int r = RandomSeeds.nextInt3();
        int first = r ^ (0x768a2a3 ^ 0x840829f1);
        int u = MersenneTwisterRandom.randomInt();
        int second = u ^ 0xe1714ac6;
        // head and tail each mix two seed sources. Their sum plus the index shifts each code
        // point.
        short head = (short) (first ^ IntSource.nextValue());
        short tail = (short) (second ^ IntSource.nextValue());
        int[] secondaryChars = new int["".length()];
        CodePointIterator secondaryIterator = new CodePointIterator("");
        int secondaryLength = 0;
        while (secondaryIterator.hasNext()) {
            int codePoint = secondaryIterator.next();
            CodecBase codec = CodecBase.forCode(codePoint);
            int value = codec.transform(codePoint);
            secondaryChars[secondaryLength] = codec.inverseTransform(head + secondaryLength + value + tail);
            secondaryLength++;
        }
        SECONDARY_KEY = new String(secondaryChars, 0, secondaryLength);
    }

    public static boolean canShowPrompt(Context ctx) {
        return (boolean) dispatch(26381, ctx);
    }

    public static boolean isPromptShown(Context ctx) {
        return (boolean) dispatch(26385, ctx);
    }

}
