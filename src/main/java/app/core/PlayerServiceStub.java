package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;
import java.util.Set;

public class PlayerServiceStub implements PlaybackService {
    private Object dispatchRemote(int i, Object... objArr) {
        Object result = null;
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 464:
                result = null;
                break;
            case 2672:
                result = false;
                break;
            case 2694:
                result = false;
                break;
            case 2916:
                result = false;
                break;
            case 5240:
            case 5367:
            case 5511:
            case 5550:
            case 5889:
            case 5903:
            case 5984:
            case 6153:
            case 6509:
                break;
            case 5313:
                result = 0;
                break;
            case 5790: {
                ((Integer) objArr[0]).intValue();
                break;
            }
            case 6186:
                result = null;
                break;
            case 6234: {
                DrmLicense drmLicense = (DrmLicense) objArr[0];
                break;
            }
            case 6237:
                result = 0;
                break;
            case 6523: {
                Bookmark bookmark = (Bookmark) objArr[0];
                break;
            }
            case 6555: {
                ResultCallback4 resultCallback4 = (ResultCallback4) objArr[0];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchTransformEntries(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                Map map = (Map) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int randomInt = MersenneTwisterRandom.randomInt();
                Preconditions2.checkNotNull(map, TextDecoder.decode("", (short) (randomInt ^ 0xffffaccd)));
                Preconditions2.checkNotNull(keyExtractor,
                        DualKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x463c), (short) (SeedState.getSeedIndex() ^ 0x1131)));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    short s = (short) (SeedStore.classSeed() ^ 0xfffff601);
                    short s1 = (short) (SeedStore.classSeed() ^ 0xffffdb8a);
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i10 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep = forCode3.encodeStep(nextChar3);
                        iArr3[i10] = forCode3.decodeStep(encodeStep - (s + i10) - s1);
                        i10++;
                    }
                    NullChecks.requireNonNull(entry, new String(iArr3, 0, i10));
                    // Replaces each value in place with the extractor's result for its entry.
                    FilterObserver2.entryOf(entry).setValue(keyExtractor.extractKey(entry));
                }
                return SeekHandler.asMap(map);
            default:
                return null;
        }
    }

    public static final Map transformEntries(Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchTransformEntries(125288, map, keyExtractor);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchRemote(455450, new Object[0]);
    }

    @Override
    public boolean hasNext() throws RemoteException {
        return ((Boolean) dispatchRemote(365342, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasPrevious() throws RemoteException {
        return ((Boolean) dispatchRemote(95010, new Object[0])).booleanValue();
    }

    @Override
    public boolean isPlaying() throws RemoteException {
        return ((Boolean) dispatchRemote(246894, new Object[0])).booleanValue();
    }

    @Override
    public void stop() throws RemoteException {
        dispatchRemote(658046, new Object[0]);
    }

    @Override
    public int getCurrentPosition() throws RemoteException {
        return ((Integer) dispatchRemote(519645, new Object[0])).intValue();
    }

    @Override
    public void pause() throws RemoteException {
        dispatchRemote(229563, new Object[0]);
    }

    @Override
    public void next() throws RemoteException {
        dispatchRemote(361587, new Object[0]);
    }

    @Override
    public void previous() throws RemoteException {
        dispatchRemote(374814, new Object[0]);
    }

    @Override
    public void seekTo(int i) throws RemoteException {
        dispatchRemote(460776, Integer.valueOf(i));
    }

    @Override
    public void rewind() throws RemoteException {
        dispatchRemote(263055, new Object[0]);
    }

    @Override
    public void fastForward() throws RemoteException {
        dispatchRemote(230099, new Object[0]);
    }

    @Override
    public void release() throws RemoteException {
        dispatchRemote(362060, new Object[0]);
    }

    @Override
    public void reset() throws RemoteException {
        dispatchRemote(144627, new Object[0]);
    }

    @Override
    public Bookmark getSource() throws RemoteException {
        return (Bookmark) dispatchRemote(39156, new Object[0]);
    }

    @Override
    public void setListener(DrmLicense drmLicense) throws RemoteException {
        dispatchRemote(368904, drmLicense);
    }

    @Override
    public int getDuration() throws RemoteException {
        return ((Integer) dispatchRemote(481005, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchRemote(i, objArr);
    }

    @Override
    public void prepare() throws RemoteException {
        dispatchRemote(547217, new Object[0]);
    }

    @Override
    public void setSource(Bookmark bookmark) throws RemoteException {
        dispatchRemote(6523, bookmark);
    }

    @Override
    public void registerCallback(ResultCallback4 resultCallback4) throws RemoteException {
        dispatchRemote(600015, resultCallback4);
    }
}
