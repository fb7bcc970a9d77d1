/*
 * Passes a received value into the target subscriber through DisposableHelper.set, and also offers
 * a static long minimum. Both paths run through id-keyed dispatch methods that switch on the id
 * modulo a value mixed from MathUtils2.getRandomInt().
 */
package app.core;

public class DelegatingHandler implements Handler6 {
    public final CallableSubscriber callable;
    public final ForwardingSubscriber3 target;

    public DelegatingHandler(CallableSubscriber callable, ForwardingSubscriber3 target) {
        super();
        this.callable = callable;
        this.target = target;
    }

    public static final long min(long a, long b) {
        return (Long) DelegatingHandler.dispatchMin(646214, a, b);
    }

    /**
     * Unboxes both Long arguments and calls Math.min. min casts the result to Long, so the null
     * default would fail when it is unboxed there.
     */
    public static Object dispatchMin(int methodId, Object... args) {
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 2: {
                return Math.min(((Long) args[0]).longValue(), ((Long) args[1]).longValue());
            }
            default: {
                return null;
            }
        }
    }

    private Object registerTarget(int methodId, Object... args) {
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 6163: {
                // args[0] must be a Drainable or a ClassCastException is thrown. The callable
                // field is not read on this path.
                Drainable value = (Drainable) args[0];
                DisposableHelper.set(this.target, value);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void handle(Object value) throws Exception {
        this.registerTarget(296299, value);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.registerTarget(methodId, args);
    }
}
