package app.core;

public class DataCodec {

}
