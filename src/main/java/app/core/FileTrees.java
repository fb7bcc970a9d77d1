package app.core;

import java.io.File;

/** Opens a {@link FileTree}; bit 1 of mask means the direction was left out (top-down). */
public class FileTrees {
    public static FileTree open(File file, boolean bottomUp, int mask, Object unused) {
        return new FileTree(file, (mask & 1) == 0 && bottomUp);
    }
}
