/*
 * Numbers requests and hands them to one current zzad connection, returning each request's task.
 * Callers get the single shared instance from zzc(Context), which builds it under the class lock
 * with the application context and an executor. zza and zzb wrap a Bundle into a request of type 2
 * or 1 that carries the next id from the zzbx counter. Hand-off happens under the instance lock:
 * if the current connection refuses a request, a new connection replaces it. The static zza and
 * zzb readers give helpers such as zzag the context and executor.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import app.core.CipherUtils;
import app.core.CodecBase;
import app.core.IntSource;
import app.core.RandomSeeds;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;

/**
 * IPC client that hands requests to a shared connection and returns a task for each request.
 */
public final class zzab {

  /**
   * Shared instance, assigned once by zzc(Context) while holding the zzab.class monitor and not
   * reset by the shown code.
   */
  @GuardedBy("MessengerIpcClient.class")
  public static zzab zzbu;

  /**
   * Application context, so the long-lived shared client does not keep the caller's own Context.
   */
  public final Context zzz;

  /**
   * Used by zzag to schedule the 30-second timeout for each sent request.
   */
  public final ScheduledExecutorService zzbv;

  /**
   * Current connection; replaced in the hand-off case when it refuses a request.
   */
  @GuardedBy("this")
  public zzad zzbw;

  /**
   * Next request id; read and advanced only under this object's lock.
   */
  @GuardedBy("this")
  public int zzbx;

  @VisibleForTesting
  public zzab(Context context, ScheduledExecutorService executor) {
    zzbw = new zzad(this, null);
    // Ids start at 1, so the first request built gets id 1.
    zzbx = 1;
    this.zzbv = executor;
    this.zzz = context.getApplicationContext();
  }

  /**
   * Sends a request built with type 2; the int argument is not used.
   *
   * @return a {@link Task} for the request.
   */
  public final Task<Void> zza(int what, Bundle data) {
    return (Task<Void>) Ǖџ亭(178039, what, data);
  }

  /**
   * Sends a request built with type 1; the int argument is not used.
   *
   * @return a {@link Task} for the request.
   */
  public final Task<Bundle> zzb(int what, Bundle data) {
    return (Task<Bundle>) Ǖџ亭(276950, what, data);
  }

  /** Instance member implementations, selected by the operation number. */
  private Object Ǖџ亭(int op, Object... args) {
    // The divisor comes from RandomSeeds, so the case taken depends on it; an op that matches no
    // case yields null.
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
        ((Integer) args[0]).intValue();
        Bundle data = (Bundle) args[1];
        // zzx() runs before the request is built, so every call uses up one id even if the
        // hand-off later goes to a new connection.
        return zza(new zzaj(zzx(), 2, data));
      }
      case 2: {
        ((Integer) args[0]).intValue();
        Bundle data = (Bundle) args[1];
        return zza(new zzam(zzx(), 1, data));
      }
      case 5: {
        zzak request = (zzak) args[0];
        // Holding the instance lock makes the check and replacement of zzbw one step, so two
        // threads cannot both swap in connections for refused requests.
        synchronized (this) {
          int seed = IntSource.nextInt();
          short key = (short) (~-13084 & seed | ~seed & ~0x331b);
          int stepSeed = IntSource.nextInt();
          short step = (short) ((stepSeed | 0xffff8963) & (~stepSeed | ~-30365));
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            int shift = index * step ^ key;
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index = (index & 1) + (index | 1);
          }
          new String(codes, 0, index);
          if (0 != 0) {
            short prefixKey = (short) (SeedState.getSeedIndex() ^ 0x7d2f);
            int prefixSeed = SeedState.getSeedIndex();
            short prefixOffset = (short) (~14846 & prefixSeed | ~prefixSeed & 0x39fe);
            int[] prefixCodes = new int["".length()];
            StringCharReader prefixReader = new StringCharReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
              int ch = prefixReader.next();
              CodecBase codec = CodecBase.forChar(ch);
              prefixCodes[prefixIndex] = codec.fromCode(
                  codec.toCode(ch) - ((prefixKey & prefixIndex) + (prefixKey | prefixIndex))
                      - prefixOffset);
              prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
            }
            new String(prefixCodes, 0, prefixIndex);
            String requestText = String.valueOf(request);
            int length = String.valueOf(requestText).length();
            int carry = 9;
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
            StringBuilder builder = new StringBuilder(length);
            short messageKey = (short) (IntSource.nextInt() ^ 0xffffd9e6);
            int[] messageCodes = new int["".length()];
            StringCharReader messageReader = new StringCharReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int ch = messageReader.next();
              CodecBase codec = CodecBase.forChar(ch);
              int code = codec.toCode(ch);
              int sum = messageKey ^ messageIndex;
              while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
              }
              messageCodes[messageIndex] = codec.fromCode(sum);
              int increment = 1;
              while (increment != 0) {
                int next = messageIndex ^ increment;
                increment = (messageIndex & increment) << 1;
                messageIndex = next;
              }
            }
            builder.append(new String(messageCodes, 0, messageIndex)).append(requestText).toString();
          }
          // If the current connection does not take the request, replace it and retry.
          if (!zzbw.zzb(request)) {
            zzbw = new zzad(this, null);
            // The result of this second attempt is not checked; the caller gets the request's task
            // either way.
            zzbw.zzb(request);
          }
          return request.zzch.getTask();
        }
      }
      case 8: {
        synchronized (this) {
          // Returns the old value and stores it plus one, added with a carry loop: for zzbx 5, t
          // 1, temp 4, carry 2, then t 0, temp 6, carry 0, so 5 is returned and 6 stored.
          int result = zzbx;
          // return and increment
          int temp = result;
          int carry = 1;
          while (carry != 0) {
            int t = temp & carry;
            temp = temp ^ carry;
            carry = t << 1;
          }
          zzbx = temp;
          return result;
        }
      }
      default:
        return null;
    }
  }

  /**
   * Static member implementations: readers for the context and executor, and lazy creation of
   * the shared instance.
   */
  public static Object _҇џ亭(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4: {
        zzab target = (zzab) args[0];
        return target.zzz;
      }
      case 6: {
        zzab target = (zzab) args[0];
        return target.zzbv;
      }
      case 7: {
        Context context = (Context) args[0];
        synchronized (zzab.class) {
          // Later calls return the first instance and ignore their own context argument.
          if (zzbu == null) {
            int seed;
            zzbu =
                new zzab(
                    context,
                    com.google.android.gms.internal.firebase_messaging.zzb.zza()
                        .zza(
                            1,
                            new NamedThreadFactory(
                                CipherUtils.decryptString(
                                    "", (short) (~-9265 & (seed = SeedStore.classSeed())
                                        | ~seed & ~0x2430))),
                            9));
          }
          return zzbu;
        }
      }
    }
    return null;
  }

  /**
   * Returns the application Context held by the client.
   */
  public static Context zza(zzab client) {
    return (Context) _҇џ亭(191230, client);
  }

  /**
   * Returns the scheduled executor of the client.
   */
  public static ScheduledExecutorService zzb(zzab client) {
    return (ScheduledExecutorService) _҇џ亭(230796, client);
  }

  /**
   * Lazily creates the shared instance.
   */
  public static zzab zzc(Context context) {
    return (zzab) _҇џ亭(646219, context);
  }

  /**
   * Returns the next request id and increments the counter.
   */
  private final int zzx() {
    // Unboxes the Integer the dispatcher returns for the counter case.
    return (Integer) Ǖџ亭(105512);
  }

  /**
   * Hands the request to the current connection and returns the request's task.
   */
  private final <T> Task<T> zza(zzak<T> request) {
    return (Task<T>) Ǖџ亭(257171, request);
  }

  /**
   * Public pass-through to the instance dispatcher for any op.
   */
  public Object 乎π亭(int op, Object... args) {
    return Ǖџ亭(op, args);
  }
}
