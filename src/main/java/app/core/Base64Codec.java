package app.core;

public class Base64Codec {

}
