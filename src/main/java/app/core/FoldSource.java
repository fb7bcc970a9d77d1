package app.core;


public interface FoldSource {
}
