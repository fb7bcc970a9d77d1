package app.core;

import java.io.IOException;

/** The sink of one value of a cache edit: a write that fails detaches the editor. */
public final class EditorOutput extends SafeStream {
    public final CacheEditor editor;

    public EditorOutput(CacheEditor editor, FileOutput output) {
        super(output);
        this.editor = editor;
    }

    @Override
    public void handleError(IOException error) {
        synchronized (editor.diskCache) {
            editor.detach();
        }
    }
}
