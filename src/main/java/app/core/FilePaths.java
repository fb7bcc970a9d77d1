package app.core;


public final class FilePaths {
    private FilePaths() {
    }

}
