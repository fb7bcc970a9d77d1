/*
 * Routes a view click and two static helpers through switch dispatchers keyed by an integer.
 * onClick, checkedBytes and distinctBy each pass a fixed id. The dispatcher takes that id modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3() and runs the matching case; any other remainder returns
 * null. The click case calls back into the LanguageActivity held in nativeCtx. The list case keeps
 * one element per selector key, in iteration order.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ClickListener3 implements View.OnClickListener {
    public final LanguageActivity nativeCtx;

    public ClickListener3(LanguageActivity nativeContext) {
        this.nativeCtx = nativeContext;
    }

    /**
     * Each case casts args by position, so callers must pass the types that case expects. A wrong
     * type fails with ClassCastException before any null check runs.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // The divisor is recomputed on every call, so which case runs depends on what
        // RandomSeeds.nextInt3() returns at that moment.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    // After the two null checks the same array is returned. The checks differ only
                    // in the decoder and key used for their message.
                    result = (byte[]) args[0];
                    int mask = KeyMask.get();
                    ParamChecks.checkNotNull(result,
                            TwoKeyDecoder.decode("", (short) ((mask | 0xffffe465) & (~mask | ~-7067)),
                            (short) (KeyMask.get() ^ 0xffffd849)));
                    int offsetKey = KeyOffset.get();
                    ParamChecks.checkNotNull(result,
                            DualKeyDecoder.decode("", (short) ((offsetKey | 0xffffefb0) & (~offsetKey | ~-4176)),
                            (short) (KeyOffset.get() ^ 0xffffc101)));
                    break;
                }
            case 3:
                {
                    Iterable iterable = (Iterable) args[0];
                    KeySelector selector = (KeySelector) args[1];
                    int shift = KeyShift.get();
                    ParamChecks.checkNotNull(iterable, ShortKeyDecoder.decode("", (short) ((shift | 0x2078) & (~shift | ~8312))));
                    int step = KeyStep.get();
                    // (step | a) & (~step | ~a) equals step XOR a, because 0xffffd12d and -11987
                    // are the same 32-bit value. The result is then truncated to a short.
                    short key = (short) ((step | 0xffffd12d) & (~step | ~-11987));
                    short factor = (short) (KeyStep.get() ^ 0xffffe18d);
                    // decodes the label for the selector check
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[pos % table.length];
                        // The loop adds pos * factor to key + key: XOR gives the sum bits and a
                        // shifted AND gives the carries, until no carry is left. For 3 + 5 the
                        // pairs go 6/2, 4/4, 0/8, 8/0, giving 8.
                        int sum = key + key;
                        int carry = pos * factor;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = tableKey ^ sum;
                        while (offset != 0) {
                            int partial = mixed ^ offset;
                            offset = (mixed & offset) << 1;
                            mixed = partial;
                        }
                        codePoints[pos] = codec.fromOffset(mixed);
                        // (pos & 1) + (pos | 1) equals pos + 1. For pos 2 it is 0 + 3; for pos 3
                        // it is 1 + 3.
                        pos = (pos & 1) + (pos | 1);
                    }
                    ParamChecks.checkNotNull(selector, new String(codePoints, 0, pos));
                    // keeps the first element for each selected key
                    HashSet set = new HashSet<>();
                    ArrayList list = new ArrayList<>();
                    for (Object element : iterable) {
                        if (set.add(selector.select(element))) {
                            list.add(element);
                        }
                    }
                    result = (List) list;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final byte[] checkedBytes(byte[] bytes) {
        // Casts whatever the dispatcher returns for this id to byte[]. An id with no matching case
        // yields null.
        return (byte[]) dispatchStatic(125288, new Object[]{bytes});
    }

    private Object dispatchClick(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) args[0];
                    // The view is cast but only the activity callback acts.
                    nativeCtx.onLanguageFourClick();
                    return null;
                }
            default:
                return null;
        }
    }

    public static final List distinctBy(Iterable iterable, KeySelector selector) {
        // Returns the dispatcher's list. With no matching case the result is null rather than an
        // empty list.
        return (List) dispatchStatic(13191, iterable, selector);
    }

    @Override
    public void onClick(View view) {
        // A click takes the same modulo dispatch as the static helpers. It reaches the activity
        // only if 128522 maps to the click case.
        dispatchClick(128522, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
