/*
 * Adapts a listenable source into an observable that delivers through a scheduler. It also holds
 * static helpers: a running indexed fold over a boolean array and two ways of splitting a File
 * path into a root and its segments.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PathSource<T> extends Observable3<T> {

    public final Listenable<T> source;
    public final AbstractScheduler2 scheduler;

    public PathSource(Listenable<T> source, AbstractScheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    // Returns the initial value followed by every accumulated value, one per array element.
    public static final List runningFoldIndexed(boolean[] array, Object initial, IndexedAccumulator operation) {
        if (array.length == 0) {
            // Folding an empty array still yields a one-element list holding only the initial
            // value.
            return ListUtils.listOf(initial);
        }
        ArrayList list = new ArrayList<>(array.length + 1);
        list.add(initial);
        Object accumulator = initial;
        for (int i = 0; i < array.length; i++) {
            // For example, [true, false, true] with initial 0 and an operation that adds 1 for
            // each true gives [0, 1, 1, 2].
            accumulator = operation.apply(i, accumulator, array[i]);
            list.add(accumulator);
        }
        return list;
    }

    // Splits the path into its root and the separated parts that follow it.
    public static final PathComponents toComponents(File file) {
        String path = file.getPath();
        // The root's length comes from PathUtils, so what counts as a root, such as a drive
        // prefix, is decided there.
        int rootLength = PathUtils.rootLength(path);
        String root = path.substring(0, rootLength);
        String subPath = path.substring(rootLength);
        List list;
        if (subPath.length() == 0) {
            // A path made only of its root, or an empty path, gets the shared empty list instead
            // of a fresh one.
            list = (List) EmptyItems.INSTANCE;
        } else {
            Iterable iterable = (Iterable) TextSplitter.split(subPath, new char[]{File.separatorChar}, false, 0);
            Collection collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
            for (String part : (Iterable<String>) iterable) {
                collection.add(new File(part));
            }
            list = (List) collection;
        }
        return new PathComponents(new File(root), list);
    }

    @Override
    public void subscribe(ResultCallback11<? super T> observer) {
        // Each observer is wrapped with the scheduler before it listens, so the scheduler decides
        // where results are delivered.
        source.addListener(new ObserveOnSingle<>(observer, scheduler));
    }

    /** The root and the name segments of the file's path. */
    public static ParsedPath fromFile(File file) {
        String path = file.getPath();
        // Only a single leading separator counts as the root here, so a relative path gets an
        // empty root File.
        int rootLength = path.startsWith(File.separator) ? 1 : 0;
        String rest = path.substring(rootLength);
        List<File> segments = new ArrayList<>();
        if (!rest.isEmpty()) {
            // The -1 limit keeps trailing empty strings. For example, "/a/b/" gives root "/" and
            // segments "a", "b" and "", and "a//b" gives an empty middle segment.
            for (String name : rest.split(java.util.regex.Pattern.quote(File.separator), -1)) {
                segments.add(new File(name));
            }
        }
        return new ParsedPath(new File(path.substring(0, rootLength)), segments);
    }
}
