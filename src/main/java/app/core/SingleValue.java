package app.core;


public interface SingleValue {
}
