package app.core;


public interface PlayerEmitter {
}
