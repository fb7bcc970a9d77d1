/*
 * A Runnable that, when run, hands its UnicastProcessor to TimedBufferSubscriber3.offerBuffer.
 * Static helpers either build a ValueSupplier1 from a string and a map, or wrap a ValueSupplier2
 * in an OverrideIterable. Every path goes through a switch on an action id reduced modulo a value
 * from RandomSeeds.nextInt3(), returning null for ids with no matching case.
 */
package app.core;

import java.util.Map;

public class QueueDrainTask3 implements Runnable {
    public final TimedBufferSubscriber3 drainer;
    public final UnicastProcessor subject;

    public QueueDrainTask3(TimedBufferSubscriber3 drainer2, UnicastProcessor subject2) {
        this.drainer = drainer2;
        this.subject = subject2;
    }

    private Object dispatchRun(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                this.drainer.offerBuffer(this.subject);
                return null;
            default:
                return null;
        }
    }

    public static ValueSupplier1 createSupplier(String str, Map map) {
        return (ValueSupplier1) createIterable(329702, str, map);
    }

    public static final Iterable iterableOf(ValueSupplier2 supplier) {
        return (Iterable) createIterable(59349, supplier);
    }

    public static Object createIterable(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The string and map are passed on unchanged, with 0 as the first argument to
                // ValueSuppliers.create.
                return ValueSuppliers.create(0, (String) args[0], (Map) args[1]);
            case 3:
                ValueSupplier2 supplier = (ValueSupplier2) args[0];
                // The supplier goes to MessageTask.checkNotNull before wrapping, and each call
                // builds a new OverrideIterable around it.
                MessageTask.checkNotNull(supplier, UserCheckboxListener.createFromText("", (short) (CreateRandomId17.parseId() ^ -26034)));
                return new OverrideIterable(supplier);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(459071, new Object[0]);
    }

    public Object dispatch(int actionId, Object... args) {
        return dispatchRun(actionId, args);
    }
}
