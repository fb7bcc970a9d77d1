package app.core;


public interface CompositeDrainable {
}
