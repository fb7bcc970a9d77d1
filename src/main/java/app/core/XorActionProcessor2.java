package app.core;


public final class XorActionProcessor2 {
    private XorActionProcessor2() {
    }

}
