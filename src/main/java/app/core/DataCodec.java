package app.core;

public final class DataCodec {

}
