/*
 * An operator that subscribes to its upstream Publisher through a TimeoutSubscriber built with the
 * stored timeout, the unit and a fresh worker from the scheduler. subscribeActual sends the
 * downstream subscriber to subscribeTimeout, which wraps it in an ObservableSource before
 * subscribing upstream. Unmatched codes go on to the superclass dispatcher. The static toSet
 * helper, which has nothing to do with timing, null-checks its two arguments, builds a set from a
 * char array and adds the items of an iterable to it.
 */
package app.core;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TimeoutSource<T> extends AbstractOperator<T, T> {
    public final AbstractScheduler2 scheduler;
    public final TimeUnit unit;
    public final long timeout;

    public TimeoutSource(Publisher<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Returns the set made by ActivityStarterBuilder7.toCharSet after passing it and items to
     * ActivityStarterBuilder8.addAllItems, so the same set object is both filled and returned.
     */
    public static final Set toSet(char[] letters, Iterable items) {
        return (Set) dispatchStatic(442063, letters, items);
    }

    public static Object dispatchStatic(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                char[] letters = (char[]) __args[0];
                Iterable items = (Iterable) __args[1];
                int seed = RandomSeeds.nextInt3();
                short key = (short) ((seed | 0x566d) & (~seed | ~22125));
                int seed2 = RandomSeeds.nextInt3();
                short step = (short) (~9147 & seed2 | ~seed2 & 0x23bb);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the message for the null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int scaled = index * step;
                    // ~a & b | ~b & a is a XOR b, so each code is raised by (index * step) XOR
                    // key.
                    chars[index] = codec.decodeStep(code + (~scaled & key | ~key & scaled));
                    int carry = 1;
                    // A carry loop that adds 1 to index without the + operator; from index 3 the
                    // carry ripples through the low bits to give 4.
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(letters, new String(chars, 0, index));
                int seed3 = IntSource.next();
                short key2 = (short) ((seed3 | 0xffffcd20) & (~seed3 | ~-13024));
                int seed4 = IntSource.next();
                short key3 = (short) (~-25234 & seed4 | ~seed4 & ~0x6291);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(ch2);
                    // Each code is lowered by key2 + index2 and then by key3.
                    chars2[index2] = codec2.decodeStep(codec2.encodeStep(ch2) - (key2 + index2) - key3);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(items, new String(chars2, 0, index2));
                Set set;
                Set result = set = ActivityStarterBuilder7.toCharSet(letters);
                ActivityStarterBuilder8.addAllItems((Collection) set, items);
                return result;
            }
        }
        return null;
    }

    private Object subscribeTimeout(int __dispatch, Object... __args) {
        int __case = __dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (__case) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) __args[0];
                ObservableSource wrapped = new ObservableSource(subscriber);
                // createWorker is called once per subscription, so each subscriber gets its own
                // worker.
                source.subscribe(new TimeoutSubscriber(wrapped, timeout, unit, scheduler.createWorker()));
                return null;
            }
            default:
                // Passes the already reduced case value, not the original dispatch code, to the
                // superclass.
                return super.dispatch(__case, __args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        subscribeTimeout(389227, subscriber);
    }

    @Override
    public Object dispatch(int __dispatch, Object... __args) {
        return subscribeTimeout(__dispatch, __args);
    }
}
