package app.core;


public interface HasId {
}
