/*
 * Defers a typed insert: each get call passes the object and its class to the delegate's insert_3
 * and returns the result.
 */
package app.core;

import java.util.function.Supplier;

public class InsertTypedSupplier implements Supplier< Object > {
	
	final public Object obj;
	final public Class<?> typ;
	public final Database database;
	
	public InsertTypedSupplier( final Database database, final Object obj, final Class<?> typ ) {
		this.database = database;
		this.obj = obj;
		this.typ = typ;
	}
	
	@Override
	public Object get() {
		return database.delegate.insert_3( obj, typ );
	}
}
