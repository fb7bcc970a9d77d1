/*
 * Operator that keeps a timeout, unit, scheduler, size and delayError flag, and on each
 * subscription subscribes the source with a TimedDelaySubscriber built from those settings around
 * the downstream subscriber. Unmatched operation codes are reduced modulo a
 * RandomSeeds.nextInt3()-derived value and passed to the superclass dispatch. A static helper
 * returns the largest of three shorts.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final
class TimedBufferOperator<T> extends AbstractOperator<T, T> {
    public final long            timeout;
	public final TimeUnit        unit;
	public final AbstractScheduler2       scheduler;
	public final int             bufferSize;
	public final boolean         delayError;

    /**
     * The maxSize argument is stored as bufferSize.
     */
    public TimedBufferOperator(Publisher<T> source,  long timeout, TimeUnit unit, AbstractScheduler2 scheduler, int maxSize, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = maxSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> child) {

        dispatch(593641, child);

    }

    @Override
    public Object dispatch(int op, Object... args) {
        int i3 = op % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i3) {
            case 181:
                Subscriber2 subscriber = (Subscriber2) args[0];
                // Each downstream subscriber gets its own TimedDelaySubscriber carrying the same
                // stored settings.
                this.source.subscribe(new TimedDelaySubscriber(subscriber, this.timeout, this.unit, this.scheduler, this.bufferSize, this.delayError));
                return null;

            default:
                break;
        }
        return super.dispatch(i3, args);
    }

    /**
     * Returns the largest of the three values, for example (3, -7, 5) gives 5; narrowing back to
     * short loses nothing because every input is a short.
     */
    public static final short maxOf(short a, short b, short c) {

        return (short) dispatch33(145333, a, b, c);

    }

    public static Object dispatch33(int op, Object... args) {
        int i3 = op % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i3) {
            case 265:
                return (short) Math.max(((Short) args[0]).shortValue(), Math.max(((Short) args[1]).shortValue(), ((Short) args[2]).shortValue()));

        }


        return null;
    }
}
