package app.core;

import java.util.List;

public final class CombinedSource<T, U> extends Observable5<T> {
    public final ObservableSource<? extends T> firstSource;
    public final ObservableSource<U> secondSource;

    public CombinedSource(ObservableSource<? extends T> firstSource, ObservableSource<U> secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                double[] values = (double[]) args[0];
                IntRange intRange = (IntRange) args[1];
                int seed = SeedGenerator.getSeed();
                short s = (short) ((seed | 27430) & (~seed | (~27430)));
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int max = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(max);
                    int encoded = codec.encodeStep(max);
                    int i3 = s;
                    int i4 = s;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    decoded[i2] = codec.decodeStep(encoded - ((i3 & i2) + (i3 | i2)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = sum;
                    }
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, i2));
                int nextInt2 = RandomSource.nextInt2();
                short s2 = (short) ((nextInt2 | (-25419)) & (~nextInt2 | (~(-25419))));
                int[] decoded2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader2.hasNext()) {
                    int max2 = stringCharReader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(max2);
                    int encoded2 = codec2.encodeStep(max2);
                    int i8 = s2;
                    int i9 = i7;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                    while (encoded2 != 0) {
                        int i11 = i8 ^ encoded2;
                        encoded2 = (i8 & encoded2) << 1;
                        i8 = i11;
                    }
                    decoded2[i7] = codec2.decodeStep(i8);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i7 ^ carry;
                        carry = (i7 & carry) << 1;
                        i7 = sum;
                    }
                }
                MessageTask.checkNotNull(intRange, new String(decoded2, 0, i7));
                if (intRange.isEmpty()) {
                    return EmptyList.value;
                }
                double[] sliceRange = CallableSubscriber.copyRange(values, Integer.valueOf(intRange.start), Integer.valueOf(intRange.end).intValue() + 1);
                int seedIndex = SeedState.getSeedIndex();
                short s3 = (short) (((~seedIndex) & 7358) | (seedIndex & (-7359)));
                int seedIndex2 = SeedState.getSeedIndex();
                short s4 = (short) (((~seedIndex2) & 22975) | (seedIndex2 & (-22976)));
                int[] decoded3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i13 = 0;
                while (stringCharReader3.hasNext()) {
                    int max3 = stringCharReader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(max3);
                    int encoded3 = codec3.encodeStep(max3);
                    int i14 = (s3 & i13) + (s3 | i13);
                    while (encoded3 != 0) {
                        int i15 = i14 ^ encoded3;
                        encoded3 = (i14 & encoded3) << 1;
                        i14 = i15;
                    }
                    decoded3[i13] = codec3.decodeStep(i14 - s4);
                    i13++;
                }
                MessageTask.checkNotNull(sliceRange, new String(decoded3, 0, i13));
                return new DoubleArrayList(sliceRange);
            case 266:
                ((Integer) args[0]).intValue();
                return 0;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 181:
                Subscriber2 observer = (Subscriber2) args[0];
                DisposableRef disposableRef = new DisposableRef();
                observer.onSubscribe(disposableRef);
                SafeObserver17 safeObserver17 = new SafeObserver17(this, disposableRef, observer);
                this.secondSource.subscribe(safeObserver17);
                return null;
            default:
                return super.invokeDispatch(index, args);
        }
    }

    public static int computeCode(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        return ((Integer) dispatchStatic(422282, Integer.valueOf(i), obj, obj2, obj3, obj4)).intValue();
    }

    public static final List sliceAsList(double[] values, IntRange intRange) {
        return (List) dispatchStatic(329965, values, intRange);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        dispatch(204595, observer);
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        return dispatch(i, args);
    }
}
