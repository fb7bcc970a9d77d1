package app.core;


public interface ZipSingle {
}
