package app.core;


public interface KeyValue {
}
