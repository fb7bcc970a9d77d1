package app.core;

public class ByteRangeCheck {

}
