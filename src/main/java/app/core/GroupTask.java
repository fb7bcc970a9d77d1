/*
 * Wraps a findAll call on a Database's delegate as a Callable. It also holds two static helpers:
 * one groups elements into lists by an extracted key, and the other combines seven publishers into
 * a session built from a combining function. The lookup happens only when call runs, not when the
 * task is constructed.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class GroupTask implements Callable
{
    public final Iterable items;
    public final Database database;
    public GroupTask(final Database database, final Iterable items)
    {
        this.database = database;
        this.items = items;
    }

    @Override
    public Object call() throws Exception
    {
        // The result is whatever delegate.findAll returns for the stored items at the moment call
        // runs.
        return database.delegate.findAll(items);
    }

    public static final Map groupBy(final ElementIterable input, final KeyExtractor keyMapper)
    {
        // LinkedHashMap keeps keys in the order they are first seen. For example, 1, 2, 3 grouped
        // by parity gives {odd:[1,3], even:[2]}.
        final Map result = new LinkedHashMap<>();
        for (final Iterator iterator = input.iterator(); iterator.hasNext(); ) {
            final Object value = iterator.next();
            final Object key = keyMapper.extractKey(value);
            // A key's list is created the first time that key appears, and elements inside each
            // list keep their input order.
            List list = (List) result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(value);
        }
        return result;
    }

    public static Observable5 createSchema(
            final Publisher a,
            final Publisher b,
            final Publisher c,
            final Publisher d,
            final Publisher e,
            final Publisher f,
            final Publisher g,
            final Function7 zpFct
    )
    {
        // The seven sources go into the array in argument order, and the buffer size is taken from
        // Observable4.bufferSize().
        return SessionFactory.createSession(
                new Publisher[]{
                        a, b, c, d, e, f, g
                },
                ClassFactoryC.forFunction(zpFct),
                Observable4.bufferSize()
        );
    }
}
