/*
 * Combines several sources into one observable of R by creating a CombineCoordinator that passes
 * their values through combiner. On subscription it takes the sources from the array or, when the
 * array is null, copies them out of the iterable. It then subscribes each source to the
 * coordinator subscriber at the same index. The subscription logic sits in a case of dispatch,
 * which subscribeActual and dispatch80 both route through.
 */
package app.core;

public final class SourcesCombiner<T, R> extends Observable4<R> {
    public final int bufferSize;
    public final ThrowingFunction3<? super Object[], ? extends R> combiner;
    public final boolean delayErrors;
    public final Source5<? extends T>[] sources;
    public final Iterable<? extends Source5<? extends T>> sourcesIterable;

    public Object dispatch(int code, Object... args) {
        // The case taken depends on this modulus, which mixes a constant with
        // RandomSeeds.nextInt3(); any key without a case here goes to Observable4's dispatch80.
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190:
                Observer3 observer = (Observer3) args[0];
                Source5[] sourceArray = this.sources;
                Source5[] collected;
                int count;
                // A non-null sources array wins; the iterable is read only when the array is null.
                if (sourceArray == null) {
                    // Copies the iterable into an array that grows as needed
                    collected = new Source5[8];
                    int index = 0;
                    for (Source5 source : this.sourcesIterable) {
                        if (index == collected.length) {
                            // Growth is by a quarter of the current size: a full array of 8
                            // becomes 10, then 12, then 15.
                            Source5[] grown = new Source5[((index >> 2) + index)];
                            System.arraycopy(collected, 0, grown, 0, index);
                            collected = grown;
                        }
                        int next = index + 1;
                        collected[index] = source;
                        index = next;
                    }
                    // Only the first count slots are filled, so count, not collected.length,
                    // bounds the loop that subscribes.
                    count = index;
                    sourceArray = collected;
                } else {
                    count = sourceArray.length;
                }
                // With no sources the observer is completed at once and no coordinator is built.
                if (count == 0) {
                    ErrorRouter.complete(observer);
                } else {
                    CombineCoordinator combineCoordinator = new CombineCoordinator(observer, this.combiner, count, this.bufferSize, this.delayErrors);
                    // onSubscribe runs before any source is subscribed, so the observer already
                    // holds the coordinator and can cancel while sources are still being attached.
                    observer.onSubscribe(combineCoordinator);
                    CombineSubscriber[] combineSubscribers = combineCoordinator.subscribers;
                    int position = 0;
                    // Attaching stops early once the coordinator is done or cancelled, or, when
                    // errors are not delayed, as soon as an error has been recorded.
                    while (position < count && !combineCoordinator.done && !combineCoordinator.cancelled && (combineCoordinator.delayErrors || combineCoordinator.errors.get() == null)) {
                        sourceArray[position].subscribe(combineSubscribers[position]);
                        // Adds one to position with XOR and a shifted AND: for 3 the sum goes 2,
                        // then 0, then 4 as the carry moves up, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                }
                return null;
            default:
                return super.dispatch80(key, args);
        }
    }

    public SourcesCombiner(Source5<? extends T>[] sources, Iterable<? extends Source5<? extends T>> iterable, ThrowingFunction3<? super Object[], ? extends R> function, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourcesIterable = iterable;
        this.combiner = function;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        // Subscription goes through dispatch with a fixed code, so the branch reached is set by
        // the modulus computed there.
        dispatch(540898, observer);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatch(code, args);
    }
}
