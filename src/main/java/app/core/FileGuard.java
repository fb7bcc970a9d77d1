package app.core;

public final class FileGuard {

}
