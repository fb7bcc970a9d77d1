/*
 * A click listener that hands its stored text to an optional StringCallback and then dismisses its
 * dialog. It also holds two static helpers routed through dispatchStatic, whose selector is
 * reduced modulo a value from KeyProvider2.nextInt3(). wrap null-checks a FieldMap and returns
 * ExecutorPurgeTask.itemAt for the given index with an IndexPredicate. zipArray picks an operator
 * by how many Flowable2 sources it receives.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public class DialogClickListener implements View.OnClickListener {

    public final StringCallback owner;
    public final String text;
    public final Dialog dialog;
    public static long serialVersionUID = -6022804456014692607L;

    public static final Object wrap(FieldMap fieldMap, int n) {
        return (Object)DialogClickListener.dispatchStatic(487958, fieldMap, n);
    }

    static public Object dispatchStatic(int n, Object... objectArray) {
        short s;
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                FieldMap fieldMap = (FieldMap)objectArray[0];
                int n2 = (Integer)objectArray[1];
                s = (short)(SeedStore.classSeed() ^ 0xFFFFBD2B);
                int n3 = SeedStore.classSeed();
                Preconditions2.checkNotNull(fieldMap,
                        ClassNameDecoder.decrypt("", s, (short)(~-17411 & n3 | ~n3 & ~0x4402)));
                // The same index n2 is passed both directly and inside the IndexPredicate.
                return ExecutorPurgeTask.itemAt(fieldMap, n2, (KeyExtractor)new IndexPredicate(n2));
            }
            case 3: {
                Flowable2[] flowable2Array = (Flowable2[])objectArray[0];
                int n4 = KeyProvider2.nextInt3();
                NullChecks.requireNonNull(flowable2Array,
                        StringDecoderC.decryptString("", (short)(~7866 & n4 | ~n4 & 0x1EBA),
                        (short)(KeyProvider2.nextInt3() ^ 0x1D48)));
                // Zero sources give Operators.empty(), one source is wrapped in a SubjectHolder,
                // and two or more go to an AmbObservable2; only the array itself is null-checked,
                // not its elements.
                return flowable2Array.length == 0 ? Operators.empty() : (flowable2Array.length == 1 ? CharFilter.wrapValue(new SubjectHolder<>(flowable2Array[0])) : CharFilter.wrapValue(new AmbObservable2<>(flowable2Array)));
            }
        }
        return null;
    }

    public static Operators zipArray(Flowable2 ... flowable2Array) {
        // The array is wrapped in an Object[] so that varargs passes it as one argument instead of
        // spreading its elements.
        return (Operators)DialogClickListener.dispatchStatic(197823, new Object[]{flowable2Array});
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 3236: {
                View view = (View)objectArray[0];
                StringCallback stringCallback = this.owner;
                // A null owner is allowed, and the dialog is dismissed after the callback returns;
                // if the callback throws, dismiss is skipped.
                if (stringCallback != null) {
                    stringCallback.onSuccess2(this.text);
                }
                this.dialog.dismiss();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.dispatchInternal(102146, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }

    public DialogClickListener(StringCallback stringCallback, String string, Dialog dialog) {
        this.owner = stringCallback;
        this.text = string;
        this.dialog = dialog;
    }
}
