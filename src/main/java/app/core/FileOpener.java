/*
 * Abstracts opening a file as a ByteSink2, reporting readiness, and a generic op-code entry point.
 */
package app.core;

import java.io.File;
import java.io.IOException;

public interface FileOpener {
    ByteSink2 open(File file) throws IOException;

    boolean isReady();

    Object invokeOp(int op, Object... args);
}
