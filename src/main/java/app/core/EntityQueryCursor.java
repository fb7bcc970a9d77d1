/*
 * Runs an entity query and turns its rows into entity objects through an iterator, and also holds
 * two static collection helpers. subList executes the prepared statement through the context's
 * statement interceptor, matches result-set columns to the entity type's attributes by lower-cased
 * name, filters that selection and wraps the results in a row-mapping iterator. scanList builds a
 * running fold over a long array, and toArray copies a collection into an array that grows when
 * the collection yields more elements than its size promised. dispatch routes a reduced code to
 * subList or to the superclass.
 */
package app.core;

import io.requery.PersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class EntityQueryCursor extends DrainableQueue {

    public final Query3 entity;
    public final PreparedStatement statement;

    public EntityQueryCursor(Query3 e, PreparedStatement s) {
        this.entity = e;
        this.statement = s;
    }

    /**
     * Both values and function must be non-null. The result holds one more entry than values: with
     * values [1, 2], initial 0 and a fold that adds, it is [0, 1, 3]; an empty array gives a list
     * holding only initial. The fold also receives each index.
     */
    public static final List scanList(long[] values, Object initial, Folder function) {
        int key = IntSource.next();
        MessageTask.checkNotNull(values, ToggleState.decodeString("", (short) ~(key ^ 0x48f2)));
        final int seed = SeedStore.classSeed();
        MessageTask.checkNotNull(
                function,
                BlockingFuture.decodeString("", (short) (seed ^ 0xffff8428))
        );
        if (values.length == 0) {
            return Lists.newSingletonList(initial);
        }
        ArrayList result = new ArrayList(values.length + 1);
        result.add(initial);
        Object accumulator = initial;
        for (int i = 0, n = values.length; i < n; i++) {
            accumulator = function.fold(i, accumulator, values[i]);
            result.add(accumulator);
        }
        return result;
    }

    @Override
    public CloseableIterator subList(int fromIndex, int toIndex) {
        StatementInterceptor statementInterceptor =
                    entity.context.beginStatement();
        try {
            // The interceptor is given the SQL and parameters before the statement runs.
            statementInterceptor
                    .executeQuery(statement, entity.sql, entity.parameters);
            ResultSet results = statement.executeQuery();
            statementInterceptor.closeStatement(statement);

            ResultSetMetaData metaData = results.getMetaData();

            // map column name -> attribute
            Map<String, FieldDescriptor> columns = new HashMap<>();
            // Keys are lower-cased with Locale.ROOT so matching ignores case whatever the default
            // locale is; an attribute whose name differs from an earlier one only in case replaces
            // it.
            for (Object element : entity.entityType.getAttributes()) {
                FieldDescriptor attribute = (FieldDescriptor) element;
                String name = attribute.getName();
                columns.put(name.toLowerCase(Locale.ROOT), attribute);
            }

            // determine attributes in the result set
            Set<FieldDescriptor> selectedAttributes = new LinkedHashSet<>();
            // JDBC columns are numbered from 1, hence i + 1; columns with no matching attribute
            // are skipped, and the LinkedHashSet keeps result-set order while dropping a repeated
            // attribute.
            for (int i = 0; i < metaData.getColumnCount(); i++) {
                String columnName = metaData.getColumnName(i + 1).toLowerCase(Locale.ROOT);
                FieldDescriptor attribute = columns.get(columnName);
                if (attribute != null) {
                    selectedAttributes.add(attribute);
                }
            }
            FieldDescriptor[] selection = ArrayUtils10.toArrayFiltered(
                    selectedAttributes,
                    new AppendFilter(this)
            );
            ResultSetRowMapper2 mapper = new ResultSetRowMapper2<>(entity.mapper3, selection);
            return new ResultSetIterator<>(mapper, results, null, true, true);
        } catch (SQLException e) {
            // JDBC errors surface as requery's unchecked PersistenceException.
            throw new PersistenceException(e);
        }
    }

    private Object queryInstance(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {

            case 6126:
            {
                // Both bounds arrive boxed as Integer in args and are unboxed before the call.
                int fromIndex = ((Integer) args[0]).intValue();
                int toIndex = ((Integer) args[1]).intValue();
                return this.subList(fromIndex, toIndex);
            }

            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return queryInstance(code, args);
    }

    public static final Object[] toArray(Collection<? extends Object> values, ArraySupplier empty, kotlin.jvm.functions.Function1 factory, kotlin.jvm.functions.Function2 function) {
        // Starts from an array of the collection's reported size and fills it from the iterator; a
        // zero size or an empty iterator returns what empty supplies.
        int size = values.size();
        if (size == 0) {
            return (Object[]) empty.get();
        }
        Iterator<?> iterator = values.iterator();
        if (!iterator.hasNext()) {
            return (Object[]) empty.get();
        }
        Object[] result = (Object[]) factory.invoke(size);
        int target = 0;
        while (true) {
            result[target++] = iterator.next();
            // When the array is full and more elements remain, capacity grows by half, rounded up:
            // target 4 gives (12 + 1) >>> 1 = 6. If that is not larger than target, as when the
            // multiplication wraps, capacity is capped at 0x7ffffffd, and an array already that
            // large throws OutOfMemoryError.
            if (target >= result.length) {
                if (!iterator.hasNext()) {
                    // A full array with nothing left is returned as it is, without going through
                    // function.
                    return result;
                }
                int increased = target * 3;
                int newCapacity = (increased + 1) >>> 1;
                if (newCapacity <= target) {
                    if (target >= 0x7ffffffd) throw new OutOfMemoryError();
                    newCapacity = 0x7ffffffd;
                }
                result = Arrays.copyOf(result, newCapacity);
                // decode the message for the null check
                int seed = KeyCounter.next();
                short key = (short) (seed ^ 0x790d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                    count++;
                }
                NullChecks.checkExpressionValue(result, new String(chars, 0, count));
            } else if (!iterator.hasNext()) {
                // When the iterator ends before the array is full, function receives the array and
                // the number of filled slots, target.
                return (Object[]) function.invoke(result, target);
            }
        }
    }
}
