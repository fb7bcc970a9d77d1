/*
 * Wraps instance ID intents in broadcasts to FirebaseInstanceIdReceiver, and starts services for
 * two recognised actions. zzb(Context, String, Intent) sorts an intent into one of two queues by
 * action. It then starts a service with a bare intent that carries only the action and package,
 * and returns a numeric status. The service class for each action is resolved once through a
 * reflective package-manager call and cached in zzcz under its own lock. The choice between a
 * wakeful start and a plain start depends on a permission check that is cached in zzda after its
 * first run; zze caches a second check in zzdb the same way.
 */
package com.google.firebase.iid;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.collection.SimpleArrayMap;
import androidx.legacy.content.WakefulBroadcastReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.CipherUtils;
import app.core.UuidTypeHandler;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ReduceSingleObserver;
import app.core.StringComparator;
import app.core.LongArrayFiller;
import app.core.StringDecoderA;
import app.core.ResourceStrings;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;

/**
 * Starts the services for instance ID intents and sends the matching broadcasts to
 * {@link FirebaseInstanceIdReceiver}.
 */
public final class zzav {

  // Maps an intent action to the resolved service class name.
  @GuardedBy("serviceClassNames")
  public final SimpleArrayMap<String, String> zzcz = new SimpleArrayMap<>();

  /**
   * Shared instance, created lazily by zzai and kept for the life of the process.
   */
  public static zzav zzcy;

  /**
   * Cached result of the permission check in zzd(Context); null until that method first runs, and
   * never reset afterwards.
   */
  public Boolean zzda = null;

  /**
   * Cached result of the permission check in zze; null until zze first runs, and never reset
   * afterwards.
   */
  public Boolean zzdb = null;

  /**
   * Locks on the class object, so two threads making the first call concurrently still create just
   * one instance.
   */
  public static zzav zzai() {
    synchronized (zzav.class) {
      if (zzcy == null) {
        zzcy = new zzav();
      }
      return zzcy;
    }
  }

  // Intents queued by zzb for the first of the two known actions
  public final Queue<Intent> zzdc = new ArrayDeque<>();

  // Intents queued by zzb for the second of the two known actions; polled by zzaj
  public final Queue<Intent> zzdd = new ArrayDeque<>();

  /**
   * Builds a broadcast PendingIntent that delivers the receiver wrapper from zza(Context, String,
   * Intent). The constant 1073741824 equals PendingIntent.FLAG_ONE_SHOT, so the resulting pending
   * intent can be sent only once.
   */
  public static PendingIntent zza(
      Context context, int requestCode, Intent intent, int flags) {
    int seed = RandomSource.seed();
    return PendingIntent.getBroadcast(
        context,
        requestCode,
        zza(context, ToggleState.decode("", (short) (seed ^ 0xffffc85e)), intent),
        1073741824);
  }

  /**
   * Creates an explicit intent aimed at FirebaseInstanceIdReceiver with the given action. The
   * caller's intent is nested inside it as a parcelable extra, so the receiver can recover it
   * whole.
   */
  public static Intent zza(
      Context context, String action, Intent intent) {
    Intent receiverIntent = new Intent(context, FirebaseInstanceIdReceiver.class);
    receiverIntent.setAction(action);
    int seed = SeedState.seed();
    receiverIntent.putExtra(BlockingFuture.decode("", (short) (seed ^ 0x137c)), intent);
    return receiverIntent;
  }

  /**
   * Assembles an action string one character at a time, then broadcasts the caller's intent
   * wrapped for the receiver under that action.
   */
  public static void zzb(Context context, Intent intent) {
    short key = (short) (SeedGenerator.seed() ^ 0x408);
    // The output array is sized to the source length, and each loop pass writes one slot, so the
    // index can never overrun it.
    int[] codes = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodecBase codec = CodecBase.forChar(ch);
      int code = codec.toCode(ch);
      // Each character code is lowered by twice the key plus its index; at index 3 with key k the
      // shift is 2k + 3.
      codes[length] = codec.fromCode(code - (key + key + length));
      length++;
    }
    context.sendBroadcast(
        zza(
            context, new String(codes, 0, length), intent));
  }

  /**
   * Same shape as the other static zzb, except that the action's character codes are raised rather
   * than lowered before the broadcast is sent.
   */
  public static void zzc(Context context, Intent intent) {
    short key = (short) (SeedStore.seed() ^ 0xffff9a38);
    int[] codes = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodecBase codec = CodecBase.forChar(ch);
      int code = codec.toCode(ch);
      // The shift here is the key plus the index; at index 2 it is k + 2, added to the code.
      codes[length] = codec.fromCode(key + length + code);
      length++;
    }
    context.sendBroadcast(
        zza(
            context, new String(codes, 0, length), intent));
  }

  /**
   * Hands out the oldest intent that zzb queued for its second action, or null when that queue is
   * empty, as Queue.poll does.
   */
  public final Intent zzaj() {
    return zzdd.poll();
  }

  /**
   * Checks a permission once and caches the answer in zzda; later calls return the cached value
   * even if the grant changes afterwards. The result decides whether zzd(Context, Intent) starts
   * services through WakefulBroadcastReceiver or through a plain startService call.
   */
  public final boolean zzd(Context context) {
    if (zzda == null) {
      int seed = RandomSeeds.seed();
      zzda =
          context.checkCallingOrSelfPermission(StringDecoderB.decode("", (short) (seed ^ 0x490c)))
              == PackageManager.PERMISSION_GRANTED;
    }

    // This block runs only when the permission is missing; the cached value is returned unchanged
    // whether or not it runs.
    if (!zzda) {
      short key = (short) (Sequence.seed() ^ 0xffffdddf);
      short step = (short) (Sequence.seed() ^ 0xfffffb89);
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CodecBase codec = CodecBase.forChar(ch);
        int code = codec.toCode(ch);
        // The shift for each index is (index × step) XOR key, added to the code.
        codes[length] = codec.fromCode(((length * step) ^ key) + code);
        length++;
      }
      new String(codes, 0, length);
      if (false) {
        int seed = SeedGenerator.seed();
        LookupHelper.decode("", (short) (seed ^ 0x2295), (short) (SeedGenerator.seed() ^ 0x21bb));
      }
    }
    return zzda;
  }

  /**
   * Same caching pattern as zzd(Context), but for a different permission, with the result stored
   * in zzdb.
   */
  public final boolean zze(Context context) {
    if (zzdb == null) {
      int seed = RandomSource.seed();
      zzdb =
          context.checkCallingOrSelfPermission(StringDecoder3.decode("", (short) (seed ^ 0xffffd1bf)))
              == PackageManager.PERMISSION_GRANTED;
    }

    if (!zzdb) {
      CipherUtils.decode("", (short) (Sequence.seed() ^ 0xfffffa84));
      if (false) {
        BooleanSingleWrapper.decode("", (short) (Sequence.seed() ^ 0xffff939d));
      }
    }
    return zzdb;
  }

  /**
   * Starts the service for the provided {@link Intent} and returns a status code: -1 when
   * started, 401 on a security error, 402 on an illegal state and 404 when no service was found.
   */
  private final int zzd(Context context, Intent intent) {
    // Any throwable escaping the body, including the unwrapped reflection cause, is passed on
    // unchecked by rethrow in the outer catch.
    try {
      String className;
      // The cache is read under its own lock, because zzb may run on several threads at once.
      synchronized (zzcz) {
        className = zzcz.get(intent.getAction());
      }

      // Every break out of this labelled block skips setClassName, so the intent stays implicit
      // and is started by action and package alone.
      resolve:
      {
        // Resolution runs only on a cache miss; a cached class name goes straight to setClassName.
        if (className == null) {
          PackageManager packageManager = context.getPackageManager();
          short nameKey = (short) (MersenneTwisterRandom.seed() ^ 0xffff9426);
          short nameOffset = (short) (MersenneTwisterRandom.seed() ^ 0xffffae15);
          int[] nameCodes = new int["".length()];
          StringCharReader nameReader = new StringCharReader("");
          int nameLength = 0;
          while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + code - nameOffset);
            nameLength++;
          }
          // The service is resolved through reflection on the package manager.
          Class<?> managerClass = Class.forName(new String(nameCodes, 0, nameLength));
          // The reflected method takes two parameters: a class resolved by name at run time, and
          // an int.
          Class<?>[] parameterTypes = new Class<?>[2];
          short typeKey = (short) (RandomSource.seed() ^ 0xfffffce4);
          short typeStep = (short) (RandomSource.seed() ^ 0xffffba26);
          int[] typeCodes = new int["".length()];
          StringCharReader typeReader = new StringCharReader("");
          int typeLength = 0;
          while (typeReader.hasNext()) {
            int ch = typeReader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = JsonMapAccessor.table;
            short tableValue = table[typeLength % table.length];
            // The per-index mix is index × step + key; it is XORed with the table entry at index
            // modulo the table length, and the result is subtracted from the code.
            int mix = typeLength * typeStep + typeKey;
            typeCodes[typeLength] = codec.fromCode(code - (mix ^ tableValue));
            typeLength++;
          }
          parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
          parameterTypes[1] = int.class;
          // The intent itself is the first argument, and 0 is passed as the int flags.
          Object[] arguments = {intent, 0};
          int methodSeed = SeedStore.seed();
          Method method =
              managerClass.getMethod(
                  ReduceSingleObserver.decode("", (short) (methodSeed ^ 0xffff90b9)), parameterTypes);
          Object invoke;
          try {
            // The method is made accessible before it is invoked on the context's package manager.
            method.setAccessible(true);
            invoke = method.invoke(packageManager, arguments);
          } catch (InvocationTargetException e) {
            // The reflection wrapper is stripped, so the outer catch rethrows the real cause
            // rather than InvocationTargetException.
            throw e.getCause();
          }
          ResolveInfo info = (ResolveInfo) invoke;
          // No match, or a match that is not a service, leaves the cache untouched and skips
          // naming the class.
          if (info == null || info.serviceInfo == null) {
            short key = (short) (Sequence.seed() ^ 0xffffc3ac);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
              int ch = reader.next();
              CodecBase codec = CodecBase.forChar(ch);
              int code = codec.toCode(ch);
              codes[length] = codec.fromCode(key + key + length + code);
              length++;
            }
            new String(codes, 0, length);
            short detailKey = (short) (MersenneTwisterRandom.seed() ^ 0xffffdc09);
            short detailStep = (short) (MersenneTwisterRandom.seed() ^ 0xffffe048);
            int[] detailCodes = new int["".length()];
            StringCharReader detailReader = new StringCharReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
              int ch = detailReader.next();
              CodecBase codec = CodecBase.forChar(ch);
              int code = codec.toCode(ch);
              detailCodes[detailLength] = codec.fromCode(((detailLength * detailStep) ^ detailKey) + code);
              detailLength++;
            }
            new String(detailCodes, 0, detailLength);
            break resolve;
          }
          ServiceInfo serviceInfo = info.serviceInfo;
          // A service owned by another package, or one with no class name, is neither cached nor
          // targeted; the intent stays implicit.
          if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
            String packageName = serviceInfo.packageName;
            String name = serviceInfo.name;
            // The builder capacity is the two lengths plus 94; String.valueOf turns a null name
            // into "null", which counts four characters.
            int capacity = String.valueOf(packageName).length() + 94 + String.valueOf(name).length();
            StringBuilder builder = new StringBuilder(capacity);
            int prefixSeed = IntSource.seed();
            StringBuilder message =
                builder
                    .append(
                        StringComparator.decode(
                            "", (short) (prefixSeed ^ 0xfffff083), (short) (IntSource.seed() ^ 0xffff9cf2)))
                    .append(packageName);
            short separatorKey = (short) (SeedStore.seed() ^ 0xffffc686);
            short separatorStep = (short) (SeedStore.seed() ^ 0xfffffeae);
            int[] separatorCodes = new int["".length()];
            StringCharReader separatorReader = new StringCharReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
              int ch = separatorReader.next();
              CodecBase codec = CodecBase.forChar(ch);
              int code = codec.toCode(ch);
              separatorCodes[separatorLength] =
                  codec.fromCode(code - ((separatorLength * separatorStep) ^ separatorKey));
              separatorLength++;
            }
            message.append(new String(separatorCodes, 0, separatorLength)).append(name).toString();
            short key = (short) (IntSource.seed() ^ 0xffffeeea);
            short offset = (short) (IntSource.seed() ^ 0xffff9613);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
              int ch = reader.next();
              CodecBase codec = CodecBase.forChar(ch);
              // Each code becomes code − (key + index) + offset.
              codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + offset);
              length++;
            }
            new String(codes, 0, length);
            break resolve;
          }
          className = serviceInfo.name;
          int prefixSeed = Sequence.seed();
          // When the service name starts with the given prefix, the app's package name is put in
          // front of it. A name N that starts with the prefix becomes packageName + N.
          if (className.startsWith(
              LongArrayFiller.decode(
                  "", (short) (prefixSeed ^ 0xffff9470), (short) (Sequence.seed() ^ 0xffffab91)))) {
            className = String.valueOf(context.getPackageName()).concat(String.valueOf(className));
          }
          // The resolved name is stored under the intent's action. A second resolution for the
          // same action replaces the earlier entry.
          synchronized (zzcz) {
            zzcz.put(intent.getAction(), className);
          }
        }

        short key = (short) (RandomSeeds.seed() ^ 0x74ce);
        short offset = (short) (RandomSeeds.seed() ^ 0x1a01);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forChar(ch);
          // Each code becomes code − (key + index) − offset.
          codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - offset);
          length++;
        }
        new String(codes, 0, length);
        if (false) {
          int prefixSeed = RandomSeeds.seed();
          String prefix = StringDecoder3.decode("", (short) (prefixSeed ^ 0x29ae));
          String suffix = String.valueOf(className);
          if (suffix.length() != 0) {
            prefix.concat(suffix);
          } else {
            new String(prefix);
          }
          short detailKey = (short) (MersenneTwisterRandom.seed() ^ 0xffff94d6);
          int[] detailCodes = new int["".length()];
          StringCharReader detailReader = new StringCharReader("");
          int detailLength = 0;
          while (detailReader.hasNext()) {
            int ch = detailReader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            detailCodes[detailLength] = codec.fromCode(code - (detailKey + detailKey + detailKey + detailLength));
            detailLength++;
          }
          new String(detailCodes, 0, detailLength);
        }
        // Makes the intent explicit for the cached or freshly resolved class inside this app's own
        // package.
        intent.setClassName(context.getPackageName(), className);
      }

      ComponentName componentName;
      boolean wakeful;
      try {
        // The cached permission result from zzd(Context) chooses between a start that holds a wake
        // lock and a plain start.
        wakeful = zzd(context);
        if (wakeful) {
          // startWakefulService holds a wake lock for the service, which the started service is
          // then expected to release.
          componentName = WakefulBroadcastReceiver.startWakefulService(context, intent);
        } else {
          componentName = context.startService(intent);
        }
      } catch (SecurityException e) {
        short key = (short) (MersenneTwisterRandom.seed() ^ 0xffffd836);
        short offset = (short) (MersenneTwisterRandom.seed() ^ 0xffffa4e4);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forChar(ch);
          codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
          length++;
        }
        new String(codes, 0, length);
        StringDecoderA.decode("", (short) (RandomSeeds.seed() ^ 0x2f11), (short) (RandomSeeds.seed() ^ 0x34d1));
        return 401;
      } catch (IllegalStateException e) {
        String description = String.valueOf(e);
        // The builder capacity is the exception text length plus 45.
        StringBuilder builder = new StringBuilder(String.valueOf(description).length() + 45);
        int prefixSeed = SeedStore.seed();
        builder
            .append(UserCheckboxListener.decode("", (short) (prefixSeed ^ 0xffffaaf6)))
            .append(description)
            .toString();
        ResourceStrings.decode("", (short) (RandomSource.seed() ^ 0xffff8b74));
        return 402;
      }

      // This block runs only after a plain, non-wakeful start.
      if (!wakeful) {
        int prefixSeed = SeedState.seed();
        BooleanSingleWrapper.decode("", (short) (prefixSeed ^ 0x73a));
        short key = (short) (SeedStore.seed() ^ 0xffff9266);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forChar(ch);
          int code = codec.toCode(ch);
          codes[length] = codec.fromCode(key + key + key + length + code);
          length++;
        }
        new String(codes, 0, length);
      }

      // A null component means the system found no service matching the intent, so the method
      // returns 404.
      if (componentName == null) {
        int prefixSeed = RandomSource.seed();
        ToggleState.decode("", (short) (prefixSeed ^ 0xffffe718));
        short key = (short) (Sequence.seed() ^ 0xffffd505);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodecBase codec = CodecBase.forChar(ch);
          codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
          length++;
        }
        new String(codes, 0, length);
        return 404;
      }
      // −1 is the success value: a component was started.
      return -1;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Sorts the caller's intent into one of two queues by action, then starts the matching service.
   * The return value is 500 for an unrecognised action and otherwise whatever zzd(Context, Intent)
   * returns (−1, 401, 402 or 404).
   */
  public final int zzb(Context context, String action, Intent intent) {
    short key = (short) (MersenneTwisterRandom.seed() ^ 0xffffa418);
    int[] codes = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodecBase codec = CodecBase.forChar(ch);
      // Each code becomes code − (key XOR index).
      codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
      length++;
    }
    new String(codes, 0, length);
    if (false) {
      int firstSeed = Sequence.seed();
      int secondSeed = Sequence.seed();
      String prefix =
          LongArrayFiller.decode("", (short) (firstSeed ^ 0xffffc146), (short) (secondSeed ^ 0xffff89a3));
      String suffix = String.valueOf(action);
      if (suffix.length() != 0) {
        prefix.concat(suffix);
      } else {
        new String(prefix);
      }
    }

    int queueIndex = -1;
    // The action's hash code is compared first as a quick filter. An equals check then confirms
    // the match, because different strings can share a hash.
    int hashCode = action.hashCode();
    // Hash −842411455 with a confirmed match selects queue 0; hash 41532704 with a confirmed match
    // selects queue 1. Any other action keeps index −1.
    if (hashCode != -842411455) {
      if (hashCode == 41532704) {
        int firstSeed = SeedStore.seed();
        int secondSeed = SeedStore.seed();
        if (action.equals(
            StringComparator.decode("", (short) (firstSeed ^ 0xffffb852), (short) (secondSeed ^ 0xffffbab4)))) {
          queueIndex = 1;
        }
      }
    } else {
      int firstSeed = RandomSeeds.seed();
      if (action.equals(
          UuidTypeHandler.decode("", (short) (firstSeed ^ 0x2084), (short) (RandomSeeds.seed() ^ 0x1a99)))) {
        queueIndex = 0;
      }
    }

    // An unrecognised action is not queued, and no service is started for it.
    if (queueIndex != 0 && queueIndex != 1) {
      short unknownKey = (short) (RandomSeeds.seed() ^ 0x2eb1);
      short unknownOffset = (short) (RandomSeeds.seed() ^ 0x6403);
      int[] unknownCodes = new int["".length()];
      StringCharReader unknownReader = new StringCharReader("");
      int unknownLength = 0;
      while (unknownReader.hasNext()) {
        int ch = unknownReader.next();
        CodecBase codec = CodecBase.forChar(ch);
        unknownCodes[unknownLength] = codec.fromCode(codec.toCode(ch) - (unknownKey + unknownLength) + unknownOffset);
        unknownLength++;
      }
      String prefix = new String(unknownCodes, 0, unknownLength);
      String suffix = String.valueOf(action);
      if (suffix.length() != 0) {
        prefix.concat(suffix);
      } else {
        new String(prefix);
      }
      return 500;
    }
    // Index 0 goes to zzdc; index 1 goes to zzdd, which zzaj drains.
    if (queueIndex == 0) {
      zzdc.offer(intent);
    } else {
      zzdd.offer(intent);
    }
    // The started service receives a fresh intent that carries only the action and this package.
    // The caller's intent reaches it only through the queue.
    Intent serviceIntent = new Intent(action);
    serviceIntent.setPackage(context.getPackageName());
    // The intent is already queued before the start is attempted, so it stays queued even when the
    // start fails.
    return zzd(context, serviceIntent);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so any throwable passes through
    // unchanged. The RuntimeException return type lets callers write "throw rethrow(...)" so the
    // compiler sees the path end.
    throw (T) thrown;
  }
}
