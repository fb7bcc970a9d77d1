/*
 * Static helpers: Collection.remove drops at most one equal element, and BigInteger subtraction
 * returns a new value, a minus b.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;

public final class MathCollectionUtils {

    public static final void removeElement(Collection collection, Object target) {
        Collection elements = ((Collection) collection);
        elements.remove((target));
    }

    public static final BigInteger subtractBig(BigInteger a, BigInteger b) {
        BigInteger first = ((BigInteger) a);
        BigInteger second = ((BigInteger) b);
        return first.subtract(second);
    }
}
