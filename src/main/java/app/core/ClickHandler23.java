package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ClickHandler23 implements View.OnClickListener {
    public final KeyboardView presenter;

    public ClickHandler23(KeyboardView keyboardView) {
        this.presenter = keyboardView;
    }

    public static Object dispatchDistinct(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double[] dArr = (double[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short classSeed = (short) (SeedStore.classSeed() ^ 0xffffdea9);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    iArr[i2] = forCode.decodeStep(encodeStep - (sArr[i2 % sArr.length] ^ (classSeed + i2)));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Preconditions2.checkNotNull(dArr, new String(iArr, 0, i2));
                Preconditions2.checkNotNull(keyExtractor, LabelDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffe044)));
                // Keeps the first value for each distinct key, in input order.
                HashSet set = new HashSet<>();
                ArrayList arrayList = new ArrayList();
                int length = dArr.length;
                int i4 = 0;
                while (true) {
                    if (i4 >= length) {
                        break;
                    }
                    double d = dArr[i4];
                    if (set.add(keyExtractor.extractKey(Double.valueOf(d)))) {
                        arrayList.add(Double.valueOf(d));
                    }
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                }
                return (List) arrayList;
            default:
                return null;
        }
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                CustomKeyboardView.handleKeyInput(this.presenter, 16, "");
                return null;
            default:
                return null;
        }
    }

    public static final List distinctValues(double[] dArr, KeyExtractor keyExtractor) {
        return (List) dispatchDistinct(441800, dArr, keyExtractor);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(557132, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
