/*
 * Implements Iterator with hasNext, next and remove all routed through a code dispatcher whose
 * cases return false, return null, or do nothing. It keeps the SparseRegistry it was built with as
 * a public field. A static helper turns an EncodedText into a Long, or null when the text is
 * empty, after a null check.
 */
package app.core;

import java.util.Iterator;

public class ResultIterator implements Iterator {
    public static final Long toLongValue(EncodedText encodedText) {
        return (Long) dispatchValue(560492, encodedText);
    }

    /**
     * Static dispatcher; codes that don't reduce to 2 return null.
     */
    public static Object dispatchValue(int o, Object... objects) {
        switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 0x2: {
                EncodedText encodedText = (EncodedText) objects[0];
                short n1 = (short) (SeedBase.randomInt() ^ 0x261d);
                short n2 = (short) (SeedBase.randomInt() ^ 0x2fcd);
                // decodes the parameter name used by the null check
                int[] chars = new int["".length()];
                StringCharReader it = new StringCharReader("");
                int k = 0;
                while (it.hasNext()) {
                    int c0 = it.nextChar();
                    CodecBase codec = CodecBase.forCode(c0);
                    chars[k] = codec.decodeStep(codec.encodeStep(c0) - (k * n2 ^ n1));
                    k++;
                }
                // A null EncodedText fails here before isEmpty is reached.
                MessageTask.checkNotNull(encodedText, new String(chars, 0, k));
                // Empty text maps to null rather than to zero; otherwise the result is
                // Long.valueOf applied to the value field.
                return encodedText.isEmpty() ? null : Long.valueOf(encodedText.value);
            }
        }
        return null;
    }

    public final SparseRegistry source;

    public ResultIterator(SparseRegistry source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // The cast unboxes the dispatcher's result, so a remainder outside the handled cases makes
        // hasNext throw NullPointerException.
        return (boolean) dispatchState(358748);
    }

    @Override
    public Object next() {
        return dispatchState(167936);
    }

    @Override
    public void remove() {
        dispatchState(656792);
    }

    /**
     * The three cases give false, null, or nothing; a remainder outside them also yields null.
     */
    private Object dispatchState(int o, Object... objects) {
        switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2672: {
                return false;
            }
            case 3086: {
                return null;
            }
            case 3986: {
                break;
            }
        }
        return null;
    }

    public Object invoke(int o, Object... objects) {
        return dispatchState(o, objects);
    }

}
