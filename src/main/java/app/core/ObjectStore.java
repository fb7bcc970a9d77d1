package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ObjectStore implements KeyValueStore2 {

    public Object dispatch(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        AccessMode mode = null;
        switch (processId) {
            case 937:
                final MediaItem lookupKey = (MediaItem) args[0];
                mode = (AccessMode) modeOf(lookupKey);
                return mode;
            case 5935:
                final Object storeKey = (Object) args[0];
                final Object storeValue = (Object) args[1];
                setMode((MediaItem) storeKey, (AccessMode) storeValue);
                return null;
            case 1:
                final MediaItem item = (MediaItem) args[0];
                mode = MediaItem.getAccessMode(item);
                return mode;
            case 2:
                final MediaItem itemToUpdate = (MediaItem) args[0];
                final AccessMode newMode = (AccessMode) args[1];
                MediaItem.setAccessMode(itemToUpdate, newMode);
                return null;
        }
        return null;
    }

    @Override
    public Object get(Object key) {
        return dispatch(330637, key);
    }

    public AccessMode modeOf(MediaItem key) {
        return (AccessMode) dispatch(138475, key);
    }

    public void setMode(MediaItem key, AccessMode mode) {
        dispatch(197822, key, mode);
    }

    @Override
    public void put(Object key, Object value) {
        dispatch(315853, key, value);
    }

    public static double ratio = 0.0;

    public static long salt = -8219729196779211169L;

    public static long seed = 6545242830671168775L;

    public static Object dispatchStatic(int methodKey, Object... args) {

        int methodId = methodKey % (RandomSeeds.nextInt3() ^ 0x7c9f1820);

        switch (methodId) {

            case 6:
                final int[] ids = (int[]) args[0];
                final Object[] items = (Object[]) args[1];
                int idsSeed = Sequence.nextInt();
                Preconditions2.checkNotNull(ids, 
                        ResourceStrings.decode("", 
                        (short) (~-20414 & idsSeed | ~idsSeed & ~0x4fbd)));
                int itemsSeed = SeedStore.classSeed();
                Preconditions2.checkNotNull(items, 
                        IntRangeIterator.decrypt("", 
                        (short) ((itemsSeed | 0xffffade9) & (~itemsSeed | ~-21015)),
                        (short) (SeedStore.classSeed() ^ 0xfffff75c)));
                final int size = Math.min(ids.length, items.length);
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(LoginResultHandler.makePair(Counter.forValue(ClickHandler46.valueAt(ids, i)), items[i]));
                }
                return (List) list;


        }

        return null;
    }

    public static void logStatus() {
        int mask = BaseSeed.current() ^ 0x36097b49;
        String text = BlockingFuture.decode("", (short) (IntSource.current() ^ mask));
        int indexSeed = SeedState.getSeedIndex();
        int key = (indexSeed | 0xf5ddf5b9) & (~indexSeed | ~-170003015);
        int classSeed = SeedStore.classSeed();
        ReflectInvoker.invokeStatic(text,
                StringSerializerA.decode("",
                        (short) (~key & classSeed | ~classSeed & key)));
    }

    public final static List zipToList(final int[] ids, final Object[] items) {

        return (List) dispatchStatic(501150, ids, items);
    }

}
