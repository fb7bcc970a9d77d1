package app.core;

public class GlyphBox {

}
