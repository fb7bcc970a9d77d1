package app.core;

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
