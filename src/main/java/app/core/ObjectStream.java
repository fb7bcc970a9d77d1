package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Zips the results of an iterable of single-value sources into one value through the function. */
public final class ObjectStream<T> extends BaseCallable<T> {
    public final Iterable<?> sources;
    public final Function<? super Object[], ? extends T> zipper;

    public ObjectStream(Iterable<?> sources, Function<? super Object[], ? extends T> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void execute(ResultObserver4<? super T> observer) {
        List<BaseCallable<Object>> list = new ArrayList<>();
        for (Object source : sources) {
            list.add((BaseCallable<Object>) source);
        }
        int count = list.size();
        if (count == 0) {
            observer.onError(new NoSuchElementException());
            return;
        }
        Object[] values = new Object[count];
        AtomicInteger remaining = new AtomicInteger(count);
        AtomicBoolean terminated = new AtomicBoolean();
        for (int i = 0; i < count; i++) {
            final int index = i;
            list.get(i).execute(new ResultObserver4<Object>() {
                @Override
                public void onSubscribe(Drainable disposable) {
                }

                @Override
                public void onSuccess(Object value) {
                    values[index] = value;
                    if (remaining.decrementAndGet() == 0 && terminated.compareAndSet(false, true)) {
                        T result;
                        try {
                            result = (T) zipper.apply(values);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onSuccess(result);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (terminated.compareAndSet(false, true)) {
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    onError(new NoSuchElementException());
                }
            });
        }
    }
}
