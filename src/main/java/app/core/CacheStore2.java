package app.core;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * File cache of state nodes: each node is written as its JSON payload to a file of its own
 * (under the cache directory) and kept in memory, oldest first, while it is cached.
 */
public final class CacheStore2 {
    public static final String NODES_DIR = "nodes";
    public static final String CACHE_FILE = "cache.json";
    public static final Map<StateNode, File> cached = new LinkedHashMap<>();

    private CacheStore2() {
    }

    // the directory everything is cached under: the app's files directory, or the temporary one
    public static File rootDir() {
        File base = StartupApplication.appContext != null
                ? StartupApplication.appContext.getFilesDir()
                : new File(System.getProperty("java.io.tmpdir"));
        return base;
    }

    // the named directory under the root, made if missing
    public static File resolveDirPath(String name) {
        File dir = new File(rootDir(), name == null ? "" : name);
        dir.mkdirs();
        return dir;
    }

    public static boolean hasFile(String name) {
        return name != null && new File(rootDir(), name).exists();
    }

    // the cached configuration file, or null when there is none
    public static File findCacheFile() {
        File file = new File(rootDir(), CACHE_FILE);
        return file.isFile() ? file : null;
    }

    public static String readFileContent(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // deletes the named file under the root; null names the cached configuration file
    public static boolean deleteNamed(String name) {
        return new File(rootDir(), name == null ? CACHE_FILE : name).delete();
    }

    public static boolean writeFile(File file, byte[] data) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // writes the content to the file (the content is handed through as it is)
    public static boolean writeEncrypted(String content, File file) {
        return writeFile(file, (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
    }

    // writes a marker file of the given name into the directory
    public static boolean writeStringFile(File dir, String name) {
        return writeFile(new File(dir, name), name.getBytes(StandardCharsets.UTF_8));
    }

    // the oldest cached nodes, at most limit of them
    public static synchronized List<StateNode> listCached(int limit) {
        List<StateNode> nodes = new ArrayList<>();
        for (StateNode node : cached.keySet()) {
            if (nodes.size() >= limit) {
                break;
            }
            nodes.add(node);
        }
        return nodes;
    }

    // writes the node's entry anew (after it changed) and keeps it as the newest
    public static synchronized boolean deleteEntry(StateNode node) {
        File old = cached.remove(node);
        if (old != null) {
            old.delete();
        }
        File file = new File(resolveDirPath(NODES_DIR), node.getPayloadKey() + "_" + node.id + "_" + node.timestamp);
        try {
            JSONObject json = new JSONObject();
            json.put(node.getPayloadKey(), node.buildPayload());
            if (!writeFile(file, json.toString().getBytes(StandardCharsets.UTF_8))) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        cached.put(node, file);
        return true;
    }

    // drops the node from the cache and deletes its file
    public static synchronized boolean prepareCacheDir(StateNode node) {
        File file = cached.remove(node);
        return file != null && file.delete();
    }
}
