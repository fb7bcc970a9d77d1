/*
 * Declares three stream openers and a generic id-based dispatch entry point.
 */
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProvider {
	InputStream openStream();
	OutputStream openOutputStream();
	InputStream openCachedStream();

    Object dispatch(int id, Object... args);
}
