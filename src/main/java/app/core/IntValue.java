package app.core;


public interface IntValue {
}
