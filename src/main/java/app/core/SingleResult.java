package app.core;


public interface SingleResult {
}
