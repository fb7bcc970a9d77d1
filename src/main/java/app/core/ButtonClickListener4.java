/*
 * Forwards a view click to the owning BankInputView's submit handler through a selector-based
 * internal dispatcher. Each case is chosen by the selector modulo a constant XORed with
 * RandomSeeds.nextInt3(). A static helper stores a double into a ValueBox as a Float after a null
 * check on the box.
 */
package app.core;

import android.view.View;

public class ButtonClickListener4 implements View.OnClickListener {

    public final BankInputView owner;

    public ButtonClickListener4(BankInputView owner) {
        this.owner = owner;
    }

    /**
     * The clicked view is cast but not passed on; only owner.onSubmitClick() runs, and every path
     * returns null.
     */
    private Object handleClick(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View clickedView = (View) args[0];
                owner.onSubmitClick();
                result = null;
                return result;

        }
        return null;
    }

    /**
     * Case 2 takes a ValueBox and a Double, builds a check message character by character, and
     * then writes the value.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ValueBox valueBox = (ValueBox) args[0];
                double newValue = (Double) args[1];
                short offsetShort = (short) (Sequence.nextInt() ^ 0xffff9614);
                int seed = Sequence.nextInt();
                short addendShort = (short) (~-24803 & seed | ~seed & ~0x60e2);
                int[] decodedChars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int peekChar = reader.nextChar();
                    CodecBase charCodec = CodecBase.forCode(peekChar);
                    int encodedChar = charCodec.encodeStep(peekChar);
                    // (a & b) + (a | b) equals a + b, so sum starts as offsetShort + position. The
                    // loop below adds encodedChar by XOR-and-carry; for example, 5 and 3 give 6
                    // with carry 2, then 4 with carry 4, then 0 with carry 8, and finally 8.
                    int sum = (offsetShort & position) + (offsetShort | position);
                    while (encodedChar != 0) {
                        int partial = sum ^ encodedChar;
                        encodedChar = (sum & encodedChar) << 1;
                        sum = partial;
                    }
                    int carry = addendShort;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decodedChars[position] = charCodec.decodeStep(sum);
                    // (p & 1) + (p | 1) is p + 1; for example, 2 gives 0 + 3 = 3.
                    position = (position & 1) + (position | 1);
                }
                MessageTask.checkNotNull(valueBox, new String(decodedChars, 0, position));
                // The double is narrowed to the nearest float before boxing, so precision beyond
                // float is lost.
                return valueBox.setValue((Comparable) Float.valueOf((float) newValue));

        }
        return null;
    }

    public static final boolean assignValue(ValueBox stringValue, double newValue) {
        // If the dispatcher falls through to null, unboxing here throws NullPointerException.
        boolean assigned = ((Boolean) dispatchStatic(652808, stringValue, newValue)).booleanValue();
        return assigned;
    }

    @Override
    public void onClick(View view) {
        handleClick(29612, view);
    }

    public Object invokeDispatch(int selector, Object... args) {
        Object result = handleClick(selector, args);
        return result;
    }
}
