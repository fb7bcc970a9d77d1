package app.core;


public interface CharEncoding {
}
