/*
 * Acts as a source that has already failed. An observer subscribing through subscribeActual first
 * gets CompletedFutures.COMPLETE in onSubscribe, then the stored cause in onError, and no values.
 * Two static helpers are routed the same way: one maps each int of an array through a KeyExtractor
 * into a collection the caller supplies. The other checks two comparators for null and pairs them
 * in a ComparatorPair. Each helper checks its arguments with MessageTask.checkNotNull first, using
 * messages built char by char at run time.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public final class FailedResult<T> extends AbstractCollector<T> {
    /**
     * Set once by the constructor without a null check, and passed unchanged to each subscriber.
     */
    public final Throwable cause;

    public FailedResult(Throwable error) {
        this.cause = error;
    }

    // Selects the instance operation from the call code.
    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 57: {
                ResultObserver4 observer = (ResultObserver4) args[0];
                // onSubscribe comes before onError, so the observer gets its subscription signal
                // before the terminal one, and no onNext is sent.
                observer.onSubscribe(CompletedFutures.COMPLETE);
                observer.onError(this.cause);
                return null;
            }
            default: {
                // Other remainders go to AbstractCollector's dispatcher.
                return super.dispatch(selector, args);
            }
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        this.dispatchLocal(435261, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchLocal(code, args);
    }

    // Selects the static operation from the call code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 75: {
                int[] values = (int[]) args[0];
                Collection target = (Collection) args[1];
                // The caller's collection is filled in place and returned.
                result = target;
                KeyExtractor extractor = (KeyExtractor) args[2];
                short key1 = (short) (SeedSource.nextInt2() ^ 0xffffc5d6);
                int seed1 = SeedSource.nextInt2();
                short key2 = (short) (~-7733 & seed1 | ~seed1 & ~0x1e34);
                int[] decoded1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int next = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int value = codec.encodeStep(next);
                    // shifted is key1 plus the position, since (a & b) + (a | b) equals a + b.
                    int shifted = (key1 & length1) + (key1 | length1);
                    int sum = (shifted & value) + (shifted | value);
                    int carry = key2;
                    // Adds key2 by carry propagation, so each code becomes its value plus key1,
                    // key2 and its position.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded1[length1] = codec.decodeStep(sum);
                    length1++;
                }
                // The first message guards the values array, the second guards the target, and the
                // third guards the extractor.
                MessageTask.checkNotNull(values, new String(decoded1, 0, length1));
                int seed2 = MersenneTwisterRandom.randomInt();
                short key3 = (short) (~-4157 & seed2 | ~seed2 & ~0x103c);
                int seed3 = MersenneTwisterRandom.randomInt();
                short key4 = (short) ((seed3 | 0xffffd3f9) & (~seed3 | ~-11271));
                int[] decoded2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int next = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    // Here each code is lowered by (position * key4) XOR key3.
                    decoded2[length2] = codec.decodeStep(codec.encodeStep(next) - (length2 * key4 ^ key3));
                    length2++;
                }
                MessageTask.checkNotNull(result, new String(decoded2, 0, length2));
                int seed4 = SeedState.getSeedIndex();
                short key5 = (short) (~28083 & seed4 | ~seed4 & 0x6db3);
                int seed5 = SeedState.getSeedIndex();
                short key6 = (short) ((seed5 | 0x6107) & (~seed5 | ~24839));
                int[] decoded3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int next = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int value = codec.encodeStep(next);
                    // sum is key5 plus the position, and the code is then lowered by sum and
                    // raised by key6.
                    int sum = key5;
                    int carry = length3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded3[length3] = codec.decodeStep(value - sum + key6);
                    int step = 1;
                    // Increments length3 by one through the same carry loop, which also moves the
                    // write position forward.
                    while (step != 0) {
                        int partial = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = partial;
                    }
                }
                MessageTask.checkNotNull(extractor, new String(decoded3, 0, length3));
                int size = values.length;
                // (index & 1) + (index | 1) is index + 1: index 4 gives 0 + 5 = 5, and index 5
                // gives 1 + 5 = 6.
                for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                    // Keys are added in array order, so an empty array leaves target unchanged.
                    // Whether a repeated key counts as a duplicate depends on the target
                    // collection.
                    target.add(extractor.extractKey(values[index]));
                }
                break;
            }
            case 77: {
                Comparator first = (Comparator) args[0];
                Comparator second = (Comparator) args[1];
                // The key comes from SeedState.getSeedIndex() XOR a constant, so this message
                // depends on that seed.
                short key = (short) (SeedState.getSeedIndex() ^ 0x9a9);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int value = codec.encodeStep(next);
                    // Here each code is raised by twice the key plus its position.
                    int sum = key + key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[length] = codec.decodeStep((sum & value) + (sum | value));
                    int step = 1;
                    while (step != 0) {
                        int partial = length ^ step;
                        step = (length & step) << 1;
                        length = partial;
                    }
                }
                MessageTask.checkNotNull(first, new String(decoded, 0, length));
                int seedA = Sequence.nextInt();
                int seedB = Sequence.nextInt();
                // The second comparator's message comes from ScheduledTaskPool.decodeSlice, with
                // two keys drawn from Sequence.nextInt().
                MessageTask.checkNotNull(second,
                        ScheduledTaskPool.decodeSlice("", (short) (~-9461 & seedA | ~seedA & ~0x24f4),
                        (short) ((seedB | 0xffff82da) & (~seedB | ~-32038))));
                // The pair keeps first and second in that order.
                result = (Comparator) new ComparatorPair<>(first, second);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Collection fillCollection(int[] values, Collection target, KeyExtractor extractor) {
        return (Collection) dispatchStatic(171519, values, target, extractor);
    }

    public static final Comparator composeComparators(Comparator first, Comparator second) {
        return (Comparator) dispatchStatic(402311, first, second);
    }
}
