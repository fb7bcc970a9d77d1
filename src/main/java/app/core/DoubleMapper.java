/*
 * Maps Double columns. Reads use ResultSet.getDouble, binds use PreparedStatement.setDouble, and
 * the reported kind is EventKind.DOUBLE. Every override routes through dispatchPrivate, and
 * selectors it doesn't handle go to RowMapper3's dispatch. A static helper compares two chars,
 * with an optional case-insensitive mode.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads and binds {@link Double} column values.
 */
public class DoubleMapper extends RowMapper3 implements DoubleTypeHandler {

	public DoubleMapper(Class<Double> type) {
		super(type, 7);
	}

	public static final boolean charEqualsIgnoreCase(char first, char second,
													 boolean ignoreCase) {
		// The chars and the flag are boxed into the argument array, and the Boolean result is
		// unboxed on return.
		return (Boolean) dispatchStatic(336300, first, second, ignoreCase);
	}

	public static Object dispatchStatic(int selector, Object... localStorage) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 6 : {
				char first = (Character) localStorage[0];
				char second = (Character) localStorage[1];
				boolean ignoreCase = (Boolean) localStorage[2];

				boolean equal = true;

				// Identical chars are equal whatever the flag says, so the case checks run only
				// when they differ.
				if (first != second) {
					if (!(ignoreCase)) {
						equal = false;
					} else {
						// The upper-case forms are compared first, then the lower-case forms of
						// those, which catches characters whose upper-case forms differ while
						// their lower-case forms agree. For example, 'a' and 'A' match at the
						// first pass, but 'x' and 'y' fail both.
						char ua = Character.toUpperCase(first);
						char ub = Character.toUpperCase(second);
						if (ua != ub) {
							ua = Character.toLowerCase(ua);
							ub = Character.toLowerCase(ub);
							if (ua != ub) {
								equal = false;
							}
						}
					}
				}
				return equal;
			}
		}
		return null;
	}

	private Object dispatchPrivate(int selector, Object... localStorage) {
		try {
			int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (reduced) {
				case 1 : {
					ResultSet rs = (ResultSet) localStorage[0];
					int columnIndex = (Integer) localStorage[1];
					// JDBC's getDouble returns 0 for SQL NULL, so this read can't tell a null
					// column from a stored zero.
					return rs.getDouble(columnIndex);
				}
				case 2 : {
					return EventKind.DOUBLE;
				}
				case 5945 : {
					ResultSet rs = (ResultSet) localStorage[0];
					int columnIndex = (Integer) localStorage[1];
					return rs.getDouble(columnIndex);
				}
				case 6143 : {
					return createResult();
				}
				case 6358 : {
					PreparedStatement ps = (PreparedStatement) localStorage[0];
					int columnIndex = (Integer) localStorage[1];
					// The boxed Double is unboxed here, so a null in the third slot throws before
					// anything is bound.
					double value = (Double) localStorage[2];
					ps.setDouble(columnIndex, value);
					break;
				}
				default : {
					return super.dispatch(reduced, localStorage);
				}
			}
			return null;
		} catch (Throwable thrown) {
			// SQLException and any other throwable leave unwrapped through rethrow, which matches
			// the throws clauses of the overrides.
			throw rethrow(thrown);
		}
	}

	@Override
	public double readDouble(ResultSet source, int index) throws SQLException {
		return (Double) dispatchPrivate(289487, source, index);
	}

	@Override
	public Object getDefaultValue() {
		return (Object) dispatchPrivate(434753);
	}

	@Override
	public void bindDouble(PreparedStatement statement, int index, double value) throws SQLException {
		dispatchPrivate(39328, statement, index, value);
	}

	@Override
	public EventKind createResult() {
		return (EventKind) dispatchPrivate(639620);
	}

	@Override
	public Object readValue3(ResultSet source, int index) throws SQLException {
		return (Object) dispatchPrivate(389047, source, index);
	}

	@Override
	public Object dispatch(int selector, Object... localStorage) {
		return dispatchPrivate(selector, localStorage);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
