/*
 * Runs a built query over JDBC and returns its rows through a closeable iterator that maps each
 * row with the given RowMapper. subList renders the SQL with TreeContext and uses a plain or
 * prepared statement depending on whether rendering produced arguments. It binds those arguments
 * in order and reports the statement to the provider's interceptor. The last SQL text and the
 * streaming flag live in fields that each call overwrites, and static helpers group bytes and copy
 * or cast lists.
 */
package app.core;

import io.requery.sql.StatementExecutionException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements a query resulting in an {@link ResultSet} on a {@link Statement} or {@link PreparedStatement}.
 *
 */
public class StatementQuery<E> extends DrainableQueue<E> implements
        QueryHolder, EventSource2 {

    /**
     * The query to render; subList may set its limit and offset.
     */
    public final Observable6<?> query;
    public final AppComponent connectionProvider;
    public final RowMapper<E> mapper;
    public final Set<? extends ValueHolder6<?>> expressions;

    /**
     * Taken from the query's limit; null makes subList apply its index range to the query, and the
     * value doubles as the fetch size hint.
     */
    public final Integer fetchSize;
    public final int resultSetType;
    public final int resultSetConcurrency;
    /**
     * SQL of the latest subList call, reported if that call fails.
     */
    public String sql;
    public boolean streamResults;

    public StatementQuery(AppComponent connectionProvider,
                   Observable6<?> query, RowMapper<E> mapper) {
        super(query.getLimit());
        this.query = query;
        this.connectionProvider = connectionProvider;
        this.mapper = mapper;
        this.expressions = query.getExpressions();
        this.fetchSize = query.getLimit();
        this.streamResults = true;
        this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
        this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void subscribe(Provider3 listener) {
        // Null is ignored; listeners go to the provider's shared collection, not to this query.
        if (listener != null) {
            connectionProvider.getListeners().add(listener);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public CloseableIterator<E> subList(int fromIndex, int toIndex) {
        Statement statement = null;
        try {
            // Only with no captured limit and a real upper bound is the range pushed into the
            // query: subList(10, 30) calls limitOf(30) then setOffset(10), while a toIndex of 0 or
            // Integer.MAX_VALUE leaves it unbounded.
            if (fetchSize == null && toIndex > 0 && toIndex != Integer.MAX_VALUE) {
                query.<Observable6<?>>limitOf(toIndex).setOffset(fromIndex);
            }
            TreeContext visitor = new TreeContext(connectionProvider, query);
            sql = visitor.build();
            IndexedArgs parameters = visitor.getArguments();
            // No arguments means a plain Statement run with the SQL text; any argument means a
            // PreparedStatement.
            boolean prepared = !parameters.isEmpty();
            Connection connection = connectionProvider.getConnection();
            // A ConnectionWrapper turns streaming off for the result iterator.
            streamResults = !(connection instanceof ConnectionWrapper);
            if (!prepared) {
                statement = connection.createStatement(resultSetType, resultSetConcurrency);
            } else {
                statement = connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
            }
            // Null becomes 0, which JDBC treats as leaving the fetch size to the driver.
            statement.setFetchSize(fetchSize == null ? 0 : fetchSize);

            StatementInterceptor interceptor = connectionProvider.getTransactionManager();
            // The interceptor sees the statement, SQL and arguments before any binding or
            // execution.
            interceptor.executeQuery(statement, sql, parameters);

            ResultSet resultSet;
            if (!parameters.isEmpty()) {
                PreparedStatement preparedStatement = (PreparedStatement) statement;
                JdbcTypeAdapter mapping = connectionProvider.getRowMapper();
                int i = 0;

                while (i < parameters.keys.size()) {
                    ValueHolder6 attribute = parameters.keyAt(i);
                    Object value = parameters.values.get(i);

                    // Conversion applies only to a non-null value of a primitive field that is
                    // required or synthetic, and only when the value is an instance of the
                    // attribute's value type; other values bind unchanged.
                    if (value != null && attribute instanceof FieldDescriptor) {
                        FieldDescriptor field = (FieldDescriptor) attribute;
                        if (field.isPrimitive() && (field.isRequired() || field.isSynthetic())) {
                            if (value != null && attribute.getValueType().isAssignableFrom(value.getClass())) {
                                value = ThreadLocalDateFormat.applyConverter(value, field);
                            }
                        }
                    }
                    // JDBC positions are 1-based: the pre-increment binds argument 0 at position 1
                    // and advances the loop.
                    mapping.bind(attribute, preparedStatement, ++i, value);
                }
                resultSet = preparedStatement.executeQuery();
            } else {
                resultSet = statement.executeQuery(sql);
            }
            interceptor.closeStatement(statement);
            return new ResultSetIterator<>(mapper, resultSet, expressions, true, streamResults);
        } catch (Exception e) {
            // statement is still null if creation failed, and sql still holds the previous call's
            // text, or null, if rendering failed.
            throw StatementFailure.closing(statement, e, sql);
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Observable6 getQuery() {
        return query;
    }

    /**
     * After null checks on both arguments, each byte is appended to the list for its extracted
     * key. The LinkedHashMap keeps keys in first-seen order and each list keeps input order; an
     * empty array gives an empty map, and a null key forms a valid group.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Map groupByKey(byte[] bytes, KeyExtractor keySelector) {
        short key = (short) (StringKeys.key() ^ 0xffffb88e);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[index] = codec.encode(codec.decode(codePoint) + key + index);
            index++;
        }
        NullChecks.checkNotNull(bytes, new String(decoded, 0, index));
        NullChecks.checkNotNull(keySelector, TextMixer.decode("",
                (short) (MaskKeys.key() ^ 0xffffe055),
                (short) (MaskKeys.key() ^ 0xffffbe91)));
        Map map = new LinkedHashMap<>();
        for (int i = 0; i < bytes.length; i++) {
            byte b = UnsignedByte.of(bytes[i]);
            Object groupKey = keySelector.extractKey(UnsignedByte.box(b));
            Object group = map.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                map.put(groupKey, group);
            }
            ((List) group).add(new UnsignedByte(b));
        }
        return map;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final List toList(Iterable iterable) {
        NullChecks.checkNotNull(iterable, TextShuffler.decode("",
                (short) (CharKeys.key() ^ 0xffffc1e2),
                (short) (CharKeys.key() ^ 0xffffcc95)));
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            // Empty collections share EmptyLists.EMPTY; a single element is read with get(0) from
            // a List, otherwise through the iterator, and wrapped by SingletonLists.
            if (size == 0) {
                return (List) EmptyLists.EMPTY;
            }
            if (size == 1) {
                return SingletonLists.listOf(iterable instanceof List ? ((List) iterable).get(0)
                        : iterable.iterator().next());
            }
            return CollectionCopies.toMutableList(collection);
        }
        // Non-collection iterables are copied first, then passed through ReadOnlyLists.optimize.
        return ReadOnlyLists.optimize(IterableCopies.toMutableList(iterable));
    }

    /**
     * Unmatched codes return null without calling anything.
     */
    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return groupByKey((byte[]) params[0], (KeyExtractor) params[1]);
            case 5:
                return toList((Iterable) params[0]);
            default:
                return null;
        }
    }

    // Routes dispatch codes to the methods of this class.
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object dispatch(int i, Object... params) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 6126:
                return subList((Integer) params[0], (Integer) params[1]);
            case 6135:
                subscribe((Provider3) params[0]);
                return null;
            case 6471:
                return getQuery();
            // Unmatched codes go to the superclass with the reduced code, not the original i.
            default:
                return super.dispatch(code, params);
        }
    }

   /**
    * Copies eagerly and wraps the copy unmodifiable: later source changes are not seen, and writes
    * to the result throw UnsupportedOperationException.
    */
   public static java.util.List<Object> toImmutableList(Iterable items) {
      java.util.List<Object> list = new java.util.ArrayList<>();
      for (Object item : items) {
         list.add(item);
      }
      return java.util.Collections.unmodifiableList(list);
   }

   /**
    * Returns a new mutable ArrayList in iteration order; a null iterable throws
    * NullPointerException in the loop.
    */
   public static java.util.List<Object> copyOf(Iterable items) {
      java.util.List<Object> list = new java.util.ArrayList<>();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }

   /**
    * Same mutable copy as copyOf.
    */
   public static java.util.List<Object> fromIterable(Iterable items) {
      java.util.List<Object> list = new java.util.ArrayList<>();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }

   public static java.util.List<Object> copyList(Iterable items) {
      java.util.List<Object> list = new java.util.ArrayList<>();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }

   public static java.util.List<Object> ofIterable(Iterable items) {
      java.util.List<Object> list = new java.util.ArrayList<>();
      for (Object item : items) {
         list.add(item);
      }
      return list;
   }

   /**
    * Returns the argument itself via an unchecked cast; a wrong type fails with ClassCastException
    * at the caller's assignment.
    */
   @SuppressWarnings("unchecked")
   public static <R> R of(Object list) {
      return (R) list;
   }

   /**
    * Same unchecked pass-through as of; nothing is copied.
    */
   @SuppressWarnings("unchecked")
   public static <R> R ofArray(Object array) {
      return (R) array;
   }

   /**
    * Same pass-through as of; no empty value is ever substituted.
    */
   @SuppressWarnings("unchecked")
   public static <R> R firstOrEmpty(Object value) {
      return (R) value;
   }
}
