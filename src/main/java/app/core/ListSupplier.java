/*
 * Defers a lookup: each get call runs the delegate's findAll on the stored iterable and returns
 * what it gives.
 */
package app.core;

import java.util.function.Supplier;

public class ListSupplier implements Supplier< Iterable<? extends Object> > {

	public final Database database;
	public final Iterable<? extends Object> e;

	public ListSupplier( final Database database, final Iterable<? extends Object> e ) {
		this.database = database;
		this.e = e;
	}

	@Override
	public Iterable<? extends Object> get() {
		return database.delegate.findAll( e );
	}
}
