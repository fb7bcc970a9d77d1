package app.core;


public interface CombinedValue {
}
