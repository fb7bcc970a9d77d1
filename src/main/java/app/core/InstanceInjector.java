package app.core;

/** Injects the dependencies of an object that was made outside the component. */
public interface InstanceInjector<T> {
    void injectMembers(T instance);
}
