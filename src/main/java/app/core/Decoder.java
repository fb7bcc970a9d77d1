package app.core;

public final class Decoder {

}
