package app.core;

import kotlin.SinceKotlin;

public class ReflectiveCallableAdapter extends ReflectiveCallableRef {
    @SinceKotlin(version = "1.4")

    public ReflectiveCallableAdapter(int arity, Class container, String name, String signature, int flags) {
        super(arity, CallableBase.NO_RECEIVER, container, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")

    public ReflectiveCallableAdapter(int arity, Object owner, Class container, String name, String signature, int flags) {
        super(arity, owner, container, name, signature, flags);
    }

    public ReflectiveCallableAdapter(int arity, CollectionSource owner, String name, String signature) {
        super(arity, CallableBase.NO_RECEIVER, ((TypedInvoker) owner).getImplementationClass(), name, signature, owner instanceof AnnotationInfo ? 0 : 1);
    }

    @Override
    public Object dispatch(int caseNumber, Object... args) {
        return super.dispatch(caseNumber, args);
    }
}
