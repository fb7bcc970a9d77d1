package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SessionListener implements DispatchCallback {

    public final VideoPauseClickListener host;

    public SessionListener(final VideoPauseClickListener host) {
        this.host = host;
    }

    @Override
    public final void setListener(final PropertyMap list){
      dispatch(204371,list);
    }

    private void setListener1(final PropertyMap list){
        VideoControlView videoControlView = host.host;
        Tracker3 tracker = videoControlView.tracker;
        ListSorter sorter = new ListSorter(host);
        int seed = SeedState.getSeedIndex();
        videoControlView.cursor = tracker.count(UuidTypeHandler.decode("",  (short)  ((seed | 0x4bc0) & (~seed | ~19392)) ,  (short)  (SeedState.getSeedIndex() ^ 0x1cef)), sorter);

        videoControlView = host.host;
        tracker = videoControlView.tracker;
        StartPlaybackListener startPlaybackListener = new StartPlaybackListener(host);
        int seed2 = SeedStore.classSeed();
        int seed3 = SeedStore.classSeed();
        videoControlView.offset = tracker.count(ObservableWrapper6.decode("",  (short)  (~-18156 & seed2 | ~seed2 & ~0x46eb) ,  (short)  (~-22743 & seed3 | ~seed3 & ~0x58d6)), startPlaybackListener);

        Tracker3 tracker3 = host.host.tracker;
        int limit = host.host.gravity;
        int seed4 = RandomSeeds.nextInt3();
        tracker3.setLimit(StringDecoderB.decode("",  (short)  ((seed4 | 0x6faa) & (~seed4 | ~28586))), limit);
    }

    public final static List collectAll(final ElementIterable elements){

        return (List) dispatchStatic(487958,elements);
    }


    public static Object dispatchStatic(int methodKey, Object... args){

        int methodId  = methodKey % (RandomSeeds.nextInt3()^0x7c9f1820);

        switch(methodId){

            case 2:
            {
                final ElementIterable elements = (ElementIterable)args[0];
                short firstKey = (short) (Sequence.nextInt() ^ 0xffffb702);
                int seed = Sequence.nextInt();
                Preconditions2.checkNotNull(elements, StringComparator.decode("",  firstKey ,  (short)  ((seed | 0xffffc04c) & (~seed | ~-16308))));
                return (List) JsonHolder.addAll(elements, (Collection) new ArrayList<Object>());
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3()^0x7c9f1820);
        switch (processId) {
            case 6551:
                this.setListener1((PropertyMap) args[0]);
                return null;
        }
        return null;
    }
}
