package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickBinder2 implements View.OnClickListener {
    public final CustomKeyboardView callback;
    public final boolean flag;
    public final boolean visible;

    public ClickBinder2(CustomKeyboardView callback, boolean visible, boolean flag) {
        this.callback = callback;
        this.visible = visible;
        this.flag = flag;
    }

    public static final List runningFoldIndexed(short[] values, Object initial, IndexedOperation operation) {
        return (List) dispatchStatic(461582, values, initial, operation);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) == 3236) {
            this.callback.showKeyboardFor((View) objArr[0], this.visible, this.flag);
            return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] values = (short[]) objArr[0];
                Object accumulator = objArr[1];
                IndexedOperation operation = (IndexedOperation) objArr[2];
                // Decode the parameter names passed to the null checks.
                short valuesKey = (short) (SeedSupplier.next() ^ 0xfffff8e0);
                short valuesStep = (short) (SeedSupplier.next() ^ ~0x4415);
                int[] valuesName = new int["".length()];
                StringCharReader valuesReader = new StringCharReader("");
                int valuesLength = 0;
                while (valuesReader.hasNext()) {
                    int ch = valuesReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    valuesName[valuesLength] = codec.fromCode(codec.codeOf(ch) - (valuesKey ^ (valuesLength * valuesStep)));
                    valuesLength++;
                }
                NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));
                short operationOffset = (short) (RandomSource.nextInt2() ^ 0xffffc6d3);
                short operationBase = (short) (RandomSource.nextInt2() ^ ~0x59b0);
                int[] operationName = new int["".length()];
                StringCharReader operationReader = new StringCharReader("");
                int operationLength = 0;
                while (operationReader.hasNext()) {
                    int ch = operationReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    operationName[operationLength] = codec.fromCode(codec.codeOf(ch) - (operationOffset + operationLength) + operationBase);
                    operationLength++;
                }
                NullChecks.checkParameter(operation, new String(operationName, 0, operationLength));
                if (ShortArrays.isEmpty(values)) {
                    return ListFactory.of(accumulator);
                }
                ArrayList list = new ArrayList<>(values.length + 1);
                list.add(accumulator);
                for (int index = 0; index < values.length; index++) {
                    accumulator = operation.call(index, accumulator, UShortValue.box(UShortValue.create(values[index])));
                    list.add(accumulator);
                }
                return list;
            }
            case 3: {
                CharSequence sequence = (CharSequence) objArr[0];
                SingleArgFunction predicate = (SingleArgFunction) objArr[1];
                // Decode the parameter names passed to the null checks.
                short sequenceKey = (short) (SeedSupplier.next() ^ ~0x2622);
                int[] sequenceName = new int["".length()];
                StringCharReader sequenceReader = new StringCharReader("");
                int sequenceLength = 0;
                while (sequenceReader.hasNext()) {
                    int ch = sequenceReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    sequenceName[sequenceLength] = codec.fromCode(sequenceKey + sequenceKey + sequenceLength + codec.codeOf(ch));
                    sequenceLength++;
                }
                NullChecks.checkParameter(sequence, new String(sequenceName, 0, sequenceLength));
                short predicateKey = (short) (RandomSource.nextInt2() ^ ~0x1348);
                short predicateStep = (short) (RandomSource.nextInt2() ^ 0xffffc0f6);
                int[] predicateName = new int["".length()];
                StringCharReader predicateReader = new StringCharReader("");
                int predicateLength = 0;
                while (predicateReader.hasNext()) {
                    int ch = predicateReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    predicateName[predicateLength] = codec.fromCode((predicateLength * predicateStep ^ predicateKey) + codec.codeOf(ch));
                    predicateLength++;
                }
                NullChecks.checkParameter(predicate, new String(predicateName, 0, predicateLength));
                int length = sequence.length();
                for (int index = 0; index < length; index++) {
                    if (!(Boolean) predicate.call(sequence.charAt(index))) {
                        return sequence.subSequence(index, sequence.length());
                    }
                }
                return "";
            }
            default:
                return null;
        }
    }

    public static final CharSequence dropWhile(CharSequence sequence, SingleArgFunction predicate) {
        return (CharSequence) dispatchStatic(520929, sequence, predicate);
    }

    @Override
    public void onClick(View view) {
        handleClick(260402, view);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
