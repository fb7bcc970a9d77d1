/*
 * Forwards view clicks to an EmailConfigurationActivity and also holds two static conversions: a
 * float array to a List, and a TimeUnit to an ObjectSource constant. Every entry point packs its
 * arguments into an Object array and passes a fixed id to a dispatcher. The dispatcher divides the
 * id by a value computed from RandomSeeds.nextInt3() and picks a branch by the remainder. On the
 * instance side, onClick and dispatch both go through handle, and only a remainder of 3236 reaches
 * owner.onConfirmClicked().
 */
package app.core;

import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public class ClickHandler30 implements View.OnClickListener {

    /**
     * Stores the activity that handle calls back into; no null check is made here.
     */
    public ClickHandler30(EmailConfigurationActivity activity) {
        owner = activity;
    }

    /**
     * Wraps the array in a one-element argument array for invokeStatic; the cast assumes the
     * branch chosen for this id returns a List.
     */
    public static final List toFloatList(float af[]) {
        return (List) invokeStatic(422018, new Object[] {
            af
        });
    }

    // Routes static calls by id; the modulus is derived at runtime.
    public static Object invokeStatic(int id, Object... args) {
        Object object;
        // The divisor depends on RandomSeeds.nextInt3(), so which branch an id reaches is settled
        // only at run time; any remainder other than 2 or 3 returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] af = (float[]) args[0];
                int first = Sequence.nextInt();
                int second = Sequence.nextInt();
                Preconditions2.checkNotNull(af, StringDecoderC.decodeString("", (short) ((first | 0xffffbf05) & (~first | ~-16635)), (short) (~-2644 & second | ~second & ~0xa53)));
                // Picks the list by size: length 0 yields the shared EmptyList.EMPTY, length 1 a
                // single-element list holding Float.valueOf(af[0]), and any longer array goes to
                // ItemFilter.toList.
                switch (af.length) {
                case 0: // '\0'
                    object = (List)EmptyList.EMPTY;
                    break;

                case 1: // '\001'
                    object = Lists.singletonList(Float.valueOf(af[0]));
                    break;

                default:
                    object = ItemFilter.toList(af);
                    break;
                }
                break;
            }
            case 3: {
                TimeUnit unit = (TimeUnit) args[0];
                int seed = SeedState.getSeedIndex();
                short base = (short) ((seed | 0x463) & (~seed | ~1123));
                int stepSeed = SeedState.getSeedIndex();
                short step = (short) (~795 & stepSeed | ~stepSeed & 0x31b);
                // Builds the null-check message one code point at a time: position pos is offset
                // by base + pos * step, and that offset is combined with the KeyTable entry at pos
                // modulo the table length.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[pos % keys.length];
                    int shift = pos * step + base;
                    codes[pos] = codec.encode(value - (~shift & key | ~key & shift));
                    // Increments pos with a carry loop.
                    int one = 1;
                    while (one != 0) {
                        int sum = pos ^ one;
                        one = (pos & one) << 1;
                        pos = sum;
                    }
                }
                Preconditions2.checkNotNull(unit, new String(codes, 0, pos));
                // Maps each of the seven TimeUnit constants to the ObjectSource field of the same
                // unit; any other value throws NoWhenBranchMatchedException.
                switch (unit) {
                case NANOSECONDS:
                    object = ObjectSource.nanos;
                    break;

                case MICROSECONDS:
                    object = ObjectSource.micros;
                    break;

                case MILLISECONDS:
                    object = ObjectSource.millis;
                    break;

                case SECONDS:
                    object = ObjectSource.seconds;
                    break;

                case MINUTES:
                    object = ObjectSource.minutes;
                    break;

                case HOURS:
                    object = ObjectSource.hours;
                    break;

                case DAYS:
                    object = ObjectSource.days;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default:
                return null;
        }
        return object;
    }

    private Object handle(int i, Object... obj) {
        // The arguments are never read; only a remainder of 3236 triggers the confirm callback,
        // and every call returns null.
        i %= RandomSeeds.nextInt3() ^ 0x7c9f1820;
        if (i == 3236) {
            owner.onConfirmClicked();
        }
        return null;
    }

    public static final ObjectSource convertUnit(TimeUnit timeunit) {
        return (ObjectSource) invokeStatic(389049, new Object[] {
            timeunit
        });
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view along, though handle does not use it.
        handle(273590, new Object[] {
            view
        });
    }

    /**
     * Lets callers that route by id reach handle directly.
     */
    public Object dispatch(int i, Object... obj) {
        return handle(i, obj);
    }

    public static long DEFAULT_ID = -7098360935104053232L;
    public final EmailConfigurationActivity owner;
}
