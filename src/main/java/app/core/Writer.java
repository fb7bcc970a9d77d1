package app.core;


public interface Writer {
}
