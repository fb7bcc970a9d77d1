package app.core;


// One of the obfuscator's character codecs: each code point passes through unchanged.
public interface StateRouterD {
    StateRouterD PASS_THROUGH = new StateRouterD() {
    };

    static StateRouterD getTransformer(int codePoint) {
        return PASS_THROUGH;
    }

    default int encodeChar(int codePoint) {
        return codePoint;
    }

    default int decodeChar(int value) {
        return value;
    }
}
