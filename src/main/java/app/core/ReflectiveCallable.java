package app.core;

import kotlin.SinceKotlin;

public abstract class ReflectiveCallable extends BaseFunctionTemplate implements ValueSupplier3 {
    public ReflectiveCallable() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public ReflectiveCallable(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public Object dispatchCall(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ DispatchSeed.value());
        switch (reduced) {

            case 2:
                return ClassInfo.describe(this);
            case 5369:
                return ((ValueSupplier3) getDelegate()).getSnapshot();
            case 5481:
                return getSnapshot();
            case 6031:
                return ((ValueSupplier3) getDelegate()).peek();
            case 6038:
                return get();
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public ValueSnapshot getSnapshot() {
        return (ValueSnapshot) dispatchCall(315287, new Object[0]);
    }

    @Override
    public ClassRef getFuture() {
        return (ClassRef) dispatchCall(12075, new Object[0]);
    }

    @Override
    public NamedBase2 getNamed() {
        return (NamedBase2) dispatchCall(501146, new Object[0]);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @Override
    public Object peek() {
        return dispatchCall(526957, new Object[0]);
    }

    @Override
    public Object get3() {
        return dispatchCall(144512, new Object[0]);
    }

    public Object dispatch(int code, Object... args){
        return dispatchCall(code, args);
    }

    // the reflected form of the reference is the reference itself (no full reflection here)
    @Override
    public NamedBase2 createReflected() {
        return this;
    }
}
