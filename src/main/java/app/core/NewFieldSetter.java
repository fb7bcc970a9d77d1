package app.core;


public final class NewFieldSetter {
    private NewFieldSetter() {
    }

}
