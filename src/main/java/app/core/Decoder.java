package app.core;

public class Decoder {

}
