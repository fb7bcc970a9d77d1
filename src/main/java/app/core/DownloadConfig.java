/*
 * Holds download settings as public mutable fields. Chainable setters write one field under this
 * object's lock and return the same instance, copy() snapshots every field into a new config under
 * that lock, and getters return name and retries. A static zip helper pairs each element of an
 * Iterable with the long at the same index through a PairTransform, stopping at whichever input
 * runs out first. Instance and static calls each pass a fixed code to a dispatcher that switches
 * on it modulo a value mixed from RandomSeeds.nextInt3(), yielding null for unmatched codes.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Config for download.
 */
public class DownloadConfig {

    /**
     * Source retention means this marker is not kept in class files, so it cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestVisibility {
    }

    public String name;
    public boolean async;
    public boolean noCache;
    /**
     * The limit a new config starts with until setMaxSize changes it.
     */
    public int maxSize = 500000;
    /**
     * Starts at zero; this field and retryCount are separate, and copy() carries both.
     */
    public int retries = 0;
    public File cacheFile;
    public boolean strict;
    public boolean quiet;
    public boolean verbose;
    public String tag;

    /**
     * Leaves every field at its Java default (null, false or zero), except maxSize, which starts
     * at 500000.
     */
    public DownloadConfig() {

    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 11: {
                long[] values = (long[]) os[0];
                Iterable other = (Iterable) os[1];
                PairTransform transform = (PairTransform) os[2];
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                // values is checked first, then other, then transform, each with its own message.
                MessageTask.checkNotNull(values,
                        StringDecoder.decode("", (short) (~4490 & seed | ~seed & 0x118a),
                        (short) ((seed2 | 0x1a4f) & (~seed2 | ~6735))));
                int seed3 = SeedState.getSeedIndex();
                short key = (short) ((seed3 | 0x2aa2) & (~seed3 | ~10914));
                short offset = (short) (SeedState.getSeedIndex() ^ 0x57ad);

                // decode the null-check message for the iterable
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character's shift is key plus its index, summed with the carry loop,
                    // with offset subtracted on top.
                    codes[index] = codec.decodeStep(encoded - sum - offset);
                    index++;
                }
                MessageTask.checkNotNull(other, new String(codes, 0, index));

                // decode the null-check message for the transform
                short key2 = (short) (Sequence.nextInt() ^ 0xffffc17d);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    int mixed = key2 ^ index2;
                    // (mixed & encoded) + (mixed | encoded) equals mixed + encoded, where mixed is
                    // key2 XOR the index.
                    codes2[index2] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
                    // Same as index2 + 1.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(transform, new String(codes2, 0, index2));

                // pair up values with the iterable's elements, stopping at the shorter one
                int length = values.length;
                ArrayList list = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(other, 10), length));
                int position = 0;
                for (Object item : other) {
                    // The loop walks the Iterable and stops once every long has been used; e.g.
                    // values {1, 2, 3} with elements a, b yield two results, transform(1, a) and
                    // transform(2, b).
                    if (position >= length) {
                        break;
                    }
                    // Each long is boxed with Long.valueOf before it reaches transform, which gets
                    // the value first and the element second.
                    list.add(transform.transform(Long.valueOf(values[position]), item));
                    position++;
                }
                return (List) list;
            }
            default:
                return null;
        }
    }

    public static final List zip(long[] values, Iterable other, PairTransform transform) {
        return (List) dispatchStatic(39575, values, other, transform);
    }

    private Object dispatchField(int i, Object... os) {
        Object res;
        int caseKey = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseKey) {
            case 1: {
                // copies all settings while holding this object's lock
                DownloadConfig config = new DownloadConfig();
                // Holding this lock keeps the setters, which lock the same object, from changing
                // fields partway through the copy.
                synchronized (this) {
                    config.cacheFile = cacheFile;
                    config.tag = tag;
                    config.name = name;
                    config.verbose = verbose;
                    config.noCache = noCache;
                    config.async = async;
                    config.strict = strict;
                    config.quiet = quiet;
                    config.maxSize = maxSize;
                    config.retries = retries;
                    config.retryCount = retryCount;
                    config.timeout = timeout;
                    config.headers = headers;
                    config.userAgent = userAgent;
                    config.bufferSize = bufferSize;
                    config.wifiOnly = wifiOnly;
                    config.autoResume = autoResume;
                }
                res = config;
                break;
            }
            case 2: {
                res = name;
                break;
            }
            case 3: {
                // retries is boxed to Integer here, and getRetries unboxes it.
                res = retries;
                break;
            }
            case 4: {
                // The boxed argument is unboxed before the lock is taken; returning this lets
                // setter calls be chained.
                boolean async = (Boolean) os[0];
                res = this;
                synchronized (this) {
                    this.async = async;
                }
                break;
            }
            case 5: {
                String name = (String) os[0];
                res = this;
                synchronized (this) {
                    this.name = name;
                }
                break;
            }
            case 6: {
                File cacheFile = (File) os[0];
                res = this;
                synchronized (this) {
                    this.cacheFile = cacheFile;
                }
                break;
            }
            case 7: {
                int retries = (Integer) os[0];
                res = this;
                synchronized (this) {
                    this.retries = retries;
                }
                break;
            }
            case 8: {
                int maxSize = (Integer) os[0];
                res = this;
                synchronized (this) {
                    this.maxSize = maxSize;
                }
                break;
            }
            case 9: {
                boolean noCache = (Boolean) os[0];
                res = this;
                synchronized (this) {
                    this.noCache = noCache;
                }
                break;
            }
            default:
                return null;
        }
        return res;
    }

    public DownloadConfig setName(String name) {
        return (DownloadConfig) dispatchField(375863, name);
    }

    public DownloadConfig setAsync(boolean async) {
        return (DownloadConfig) dispatchField(250576, async);
    }

    /**
     * Returns a new DownloadConfig holding this one's field values as read under the lock.
     */
    public DownloadConfig copy() {
        return (DownloadConfig) dispatchField(342889);
    }

    public String getName() {
        return (String) dispatchField(19784);
    }

    public int getRetries() {
        return (Integer) dispatchField(191229);
    }

    /**
     * Forwards any code and arguments to the instance dispatcher, the same path the named setters
     * and getters use.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchField(i, os);
    }

    public DownloadConfig setRetries(int retries) {
        return (DownloadConfig) dispatchField(85729, retries);
    }

    /**
     * @param cacheFile the file to store in this config
     * @return The current config object
     */
    public DownloadConfig setCacheFile(@NonNull File cacheFile) {
        // The NonNull annotation only informs tools; the dispatcher stores whatever value is
        // passed.
        return (DownloadConfig) dispatchField(342894, cacheFile);
    }

    /**
     * @param noCache the new no-cache flag
     * @return The current config object
     */
    public DownloadConfig setNoCache(boolean noCache) {
        return (DownloadConfig) dispatchField(441807, noCache);
    }

    /**
     * @param maxSize the new max size
     * @return The current config object
     */
    public DownloadConfig setMaxSize(int maxSize) {
        return (DownloadConfig) dispatchField(626438, maxSize);
    }


    // request settings handed to each download request, and the catalog's switches
    public int retryCount;
    public int timeout;
    public java.util.Map<String, String> headers;
    public String userAgent;
    public int bufferSize;
    public boolean wifiOnly;
    public boolean autoResume;
}
