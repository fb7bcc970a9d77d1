package app.core;

public class BinaryDecoder {

}
