package app.core;

/** Adapts a binding's constructor callback to a script class. */
public class JsClassAdapter {
    public final JsBindings bindings;

    public JsClassAdapter(JsBindings bindings) {
        this.bindings = bindings;
    }
}
