/*
 * Holds a source, a mapper, an error-delay flag and a prefetch count, and hands all four on
 * unchanged: subscribing wraps the observer in a ConcatMapCompletableObserver on the source, and
 * provide() builds a MappingOperator2 from the same values. Every public entry point forwards a
 * fixed id to one of two dispatchers. The static dispatcher also reports download path conflicts
 * into the FileDownloader snapshot flow and builds maps from char arrays.
 */
package app.core;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapOperator2<T> extends Observable7 implements ProviderHolder2<T> {
    public final Source5<T>      source;
    public final Function<? super T, ? extends SubscriptionListener> mapper;
    public final boolean                 delayErrors;
    public final int                     prefetch;

    // Cases are selected by the id modulo a runtime key.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 62: {
                int taskId = (int) os[0];
                long connectId = (long) os[1];
                String url = (String) os[2];
                String path = (String) os[3];
                Filter filter = (Filter) os[4];
                // Without both a path and a url no conflict is looked up and false is returned.
                if (path != null && url != null) {
                    int conflictTaskId = filter.indexOf(url, taskId);
                    // A result of 0 from the filter means no conflicting task; any other value is
                    // passed as the conflicting id of the PathConflictException that is pushed
                    // into the snapshot flow, and true is returned.
                    if (conflictTaskId != 0) {
                        MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(taskId, connectId, new PathConflictException(conflictTaskId, url, path)));
                        return true;
                    }
                }

                return false;
            }
            case 63: {
                char[] cs = (char[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                short key = (short) (IntSource.nextValue() ^ 0xffff986c);
                short shift = (short) (IntSource.nextValue() ^ 0xfffff5fe);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    chars[count] = codec.fromValue(key + count + codec.toValue(codePoint) - shift);
                    count++;
                }
                MessageTask.checkNotNull(cs, new String(chars, 0, count));
                short key1 = (short) (IntSource.nextValue() ^ 0xffffef93);
                MessageTask.checkNotNull(keyExtractor, StringDecoderF.decodeString("", key1, (short) (IntSource.nextValue() ^ ~0x534)));

                // The capacity from CapacityHelper is raised to at least 16 before the
                // LinkedHashMap is built, which keeps entries in the order the chars produced
                // them.
                int capacity = CapacityHelper.mapCapacity(cs.length);
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (char c : cs) {
                    // Each char must map to a Pair3; for a repeated key the later value replaces
                    // the earlier one while the entry keeps its first position.
                    Pair3 pair = (Pair3) keyExtractor.extractKey(c);
                    map.put(pair.first, pair.second);
                }
                return map;
            }
            default:
                return null;
        }
    }

    public static boolean reportConflict(int taskId, long connectId, String url, String path, Filter filter) {
        return (Boolean) dispatchStatic(336356, taskId, connectId, url, path, filter);
    }

    public static final Map toMap(char[] cs, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(270417, cs, keyExtractor);
    }

    public MapOperator2(Source5<T> source, Function<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
    }

    private Object dispatchInstance(int i, Object... os) {
        Observable4 provide = null;
        // The id is reduced once here, and the reduced value, not the caller's, is what the
        // default branch passes to the superclass dispatcher.
        int id = i % (0x7c9f1820 ^ DispatchKey.get());
        switch (id) {
            case 42:
                ResultCallback9 observer = (ResultCallback9) os[0];
                // Each subscription builds a fresh ConcatMapCompletableObserver, and this case
                // leaves provide null, so the dispatcher returns null.
                source.subscribe(new ConcatMapCompletableObserver<>(observer, mapper, delayErrors, prefetch));
                break;
            case 6359:
                provide =
                        CharFilter.wrapValue(new MappingOperator2<>(source, mapper, delayErrors, prefetch));
                break;
            default:
                return super.dispatch(id, os);
        }
        return provide;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        dispatchInstance(276990, observer);
    }

    @Override
    public Observable4<T> provide() {
        return (Observable4) dispatchInstance(434969);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
