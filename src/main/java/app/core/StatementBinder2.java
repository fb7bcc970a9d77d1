/*
 * Contract for binding an entity's values into a PreparedStatement, with a filter that chooses the
 * attributes and an int result, plus the shared seed-driven dispatch.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface StatementBinder2<E> {
    int bindValue( PreparedStatement preparedStatement, E e, AttributeFilter<DataSource2<E, ?>> filter ) throws SQLException;

    Object dispatch( int seed, Object... j);
}
