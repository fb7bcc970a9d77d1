/*
 * Click listener that passes each click to the UnlockPinActivity's onCancelClicked. It carries two
 * static helpers: one sums a double-valued key over the elements of an ElementIterable, and the
 * other wraps a Publisher in a FlatMapOperator2 with a given prefetch.
 */
package app.core;

import android.view.View;

public class PlayerClickListener implements View.OnClickListener {
    public final UnlockPinActivity controller;

    public PlayerClickListener(UnlockPinActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View it) {
        this.controller.onCancelClicked();
    }

    public static final double sumValues(ElementIterable sumValues, KeyExtractor selector) {
        short firstKey = (short) (KeyBias.value() ^ 0xfffff27d);
        ObjectOps.requireNonNull(sumValues, ShiftDecoder.decode("", firstKey, (short) (KeyBias.value() ^ -9570)));
        // Builds the null-check message from an encoded literal.
        short offset = (short) (KeyShift.value() ^ 0x847);
        short key = (short) (KeyShift.value() ^ 0x7a83);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (offset + count) - key);
            count++;
        }
        ObjectOps.requireNonNull(selector, new String(codes, 0, count));
        // Each key from the selector is cast to Number and widened to double. An empty iterable
        // returns 0.0, and a key that isn't a Number throws ClassCastException.
        double $this$sumByDouble = 0.0d;
        // The method reference turns the ElementIterable's iterator method into an Iterable, so
        // the for-each loop can run over it.
        for (Object element : (Iterable<Object>) sumValues::iterator) {
            $this$sumByDouble += ((Number) selector.extractKey(element)).doubleValue();
        }
        return $this$sumByDouble;
    }

    public static final Observable5 createTrackRequest(Publisher $this$concatMapMaybe1, int prefetch) {
        ParameterChecks.checkNotNull($this$concatMapMaybe1, SimpleDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffdf49)));
        return Writer2.wrap(new FlatMapOperator2($this$concatMapMaybe1, ClassFactoryC.create(), prefetch, false));
    }
}
