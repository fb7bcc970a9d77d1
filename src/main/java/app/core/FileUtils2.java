/*
 * File and path helpers for an Android app, each forwarding to one dispatch method with a numeric
 * id. The dispatch branches check whether paths exist and what they are, delete recursively,
 * choose a directory under the app's external files directory, and pull a name out of a path.
 * Other branches match a URI scheme, check or create a readable and writable directory, and copy a
 * stream into a file. Dispatch wraps every branch in one try block and rethrows any Throwable
 * unchanged, so an IOException from the copy reaches writeStreamToFile's callers as itself. The
 * separator, marker, scheme and message texts are built from runtime seeds.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class FileUtils2 {
    /**
     * Assigned once in the static initializer when the class loads and never reassigned.
     */
    public static final String decodedText;

    public static boolean isEmptyString(@Nullable String path) {
        return (Boolean) dispatch(633032, path);
    }

    public static boolean isNullOrMissing(@Nullable File file) {
        return (Boolean) dispatch(547312, file);
    }

    @NonNull
    public static File externalFile(@NonNull Context context, @Nullable String type, @Nullable String subDir) {
        return (File) dispatch(211013, context, type, subDir);
    }

    public static boolean deleteRecursively(@NonNull File fileOrDirectory) {
        return (Boolean) dispatch(26379, fileOrDirectory);
    }

    public static boolean fileExists(@Nullable String path) {
        return (Boolean) dispatch(580276, path);
    }

    public static String extractName(String path) {
        return (String) dispatch(336300, path);
    }

    public static boolean isDirectory2(@Nullable String path) {
        return (Boolean) dispatch(65949, path);
    }

    public static boolean isFileUri(URI uri) {
        return (Boolean) dispatch(454993, uri);
    }

    public static void writeStreamToFile(@NonNull File tempFile, @NonNull InputStream is) throws IOException {
        dispatch(72546, tempFile, is);
    }

    @NonNull
    public static File requireWritableDirectory(@Nullable File dir) {
        return (File) dispatch(158267, dir);
    }

    /**
     * An id whose remainder matches no case returns null.
     */
    public static Object dispatch(int i, Object... args) {
        try {
            // the branch is picked by the id modulo a value derived at runtime
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3: {
                    File fileOrDirectory = (File) args[0];
                    // A file or directory that does not exist counts as already deleted and gives
                    // true.
                    if (fileOrDirectory.exists()) {
                        if (fileOrDirectory.isDirectory()) {
                            // Children go first because File.delete only removes an empty
                            // directory. The result of each child call is not checked, so a child
                            // that could not be deleted shows up as the parent's own delete
                            // returning false.
                            for (File child : fileOrDirectory.listFiles()) {
                                deleteRecursively(child);
                            }
                        }
                        return Boolean.valueOf(fileOrDirectory.delete());
                    }
                    return Boolean.valueOf(true);
                }
                case 4: {
                    boolean z;
                    String path = (String) args[0];
                    // A null path gives false without touching the file system.
                    if (path != null && new File(path).exists()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 5: {
                    Context context = (Context) args[0];
                    String type = (String) args[1];
                    String subDir = (String) args[2];
                    // getExternalFilesDir treats type as the name of a standard subdirectory, and
                    // a null type selects the root of the app's external files directory. subDir,
                    // when given, adds one more level beneath that.
                    File externalDir = context.getExternalFilesDir(type);
                    if (subDir != null) {
                        return new File(externalDir, subDir);
                    }
                    return externalDir;
                }
                case 6: {
                    String path2 = (String) args[0];

                    // decode the separator that cuts off the tail of the path
                    short tailKey = (short) (StringSeeds.current() ^ -6161);
                    int[] tailSeparator = new int["".length()];
                    CharCursor tailCursor = new CharCursor("");
                    int tailLength = 0;
                    while (tailCursor.hasNext()) {
                        int ch = tailCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] shifts = ShiftTable.VALUES;
                        short shift = shifts[tailLength % shifts.length];
                        // Characters move down by shift ^ (key + index), with shift taken from
                        // ShiftTable.VALUES in turn and wrapping after the table's length.
                        tailSeparator[tailLength] = codec.fromIndex(codec.toIndex(ch) - (shift ^ (tailKey + tailLength)));
                        tailLength++;
                    }
                    // String.split treats the separator as a regular expression. Index 0 keeps
                    // everything before its first match, or the whole path when the separator does
                    // not occur.
                    String head = path2.split(new String(tailSeparator, 0, tailLength))[0];
                    if (head != null && !head.isEmpty()) {
                        // decode the separator between path segments
                        short segmentKey = (short) (PathSeeds.current() ^ 0x4aee);
                        int[] segmentSeparator = new int["".length()];
                        CharCursor segmentCursor = new CharCursor("");
                        int segmentLength = 0;
                        while (segmentCursor.hasNext()) {
                            int ch = segmentCursor.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            int offset = segmentKey + segmentKey + segmentKey;
                            // The offset is three times the key; with key 1, the character at
                            // index 2 moves up by 5.
                            segmentSeparator[segmentLength] = codec.fromIndex(offset + segmentLength + codec.toIndex(ch));
                            segmentLength++;
                        }
                        String[] parts = head.split(new String(segmentSeparator, 0, segmentLength));
                        if (parts != null && parts.length > 0) {
                            // Only the last segment is kept as the candidate name.
                            String name = parts[parts.length - 1];

                            // the last segment is only returned when it contains this marker
                            short markerKey = (short) (PathSeeds.current() ^ 0x514c);
                            int[] marker = new int["".length()];
                            CharCursor markerCursor = new CharCursor("");
                            int markerLength = 0;
                            while (markerCursor.hasNext()) {
                                int ch = markerCursor.nextCodePoint();
                                CharCodec codec = CharCodec.forChar(ch);
                                short[] shifts = ShiftTable.VALUES;
                                short shift = shifts[markerLength % shifts.length];
                                // Each character moves up by (2 * key + index) ^ shift, where
                                // shift cycles through ShiftTable.VALUES by index.
                                int mask = (markerKey + markerKey + markerLength) ^ shift;
                                marker[markerLength] = codec.fromIndex(mask + codec.toIndex(ch));
                                markerLength++;
                            }
                            if (name.contains(new String(marker, 0, markerLength))) {
                                return name;
                            }
                        }
                    }
                    // Reached when the head is empty or when the last segment does not contain the
                    // marker.
                    return "";
                }
                case 7: {
                    URI uri = (URI) args[0];
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        short schemeKey = (short) (KeySeeds.current() ^ -23899);
                        int[] expectedScheme = new int["".length()];
                        CharCursor schemeCursor = new CharCursor("");
                        int schemeLength = 0;
                        while (schemeCursor.hasNext()) {
                            int ch = schemeCursor.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            expectedScheme[schemeLength] = codec.fromIndex(codec.toIndex(ch) - (schemeKey + schemeLength));
                            schemeLength++;
                        }
                        // The comparison starts from the expected text, so a URI with no scheme
                        // gives false instead of failing.
                        if (new String(expectedScheme, 0, schemeLength).equals(scheme)) {
                            return Boolean.valueOf(true);
                        }
                    }
                    return Boolean.valueOf(false);
                }
                // This check and the next both give false for a null path or for one that does not
                // exist.
                case 8: {
                    String path3 = (String) args[0];
                    return Boolean.valueOf(path3 != null && new File(path3).isDirectory());
                }
                case 9: {
                    String path4 = (String) args[0];
                    return Boolean.valueOf(path4 != null && new File(path4).isFile());
                }
                case 10: {
                    boolean z;
                    File directory = (File) args[0];
                    try {
                        // requireWritableDirectory reports every failed condition with
                        // IllegalArgumentException, which becomes false here. It may also create
                        // the directory, so a passing check can leave a new directory behind.
                        requireWritableDirectory(directory);
                        z = true;
                    } catch (IllegalArgumentException e) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 11: {
                    File dir = (File) args[0];
                    // The conditions are tested in a fixed order. A null dir, or one that is
                    // neither a directory nor creatable with mkdirs, fails first; then an
                    // unreadable one; then an unwritable one. Each message ends with the dir
                    // itself, or "null" for a null dir.
                    if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                        short key = (short) (RandomSeeds.nextInt3() ^ 0x7d2);
                        short offset = (short) (RandomSeeds.nextInt3() ^ 0x6d47);
                        int[] message = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character moves by key + index - offset.
                            message[length] = codec.fromIndex(key + length + codec.toIndex(ch) - offset);
                            length++;
                        }
                        throw new IllegalArgumentException(new String(message, 0, length) + dir);
                    } else if (!dir.canRead()) {
                        short key = (short) (CipherSeeds.current() ^ -31912);
                        int[] message = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            message[length] = codec.fromIndex(key + length + codec.toIndex(ch));
                            length++;
                        }
                        throw new IllegalArgumentException(new String(message, 0, length) + dir);
                    } else if (!dir.canWrite()) {
                        short key = (short) (StringSeeds.current() ^ -28463);
                        int[] message = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character moves down by twice the key plus the index; with key
                            // 5, the character at index 1 moves down by 11.
                            message[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + length));
                            length++;
                        }
                        throw new IllegalArgumentException(new String(message, 0, length) + dir);
                    } else {
                        return dir;
                    }
                }
                case 12: {
                    File destFile = (File) args[0];
                    InputStream is = (InputStream) args[1];
                    // Opening the FileOutputStream creates or truncates destFile before any byte
                    // has been read.
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    try {
                        byte[] data = new byte[1024];
                        while (true) {
                            // read returns -1 at the end of the stream; stopping on 0 as well also
                            // ends the copy on a read that returns no bytes.
                            int size = is.read(data);
                            if (size <= 0) {
                                break;
                            }
                            bos.write(data, 0, size);
                            // Flushing after each chunk writes it to the file right away instead
                            // of waiting for the buffer to fill.
                            bos.flush();
                        }
                    } catch (Throwable e) {
                        try {
                            bos.close();
                        } catch (IOException e2) {
                        }
                        throw e;
                    }
                    try {
                        bos.close();
                    } catch (IOException e2) {
                    }
                    // The void wrapper ignores this null.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // The key mixes two runtime seeds, so decodedText depends on what those sources return
        // while the class loads.
        int classKey = SeedStore.classSeed() ^ 0x169b7df;
        short key = (short) (SeedGenerator.getSeed() ^ classKey);
        int[] text = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset is three times the key; with key 2, the character at index 1 moves down
            // by 7.
            int offset = key + key + key;
            text[length] = codec.fromIndex(codec.toIndex(ch) - (offset + length));
            length++;
        }
        decodedText = new String(text, 0, length);
    }

    /**
     * The unchecked cast to a type variable lets a checked Throwable leave a method that has no
     * throws clause for it. That is how dispatch rethrows the caught Throwable itself rather than
     * a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
