package app.core;

import java.io.File;

// what ConfigLoader3 works on: the cached configuration file it read and the sections it found there
public class LoadState {
    public File cacheDir;
    public volatile ResultMap result;
}
