package app.core;


public interface FilePathComponents {
}
