/*
 * Orders ItemRegistry3 objects by delegating to TaskScheduler.compareByTime, through one shared
 * instance. Any other argument type fails the cast with a ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class ObjectComparator implements Comparator
{
    public static final ObjectComparator INSTANCE;

    @Override
    public final int compare(Object first, Object second)
    {
        return TaskScheduler.compareByTime((ItemRegistry3)first, (ItemRegistry3)second);
    }

    static
    {
        ObjectComparator comparator = new ObjectComparator();
        INSTANCE = comparator;
    }
}
