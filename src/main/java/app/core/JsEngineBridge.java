package app.core;

/** Hands the script engine's calls to its native side. */
public class JsEngineBridge {
    public final JsBridge2 nativeImpl;
    public final JsBridge2 runtime;
    public final JsBridge2 nativeBridge;

    public JsEngineBridge(JsBridge2 nativeImpl) {
        this.nativeImpl = nativeImpl;
        this.runtime = nativeImpl;
        this.nativeBridge = nativeImpl;
    }
}
