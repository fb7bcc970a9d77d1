package app.core;

import kotlin.SinceKotlin;

public class ReflectedGetter extends ReflectiveCallable {

    @SinceKotlin(version = "1.4")
    public ReflectedGetter(final Class owner, final String name, final String signature, final int flags) {
        super(CallableBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ReflectedGetter(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public ReflectedGetter(final CollectionSource owner, final String name, final String signature) {
        super(CallableBase.NO_RECEIVER, ((TypedInvoker) owner).getImplementationClass(), name, signature, owner instanceof AnnotationInfo ? 0 : 1);
    }

    private Object dispatchGetter(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (processId) {
            case 932:
                return this.getSnapshot().call();
        }
        return super.dispatch(processId, args);
    }

    @Override
    public Object get() {
        return dispatchGetter(238316);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchGetter(key, args);
    }

}
