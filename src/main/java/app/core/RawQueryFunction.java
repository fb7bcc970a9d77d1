/*
 * Runs a SQL string passed to apply as a raw query without bind arguments on the held database,
 * returning the resulting cursor, by way of a selector dispatcher. The static pow routes its two
 * doubles through a separate dispatcher to Math.pow.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public class RawQueryFunction implements Transformer5 {
	public final KeyHandlerFactory helper;
	public final SQLiteDatabase database;

	public RawQueryFunction(final KeyHandlerFactory helper, final SQLiteDatabase database) {
		this.helper = helper;
		this.database = database;
	}

	@Override
	public Object apply(final Object query) {
		return dispatchQuery(211465, query);
	}

	private Object dispatchQuery(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 457: {
				String query = (String) args[0];
				return database.rawQuery(query, null);
			}
		}
		return null;
	}
	public static Object dispatchMath(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				double base = (double) args[0];
				double exponent = (double) args[1];
				return Math.pow(base, exponent);
			}
		}
		return null;
	}

	public static final double pow(double base, double exponent) {
		// The unboxing cast depends on the selector reaching the power branch.
		return (double) dispatchMath(112100, base, exponent);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchQuery(id, args);
	}
}
