package app.core;


public class ZipSingle {
    public Object combiner;
}
