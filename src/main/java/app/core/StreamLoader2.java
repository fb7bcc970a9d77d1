/*
 * Implements Decryptor by parsing an input stream with FeedParser and storing the result as the
 * caption track of the CaptionLoader it holds. load and the static helpers go through
 * integer-keyed dispatchers whose branch is the key modulo a constant XORed with
 * RandomSeeds.nextInt3(). The static side also gives the lowest set bit of an int and a backwards
 * search for the last element matching a predicate. Any Throwable from loading is rethrown
 * unchanged through sneakyThrow.
 */
package app.core;

import java.io.InputStream;

public final class StreamLoader2 implements Decryptor {

    /**
     * Receives the parsed result; its captionTrack field is overwritten each time the parse branch
     * runs.
     */
    public final CaptionLoader decryptor;

    public StreamLoader2(CaptionLoader streamDecryptor) {
        this.decryptor = streamDecryptor;
    }

    @Override
    public final void load(InputStream inputStream) {
        loadDispatch(527051, inputStream);
    }

    private Object loadDispatch(int key, Object... args) {
        try {
            int branch = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (branch) {
                case 6125:
                    InputStream stream = (InputStream) args[0];
                    // Any previous caption track is replaced, and control then falls into the
                    // default, so the method returns null.
                    this.decryptor.captionTrack = FeedParser.parse(stream, null);

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Passing the Throwable through sneakyThrow lets checked exceptions from parsing leave
            // load, which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int key, Object... objects) {
        return loadDispatch(key, objects);
    }

    public static Object dispatchStatic(int key, Object... objects) {
        int branch = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (branch) {
            case 2:
                // Keeps only the lowest set bit of the argument: 12 (binary 1100) gives 4, and 0
                // gives 0.
                return IntBoxing.valueOf(Integer.lowestOneBit((Integer) objects[0]));
            case 3:
                int[] arr = (int[]) objects[0];
                KeyExtractor predicate = (KeyExtractor) objects[1];
                // Stays -1 when the array is empty or no element matches.
                int result = -1;
                // Searches from the last element towards the first.
                int index = arr.length - 1;
                if (index >= 0) {
                    while (true) {
                        // next is taken before the test so the loop stops right after index 0 is
                        // checked; for {1,2,3} with an is-odd predicate, 3 matches first and 2 is
                        // returned.
                        int next = index - 1;
                        if ((Boolean) predicate.extractKey(arr[index])) {
                            result = index;
                            break;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public static final int lowestOneBit(int num) {
        return (Integer) dispatchStatic(204416, num);
    }

    /**
     * The predicate must return a Boolean, since its result is cast before testing.
     */
    public static final int findIndex(int[] arr, KeyExtractor predicate) {
        return (Integer) dispatchStatic(520929, arr, predicate);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
