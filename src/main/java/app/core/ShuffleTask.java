/*
 * A Callable that hands a value and its field descriptors to the database delegate's update_2. It
 * also has a static helper that returns the elements of an Iterable in random order.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ShuffleTask implements Callable
{
    public final Object value;
    public final FieldDescriptor[] descriptors;
    public final Database database;
    public ShuffleTask(final Database database, final Object value, final FieldDescriptor[] descriptors)
    {
        this.database = database;
        this.value = value;
        this.descriptors = descriptors;
    }

    @Override
    public Object call() throws Exception
    {
        // The descriptors array is passed exactly as it was given to the constructor.
        return database.delegate.update_2(value, descriptors);
    }

    public static final List shuffled(final Iterable input)
    {
        final List list = IterableCopies.toMutableList(input);
        // Collections.shuffle uses its own default random source, so the order differs between
        // calls and cannot be reproduced with a seed.
        Collections.shuffle(list);
        return list;
    }
}
