package app.core;

public final class GlyphBox {

}
