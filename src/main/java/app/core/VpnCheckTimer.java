/*
 * Counts down for a SecurityGuardBean and, on each tick and at the end, passes a fixed id to
 * handleCall, whose reduced value selects the work. One branch flushes pending telemetry, sets
 * AppSettings.vpnActive and, when the bean has a sign activity, invokes a static check found by
 * reflection, passing it the bean's context. A true result logs a security analytics event and
 * starts an advice screen carrying an icon, title, text and accept label; a false result shows a
 * timeout dialog. Another branch only unboxes the tick value, and dispatchStatic backs the maxOf
 * helper.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;

import es.velriria.caixabanksign.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.androidannotations.api.builder.IntentBuilder;

public class VpnCheckTimer extends CountDownTimer {
    public static int state;
    public static Class companionClass = TimerCompanion.class;
    /**
     * Supplies both the Android context used for resources and reflection, and the optional sign
     * activity that decides whether the check runs.
     */
    public final SecurityGuardBean activity;

    public VpnCheckTimer(SecurityGuardBean activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    private Object handleCall(int methodId, Object... args) {
        try {
            // The divisor mixes a constant with RandomSeeds.nextInt3() on each call, so the branch
            // a given id reaches depends on that value at runtime.
            switch (methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 4:
                    // Pending telemetry is flushed only while tracking is enabled and the session
                    // is not paused.
                    if (TelemetryManager.isTrackingEnabled() && !TelemetryManager.sessionPaused) {
                        TelemetryManager.flushPendingEvents();
                    }
                    AppSettings.vpnActive = true;
                    // Without a sign activity nothing more happens: no check, no screen and no
                    // dialog.
                    if (activity.signActivity != null) {
                        Context context = activity.context;
                        Class<?> checkerClass = Class.forName(StringCipher.decode("", (short) (SeedSource.value() ^ 0x5b8b)));
                        Class[] parameterTypes = new Class[1];
                        int typeSeed = SeedProvider.value();
                        // Because the two masks are complements of each other, typeKey is the
                        // bitwise XNOR of the seed and one constant.
                        short typeKey = (short) (~-20814 & typeSeed | ~typeSeed & ~0x514d);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            int decoded = shifter.decode(codePoint);
                            int sum = typeKey;
                            // Each character's key is typeKey plus its position, added by carry
                            // loops. For example, sum 5 with carry 3 becomes 6 and 2, then 4 and
                            // 4, then 0 and 8, then 8 and 0, giving 8.
                            int carry = typeLength;
                            // bitwise addition of the index
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The decoded code point is then added the same way, so the stored
                            // value is typeKey + position + decoded before re-encoding.
                            while (decoded != 0) {
                                int partial = sum ^ decoded;
                                decoded = (sum & decoded) << 1;
                                sum = partial;
                            }
                            typeCodes[typeLength] = shifter.encode(sum);
                            int increment = 1;
                            // This loop adds one to typeLength, which is both the write position
                            // and, once the outer loop ends, the string length.
                            while (increment != 0) {
                                int next = typeLength ^ increment;
                                increment = (typeLength & increment) << 1;
                                typeLength = next;
                            }
                        }
                        // The looked-up method's single parameter type is resolved by class name,
                        // so a missing class throws ClassNotFoundException, which reaches the
                        // outer catch.
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] invokeArgs = {context};
                        short methodKey = (short) (KeySeed.value() ^ 0xffff8e1d);
                        int methodSeed = KeySeed.value();
                        Method checkMethod = checkerClass.getDeclaredMethod(MethodNameCipher.decode("", methodKey,
                                (short) ((methodSeed | 0xffffac70) & (~methodSeed | ~-21392))), parameterTypes);
                        Object result;
                        try {
                            // setAccessible allows invoking a method that is not public, and
                            // invoke with a null receiver requires the method to be static.
                            checkMethod.setAccessible(true);
                            result = checkMethod.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the invoked method's own exception rather than
                            // the reflection wrapper, and sneakyThrow then passes it on unchanged.
                            throw e.getCause();
                        }
                        // The result is unboxed, so it must be a non-null Boolean; true leads to
                        // the analytics event and the advice screen, false to the timeout dialog
                        // below.
                        if ((Boolean) result) {
                            EventCategory category = EventCategory.SECURITY;
                            short eventBase = (short) (SaltSeed.value() ^ 0xffff978f);
                            int eventSeed = SaltSeed.value();
                            // Here again the masks are complements, making eventStep the XNOR of
                            // the seed and a constant.
                            short eventStep = (short) (~-509 & eventSeed | ~eventSeed & ~0x1fc);
                            int[] eventCodes = new int["".length()];
                            CodePointReader eventReader = new CodePointReader("");
                            int eventLength = 0;
                            while (eventReader.hasNext()) {
                                int codePoint = eventReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int decoded = shifter.decode(codePoint);
                                short[] table = KeyTable.values;
                                // Keys cycle through KeyTable.values by position; for example,
                                // position 5 with a 4-entry table uses entry 1, and an empty table
                                // would make the modulo throw ArithmeticException.
                                short tableKey = table[eventLength % table.length];
                                int mix = eventLength * eventStep + eventBase;
                                // ~mix & tableKey | ~tableKey & mix is mix XOR tableKey, so each
                                // character's offset combines the table entry with base plus
                                // position times step.
                                eventCodes[eventLength] = shifter.encode(decoded - (~mix & tableKey | ~tableKey & mix));
                                eventLength++;
                            }
                            String eventName = new String(eventCodes, 0, eventLength);
                            int detailSeed = SeedProvider.value();
                            short detailKey = (short) ((detailSeed | 0xffffbe6a) & (~detailSeed | ~-16790));
                            int[] detailCodes = new int["".length()];
                            CodePointReader detailReader = new CodePointReader("");
                            int detailLength = 0;
                            while (detailReader.hasNext()) {
                                int codePoint = detailReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // Each character's offset is detailKey XOR its position.
                                detailCodes[detailLength] = shifter.encode(shifter.decode(codePoint) - (detailKey ^ detailLength));
                                detailLength++;
                            }
                            // The event is logged under the SECURITY category name, with the two
                            // built strings as the event name and the detail.
                            Analytics.logParam(category.name(), eventName, new String(detailCodes, 0, detailLength));
                            // Each extra call returns the builder, which is cast back to
                            // ActivityForResultBuilder so the chain of extras can continue up to
                            // start().
                            IntentBuilder builder = (ActivityForResultBuilder) AdviceActivity2.helperOf(activity.context)
                                    .extra(PairCipher.decode("", (short) (RandomSeeds.nextInt3() ^ 0x22e1),
                                    (short) (RandomSeeds.nextInt3() ^ 0x583d)), R.drawable.ic_error_blue_alert);
                            int flagSeed = RandomSeeds.nextInt3();
                            IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(RotatingCipher.decode("",
                                    (short) (~5442 & flagSeed | ~flagSeed & 0x1542), (short) (RandomSeeds.nextInt3() ^ 0x7549)), true);
                            // The title, text and accept label come from string resources, so they
                            // follow the device's current locale.
                            String title = activity.context.getString(R.string.velriria_sign_login_aviso_vpn_titulo);
                            int titleSeed = RandomSeeds.nextInt3();
                            int titleSeed2 = RandomSeeds.nextInt3();
                            IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(MixCipher.decode("",
                                    (short) (~26796 & titleSeed | ~titleSeed & 0x68ac), (short) (~17138 & titleSeed2 | ~titleSeed2 & 0x42f2)),
                                    title);
                            String text = activity.context.getString(R.string.velriria_sign_login_aviso_vpn_texto);
                            int textSeed = SeedSource.value();
                            IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(OffsetCipher.decode("",
                                    (short) (~8265 & textSeed | ~textSeed & 0x2049), (short) (SeedSource.value() ^ 0x18d1)), text);
                            String acceptLabel = activity.context.getString(R.string.accept);
                            int acceptSeed = SeedSource.value();
                            short acceptKey = (short) ((acceptSeed | 0x252a) & (~acceptSeed | ~9514));
                            int[] acceptCodes = new int["".length()];
                            CodePointReader acceptReader = new CodePointReader("");
                            int acceptLength = 0;
                            while (acceptReader.hasNext()) {
                                int codePoint = acceptReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int decoded = shifter.decode(codePoint);
                                // (k & k) + (k | k) is just k + k, so the starting sum is twice
                                // acceptKey; with acceptKey 3 it is 6, and position 2 then adds 2
                                // for 8.
                                int sum = (acceptKey & acceptKey) + (acceptKey | acceptKey);
                                int carry = acceptLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                acceptCodes[acceptLength] = shifter.encode(sum + decoded);
                                acceptLength++;
                            }
                            IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(new String(acceptCodes, 0, acceptLength), acceptLabel);
                            short nameBase = (short) (RandomSeeds.nextInt3() ^ 0x3551);
                            short nameStep = (short) (RandomSeeds.nextInt3() ^ 0x4478);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int decoded = shifter.decode(codePoint);
                                int product = nameLength * nameStep;
                                // (p | b) & (~p | ~b) is p XOR b, and on the next line (m & d) +
                                // (m | d) equals m + d, so each character gets its position-based
                                // key added.
                                int mix = (product | nameBase) & (~product | ~nameBase);
                                nameCodes[nameLength] = shifter.encode((mix & decoded) + (mix | decoded));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = nameLength ^ increment;
                                    increment = (nameLength & increment) << 1;
                                    nameLength = next;
                                }
                            }
                            String extraName = new String(nameCodes, 0, nameLength);
                            int valueSeed = KeySeed.value();
                            short valueBase = (short) ((valueSeed | 0xffff9784) & (~valueSeed | ~-26748));
                            int valueSeed2 = KeySeed.value();
                            short valueOffset = (short) (~-9648 & valueSeed2 | ~valueSeed2 & ~0x25af);
                            int[] valueCodes = new int["".length()];
                            CodePointReader valueReader = new CodePointReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                int codePoint = valueReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                valueCodes[valueLength] = shifter.encode(shifter.decode(codePoint) - (valueBase + valueLength) - valueOffset);
                                // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3 = 3.
                                valueLength = (valueLength & 1) + (valueLength | 1);
                            }
                            IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(extraName, new String(valueCodes, 0, valueLength));
                            // The last boolean extra is false, and start() launches the built
                            // intent; the break that follows skips the timeout dialog.
                            int lastSeed = KeySeed.value();
                            ((ActivityForResultBuilder) builder5.extra(ShortCipher.decode("",
                                    (short) (~-16934 & lastSeed | ~lastSeed & ~0x4225)), false)).start();
                            break;
                        }
                        // Reached when the check returns false: shows an error dialog with the
                        // timeout title and a close label.
                        activity.signActivity.showDialog(R.drawable.ic_close_error, "", activity.context.getString(R.string.init_timeout_title),
                                activity.context.getString(R.string.close), false, true, false, true, true);
                    }
                    break;
                // The tick value is only unboxed; a non-Long argument would throw
                // ClassCastException, which sneakyThrow rethrows.
                case 5:
                    {
                        ((Long) args[0]).longValue();
                        break;
                    }
                default:
                    // Unmatched ids do nothing and return null.
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final double maxOf(double first, double second, double third) {
        // The boxed result is unboxed, so if the id does not reduce to 3, the null return raises
        // NullPointerException.
        return (Double) dispatchStatic(534117, first, second, third);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Takes the max of the last two, then the max of the first and that; maxOf(1.0,
                // 5.0, 3.0) gives max(5, 3) = 5, then max(1, 5) = 5, and a NaN anywhere yields
                // NaN.
                return (Object)(Math.max(((Double)args[0]).doubleValue(), Math.max(((Double)args[1]).doubleValue(), ((Double)args[2]).doubleValue())));
            default:
                return null;
        }
    }

    @Override
    public void onFinish() {
        // The countdown's end and each tick both go through handleCall, and the reduced id decides
        // which branch runs.
        handleCall(382456);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is boxed as a Long into args[0].
        handleCall(26381, millisUntilFinished);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable propagate unchanged.
        throw (T) thrown;
    }

   public static Class ownerClass;
}
