package app.core;

import java.io.File;

public final class FilePaths {
    private FilePaths() {
    }

    // relative is taken under base; a rooted relative stands alone
    public static File resolve(File base, File relative) {
        if (relative.isAbsolute() || relative.getPath().startsWith(File.separator)) {
            return relative;
        }
        String basePath = base.getPath();
        return basePath.isEmpty() || basePath.endsWith(File.separator)
                ? new File(basePath + relative.getPath()) : new File(basePath + File.separator + relative.getPath());
    }
}
