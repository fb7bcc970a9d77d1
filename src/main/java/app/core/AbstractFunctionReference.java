/*
 * Base for a callable reference over two receivers. Each public accessor packs its arguments into
 * an array and hands a fixed code to dispatch, which reduces the code modulo a divisor computed
 * from RandomSeeds at call time and picks a branch. Some branches answer from this object: class
 * info, descriptor, setter and combine. Others forward to the result of getReflected, cast to
 * Invokable. Subclasses supply the two-receiver invoke, which combine calls directly.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class AbstractFunctionReference extends BaseCollection implements Invokable {
    public AbstractFunctionReference() {
    }

    /**
     * Passes CallableBase.NO_RECEIVER as the first superclass argument, then the owner, name,
     * signature and flags unchanged.
     */
    @SinceKotlin(version = "1.4")
    public AbstractFunctionReference(Class ownerClass, String name, String signature, int flags) {
        super(CallableBase.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both arguments travel in a fresh two-element array, so any case reached from here can
        // read args[0] and args[1].
        return this.dispatch(400932, new Object[]{first, second});
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    public Object dispatch(int id, Object... args) {
        Object receiver;
        // Java's remainder takes the sign of the dividend. A negative id therefore yields zero or
        // a negative code, which matches no case and falls to the default branch.
        int code = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 2: {
                receiver = ClassInfo.of(this);
                return receiver;
            }
            case 5292: {
                receiver = this.combine(args[0], args[1]);
                return receiver;
            }
            case 5481: {
                receiver = this.getDescriptor();
                return receiver;
            }
            case 5807: {
                // These forwarding cases cast getReflected's result to Invokable, so an object of
                // another type raises ClassCastException here.
                receiver = ((Invokable) this.getReflected()).getDescriptor();
                return receiver;
            }
            case 5808: {
                receiver = this.getSetter();
                return receiver;
            }
            case 6115: {
                // Needs at least two elements in args, like case 5292; a shorter array raises
                // ArrayIndexOutOfBoundsException.
                receiver = ((Invokable) this.getReflected()).invokeWith(args[0], args[1]);
                return receiver;
            }
            case 6229: {
                receiver = ((Invokable) this.getReflected()).getSetter();
                return receiver;
            }
            default: {
                // The superclass receives the reduced code, not the original id.
                receiver = super.invoke(code, args);
                return receiver;
            }
        }
    }

    @Override
    public ClassRef getFuture() {
        return (ClassRef) this.dispatch(97797, new Object[0]);
    }

    @Override
    public BiMapper getDescriptor() {
        return (BiMapper) this.dispatch(612455, new Object[0]);
    }

    @Override
    public ClassRef2 getSource() {
        return (ClassRef2) this.dispatch(553110, new Object[0]);
    }

    @Override
    public NamedBase2 getNamedBase() {
        return (NamedBase2) this.dispatch(303326, new Object[0]);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Overriding the int-coded invoke sends callers of the superclass entry point through this
        // class's dispatch first.
        return this.dispatch(id, args);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object invokeWith(Object first, Object second) {
        return this.dispatch(283063, new Object[]{first, second});
    }

    @Override
    public Accumulator getSetter() {
        return (Accumulator) this.dispatch(39199, new Object[0]);
    }

    // the property's value for the two receivers, as the subclasses read it
    public abstract Object invoke(Object receiver1, Object receiver2);

    /**
     * Gives dispatch a concrete route to the abstract two-receiver invoke and adds no logic of its
     * own.
     */
    public Object combine(Object receiver1, Object receiver2) {
        return invoke(receiver1, receiver2);
    }
}
