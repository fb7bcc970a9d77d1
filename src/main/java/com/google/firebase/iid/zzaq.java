/*
 * Deduplicates concurrent requests keyed by a pair of strings. The first caller for a pair starts
 * a task from its zzas source and stores it, and later callers for the same pair get that stored
 * task back. The stored task is the source task continued on the executor zzbk with a zzar built
 * from this object and the key. A separate branch removes a pair from the map and hands back the
 * task it was given, and every map access holds this object's monitor.
 */
package com.google.firebase.iid;

import android.util.Pair;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.core.CodecBase;
import core.KeySeed;
import core.KeyTable;
import core.MaskSeed;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.StringCharReader;
import core.StringDecoder;
import core.StringUnscrambler;

public final class zzaq {
    @GuardedBy("this")
    public final Map<Pair<String, String>, Task<InstanceIdResult>> zzcp = new ArrayMap<>();
    /**
     * Executor on which each newly attached continuation runs.
     */
    public final Executor zzbk;

    // Routes an encoded operation id to its implementation.
    private Object आџ亭(int operation, Object... args) {
        Task task;
        // Ids are reduced by a modulus derived at run time: case 1 removes an entry, case 2 looks
        // one up or creates it, and anything else returns null.
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Pair<String, String> key = (Pair) args[0];
                // The given task is returned unchanged after its key is removed, so a caller can
                // keep chaining on it.
                task = (Task) args[1];
                synchronized (this) {
                    // Removing under the same lock keeps removal atomic with the lookup-and-insert
                    // in case 2; a later request for this pair then starts a fresh task.
                    this.zzcp.remove(key);
                }
                break;
            }
            case 2: {
                String first = (String) args[0];
                String second = (String) args[1];
                zzas source = (zzas) args[2];
                synchronized (this) {
                    // Pair equality compares both elements, so ("a","b") and ("b","a") are
                    // separate entries.
                    Pair<String, String> cacheKey = new Pair<>(first, second);
                    task = this.zzcp.get(cacheKey);
                    // A hit returns the stored task without calling the source, so concurrent
                    // requests for one pair share a single source call.
                    if (task != null) {
                        StringDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 853));
                        // Diagnostic message that is never built.
                        if (0 != 0) {
                            short key = (short) (SeedGenerator.getSeed() ^ 15886);
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CodecBase codec = CodecBase.of(ch);
                                int code = codec.decode(ch);
                                int shift = key + key + key;
                                decoded[index] = codec.encode(code - (shift + index));
                                index++;
                            }
                            new String(decoded, 0, index);
                            String keyText = String.valueOf(cacheKey);
                            StringBuilder stringBuilder = new StringBuilder(String.valueOf(keyText).length() + 29);
                            short mask = (short) (SeedGenerator.getSeed() ^ 0x5867);
                            int[] prefix = new int["".length()];
                            StringCharReader prefixReader = new StringCharReader("");
                            int prefixIndex = 0;
                            while (prefixReader.hasNext()) {
                                int ch = prefixReader.next();
                                CodecBase codec = CodecBase.of(ch);
                                int code = codec.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[prefixIndex % keys.length];
                                prefix[prefixIndex] = codec.encode(code - ((mask + prefixIndex) ^ tableKey));
                                prefixIndex++;
                            }
                            stringBuilder.append(new String(prefix, 0, prefixIndex)).append(keyText).toString();
                        }
                        // Leaves with the cached task in task, skipping creation entirely.
                        break;
                    }
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x3cbe);
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodecBase codec = CodecBase.of(ch);
                        decoded[index] = codec.encode(key + key + key + index + codec.decode(ch));
                        index++;
                    }
                    new String(decoded, 0, index);
                    // Diagnostic message that is never built.
                    if (0 != 0) {
                        StringUnscrambler.unscramble("", (short) (MaskSeed.get() ^ ~0x6df9));
                        String keyText = String.valueOf(cacheKey);
                        StringBuilder stringBuilder = new StringBuilder(String.valueOf(keyText).length() + 24);
                        short mask = (short) (KeySeed.get() ^ -698);
                        int[] suffix = new int["".length()];
                        StringCharReader suffixReader = new StringCharReader("");
                        int suffixIndex = 0;
                        while (suffixReader.hasNext()) {
                            int ch = suffixReader.next();
                            CodecBase codec = CodecBase.of(ch);
                            suffix[suffixIndex] = codec.encode(codec.decode(ch) - (mask + suffixIndex));
                            suffixIndex++;
                        }
                        stringBuilder.append(new String(suffix, 0, suffixIndex)).append(keyText).toString();
                    }
                    // Creating and inserting inside one lock means two threads that miss at once
                    // cannot both call zzs() for the same key. Trace: the first call for ("a","b")
                    // misses and stores task T; a second call before removal hits and returns T.
                    task = source.zzs().continueWithTask(this.zzbk, new zzar(this, cacheKey));
                    // What is stored is the continuation, not the raw source task, so every caller
                    // sees the result after zzar has run.
                    this.zzcp.put(cacheKey, task);
                    break;
                }
            }
            default:
                return null;
        }
        return task;
    }

    /**
     * Kept for every continuation that the lookup-or-create branch attaches.
     */
    public zzaq(Executor executor) {
        this.zzbk = executor;
    }

    public final Task zza(Pair pair, Task task) throws Exception {
        return (Task) आџ亭(191227, pair, task);
    }

    public final Task<InstanceIdResult> zza(String first, String second, zzas source) {
        return (Task) आџ亭(257168, first, second, source);
    }

    public Object 乎π亭(int operation, Object... args) {
        return आџ亭(operation, args);
    }
}
