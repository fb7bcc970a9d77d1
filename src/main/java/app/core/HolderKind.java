package app.core;


public interface HolderKind {
}
