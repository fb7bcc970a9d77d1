package app.core;

public class FileBlockReader {

}
