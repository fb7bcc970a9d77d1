package app.core;

import io.requery.TransactionException;

import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.transaction.UserTransaction;

/**
 * A transaction managed by the container's JTA transaction manager (requery's managed mode): it joins the running JTA
 * transaction or starts one, takes a connection for it, and hears the outcome through the synchronization registry.
 */
public class RootTransaction extends NestedTransaction implements Synchronization {
    private TransactionSynchronizationRegistry registry;
    private UserTransaction userTransaction;
    private boolean initiated;

    public RootTransaction(StateSink listeners, AppComponent component, TypeRegistry typeRegistry) {
        super(listeners, component, typeRegistry, false);
    }

    private static <T> T lookup(String name) {
        try {
            return InitialContext.doLookup(name);
        } catch (NamingException e) {
            throw new TransactionException(e);
        }
    }

    private TransactionSynchronizationRegistry registry() {
        if (registry == null) {
            registry = lookup("java:comp/TransactionSynchronizationRegistry");
        }
        return registry;
    }

    private UserTransaction userTransaction() {
        if (userTransaction == null) {
            userTransaction = lookup("java:comp/UserTransaction");
        }
        return userTransaction;
    }

    // The container sets the isolation: options are refused.
    @Override
    public Transaction begin(TransactionOptions options) {
        if (options != null || active()) {
            throw new IllegalStateException();
        }
        listeners.addItem(null);
        try {
            if (registry().getTransactionStatus() == Status.STATUS_NO_TRANSACTION) {
                userTransaction().begin();
                initiated = true;
            }
            registry().registerInterposedSynchronization(this);
            connection = component.getConnection();
        } catch (NotSupportedException | SystemException | SQLException e) {
            throw new TransactionException(e);
        }
        uncloseable = new ConnectionWrapper(connection);
        committed = false;
        rolledBack = false;
        entities.clear();
        listeners.removeItem(null);
        return this;
    }

    // Commits the JTA transaction this one started; one the container started is committed by the container.
    @Override
    public void commit() {
        try {
            if (initiated) {
                listeners.clearPending(entities.types);
                userTransaction().commit();
            }
            committed = true;
        } catch (RollbackException | HeuristicMixedException | HeuristicRollbackException | SystemException e) {
            throw new TransactionException(e);
        } finally {
            close();
        }
    }

    @Override
    public void rollback() {
        if (rolledBack) {
            return;
        }
        try {
            listeners.retainPending(entities.types);
            if (initiated) {
                userTransaction().rollback();
            } else if (active()) {
                registry().setRollbackOnly();
            }
        } catch (SystemException e) {
            throw new TransactionException(e);
        } finally {
            rolledBack = true;
            release();
        }
    }

    @Override
    public boolean active() {
        return registry().getTransactionStatus() == Status.STATUS_ACTIVE;
    }

    @Override
    public void beforeCompletion() {
    }

    @Override
    public void afterCompletion(int status) {
        if (status == Status.STATUS_COMMITTED) {
            committed = true;
            listeners.addPending(entities.types);
        } else if (status == Status.STATUS_ROLLEDBACK) {
            rolledBack = true;
            listeners.replacePending(entities.types);
            entities.disposeAll();
        }
        entities.clear();
        initiated = false;
        release();
    }
}
