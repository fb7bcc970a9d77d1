/*
 * Click handler for a reenrollment confirmation screen that shows a warning dialog, plus a generic
 * search helper. onClick builds a dialog tag from embedded text, then passes it to
 * CustomDialog.showDialog along with the activity twice, the warning title, the
 * rejected-reenrollment message and an accept label. findLast walks an iterable and returns the
 * last element the predicate accepts, or null when none does.
 */
package app.core;

import android.view.View;

import es.velriria.caixabanksign.R;

public class ReenrollWarningListener implements View.OnClickListener {

    public static long integritySeed = 251330541679988317L, integritySalt = -8360547806504310570L;
    public final ConfirmReenrollmentActivity context;

    public static final <T> T findLast(Iterable<T> iterable, KeyExtractor<T, Boolean> predicate) {
        MessageTask.checkNotNull(iterable, SingleKeyDecoder.decode("", (short) ~(ShiftSeed.value() ^ 0x48b2)));
        short key = (short) (BaseSeed.value() ^ 0x63ad);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            codes[index] = mapper.toCodePoint((tableKey ^ (key + key + index)) + value);
            index++;
        }
        MessageTask.checkNotNull(predicate, new String(codes, 0, index));
        // Starting at null means an empty iterable, or one with no match, returns null; a matching
        // null element cannot be told apart from no match.
        T last = null;
        for (T element : iterable) {
            // Every element is tested with no early exit, because a later match must replace an
            // earlier one: for 1, 2, 3 with an is-odd predicate, last becomes 1 and then 3. A null
            // Boolean from the predicate throws when unboxed.
            if (predicate.extractKey(element)) {
                last = element;
            }
        }
        return last;
    }

    public ReenrollWarningListener(ConfirmReenrollmentActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // decode the embedded dialog tag
        short key = (short) ~(MaskSeed.value() ^ 0x4fe1);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + index));
            index++;
        }
        CustomDialog.showDialog(new String(codes, 0, index), context, context, context.getString(R.string.warning), context.getString(R.string.reenrollment_confirm_rejected_info), "", context.getString(R.string.accept), false);
    }
}
