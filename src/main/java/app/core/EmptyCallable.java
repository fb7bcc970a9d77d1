/*
 * Provides one shared instance that is both a Callable and a subscribable source, with call,
 * subscribe and dispatch all routed through a single selector switch.
 */
package app.core;

public final class EmptyCallable extends Observable5<Object> implements CallableResult<Object> {
    public static final Observable5<Object> INSTANCE=new EmptyCallable();

    /**
     * The selector is reduced modulo a runtime value. Case 181 completes the Subscriber2 in
     * objArr[0] through CompletedFutures, case 517 yields null, and any other remainder goes to
     * the superclass dispatch.
     */
    private Object dispatchComplete(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());switch (i2){case 181:
        CompletedFutures.complete((Subscriber2) objArr[0]);return null;
        case 517:
        return null;
        default:
            return super.dispatch(i2,objArr);}
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return dispatchComplete(343405,new Object[0]);
    }

    @Override
    public void subscribe(Subscriber2<? super Object> subscriber2) {
        dispatchComplete(567265,subscriber2);
    }

    @Override
    public Object dispatch(int i,Object... objArr){return dispatchComplete(i,objArr);}
}
