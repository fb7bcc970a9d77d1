package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SessionStarter extends Sequencer {

    public volatile long lastSyncTime, lastSaveTime, lastCheckTime,
            lastRetryTime, lastUpdateTime2, lastStartTime, lastScanTime, lastLoadTime,
            lastResumeTime, lastFetchTime, lastPauseTime, lastAlertTime,
            lastRefreshTime, lastPingTime, lastLoginTime;

    public static void startMainScreen(Context context) {
        dispatch52(171458, context);
    }

    public static final Object callWithArgs(Object[] objects){
        return (Object)dispatch52(580287,new Object[] {objects});
    }

    public static Object dispatch52(int i, Object... objects) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                Context context = (Context) objects[0];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    int seed = KeySeed.next();
                    if (PackageChecker.isInstalled(context, StringDecoderA.decryptString("", (short) (~-17236 & seed | ~seed & ~0x4353), (short) (KeySeed.next() ^ 0xffffc7b0)), false) &&
                            !ServiceLocator4.getInstance(context).hasLocation())
                        ServiceLocator4.getInstance(context).deliverLocation(true, false);
                } else {
                    if (PermissionUtils.isStorageAllowed(context) && !ServiceLocator4.getInstance(context).hasLocation())
                        ServiceLocator4.getInstance(context).deliverLocation(true, false);
                }
                Intent intent = new Intent(context, TaskExecutor.class);
                intent.addFlags(276922368);
                context.startActivity(intent);
                break;
            case 15:
                Object[] list= (Object[]) objects[0];
                int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(list, TextDecoder.decodeText("", (short) ((seedIndex | 0x231f) & (~seedIndex | ~8991))));
                obj = list[1];
                break;
            default:
                return null;
        }
        return obj;

    }
}
