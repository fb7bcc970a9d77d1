package app.core;


public final class TextDescrambler {
    private TextDescrambler() {
    }

}
