package app.core;


public interface SingleProvider {
}
