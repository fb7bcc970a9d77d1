package app.core;


public interface ZipFunction {
}
