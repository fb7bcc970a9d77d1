/*
 * Turns a reactive source into a plain Iterator, and also hosts two unrelated static helpers.
 * iterator() wraps the source, materializes its signals into Notification6 items and subscribes a
 * fresh BlockingIterator2 to them, so each call starts its own subscription. forSource picks a
 * connection wrapper by the kind of DataSource, and firstChar returns the first element of a char
 * array.
 */
package app.core;

import java.util.Iterator;

import javax.sql.CommonDataSource;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;

public final class BlockingIterable<T> implements Iterable<T> {

    public final Source5<? extends T> source;

    public BlockingIterable(Source5<? extends T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>) dispatch(576639);
    }

    private Object dispatch(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961: {
                // Materializing turns values, the error and the completion into items, so the
                // iterator receives all three through one channel; the subscription starts before
                // the iterator is returned.
                BlockingIterator2<T> it = new BlockingIterator2<T>();
                Observable4<T> ax = Observable4.wrap(source);
                Observable3<Notification6<T>> no = ax.materialize();
                no.subscribe(it);
                return it;
            }
            default:
                return null;
        }
    }

    public Object dispatch80(int _p, Object... _m) {
        return dispatch(_p, _m);
    }

    public static ConnectionSource forSource(CommonDataSource source) {
        return (ConnectionSource) dispatchStatic(553898, source);
    }

    public static Object dispatchStatic(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CommonDataSource ds = (CommonDataSource) _p[0];
                // ConnectionPoolDataSource is tested first, so an object that implements both
                // interfaces gets the pooled wrapper. An object that implements neither throws
                // IllegalArgumentException, with ds appended to the message.
                if (ds instanceof ConnectionPoolDataSource)
                    return new ConnectionSource2((ConnectionPoolDataSource) ds);
                if (ds instanceof DataSource)
                    return new ConnectionProvider((DataSource) ds);
                int seed;
                throw new IllegalArgumentException(
                        Android.decodeString("", (short) (~543 & (seed = IntSource.seed()) | ~seed & 0x21f)) + ds);
            }
            case 3: {
                // A null array fails the checkNotNull call. An empty array returns null instead of
                // throwing, and otherwise data[0] is boxed into a Character.
                char[] data = (char[]) _p[0];
                MessageTask.checkNotNull(data, CrackProcessor.decodeString("", (short) (KeySeed.value() ^ 0xffff8e2c)));
                return data.length == 0 ? null : data[0];
            }
            default:
                return null;
        }
    }

    public static final Character firstChar(char[] data) {
        return (Character) dispatchStatic(534117, new Object[]{data});
    }
}
