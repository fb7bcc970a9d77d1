/*
 * A click listener that reports its key to a LogListener and then closes the dialog, together with
 * two static helpers: a running fold over an int array and a wrapper that turns a BufferedReader
 * into an ElementIterable. onClick, scanIntegers and readJson each forward a fixed code to a
 * router that reduces it modulo a value derived from RandomSeeds.nextInt3(). Both static helpers
 * check their arguments for null before doing any work.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;

public class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String key;
    public final LogListener owner;

    public DialogButtonListener(LogListener owner, String key, Dialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        route(497786, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation.
    private Object route(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                LogListener listener = this.owner;
                // The owner may be null; the dialog is dismissed in either case, after the
                // callback has run.
                if (listener != null) {
                    listener.onSuccess(this.key);
                }
                this.dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int seed = IntSeed.getSeed();
                short key = (short) (~-20898 & seed | ~seed & ~0x51a1);
                int[] decoded = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int i = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.fromValue(codec.toValue(codePoint) - (~i & key | ~key & i));
                    i++;
                }
                // The values array is checked before the combiner, so it is the first to be
                // reported when both are null.
                NullChecks.checkNotNull(values, new String(decoded, 0, i));
                int combinerSeed = SeedInt.getSeed();
                NullChecks.checkNotNull(combiner,
                        TextDecoder.decode("", (short) (~-14990 & combinerSeed | ~combinerSeed & ~0x3a8d),
                        (short) (SeedInt.getSeed() ^ 0xffffb569)));
                int length = values.length;
                int index = 1;
                // An empty array returns the shared empty list without calling the combiner.
                if (length == 0) {
                    return (List) EmptyListHolder.INSTANCE;
                }
                // Running accumulation: each element is combined with the previous result.
                int accumulator = values[0];
                // The capacity equals the input length because the result holds one entry per
                // element.
                ArrayList list = new ArrayList<>(values.length);
                list.add(Integer.valueOf(accumulator));
                int count = values.length;
                while (index < count) {
                    // With values {1, 2, 3} and a combiner that returns the sum, accumulator goes
                    // 1, 3, 6 and the list becomes [1, 3, 6]. The combiner must return a Number,
                    // since its result is unboxed with intValue.
                    accumulator = ((Number) combiner.combine(accumulator, values[index])).intValue();
                    list.add(Integer.valueOf(accumulator));
                    index++;
                }
                return (List) list;
            }
            case 3: {
                BufferedReader reader = (BufferedReader) args[0];
                int seed = IntSeed.getSeed();
                short key = (short) (~-9494 & seed | ~seed & ~0x2515);
                short offset = (short) (IntSeed.getSeed() ^ 0xffffeaa1);
                int[] decoded = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int i = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[i] = codec.fromValue((key & i) + (key | i) + codec.toValue(codePoint) + offset);
                    i++;
                }
                // A null reader fails here, before the LineIterable is built.
                NullChecks.checkNotNull(reader, new String(decoded, 0, i));
                return ElementIterables.from((ElementIterable) new LineIterable(reader));
            }
            default:
                return null;
        }
    }

    public static final List scanIntegers(int[] values, Combiner combiner) {
        return (List) routeStatic(178040, values, combiner);
    }

    public static final ElementIterable readJson(BufferedReader reader) {
        return (ElementIterable) routeStatic(369267, reader);
    }
}
