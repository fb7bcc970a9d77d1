/*
 * Base for components that build their value once, in the constructor, and create an executor and
 * a dispatcher only on first request. createValue runs inside the base constructor, before
 * subclass field initializers, so it cannot rely on subclass fields.
 */
package app.core;

import androidx.annotation.CallSuper;

import app.executor.TaskExecutor;

public abstract class LazyComponent<T extends ListenableMapper> {
    public T value;
    public volatile TaskExecutor registry;
    public volatile RangeUtils3 dispatcher;
    public ConfigBundle config;

    public LazyComponent(ConfigBundle cfg) {
        this.config = cfg;
        this.value = createValue();
    }

    public abstract T createValue();

    @CallSuper
    public void setConfig(ConfigBundle cfg) {
         // A null cfg leaves the previous config in place.
         if (cfg != null){
            this.config = cfg;
        }
    }

    public T getValue() {
        return value;
    }

    public Item getCache() {
        // Returns null while no value exists, since createValue may have returned null.
        if (value != null) {
            return value.getContext();
        }

        return null;
    }

    public TaskExecutor getRegistry() {
        if (registry == null) {
            registry = new TaskExecutor();
            // The executor is paused right after creation, before any caller receives it.
            registry.pause();
        }
        return registry;
    }

    public RangeUtils3 getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new RangeUtils3();
            dispatcher.reset();
        }
        return dispatcher;
    }

    public abstract void initialize();
    public abstract void release();

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
