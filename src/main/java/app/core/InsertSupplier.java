/*
 * Defers an insert: each get call inserts the entity through the database's delegate and returns
 * its result.
 */
package app.core;

import java.util.function.Supplier;

public class InsertSupplier implements Supplier<Object> {

	public final Database database;
	public final Object entity;
	
	public InsertSupplier( final Database database, final Object bean ) {
		this.database = database;
		this.entity = bean;
	}
	
	@Override
	public Object get() { return database.delegate.insert( entity ); }
}
