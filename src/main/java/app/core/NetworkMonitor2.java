package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.WeakHashMap;

public class NetworkMonitor2 {

    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
    }

    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final WeakHashMap<BroadcastHandler, NetworkMonitor2> receivers = new WeakHashMap<>();
    public final BroadcastReceiver receiver = new ConnectivityReceiver(this);

    public NetworkMonitor2(@NonNull Context context) {
        this.context = context.getApplicationContext();
        short s = (short) (MersenneTwisterRandom.randomInt() ^ 0x18a9);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int code = forCode.encodeStep(nextChar);
            int shift = (s & s) + (s | s);
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            iArr[i] = forCode.decodeStep(shift + code);
            i++;
        }
        ConnectivityManager namedConnectivityManager = (ConnectivityManager) context.getSystemService(new String(iArr, 0, i));
        connectivityManager = namedConnectivityManager != null ? namedConnectivityManager : context.getSystemService(ConnectivityManager.class); // the service-name literal was stripped
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {
                BroadcastHandler handler = (BroadcastHandler) objArr[0];
                result = this;
                synchronized (this.receivers) {
                    if (!this.receivers.containsKey(handler)) {
                        this.receivers.put(handler, this);
                        if (this.receivers.size() == 1) {
                            int seed;
                            int seed2;
                            IntentFilter filter = new IntentFilter(ScheduledTaskPool.decode("",
                                    (short) (((seed = RandomSource.nextInt2()) | 0xffffc683) & (~seed | ~-14717)),
                                    (short) (((seed2 = RandomSource.nextInt2()) | 0xffff968f) & (~seed2 | ~-26993))));
                            this.context.registerReceiver(this.receiver, filter);
                        }
                    }
                    break;
                }
            }
            case 2: {
                NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                result = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                break;
            }
            case 3: {
                SparseArray sparseArray = (SparseArray) objArr[0];
                NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                result = activeNetworkInfo != null && TypeCoercions.toBoolean(sparseArray.get(activeNetworkInfo.getType()));
                break;
            }
            case 4: {
                int[] iArr = (int[]) objArr[0];
                NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                boolean found = false;
                if (activeNetworkInfo != null) {
                    int type = activeNetworkInfo.getType();
                    for (int i2 : iArr) {
                        if (i2 == type) {
                            found = true;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public boolean isNetworkTypeIn(int... types) {
        return (Boolean) route(19786, new Object[]{types});
    }

    public NetworkMonitor2 register(@NonNull BroadcastHandler handler) {
        return (NetworkMonitor2) route(79129, handler);
    }

    public boolean isEnabled(@NonNull SparseArray<Boolean> enabledMap) {
        return (Boolean) route(250575, enabledMap);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public boolean isConnected() {
        return (Boolean) route(540710);
    }
}
