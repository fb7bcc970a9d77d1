/*
 * Maps boolean columns between JDBC and Java: readValue and mapRow read a column, and bind writes
 * a primitive boolean into a prepared statement. A static helper also filters an array by a
 * predicate, keeping the elements whose result is false.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Column type handler for boolean values.
 */
public class BooleanTypeHandler extends AbstractColumnMapper<Boolean> implements BooleanRowMapper {

	public BooleanTypeHandler() {
		// Registers Boolean as the handled Java type, with java.sql.Types.BIT as its SQL type.
		super(Boolean.class, Types.BIT);
	}

	public static SharedValue sharedValue() {
		return (SharedValue) SharedValueHolder.VALUE;
	}

	/**
	 * Returns the elements for which the predicate is {@code false}.
	 */
	public static final List filterNot(final Object[] elements, final KeyExtractor predicate) {
		final Collection result = new ArrayList<>();
		for (final Object element : elements) {
			// The predicate result is cast to Boolean and unboxed, so a null result throws
			// NullPointerException.
			if (!(Boolean) predicate.extractKey(element)) {
				result.add(element);
			}
		}
		return (List) result;
	}

	@Override
	public boolean mapRow(final ResultSet rs, final int rowNum) throws SQLException {
		// Unlike readValue, this does not check wasNull, so an SQL NULL comes back as false.
		return rs.getBoolean(rowNum);
	}

	@Override
	public Boolean readValue(final ResultSet resultSet, final int columnIndex) throws SQLException {
		Boolean value = resultSet.getBoolean(columnIndex);
		// an SQL NULL reads as false, so report it as null instead
		if (resultSet.wasNull()) {
			value = null;
		}
		return value;
	}

	@Override
	public void bind(final PreparedStatement ps, final int index, final boolean value) throws SQLException {
		ps.setBoolean(index, value);
	}

	@Override
	public Object getDefaultValue() {
		return TextDecoder.decode("", (short) (DecodeKey.value() ^ 0xfffff86c));
	}
}
