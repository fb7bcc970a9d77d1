package app.core;


public interface SourceData {
}
