/*
 * A queue base that extends AtomicInteger, so every subclass carries an atomic int, and sends
 * offer and offerPair through one private switch. Each public method passes a fixed selector,
 * which is reduced modulo a value built from DispatchSeed and 0x7c9f1820. The case it lands on
 * decides the outcome. The two non-default cases throw UnsupportedOperationException with a
 * decoded message, and any other selector returns null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicQueue<T> extends AtomicInteger implements ConnectableSource<T> {
    private Object dispatchUnsupported(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 3112:
                {
                    Object item = objArr[0];
                    throw new UnsupportedOperationException(MessageDecoder.decode("",
                            (short) (StringSeed.getSeedIndex() ^ 0x7b9a)));
                }
            case 6039:
                {
                    Object first = objArr[0];
                    Object second = objArr[1];
                    int seed;
                    throw new UnsupportedOperationException(ErrorTextDecoder.decode("",
                            (short) (~-5774 & (seed = XorSeed.getSeedIndex()) | ~seed & ~0x168d)));
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean offer(T t) {
        // The Boolean cast unboxes the switch result, so a null from the default case surfaces
        // here as a NullPointerException, not as false.
        return (Boolean) dispatchUnsupported(504256, t);
    }

    public final boolean offerPair(T t, T t2) {
        return (Boolean) dispatchUnsupported(39009, t, t2);
    }

    // TaskQueue7's two-element offer
    @Override
    public boolean matches(T t, T t2) {
        // Delegates straight to offerPair, so matches gives the same result or exception as the
        // two-argument offer.
        return offerPair(t, t2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchUnsupported(i, objArr);
    }

    // the fusion request its subclasses override; no fusion unless they say so
    public int requestFusion(int mode) {
        return 0;
    }
}
