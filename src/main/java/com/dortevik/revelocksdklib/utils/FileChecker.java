package com.dortevik.revelocksdklib.utils;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.io.File;

/**
 * File existence checks used by the device checks.
 */
@Component
public class FileChecker {

    public FileChecker() {
    }

    public boolean exists2(String path) {
        return path != null && new File(path).exists();
    }

    public boolean existsIn(String directory, String name) {
        return directory != null && name != null && new File(directory, name).exists();
    }
}
