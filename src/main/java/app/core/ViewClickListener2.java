/*
 * Forwards clicks to a keyboard view and provides a static helper that maps each double through a
 * KeyExtractor and adds the resulting elements to a destination collection. onClick and
 * collectMappedValues each send a fixed opcode to a switch that reduces it modulo a divisor built
 * from RandomSeeds.nextInt(). The click case calls CustomKeyboardView.handleKeyInput on the stored
 * target with 14 and null. The collect case runs three null checks, each with its own decoded
 * message, before filling the destination.
 */
package app.core;

import android.view.View;

import java.util.Collection;

public class ViewClickListener2 implements View.OnClickListener {

    /**
     * The keyboard view that the click case passes to handleKeyInput; it is set once in the
     * constructor.
     */
    public final KeyboardView target;

    public ViewClickListener2(KeyboardView keyboardView) {
        this.target = keyboardView;
    }

    @Override
    public void onClick(android.view.View v) {
        handleClick(207650, v);
    }

    private Object handleClick(int opcode, Object... data) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3236:
                View view = (View) data[0];
                CustomKeyboardView.handleKeyInput(this.target, 14, null);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the same destination it was given, after filling it, or null when the opcode reaches
     * no case.
     */
    public static final Collection collectMappedValues(double[] values, Collection destination, KeyExtractor transform) {
        return (Collection) dispatchCollect(487958, values, destination, transform);
    }

    public static Object dispatchCollect(int opcode, Object... data) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                double[] values = (double[]) data[0];
                Collection destination = (Collection) data[1];
                KeyExtractor transform = (KeyExtractor) data[2];
                // the messages for the null checks are decoded code point by code point
                short shift1 = (short) (KeySource.nextInt() ^ 0x45d0);
                short bias1 = (short) (KeySource.nextInt() ^ 0xca4);
                int[] chars1 = new int["".length()];
                CodePointIterator it1 = new CodePointIterator("");
                int len1 = 0;
                while (it1.hasNext()) {
                    int codePoint = it1.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Shifts each code point forward by shift1 plus its index plus bias1.
                    chars1[len1] = mapper.fromOffset(mapper.toOffset(codePoint) + (shift1 + len1) + bias1);
                    len1++;
                }
                // values is checked first, so a null array fails before destination and transform
                // are examined.
                MessageTask.checkNotNull(values, new String(chars1, 0, len1));
                short mask2 = (short) (IntSource.nextInt() ^ 0xffffa3ac);
                short factor2 = (short) (IntSource.nextInt() ^ 0xffffce26);
                int[] chars2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int len2 = 0;
                while (it2.hasNext()) {
                    int codePoint = it2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Here the offset is the index multiplied by factor2 and XORed with mask2, and
                    // it is subtracted from the code point.
                    chars2[len2] = mapper.fromOffset(mapper.toOffset(codePoint) - ((len2 * factor2) ^ mask2));
                    len2++;
                }
                MessageTask.checkNotNull(destination, new String(chars2, 0, len2));
                short shift3 = (short) (RandomSource.nextInt2() ^ 0xffff9ba5);
                short bias3 = (short) (RandomSource.nextInt2() ^ 0xffffc1ed);
                int[] chars3 = new int["".length()];
                CodePointIterator it3 = new CodePointIterator("");
                int len3 = 0;
                while (it3.hasNext()) {
                    int codePoint = it3.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // This variant subtracts shift3 plus the index and then adds bias3.
                    chars3[len3] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift3 + len3) + bias3);
                    len3++;
                }
                MessageTask.checkNotNull(transform, new String(chars3, 0, len3));
                for (double item : values) {
                    // The result of extractKey is cast to Iterable, so any other result throws
                    // ClassCastException; the elements are appended in array order.
                    CollectionHelper.addAll(destination, (Iterable) transform.extractKey(item));
                }
                return destination;
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the click switch; opcodes that reach no case return null.
     */
    public Object dispatch(int opcode, Object... data) {
        return handleClick(opcode, data);
    }
}
