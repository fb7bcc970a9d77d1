/*
 * Closeable transaction contract whose close() declares no checked exception, unlike
 * AutoCloseable.
 */
package app.core;

public interface Transaction extends AutoCloseable {

      Transaction begin(TransactionOptions txOptions);

      Transaction begin();

       boolean active();

      void commit();

      void rollback();

      @Override
      void close();
}
