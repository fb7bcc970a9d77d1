/*
 * Turns a click on a view into a key-input call on the CustomKeyboardView it was built with, and
 * also hosts two static sequence helpers. Every call goes through a dispatcher that takes an
 * integer key, reduces it modulo a value from RandomSeeds.nextInt3(), and picks a switch case.
 * Instance calls use dispatchClick, which has one working case that forwards input code 3 to the
 * keyboard. Static calls use dispatch, which holds a trailing-trim routine and a
 * running-accumulation routine. Any remainder with no matching case returns null, so the keys
 * passed in decide whether anything happens.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHandler15 implements View.OnClickListener {
    /**
     * Keyboard that receives the input code on every handled click; it is set once in the
     * constructor and never reassigned.
     */
    public final CustomKeyboardView target;

    public ClickHandler15(CustomKeyboardView target) {
        this.target = target;
    }

    // Runs the static helper selected by the key.
    public static Object dispatch(int key, Object... args) {
        Object result;
        // The divisor is 0x7c9f1820 XOR RandomSeeds.nextInt3(), so the chosen case depends on that
        // source at call time; a divisor of zero would throw ArithmeticException, and any other
        // remainder not listed falls through to null.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // The arguments are read by position, sequence first and then predicate, which is
                // the order trimWhile passes; a different order throws ClassCastException here.
                CharSequence sequence = (CharSequence) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int r = MersenneTwisterRandom.randomInt();
                short k = (short) (~-11907 & r | ~r & ~0x2e82);
                StringBuilder _sb = new StringBuilder("");
                StringCharReader _r = new StringCharReader(_sb.toString());
                int[] _buf = new int[_sb.length()];
                int _i = 0;
                while (_r.hasNext()) {
                    int _c = _r.nextChar();
                    CodecBase _co = CodecBase.forCode(_c);
                    int _ci = _co.encodeStep(_c);
                    _buf[_i] = _co.decodeStep(_ci - (k + _i));
                    _i = _i + 1;
                }
                // Both arguments are null-checked before the scan, each with message text built by
                // the CodecBase loop just above.
                MessageTask.checkNotNull(sequence, new String(_buf, 0, _i));
                int r1 = RandomSource.nextInt2();
                MessageTask.checkNotNull(predicate, UserCheckboxListener.decode("", (short) (~-15466 & r1 | ~r1 & ~0x3c69)));
                // The update (index & -1) + (index | -1) equals index + (-1), so index counts
                // down, for example from 5 to 4; scanning from the end means the first
                // non-matching character found is the last one in the sequence.
                for (int index = JsonRequestTask.lengthOf(sequence); -1 < index; index = (((index & -1)) + ((index | -1)))) {
                    // The predicate's result is cast to Boolean and unboxed, so a null return
                    // throws NullPointerException.
                    if (!(Boolean) predicate.extractKey(sequence.charAt(index))) {
                        // Keep everything up to and including the last non-matching character.
                        result = sequence.subSequence(0, index + 1);
                        return result;
                    }
                }
                // Reached only when no character failed the predicate, so a sequence made entirely
                // of matching characters trims to nothing.
                result = (CharSequence) "";
                break;
            }
            case 3: {
                // The arguments are read in the order buildList passes them: the values, then the
                // starting accumulator, then the combiner.
                short[] values = (short[]) args[0];
                Object accumulator = args[1];
                Combiner combiner = (Combiner) args[2];
                int r = SeedStore.classSeed();
                MessageTask.checkNotNull(values, ResourceStrings.decodeText("", (short) (~-13677 & r | ~r & ~0x356c)));
                short k = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff941a);
                int r1 = MersenneTwisterRandom.randomInt();
                short k1 = (short) ((r1 | 0xffff8fde) & (~r1 | ~-28706));
                StringBuilder _sb = new StringBuilder("");
                StringCharReader _r = new StringCharReader(_sb.toString());
                int[] _buf = new int[_sb.length()];
                int _i = 0;
                while (_r.hasNext()) {
                    int _c = _r.nextChar();
                    CodecBase _co = CodecBase.forCode(_c);
                    int _ci = _co.encodeStep(_c);
                    _buf[_i] = _co.decodeStep(k + _i + _ci - k1);
                    _i = _i + 1;
                }
                MessageTask.checkNotNull(combiner, new String(_buf, 0, _i));
                // Empty input yields a list holding only the starting accumulator, built by
                // ListFactory rather than the ArrayList path below.
                if (DoubleIterable.isEmpty(values)) {
                    result = ListFactory.wrap(accumulator);
                    break;
                }
                // Capacity is length + 1: one slot for the starting accumulator plus one per
                // element.
                ArrayList<Object> list = new ArrayList<>(values.length + 1);
                list.add(accumulator);
                int length = values.length;
                // (index & 1) + (index | 1) equals index + 1, for example 2 gives 0 + 3 = 3, so
                // this is a plain forward loop over every element.
                for (int index = 0; index < length; index = (((index & 1)) + ((index | 1)))) {
                    // Each short is boxed and folded into the accumulator, and every intermediate
                    // value is kept; with values {1, 2}, a start of 0 and a summing combiner, the
                    // list becomes [0, 1, 3].
                    accumulator = combiner.combine(accumulator, ShortBox.box(ShortBox.create(values[index])));
                    list.add(accumulator);
                }
                result = (List) list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchClick(int key, Object... args) {
        // Uses the same modulus as dispatch, so the case reached depends on RandomSeeds.nextInt3()
        // in the same way.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                // Sends input code 3 to the stored keyboard with a null third argument.
                CustomKeyboardView.handleKeyInput(target, 3, null);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Removes trailing characters for which the predicate returns true and keeps the rest, by
     * routing to dispatch with a fixed key.
     */
    public static final CharSequence trimWhile(final CharSequence sequence, final KeyExtractor predicate) {
        return (CharSequence) dispatch(454988, sequence, predicate);
    }


    /**
     * Returns the starting value followed by each successive result of the combiner over the
     * values, by routing to dispatch with a fixed key.
     */
    public static final List buildList(final short[] values, final Object initial, final Combiner combiner) {
        return (List) dispatch(224199, values, initial, combiner);
    }

    @Override
    public void onClick(View v)  {
        // Each click uses a fixed key, so whether handleKeyInput runs depends on that key's
        // remainder under dispatchClick's modulus.
        dispatchClick(55988, v);
    }

    /**
     * Lets callers pick the key directly; a key whose remainder has no case does nothing and
     * returns null.
     */
    public Object route(int key, Object... args) {
        return dispatchClick(key, args);
    }
}
