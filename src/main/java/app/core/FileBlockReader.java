package app.core;

public final class FileBlockReader {

}
