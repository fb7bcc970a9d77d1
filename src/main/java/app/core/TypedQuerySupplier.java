/*
 * Defers a keyed lookup: each get call passes the stored iterable and class to the delegate's
 * findAllByKey and returns its result.
 */
package app.core;

import java.util.function.Supplier;

public class TypedQuerySupplier implements Supplier<Iterable< ? extends Object>> {
	
	final public Iterable< ? extends Object > it;
	final public Class<?> t;
	final public Database database;
	
	public TypedQuerySupplier( Database database, Iterable< ? extends Object > it,  Class<?> t ) {
		this.database = database;
		this.it = it;
		this.t = t;
	}
	
	@Override
	public Iterable< ? extends Object > get() {
		return database.delegate.findAllByKey( it, t );
	}
}
