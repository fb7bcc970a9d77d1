package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The files of a tree: the start first, then depth first each directory before what it holds. */
public final class FileHandle implements Iterable<File> {
    public final File start;
    public final OpenMode mode;

    public FileHandle(File start, OpenMode mode) {
        this.start = start;
        this.mode = mode;
    }

    @Override
    public Iterator<File> iterator() {
        List<File> files = new ArrayList<>();
        collect(start, files);
        return files.iterator();
    }

    private static void collect(File file, List<File> files) {
        if (!file.exists()) {
            return;
        }
        files.add(file);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, files);
            }
        }
    }
}
