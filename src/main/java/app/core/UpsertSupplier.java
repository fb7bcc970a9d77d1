/*
 * Defers an upsert: each get call passes the object to the delegate's upsert_2 and returns its
 * result.
 */
package app.core;

import java.util.function.Supplier;

public class UpsertSupplier implements Supplier< Object > {

	final public Object obj;
	final public Database database;
	
	public UpsertSupplier( final Database database, final Object obj ) {
		this.database = database;
		this.obj = obj;
	}
	
	@Override
	public Object get() {
		return database.delegate.upsert_2( obj );
	}
}
