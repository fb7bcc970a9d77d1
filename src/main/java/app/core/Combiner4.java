package app.core;


public interface Combiner4 {
}
