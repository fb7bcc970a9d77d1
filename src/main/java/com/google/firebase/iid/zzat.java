/*
 * Sends a request Bundle to another component and blocks until a reply Bundle comes back, matching
 * replies to requests by a generated id string. zzc chooses the route. When zzap.zzaf() is at
 * least 12000000, the request goes to zzab. Otherwise, or when that task fails with a zzal of
 * error code 4, it goes through zzd, which calls zze and repeats once when the reply carries a
 * retry key. zze registers a TaskCompletionSource under a fresh id in zzct, sends an intent that
 * carries the request, the shared PendingIntent and the reply messenger zzcu, then waits up to 30
 * seconds. Replies that reach zzb are parsed for an id and a value and complete the matching
 * source through zza(String, Bundle). zzct is guarded by its own monitor, while the static id
 * counter and the PendingIntent are guarded by the class lock.
 */
package com.google.firebase.iid;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

import stringcodec.AlphaSeed;
import stringcodec.BetaSeed;
import stringcodec.CharCodec;
import stringcodec.CharReader;
import stringcodec.ChiDecoder;
import stringcodec.DeltaSeed;
import stringcodec.EpsilonSeed;
import stringcodec.EtaSeed;
import stringcodec.GammaSeed;
import stringcodec.KappaDecoder;
import stringcodec.KeyTable;
import stringcodec.LambdaDecoder;
import stringcodec.MuDecoder;
import stringcodec.NuDecoder;
import stringcodec.OmicronDecoder;
import stringcodec.PhiDecoder;
import stringcodec.PiDecoder;
import stringcodec.RhoDecoder;
import stringcodec.SigmaDecoder;
import stringcodec.TauDecoder;
import stringcodec.ThetaSeed;
import stringcodec.UpsilonDecoder;
import stringcodec.XiDecoder;
import stringcodec.ZetaSeed;

public final class zzat {
    /**
     * Source of request ids. It is read and incremented only inside zzah under the zzat.class
     * lock, so ids stay distinct across all instances in the process; the first id handed out is
     * "0".
     */
    public static int zzcg;
    /**
     * Shared by every instance. It is created lazily the first time zza(Context, Intent) runs and
     * then reused for each later outgoing intent.
     */
    public static PendingIntent zzcs;
    /**
     * Messenger taken from an incoming intent in zzb. When it is non-null, zze sends through it in
     * preference to zzcw, and only falls back to a broadcast or service call if that send throws
     * RemoteException.
     */
    public Messenger zzcv;
    /**
     * Alternative target set from an incoming zzl parcelable in zzb. zze uses it only when zzcv is
     * null.
     */
    public zzl zzcw;
    @GuardedBy("responseCallbacks")
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> zzct = new SimpleArrayMap<>();
    public final Context zzz;
    /**
     * zzac() picks the transport: 0 makes zze throw before sending, 2 selects a broadcast, and any
     * other value selects startService. zzaf() is compared against 12000000 in zzc to choose
     * between zzab and the intent path.
     */
    public final zzan zzap;
    /**
     * Reply endpoint placed into every outgoing intent by zze.
     */
    public Messenger zzcu;

    public zzat(Context context, zzan config) {
        this.zzz = context;
        this.zzap = config;
        // The zzau is built on the main looper, so work delivered through zzcu runs on the main
        // thread. zze blocks its caller while it waits, and Tasks.await throws
        // IllegalStateException on the main thread, so requests must be started from a background
        // thread.
        this.zzcu = new Messenger(new zzau(this, Looper.getMainLooper()));
    }

    /**
     * Attaches the process-wide PendingIntent to an outgoing intent under a key built at runtime.
     * The whole body holds the class lock, so concurrent callers never create two PendingIntents
     * and never read a half-built zzcs.
     */
    public static void zza(Context context, Intent intent) {
        synchronized (zzat.class) {
            if (zzcs == null) {
                Intent emptyIntent = new Intent();
                int seed = EtaSeed.get();
                emptyIntent.setPackage(ChiDecoder.decode("",
                        (short) (~-606 & seed | ~seed & ~0x25d)));
                // Request code 0 and flags 0, with an intent that has only a package set. The
                // PendingIntent serves only as a value carried in the extra, and it is created
                // once and cached.
                zzcs = PendingIntent.getBroadcast(context, 0, emptyIntent, 0);
            }
            // Casting to short keeps the low 16 bits, and the value is sign-extended when it is
            // used later in int arithmetic.
            short mask = (short) (DeltaSeed.get() ^ 0xffffdb8c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int sum = mask;
                int carry = index;
                // Adds index to sum without the + operator: xor gives the bits without carry, and
                // the shifted AND gives the carry. For example, 5 and 3 give 6 with carry 2, then
                // 4 with carry 4, then 0 with carry 8, then 8 with carry 0, which is 5 + 3.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.encode(sum + code);
                // (i & 1) + (i | 1) equals i + 1 because a + b == (a & b) + (a | b). For i = 2
                // this is 0 + 3 = 3, and for i = 3 it is 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            // Only the first index entries are used, so the key length equals the number of code
            // points the reader produced.
            intent.putExtra(new String(codes, 0, index), zzcs);
        }
    }

    /**
     * Static bridge that lets code outside this class hand a Message to the private zzb.
     */
    public static void zza(zzat instance, Message message) {
        instance.zzb(message);
    }

    /**
     * Completes the pending request for requestId with response. Removing the entry and completing
     * it under the zzct lock means each source gets a result at most once.
     */
    private final void zza(String requestId, Bundle response) {
        synchronized (this.zzct) {
            TaskCompletionSource<Bundle> source = this.zzct.remove(requestId);
            // A null source means the id is not pending, because zze's finally block already
            // removed it after a timeout or an earlier reply already completed it. Such a reply is
            // dropped and nothing is completed.
            if (source == null) {
                int baseSeed = AlphaSeed.get();
                short base = (short) (~13710 & baseSeed | ~baseSeed & 0x358e);
                int offsetSeed = AlphaSeed.get();
                short offset = (short) ((offsetSeed | 0x5632) & (~offsetSeed | ~22066));
                int[] textCodes = new int["".length()];
                CharReader textReader = new CharReader("");
                int textIndex = 0;
                while (textReader.hasNext()) {
                    int ch = textReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    textCodes[textIndex] = codec.encode(base + textIndex + codec.decode(ch) - offset);
                    textIndex++;
                }
                new String(textCodes, 0, textIndex);
                int shiftSeed = BetaSeed.get();
                short shift = (short) (~-940 & shiftSeed | ~shiftSeed & ~0x3ab);
                short step = (short) (BetaSeed.get() ^ 0xffffa7ed);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    short tableValue = table[prefixIndex % table.length];
                    int key = prefixIndex * step + shift;
                    prefixCodes[prefixIndex] = codec.encode(code - (~key & tableValue | ~tableValue & key));
                    int increment = 1;
                    while (increment != 0) {
                        int next = prefixIndex ^ increment;
                        increment = (prefixIndex & increment) << 1;
                        prefixIndex = next;
                    }
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                String idText = String.valueOf(requestId);
                if (idText.length() != 0) {
                    prefix.concat(idText);
                } else {
                    new String(prefix);
                }
                return;
            }
            // setResult wakes the Tasks.await call in zze. Since the entry was removed above, a
            // duplicate reply for the same id takes the null branch instead of completing the
            // source a second time.
            source.setResult(response);
        }
    }

    /**
     * Returns the counter as a decimal string and post-increments it, so successive calls return
     * "0", "1", "2" and so on. After Integer.MAX_VALUE the int wraps to negative values, which
     * still make distinct strings for a long run.
     */
    public static String zzah() {
        synchronized (zzat.class) {
            return Integer.toString(zzcg++);
        }
    }

    /**
     * Handles one incoming Message that should hold a reply Intent. It first captures any
     * messenger the intent carries, then ignores the intent unless its action matches. It then
     * reads either a success value or an error string and completes one request, or all pending
     * requests, through zza(String, Bundle). Every path that finds no usable id returns without
     * completing anything, which leaves the waiting zze call to hit its 30-second timeout.
     */
    private final void zzb(Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            // Intent.setExtrasClassLoader must run before any extra is read. Otherwise a zzl
            // parcelable in the extras could not be unmarshalled and getParcelableExtra would not
            // return it.
            intent.setExtrasClassLoader(new zzl.zza());
            int hasSeed = GammaSeed.get();
            if (intent.hasExtra(KappaDecoder.decode("", (short) (~26411 & hasSeed | ~hasSeed & 0x672b)))) {
                int baseSeed = GammaSeed.get();
                short base = (short) (~18902 & baseSeed | ~baseSeed & 0x49d6);
                int stepSeed = GammaSeed.get();
                short step = (short) (~29851 & stepSeed | ~stepSeed & 0x749b);
                int[] keyCodes = new int["".length()];
                CharReader keyReader = new CharReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    short tableValue = table[keyIndex % table.length];
                    // sum starts as 2 * base, and the carry loop then adds keyIndex * step. The
                    // table entry is xor-ed with that result, and the second carry loop adds the
                    // code. The table is cycled with keyIndex % table.length, so keys longer than
                    // the table reuse its entries.
                    int sum = base + base;
                    int carry = keyIndex * step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int result = tableValue ^ sum;
                    while (code != 0) {
                        int partial = result ^ code;
                        code = (result & code) << 1;
                        result = partial;
                    }
                    keyCodes[keyIndex] = codec.encode(result);
                    keyIndex = (keyIndex & 1) + (keyIndex | 1);
                }
                // The same extra is tested against both types. Whichever matches replaces the
                // previously stored target, so a later intent can switch where zze sends.
                Parcelable parcelableExtra = intent.getParcelableExtra(new String(keyCodes, 0, keyIndex));
                if (parcelableExtra instanceof zzl) {
                    this.zzcw = (zzl) parcelableExtra;
                }
                if (parcelableExtra instanceof Messenger) {
                    this.zzcv = (Messenger) parcelableExtra;
                }
            }
            // reply is the same Intent object as intent. Its extras class loader is already set,
            // so the reads below can unmarshal parcelables.
            Intent reply = (Intent) message.obj;
            String action = reply.getAction();
            int firstActionSeed = DeltaSeed.get();
            int secondActionSeed = DeltaSeed.get();
            // Replies whose action differs from the expected one are ignored completely, and no
            // pending request is touched.
            if (!LambdaDecoder.decode("",
                    (short) ((firstActionSeed | 0xffff9073) & (~firstActionSeed | ~-28557)),
                    (short) (~-6091 & secondActionSeed | ~secondActionSeed & ~0x17ca)).equals(action)) {
                int seed = BetaSeed.get();
                short shift = (short) ((seed | 0xfffff6a2) & (~seed | ~-2398));
                short step = (short) (BetaSeed.get() ^ 0xffffc38d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    int product = index * step;
                    // Written as ~a & b | ~b & a, the subtracted term is shift ^ product.
                    codes[index] = codec.encode(code - (~shift & product | ~product & shift));
                    index++;
                }
                new String(codes, 0, index);
                if (0 != 0) {
                    int prefixSeed = AlphaSeed.get();
                    String prefix = MuDecoder.decode("",
                            (short) ((prefixSeed | 0x3106) & (~prefixSeed | ~12550)), (short) (AlphaSeed.get() ^ 0x7b));
                    String actionText = String.valueOf(action);
                    if (actionText.length() != 0) {
                        prefix.concat(actionText);
                    } else {
                        new String(prefix);
                    }
                    int tagSeed = GammaSeed.get();
                    NuDecoder.decode("",
                            (short) (~27356 & tagSeed | ~tagSeed & 0x6adc));
                }
                // Ignored intent: the method returns before reading any extra, so no request is
                // completed.
                return;
            }
            int keySeed = ZetaSeed.get();
            short keyBase = (short) (~-1305 & keySeed | ~keySeed & ~0x518);
            int keyStepSeed = ZetaSeed.get();
            short keyStep = (short) (~-16703 & keyStepSeed | ~keyStepSeed & ~0x413e);
            int[] idKeyCodes = new int["".length()];
            CharReader idKeyReader = new CharReader("");
            int idKeyIndex = 0;
            while (idKeyReader.hasNext()) {
                int ch = idKeyReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int product = idKeyIndex * keyStep;
                // (p | k) & (~p | ~k) is p ^ k. The next line uses (m & c) + (m | c), which is m +
                // c.
                int mixed = (product | keyBase) & (~product | ~keyBase);
                idKeyCodes[idKeyIndex] = codec.encode((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int next = idKeyIndex ^ increment;
                    increment = (idKeyIndex & increment) << 1;
                    idKeyIndex = next;
                }
            }
            // The success value is looked up under one key first. If that key is absent, the
            // fallback key below is tried.
            String stringExtra = reply.getStringExtra(new String(idKeyCodes, 0, idKeyIndex));
            if (stringExtra == null) {
                int firstFallbackSeed = EpsilonSeed.get();
                int secondFallbackSeed = EpsilonSeed.get();
                stringExtra = reply.getStringExtra(XiDecoder.decode("",
                        (short) ((firstFallbackSeed | 0x6cf7) & (~firstFallbackSeed | ~27895)),
                        (short) ((secondFallbackSeed | 0x38bf) & (~secondFallbackSeed | ~14527))));
            }
            // No success value under either key, so the reply is treated as an error reply.
            if (stringExtra == null) {
                int errorSeed = GammaSeed.get();
                short errorMask = (short) (~19071 & errorSeed | ~errorSeed & 0x4a7f);
                int[] errorKeyCodes = new int["".length()];
                CharReader errorKeyReader = new CharReader("");
                int errorKeyIndex = 0;
                while (errorKeyReader.hasNext()) {
                    int ch = errorKeyReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    // The masked term is errorKeyIndex ^ errorMask, and the carry loop then adds
                    // the code to it.
                    int mixed = ~errorKeyIndex & errorMask | ~errorMask & errorKeyIndex;
                    while (code != 0) {
                        int partial = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = partial;
                    }
                    errorKeyCodes[errorKeyIndex] = codec.encode(mixed);
                    int increment = 1;
                    while (increment != 0) {
                        int next = errorKeyIndex ^ increment;
                        increment = (errorKeyIndex & increment) << 1;
                        errorKeyIndex = next;
                    }
                }
                String error = reply.getStringExtra(new String(errorKeyCodes, 0, errorKeyIndex));
                // The reply carries neither a value nor an error, so nothing is completed and the
                // waiting call in zze runs into its timeout.
                if (error == null) {
                    String extrasText = String.valueOf(reply.getExtras());
                    int length = String.valueOf(extrasText).length();
                    StringBuilder builder = new StringBuilder((length & 0x31) + (length | 0x31));
                    int textSeed = BetaSeed.get();
                    builder.append(OmicronDecoder.decode("",
                            (short) (~-5819 & textSeed | ~textSeed & ~0x16ba))).append(extrasText).toString();
                    short mask = (short) (EtaSeed.get() ^ 0xffff8aa1);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        short[] table = KeyTable.VALUES;
                        codes[index] = codec.encode(code
                                - (table[index % table.length] ^ (mask & index) + (mask | index)));
                        index++;
                    }
                    new String(codes, 0, index);
                    return;
                }
                int tagSeed = EtaSeed.get();
                PiDecoder.decode("",
                        (short) (~-3322 & tagSeed | ~tagSeed & ~0xcf9));
                if (0 != 0) {
                    int prefixSeed = DeltaSeed.get();
                    String prefix = RhoDecoder.decode("",
                            (short) ((prefixSeed | 0xffffbe77) & (~prefixSeed | ~-16777)));
                    String errorText = String.valueOf(error);
                    if (errorText.length() != 0) {
                        prefix.concat(errorText);
                    } else {
                        new String(prefix);
                    }
                    short mask = (short) (GammaSeed.get() ^ 0x3da);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.encode(codec.decode(ch) - ((mask & index) + (mask | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    new String(codes, 0, index);
                }
                short prefixMask = (short) (DeltaSeed.get() ^ 0xffffa714);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    // (x & x) + (x | x) is x + x, so doubled is twice prefixMask. Each code then
                    // has doubled + prefixIndex subtracted from it.
                    int doubled = (prefixMask & prefixMask) + (prefixMask | prefixMask);
                    prefixCodes[prefixIndex] = codec.encode(code - ((doubled & prefixIndex) + (doubled | prefixIndex)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = prefixIndex ^ increment;
                        increment = (prefixIndex & increment) << 1;
                        prefixIndex = next;
                    }
                }
                // Only errors that start with this prefix are examined for a targeted reply. Any
                // other error string falls through to the block that fails every pending request.
                if (error.startsWith(new String(prefixCodes, 0, prefixIndex))) {
                    int separatorSeed = ZetaSeed.get();
                    // String.split takes a regular expression, so the separator is matched as a
                    // pattern, not as literal text.
                    String[] parts = error.split(SigmaDecoder.decode("",
                            (short) ((separatorSeed | 0xffffc91d) & (~separatorSeed | ~-14051))));
                    // More than three parts guarantees that indexes 1 to 3 exist. For example, a
                    // split into [p0, marker, id, value] has length 4, so parts[2] is taken as the
                    // id and parts[3] as the value.
                    if (parts.length > 3) {
                        String marker = parts[1];
                        int markerSeed = BetaSeed.get();
                        short markerBase = (short) (~-30119 & markerSeed | ~markerSeed & ~0x75a6);
                        short markerOffset = (short) (BetaSeed.get() ^ 0xffffab3f);
                        int[] markerCodes = new int["".length()];
                        CharReader markerReader = new CharReader("");
                        int markerIndex = 0;
                        while (markerReader.hasNext()) {
                            int ch = markerReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // (markerBase & i) + (markerBase | i) is markerBase + i. markerOffset
                            // is then subtracted after the code is added.
                            markerCodes[markerIndex] = codec.encode((markerBase & markerIndex) + (markerBase | markerIndex)
                                    + codec.decode(ch) - markerOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int next = markerIndex ^ increment;
                                increment = (markerIndex & increment) << 1;
                                markerIndex = next;
                            }
                        }
                        // Only when the second field equals the expected marker is the error
                        // turned into a result for the single id in parts[2].
                        if (new String(markerCodes, 0, markerIndex).equals(marker)) {
                            String requestId = parts[2];
                            String value = parts[3];
                            int baseSeed = AlphaSeed.get();
                            short base = (short) ((baseSeed | 0x458a) & (~baseSeed | ~17802));
                            int stepSeed = AlphaSeed.get();
                            short step = (short) ((stepSeed | 0x5fb7) & (~stepSeed | ~24503));
                            int[] stripCodes = new int["".length()];
                            CharReader stripReader = new CharReader("");
                            int stripIndex = 0;
                            while (stripReader.hasNext()) {
                                int ch = stripReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                short[] table = KeyTable.VALUES;
                                // Operator precedence makes ^ bind after * and +, so the table
                                // entry is xor-ed with stripIndex * step + base as a whole.
                                stripCodes[stripIndex] = codec.encode(code
                                        - (table[stripIndex % table.length] ^ stripIndex * step + base));
                                stripIndex = (stripIndex & 1) + (stripIndex | 1);
                            }
                            if (value.startsWith(new String(stripCodes, 0, stripIndex))) {
                                // substring(1) drops exactly one leading character, whatever the
                                // length of the prefix string tested above.
                                value = value.substring(1);
                            }
                            short valueMask = (short) (ZetaSeed.get() ^ 0xfffffd9c);
                            int[] valueKeyCodes = new int["".length()];
                            CharReader valueKeyReader = new CharReader("");
                            int valueKeyIndex = 0;
                            while (valueKeyReader.hasNext()) {
                                int ch = valueKeyReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                valueKeyCodes[valueKeyIndex] = codec.encode(codec.decode(ch) - (valueMask ^ valueKeyIndex));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = valueKeyIndex ^ increment;
                                    increment = (valueKeyIndex & increment) << 1;
                                    valueKeyIndex = next;
                                }
                            }
                            // Intent.putExtra returns the same intent, so getExtras yields the
                            // reply extras with value added under the new key, and that bundle
                            // becomes the result for requestId.
                            zza(requestId, reply.putExtra(new String(valueKeyCodes, 0, valueKeyIndex), value).getExtras());
                            return;
                        }
                    }
                    int prefixBaseSeed = GammaSeed.get();
                    int prefixOffsetSeed = GammaSeed.get();
                    String prefix = TauDecoder.decode("",
                            (short) (~31915 & prefixBaseSeed | ~prefixBaseSeed & 0x7cab),
                            (short) ((prefixOffsetSeed | 0x56c6) & (~prefixOffsetSeed | ~22214)));
                    String errorText = String.valueOf(error);
                    if (errorText.length() != 0) {
                        prefix.concat(errorText);
                    } else {
                        new String(prefix);
                    }
                    int seed = GammaSeed.get();
                    short base = (short) ((seed | 0x11a4) & (~seed | ~4516));
                    short offset = (short) (GammaSeed.get() ^ 0x54f7);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        int sum = base + index;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode((sum & offset) + (sum | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    new String(codes, 0, index);
                    // A prefixed error whose fields do not match the expected shape or marker
                    // completes nothing, and the waiting caller times out.
                    return;
                }
                // Completing a request removes it from the map, so walk from the end.
                synchronized (this.zzct) {
                    // zza(String, Bundle) synchronizes on zzct again. Java monitors are reentrant,
                    // so this nested lock does not deadlock. Every pending request receives the
                    // same extras bundle, which carries the error.
                    for (int i = this.zzct.size() - 1; i >= 0; i--) {
                        zza(this.zzct.keyAt(i), reply.getExtras());
                    }
                    return;
                }
            }
            int firstPatternSeed = EtaSeed.get();
            int secondPatternSeed = EtaSeed.get();
            // The pattern is compiled on every reply. Group 1 must capture the request id and
            // group 2 the value, because both are read right after the match succeeds.
            Matcher matcher = Pattern.compile(UpsilonDecoder.decode("",
                    (short) (~-7448 & firstPatternSeed | ~firstPatternSeed & ~0x1d17),
                    (short) (~-16635 & secondPatternSeed | ~secondPatternSeed & ~0x40fa)))
                    .matcher(stringExtra);
            // matches() requires the whole string to fit the pattern. A value that does not is
            // dropped without completing any request.
            if (!matcher.matches()) {
                int firstTagSeed = BetaSeed.get();
                int secondTagSeed = BetaSeed.get();
                MuDecoder.decode("", (short) ((firstTagSeed | 0xffffeaa4) & (~firstTagSeed | ~-5468)),
                        (short) (~-19855 & secondTagSeed | ~secondTagSeed & ~0x4d8e));
                if (0 != 0) {
                    int seed = DeltaSeed.get();
                    short mask = (short) ((seed | 0xffff8cd5) & (~seed | ~-29483));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        int sum = mask + mask;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode((sum & code) + (sum | code));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String valueText = String.valueOf(stringExtra);
                    if (valueText.length() != 0) {
                        prefix.concat(valueText);
                    } else {
                        new String(prefix);
                    }
                    int tagSeed = GammaSeed.get();
                    short tagBase = (short) ((tagSeed | 0x1410) & (~tagSeed | ~5136));
                    short tagStep = (short) (GammaSeed.get() ^ 0x51);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        int mixed = tagIndex * tagStep ^ tagBase;
                        tagCodes[tagIndex] = codec.encode((mixed & code) + (mixed | code));
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    new String(tagCodes, 0, tagIndex);
                }
                return;
            }
            String requestId = matcher.group(1);
            String value = matcher.group(2);
            // The result bundle is the reply's own extras, with the parsed value added under one
            // more key.
            Bundle extras = reply.getExtras();
            short valueBase = (short) (DeltaSeed.get() ^ 0xffffdd17);
            int valueOffsetSeed = DeltaSeed.get();
            short valueOffset = (short) ((valueOffsetSeed | 0xffff86a8) & (~valueOffsetSeed | ~-31064));
            int[] valueKeyCodes = new int["".length()];
            CharReader valueKeyReader = new CharReader("");
            int valueKeyIndex = 0;
            while (valueKeyReader.hasNext()) {
                int ch = valueKeyReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The carry loop adds valueKeyIndex to valueBase. The code then has that sum and
                // valueOffset subtracted, which gives code - valueBase - index - valueOffset.
                int sum = valueBase;
                int carry = valueKeyIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                valueKeyCodes[valueKeyIndex] = codec.encode(code - sum - valueOffset);
                int increment = 1;
                while (increment != 0) {
                    int next = valueKeyIndex ^ increment;
                    increment = (valueKeyIndex & increment) << 1;
                    valueKeyIndex = next;
                }
            }
            extras.putString(new String(valueKeyCodes, 0, valueKeyIndex), value);
            // Completes only the request whose id the pattern captured. An id not found in zzct is
            // dropped inside zza(String, Bundle).
            zza(requestId, extras);
            return;
        }
        // A null message, or one whose obj is not an Intent, reaches this point and completes
        // nothing.
        int tagSeed = ThetaSeed.get();
        PhiDecoder.decode("", (short) (~-11925 & tagSeed | ~tagSeed & ~0x2e94));
        OmicronDecoder.decode("", (short) (EpsilonSeed.get() ^ 0x3b67));
    }

    /**
     * Sends through zze and retries once when the reply holds the retry key. For example, if the
     * first reply has the key, zze runs again with a new id from zzah; if that second reply also
     * has the key, the method returns null. A null from zze, or an IOException it throws, passes
     * straight through.
     */
    private final Bundle zzd(Bundle request) throws IOException {
        Bundle response = zze(request);
        if (response != null) {
            int seed = EtaSeed.get();
            short base = (short) ((seed | 0xffffdf9d) & (~seed | ~-8291));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.VALUES;
                short tableValue = table[index % table.length];
                int key = base + index;
                // ~key & t | ~t & key is key ^ t with t = tableValue, and that value is subtracted
                // from the code.
                codes[index] = codec.encode(code - (~key & tableValue | ~tableValue & key));
                index = (index & 1) + (index | 1);
            }
            String retryKey = new String(codes, 0, index);
            // A reply holding this key makes the request go out once more; a second such reply gives null.
            if (response.containsKey(retryKey)) {
                // The retried call sends the same request Bundle again but waits under a new id,
                // so a late reply to the first id cannot complete the second wait.
                response = zze(request);
                if (response != null && response.containsKey(retryKey)) {
                    response = null;
                }
            }
        }
        return response;
    }

    /**
     * Performs one round trip. It registers a source under a new id, builds and sends the intent,
     * and blocks for the result. The source is placed in zzct before anything is sent, so a reply
     * that arrives at once still finds its entry. When zzap.zzac() is 0, no intent is built and an
     * IOException is thrown at the end.
     */
    private final Bundle zze(Bundle request) throws IOException {
        String requestId = zzah();
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        synchronized (this.zzct) {
            this.zzct.put(requestId, source);
        }
        if (this.zzap.zzac() != 0) {
            Intent intent = new Intent();
            int packageSeed = ZetaSeed.get();
            short packageMask = (short) ((packageSeed | 0xffffa644) & (~packageSeed | ~-22972));
            int[] packageCodes = new int["".length()];
            CharReader packageReader = new CharReader("");
            int packageIndex = 0;
            while (packageReader.hasNext()) {
                int ch = packageReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The two carry loops add packageMask to itself twice, so sum becomes three times
                // packageMask. The next expression then adds packageIndex and the code. For
                // example, a mask of 2 and index 1 give (6 & 1) + (6 | 1) = 7, which is 6 + 1.
                int sum = packageMask;
                int carry = packageMask;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int extra = packageMask;
                while (extra != 0) {
                    int partial = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = partial;
                }
                packageCodes[packageIndex] = codec.encode((sum & packageIndex) + (sum | packageIndex) + code);
                packageIndex = (packageIndex & 1) + (packageIndex | 1);
            }
            intent.setPackage(new String(packageCodes, 0, packageIndex));
            // The same zzac() == 2 test later decides between sendBroadcast and startService, so
            // the action chosen here always matches the delivery method.
            if (this.zzap.zzac() == 2) {
                int actionSeed = ThetaSeed.get();
                short actionMask = (short) ((actionSeed | 0xfffffb40) & (~actionSeed | ~-1216));
                int[] actionCodes = new int["".length()];
                CharReader actionReader = new CharReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    short tableValue = table[actionIndex % table.length];
                    int sum = actionMask;
                    int carry = actionMask;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // shifted is sum + actionIndex, and the next line is tableValue ^ shifted,
                    // written without the xor operator.
                    int shifted = (sum & actionIndex) + (sum | actionIndex);
                    int result = (tableValue | shifted) & (~tableValue | ~shifted);
                    while (code != 0) {
                        int partial = result ^ code;
                        code = (result & code) << 1;
                        result = partial;
                    }
                    actionCodes[actionIndex] = codec.encode(result);
                    int increment = 1;
                    while (increment != 0) {
                        int next = actionIndex ^ increment;
                        increment = (actionIndex & increment) << 1;
                        actionIndex = next;
                    }
                }
                intent.setAction(new String(actionCodes, 0, actionIndex));
            } else {
                int actionSeed = EtaSeed.get();
                short actionMask = (short) (~-19816 & actionSeed | ~actionSeed & ~0x4d67);
                int[] actionCodes = new int["".length()];
                CharReader actionReader = new CharReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The code has actionMask + actionIndex subtracted from it, with the increment
                    // loop below advancing actionIndex by 1.
                    actionCodes[actionIndex] = codec.encode(codec.decode(ch) - (actionMask + actionIndex));
                    int increment = 1;
                    while (increment != 0) {
                        int next = actionIndex ^ increment;
                        increment = (actionIndex & increment) << 1;
                        actionIndex = next;
                    }
                }
                intent.setAction(new String(actionCodes, 0, actionIndex));
            }
            // The request's extras are copied into the intent before the PendingIntent, reply
            // address and messenger extras are added. An extra added later under the same key
            // overwrites the copied one.
            intent.putExtras(request);
            zza(this.zzz, intent);
            int length = String.valueOf(requestId).length();
            // (n & 5) + (n | 5) is n + 5. An id of length 2 gives 0 + 7 = 7 as the initial
            // capacity.
            StringBuilder builder = new StringBuilder((length & 5) + (length | 5));
            int prefixSeed = EpsilonSeed.get();
            StringBuilder prefixed = builder.append(ChiDecoder.decode("",
                    (short) ((prefixSeed | 0x788) & (~prefixSeed | ~1928)))).append(requestId);
            int suffixSeed = AlphaSeed.get();
            // The reply address is a prefix, then the request id, then a suffix. It gives the
            // other side the id that zzb must read back to complete this source.
            String replyTo = prefixed.append(SigmaDecoder.decode("", (short) (~31697 & suffixSeed | ~suffixSeed & 0x7bd1)))
                    .toString();
            short keyBase = (short) (AlphaSeed.get() ^ 0x2915);
            int keyOffsetSeed = AlphaSeed.get();
            short keyOffset = (short) ((keyOffsetSeed | 0x3258) & (~keyOffsetSeed | ~12888));
            int[] keyCodes = new int["".length()];
            CharReader keyReader = new CharReader("");
            int keyIndex = 0;
            while (keyReader.hasNext()) {
                int ch = keyReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // keyBase + keyIndex is formed first, the carry loop adds the code, and keyOffset
                // is subtracted when the value is encoded.
                int sum = (keyBase & keyIndex) + (keyBase | keyIndex);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                keyCodes[keyIndex] = codec.encode(sum - keyOffset);
                keyIndex = (keyIndex & 1) + (keyIndex | 1);
            }
            intent.putExtra(new String(keyCodes, 0, keyIndex), replyTo);
            int textBaseSeed = EtaSeed.get();
            short textBase = (short) ((textBaseSeed | 0xffff99bc) & (~textBaseSeed | ~-26180));
            int textStepSeed = EtaSeed.get();
            short textStep = (short) (~-6621 & textStepSeed | ~textStepSeed & ~0x19dc);
            int[] textCodes = new int["".length()];
            CharReader textReader = new CharReader("");
            int textIndex = 0;
            while (textReader.hasNext()) {
                int ch = textReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.VALUES;
                short tableValue = table[textIndex % table.length];
                int sum = textIndex * textStep;
                int carry = textBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                textCodes[textIndex] = codec.encode(code - (~sum & tableValue | ~tableValue & sum));
                textIndex = (textIndex & 1) + (textIndex | 1);
            }
            new String(textCodes, 0, textIndex);
            if (0 != 0) {
                String extrasText = String.valueOf(intent.getExtras());
                int capacity = String.valueOf(extrasText).length() + 8;
                StringBuilder extrasBuilder = new StringBuilder(capacity);
                short mask = (short) (AlphaSeed.get() ^ 0x1c78);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode(codec.decode(ch) - ((mask | index) & (~mask | ~index)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                extrasBuilder.append(new String(codes, 0, index)).append(extrasText).toString();
                int tagSeed = AlphaSeed.get();
                TauDecoder.decode("",
                        (short) ((tagSeed | 0x1445) & (~tagSeed | ~5189)), (short) (AlphaSeed.get() ^ 0x7a4b));
            }
            Messenger replyMessenger = this.zzcu;
            short messengerBase = (short) (DeltaSeed.get() ^ 0xffffe76a);
            short messengerOffset = (short) (DeltaSeed.get() ^ 0xffffbf8c);
            int[] messengerCodes = new int["".length()];
            CharReader messengerReader = new CharReader("");
            int messengerIndex = 0;
            while (messengerReader.hasNext()) {
                int ch = messengerReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // messengerBase + messengerIndex + code is built with two carry loops. The last
                // step adds messengerOffset through the (a & b) + (a | b) identity.
                int sum = messengerBase;
                int carry = messengerIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                messengerCodes[messengerIndex] = codec.encode((sum & messengerOffset) + (sum | messengerOffset));
                int increment = 1;
                while (increment != 0) {
                    int next = messengerIndex ^ increment;
                    increment = (messengerIndex & increment) << 1;
                    messengerIndex = next;
                }
            }
            // Puts zzcu into the intent so the receiver has a Messenger to answer through.
            intent.putExtra(new String(messengerCodes, 0, messengerIndex), replyMessenger);
            // Without a messenger, or when sending through it fails, the intent goes out as broadcast or service call.
            boolean delivered = false;
            if (this.zzcv != null || this.zzcw != null) {
                // Message.obtain takes a Message from the platform pool. zzcv is preferred, and
                // zzcw is used only when zzcv is null.
                Message message = Message.obtain();
                message.obj = intent;
                try {
                    if (this.zzcv != null) {
                        this.zzcv.send(message);
                    } else {
                        this.zzcw.send(message);
                    }
                    // delivered becomes true only after send returns normally. A RemoteException
                    // leaves it false, so the intent then goes out by broadcast or service call.
                    delivered = true;
                } catch (RemoteException e) {
                    int seed = EtaSeed.get();
                    short shift = (short) (~-425 & seed | ~seed & ~0x1a8);
                    short step = (short) (EtaSeed.get() ^ 0xffff841b);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        int product = index * step;
                        codes[index] = codec.encode(code - (~shift & product | ~product & shift));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    new String(codes, 0, index);
                    if (0 != 0) {
                        short base = (short) (ZetaSeed.get() ^ 0xfffff605);
                        int offsetSeed = ZetaSeed.get();
                        short offset = (short) ((offsetSeed | 0xffff82cc) & (~offsetSeed | ~-32052));
                        int[] detailCodes = new int["".length()];
                        CharReader detailReader = new CharReader("");
                        int detailIndex = 0;
                        while (detailReader.hasNext()) {
                            int ch = detailReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int shifted = codec.decode(ch) - ((base & detailIndex) + (base | detailIndex));
                            detailCodes[detailIndex] = codec.encode((shifted & offset) + (shifted | offset));
                            detailIndex = (detailIndex & 1) + (detailIndex | 1);
                        }
                        new String(detailCodes, 0, detailIndex);
                        NuDecoder.decode("",
                                (short) (EpsilonSeed.get() ^ 0xc74));
                    }
                }
            }
            if (!delivered) {
                // zzac() == 2 sends a broadcast, and any other non-zero value starts a service.
                // The fallback runs only when no messenger was set or the messenger send threw.
                if (this.zzap.zzac() == 2) {
                    this.zzz.sendBroadcast(intent);
                } else {
                    this.zzz.startService(intent);
                }
            }
            Bundle response;
            try {
                // Blocks the calling thread for up to 30000 ms, which is 30 seconds, until
                // zza(String, Bundle) completes the source with a reply.
                response = Tasks.await(source.getTask(), 30000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | TimeoutException e) {
                short base = (short) (GammaSeed.get() ^ 0x6ad4);
                int stepSeed = GammaSeed.get();
                short step = (short) (~7966 & stepSeed | ~stepSeed & 0x1f1e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    int result = index * step ^ base;
                    while (code != 0) {
                        int partial = result ^ code;
                        code = (result & code) << 1;
                        result = partial;
                    }
                    codes[index] = codec.encode(result);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                new String(codes, 0, index);
                XiDecoder.decode("",
                        (short) (DeltaSeed.get() ^ 0xffffadd5), (short) (DeltaSeed.get() ^ 0xffff8c42));
                String errorMessage = PhiDecoder.decode("", (short) (ZetaSeed.get() ^ 0xffff9a63));
                throw new IOException(errorMessage);
            } catch (ExecutionException e) {
                throw new IOException(e);
            } finally {
                synchronized (this.zzct) {
                    this.zzct.remove(requestId);
                }
            }
            return response;
        }
        // Reached only when zzap.zzac() is 0: nothing is sent and the method ends by throwing
        // IOException.
        int messageSeed = GammaSeed.get();
        short mask = (short) ((messageSeed | 0x26d3) & (~messageSeed | ~9939));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum starts at mask + mask, the first carry loop adds mask again, and the second adds
            // index, so sum is 3 * mask + index. For example, a mask of 1 and index 2 give 5,
            // which is subtracted from the code.
            int sum = mask + mask;
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(code - sum);
            index = (index & 1) + (index | 1);
        }
        String errorMessage = new String(codes, 0, index);
        throw new IOException(errorMessage);
    }

    /**
     * Public entry point. It returns the reply Bundle, returns null when the newer route fails in
     * any way other than zzal code 4 or when zzd gives up after its retry, and throws IOException
     * from the intent path.
     */
    public final Bundle zzc(Bundle request) throws IOException {
        // zzaf() values of 12000000 and above take the zzab route, while smaller values use the
        // intent path directly.
        if (this.zzap.zzaf() >= 12000000) {
            Task<Bundle> task = zzab.zzc(this.zzz).zzb(1, request);
            try {
                // Tasks.await without a timeout blocks until the task finishes and throws
                // ExecutionException if the task failed.
                return Tasks.await(task);
            } catch (InterruptedException | ExecutionException e) {
                int seed = AlphaSeed.get();
                short mask = (short) ((seed | 0x7b6) & (~seed | ~1974));
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    codes[index] = codec.encode(code - (table[index % table.length] ^ (mask & index) + (mask | index)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                new String(codes, 0, index);
                if (0 != 0) {
                    String errorText = String.valueOf(e);
                    int length = String.valueOf(errorText).length();
                    StringBuilder builder = new StringBuilder((length & 0x16) + (length | 0x16));
                    int prefixSeed = AlphaSeed.get();
                    short prefixMask = (short) (~17738 & prefixSeed | ~prefixSeed & 0x454a);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        int sum = prefixMask;
                        int carry = prefixMask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixIndex] = codec.encode((sum & prefixMask) + (sum | prefixMask) + prefixIndex + code);
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    builder.append(new String(prefixCodes, 0, prefixIndex)).append(errorText).toString();
                }
                // Only a failure caused by a zzal with error code 4 falls back to the intent path.
                // For example, an ExecutionException whose cause is zzal code 4 goes to zzd, while
                // any other cause, or an InterruptedException, returns null.
                if (e.getCause() instanceof zzal && ((zzal) e.getCause()).getErrorCode() == 4) {
                    return zzd(request);
                }
                return null;
            }
        }
        // Below the threshold, the request always uses the intent path.
        return zzd(request);
    }
}
