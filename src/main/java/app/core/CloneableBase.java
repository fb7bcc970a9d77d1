/*
 * A Cloneable, Serializable base whose clone goes through a selector switch. Only the case that
 * calls Object.clone gives a shallow copy; any other remainder gives null.
 */
package app.core;

import java.io.Serializable;

public class CloneableBase implements Cloneable, Serializable {

    @Override
    public Object clone() throws CloneNotSupportedException{
        return (Object) dispatchClone(237966);
    }

    private Object dispatchClone(int what, Object... args){
        try {
            switch(what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 582:
                    return super.clone();
                default:
                    return null;
            }
        } catch (Throwable e) {
            // Any Throwable, CloneNotSupportedException included, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    public Object dispatch(int what, Object... args){
        return dispatchClone(what, args);
    }

    /**
     * The unchecked cast to T lets a checked exception escape without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
