/*
 * Binds rows from a JDBC ResultSet into objects produced by a mapping function. It also offers two
 * static list helpers: one collects entries that a predicate rejects, the other finds a minimum.
 * getColumns, bind and invoke all funnel into execute with a command code, and the reduced code
 * picks the branch; any unmatched code yields null. For each row, bind advances the cursor, maps a
 * source value and hands the result, or a change-recording list observing it, to
 * ContextHolder6.bindRow. The static helpers route through dispatchStatic the same way.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RowMapper2 implements RowBinder {
    public final ContextHolder6 context;
    /**
     * When true, bind handles index rows per call instead of one.
     */
    public final boolean nullable;
    public final int index;
    /**
     * Source objects indexed by row number, which is the first bind argument plus an offset.
     */
    public final Object[] values;
    public final ChangeRecordingList changes;
    public final boolean flag;

    public RowMapper2(ContextHolder6 context, boolean nullable, int index, Object[] values, ChangeRecordingList changes, boolean flag) {
        this.context = context;
        this.nullable = nullable;
        this.index = index;
        this.values = values;
        this.changes = changes;
        this.flag = flag;
    }

    public static final List collectAbsent(int[] iArr, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(65942, iArr, keyExtractor);
    }

    private Object execute(int cmd, Object... args) {
        try {
            String[] columns = null;
            switch (cmd % (2090801184 ^ RandomSeeds.nextInt3())) {
                case 5355:
                    columns = this.context.columns;
                    break;
                case 6197: {
                    int intValue = (Integer) args[0];
                    ResultSet resultSet = (ResultSet) args[1];
                    int count;
                    // Example: with nullable true, index 2 and a start of 3, rows 3 and 4 are
                    // bound and the cursor moves twice. With nullable false, only row 3 is bound.
                    if (this.nullable) {
                        count = this.index;
                    } else {
                        count = 1;
                    }
                    for (int row = intValue; row < intValue + count; row++) {
                        // Fewer result rows than requested throws after the earlier rows are
                        // already bound; those rows are not undone.
                        if (!resultSet.next()) {
                            throw new IllegalStateException();
                        }
                        // The mapper must return a ChangeSink, or the cast fails.
                        ChangeSink sink = (ChangeSink) ((java.util.function.Function) this.context.mapper).apply(this.values[row]);
                        FieldWriter2 target = sink;
                        ChangeRecordingList changeRecordingList = this.changes;
                        // With a recording list present, the list becomes the bind target and the
                        // sink becomes its observer. When flag is set, the observer is cleared, so
                        // changes are recorded but not passed on.
                        if (changeRecordingList != null) {
                            if (this.flag) {
                                sink = null;
                                target = null;
                            }
                            changeRecordingList.observer = sink;
                            target = changeRecordingList;
                        }
                        ContextHolder6.bindRow(this.context, target, resultSet);
                    }
                    break;
                }
                default:
                    return null;
            }
            // Only the column branch gives a non-null result; the bind branch falls through with
            // null.
            return columns;
        } catch (Throwable thrown) {
            // Any Throwable, SQLException included, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final Comparable minimum(Iterable iterable) {
        return (Comparable) dispatchStatic(547305, iterable);
    }

    public static Object dispatchStatic(int n, Object... args) {
        Object obj;
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short classSeed = (short) (SeedStore.classSeed() ^ -21058);
                int classSeed2 = SeedStore.classSeed();
                short s = (short) (classSeed2 ^ -5457);
                int[] decoded = new int["".length()];
                StringCharReader string = new StringCharReader("");
                int n2 = 0;
                while (string.hasNext()) {
                    int n3 = string.nextChar();
                    CodecBase codec = CodecBase.forCode(n3);
                    int encodeStep = codec.encodeStep(n3);
                    decoded[n2] = codec.decodeStep(classSeed + n2 + encodeStep - s);
                    n2++;
                }
                MessageTask.checkNotNull(iArr, new String(decoded, 0, n2));
                int n7 = IntSource.nextInt();
                int nextInt = IntSource.nextInt();
                MessageTask.checkNotNull(keyExtractor, StringDecoderA.decryptString("", (short) (n7 ^ -24408), (short) (nextInt ^ -6420)));
                ArrayList<Object> list = new ArrayList<Object>();
                // Each int is mapped through Counter.mapValue and its key is tested. The entry is
                // kept, wrapped in a Counter, only when the test returns false. A null test result
                // fails on unboxing.
                for (int i : iArr) {
                    int mapValue = Counter.mapValue(i);
                    if (!((Boolean) keyExtractor.extractKey(Counter.keyOf(mapValue)))) {
                        list.add(new Counter(mapValue));
                    }
                }
                obj = (List) list;
                break;
            case 3:
                Iterable iterable = (Iterable) args[0];
                short s2 = (short) (Sequence.nextInt() ^ -13954);
                MessageTask.checkNotNull(iterable, ReduceSingleObserver.decodeText("", s2));
                Iterator it = iterable.iterator();
                // An empty iterable yields null rather than throwing.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Comparable comparable = (Comparable) it.next();
                obj = comparable;
                while (it.hasNext()) {
                    Comparable next = (Comparable) it.next();
                    // The strict comparison keeps the earliest of equal minima. For 3, 1a, 1b, the
                    // result is 1a.
                    if (comparable.compareTo(next) > 0) {
                        comparable = next;
                        obj = comparable;
                    }
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public String[] getColumns() {
        // The result is the context's column array when the reduced code hits the column branch,
        // and null otherwise.
        return (String[]) this.execute(460341);
    }

    @Override
    public void bind(int i, ResultSet resultSet) throws SQLException {
        this.execute(243581, i, resultSet);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return this.execute(i, objArr);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
