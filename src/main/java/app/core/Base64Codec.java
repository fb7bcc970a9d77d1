package app.core;

public final class Base64Codec {

}
