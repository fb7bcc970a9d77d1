/*
 * Binds the parameters of a prepared statement from a parent context and provides two static
 * helpers. bindStatement lets the parent bind the main parameter first, then fills one placeholder
 * per parent field after those. drain moves queued values to an observer while requested demand
 * lasts and ends on terminal state, on missing demand or when requestFusion returns zero.
 * filterBytes keeps the bytes a classifier accepts.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;


public class StatementExecutor extends AbstractStatementOperation {
    public final ContextHolder6 parent;
    public final Object parameter;
    public final Filter typeHandler;
    /**
     * Bound only for the parent's key field.
     */
    public final Object defaultValue;
    public final ChangeSink parameterSource;

    public StatementExecutor(ContextHolder6 context, AppComponent conn, RowBinder nameProvider,
            Object parameters, Filter typeHandler, Object keyValue, ChangeSink parameterSource) {
        super(conn, nameProvider);
        this.parent = context;
        this.parameter = parameters;
        this.typeHandler = typeHandler;
        this.defaultValue = keyValue;
        this.parameterSource = parameterSource;
    }

    @Override
    public int bindStatement(PreparedStatement s) throws SQLException {
        // bindFields returns how many placeholders it used and the fields continue from the next
        // index; a return of 2 with three fields binds indexes 3, 4 and 5 and returns 5.
        int cnt = parent.bindFields(s, this.parameter, this.typeHandler);

        for (final FieldDescriptor field : parent.fields) {
            // The key field is matched by identity and always takes defaultValue rather than a
            // value from parameterSource.
            if (field == parent.keyField) {
                parent.adapter.bindValue((ValueHolder6) field, s, cnt + 1, this.defaultValue);
            } else if (field.getOrder() != null) {
                ContextHolder6.bindField(parent, this.parameterSource, field, s, cnt + 1);
            } else {
                Object value;
                // Synthetic primitive fields use the one-argument get; every other field passes
                // false as the second argument.
                if (field.isSynthetic() && field.isPrimitive()) {
                    value = this.parameterSource.get(field);
                } else {
                    value = this.parameterSource.get(field, false);
                }
                parent.adapter.bindValue((ValueHolder6) field, s, cnt + 1, value);
            }
            // cnt moves forward once per field whichever branch ran, so the returned count covers
            // every placeholder bound.
            cnt = cnt + 1;
        }
        return cnt;
    }

    public static void drain(TaskQueue7 q, Observer3 a, boolean delayError, Drainable dispose,
            Producer4 s) {
        Object v;
        long r;
        for (int fusionMode = 1;;) {
            // Read before the poll, so handleCompletion weighs the termination flag against a
            // queue state taken after it.
            final boolean d = s.isTerminated();

            try {
                // A poll failure goes straight to the observer and ends the loop without calling
                // dispose.
                v = q.poll();
            } catch (Throwable ex) {
                TaggedPair.rethrowIfFatal(ex);
                a.onError2(ex);
                return;
            }

            final boolean empty = v == null;

            // When handleCompletion reports the end, dispose runs once and the loop exits.
            if (ConnectionSource.handleCompletion(d, empty, a, delayError, q, s)) {
                if (dispose != null) {
                    dispose.dispose();
                }
                return;
            }

            if (!empty) {
                r = s.requested();
                if (r != 0L) {
                    if (s.tryEmit(a, v)) {
                        // Unbounded demand of Long.MAX_VALUE is never decremented.
                        if (r != Long.MAX_VALUE) {
                            s.produced(1L);
                        }
                        continue;
                    }
                } else {
                    // With no demand, pending values are discarded, dispose runs and the observer
                    // gets a MissingBackpressureException.
                    q.clear();
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    // decode the error message code point by code point
                    short base = (short) (ShiftTable.current() ^ 0x66d);
                    short shift = (short) (ShiftTable.current() ^ 0x3e1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int cp = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[count] = mapper.encode(mapper.decode(cp) - (base + count) + shift);
                        count++;
                    }
                    a.onError2(new MissingBackpressureException(new String(codes, 0, count)));
                    return;
                }

            } else {
                // The first empty pass sends -1; a non-zero result restarts the loop with that
                // value, and zero ends it.
                fusionMode = s.requestFusion(-fusionMode);
                if (fusionMode == 0) {
                    return;
                }
            }
        }
    }

    /**
     * Returns, in order, the bytes for which classifier.combine(index, byte) is true; for {5, 6,
     * 7} and a test for even indexes it keeps 5 and 7. The result is cast to Boolean and unboxed,
     * so a null result throws NullPointerException.
     */
    public static final List filterBytes(byte[] data, Combiner classifier) {
        // decode the null-check message code point by code point
        short key = (short) (KeyTable.current() ^ 0xfffff001);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int cp = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(cp);
            codes[count] = mapper.encode(key + key + count + mapper.decode(cp));
            count++;
        }
        MessageTask.checkNotNull(data, new String(codes, 0, count));
        int first = KeyTable.current();
        int second = KeyTable.current();
        MessageTask.checkNotNull(classifier, DualKeyCodec.decode("", (short) (first ^ ~0x301d),
                (short) (second ^ 0xffffedfa)));
        final List list = new ArrayList();
        for (int i = 0; i < data.length; i++) {
            if ((Boolean) classifier.combine(i, data[i])) list.add(data[i]);
        }
        return list;
    }
}
