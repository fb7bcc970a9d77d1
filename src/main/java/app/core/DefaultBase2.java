/*
 * EventDispatcher3 subclass; the marker constructor ignores its argument.
 */
package app.core;

public class DefaultBase2 extends EventDispatcher3 {
    public DefaultBase2() {
    }

    public DefaultBase2(ValueWrapper2 superCallMarker) {
        this();
    }
}
