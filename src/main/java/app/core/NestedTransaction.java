package app.core;

import io.requery.TransactionException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * A transaction run on one connection of the data store (requery's connection transaction): auto-commit is off from
 * begin to commit or roll-back unless the store runs without transactions. The listeners hear, in this order,
 * addItem/removeItem (before/after begin), clearPending/addPending (before/after commit) and
 * retainPending/replacePending (before/after roll-back).
 */
public class NestedTransaction implements TransactionTarget, ConnectionSource {
    final StateSink listeners;
    final AppComponent component;
    final DisposableSet entities;
    final boolean supportsTransaction;
    Connection connection;
    Connection uncloseable;
    boolean committed;
    boolean rolledBack;

    public NestedTransaction(StateSink listeners, AppComponent component, TypeRegistry typeRegistry,
                             boolean supportsTransaction) {
        this.listeners = listeners;
        this.component = component;
        this.entities = new DisposableSet(typeRegistry);
        this.supportsTransaction = supportsTransaction;
    }

    @Override
    public Transaction begin() {
        return begin(null);
    }

    // The options carry no isolation level the connection could take; the listeners' begin events get none either.
    @Override
    public Transaction begin(TransactionOptions options) {
        if (active()) {
            throw new IllegalStateException();
        }
        try {
            listeners.addItem(null);
            connection = component.getConnection();
            uncloseable = new ConnectionWrapper(connection);
            if (supportsTransaction) {
                connection.setAutoCommit(false);
            }
            committed = false;
            rolledBack = false;
            entities.clear();
            listeners.removeItem(null);
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
        return this;
    }

    @Override
    public void commit() {
        try {
            listeners.clearPending(entities.types);
            if (supportsTransaction) {
                connection.commit();
                committed = true;
            }
            listeners.addPending(entities.types);
            entities.clear();
        } catch (SQLException e) {
            throw new TransactionException(e);
        } finally {
            close();
        }
    }

    @Override
    public void rollback() {
        try {
            listeners.retainPending(entities.types);
            if (supportsTransaction) {
                connection.rollback();
                rolledBack = true;
                entities.disposeAll();
            }
            listeners.replacePending(entities.types);
        } catch (SQLException e) {
            throw new TransactionException(e);
        } finally {
            resetConnection();
            release();
        }
    }

    @Override
    public boolean active() {
        try {
            return connection != null && !connection.getAutoCommit();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    // The connection of the running transaction, which its users cannot close.
    @Override
    public Connection getConnection() {
        return uncloseable;
    }

    @Override
    public void close() {
        if (connection != null) {
            if (!committed && !rolledBack) {
                rollback();
            } else {
                resetConnection();
                release();
            }
        }
    }

    @Override
    public void addToTransaction(ChangeSink<?> proxy) {
        entities.add(proxy);
    }

    @Override
    public void addToTransaction(Collection<EntityMetadata<?>> types) {
        entities.types.addAll(types);
    }

    void resetConnection() {
        if (supportsTransaction && connection != null) {
            try {
                connection.setAutoCommit(true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    void release() {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            } finally {
                connection = null;
                uncloseable = null;
            }
        }
    }
}
