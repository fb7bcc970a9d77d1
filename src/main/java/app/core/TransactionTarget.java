package app.core;

import java.util.Collection;

/** A transaction that also records the entities and types it touched. */
public interface TransactionTarget extends Transaction {

    void addToTransaction(ChangeSink<?> proxy);

    void addToTransaction(Collection<EntityMetadata<?>> types);
}
