package app.core;

import android.graphics.Point;

import com.google.android.exoplayer2.util.Util;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ImageSizeUtils {

    public static final SortedSet parseSortedSet(byte[] bytes) {
        return (SortedSet) dispatch(567086, new Object[]{bytes});
    }

    public static Object dispatch(int code, Object... args) {
        Object obj;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                int seed = SeedState.value();
                int key = SeedState.value();
                NullChecks.checkNotNull(bytes, KeyExtractor2.decodeString("", (short) ((seed | 0x12c7) & (~seed | ~4807)), (short) (~9929 & key | ~key & 0x26c9)));
                obj = (SortedSet) ArrayCollections.toCollection(bytes, (Collection) new TreeSet<>());
                break;
            case 3:
                boolean withAspectRatio = (Boolean) args[0];
                int imageWidth = (Integer) args[1];
                int imageHeight = (Integer) args[2];
                int viewportSize = (Integer) args[3];
                int viewportHeight = (Integer) args[4];
                if (!withAspectRatio || (viewportSize > viewportHeight) == (imageWidth > imageHeight)) {
                    int swap = imageHeight;
                    imageHeight = imageWidth;
                    imageWidth = swap;
                }
                if (viewportSize * imageWidth >= viewportHeight * imageHeight) {
                    obj = new Point(imageHeight, Util.ceilDivide(viewportHeight * imageHeight, viewportSize));
                    break;
                }
                obj = new Point(Util.ceilDivide(viewportSize * imageWidth, viewportHeight), imageWidth);
                break;
            default:
                return null;
        }
        return obj;
    }

    public static Point computeFitSize(boolean withAspectRatio, int imageWidth, int imageHeight, int viewportSize, int viewportHeight) {
        return (Point) dispatch(290139, Boolean.valueOf(withAspectRatio), Integer.valueOf(imageWidth), Integer.valueOf(imageHeight), Integer.valueOf(viewportSize), Integer.valueOf(viewportHeight));
    }
}
