package app.core;

import java.util.List;

public final class CharsToListAdapter implements DispatchCallback {
    public final PlaybackHost delegate;
    public static final void printLong(long v) {
        dispatchStatic(336296, v);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        List items;
        switch((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 2: {
                long p0 = ((Long)objArr[0]).longValue();
                System.out.print(p0);
                return null;
            }
            case 3: {
                char[] chars = (char[])objArr[0];
                MessageTask.checkNotNullParameter(chars, ScheduledTaskPool.decryptText("",
                        (short) (Sequence.nextInt() ^ -9509),
                        (short) (Sequence.nextInt() ^ -2083)));
                if(chars.length == 0) {
                    items = TextFormatter.getItems();
                    return items;
                }

                items = MapOperator5.toCharList(chars);
                ErrorNotifier.reverse(items);
                return items;
            }
            default: {
                return null;
            }
        }
    }

    public static final List toList(char[] arr) {
        return (List)CharsToListAdapter.dispatchStatic(250575, new Object[]{arr});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.dispatchInstance(i, objArr);
    }

    private final Object dispatchInstance(int i, Object... objArr) {
        if(((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) == 6551) {
            PropertyMap playerId = (PropertyMap)objArr[0];
            this.delegate.pause();
        }

        return null;
    }

    @Override  // app.core.DispatchCallback
    public final void setListener(PropertyMap playerId) {
        this.dispatchInstance(145025, playerId);
    }

    public CharsToListAdapter(PlaybackHost playbackServiceClient) {
        this.delegate = playbackServiceClient;
    }
}
