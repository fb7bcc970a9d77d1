package app.core;

public class FileGuard {

}
