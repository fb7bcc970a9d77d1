/*
 * Serializable singleton whose instance-side resolver and static getInstance both return the
 * shared INSTANCE through code-dispatched switches; when the reduced code matches no case, they
 * return null.
 */
package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public class VoidSingleton implements Serializable {
    public static final VoidSingleton INSTANCE = new VoidSingleton();

    /**
     * Hands back INSTANCE through the instance switch, so callers get the one shared object, or
     * null when the code misses.
     */
    private Object resolveInstance() throws ObjectStreamException {
        return  readResolveDispatch(474772);
    }

    private Object readResolveDispatch(int h,Object... ctxs)
    {
        Object object =null;
        int kx = RandomSeeds.nextInt3();
        int hit = h%(0x7c9f1820^kx);
        switch (hit){
            case 4:
                object = INSTANCE;
                break;
        }
        return object;
    }

    public static Object getInstanceDispatch(int h,Object... ctxs)
    {
        Object object =null;
        int kx = RandomSeeds.nextInt3();
        int hit = h%(0x7c9f1820^kx);
        switch (hit){
            case 3:
                object = INSTANCE;
                break;
        }
        return object;
    }

    public static VoidSingleton getInstance() {
        // The result is cast to VoidSingleton, so an unmatched code gives null here.
        Object obj = getInstanceDispatch(369267);
        return (VoidSingleton) obj;
    }

    /**
     * Reaches only the instance-side switch, not getInstanceDispatch.
     */
    public Object dispatch(int h, Object... ctxs) {
        return readResolveDispatch(h,ctxs);
    }
}
