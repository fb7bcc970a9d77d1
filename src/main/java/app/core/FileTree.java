package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A walk over a directory tree: the root and everything under it, parents first (or last when bottom-up). */
public class FileTree implements Iterable<File> {
    public final File root;
    public final boolean bottomUp;

    public FileTree(File root, boolean bottomUp) {
        this.root = root;
        this.bottomUp = bottomUp;
    }

    @Override
    public Iterator<File> iterator() {
        List<File> out = new ArrayList<>();
        collect(root, out);
        return out.iterator();
    }

    private void collect(File file, List<File> out) {
        if (!bottomUp) out.add(file);
        File[] children = file.listFiles();
        if (children != null) for (File child : children) collect(child, out);
        if (bottomUp) out.add(file);
    }
}
