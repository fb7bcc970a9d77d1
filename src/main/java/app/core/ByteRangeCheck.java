package app.core;

public final class ByteRangeCheck {

}
