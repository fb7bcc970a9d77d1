package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver5<T, R> implements Subscriber2<T> {

    public final Subject2<T> subject;
    public final AtomicReference<Drainable> upstream;

    public ResultObserver5(Subject2<T> subject, AtomicReference<Drainable> upstream) {
        this.subject = subject;
        this.upstream = upstream;
    }


    public static final Integer findLast(int[] digits, KeyExtractor extractor) {
        return (Integer) dispatch180(422018, digits, extractor);
    }
    public static Object dispatch180(int code, Object... args) {
        int __code = code % (2090801184 ^ IRandomProvider.nextInt3());
        switch (__code) {
            case 2:
                int[] digits = (int[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(digits, CipherUtils.decryptString("", (short) (Sequence.nextInt() ^ -2278)));
                int contractSeed = RandomSource.nextInt2();
                int keyOffset = contractSeed | -27800;
                MessageTask.checkNotNull(extractor, BooleanSingleWrapper.decryptString("", (short) (keyOffset & (~contractSeed | ~-27800))));

                // walks from the last element back to the first
                int thresholdValue = digits.length;
                int index1 = thresholdValue - 1;
                if (index1 >= 0) {
                    while (true) {
                        int previous = index1 - 1;
                        int e = digits[index1];
                        Boolean result = (Boolean) extractor.extractKey(e);
                        if (result) {
                            return e;
                        }
                        if (previous < 0) {
                            break;
                        }
                        index1 = previous;
                    }
                }
                return null;

            case 3:
                Object[] arr = (Object[]) args[0];
                int index = (int) args[1];
                MessageTask.checkNotNull(arr, TextDecoder.decodeString("", (short) (RandomSource.nextInt2() ^ -27952)));
                arr[index] = null;
                return null;

            default:
                return null;
        }
    }

    public static final void clearElement(Object[] array, int index) {
        dispatch180(32973, array, index);
    }


    @Override
    public void onSubscribe(Drainable d) {
        handle(539945, d);
    }


    @Override
    public void onNext(T t) {
        handle(58173, t);
    }

    @Override
    public void onError3(Throwable e) {
        handle(513019, e);
    }

    @Override
    public void onComplete() {
        handle(638331);
    }


    private Object handle(int code, Object... args) {
        switch (code % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 5421:
                Object thisOne = args[0];
                subject.onNext((T) thisOne);
                return null;
            case 5281:
                Throwable throwable = (Throwable) args[0];
                subject.onError(throwable);
                return null;
            case 5307:
                subject.onComplete();
                return null;
            case 5831:
                Drainable disposable = (Drainable) args[0];
                DisposableHelper.replaceDisposable(upstream, disposable);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
