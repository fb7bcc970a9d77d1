/*
 * Base for column mappers that read a value through the subclass hook readValue3 and turn SQL NULL
 * into a Java null for non-primitive target classes; the default value comes from the subclass's
 * createResult.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class RowMapper3<T> extends AbstractColumnMapper<T> {
    public final boolean nullable;

    public RowMapper3(Class<T> clazz, int type) {
        super(clazz, type);
        // Primitive classes such as int cannot hold null, so for them the value read from the
        // driver is kept even when the column was NULL.
        this.nullable = !clazz.isPrimitive();
    }

    @Override // AbstractColumnMapper
    public Object getDefaultValue() {
        return createResult();
    }

    @Override // AbstractColumnMapper
    public T readValue(ResultSet rs, int columnNumber) throws SQLException {
        T result = readValue3(rs, columnNumber);
        // wasNull only reports on the column last read, so it must come after readValue3.
        if (this.nullable && rs.wasNull()) {
            return null;
        }
        return result;
    }

    public abstract Object createResult();

    public abstract T readValue3(ResultSet rs, int columnNumber) throws SQLException;

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchCall(int id, Object... args) {
        return null;
    }
}
