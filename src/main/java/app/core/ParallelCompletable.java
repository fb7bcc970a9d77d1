package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelCompletable extends Observable7 {

    public final SubscriptionListener[] sources;

    public ParallelCompletable(SubscriptionListener[] sources) {
        this.sources = sources;
    }

    public static final ResultData toResultData(SourceData source) {
        return DataConverters.convert(source, (DefaultConverter) DefaultConverter.INSTANCE);
    }

    public static final int sumBy(double[] values, UnaryFunction selector) {
        int sum = 0;
        for (double value : values) {
            sum += ((Number) selector.invoke(value)).intValue();
        }
        return sum;
    }

    @Override
    public void subscribe(final ResultCallback9 observer) {
        CompositeDisposable2 set = new CompositeDisposable2();
        // one extra count is held until all sources have been subscribed
        AtomicInteger wip = new AtomicInteger(sources.length + 1);
        ErrorHolder error = new ErrorHolder();

        observer.onSubscribe(set);

        for (SubscriptionListener c : sources) {
            if (set.isCancelled2()) {
                return;
            }

            if (c == null) {
                int key = ExceptionController.nextInt();
                String message = CipherHelper.decryptString("", (short) (key ^ 0xffff9ce1));
                ExceptionUtils.addError(error, new NullPointerException(message));
                wip.decrementAndGet();
                continue;
            }

            c.onSubscribe(new CompletionObserver(observer, set, error, wip));
        }

        if (wip.decrementAndGet() == 0) {
            Throwable ex = ExceptionUtils.collectErrors(error);
            if (ex == null) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }

}
