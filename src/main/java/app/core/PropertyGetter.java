/*
 * Property reference whose get(obj) calls reflect().call(obj) and returns the result; codes this
 * class's dispatcher does not handle go on to ReflectiveProperty's dispatch.
 */
package app.core;

import kotlin.SinceKotlin;

public class PropertyGetter extends ReflectiveProperty {

    @SinceKotlin(version = "1.4")
    public PropertyGetter(Class owner, String name, String signature, int modifiers) {
        super(CallableBase.NO_RECEIVER, owner, name, signature, modifiers);
    }

    @SinceKotlin(version = "1.4")
    public PropertyGetter(Object receiver, Class owner, String name, String signature, int modifiers) {
        super(receiver, owner, name, signature, modifiers);
    }

    public PropertyGetter(CollectionSource owner, String name, String signature) {
        // The owner class comes from casting owner to TypedInvoker; the last argument is 0 for an
        // AnnotationInfo owner and 1 otherwise, and no receiver is bound.
        super(CallableBase.NO_RECEIVER, ((TypedInvoker) owner).getImplementationClass(), name, signature, owner instanceof AnnotationInfo ? 0 : 1);
    }

    private Object dispatchGet(int i, Object... os) {
        int caseKey = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseKey) {
            case 937: {
                Object obj = (Object) os[0];
                return reflect().call(obj);
            }
            default:
                // Codes not handled here reach the superclass as the reduced caseKey, not as the
                // original i.
                return super.dispatch(caseKey, os);
        }
    }

    @Override
    public Object get(Object obj) {
        return (Object) dispatchGet(192163, obj);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchGet(i, os);
    }
}
