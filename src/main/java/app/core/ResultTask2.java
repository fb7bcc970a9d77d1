/*
 * onNext goes through dispatchResult. A cancelled task ignores the value, and a null value is
 * passed to onError as a NullPointerException. Otherwise the value goes to downstream.onNext2 when
 * get() is non-zero, and to the subclass's onEmptyResult when it is zero. Ids this class does not
 * handle pass, already reduced, to the superclass's dispatch80.
 */
package app.core;

public abstract class ResultTask2<T> extends BaseSubscription<T> {

    public ResultTask2(Observer3<? super T> actual) {
        super(actual);
    }

    private Object dispatchResult(int id, Object... args) {
        int reduced = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5421:
                T value = (T) args[0];
                if (!isCancelled()) {
                    if (value == null) {
                        onError(new NullPointerException(LookupHelper.convertChars("", (short) (SeedStore.classSeed() ^ 0xffffcc4f), (short) (SeedStore.classSeed() ^ 0xffffac71))));
                    } else {
                        long r = get();
                        if (r != 0L) {
                            downstream.onNext2(value);
                            SafeObserver16.addCapped(this, 1L);
                        } else {
                            onEmptyResult();
                        }
                    }
                }
                return null;
        }
        return super.dispatch80(reduced, args);
    }

    @Override
    public final void onNext(T value) {
        dispatchResult(493377, value);
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchResult(id, args);
    }

    public abstract void onEmptyResult();
}
