package app.core;


public final class StringDescrambler {
    private StringDescrambler() {
    }

}
