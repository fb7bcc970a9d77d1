package app.core;


public interface SerialEmitter {
}
