/*
 * Two-argument callable built on AbstractInvokable. invoke forwards both arguments through a
 * selector dispatcher to the call method of the object getParams returns. Other remainders go to
 * the superclass dispatch.
 */
package app.core;

import kotlin.SinceKotlin;

public class ReflectiveFunction extends AbstractInvokable {
    @SinceKotlin(version = "1.4")
    public ReflectiveFunction(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }

    public ReflectiveFunction(CollectionSource owner, String name, String signature) {
        // Arity is 0 when owner is an AnnotationInfo and 1 otherwise; owner must also be a
        // TypedInvoker, or the cast throws ClassCastException.
        super(((TypedInvoker) owner).getImplementationClass(), name, signature, !(owner instanceof AnnotationInfo) ? 1 : 0);
    }

    private Object dispatch291(int selector, Object... values) {
        int key = selector % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 5538: {
                Object p1 = values[0];
                Object p2 = values[1];
                return this.getParams().call(p1, p2);
            }
            default:
                return super.dispatch(key, values);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return (Object) dispatch291(566028, p1, p2);
    }

    public Object dispatch(int selector, Object... values) {
        return dispatch291(selector, values);
    }
}
