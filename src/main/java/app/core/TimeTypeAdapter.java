/*
 * A RowMapper3 bound to java.sql.Time that reads a column with ResultSet.getTime. It also has two
 * static helpers: one wraps an array as an ElementIterable, and one builds a ThreadPoolExecutor
 * with named threads. Instance calls go through dispatchInstance, which rethrows any Throwable
 * unchanged, so an SQLException from getTime reaches the caller unwrapped. Unmatched instance
 * codes go to super.invoke, and unmatched static codes return null.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeTypeAdapter extends RowMapper3
{

    public TimeTypeAdapter() {
        super(Time.class, 92);
    }

    // Routes each static call to its handler by the reduced call code.
    public static Object dispatchStatic(int i, Object... aobj) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 7:
            Object aobj1[] = (Object[])aobj[0];
            int key1 = IntSource.next();
            int key2 = IntSource.next();
            // The array must be non-null; an empty array yields the shared EmptyResult.INSTANCE
            // instead of a new wrapper.
            MessageTask.checkNotNull(aobj1, ObservableWrapper6.decodeString("", (short) (~-19287 & key1 | ~key1 & ~0x4b56), (short) ((key2 | 0xffff958e) & (~key2 | ~-27250))));
            if (aobj1.length == 0)
                return (ElementIterable)EmptyResult.INSTANCE;
            else
                return new ArrayElements(aobj1);

        case 6:
            int j = ((Integer)aobj[0]).intValue();
            LinkedBlockingQueue<Runnable> linkedblockingqueue = (LinkedBlockingQueue)aobj[1];
            String s = (String)aobj[2];
            // Core and maximum are both j, so the pool size is fixed. With core time-out on, even
            // core threads exit after 15 idle seconds, so an idle pool holds no threads.
            // ThreadPoolExecutor rejects j of 0 or less with IllegalArgumentException.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(j, j, 15L, TimeUnit.SECONDS, linkedblockingqueue, new NamedThreadFactory3(s));
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }
        return null;
    }

    public static ThreadPoolExecutor createExecutor(int i, LinkedBlockingQueue linkedblockingqueue, String s) {
        ThreadPoolExecutor threadpoolexecutor = ((ThreadPoolExecutor) (dispatchStatic(415428, new Object[] {
            Integer.valueOf(i), linkedblockingqueue, s
        })));
        return threadpoolexecutor;
    }

    // Routes each instance call to its handler by the reduced call code.
    private Object dispatchInstance(int i, Object... aobj) {
        try {
            int j = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            Object obj;
            switch (j) {
            case 6143:
                obj = createResult();
                break;

            case 1:
                // Reads the column at the given index; a failure propagates through rethrow.
                Object obj1 = ((ResultSet)aobj[0]).getTime(((Integer)aobj[1]).intValue());
                return obj1;

            case 2:
                obj = EventKind.EMPTY;
                break;

            default:
                return super.invoke(j, aobj);
            }
            return obj;
        }
        catch (Throwable thrown) {
            // rethrow never returns; the outer throw only lets the catch block end the method.
            throw rethrow(thrown);
        }
    }

    public static final ElementIterable fromArray(Object aobj[])
    {
        return (ElementIterable)dispatchStatic(79135, new Object[] {
            aobj
        });
    }

    @Override
    public EventKind createResult()
    {
        EventKind eventkind;
        eventkind = (EventKind)dispatchInstance(619838);
        return eventkind;
    }

    @Override
    public Object getDefaultValue()
    {
        Object obj;
        obj = ((Object) (dispatchInstance(157805)));
        return obj;
    }

    @Override
    public Object readValue3(ResultSet paramResultSet, int paramInt) throws SQLException
    {
        Object obj;
        obj = ((Object) (dispatchInstance(487957, new Object[] {paramResultSet, Integer.valueOf(paramInt) })));
        return obj;
    }

    public Object invoke(int paramInt, Object... paramArrayOfObject)
    {
        return dispatchInstance(paramInt, paramArrayOfObject);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
