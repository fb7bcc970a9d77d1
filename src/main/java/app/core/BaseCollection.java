package app.core;

import kotlin.SinceKotlin;

public abstract class BaseCollection extends BaseFunctionTemplate implements ValueProvider {

    public BaseCollection() {
    }

    @SinceKotlin(version = "1.1")
    public BaseCollection(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public BaseCollection(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public Object dispatch(int id, Object... args) {
        return super.dispatch(id, args);
    }
}
