/*
 * Maps one JDBC column value to and from a Java type. It reads with getObject plus a cast and
 * writes with setObject or setNull under a fixed SQL type code. Subclasses supply the default
 * value and may override the nullability, label and nullable id, which feed equals, hashCode and
 * toString. The dispatch method routes integer ids to these operations.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Common supertype for column mapper implementations.
 */
public abstract class AbstractColumnMapper<T> implements JdbcValueHandler<T> {

	/**
	 * Type for a column.
	 */
	public final Class<T> valueType;

	/**
	 * SQL type for a column.
	 */
	public final int sqlType;

	/**
	 * Constructor.
	 *
	 * @param valueType
	 *            Type for a column.
	 * @param sqlType
	 *            SQL type for a column.
	 */
	public AbstractColumnMapper(Class<T> valueType, int sqlType) {
		this.valueType = valueType;
		this.sqlType = sqlType;
	}

	@Override
	public T readValue(ResultSet resultSet, int columnIndex) throws SQLException {
		// The cast throws ClassCastException when the driver returns another type; a null from
		// getObject passes through the cast.
		T result = valueType.cast(resultSet.getObject(columnIndex));
		// wasNull reports on the column just read, so it has to follow the getter.
		if (resultSet.wasNull()) {
			result = null;
		}
		return result;
	}

	@Override
	public void writeValue(PreparedStatement statement, int paramIndex, T value) throws SQLException {
		if (value == null) {
			// The stored SQL type code lets the driver type the parameter even without a value.
			statement.setNull(paramIndex, sqlType);
		} else {
			statement.setObject(paramIndex, value, sqlType);
		}
	}

	@Override
	public abstract Object getDefaultValue();

	@Override
	public Integer getNullableId() {
		return null;
	}

	@Override
	public int getSqlType() {
		return sqlType;
	}

	@Override
	public boolean isNullable() {
		return false;
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public boolean equals(Object container) {
		if (!(container instanceof JdbcValueHandler)) {
			return false;
		}
		JdbcValueHandler other = (JdbcValueHandler) container;
		// Any JdbcValueHandler with the same default value, SQL type, nullability, label and
		// nullable id counts as equal; valueType is not compared.
		return ObjectsUtil.objectsEqual(getDefaultValue(), other.getDefaultValue()) && (getSqlType() == other.getSqlType())
						&& (isNullable() == other.isNullable()) && ObjectsUtil.objectsEqual(
				getLabel(), other.getLabel()) && ObjectsUtil.objectsEqual(getNullableId(), other.getNullableId());
	}

	@Override
	public int hashCode() {
		// isNullable is left out, but every field used here is also compared in equals, so equal
		// objects still hash alike.
		return Arrays.hashCode(new Object[] { getDefaultValue(), getSqlType(), getNullableId(), getLabel() });
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getDefaultValue());
		// The base isNullable returns false, so this part is appended only by subclasses that
		// override it.
		if (isNullable()) {
			int key = MersenneTwisterRandom.randomInt();
			int nonce = MersenneTwisterRandom.randomInt();
			short key2 = (short) (~-17157 & key | ~key & ~0x4304);
			short key3 = (short) (~-31742 & nonce | ~nonce & ~0x7bfd);
			builder.append(ScheduledTaskPool.decodeChars("", key2,
					key3));
			builder.append(getNullableId());
			int nonce2 = RandomSource.nextInt2();
			int nonce3 = RandomSource.nextInt2();
			short key4 = (short) ((nonce2 | 0xffffd9ef) & (~nonce2 | ~-9745));
			short key5 = (short) (~-28494 & nonce3 | ~nonce3 & ~0x6f4d);
			builder.append(
					LookupHelper.convertChars("", key4, key5));
		}
		if (getLabel() != null) {
			int key = IntSource.nextInt();
			short seedArrayLength = (short) ((key | 0xffffb340) & (~key | ~-19648));
			builder.append(Texts.decodeText(
					"",
					seedArrayLength));
			builder.append(getLabel());
		}
		return builder.toString();
	}

	// Routes an operation id to the matching mapper operation.
	public Object dispatch(int id, Object... args) {
		try {
			// Each case takes its arguments by position from args. A wrong argument type fails
			// with ClassCastException, which the catch passes on, and an id that matches no case
			// returns null.
			switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 836:
					return equals(args[0]);
				case 2754:
					return hashCode();
				case 4716:
					return toString();
				case 5353:
					return readValue((ResultSet) args[0], (Integer) args[1]);
				case 5470:
					writeValue((PreparedStatement) args[0], (Integer) args[1], (T) args[2]);
					return null;
				case 5680:
					return null;
				case 5897:
					return sqlType;
				case 6355:
					return null;
				case 6405:
					return false;
				default:
					return null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		// The unchecked cast is erased, so the original throwable escapes as-is. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (E) thrown;
	}
}
