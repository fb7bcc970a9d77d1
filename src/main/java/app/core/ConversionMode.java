package app.core;


public enum ConversionMode {
    DEFAULT, STANDARD;

}
