package app.core;

public interface SetLike {
}
