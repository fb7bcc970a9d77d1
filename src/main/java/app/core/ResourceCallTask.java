/*
 * Wraps a loader insert as a Callable and holds static helpers for running a call against a
 * Closeable and for reversing part of an int array. call and the code-517 path of invoke both
 * return owner.loader.insert(items), using the fields given at construction.
 */
package app.core;

import java.io.Closeable;
import java.util.concurrent.Callable;

public class ResourceCallTask implements Callable {
    public final RefreshOwner owner;
    public final Iterable items;

    public ResourceCallTask(RefreshOwner owner, Iterable items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object call() throws Exception {
        return owner.loader.insert(items);
    }

    // Routes a numeric call code to the matching member.
    public Object invoke(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return owner.loader.insert(items);
            default:
                return null;
        }
    }

    // Routes a numeric call code to the matching static member.
    public static Object invokeStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return useCloseable((Closeable) args[0], (KeyExtractor) args[1]);
            case 3:
                reverseRange((int[]) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    // Runs the call and closes the resource; a failure of the call stays the primary error.
    public static final <T extends Closeable, R> R useCloseable(T closeable, KeyExtractor<? super T, ? extends R> keyExtractor) {
        try {
            Throwable failure = null;
            try {
                // Any throwable from the call is kept in failure so the finally block can tell a
                // normal return from an error.
                return keyExtractor.extractKey(closeable);
            } catch (Throwable error) {
                failure = error;
                throw failure;
            } finally {
                // On the other branch the resource is closed directly; when the call failed, an
                // error from close is dropped so the call's error stays the one thrown.
                if (VersionInfo.isAtLeast(1, 1, 0)) {
                    MiscUtil.addSuppressed(closeable, failure);
                } else if (closeable != null) {
                    if (failure == null) {
                        closeable.close();
                    } else {
                        try {
                            closeable.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions pass through unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    public static final void reverseRange(int[] array, int fromIndex, int toIndex) {
        AbstractFloatList.instance.checkRange(fromIndex, toIndex, array.length);
        // The range is end-exclusive, and swaps move inward until the front index reaches the
        // midpoint. For example, [1,2,3,4,5] from 0 to 5 has midpoint 2, so indices 0 and 4 and
        // then 1 and 3 are swapped, giving [5,4,3,2,1]; a range of zero or one element leaves the
        // array unchanged.
        int i = (fromIndex + toIndex) / 2;
        if (fromIndex != i) {
            int j = toIndex + -1;
            while (true) {
                int last = j;
                int first = fromIndex;
                int next = first + 1;
                int tmp = array[first];
                array[first] = array[last];
                array[last] = tmp;
                if (next >= i) {
                    return;
                }
                j = last + -1;
                fromIndex = next;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }

   public static void process(int[] array, int value1, int value2) {
   }
}
