package app.core;


public interface SingleSource {
}
