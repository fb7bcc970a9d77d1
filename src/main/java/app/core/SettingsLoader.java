/*
 * Provides two static helpers and a property listener. forEachIndexed hands each array element and
 * its index to a Combiner, and scheduleRepeating puts a DelayedTask2 on a Timer at a fixed period.
 * As a DispatchCallback listener, it reads a nested map from an incoming PropertyMap and makes it
 * the ControllerVisibility's complete set of visibilities before refreshing the controller. Every
 * entry goes through a selector-based switch, so work happens only when the remainder reaches the
 * matching case.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SettingsLoader implements DispatchCallback {
    public final ControllerVisibility controllerVisibility;

    /**
     * The TypeLookup argument is not stored; only the visibility controller is kept.
     */
    public SettingsLoader(ControllerVisibility controllerVisibility, TypeLookup typeLookup) {
        this(controllerVisibility);
    }

    /**
     * Calls combiner.setAt once per element with its index, in array order, and returns the same
     * array: ["a","b"] gives setAt(0,"a") then setAt(1,"b").
     */
    public static final Object[] forEachIndexed(Object[] objArr, Combiner combiner) {
        return (Object[]) dispatchStatic(501147, objArr, combiner);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Case 3 walks the array and case 4 schedules the timer task; the remainder against a
        // value mixed from RandomSeeds.nextInt3() picks one, and anything else returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] objArr2 = (Object[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                int arraySeed = SeedStore.classSeed();
                short arrayKey = (short) ((arraySeed | 0xffffa112) & (~arraySeed | ~-24302));
                short arrayStep = (short) (SeedStore.classSeed() ^ 0xfffffd6f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is shifted up by its position times arrayStep, xor'd with
                    // arrayKey.
                    codes[length] = codec.fromCode((length * arrayStep ^ arrayKey) + codec.toCode(c));
                    length++;
                }
                MessageTask.checkNotNull(objArr2, new String(codes, 0, length));
                int combinerSeed = SeedState.getSeedIndex();
                short combinerKey = (short) (~29208 & combinerSeed | ~combinerSeed & 0x7218);
                int combinerSeed2 = SeedState.getSeedIndex();
                short combinerOffset = (short) ((combinerSeed2 | 0x3c03) & (~combinerSeed2 | ~15363));
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[length2] = codec.fromCode(codec.toCode(c) - (combinerKey + length2) - combinerOffset);
                    length2++;
                }
                MessageTask.checkNotNull(combiner, new String(codes2, 0, length2));
                int i2 = 0;
                // i2 counts from 0 alongside the loop, so an empty array calls setAt zero times
                // and is returned as is.
                for (Object combine : objArr2) {
                    combiner.setAt(i2, combine);
                    i2++;
                }
                return objArr2;
            }
            case 4: {
                Timer timer = (Timer) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                long longValue2 = ((Long) objArr[2]).longValue();
                KeyExtractor keyExtractor = (KeyExtractor) objArr[3];
                int timerSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(timer, StringDecoder3.decodeChars("", (short) (~-11361 & timerSeed | ~timerSeed & ~0x2c60)));
                short extractorKey = (short) (RandomSource.nextInt2() ^ 0xffffeab1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is shifted down by three times extractorKey plus its
                    // position.
                    codes[length] = codec.fromCode(codec.toCode(c) - (extractorKey + extractorKey + extractorKey + length));
                    length++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, length));
                // The extractor is wrapped in a DelayedTask2, which is both handed to the timer
                // and returned, so the caller can stop it with TimerTask.cancel.
                TimerTask schedule = (TimerTask) new DelayedTask2(keyExtractor);
                // Timer.schedule with a period repeats at fixed delay, first after j and then
                // every j2 milliseconds; it throws IllegalArgumentException for a negative delay
                // or non-positive period, and IllegalStateException if the timer was cancelled or
                // the task already scheduled.
                timer.schedule(schedule, longValue, longValue2);
                return schedule;
            }
            default:
                return null;
        }
    }

    public static final TimerTask scheduleRepeating(Timer timer, long j, long j2, KeyExtractor keyExtractor) {
        return (TimerTask) dispatchStatic(646216, timer, Long.valueOf(j), Long.valueOf(j2), keyExtractor);
    }

    public SettingsLoader(ControllerVisibility controllerVisibility) {
        this.controllerVisibility = controllerVisibility;
    }

    private Object dispatch69(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Handles the property map delivered through setListener.
            case 6551: {
                Map<String, Object> map = ((PropertyMap) objArr[0]).properties;
                int seed = Sequence.nextInt();
                short base = (short) (~-9343 & seed | ~seed & ~0x247e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
                    int offset = base + length;
                    codes[length] = codec.fromCode(codec.toCode(c) - (key ^ offset));
                    length++;
                }
                // The value under the decoded key must itself be a Map; when it is absent or of
                // another type the visibilities stay as they were.
                Object obj = map.get(new String(codes, 0, length));
                if (obj != null && obj instanceof Map) {
                    Map map2 = (Map) obj;
                    // Clearing before putAll replaces the visibilities instead of merging, so
                    // entries missing from the new map are dropped; the controller is refreshed
                    // only after the new set is complete.
                    this.controllerVisibility.visibilities.clear();
                    this.controllerVisibility.visibilities.putAll(map2);
                    this.controllerVisibility.updateControllerVisibility();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch69(i, objArr);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // Runs the visibility update only when the fixed selector's remainder reaches that case.
        dispatch69(652763, propertyMap);
    }
}
