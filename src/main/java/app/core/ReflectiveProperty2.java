/*
 * Provides a property reference over BaseCollection whose accessors transformer, classRef,
 * classRef2, namedBase, apply, reference and lookup all call one id-keyed dispatcher. Some
 * branches answer from this object, others cast delegate() to MapView and forward to it. Unmatched
 * remainders go to the superclass dispatch. The constructors only pass their arguments on to
 * BaseCollection, and the no-argument get() always throws.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class ReflectiveProperty2 extends BaseCollection implements MapView {
    public ReflectiveProperty2() {
    }

    @SinceKotlin(version = "1.1")
    public ReflectiveProperty2(Object obj) {
        super(obj);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    private Object dispatchAccess(int id, Object... args) {
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2:
                return ClassInfo.infoOf(this);
            case 5467:
                // The cast throws ClassCastException when the delegate is not a MapView; the same
                // holds for the reference and lookup branches.
                return ((MapView) delegate()).transformer();
            case 5481:
                // Re-enters through the public transformer(), which dispatches again with its own
                // fixed id.
                return transformer();
            case 5808:
                return reference();
            case 6122:
                // Calls get with one argument, not the no-argument get below that always throws.
                return get(args[0]);
            case 6130:
                return ((MapView) delegate()).reference();
            case 6185:
                return ((MapView) delegate()).lookup(args[0]);
            default:
                // Passes the remainder, not the original id, to the superclass dispatcher.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Transformer6 transformer() {
        return (Transformer6) dispatchAccess(341761, new Object[0]);
    }

    @Override
    public ClassRef classRef() {
        return (ClassRef) dispatchAccess(18669, new Object[0]);
    }

    @Override
    public ClassRef2 classRef2() {
        return (ClassRef2) dispatchAccess(559704, new Object[0]);
    }

    @Override
    public NamedBase2 namedBase() {
        return (NamedBase2) dispatchAccess(92318, new Object[0]);
    }

    @Override
    public Object apply(Object obj) {
        return dispatchAccess(355604, obj);
    }

    @Override
    public ClassRef3 reference() {
        return (ClassRef3) dispatchAccess(606184, new Object[0]);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object lookup(Object obj) {
        return dispatchAccess(368855, obj);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchAccess(id, args);
    }

    // the reflected form of a property reference is the reference itself (no full reflection here)
    @Override
    public NamedBase2 createReflected() {
        return namedBase();
    }

    public NamedBase2 delegate() {
        return getDelegate();
    }

    // ValueProvider's value without a receiver: a property of one receiver reads only through get(receiver)
    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
