package app.core;

public interface ObjectSupplier extends Provider3 {

   Object get();
}
