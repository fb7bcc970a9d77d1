package app.core;


public interface Refresher {
}
