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
/** Codec chosen per code point (the strings' codec): hands values through, like {@link GlyphMap}. */
public interface StateRouterD {
    StateRouterD INSTANCE = new StateRouterD() {
    };

    static StateRouterD getTransformer(int codePoint) {
        return INSTANCE;
    }

    default int encodeChar(int value) {
        return value;
    }

    default int decodeChar(int value) {
        return value;
    }
}
