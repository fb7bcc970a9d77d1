package app.core;


public interface MapBuilder9 {
}
