/*
 * Abstract base for a property reference. Its accessors share one selector switch, which either
 * answers from this object (class info, its own reflect(), get on a receiver) or forwards reflect
 * and bound invocation to the delegate. Subclasses supply get, and createReflected returns the
 * reference itself.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class ReflectiveProperty extends BaseFunctionTemplate implements ReflectAccessor {
    public ReflectiveProperty() {}

    @SinceKotlin(version = "1.1")
    public ReflectiveProperty(Object obj) {
        super(obj);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    /**
     * Cases 5467 and 6185 cast getDelegate() to ReflectAccessor, so the delegate must implement it
     * or a ClassCastException follows. Case 5481 calls reflect(), which re-enters this switch with
     * another selector, and case 6122 passes objArr[0] to get.
     */
    private Object dispatchReflect(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());switch (i2){case 2:
        return ClassInfo.infoOf(this);
        case 5481:
        return reflect();
        case 5467:
        return ((ReflectAccessor)getDelegate()).reflect();
        case 6122:
        return get(objArr[0]);
        case 6185:
        return ((ReflectAccessor)getDelegate()).invokeBound(objArr[0]);
        default:
            return super.dispatch(i2,objArr);}
    }

    @Override
    public Transformer6 reflect() {
        return (Transformer6)dispatchReflect(190099, new Object[0]);
    }

    @Override
    public ClassRef getFunctionBase() {
        return (ClassRef)dispatchReflect(401121, new Object[0]);
    }

    @Override
    public NamedBase2 getNamedBase() {
        return (NamedBase2)dispatchReflect(560492, new Object[0]);
    }

    @Override
    public Object invokeGet(Object obj) {
        return dispatchReflect(395168, obj);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object invokeBound(Object obj) {
        return dispatchReflect(626021, obj);
    }

    public Object dispatch(int i, Object... objArr){return dispatchReflect(i,objArr);}

    // the value of the property on the receiver; each property reference reads its own
    public abstract Object get(Object receiver);

    // the reflected form of a property reference is the reference itself (no full reflection here)
    @Override
    public NamedBase2 createReflected() {
        return this;
    }
}
