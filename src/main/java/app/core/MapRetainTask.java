/*
 * Combines a Runnable that hands an action to a scheduler with a static map-filtering helper, both
 * reached through switch dispatchers on an integer code modulo a divisor derived from
 * RandomSeeds.seed(). On run, the action is scheduled directly and the returned handle is put into
 * the callback reference through DisposableHelper.replace. The static branch null-checks a map and
 * an ElementIterable and copies the map with MapWrapper.copyOf. It then passes the copy's key set
 * and the ElementIterable to CollectionOps.forEachItem and returns the copy after
 * ListItemView.normalize.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public class MapRetainTask implements Runnable {
    public final AbstractScheduler2 scheduler;
    /**
     * Holds the handle returned by scheduleDirect once run has executed.
     */
    public final DisposableRef callback;
    public final Runnable action;

    private Object postAction(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 4085:
                // scheduleDirect is evaluated before replace, so the action is already scheduled
                // when the reference is updated.
                DisposableHelper.replace(callback, scheduler.scheduleDirect(action));
                return null;
            default:
                return null;
        }
    }

    public MapRetainTask(AbstractScheduler2 scheduler, DisposableRef callback, Runnable action) {
        this.scheduler = scheduler;
        this.callback = callback;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public void run() {
        postAction(412913);
    }

    public Object invokeMember(int i, Object... objArr) {
        return postAction(i, objArr);
    }

    public static Object dispatchFilter(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 3: {
                Map map = (Map) objArr[0];
                ElementIterable predicate = (ElementIterable) objArr[1];
                // decodes the parameter name for the map null check
                int seed = BaseSeeds.seed();
                short key = (short) ((seed | 0xffffaec4) & (~seed | ~-20796));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each code is raised by three times the key plus its position.
                    codes[n] = codec.fromCode(key + key + key + n + code);
                    n++;
                }
                NullChecks.checkNotNull(map, new String(codes, 0, n));
                // decodes the parameter name for the predicate null check
                int seed2 = MaskSeeds.seed();
                short key2 = (short) (~24634 & seed2 | ~seed2 & 0x603a);
                int[] predicateCodes = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int m = 0;
                while (predicateReader.hasMore()) {
                    int ch = predicateReader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.table;
                    short mask = table[m % table.length];
                    int salt = key2 + key2 + m;
                    // Each code is raised by a table entry, chosen by position modulo the table
                    // length, XORed with twice the key plus the position.
                    predicateCodes[m] = codec.fromCode((mask ^ salt) + code);
                    m++;
                }
                NullChecks.checkNotNull(predicate, new String(predicateCodes, 0, m));
                Map result = MapWrapper.copyOf(map);
                // A Map's keySet is a view backed by the map, so any key removed through it also
                // removes that entry from result.
                CollectionOps.forEachItem((Collection) result.keySet(), predicate);
                return ListItemView.normalize(result);
            }
            default:
                return null;
        }
    }

    public static final Map filterMap(Map $this$filterMap, ElementIterable predicate) {
        return (Map) dispatchFilter(580275, $this$filterMap, predicate);
    }
}
