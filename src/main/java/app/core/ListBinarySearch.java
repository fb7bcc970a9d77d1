/*
 * Offers a static binary search over a sorted List and a DispatchCallback whose setListener resets
 * the wrapped VideoPlayerController's mLastPosition to 0. Both run through switch dispatchers
 * keyed by RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.List;

public class ListBinarySearch implements DispatchCallback {

    public final VideoPlayerController holder;

    public ListBinarySearch(VideoPlayerController holder) {
        this.holder = holder;
    }

    public static final int binarySearch(List list, Comparable item, int fromIndex, int toIndex) {
        return (Integer) dispatchSearch(230792, list, item, fromIndex, toIndex);
    }

    private Object dispatchReset(int code, Object... params) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) params[0];
                // Clears the controller's last position, so it reads as 0 afterwards.
                holder.mLastPosition = 0;
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchSearch(int code, Object... params) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) params[0];
                Comparable item = (Comparable) params[1];
                int low = (Integer) params[2];
                int toIndex = (Integer) params[3];
                int seed = RandomSource.nextInt2();
                int seed2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(list,
                        TextCipher.decrypt("", (short) ((seed | 0xffffb32c) & (~seed | ~-19668)),
                        (short) ((seed2 | 0xffffeeaf) & (~seed2 | ~-4433))));
                // Checks the range against list.size() before searching. toIndex is exclusive,
                // which is why high starts at toIndex - 1.
                StringOps.checkRange(list.size(), low, toIndex);
                int high = toIndex - 1;
                // Returns the index of a match, or -(insertion point + 1)
                while (low <= high) {
                    // The unsigned shift keeps low + high from overflowing into a negative index.
                    // Example: list [1,3,5,7], item 4, range 0..4: mid 1 (3<4) sets low 2; mid 2
                    // (5>4) sets high 1; the loop ends and returns -3.
                    int mid = (low + high) >>> 1;
                    int comparison = ValueUtils3.compareValues((Comparable) list.get(mid), item);
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison > 0) {
                        high = mid - 1;
                    } else {
                        return mid;
                    }
                }
                return -(low + 1);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchReset(code, params);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        dispatchReset(85679, properties);
    }
}
