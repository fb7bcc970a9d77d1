/*
 * Merges parameters carried by a player event into the plugin's base parameters and then stops its
 * report timer. setListener passes the event to handle, and handle works on the shared
 * AnalyticsPlugin held in state. The static entry points box their arguments into dispatchStatic,
 * which selects a branch from the key's remainder. One branch creates a timer on the default
 * scheduler. The other null-checks a StringBuilder, appends a flag and a decoded text, and
 * finishes the builder.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PlaybackCacheHandler implements DispatchCallback {
    public final AnalyticsPlugin state;

    public PlaybackCacheHandler(AnalyticsPlugin plugin) {
        state = plugin;
    }

    // Routes the static entry points by the remainder of the key.
    public static Object dispatchStatic(int key, Object... args) {
        Object result;
        switch (key % (0x7c9f1820 ^ SwitchSeeds.getSeed())) {
            case 2:
                // Unboxes the delay as a Long, so a null delay throws NullPointerException, and
                // runs the timer on SchedulerProvider's default scheduler.
                result = TimerFactory.timer((Long) args[0], (TimeUnit) args[1], SchedulerProvider.getDefault());
                break;
            case 3:
                {
                    StringBuilder builder = (StringBuilder) args[0];
                    boolean flag = (Boolean) args[1];
                    int seed = RandomSeeds.getSeed();
                    // Equal to seed XOR 0x55b7 by the identity (a | b) & (~a | ~b) = a ^ b.
                    short base = (short) ((seed | 0x55b7) & (~seed | ~21943));
                    short step = (short) (RandomSeeds.getSeed() ^ 0x1bcb);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    // Decodes the parameter name used by the null check.
                    while (reader.getIfHas()) {
                        int current = reader.getCurrent();
                        CodecBase codec = CodecBase.getCodec(current);
                        int code = codec.encodeStep(current);
                        short[] table = JsonMapAccessor.decodeTable;
                        // Cycles through decodeTable by position; an empty table would make the
                        // remainder a division by zero.
                        short mask = table[index % table.length];
                        // (b & b) + (b | b) is b + b, so offset starts at twice base before index
                        // times step is added.
                        int offset = (base & base) + (base | base);
                        int carry = index * step;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Combines mask XOR offset with the encoded character by ordinary
                        // addition.
                        chars[index] = codec.decodeStep(((mask | offset) & (~mask | ~offset)) + code);
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkParam(builder, new String(chars, 0, index));
                    // The boolean is appended as its text form only after the builder passed the
                    // null check.
                    builder.append(flag);
                    short first = (short) (CharSeeds.getSeed() ^ 0xffffac41);
                    int seed2 = CharSeeds.getSeed();
                    BuilderOps.appendText(builder,
                            StringDecoder.decode("", first, (short) ((seed2 | 0xffffa171) & (~seed2 | ~-24207))));
                    result = BuilderResults.finish(builder);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static TimerSource timer(long delay, TimeUnit unit) {
        return (TimerSource) dispatchStatic(39566, delay, unit);
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ SwitchSeeds.getSeed())) {
            case 6551:
                {
                    Map<String, Object> properties = ((PropertyMap) args[0]).properties;
                    short base = (short) (TextSeeds.getSeed() ^ 0xfffff1f3);
                    short step = (short) (TextSeeds.getSeed() ^ 0xffffde61);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    // Decodes the key of the parameter map in the event.
                    while (reader.getIfHas()) {
                        int current = reader.getCurrent();
                        CodecBase codec = CodecBase.getCodec(current);
                        // Subtracts the position offset, index times step XOR base, from each
                        // encoded character.
                        chars[index] = codec.decodeStep(codec.encodeStep(current) - (index * step ^ base));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // A value under this key that is not a Map throws ClassCastException here.
                    Map map = (Map) properties.get(new String(chars, 0, index));
                    if (map != null) {
                        // putAll overwrites any base parameter that has the same key.
                        state.baseParams.putAll(map);
                    }
                    // The timer is stopped whether or not a map was found.
                    AnalyticsPlugin.stopReportTimer(state);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards to dispatchStatic and returns the builder that the selected branch produces, or
     * null for an unmatched remainder.
     */
    public static final StringBuilder appendFlag(StringBuilder builder, boolean flag) {
        return (StringBuilder) dispatchStatic(13191, builder, flag);
    }

    public Object invoke(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The event is handled only if this key's remainder selects the branch in handle.
        handle(118649, event);
    }
}
