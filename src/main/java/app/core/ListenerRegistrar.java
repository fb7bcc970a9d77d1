/*
 * Attaches and detaches one list of registrations on the listener of a RetryLoadTask's scheduler,
 * keyed by that scheduler's name; start and stop reach these steps through dispatch. The scheduler
 * and its name are read from the task on each call, not cached. A separate static helper,
 * associateCharsTo, null-checks a char array, a Map and a KeyExtractor in that order and then puts
 * one entry per char into the caller's map.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

/**
 * Handler that registers/unregisters paired listeners on a TaskScheduler.
 */
public class ListenerRegistrar implements Handler3 {

    public final RetryLoadTask task;
    /**
     * Stored as given, not copied, so changes the caller makes to this list between start and stop
     * change what detach receives.
     */
    public final ArrayList registrations;

    public ListenerRegistrar(final RetryLoadTask task, ArrayList pairs) {
        this.task = task;
        this.registrations = pairs;
    }

    @Override
    public void start() { dispatch(98427); }

    @Override
    public void stop() { dispatch(507453); }

    // Runs the operation selected by the remainder of $major.
    public Object dispatch(int $major, Object... $args) {
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 6111: {
                TaskScheduler sched = task.scheduler;
                // attach receives the scheduler's current name together with the whole
                // registrations list.
                sched.listener.attach(sched.getName(), registrations);
                break;
            }
            case 6309: {
                TaskScheduler sched2 = task.scheduler;
                // The name is read again here, so if the scheduler or its name changed after
                // start, detach runs against the new one.
                sched2.listener.detach(sched2.getName(), registrations);
                break;
            }
            default:
                return null;
        }
        // Both cases and the default return null; start and stop ignore the result.
        return null;
    }

    public static final Map associateCharsTo(char[] chars, Map map, KeyExtractor extractor) {
        return (Map) dispatchStatic(316514, chars, map, extractor);
    }

    // Runs the static operation selected by the remainder of $major.
    public static Object dispatchStatic(int $major, Object... $args) {
        // As in dispatch, the case comes from the remainder of $major against a divisor that
        // depends on DispatchKey.get().
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2: {
                char[] chars = (char[]) $args[0];
                Map map = (Map) $args[1];
                KeyExtractor extractor = (KeyExtractor) $args[2];

                // decodes the null-check message for chars
                int seedBase = SeedSource.get();
                short seed = (short) (~-19962 & seedBase | ~seedBase & ~0x4df9);
                int[] codes = new int["".length()];
                Self input = new Self("");
                int count = 0;
                while (input.hasNext()) {
                    int cp = input.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    codes[count] = glyph.convert(glyph.decode(cp) - (seed ^ count));
                    count++;
                }
                // chars is checked first, so a null array fails before map or extractor are looked
                // at.
                ParamChecks.checkNotNull(chars, new String(codes, 0, count));

                int keySeed = RandomSeeds.nextInt3();
                int shiftSeed = RandomSeeds.nextInt3();
                ParamChecks.checkNotNull(map,
                        CharKey.decode("", (short) ((keySeed | 0xffffb714) & (~keySeed | ~-18668)),
                                (short) ((shiftSeed | 0xffff97a9) & (~shiftSeed | ~-26711))));

                // decodes the null-check message for the extractor
                int baseSeed = RandomSeeds.nextInt3();
                short offset = (short) ((baseSeed | 0xffffd8a5) & (~baseSeed | ~-10075));
                int addSeed = RandomSeeds.nextInt3();
                short addend = (short) (~-1262 & addSeed | ~addSeed & ~0x4ed);
                int[] codes2 = new int["".length()];
                Self input2 = new Self("");
                int count2 = 0;
                while (input2.hasNext()) {
                    int cp = input2.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    int shifted = offset + count2 + glyph.decode(cp);
                    codes2[count2] = glyph.convert(shifted + addend);
                    count2++;
                }
                ParamChecks.checkNotNull(extractor, new String(codes2, 0, count2));

                // Each char is boxed as the key, so a repeated char overwrites its earlier entry:
                // for {'a','b','a'} the map gains two keys, 'a' set by its second put.
                int length = chars.length;
                for (int i = 0; i < length; i++) {
                    char c = chars[i];
                    // The value stored is whatever extractKey returns for that char, including
                    // null if the extractor returns it and the map accepts it.
                    map.put(c, extractor.extractKey(c));
                }
                // Returns the same map that was passed in, now holding the new entries alongside
                // any it already had.
                return map;
            }
            default:
                return null;
        }
    }

    @Override
    public Object perform(int $major, Object... $args) {
        // Forwards only to the instance dispatch; associateCharsTo is reached through
        // dispatchStatic instead.
        return dispatch($major, $args);
    }

}
