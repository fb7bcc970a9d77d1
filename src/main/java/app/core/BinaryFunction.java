package app.core;


public interface BinaryFunction {
}
