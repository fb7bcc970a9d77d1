package app.core;


public interface LevelKind {
}
