package app.core;


public class ZipSingle {
    public ThrowingFunction3 combiner;
}
