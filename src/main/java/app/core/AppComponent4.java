/*
 * Declares a singleton Dagger component built from QualityModule that injects DelegatingLoader
 * instances; invoke always returns null.
 */
package app.core;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {QualityModule.class})
public interface AppComponent4 extends InstanceInjector<DelegatingLoader> {

    void injectMembers(DelegatingLoader instance);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
