/*
 * Serves as a callable reference to a two-argument function or two-receiver property whose real
 * work is done by the object returned from getDelegate. Each overriding method passes a fixed id
 * to dispatch. Dispatch reduces that id modulo a divisor derived from RandomSeeds.nextInt3() and
 * switches on the remainder. The matching case either answers locally or casts the delegate to
 * Invocable2 and forwards to it, and any other remainder goes to the superclass's invoke.
 */
package app.core;

import kotlin.SinceKotlin;

public abstract class DelegatingFunction2 extends BaseFunctionTemplate implements Invocable2 {
    public DelegatingFunction2() {
    }

    @SinceKotlin(version = "1.4")
    public DelegatingFunction2(Class cls, String str, String str2, int i) {
        // Passes CallableBase.NO_RECEIVER so the reference starts unbound to any receiver, with
        // the remaining arguments handed on unchanged.
        super(CallableBase.NO_RECEIVER, cls, str, str2, i);
    }

    public Object dispatch(int method, Object... args) {
        int key = method % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 2:
                return ClassInfo.classOf(this);
            case 5292:
                // getValue forwards both arguments to the delegate's combine, so this case and the
                // 6115 case reach the same delegate call.
                return getValue(args[0], args[1]);
            case 5481:
                return getParams();
            case 5807:
                return ((Invocable2) getDelegate()).getParams();
            case 6115:
                return ((Invocable2) getDelegate()).combine(args[0], args[1]);
            default:
                // Unmatched remainders go up with the already reduced key, not the original id.
                return super.invoke(key, args);
        }
    }

    @Override
    public Object apply(Object t, Object u) {
        return dispatch(321804, t, u);
    }

    @Override
    public ClassRef getScope() {
        return (ClassRef) dispatch(447279);
    }

    @Override
    public BiMapper getParams() {
        return (BiMapper) dispatch(572891);
    }

    @Override
    public NamedBase2 getNamedBase() {
        return (NamedBase2) dispatch(428612);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object combine(Object obj, Object obj2) {
        return dispatch(276469, obj, obj2);
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    // the property's value for its two receivers, read through the reflected property
    public Object getValue(Object receiver1, Object receiver2) {
        return ((Invocable2) getDelegate()).combine(receiver1, receiver2);
    }
}
