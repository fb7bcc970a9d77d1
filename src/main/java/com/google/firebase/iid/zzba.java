/*
 * Keeps a queue of pending entries as one text value in the zzaw store and drives their
 * processing. Queuing appends an entry to the stored text and returns a Task, which is kept in
 * zzdo under a key built from the counter zzdn and the current queue length. The processing loop
 * reads the head entry and hands it to the static zza. It then strips the entry from the stored
 * text, bumps zzdn and completes the matching Task. Each body runs through dispatch or
 * dispatchStatic, which pick a case from the remainder of an id against a value from
 * RandomSeeds.nextInt3(); wherever both locks are held, this is taken before zzal.
 */
package com.google.firebase.iid;

import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Map;

import app.core.SeedState;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ReduceSingleObserver;
import app.core.ObservableWrapper6;
import app.core.LongArrayFiller;
import app.core.StringCharReader;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Pair4;

public final class zzba {
    @GuardedBy("this")
    public int zzdn;
    @GuardedBy("this")
    public final Map<Integer, TaskCompletionSource<Void>> zzdo;
    @GuardedBy("itself")
    public final zzaw zzal;

    public zzba(zzaw preferences) {
        // Starts at 0 with no Tasks even if the store already holds entries; those entries get
        // processed without a Task to complete.
        this.zzdn = 0;
        this.zzdo = new ArrayMap();
        this.zzal = preferences;
    }

    @WorkerThread
    public static boolean zza(FirebaseInstanceId instanceID, String operation) {
        // Unboxes the Boolean from dispatchStatic; if the id falls on the default case, the null
        // result makes booleanValue() throw NullPointerException.
        return ((Boolean) dispatchStatic(527525, instanceID, operation)).booleanValue();
    }

    @GuardedBy("this")
    @Nullable
    private final String zzaq() {
        // The annotation requires callers to hold this; the cast expects a String or null.
        return (String) dispatch(39570, new Object[0]);
    }

    private final boolean zzk(String operation) {
        return ((Boolean) dispatch(230797, operation)).booleanValue();
    }

    // Runs the body selected by the obfuscated method id.
    private Object dispatch(int methodId, Object... params) {
        int index;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Queues topicName: holding this and then zzal, it writes back the old text plus
                // the decoded join text plus topicName, then registers a fresh Task.
                String topicName = (String) params[0];
                synchronized (this) {
                    String storedTopics;
                    synchronized (this.zzal) {
                        storedTopics = this.zzal.zzak();
                        zzaw preferences = this.zzal;
                        StringBuilder builder = new StringBuilder(
                                String.valueOf(storedTopics).length() + 1 + String.valueOf(topicName).length())
                                .append(storedTopics);
                        // decodes an obfuscated string
                        int seed = IntSource.seed();
                        short key = (short) (seed ^ 0xffffa415);
                        int[] codePoints = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodecBase codec = CodecBase.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            short mask = JsonMapAccessor.table[count % JsonMapAccessor.table.length];
                            codePoints[count] = codec.fromValue(value - (mask ^ (key + count)));
                            count++;
                        }
                        preferences.zzf(builder.append(new String(codePoints, 0, count)).append(topicName).toString());
                    }
                    TaskCompletionSource<Void> operationResult = new TaskCompletionSource();
                    Map map = this.zzdo;
                    // Key is zzdn plus one less than the number of pieces the old text splits
                    // into; e.g. with zzdn 5 and old text splitting into 3 pieces, the Task goes
                    // under 7 and completes when case 3 removes key 7, after two more entries have
                    // been processed.
                    index = this.zzdn;
                    int offset = 0;
                    // Null or empty old text means nothing precedes the new entry, so the offset
                    // stays 0.
                    if (!TextUtils.isEmpty(storedTopics)) {
                        int seed = MersenneTwisterRandom.seed();
                        String[] pieces = storedTopics.split(Pair4.decode("", (short) (seed ^ -294)));
                        offset = pieces.length - 1;
                    }
                    // Map.put replaces any Task already stored under the same key.
                    map.put(Integer.valueOf(offset + index), operationResult);
                    return operationResult.getTask();
                }
            }
            case 2: {
                boolean hasTopic;
                synchronized (this) {
                    // Reports whether a head entry exists, calling zzaq under this as its
                    // annotation requires.
                    hasTopic = zzaq() != null;
                }
                return Boolean.valueOf(hasTopic);
            }
            case 3: {
                // Processes entries head first until none remain (true) or one fails (false).
                FirebaseInstanceId instanceID = (FirebaseInstanceId) params[0];
                boolean result;
                while (true) {
                    String pendingTopic;
                    synchronized (this) {
                        pendingTopic = zzaq();
                        result = true;
                        if (pendingTopic == null) {
                            if (FirebaseInstanceId.zzm()) {
                                ToggleState.decode("", (short) (RandomSeeds.nextInt3() ^ 0x104c));
                                int seed = RandomSeeds.nextInt3();
                                BlockingFuture.decode("", (short) (seed ^ 1271));
                            }
                            break;
                        }
                    }
                    // Runs the entry without holding this, so other threads can queue entries
                    // meanwhile; a false result ends the loop and leaves the entry and its Task in
                    // place.
                    if (!zza(instanceID, pendingTopic)) {
                        result = false;
                        break;
                    }
                    TaskCompletionSource operationResult;
                    synchronized (this) {
                        // Taking the Task, stripping the head via zzk and advancing the counter
                        // happen under one lock, so the counter and the stored text stay in step.
                        operationResult = (TaskCompletionSource) this.zzdo.remove(Integer.valueOf(this.zzdn));
                        zzk(pendingTopic);
                        index = this.zzdn;
                        this.zzdn = index + 1;
                    }
                    // Null when no Task was registered for this position, such as for entries
                    // already stored before this object was created.
                    if (operationResult != null) {
                        // Completed after the lock is released.
                        operationResult.setResult(null);
                    }
                }
                return Boolean.valueOf(result);
            }
            case 6: {
                String str;
                synchronized (this.zzal) {
                    str = this.zzal.zzak();
                }
                // Returns the second split piece of the stored text, or null when the text is
                // empty, splits into one piece, or has an empty second piece; e.g. pieces ["",
                // "a", "b"] give "a".
                if (!TextUtils.isEmpty(str)) {
                    short firstKey = (short) (SeedGenerator.seed() ^ 0x4fcf);
                    int seed = SeedGenerator.seed();
                    String[] parts = str.split(LookupHelper.decode("", firstKey, (short) (seed ^ 11585)));
                    if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                        return parts[1];
                    }
                }
                return null;
            }
            case 7: {
                // Removes topicName from the front of the stored text only if the text starts with
                // the decoded join text followed by it, and returns whether it did.
                String topicName2 = (String) params[0];
                boolean removed;
                synchronized (this) {
                    synchronized (this.zzal) {
                        String storedTopics2 = this.zzal.zzak();
                        int seed = RandomSource.seed();
                        String decoded = StringDecoder3.decode("", (short) (seed ^ -30611));
                        // String.valueOf turns a null topic into the text "null", so the check
                        // then looks for that literal.
                        String topic = String.valueOf(topicName2);
                        if (storedTopics2.startsWith(topic.length() != 0 ? decoded.concat(topic) : new String(decoded))) {
                            // decodes an obfuscated string
                            int prefixSeed = Sequence.seed();
                            short key = (short) (prefixSeed ^ -21702);
                            int[] codePoints = new int[" ".length()];
                            StringCharReader reader = new StringCharReader(" ");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodecBase codec = CodecBase.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                codePoints[count] = codec.fromValue(value - (key + key + key + count));
                                count++;
                            }
                            String prefix = new String(codePoints, 0, count);
                            String topicValue = String.valueOf(topicName2);
                            // Drops a leading run as long as the rebuilt prefix joined with the
                            // topic, and stores the rest.
                            this.zzal.zzf(storedTopics2.substring(
                                    (topicValue.length() != 0 ? prefix.concat(topicValue) : new String(prefix)).length()));
                            removed = true;
                        } else {
                            removed = false;
                        }
                    }
                }
                return Boolean.valueOf(removed);
            }
            default:
                return null;
        }
    }

    // Runs the static body selected by the obfuscated method id.
    public static Object dispatchStatic(int methodId, Object... params) {
        // Same remainder-based selection as dispatch; only case 5 has a body, so any other
        // remainder returns null and the unboxing in the static zza throws.
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                // Handles one entry, which must split into exactly two tokens, a kind and an
                // argument; anything else returns true, so the loop in case 3 strips it as done.
                FirebaseInstanceId instanceID = (FirebaseInstanceId) params[0];
                String item = (String) params[1];
                int logSeed = IntSource.seed();
                ReduceSingleObserver.decode("", (short) (logSeed ^ -23224));
                short splitKey = (short) (MersenneTwisterRandom.seed() ^ 0xffff94d9);
                int splitSeed = MersenneTwisterRandom.seed();
                String[] tokens = item.split(LongArrayFiller.decode("", splitKey, (short) (splitSeed ^ -23651)));
                boolean success = true;
                if (tokens.length == 2) {
                    String topicName = tokens[0];
                    String topicAction = tokens[1];
                    int operation = -1;
                    try {
                        // hashCode narrows the kind to a candidate, and equals then confirms it
                        // against decoded text, choosing operation 0 or 1; a kind matching neither
                        // leaves -1, so nothing runs and the result stays true.
                        switch (topicName.hashCode()) {
                            case 83: {
                                // decodes an obfuscated string
                                short key = (short) (SeedStore.seed() ^ 0xffffe860);
                                short step = (short) (SeedStore.seed() ^ 0xffffa242);
                                int[] codePoints = new int["\n".length()];
                                StringCharReader reader = new StringCharReader("\n");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CodecBase codec = CodecBase.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    codePoints[count] = codec.fromValue(value - (key ^ (count * step)));
                                    count++;
                                }
                                if (topicName.equals(new String(codePoints, 0, count))) {
                                    operation = 0;
                                }
                                break;
                            }
                            case 85: {
                                // decodes an obfuscated string
                                int seed = RandomSource.seed();
                                short key = (short) (seed ^ -12077);
                                short step = (short) (RandomSource.seed() ^ 0xffffb28f);
                                int[] codePoints = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CodecBase codec = CodecBase.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    codePoints[count] = codec.fromValue(key + count + value + step);
                                    count++;
                                }
                                if (topicName.equals(new String(codePoints, 0, count))) {
                                    operation = 1;
                                }
                                break;
                            }
                        }
                        // Operation 0 passes the argument to instanceID.zzb, operation 1 to
                        // instanceID.zzc; either may throw IOException.
                        switch (operation) {
                            case 0:
                                instanceID.zzb(topicAction);
                                if (FirebaseInstanceId.zzm()) {
                                    StringDecoderB.decode("", (short) (Sequence.seed() ^ 0xffffb500));
                                }
                                break;
                            case 1:
                                instanceID.zzc(topicAction);
                                if (FirebaseInstanceId.zzm()) {
                                    int firstSeed = Sequence.seed();
                                    int secondSeed = Sequence.seed();
                                    ObservableWrapper6.decode("",
                                            (short) (firstSeed ^ -16498),
                                            (short) (secondSeed ^ -32049));
                                }
                                break;
                        }
                    } catch (IOException e) {
                        // decodes an obfuscated string
                        int seed = SeedState.seed();
                        short key = (short) (seed ^ 7698);
                        short step = (short) (SeedState.seed() ^ 0x3352);
                        int[] codePoints = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodecBase codec = CodecBase.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codePoints[count] = codec.fromValue((key ^ (count * step)) + value);
                            count++;
                        }
                        String prefix = new String(codePoints, 0, count);
                        String message = String.valueOf(e.getMessage());
                        // the combined text is not used
                        if (message.length() != 0) {
                            prefix.concat(message);
                        } else {
                            new String(prefix);
                        }
                        // A failed call yields false, so the loop in case 3 stops with the entry
                        // still stored.
                        success = false;
                    }
                }
                return Boolean.valueOf(success);
            }
            default:
                return null;
        }
    }

    public final Task<Void> zza(String operation) {
        // Casts the dispatched result to a Task; a result of another type throws
        // ClassCastException.
        return (Task) dispatch(151663, operation);
    }

    public final boolean zzap() {
        return ((Boolean) dispatch(633026, new Object[0])).booleanValue();
    }

    @WorkerThread
    public final boolean zzc(FirebaseInstanceId instanceID) {
        return ((Boolean) dispatch(626433, instanceID)).booleanValue();
    }

    public Object dispatchEntry(int methodId, Object... args) {
        // Gives outside callers the private dispatch with any id, without the typed wrappers and
        // their casts.
        return dispatch(methodId, args);
    }
}
