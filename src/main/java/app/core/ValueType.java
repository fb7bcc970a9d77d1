package app.core;

/** The kinds a script or setting value is read as. */
public enum ValueType implements JsCallbackRef {
    STRING,
    TEXT,
    EXPORT
}
