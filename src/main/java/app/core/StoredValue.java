package app.core;


public interface StoredValue {
}
