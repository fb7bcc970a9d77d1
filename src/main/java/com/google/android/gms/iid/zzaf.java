/*
 * Runs a blocking request and reply exchange with another installed package. A request bundle gets
 * a fresh id and goes out as an Intent, either to a remote Messenger, as a broadcast, or through
 * startService. The caller then waits up to 30 seconds for a reply filed under that id. Replies
 * arrive as Messages or Intents; they are parsed into a request id and a value, stored in the
 * pending map zzcu, and the waiting ConditionVariable or Messenger is signalled. The peer package
 * and the choice between broadcast and service start come from reflective PackageManager queries
 * and are kept in static fields shared by all instances. Each small wrapper method forwards a
 * fixed numeric id to invokeStatic or dispatchRequest, which pick a case from that id's remainder
 * and rethrow any failure with its original type.
 */
package com.google.android.gms.iid;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.BlockingFuture;
import app.core.CodecBase;
import core.ConstantDecoder;
import core.EntryDecoder;
import core.IntSource;
import app.core.JsonMapAccessor;
import core.KeyDecoder;
import core.LabelDecoder;
import core.LiteralDecoder;
import app.core.LookupHelper;
import app.core.MersenneTwisterRandom;
import core.MessageDecoder;
import core.NameDecoder;
import app.core.Pair4;
import core.PhraseDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringDecoderA;
import app.core.StringDecoderB;
import core.SymbolDecoder;
import core.TextDecoder;
import core.TokenDecoder;
import core.ValueDecoder;
import core.WordDecoder;

/**
 * Instances own the reply messengers and the pending-reply map. The resolved peer package, the
 * broadcast flag, the id counter and the broadcast receiver are static and shared by every
 * instance in the process. The pending map and the id counter are both guarded by the zzaf Class
 * lock, so code that touches them outside the handlers must take that same lock.
 */
public final class zzaf {
    /**
     * Switch read by the request-building handler. The request goes through a zzr task only when
     * zzco.get() yields true and the version value from zzm is at least 12000000; otherwise it
     * goes through the messaging round trip in zzj. It is built once at class load from a decoded
     * key.
     */
    public static final zzaj<Boolean> zzco = zzai.zzw()
            .zzd(StringDecoderB.decodeString("", (short) (SeedStore.classSeed() ^ 0xfffff89e)), true);
    /**
     * Package name of the peer that requests go to; null until a reflected PackageManager lookup
     * succeeds. The lookup handler writes it from the returned ApplicationInfo, and the resolver
     * returns it. The round trip throws IOException instead of sending while it is still null
     * after resolution was attempted.
     */
    public static String zzcp = null;
    /**
     * When true, requests that are not handed to a remote Messenger are broadcast; when false they
     * are started as a service. The resolver sets it according to which query matched, and the
     * zzk(Context) handler reports it.
     */
    public static boolean zzcq = false;
    /**
     * Set to the calling process uid by the resolver on each fresh search, that is, whenever zzcp
     * is still null.
     */
    public static int zzcr = 0;
    /**
     * Integer read reflectively from a public field of the ApplicationInfo that the lookup handler
     * obtains. It is written only after that lookup has succeeded.
     */
    public static int zzcs = 0;
    /**
     * Request id counter. The id handler returns its current value as a decimal string and stores
     * the value plus one, under the zzaf class lock, so concurrent callers get distinct ids.
     */
    public static int zzck = 0;
    /**
     * Receiver registered at most once, the first time a request leaves by broadcast; later
     * broadcasts reuse that registration.
     */
    public static BroadcastReceiver zzct = null;
    /**
     * PendingIntent created lazily per instance on the first zzg call and attached to each
     * outgoing request intent from then on.
     */
    public PendingIntent zzad;
    /**
     * Local Messenger handed to the peer as the reply target. The first round trip creates it and
     * calls zzl just before, so a non-null value means resolution was already attempted for this
     * instance.
     */
    public Messenger zzah;
    /**
     * Remote messenger taken from a parcelable extra of a reply intent. When set, the round trip
     * sends the request straight to it before trying any other channel.
     */
    public Messenger zzcv;
    /**
     * Second kind of remote messenger from reply intents; it is tried on the non-broadcast path
     * before falling back to startService or a broadcast.
     */
    public MessengerCompat zzcw;
    /**
     * Pending replies keyed by request id. An entry starts as the ConditionVariable of a waiting
     * round trip and is replaced by the reply value, a Bundle or an error String. The round trip
     * removes it after waking, and every access in the class happens under the getClass() lock.
     */
    public Map<String, Object> zzcu = new ArrayMap<>();
    /**
     * Context used for package queries, broadcasts, service starts and receiver registration; held
     * for the instance's lifetime.
     */
    public Context zzk;

    /**
     * Only stores the context; no lookup, Messenger or receiver is set up until the first request.
     */
    public zzaf(Context context) {
        this.zzk = context;
    }

    /**
     * Forwards waiter and response to invokeStatic with a fixed id and ignores the result; the
     * waiter may be any object, including null.
     */
    public static void zzd(Object waiter, Object response) {
        invokeStatic(448398, waiter, response);
    }

    /**
     * Forwards key and value with a fixed id through dispatchRequest; the result is discarded.
     */
    private final void zzd(String key, Object value) {
        dispatchRequest(441805, key, value);
    }

    /**
     * Forwards to invokeStatic; the result is unboxed to boolean, so the selected handler must
     * return a Boolean, and a null result would throw NullPointerException.
     */
    public static boolean zzd(PackageManager manager, String packageName) {
        return (Boolean) invokeStatic(408836, manager, packageName);
    }

    /**
     * Forwards manager, package name and action to invokeStatic; like the two-argument form it
     * unboxes the returned Boolean.
     */
    public static boolean zzd(PackageManager manager, String packageName, String action) {
        return (Boolean) invokeStatic(296739, manager, packageName, action);
    }

    /**
     * Forwards the outgoing intent with a fixed id; the intent is changed in place.
     */
    private final void zzg(Intent intent) {
        dispatchRequest(191236, intent);
    }

    /**
     * Forwards the bundle to invokeStatic and casts the result to String; an IOException raised by
     * the handler reaches the caller unchanged through rethrow.
     */
    public static String zzi(Bundle bundle) throws IOException {
        return (String) invokeStatic(468185, bundle);
    }

    /**
     * Forwards the request bundle with a fixed id and casts the result to Bundle; IOException from
     * the handler propagates unchanged.
     */
    private final Bundle zzj(Bundle bundle) throws IOException {
        return (Bundle) dispatchRequest(567096, bundle);
    }

    /**
     * Forwards the bundle with its own fixed id; the case that runs is chosen in dispatchRequest
     * from that id's remainder.
     */
    private final Bundle zzk(Bundle bundle) throws IOException {
        return (Bundle) dispatchRequest(250585, bundle);
    }

    /**
     * Forwards the context and unboxes the Boolean result.
     */
    public static boolean zzk(Context context) {
        return (Boolean) invokeStatic(250586, context);
    }

    /**
     * Forwards the context and returns the String result, which may be null.
     */
    public static String zzl(Context context) {
        return (String) invokeStatic(474783, context);
    }

    /**
     * Forwards the context and unboxes an Integer result, so the handler must not yield null.
     */
    public static int zzm(Context context) {
        return (Integer) invokeStatic(79144, context);
    }

    /**
     * Takes no arguments; the returned string is used as a request id by the round trip.
     */
    public static String zzv() {
        return (String) invokeStatic(303341);
    }

    // Instance handlers, selected by the call id.
    private Object handleInstanceCall(int id, Object... args) {
        // Any failure inside, checked or not, leaves through rethrow with its original type, so an
        // IOException raised in a case reaches callers that declare it.
        try {
            Bundle result = null;
            // The case is the id's remainder modulo 0x7c9f1820 XOR the value from
            // RandomSeeds.nextInt3(), so which id reaches which case depends on that value. A
            // remainder that names no case returns null from the default branch.
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Builds a registration request in the caller's bundle and sends it. The fields
                // added are the version value from zzm, Build.VERSION.SDK_INT, the app version
                // code and name from InstanceID, a fixed pair, and the public key string from
                // InstanceID.zzd(keyPair), all stored as strings under decoded keys.
                case 1:
                    {
                        Bundle request = (Bundle) args[0];
                        KeyPair keyPair = (KeyPair) args[1];
                        int gmsVersion = zzm(zzk);
                        String versionString = Integer.toString(gmsVersion);
                        int seed = RandomSeeds.nextInt3();
                        // The key is the seed XOR 0x421 cut to 16 bits, since (~c & s) | (~s & c)
                        // equals s ^ c; a seed of 0x400 would give 0x21.
                        short key = (short) (~1057 & seed | ~seed & 0x421);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        // Each inline decoder reads the literal one char at a time and runs it
                        // through the CodecBase chosen for that char. It shifts the code by a
                        // value mixed from the keys and the current index, then stores the result
                        // at that index. The index also serves as the final length given to new
                        // String.
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // (k | i) & (~k | ~i) is k ^ i, and (m & c) + (m | c) is m + c, so
                            // each code is raised by key XOR index; for k = 5 at index 3 the shift
                            // is 6.
                            int mask = (key | length) & (~key | ~length);
                            decoded[length] = codec.decodeStep((mask & code) + (mask | code));
                            int inc = 1;
                            // Adds 1 to the index with XOR and carry. For length 3: next = 2 and
                            // inc = 2, then next = 0 and inc = 4, then next = 4 and inc = 0,
                            // leaving 4.
                            while (inc != 0) {
                                int next = length ^ inc;
                                inc = (length & inc) << 1;
                                length = next;
                            }
                        }
                        // Like every field this case adds, the value goes in as a string, and
                        // putString replaces whatever the caller had under that key.
                        request.putString(new String(decoded, 0, length), versionString);
                        String sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
                        short key2 = (short) (RandomSeeds.nextInt3() ^ 0x99);
                        int[] decoded2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // (k & k) + (k | k) is 2k, and the carry loop adds k again, so the
                            // shift below is 3k plus the index; for k = 10 at index 2 it is 32.
                            int sum = (key2 & key2) + (key2 | key2);
                            int carry = key2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            decoded2[length2] = codec.decodeStep(code - (sum + length2));
                            int inc = 1;
                            while (inc != 0) {
                                int next = length2 ^ inc;
                                inc = (length2 & inc) << 1;
                                length2 = next;
                            }
                        }
                        // The SDK level is stored as its decimal text, so level 28 becomes "28".
                        request.putString(new String(decoded2, 0, length2), sdkVersion);
                        String appVersion = Integer.toString(InstanceID.zzg(zzk));
                        request.putString(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x18c4)), appVersion);
                        String appVersionName = InstanceID.zzh(zzk);
                        int seed2 = SeedStore.classSeed();
                        request.putString(Pair4.decodeString("", (short) (~-2240 & seed2 | ~seed2 & ~0x8bf)), appVersionName);
                        request.putString(KeyDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffed84)),
                                BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x340b)));
                        // The public key text is taken from the key pair passed in by the caller;
                        // the private half is not added to the request.
                        String publicKey = InstanceID.zzd(keyPair);
                        int seed3 = RandomSource.nextInt2();
                        short key3 = (short) ((seed3 | 0xffffc589) & (~seed3 | ~-14967));
                        int[] decoded3 = new int["".length()];
                        StringCharReader reader3 = new StringCharReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // Shift here is 2k plus the index, added with the carry loop; k = 7 at
                            // index 1 gives 15.
                            int sum = key3 + key3;
                            int carry = length3;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            decoded3[length3] = codec.decodeStep(code - sum);
                            int inc = 1;
                            while (inc != 0) {
                                int next = length3 ^ inc;
                                inc = (length3 & inc) << 1;
                                length3 = next;
                            }
                        }
                        request.putString(new String(decoded3, 0, length3), publicKey);
                        // Task path only when the version value reaches 12000000 and the zzco
                        // switch is on; otherwise control falls through to zzj below.
                        if (gmsVersion >= 12000000 && zzco.get().booleanValue()) {
                            // A new zzr is built per call from the context and given the request
                            // with a first argument of 1; the returned Task is awaited right away.
                            Task<Bundle> task = new zzr(zzk).zzd(1, request);
                            Exception failure;
                            try {
                                // Tasks.await blocks the current thread until the task completes
                                // and throws IllegalStateException on the main thread, so this
                                // path has to run on a worker thread. A completed task's Bundle
                                // becomes the result at once.
                                result = Tasks.await(task);
                                break;
                            } catch (InterruptedException ex) {
                                failure = ex;
                            } catch (ExecutionException ex) {
                                failure = ex;
                            }
                            int seed4 = IntSource.nextInt();
                            NameDecoder.decode("", (short) (~-15761 & seed4 | ~seed4 & ~0x3d90));
                            if (0 != 0) {
                                String error = String.valueOf(failure);
                                int capacity = String.valueOf(error).length() + 22;
                                StringBuilder builder = new StringBuilder(capacity);
                                int seed5 = RandomSource.nextInt2();
                                int seed6 = RandomSource.nextInt2();
                                builder.append(EntryDecoder.decode("",
                                        (short) (~-13942 & seed5 | ~seed5 & ~0x3675), (short) (~-6779 & seed6 | ~seed6 & ~0x1a7a)))
                                        .append(error).toString();
                            }
                            // Only a failure whose cause is a zzaa reporting error code 4 falls
                            // back to the messaging round trip. Any other interruption or task
                            // failure makes the call return null rather than throw.
                            if (failure.getCause() instanceof zzaa && ((zzaa) failure.getCause()).getErrorCode() == 4) {
                                result = zzj(request);
                                break;
                            }
                            // Null, not an exception, is what callers see when the task path fails
                            // for any other reason.
                            result = null;
                            break;
                        }
                        // Path for lower versions or with the switch off: the messaging round
                        // trip, whose IOException propagates to the caller.
                        result = zzj(request);
                        break;
                    }
                // Handles a Message delivered to the local reply handler. A null message is
                // ignored. An Intent payload updates the stored remote messengers and is then
                // handed to zzh for reply processing. Any other payload changes no state.
                case 2:
                    {
                        Message message = (Message) args[0];
                        if (message == null) {
                            break;
                        }
                        if (message.obj instanceof Intent) {
                            Intent reply = (Intent) message.obj;
                            // Extras must be unparcelled with the app's class loader; with the
                            // default loader the MessengerCompat parcelable in them could not be
                            // read back as that type.
                            reply.setExtrasClassLoader(MessengerCompat.class.getClassLoader());
                            int seed = RandomSeeds.nextInt3();
                            short key = (short) (~30611 & seed | ~seed & 0x7793);
                            short key2 = (short) (RandomSeeds.nextInt3() ^ 0x3f37);
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[length % table.length];
                                int sum = length * key2;
                                int carry = key;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // Shift is (index·key2 + key) XOR the table entry at index modulo
                                // the table length, so the table pattern repeats every
                                // table.length chars.
                                decoded[length] = codec.decodeStep(code - (~sum & tableValue | ~tableValue & sum));
                                // (i & 1) + (i | 1) is i + 1: for i = 2 it gives 0 + 3 = 3.
                                length = (length & 1) + (length | 1);
                            }
                            String messengerKey = new String(decoded, 0, length);
                            // The remote messenger extra is optional; an intent without it still
                            // goes on to reply processing below.
                            if (reply.hasExtra(messengerKey)) {
                                Parcelable parcelableExtra = reply.getParcelableExtra(messengerKey);
                                // Each type check writes its own field, so a later reply replaces
                                // a previously stored messenger of the same kind, and an extra of
                                // any other type leaves both fields unchanged.
                                if (parcelableExtra instanceof MessengerCompat) {
                                    zzcw = (MessengerCompat) parcelableExtra;
                                }
                                if (parcelableExtra instanceof Messenger) {
                                    zzcv = (Messenger) parcelableExtra;
                                }
                            }
                            // Reply processing runs synchronously on the thread that is handling
                            // the message.
                            zzh((Intent) message.obj);
                            break;
                        }
                        int seed2 = Sequence.nextInt();
                        LabelDecoder.decode("", (short) ((seed2 | 0xffffbfa1) & (~seed2 | ~-16479)));
                        int seed3 = Sequence.nextInt();
                        short key3 = (short) (~-18800 & seed3 | ~seed3 & ~0x496f);
                        int seed4 = Sequence.nextInt();
                        short key4 = (short) (~-12803 & seed4 | ~seed4 & ~0x3202);
                        int[] decoded2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableValue = table[length2 % table.length];
                            int sum = (key3 & key3) + (key3 | key3);
                            int carry = length2 * key4;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int mask = (tableValue | sum) & (~tableValue | ~sum);
                            decoded2[length2] = codec.decodeStep((mask & code) + (mask | code));
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        new String(decoded2, 0, length2);
                        break;
                    }
                // Parses a reply Intent and delivers its value. The action must equal one of two
                // decoded actions, and the payload is looked up under a primary and a fallback
                // extra key. The value is then filed either as an error string for one or all
                // waiters, or as a Bundle for the request id named in the payload.
                case 3:
                    {
                        Intent intent = (Intent) args[0];
                        // A null intent is dropped without touching any state.
                        if (intent == null) {
                            int seed = MersenneTwisterRandom.randomInt();
                            int seed2 = MersenneTwisterRandom.randomInt();
                            MessageDecoder.decode("", (short) ((seed | 0xffffc6a1) & (~seed | ~-14687)),
                                    (short) ((seed2 | 0xffffc68f) & (~seed2 | ~-14705)));
                            if (0 != 0) {
                                int seed3 = Sequence.nextInt();
                                short key = (short) ((seed3 | 0xffffe167) & (~seed3 | ~-7833));
                                int seed4 = Sequence.nextInt();
                                short key2 = (short) ((seed4 | 0xffffd468) & (~seed4 | ~-11160));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int product = length * key2;
                                    decoded[length] = codec.decodeStep(code - (~key & product | ~product & key));
                                    length++;
                                }
                                new String(decoded, 0, length);
                                int seed5 = MersenneTwisterRandom.randomInt();
                                short key3 = (short) ((seed5 | 0xffffd714) & (~seed5 | ~-10476));
                                short key4 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8987);
                                int[] decoded2 = new int["".length()];
                                StringCharReader reader2 = new StringCharReader("");
                                int length2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded2[length2] = codec.decodeStep(codec.encodeStep(ch) - (key3 + length2) + key4);
                                    int inc = 1;
                                    while (inc != 0) {
                                        int next = length2 ^ inc;
                                        inc = (length2 & inc) << 1;
                                        length2 = next;
                                    }
                                }
                                new String(decoded2, 0, length2);
                            }
                            break;
                        }
                        // The action alone decides whether the intent is treated as a reply at
                        // all.
                        String action = intent.getAction();
                        int seed = SeedState.getSeedIndex();
                        // Intents whose action matches neither accepted action are dropped here.
                        if (!StringDecoderB.decodeString("",
                                (short) ((seed | 0x60b2) & (~seed | ~24754))).equals(action)) {
                            int seed2 = RandomSource.nextInt2();
                            int seed3 = RandomSource.nextInt2();
                            if (!ValueDecoder.decode("",
                                    (short) (~-3784 & seed2 | ~seed2 & ~0xec7), (short) (~-8533 & seed3 | ~seed3 & ~0x2154))
                                    .equals(action)) {
                                int seed4 = SeedGenerator.getSeed();
                                short key = (short) (~2256 & seed4 | ~seed4 & 0x8d0);
                                int seed5 = SeedGenerator.getSeed();
                                short key2 = (short) (~18629 & seed5 | ~seed5 & 0x48c5);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int sum = key;
                                    int carry = length;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    decoded[length] = codec.decodeStep(code - sum - key2);
                                    int inc = 1;
                                    while (inc != 0) {
                                        int next = length ^ inc;
                                        inc = (length & inc) << 1;
                                        length = next;
                                    }
                                }
                                new String(decoded, 0, length);
                                if (0 != 0) {
                                    int seed6 = SeedState.getSeedIndex();
                                    short key3 = (short) (~29635 & seed6 | ~seed6 & 0x73c3);
                                    int[] decoded2 = new int["".length()];
                                    StringCharReader reader2 = new StringCharReader("");
                                    int length2 = 0;
                                    while (reader2.hasNext()) {
                                        int ch = reader2.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        int mask = key3 ^ length2;
                                        decoded2[length2] = codec.decodeStep((mask & code) + (mask | code));
                                        length2++;
                                    }
                                    String prefix = new String(decoded2, 0, length2);
                                    String actionText = String.valueOf(intent.getAction());
                                    if (actionText.length() != 0) {
                                        prefix.concat(actionText);
                                    } else {
                                        new String(prefix);
                                    }
                                    int seed7 = RandomSeeds.nextInt3();
                                    short key4 = (short) ((seed7 | 0x3fa3) & (~seed7 | ~16291));
                                    int[] decoded3 = new int["".length()];
                                    StringCharReader reader3 = new StringCharReader("");
                                    int length3 = 0;
                                    while (reader3.hasNext()) {
                                        int ch = reader3.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        int doubled = (key4 & key4) + (key4 | key4);
                                        int sum = (doubled & key4) + (doubled | key4);
                                        decoded3[length3] = codec.decodeStep(code - ((sum & length3) + (sum | length3)));
                                        length3 = (length3 & 1) + (length3 | 1);
                                    }
                                    new String(decoded3, 0, length3);
                                }
                                break;
                            }
                        }
                        int seed2 = Sequence.nextInt();
                        String stringExtra = intent.getStringExtra(TextDecoder.decode("",
                                (short) ((seed2 | 0xffffadf3) & (~seed2 | ~-21005))));
                        // When the primary key is absent, a second decoded key is tried, so a
                        // payload under either name is accepted.
                        if (stringExtra == null) {
                            int seed3 = SeedStore.classSeed();
                            short key = (short) ((seed3 | 0xffffe12b) & (~seed3 | ~-7893));
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int doubled = key + key;
                                int sum = (doubled & key) + (doubled | key);
                                int carry = length;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                decoded[length] = codec.decodeStep(sum);
                                length = (length & 1) + (length | 1);
                            }
                            stringExtra = intent.getStringExtra(new String(decoded, 0, length));
                        }
                        // No payload under either key: the intent is treated as an error reply
                        // whose text comes from yet another extra. If that extra is also absent,
                        // the intent is ignored, no waiter is signalled, and the waiting round
                        // trip ends at its 30-second timeout.
                        if (stringExtra == null) {
                            int seed3 = MersenneTwisterRandom.randomInt();
                            String secondaryExtra = intent.getStringExtra(KeyDecoder.decode("",
                                    (short) ((seed3 | 0xffff9081) & (~seed3 | ~-28543))));
                            if (secondaryExtra == null) {
                                String extrasText = String.valueOf(intent.getExtras());
                                int capacity = String.valueOf(extrasText).length() + 49;
                                StringBuilder builder = new StringBuilder(capacity);
                                int seed4 = SeedStore.classSeed();
                                short key = (short) (~-15462 & seed4 | ~seed4 & ~0x3c65);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int sum = key;
                                    int carry = length;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    decoded[length] = codec.decodeStep(code - sum);
                                    length++;
                                }
                                builder.append(new String(decoded, 0, length)).append(extrasText).toString();
                                int seed5 = IntSource.nextInt();
                                short key2 = (short) (~-24559 & seed5 | ~seed5 & ~0x5fee);
                                int[] decoded2 = new int["".length()];
                                StringCharReader reader2 = new StringCharReader("");
                                int length2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int doubled = (key2 & key2) + (key2 | key2);
                                    decoded2[length2] = codec.decodeStep(code - ((doubled & length2) + (doubled | length2)));
                                    length2++;
                                }
                                new String(decoded2, 0, length2);
                                break;
                            }
                            NameDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8434));
                            if (0 != 0) {
                                short key = (short) (SeedGenerator.getSeed() ^ 0x4a5e);
                                int seed4 = SeedGenerator.getSeed();
                                short key2 = (short) ((seed4 | 0x2ee9) & (~seed4 | ~12009));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded[length] = codec.decodeStep(key + length + codec.encodeStep(ch) - key2);
                                    length = (length & 1) + (length | 1);
                                }
                                String prefix = new String(decoded, 0, length);
                                String extraText = String.valueOf(secondaryExtra);
                                if (extraText.length() != 0) {
                                    prefix.concat(extraText);
                                } else {
                                    new String(prefix);
                                }
                                int seed5 = SeedStore.classSeed();
                                short key3 = (short) ((seed5 | 0xffffdb34) & (~seed5 | ~-9420));
                                int seed6 = SeedStore.classSeed();
                                short key4 = (short) (~-18011 & seed6 | ~seed6 & ~0x465a);
                                int[] decoded2 = new int["".length()];
                                StringCharReader reader2 = new StringCharReader("");
                                int length2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    short[] table = JsonMapAccessor.decodeTable;
                                    short tableValue = table[length2 % table.length];
                                    int sum = length2 * key4;
                                    int carry = key3;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    decoded2[length2] = codec.decodeStep(code - (tableValue ^ sum));
                                    length2 = (length2 & 1) + (length2 | 1);
                                }
                                new String(decoded2, 0, length2);
                            }
                            String requestId = null;
                            int seed4 = SeedGenerator.getSeed();
                            // An error text starting with the decoded prefix carries routing
                            // fields. It is split on a decoded separator, and field 1 is compared
                            // with a decoded marker.
                            if (secondaryExtra.startsWith(LabelDecoder.decode("", (short) (~14662 & seed4 | ~seed4 & 0x3946)))) {
                                short key = (short) (IntSource.nextInt() ^ 0xffffb425);
                                int seed5 = IntSource.nextInt();
                                String[] parts = secondaryExtra.split(SymbolDecoder.decode("", key,
                                        (short) ((seed5 | 0xffff9e31) & (~seed5 | ~-25039))));
                                String marker = parts[1];
                                int seed6 = IntSource.nextInt();
                                short key2 = (short) (~-8640 & seed6 | ~seed6 & ~0x21bf);
                                int seed7 = IntSource.nextInt();
                                short key3 = (short) ((seed7 | 0xffffca3a) & (~seed7 | ~-13766));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int sum = key2 + length;
                                    while (code != 0) {
                                        int next = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = next;
                                    }
                                    int carry = key3;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    decoded[length] = codec.decodeStep(sum);
                                    length = (length & 1) + (length | 1);
                                }
                                // A marker mismatch only leads to more string decoding; the split
                                // fields are used either way.
                                if (!new String(decoded, 0, length).equals(marker)) {
                                    int seed8 = SeedStore.classSeed();
                                    int seed9 = SeedStore.classSeed();
                                    String prefix = TokenDecoder.decode("",
                                            (short) ((seed8 | 0xffff904d) & (~seed8 | ~-28595)),
                                            (short) (~-12225 & seed9 | ~seed9 & ~0x2fc0));
                                    String extraText = String.valueOf(secondaryExtra);
                                    if (extraText.length() != 0) {
                                        prefix.concat(extraText);
                                    } else {
                                        new String(prefix);
                                    }
                                    int seed10 = IntSource.nextInt();
                                    short key4 = (short) (~-3583 & seed10 | ~seed10 & ~0xdfe);
                                    int seed11 = IntSource.nextInt();
                                    short key5 = (short) (~-1452 & seed11 | ~seed11 & ~0x5ab);
                                    int[] decoded2 = new int["".length()];
                                    StringCharReader reader2 = new StringCharReader("");
                                    int length2 = 0;
                                    while (reader2.hasNext()) {
                                        int ch = reader2.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int sum = codec.encodeStep(ch) - ((key4 & length2) + (key4 | length2));
                                        int carry = key5;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        decoded2[length2] = codec.decodeStep(sum);
                                        length2 = (length2 & 1) + (length2 | 1);
                                    }
                                    new String(decoded2, 0, length2);
                                }
                                // With more than two fields, field 2 becomes the request id and
                                // field 3 the error text. When that text starts with the decoded
                                // prefix, exactly one leading char is dropped.
                                if (parts.length > 2) {
                                    requestId = parts[2];
                                    secondaryExtra = parts[3];
                                    int seed8 = SeedState.getSeedIndex();
                                    short key4 = (short) ((seed8 | 0x330) & (~seed8 | ~816));
                                    int[] decoded3 = new int["".length()];
                                    StringCharReader reader3 = new StringCharReader("");
                                    int length3 = 0;
                                    while (reader3.hasNext()) {
                                        int ch = reader3.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        decoded3[length3] = codec.decodeStep((key4 & key4) + (key4 | key4) + length3 + codec.encodeStep(ch));
                                        length3 = (length3 & 1) + (length3 | 1);
                                    }
                                    if (secondaryExtra.startsWith(new String(decoded3, 0, length3))) {
                                        secondaryExtra = secondaryExtra.substring(1);
                                    }
                                } else {
                                    // With two or fewer fields no request id is set, and the error
                                    // text is replaced by a fixed decoded string.
                                    int seed8 = MersenneTwisterRandom.randomInt();
                                    secondaryExtra = ValueDecoder.decode("",
                                            (short) ((seed8 | 0xffffff2a) & (~seed8 | ~-214)),
                                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc4e8));
                                }
                                int seed8 = SeedGenerator.getSeed();
                                short key4 = (short) ((seed8 | 0x393) & (~seed8 | ~915));
                                int seed9 = SeedGenerator.getSeed();
                                short key5 = (short) (~13476 & seed9 | ~seed9 & 0x34a4);
                                int[] decoded4 = new int["".length()];
                                StringCharReader reader4 = new StringCharReader("");
                                int length4 = 0;
                                while (reader4.hasNext()) {
                                    int ch = reader4.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded4[length4] = codec.decodeStep(codec.encodeStep(ch) - (key4 + length4) - key5);
                                    length4 = (length4 & 1) + (length4 | 1);
                                }
                                // The adjusted error text is written back into the intent under a
                                // decoded key before delivery.
                                intent.putExtra(new String(decoded4, 0, length4), secondaryExtra);
                            }
                            // Without a request id the error goes to every pending request: each
                            // entry is replaced by the text and its old waiter is signalled. put
                            // on a key that is already present only swaps the value, so the key
                            // set stays the same during the loop.
                            if (requestId == null) {
                                Class lock = getClass();
                                synchronized (lock) {
                                    for (String pendingKey : zzcu.keySet()) {
                                        Object waiter = zzcu.get(pendingKey);
                                        zzcu.put(pendingKey, secondaryExtra);
                                        zzd(waiter, secondaryExtra);
                                    }
                                    break;
                                }
                            }
                            // With a request id only that entry is replaced and signalled; the
                            // round trip then finds a String and throws it as an IOException
                            // message.
                            zzd(requestId, secondaryExtra);
                            break;
                        }
                        int seed3 = SeedStore.classSeed();
                        // A payload was found: it must fully match a decoded regular expression,
                        // whose group 1 is taken as the request id and group 2 as the value.
                        Matcher matcher = Pattern.compile(WordDecoder.decode("",
                                (short) ((seed3 | 0xffffc5bb) & (~seed3 | ~-14917)))).matcher(stringExtra);
                        // A payload that does not match is dropped, leaving its waiter to time
                        // out.
                        if (!matcher.matches()) {
                            int seed4 = SeedState.getSeedIndex();
                            PhraseDecoder.decode("", (short) ((seed4 | 0x5c7b) & (~seed4 | ~23675)));
                            if (0 != 0) {
                                int seed5 = RandomSeeds.nextInt3();
                                short key = (short) ((seed5 | 0x23ff) & (~seed5 | ~9215));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    short[] table = JsonMapAccessor.decodeTable;
                                    short tableValue = table[length % table.length];
                                    int sum = key + length;
                                    decoded[length] = codec.decodeStep(code - ((tableValue | sum) & (~tableValue | ~sum)));
                                    length = (length & 1) + (length | 1);
                                }
                                String prefix = new String(decoded, 0, length);
                                String extraText = String.valueOf(stringExtra);
                                if (extraText.length() != 0) {
                                    prefix.concat(extraText);
                                } else {
                                    new String(prefix);
                                }
                                int seed6 = SeedState.getSeedIndex();
                                Pair4.decodeString("", (short) (~1010 & seed6 | ~seed6 & 0x3f2));
                            }
                            break;
                        }
                        String requestId = matcher.group(1);
                        String value = matcher.group(2);
                        // The intent's extras bundle becomes the reply. The matched value is added
                        // to it under a decoded key, and it is filed for the request id, so the
                        // round trip returns it as its Bundle.
                        Bundle extras = intent.getExtras();
                        int seed4 = SeedState.getSeedIndex();
                        short key = (short) (~20008 & seed4 | ~seed4 & 0x4e28);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableValue = table[length % table.length];
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shifted = sum + length;
                            int mask = ~shifted & tableValue | ~tableValue & shifted;
                            while (code != 0) {
                                int next = mask ^ code;
                                code = (mask & code) << 1;
                                mask = next;
                            }
                            decoded[length] = codec.decodeStep(mask);
                            length = (length & 1) + (length | 1);
                        }
                        // putString overwrites any extra of the same name that came with the
                        // intent.
                        extras.putString(new String(decoded, 0, length), value);
                        zzd(requestId, extras);
                        break;
                    }
                // Files a reply under key and signals whatever was stored there before. The store
                // comes first, inside the same lock, so a waiter that wakes and takes the lock
                // finds the value already in place.
                case 7:
                    {
                        String key = (String) args[0];
                        Object value = (Object) args[1];
                        Class lock;
                        lock = getClass();
                        // The lock is the Class object, also used by the round trip and by the
                        // id-less error delivery, so filing and removal cannot interleave.
                        synchronized (lock) {
                            Object waiter = zzcu.get(key);
                            zzcu.put(key, value);
                            zzd(waiter, value);
                            break;
                        }
                    }
                // Attaches this instance's PendingIntent to the given intent. The PendingIntent is
                // created on first use under the instance lock, so concurrent callers build only
                // one.
                case 10:
                    {
                        Intent intent = (Intent) args[0];
                        synchronized (this) {
                            if (zzad == null) {
                                Intent target = new Intent();
                                int seed = SeedState.getSeedIndex();
                                int seed2 = SeedState.getSeedIndex();
                                target.setPackage(ConstantDecoder.decode("",
                                        (short) (~26753 & seed | ~seed & 0x6881), (short) ((seed2 | 0x1c02) & (~seed2 | ~7170))));
                                // The PendingIntent wraps a broadcast intent that names only a
                                // decoded package, with request code 0 and no flags.
                                zzad = PendingIntent.getBroadcast(zzk, 0, target, 0);
                            }
                            int seed = SeedState.getSeedIndex();
                            // Attached on each call; an earlier extra of the same name on that
                            // intent is replaced.
                            intent.putExtra(StringDecoderB.decodeString("", (short) ((seed | 0x3dbb) & (~seed | ~15803))), zzad);
                            break;
                        }
                    }
                // Sends the request through zzk. A reply that is null skips the retry-key check
                // and is returned as null. If the second reply still carries the retry key, the
                // result becomes null instead of trying again.
                case 12:
                    {
                        Bundle request = (Bundle) args[0];
                        result = zzk(request);
                        if (result != null) {
                            int seed = RandomSource.nextInt2();
                            short key = (short) ((seed | 0xffffddff) & (~seed | ~-8705));
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[length % table.length];
                                // (k & k) + (k | k) is 2k, then the index is added by the carry
                                // loop; the shift used is that sum XOR the table entry for the
                                // index.
                                int sum = (key & key) + (key | key);
                                int carry = length;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                decoded[length] = codec.decodeStep((~sum & tableValue | ~tableValue & sum) + code);
                                length = (length & 1) + (length | 1);
                            }
                            String retryKey = new String(decoded, 0, length);
                            // Retries once when the reply asks for it.
                            if (result.containsKey(retryKey)) {
                                // The second send reuses the same request bundle unchanged.
                                result = zzk(request);
                                if (result != null && result.containsKey(retryKey)) {
                                    result = null;
                                }
                            }
                        }
                        break;
                    }
                // Remainders with no case return null; callers that unbox or cast the result then
                // fail on that null.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only marks the path as ended.
            throw rethrow(thrown);
        }
    }

    // Static handlers, selected by the call id.
    public static Object invokeStatic(int id, Object... args) {
        try {
            Object result = null;
            // The switch is labelled so the resolver can leave it from inside its search loop with
            // break dispatch.
            dispatch: switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Signals a waiter with a response. A ConditionVariable is opened, and a Messenger
                // is sent a Message carrying the response in obj. Any other object, null included,
                // is left alone.
                case 6:
                    {
                        Object waiter = (Object) args[0];
                        Object response = (Object) args[1];
                        if (waiter instanceof ConditionVariable) {
                            ((ConditionVariable) waiter).open();
                        }
                        if (waiter instanceof Messenger) {
                            Messenger messenger = (Messenger) waiter;
                            Message message = Message.obtain();
                            message.obj = response;
                            // A RemoteException from the messenger is caught here and turned into
                            // text; it does not reach the caller.
                            try {
                                messenger.send(message);
                            } catch (RemoteException ex) {
                                String error = String.valueOf(ex);
                                int capacity = String.valueOf(error).length() + 24;
                                StringBuilder builder = new StringBuilder(capacity);
                                int seed = IntSource.nextInt();
                                builder.append(ValueDecoder.decode("",
                                        (short) (~-8974 & seed | ~seed & ~0x230d), (short) (IntSource.nextInt() ^ 0xffffa958)))
                                        .append(error).toString();
                                int seed2 = RandomSource.nextInt2();
                                int seed3 = RandomSource.nextInt2();
                                LookupHelper.convertChars("",
                                        (short) (~-28341 & seed2 | ~seed2 & ~0x6eb4), (short) (~-13601 & seed3 | ~seed3 & ~0x3520));
                            }
                        }
                        break;
                    }
                // Fetches an ApplicationInfo for packageName through a PackageManager method found
                // by reflection from decoded class, method and parameter type names, invoked with
                // flags 0. On success zzcp takes the returned packageName, zzcs takes a reflected
                // public integer field, and the result is true.
                case 8:
                    {
                        PackageManager manager = (PackageManager) args[0];
                        String packageName = (String) args[1];
                        boolean found = false;
                        int seed = SeedStore.classSeed();
                        // The key is the seed XOR 0xffff95d4 cut to a short, because -27180 is
                        // 0xffff95d4 and (s | c) & (~s | ~c) equals s ^ c.
                        short key = (short) ((seed | 0xffff95d4) & (~seed | ~-27180));
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // mask is key XOR index; the carry loop below then adds the code to
                            // it, so mask 6 and code 100 give 106.
                            int mask = (key | length) & (~key | ~length);
                            while (code != 0) {
                                int next = mask ^ code;
                                code = (mask & code) << 1;
                                mask = next;
                            }
                            decoded[length] = codec.decodeStep(mask);
                            int inc = 1;
                            while (inc != 0) {
                                int next = length ^ inc;
                                inc = (length & inc) << 1;
                                length = next;
                            }
                        }
                        String managerClassName = new String(decoded, 0, length);
                        // The labelled blocks let each NameNotFoundException catch jump to the
                        // final result with found still false.
                        lookup: {
                            Class managerClass;
                            PackageManager.NameNotFoundException failure;
                            Class[] parameterTypes;
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                managerClass = Class.forName(managerClassName);
                                parameterTypes = new Class[2];
                            } catch (PackageManager.NameNotFoundException ex) {
                                failure = ex;
                                break lookup;
                            }
                            int seed2 = Sequence.nextInt();
                            String nameParameter = PhraseDecoder.decode("", (short) ((seed2 | 0xffff979a) & (~seed2 | ~-26726)));
                            Object[] arguments;
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                parameterTypes[0] = Class.forName(nameParameter);
                                parameterTypes[1] = int.class;
                                // The reflected call receives the package name and 0 as flags,
                                // matching the parameter types built from a decoded class name and
                                // int.
                                arguments = new Object[]{packageName, 0};
                            } catch (PackageManager.NameNotFoundException ex) {
                                failure = ex;
                                break lookup;
                            }
                            int seed3 = SeedGenerator.getSeed();
                            short key2 = (short) ((seed3 | 0x2cdf) & (~seed3 | ~11487));
                            int[] decoded2 = new int["".length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[length2 % table.length];
                                int sum = (key2 & length2) + (key2 | length2);
                                decoded2[length2] = codec.decodeStep(code - ((tableValue | sum) & (~tableValue | ~sum)));
                                length2++;
                            }
                            String methodName = new String(decoded2, 0, length2);
                            read: {
                                ApplicationInfo info;
                                try {
                                    // getMethod finds only public methods, inherited ones
                                    // included; setAccessible is applied before invoke.
                                    Method method = managerClass.getMethod(methodName, parameterTypes);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(manager, arguments);
                                    } catch (InvocationTargetException ex) {
                                        // InvocationTargetException is unwrapped so that the
                                        // PackageManager's own NameNotFoundException reaches the
                                        // catch below and becomes a false result with zzcp
                                        // unchanged.
                                        throw ex.getCause();
                                    }
                                    info = (ApplicationInfo) invoked;
                                    // zzcp is set before the field read, so it keeps the new
                                    // package name even if the later field step fails.
                                    zzcp = info.packageName;
                                } catch (PackageManager.NameNotFoundException ex) {
                                    failure = ex;
                                    break read;
                                }
                                int seed4 = RandomSeeds.nextInt3();
                                String infoClassName = Pair4.decodeString("",
                                        (short) ((seed4 | 0x3e51) & (~seed4 | ~15953)));
                                int seed5 = RandomSource.nextInt2();
                                String fieldName = KeyDecoder.decode("", (short) (~-21030 & seed5 | ~seed5 & ~0x5225));
                                Object fieldValue = null;
                                try {
                                    Class<?> infoClass = Class.forName(infoClassName);
                                    Field field;
                                    if (1 != 0) {
                                        // getField is the branch taken, so only public fields,
                                        // inherited ones included, can be found.
                                        field = infoClass.getField(fieldName);
                                    } else {
                                        field = infoClass.getDeclaredField(fieldName);
                                    }
                                    field.setAccessible(true);
                                    fieldValue = field.get(info);
                                } catch (Throwable ignored) {}
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    zzcs = (Integer) fieldValue;
                                    found = true;
                                } catch (PackageManager.NameNotFoundException ex) {
                                    failure = ex;
                                }
                            }
                        }
                        result = found;
                        break;
                    }
                // Checks packageName through a reflected two-argument PackageManager method called
                // with a decoded string and the package name. An Integer result of 0 passes
                // control to zzd(manager, packageName), whose answer is returned. Any other result
                // gives false, and in that case the action only feeds a message text.
                case 9:
                    {
                        PackageManager manager = (PackageManager) args[0];
                        String packageName = (String) args[1];
                        String action = (String) args[2];
                        // This decoded string is the first argument of the reflected call;
                        // packageName is the second.
                        String permission = BlockingFuture.decodeString("",
                                (short) (Sequence.nextInt() ^ 0xffffa689));
                        int seed = SeedGenerator.getSeed();
                        Class<?> managerClass = Class.forName(LiteralDecoder.decode("",
                                (short) (~17451 & seed | ~seed & 0x442b)));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[0] = Class.forName(NameDecoder.decode("",
                                (short) (SeedState.getSeedIndex() ^ 0x53d9)));
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffad76);
                        int seed2 = RandomSource.nextInt2();
                        parameterTypes[1] = Class.forName(EntryDecoder.decode("", key,
                                (short) ((seed2 | 0xffffd058) & (~seed2 | ~-12200))));
                        Object[] arguments = {permission, packageName};
                        int seed3 = SeedGenerator.getSeed();
                        short key2 = (short) ((seed3 | 0xee3) & (~seed3 | ~3811));
                        int seed4 = SeedGenerator.getSeed();
                        short key3 = (short) ((seed4 | 0x5786) & (~seed4 | ~22406));
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.decodeTable;
                            decoded[length] = codec.decodeStep(code - (table[length % table.length] ^ length * key3 + key2));
                            int inc = 1;
                            while (inc != 0) {
                                int next = length ^ inc;
                                inc = (length & inc) << 1;
                                length = next;
                            }
                        }
                        Method method = managerClass.getMethod(new String(decoded, 0, length), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(manager, arguments);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        boolean granted;
                        // The reflected result is unboxed; 0 counts as a pass and leads to the
                        // ApplicationInfo lookup, which also records the package.
                        if (((Integer) invoked).intValue() == 0) {
                            granted = zzd(manager, packageName);
                        } else {
                            // Capacity is the package name length plus 56 plus the action length,
                            // the last added by a carry loop; a 20-char package and a 10-char
                            // action give 86.
                            int capacity = String.valueOf(packageName).length() + 56;
                            int extra = String.valueOf(action).length();
                            while (extra != 0) {
                                int next = capacity ^ extra;
                                extra = (capacity & extra) << 1;
                                capacity = next;
                            }
                            StringBuilder builder = new StringBuilder(capacity);
                            int seed5 = IntSource.nextInt();
                            StringBuilder withPackage = builder.append(LabelDecoder.decode("",
                                    (short) (~-32739 & seed5 | ~seed5 & ~0x7fe2))).append(packageName);
                            short key4 = (short) (RandomSeeds.nextInt3() ^ 0x58e6);
                            int seed6 = RandomSeeds.nextInt3();
                            StringBuilder withAction = withPackage.append(SymbolDecoder.decode("", key4,
                                    (short) (~298 & seed6 | ~seed6 & 0x12a))).append(action);
                            int seed7 = RandomSeeds.nextInt3();
                            withAction.append(MessageDecoder.decode("",
                                    (short) ((seed7 | 0x554f) & (~seed7 | ~21839)), (short) (RandomSeeds.nextInt3() ^ 0x4943)))
                                    .toString();
                            int seed8 = SeedStore.classSeed();
                            TokenDecoder.decode("", (short) (~-26740 & seed8 | ~seed8 & ~0x6873),
                                    (short) (SeedStore.classSeed() ^ 0xfffff1d7));
                            // A non-zero result fails the candidate without calling the lookup, so
                            // zzcp is not touched on this path.
                            granted = false;
                        }
                        result = granted;
                        break;
                    }
                // Extracts a string from a result bundle. The decoded error message is built first
                // because both the null-bundle exit and the final failure use it.
                case 11:
                    {
                        Bundle bundle = (Bundle) args[0];
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffc359);
                        int seed = RandomSource.nextInt2();
                        short key2 = (short) ((seed | 0xffff9828) & (~seed | ~-26584));
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int product = length * key2;
                            int mask = ~key & product | ~product & key;
                            while (code != 0) {
                                int next = mask ^ code;
                                code = (mask & code) << 1;
                                mask = next;
                            }
                            decoded[length] = codec.decodeStep(mask);
                            length = (length & 1) + (length | 1);
                        }
                        String errorMessage = new String(decoded, 0, length);
                        // A null bundle means there was no reply, and this is reported as
                        // IOException rather than null.
                        if (bundle == null) {
                            throw new IOException(errorMessage);
                        }
                        short key3 = (short) (RandomSource.nextInt2() ^ 0xffffd4bf);
                        int seed2 = RandomSource.nextInt2();
                        // Primary key first, then a fallback key; the first non-null string is
                        // returned as the result.
                        result = bundle.getString(LookupHelper.convertChars("", key3,
                                (short) ((seed2 | 0xffff90c4) & (~seed2 | ~-28476))));
                        if (result == null) {
                            short key4 = (short) (SeedState.getSeedIndex() ^ 0xab2);
                            int[] decoded2 = new int["".length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int mask = ~length2 & key4 | ~key4 & length2;
                                decoded2[length2] = codec.decodeStep((mask & code) + (mask | code));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = length2 ^ inc;
                                    inc = (length2 & inc) << 1;
                                    length2 = next;
                                }
                            }
                            result = bundle.getString(new String(decoded2, 0, length2));
                        }
                        // Neither key is present. An error string under a third key becomes the
                        // IOException message; without one, the earlier decoded message is used.
                        if (result == null) {
                            String error = bundle.getString(PhraseDecoder.decode("", (short) (IntSource.nextInt() ^ 0xfffff169)));
                            if (error != null) {
                                throw new IOException(error);
                            }
                            String bundleText = String.valueOf(bundle);
                            // Capacity is the bundle text length plus 29 through the carry loop;
                            // 100 chars give 129.
                            int capacity = String.valueOf(bundleText).length();
                            int addend = 29;
                            while (addend != 0) {
                                int next = capacity ^ addend;
                                addend = (capacity & addend) << 1;
                                capacity = next;
                            }
                            StringBuilder builder = new StringBuilder(capacity);
                            int seed3 = Sequence.nextInt();
                            builder.append(TextDecoder.decode("",
                                    (short) ((seed3 | 0xffff86c3) & (~seed3 | ~-31037)))).append(bundleText).toString();
                            new Throwable();
                            Pair4.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc298));
                            throw new IOException(errorMessage);
                        }
                        break;
                    }
                // Reports zzcq. zzl runs only when zzcp is already set; a null zzcp skips it, and
                // the current zzcq, false by default, is returned.
                case 14:
                    {
                        Context context = (Context) args[0];
                        if (zzcp != null) {
                            zzl(context);
                        }
                        result = zzcq;
                        break;
                    }
                // Resolves the peer package. A cached zzcp is returned at once. Otherwise
                // candidates are tried in order: service handlers (below Android O only),
                // broadcast receivers, a fixed package, then a second fixed package (below
                // Lollipop only). The first one that passes the checks wins and sets zzcq, and
                // null is returned when none passes.
                case 15:
                    {
                        Context context = (Context) args[0];
                        // Once zzcp is set, later calls skip every query and leave zzcq unchanged.
                        result = zzcp;
                        if (result != null) {
                            break;
                        }
                        // Recorded on each fresh search, before any query runs.
                        zzcr = android.os.Process.myUid();
                        PackageManager packageManager = context.getPackageManager();
                        // From Android O on, the service query is skipped and only receivers and
                        // the fixed packages are considered.
                        boolean atLeastO = PlatformVersion.isAtLeastO();
                        int resolved = 1;
                        if (!atLeastO) {
                            int seed = IntSource.nextInt();
                            short key = (short) (~-616 & seed | ~seed & ~0x267);
                            int[] decoded = new int[""
                                    .length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[length % table.length];
                                int sum = key;
                                int carry = length;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                decoded[length] = codec.decodeStep(code - ((tableValue | sum) & (~tableValue | ~sum)));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = length ^ inc;
                                    inc = (length & inc) << 1;
                                    length = next;
                                }
                            }
                            String serviceAction = new String(decoded, 0, length);
                            // The query intent carries only a decoded action, and the same action
                            // is later passed to the per-candidate check.
                            Intent intent = new Intent(serviceAction);
                            short key2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff7b1);
                            int[] decoded2 = new int[""
                                    .length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int sum = (key2 & key2) + (key2 | key2) + key2 + length2;
                                decoded2[length2] = codec.decodeStep((sum & code) + (sum | code));
                                length2 = (length2 & 1) + (length2 | 1);
                            }
                            Class<?> managerClass = Class.forName(new String(decoded2, 0, length2));
                            Class[] parameterTypes = {Class.forName(KeyDecoder.decode("",
                                    (short) (RandomSource.nextInt2() ^ 0xffffbbe4))), int.class};
                            // The query is invoked with the intent and 0 as flags.
                            Object[] arguments = {intent, 0};
                            short key3 = (short) (RandomSeeds.nextInt3() ^ 0x1ac3);
                            int[] decoded3 = new int["".length()];
                            StringCharReader reader3 = new StringCharReader("");
                            int length3 = 0;
                            while (reader3.hasNext()) {
                                int ch = reader3.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                decoded3[length3] = codec.decodeStep(codec.encodeStep(ch) - (key3 + length3));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = length3 ^ inc;
                                    inc = (length3 & inc) << 1;
                                    length3 = next;
                                }
                            }
                            Method method = managerClass.getMethod(new String(decoded3, 0, length3), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            // The reflected result is read as a List of ResolveInfo, and each
                            // entry's serviceInfo.packageName is a candidate.
                            Iterator iterator = ((List) invoked).iterator();
                            while (true) {
                                int matched;
                                if (iterator.hasNext()) {
                                    // Candidates are checked one by one with the three-argument
                                    // zzd; failing ones are skipped with continue, and the first
                                    // passing one ends the search.
                                    if (!zzd(packageManager, ((ResolveInfo) iterator.next()).serviceInfo.packageName,
                                            serviceAction)) {
                                        continue;
                                    }
                                    // A match among service handlers means requests will be
                                    // started as a service, so zzcq is false; the result is zzcp
                                    // as it stands after the check.
                                    zzcq = false;
                                    matched = 1;
                                } else {
                                    matched = 0;
                                }
                                if (matched != 0) {
                                    result = zzcp;
                                    // break dispatch leaves the whole switch, skipping the
                                    // receiver and fixed-package steps.
                                    break dispatch;
                                }
                                break;
                            }
                        }
                        // Receiver query: entries are read through ResolveInfo.activityInfo, where
                        // broadcast receivers are reported. A passing entry sets zzcq to true so
                        // that requests are broadcast.
                        int seed = SeedGenerator.getSeed();
                        String receiverAction = LiteralDecoder.decode("",
                                (short) ((seed | 0x2b9) & (~seed | ~697)));
                        Intent intent = new Intent(receiverAction);
                        int seed2 = IntSource.nextInt();
                        Class<?> managerClass = Class.forName(NameDecoder.decode("",
                                (short) ((seed2 | 0xfffff78d) & (~seed2 | ~-2163))));
                        Class[] parameterTypes = {Class.forName(EntryDecoder.decode("",
                                (short) (RandomSource.nextInt2() ^ 0xffffe954), (short) (RandomSource.nextInt2() ^ 0xffff9c69))),
                                int.class};
                        Object[] arguments = {intent, 0};
                        int seed3 = RandomSeeds.nextInt3();
                        short key = (short) ((seed3 | 0x6c92) & (~seed3 | ~27794));
                        short key2 = (short) (RandomSeeds.nextInt3() ^ 0x2e9c);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.decodeTable;
                            decoded[length] = codec.decodeStep(code - (table[length % table.length] ^ length * key2 + key));
                            int inc = 1;
                            while (inc != 0) {
                                int next = length ^ inc;
                                inc = (length & inc) << 1;
                                length = next;
                            }
                        }
                        Method method = managerClass.getMethod(new String(decoded, 0, length), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        Iterator iterator = ((List) invoked).iterator();
                        while (true) {
                            // An exhausted list clears resolved, so the fixed-package fallbacks
                            // run next.
                            if (!iterator.hasNext()) {
                                resolved = 0;
                                break;
                            }
                            if (zzd(packageManager, ((ResolveInfo) iterator.next()).activityInfo.packageName, receiverAction)) {
                                zzcq = true;
                                break;
                            }
                        }
                        // resolved is still 1 here only when a receiver matched, including the
                        // case where the service step was skipped on Android O.
                        if (resolved != 0) {
                            result = zzcp;
                            break;
                        }
                        int seed4 = IntSource.nextInt();
                        LabelDecoder.decode("", (short) (~-10981 & seed4 | ~seed4 & ~0x2ae4));
                        short key3 = (short) (RandomSeeds.nextInt3() ^ 0x32c8);
                        int seed5 = RandomSeeds.nextInt3();
                        SymbolDecoder.decode("",
                                key3, (short) ((seed5 | 0x4c6a) & (~seed5 | ~19562)));
                        short key4 = (short) (Sequence.nextInt() ^ 0xffffe479);
                        int seed6 = Sequence.nextInt();
                        short key5 = (short) (~-12541 & seed6 | ~seed6 & ~0x30fc);
                        int[] decoded2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = key4 + length2;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            decoded2[length2] = codec.decodeStep(sum + key5);
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        // First fixed fallback is a direct check of a decoded package; on a pass
                        // zzcq follows the platform level, true from Android O on.
                        if (zzd(packageManager, new String(decoded2, 0, length2))) {
                            zzcq = PlatformVersion.isAtLeastO();
                            result = zzcp;
                            break;
                        }
                        // Below Lollipop a second decoded package is tried, and a pass there
                        // selects service starts.
                        if (!PlatformVersion.isAtLeastLollipop()) {
                            int seed7 = RandomSeeds.nextInt3();
                            int seed8 = RandomSeeds.nextInt3();
                            if (zzd(packageManager,
                                    TokenDecoder.decode("",
                                    (short) (~4904 & seed7 | ~seed7 & 0x1328), (short) (~19356 & seed8 | ~seed8 & 0x4b9c)))) {
                                zzcq = false;
                                result = zzcp;
                                break;
                            }
                        }
                        int seed7 = RandomSource.nextInt2();
                        int seed8 = RandomSource.nextInt2();
                        ConstantDecoder.decode("",
                                (short) (~-15634 & seed7 | ~seed7 & ~0x3d11),
                                (short) ((seed8 | 0xffffbf76) & (~seed8 | ~-16522)));
                        // No candidate passed. Null is returned and zzcp stays null, so the next
                        // call repeats the whole search.
                        result = null;
                        break;
                    }
                // Reads versionCode of the peer package through a reflected PackageManager method,
                // invoked with the package name from zzl and flags 0. A NameNotFoundException from
                // any step yields -1.
                case 16:
                    {
                        Context context = (Context) args[0];
                        PackageManager packageManager = context.getPackageManager();
                        int versionCode;
                        resolved: {
                            failed: {
                                String packageName;
                                PackageManager.NameNotFoundException failure;
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    packageName = zzl(context);
                                } catch (PackageManager.NameNotFoundException ex) {
                                    failure = ex;
                                    break failed;
                                }
                                int seed = SeedState.getSeedIndex();
                                short key = (short) ((seed | 0x624d) & (~seed | ~25165));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded[length] = codec.decodeStep(key + key + length + codec.encodeStep(ch));
                                    length = (length & 1) + (length | 1);
                                }
                                String managerClassName = new String(decoded, 0, length);
                                lookup: {
                                    Class managerClass;
                                    Class[] parameterTypes;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        managerClass = Class.forName(managerClassName);
                                        parameterTypes = new Class[2];
                                    } catch (PackageManager.NameNotFoundException ex) {
                                        failure = ex;
                                        break lookup;
                                    }
                                    short key2 = (short) (IntSource.nextInt() ^ 0xffffc476);
                                    int seed2 = IntSource.nextInt();
                                    String nameParameter = ValueDecoder.decode("", key2,
                                            (short) ((seed2 | 0xffffe3d6) & (~seed2 | ~-7210)));
                                    Object[] arguments;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        parameterTypes[0] = Class.forName(nameParameter);
                                        parameterTypes[1] = int.class;
                                        arguments = new Object[]{packageName, 0};
                                    } catch (PackageManager.NameNotFoundException ex) {
                                        failure = ex;
                                        break lookup;
                                    }
                                    short key3 = (short) (IntSource.nextInt() ^ 0xffff96f2);
                                    int seed3 = IntSource.nextInt();
                                    short key4 = (short) ((seed3 | 0xffff98dd) & (~seed3 | ~-26403));
                                    int[] decoded2 = new int["".length()];
                                    StringCharReader reader2 = new StringCharReader("");
                                    int length2 = 0;
                                    while (reader2.hasNext()) {
                                        int ch = reader2.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        decoded2[length2] = codec.decodeStep(codec.encodeStep(ch) - ((key3 & length2) + (key3 | length2)) - key4);
                                        length2 = (length2 & 1) + (length2 | 1);
                                    }
                                    String methodName = new String(decoded2, 0, length2);
                                    try {
                                        Method method = managerClass.getMethod(methodName, parameterTypes);
                                        Object invoked;
                                        try {
                                            method.setAccessible(true);
                                            invoked = method.invoke(packageManager, arguments);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        // break resolved skips the -1 assignment that each failure
                                        // path falls into.
                                        versionCode = ((PackageInfo) invoked).versionCode;
                                        break resolved;
                                    } catch (PackageManager.NameNotFoundException ex) {
                                        failure = ex;
                                    }
                                }
                            }
                            // Reached by every NameNotFoundException path; -1 marks that the
                            // package could not be read.
                            versionCode = -1;
                        }
                        result = versionCode;
                        break;
                    }
                // Hands out request ids under the zzaf class lock: the current counter value is
                // returned as a string, and the stored value grows by one.
                case 17:
                    synchronized (zzaf.class) {
                        int current = zzaf.zzck;
                        // (c & 1) + (c | 1) is c + 1, so c = 4 gives 0 + 5 = 5 and c = 5 gives 1 +
                        // 5 = 6. At Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE, so
                        // ids stay distinct for 2^32 calls.
                        zzaf.zzck = (current & 1) + (1 | current);
                        result = Integer.toString(current);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Entry point for instance calls; handles the request round trip itself and
    // hands every other call id to handleInstanceCall.
    private Object dispatchRequest(int id, Object... args) {
        // As in the other dispatchers, failures leave through rethrow with their original type, so
        // the IOExceptions below reach callers of zzj as IOException.
        try {
            // callId is passed on as it is to handleInstanceCall, which applies the remainder step
            // once more with a fresh seed call.
            int callId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (callId) {
                // One blocking request round trip: register a waiter, ensure the target and the
                // local Messenger exist, build and send the request intent, block for up to 30
                // seconds, then take the reply out of the pending map.
                case 13:
                    {
                        Bundle data = (Bundle) args[0];
                        // The waiter is filed before anything is sent, so a reply that arrives
                        // before block() is reached still finds and opens it. A ConditionVariable
                        // stays open once opened, so block() then returns at once.
                        ConditionVariable variable = new ConditionVariable();
                        // Each request gets a fresh id from the shared counter, so concurrent
                        // round trips never share a map entry.
                        String requestId = zzv();
                        synchronized (getClass()) {
                            zzcu.put(requestId, variable);
                        }
                        // On the first round trip for this instance, zzl runs before the local
                        // Messenger is created, so zzcp has been looked up before the null check
                        // below.
                        if (zzah == null) {
                            zzl(zzk);
                            // The reply Messenger is bound to the main looper, so a reply sent to
                            // it can only be handled while the main thread is free; calling this
                            // from the main thread would leave such replies unhandled until the
                            // timeout.
                            Looper mainLooper = Looper.getMainLooper();
                            zzag handler = new zzag(this, mainLooper);
                            zzah = new Messenger(handler);
                        }
                        if (zzaf.zzcp != null) {
                            String action;
                            // zzcq picks the action: one decoded action when requests are
                            // broadcast, another when they are started as a service.
                            if (zzcq) {
                                int seed = RandomSource.nextInt2();
                                action = BlockingFuture.decodeString("",
                                        (short) (~-24066 & seed | ~seed & ~0x5e01));
                            } else {
                                int seed2 = Sequence.nextInt();
                                short key = (short) ((seed2 | 0xffff9a9b) & (~seed2 | ~-25957));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int doubled = key + key;
                                    decoded[length] = codec.decodeStep(code - ((doubled & length) + (doubled | length)));
                                    length = (length & 1) + (length | 1);
                                }
                                action = new String(decoded, 0, length);
                            }
                            Intent intent = new Intent(action);
                            // The intent is pinned to the resolved package and carries the
                            // caller's extras plus this instance's PendingIntent.
                            intent.setPackage(zzaf.zzcp);
                            // putExtras copies the caller's bundle entries into the intent; the
                            // routing extras added later go on top of them.
                            intent.putExtras(data);
                            // zzg attaches the PendingIntent before any send path runs.
                            zzg(intent);
                            // Capacity is the id length plus 5 via the carry loop, so id "12"
                            // gives 7.
                            int capacity = String.valueOf(requestId).length();
                            int addend = 5;
                            while (addend != 0) {
                                int next = capacity ^ addend;
                                addend = (capacity & addend) << 1;
                                capacity = next;
                            }
                            StringBuilder builder = new StringBuilder(capacity)
                                    .append(NameDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x4c61))).append(requestId);
                            int seed3 = MersenneTwisterRandom.randomInt();
                            int seed4 = MersenneTwisterRandom.randomInt();
                            String keyId = builder.append(EntryDecoder.decode("", (short) (~-18363 & seed3 | ~seed3 & ~0x47ba),
                                    (short) ((seed4 | 0xffffd0c8) & (~seed4 | ~-12088)))).toString();
                            int seed5 = RandomSeeds.nextInt3();
                            short key2 = (short) ((seed5 | 0x184d) & (~seed5 | ~6221));
                            short key3 = (short) (RandomSeeds.nextInt3() ^ 0x144b);
                            int[] decoded2 = new int["".length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[length2 % table.length];
                                int sum = length2 * key3 + key2;
                                decoded2[length2] = codec.decodeStep(code - ((tableValue | sum) & (~tableValue | ~sum)));
                                length2++;
                            }
                            // The id, wrapped in decoded text, is attached under a decoded key; a
                            // second wrapped form follows under another key.
                            intent.putExtra(new String(decoded2, 0, length2), keyId);
                            int capacity2 = String.valueOf(requestId).length();
                            // (c & 5) + (c | 5) is c + 5.
                            StringBuilder builder2 = new StringBuilder((capacity2 & 5) + (capacity2 | 5));
                            int seed6 = MersenneTwisterRandom.randomInt();
                            short key4 = (short) (~-6653 & seed6 | ~seed6 & ~0x19fc);
                            int[] decoded3 = new int["".length()];
                            StringCharReader reader3 = new StringCharReader("");
                            int length3 = 0;
                            while (reader3.hasNext()) {
                                int ch = reader3.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                decoded3[length3] = codec.decodeStep(codec.encodeStep(ch) - (~length3 & key4 | ~key4 & length3));
                                length3++;
                            }
                            String senderId = builder2.append(new String(decoded3, 0, length3)).append(requestId)
                                    .append(SymbolDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x2388),
                                    (short) (SeedState.getSeedIndex() ^ 0x516c))).toString();
                            intent.putExtra(MessageDecoder.decode("", (short) (IntSource.nextInt() ^ 0xffffdccf),
                                    (short) (IntSource.nextInt() ^ 0xffffa0d6)), senderId);
                            String targetPackage = zzaf.zzcp;
                            int seed7 = SeedState.getSeedIndex();
                            // useBroadcast starts true only when the target equals a decoded
                            // package.
                            boolean useBroadcast = TokenDecoder.decode("",
                                    (short) ((seed7 | 0x390e) & (~seed7 | ~14606)), (short) (SeedState.getSeedIndex() ^ 0x1a80))
                                    .equals(targetPackage);
                            short key5 = (short) (Sequence.nextInt() ^ 0xffffb904);
                            int seed8 = Sequence.nextInt();
                            String stringExtra = intent.getStringExtra(ConstantDecoder.decode("", key5,
                                    (short) (~-24362 & seed8 | ~seed8 & ~0x5f29)));
                            // The override applies only when the caller's bundle brought this
                            // extra; a value not equal to the decoded string turns broadcasting
                            // off.
                            if (stringExtra != null) {
                                int seed9 = IntSource.nextInt();
                                short key6 = (short) ((seed9 | 0xffffaac6) & (~seed9 | ~-21818));
                                int[] decoded4 = new int["".length()];
                                StringCharReader reader4 = new StringCharReader("");
                                int length4 = 0;
                                while (reader4.hasNext()) {
                                    int ch = reader4.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int sum = key6 + key6 + length4;
                                    decoded4[length4] = codec.decodeStep((sum & code) + (sum | code));
                                    length4 = (length4 & 1) + (length4 | 1);
                                }
                                useBroadcast = new String(decoded4, 0, length4).equals(stringExtra);
                            }
                            int seed10 = SeedState.getSeedIndex();
                            short key7 = (short) (~30400 & seed10 | ~seed10 & 0x76c0);
                            int seed11 = SeedState.getSeedIndex();
                            short key8 = (short) ((seed11 | 0x5673) & (~seed11 | ~22131));
                            int[] decoded5 = new int["".length()];
                            StringCharReader reader5 = new StringCharReader("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int ch = reader5.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int product = length5 * key8;
                                int mask = ~key7 & product | ~product & key7;
                                decoded5[length5] = codec.decodeStep((mask & code) + (mask | code));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = length5 ^ inc;
                                    inc = (length5 & inc) << 1;
                                    length5 = next;
                                }
                            }
                            new String(decoded5, 0, length5);
                            if (0 != 0) {
                                String extrasText = String.valueOf(intent.getExtras());
                                int capacity3 = String.valueOf(extrasText).length();
                                StringBuilder builder3 = new StringBuilder((capacity3 & 8) + (capacity3 | 8));
                                short key9 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa4a8);
                                short key10 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe057);
                                int[] decoded6 = new int["".length()];
                                StringCharReader reader6 = new StringCharReader("");
                                int length6 = 0;
                                while (reader6.hasNext()) {
                                    int ch = reader6.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded6[length6] = codec.decodeStep(codec.encodeStep(ch) - (key9 + length6) - key10);
                                    length6++;
                                }
                                builder3.append(new String(decoded6, 0, length6)).append(extrasText).toString();
                                WordDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x5972));
                            }
                            // The send block tries the channels in turn, and break send ends it
                            // after the first successful send.
                            send: {
                                // A remote messenger learned from an earlier reply is preferred,
                                // and the request goes to it directly. On RemoteException the code
                                // falls through to the broadcast or service path.
                                if (zzcv != null) {
                                    Messenger replyTo = zzah;
                                    int seed12 = IntSource.nextInt();
                                    short key11 = (short) ((seed12 | 0xffffd665) & (~seed12 | ~-10651));
                                    int[] decoded7 = new int["".length()];
                                    StringCharReader reader7 = new StringCharReader("");
                                    int length7 = 0;
                                    while (reader7.hasNext()) {
                                        int ch = reader7.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        int doubled = (key11 & key11) + (key11 | key11);
                                        decoded7[length7] = codec.decodeStep(code - ((doubled & key11) + (doubled | key11) + length7));
                                        int inc = 1;
                                        while (inc != 0) {
                                            int next = length7 ^ inc;
                                            inc = (length7 & inc) << 1;
                                            length7 = next;
                                        }
                                    }
                                    // The local Messenger rides along as the reply target for the
                                    // peer.
                                    intent.putExtra(new String(decoded7, 0, length7), replyTo);
                                    Message message = Message.obtain();
                                    message.obj = intent;
                                    try {
                                        // The intent travels as Message.obj on this channel, not
                                        // as a broadcast.
                                        zzcv.send(message);
                                        break send;
                                    } catch (RemoteException ex) {
                                        int seed13 = Sequence.nextInt();
                                        short key12 = (short) (~-4452 & seed13 | ~seed13 & ~0x1163);
                                        int[] decoded8 = new int["".length()];
                                        StringCharReader reader8 = new StringCharReader("");
                                        int length8 = 0;
                                        while (reader8.hasNext()) {
                                            int ch = reader8.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            short[] table = JsonMapAccessor.decodeTable;
                                            short tableValue = table[length8 % table.length];
                                            int sum = key12;
                                            int carry = length8;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            decoded8[length8] = codec.decodeStep(code - (~sum & tableValue | ~tableValue & sum));
                                            length8 = (length8 & 1) + (length8 | 1);
                                        }
                                        new String(decoded8, 0, length8);
                                        if (0 != 0) {
                                            int seed14 = SeedStore.classSeed();
                                            short key13 = (short) (~-5605 & seed14 | ~seed14 & ~0x15e4);
                                            int[] decoded9 = new int["".length()];
                                            StringCharReader reader9 = new StringCharReader("");
                                            int length9 = 0;
                                            while (reader9.hasNext()) {
                                                int ch = reader9.nextChar();
                                                CodecBase codec = CodecBase.forCode(ch);
                                                int code = codec.encodeStep(ch);
                                                int sum = (key13 & key13) + (key13 | key13) + key13;
                                                int carry = length9;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                while (code != 0) {
                                                    int next = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = next;
                                                }
                                                decoded9[length9] = codec.decodeStep(sum);
                                                int inc = 1;
                                                while (inc != 0) {
                                                    int next = length9 ^ inc;
                                                    inc = (length9 & inc) << 1;
                                                    length9 = next;
                                                }
                                            }
                                            new String(decoded9, 0, length9);
                                            int seed15 = IntSource.nextInt();
                                            short key14 = (short) (~-24380 & seed15 | ~seed15 & ~0x5f3b);
                                            int[] decoded10 = new int[""
                                                    .length()];
                                            StringCharReader reader10 = new StringCharReader("");
                                            int length10 = 0;
                                            while (reader10.hasNext()) {
                                                int ch = reader10.nextChar();
                                                CodecBase codec = CodecBase.forCode(ch);
                                                int code = codec.encodeStep(ch);
                                                short[] table = JsonMapAccessor.decodeTable;
                                                short tableValue = table[length10 % table.length];
                                                int sum = key14;
                                                int carry = key14;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int carry2 = length10;
                                                while (carry2 != 0) {
                                                    int next = sum ^ carry2;
                                                    carry2 = (sum & carry2) << 1;
                                                    sum = next;
                                                }
                                                decoded10[length10] = codec.decodeStep(((tableValue | sum) & (~tableValue | ~sum)) + code);
                                                int inc = 1;
                                                while (inc != 0) {
                                                    int next = length10 ^ inc;
                                                    inc = (length10 & inc) << 1;
                                                    length10 = next;
                                                }
                                            }
                                            new String(decoded10, 0, length10);
                                        }
                                    }
                                }
                                // Broadcast path: the shared receiver is registered once, then the
                                // request is broadcast.
                                if (useBroadcast) {
                                    synchronized (this) {
                                        if (zzct == null) {
                                            zzct = new zzah(this);
                                            short key15 = (short) (SeedState.getSeedIndex() ^ 0x3a32);
                                            int[] decoded11 = new int["".length()];
                                            StringCharReader reader11 = new StringCharReader("");
                                            int length11 = 0;
                                            while (reader11.hasNext()) {
                                                int ch = reader11.nextChar();
                                                CodecBase codec = CodecBase.forCode(ch);
                                                decoded11[length11] = codec.decodeStep(codec.encodeStep(ch) - (key15 + length11));
                                                length11 = (length11 & 1) + (length11 | 1);
                                            }
                                            new String(decoded11, 0, length11);
                                            if (0 != 0) {
                                                short key16 = (short) (SeedState.getSeedIndex() ^ 0x22e2);
                                                int[] decoded12 = new int["".length()];
                                                StringCharReader reader12 = new StringCharReader("");
                                                int length12 = 0;
                                                while (reader12.hasNext()) {
                                                    int ch = reader12.nextChar();
                                                    CodecBase codec = CodecBase.forCode(ch);
                                                    int code = codec.encodeStep(ch);
                                                    int sum = key16;
                                                    int carry = key16;
                                                    while (carry != 0) {
                                                        int next = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = next;
                                                    }
                                                    decoded12[length12] = codec.decodeStep(code - (sum + length12));
                                                    int inc = 1;
                                                    while (inc != 0) {
                                                        int next = length12 ^ inc;
                                                        inc = (length12 & inc) << 1;
                                                        length12 = next;
                                                    }
                                                }
                                                new String(decoded12, 0, length12);
                                                int seed16 = RandomSeeds.nextInt3();
                                                short key17 = (short) (~5564 & seed16 | ~seed16 & 0x15bc);
                                                int[] decoded13 = new int[""
                                                        .length()];
                                                StringCharReader reader13 = new StringCharReader("");
                                                int length13 = 0;
                                                while (reader13.hasNext()) {
                                                    int ch = reader13.nextChar();
                                                    CodecBase codec = CodecBase.forCode(ch);
                                                    int code = codec.encodeStep(ch);
                                                    int sum = key17 + length13;
                                                    decoded13[length13] = codec.decodeStep((sum & code) + (sum | code));
                                                    int inc = 1;
                                                    while (inc != 0) {
                                                        int next = length13 ^ inc;
                                                        inc = (length13 & inc) << 1;
                                                        length13 = next;
                                                    }
                                                }
                                                new String(decoded13, 0, length13);
                                            }
                                            int seed17 = SeedState.getSeedIndex();
                                            String receiverAction = EntryDecoder.decode("",
                                                    (short) ((seed17 | 0x763b) & (~seed17 | ~30267)),
                                                    (short) (SeedState.getSeedIndex() ^ 0x4338));
                                            IntentFilter filter = new IntentFilter(receiverAction);
                                            // The filter matches only the decoded action with this
                                            // app's package name as category. The receiver is
                                            // registered with a decoded permission that senders
                                            // must hold, and the null handler puts its callbacks
                                            // on the main thread.
                                            filter.addCategory(zzk.getPackageName());
                                            zzk.registerReceiver(zzct, filter,
                                                    StringDecoderA.decryptString("",
                                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffffed2b),
                                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb000)), null);
                                        }
                                    }
                                    // Sent on every broadcast-path call, whether or not the
                                    // receiver was registered just now.
                                    zzk.sendBroadcast(intent);
                                } else {
                                    // Non-broadcast path: the local Messenger and one more decoded
                                    // extra are attached, zzcw is tried next, and only then is the
                                    // intent started as a service, or broadcast when zzcq is set.
                                    Messenger replyTo = zzah;
                                    int seed18 = MersenneTwisterRandom.randomInt();
                                    short key18 = (short) (~-29716 & seed18 | ~seed18 & ~0x7413);
                                    int[] decoded14 = new int["".length()];
                                    StringCharReader reader14 = new StringCharReader("");
                                    int length14 = 0;
                                    while (reader14.hasNext()) {
                                        int ch = reader14.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        decoded14[length14] = codec.decodeStep(codec.encodeStep(ch)
                                                - ((key18 | length14) & (~key18 | ~length14)));
                                        length14 = (length14 & 1) + (length14 | 1);
                                    }
                                    intent.putExtra(new String(decoded14, 0, length14), replyTo);
                                    int seed19 = MersenneTwisterRandom.randomInt();
                                    int seed20 = MersenneTwisterRandom.randomInt();
                                    String extraName = SymbolDecoder.decode("",
                                            (short) ((seed19 | 0xffff8a31) & (~seed19 | ~-30159)),
                                            (short) (~-32126 & seed20 | ~seed20 & ~0x7d7d));
                                    int seed21 = RandomSeeds.nextInt3();
                                    short key19 = (short) (~14246 & seed21 | ~seed21 & 0x37a6);
                                    short key20 = (short) (RandomSeeds.nextInt3() ^ 0x299c);
                                    int[] decoded15 = new int["".length()];
                                    StringCharReader reader15 = new StringCharReader("");
                                    int length15 = 0;
                                    while (reader15.hasNext()) {
                                        int ch = reader15.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        int sum = key19;
                                        int carry = length15;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int shifted = sum + code;
                                        decoded15[length15] = codec.decodeStep((shifted & key20) + (shifted | key20));
                                        length15++;
                                    }
                                    intent.putExtra(extraName, new String(decoded15, 0, length15));
                                    // zzcw is tried the same way as zzcv; a RemoteException falls
                                    // through to the start-or-broadcast choice.
                                    if (zzcw != null) {
                                        Message message = Message.obtain();
                                        message.obj = intent;
                                        try {
                                            zzcw.send(message);
                                            break send;
                                        } catch (RemoteException ex) {
                                            int seed22 = SeedStore.classSeed();
                                            short key21 = (short) (~-32215 & seed22 | ~seed22 & ~0x7dd6);
                                            int seed23 = SeedStore.classSeed();
                                            short key22 = (short) ((seed23 | 0xffffafe4) & (~seed23 | ~-20508));
                                            int[] decoded16 = new int["".length()];
                                            StringCharReader reader16 = new StringCharReader("");
                                            int length16 = 0;
                                            while (reader16.hasNext()) {
                                                int ch = reader16.nextChar();
                                                CodecBase codec = CodecBase.forCode(ch);
                                                int code = codec.encodeStep(ch);
                                                int product = length16 * key22;
                                                decoded16[length16] = codec.decodeStep(code - (~key21 & product | ~product & key21));
                                                int inc = 1;
                                                while (inc != 0) {
                                                    int next = length16 ^ inc;
                                                    inc = (length16 & inc) << 1;
                                                    length16 = next;
                                                }
                                            }
                                            new String(decoded16, 0, length16);
                                            if (0 != 0) {
                                                int seed24 = SeedStore.classSeed();
                                                short key23 = (short) ((seed24 | 0xffff9eca) & (~seed24 | ~-24886));
                                                int seed25 = SeedStore.classSeed();
                                                short key24 = (short) ((seed25 | 0xffffde1a) & (~seed25 | ~-8678));
                                                int[] decoded17 = new int["".length()];
                                                StringCharReader reader17 = new StringCharReader("");
                                                int length17 = 0;
                                                while (reader17.hasNext()) {
                                                    int ch = reader17.nextChar();
                                                    CodecBase codec = CodecBase.forCode(ch);
                                                    int code = codec.encodeStep(ch);
                                                    int sum = key23;
                                                    int carry = length17;
                                                    while (carry != 0) {
                                                        int next = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = next;
                                                    }
                                                    int diff = code - sum;
                                                    int carry2 = key24;
                                                    while (carry2 != 0) {
                                                        int next = diff ^ carry2;
                                                        carry2 = (diff & carry2) << 1;
                                                        diff = next;
                                                    }
                                                    decoded17[length17] = codec.decodeStep(diff);
                                                    length17 = (length17 & 1) + (length17 | 1);
                                                }
                                                new String(decoded17, 0, length17);
                                                int seed26 = RandomSeeds.nextInt3();
                                                StringDecoderB.decodeString("",
                                                        (short) ((seed26 | 0x37ac) & (~seed26 | ~14252)));
                                            }
                                        }
                                    }
                                    // Reached when zzcw is null or its send failed; zzcq alone
                                    // decides between startService and sendBroadcast.
                                    if (!zzcq) {
                                        zzk.startService(intent);
                                    } else {
                                        zzk.sendBroadcast(intent);
                                    }
                                }
                            }
                            // Waits until the reply path opens the variable or 30000 ms pass; the
                            // outcome is decided by the map entry, not by the return value of
                            // block.
                            variable.block(30000L);
                            Bundle response;
                            synchronized (getClass()) {
                                // The entry is removed under the class lock whatever it holds. A
                                // Bundle is returned, and a String becomes an IOException message.
                                // Anything else, including the ConditionVariable still there after
                                // a timeout, becomes an IOException with a decoded message.
                                Object reply = zzcu.remove(requestId);
                                if (!(reply instanceof Bundle)) {
                                    if (reply instanceof String) {
                                        String error = (String) reply;
                                        throw new IOException(error);
                                    }
                                    int seed27 = RandomSource.nextInt2();
                                    int seed28 = RandomSource.nextInt2();
                                    ValueDecoder.decode("", (short) (~-6576 & seed27 | ~seed27 & ~0x19af),
                                            (short) (~-8572 & seed28 | ~seed28 & ~0x217b));
                                    String replyText = String.valueOf(reply);
                                    int capacity4 = String.valueOf(replyText).length();
                                    StringBuilder builder4 = new StringBuilder((capacity4 & 0xc) + (capacity4 | 0xc));
                                    int seed29 = SeedState.getSeedIndex();
                                    short key25 = (short) ((seed29 | 0x48ba) & (~seed29 | ~18618));
                                    int seed30 = SeedState.getSeedIndex();
                                    short key26 = (short) (~22056 & seed30 | ~seed30 & 0x5628);
                                    int[] decoded18 = new int["".length()];
                                    StringCharReader reader18 = new StringCharReader("");
                                    int length18 = 0;
                                    while (reader18.hasNext()) {
                                        int ch = reader18.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        decoded18[length18] = codec.decodeStep(codec.encodeStep(ch) - (key25 + length18) - key26);
                                        length18 = (length18 & 1) + (length18 | 1);
                                    }
                                    builder4.append(new String(decoded18, 0, length18)).append(replyText).toString();
                                    int seed31 = MersenneTwisterRandom.randomInt();
                                    String errorText = WordDecoder.decode("", (short) ((seed31 | 0xffffb248) & (~seed31 | ~-19896)));
                                    throw new IOException(errorText);
                                }
                                response = (Bundle) reply;
                            }
                            return response;
                        }
                        // Reached only when zzcp is still null after zzl: nothing is sent and
                        // IOException is thrown.
                        int seed32 = IntSource.nextInt();
                        short key27 = (short) (~-31406 & seed32 | ~seed32 & ~0x7aad);
                        int[] decoded19 = new int["".length()];
                        StringCharReader reader19 = new StringCharReader("");
                        int length19 = 0;
                        while (reader19.hasNext()) {
                            int ch = reader19.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = (key27 & key27) + (key27 | key27);
                            int carry = key27;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int carry2 = length19;
                            while (carry2 != 0) {
                                int next = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = next;
                            }
                            decoded19[length19] = codec.decodeStep(code - sum);
                            length19++;
                        }
                        String error = new String(decoded19, 0, length19);
                        throw new IOException(error);
                    }
                // Any other remainder goes to handleInstanceCall, and its result, possibly null,
                // is returned as it is.
                default:
                    return handleInstanceCall(callId, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the request bundle and key pair to dispatchRequest; the Bundle cast means the
     * selected case must return a Bundle or null.
     */
    public final Bundle zzd(Bundle bundle, KeyPair keyPair) throws IOException {
        return (Bundle) dispatchRequest(243979, bundle, keyPair);
    }

    /**
     * Forwards a Message from the local reply handler with a fixed id and ignores the result.
     */
    public final void zze(Message message) {
        dispatchRequest(92318, message);
    }

    /**
     * Forwards a reply Intent with a fixed id; the message-handling case calls this for Intent
     * payloads.
     */
    public final void zzh(Intent intent) {
        dispatchRequest(79131, intent);
    }

    /**
     * Routes any id through dispatchRequest, so both the round-trip case and the instance cases
     * can be reached from outside the class.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchRequest(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is
        // checked. The RuntimeException return type only lets callers write throw rethrow(...) so
        // that the path visibly ends.
        throw (T) thrown;
    }
}
