package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An iterator view on top of a producer consumer single value manager.
 *
 * @param <T> the iterated type
 */

public final class QueueIterator<T> extends AtomicDisposable implements Iterator<T> {

    public final Semaphore available = new Semaphore(0);

    private Object dispatchIterator(int id, Object... binderValues) {

        int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
        case 3986: {
            short shift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffadc3);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextCodePoint();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                codes[i] = mapper.fromCode(shift + i + code);
                i++;
            }
            throw new UnsupportedOperationException(new String(codes, 0, i));
        }

        case 2672: {
            switch (0) {
            default:
                if (this.current != null && this.current.isPresent())
                    throw ExceptionUtils.wrapRuntime(this.current.getError());

                if (this.current == null) {
                    try {
                        this.available.acquire();
                    } catch (InterruptedException ex) {
                        this.drain();
                        this.current = Result2.failure(ex);
                        throw ExceptionUtils.wrapRuntime(ex);
                    }

                    Result2<T> concrete = this.pending.getAndSet(null);
                    this.current = concrete;
                    if (concrete.isPresent()) {
                        throw ExceptionUtils.wrapRuntime(concrete.getError());
                    }
                }

            }

            return this.current.hasValue();
        }

        case 3086: {
            switch (0) {
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                T value = this.current.getValue();
                this.current = null;

                return value;

            }
        }

        case 5421: {
            Result2<T> concrete = (Result2<T>) binderValues[0];
            if (this.pending.getAndSet(concrete) == null) {
                this.available.release();
            }

            break;
        }

        case 5307: {
            break;
        }

        case 5281: {
            Throwable ex = (Throwable) binderValues[0];
            ErrorReporter.report(ex);
            break;
        }

        default:
            return super.dispatch80(key, binderValues);
        }

        return null;
    }

    public static Object dispatchStaticIterator(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4: {
            Iterable<?> it = (Iterable<?>) binderValues[0];
            KeyExtractor keyMapper = (KeyExtractor) binderValues[1];

            short shift = (short) (RandomSource.nextInt2() ^ 0xffffc763);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextCodePoint();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                codes[i] = mapper.fromCode(code - (shift + i));
                i++;
            }
            ParameterChecks.checkNotNull(it, new String(codes, 0, i));

            short shift2 = (short) (RandomSource.nextInt2() ^ 0xffff8ccd);
            int[] codes2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int j = 0;
            while (reader2.hasNext()) {
                int ch = reader2.nextCodePoint();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                codes2[j] = mapper.fromCode(code - (shift2 + shift2 + j));
                j++;
            }
            ParameterChecks.checkNotNull(keyMapper, new String(codes2, 0, j));

            // returns the first non-null key produced by the extractor
            for (Object value : it) {
                Object mapped = keyMapper.extractKey(value);
                if (mapped != null) {
                    return mapped;
                }
            }
            return null;
        }

        case 3: {
            long[] array = (long[]) binderValues[0];
            int seed = SeedStore.classSeed();
            ParameterChecks.checkNotNull(array, ToggleState.decodeString("", (short) (~-24293 & seed | ~seed & ~0x5ee4)));

            return LongBoxer.box(array[3]);
        }
        }

        return null;
    }

    public QueueIterator() {
        super();
        this.pending = new AtomicReference<Result2<T>>();
    }

    @Override
    public void onError3(Throwable ex) {
        this.dispatchIterator(651493, ex);
    }

    @Override
    public void onComplete() {
        this.dispatchIterator(183345);
    }

    @Override
    public void onNext(Object x) {
        this.dispatchIterator(91143, x);
    }

    @Override
    public boolean hasNext() {
        return (boolean) this.dispatchIterator(385124);
    }

    @Override
    public T next() {
        return (T) this.dispatchIterator(392132);
    }

    @Override
    public void remove() {
        this.dispatchIterator(234776);
    }

    @Override
    public Object dispatch80(int id, Object... binderValues) {
        return dispatchIterator(id, binderValues);
    }

    public static final long hashLongs(long[] values) {
        return (long) dispatchStaticIterator(309921, new Object[]{values});
    }

    public static final Object firstMapped(Iterable iterable, KeyExtractor extractor) {
        return (Object) dispatchStaticIterator(290140, iterable, extractor);
    }

    public Result2<T> current;

    public final AtomicReference<Result2<T>> pending;
}
