package app.core;

import java.util.concurrent.Callable;

/** Checks the given path off the caller's thread, as ResourceCallable does. */
public class StringCallable implements Callable<Boolean> {
    public final String source;

    public StringCallable(Object a0) {
        this.source = (String) a0;
    }

    @Override
    public Boolean call() {
        return FileUtils2.isEmptyString(source);
    }
}
