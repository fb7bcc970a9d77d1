package app.core;

public final class BinaryDecoder {

}
