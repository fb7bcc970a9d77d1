package app.core;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {QualityModule.class})
public interface AppComponent4 extends BaseComponent {

    default Object invoke(int id, Object... args) {
        return null;
    }
}
