package app.core;

import android.annotation.TargetApi;
import android.os.Handler;

import com.brightcove.player.drm.DrmException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@TargetApi(18)
public class ListenedDrmSessionManager<T extends ExoMediaCrypto> extends DefaultDrmSessionManager<T> implements MediaCryptoSource<T> {
    private Object dispatchDrm(int id, Object... args) {
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (caseId) {
            case 1871:
                result = new byte[0];
                break;
            case 3844:
                result = Collections.emptyMap();
                break;
            case 5933:
                result = null;
                break;
            default:
                return super.乎π亭(caseId, args);
        }
        return result;
    }

    public ListenedDrmSessionManager(UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler, DefaultDrmSessionEventListener eventListener) {
        super(uuid, mediaDrm, callback, optionalKeyRequestParameters);
        addListener(eventHandler, eventListener);
    }

    @Override
    @Deprecated
    public byte[] getOfflineLicenseKeySetId() {
        return (byte[]) dispatchDrm(410699);
    }

    @Override
    @Deprecated
    public Map<String, String> queryKeyStatus() {
        return (Map) dispatchDrm(584116);
    }

    @Override
    @Deprecated
    public final DrmException getLastError() {
        return (DrmException) dispatchDrm(388385);
    }

    public Object 乎π亭(int id, Object... args) {
        return dispatchDrm(id, args);
    }
}
