package app.core;

/** Options a transaction is begun with. */
public interface TransactionOptions {
}
