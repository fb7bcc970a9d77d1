package app.core;

/** The kind a script value is read as. */
public interface JsCallbackRef {
}
