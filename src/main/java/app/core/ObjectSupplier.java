package app.core;

public interface ObjectSupplier {

   Object get();
}
