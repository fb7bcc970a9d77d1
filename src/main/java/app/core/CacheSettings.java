/*
 * Holds an optional PortProbe and exposes typed getters that each route through one private
 * dispatch method, which reduces an integer opcode by a modulus computed at call time from
 * KeyProvider2.nextInt3() and picks a branch. Most branches read one field of the probe (context,
 * session, the handler's cache, listener, config, policy or port) and build a default object when
 * the probe or that field is null. When the field is present and CacheLogger.enabled is set, a
 * warning carrying a computed message and the value is logged first, without changing the result.
 * A separate static dispatcher does the same opcode reduction for a list-trimming helper and a
 * short-array helper, and any remainder without a branch yields null.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public class CacheSettings {
    /**
     * May be null, so each probe-reading branch of dispatch checks it before touching its fields
     * and substitutes a default object instead.
     */
    public final PortProbe source;

    /**
     * Leaving source null makes every probe-reading branch return its default object.
     */
    public CacheSettings() {
        this.source = null;
    }

    public CacheSettings(PortProbe probe) {
        this.source = probe;
    }

    /**
     * Used as the fallback of the listener branch; the cast accepts a null result from the default
     * case.
     */
    private ServiceNotification defaultRoot() {
        return (ServiceNotification) dispatch(85732);
    }

    // The opcode is reduced by a runtime modulus to pick the branch.
    private Object dispatch(int opcode, Object... args) {
        // No branch reads args, and each case ends in break on every path, so control never falls
        // through to the next case.
        Object result;
        // Java's % takes the sign of the dividend, so with the positive opcodes used here the
        // remainder is not negative; a divisor of zero would throw ArithmeticException.
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 1:
                PortProbe probe = this.source;
                // With no probe, a new SizeClassifier is returned; a null context further down
                // falls back to the same default.
                if (probe == null) {
                    result = new SizeClassifier();
                    break;
                } else {
                    result = probe.context;
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            int seed4a = SeedSource.nextSeed();
                            // (~s & k) | (s & ~k) is s XOR k, so keyA is the seed XOR 20015 cut to
                            // 16 bits; keyB is a second seed XOR 0x2b52.
                            short keyA = (short) ((~seed4a & 20015) | (seed4a & ~20015));
                            short keyB = (short) (SeedSource.nextSeed() ^ 0x2b52);
                            String s4 = "";
                            int[] buf = new int[s4.length()];
                            CodePointIterator iter = new CodePointIterator(s4);
                            int i = 0;
                            // Each code point is turned into an encoded step, shifted down by a
                            // key built from the index and a repeating KeyTable entry, and passed
                            // through decodeStep; i counts the entries written, so the message is
                            // built from exactly i values.
                            while (iter.hasNext()) {
                                int c = iter.nextChar();
                                CharCodec codec = CharCodec.forCode(c);
                                int enc = codec.encodeStep(c);
                                short decKey = KeyTable.decodeTable[i % KeyTable.decodeTable.length];
                                int raw = keyA + keyB * i;
                                // (d | r) & (~d | ~r) is d XOR r, so the shift is the table entry
                                // XOR (keyA + keyB·i); with keyA 3, keyB 2 and i 4, raw is 11.
                                int shift = (decKey | raw) & (~decKey | ~raw);
                                int dec = enc - shift;
                                buf[i++] = codec.decodeStep(dec);
                            }
                            CacheLogger.warn(this, new String(buf, 0, i), logged);
                        }
                        break;
                    }
                    result = new SizeClassifier();
                    break;
                }
            case 2:
                PortProbe probe2 = this.source;
                // With no probe, or a null session, a new HttpSourceFactory is returned instead.
                if (probe2 == null) {
                    result = new HttpSourceFactory();
                    break;
                } else {
                    result = probe2.session;
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            int seed5 = ConstantsA.randomInt();
                            // ~-23512 equals 23511, which is 0x5bd7, so this takes the complement
                            // of seed XOR 23511 in 16 bits.
                            short key5a = (short) (~-23512 & seed5 | ~seed5 & ~0x5bd7);
                            String s5 = "";
                            int[] buf = new int[s5.length()];
                            CodePointIterator iter2 = new CodePointIterator(s5);
                            int i2 = 0;
                            while (iter2.hasNext()) {
                                int c2 = iter2.nextChar();
                                CharCodec codec2 = CharCodec.forCode(c2);
                                int enc2 = codec2.encodeStep(c2);
                                // (k & ~i) | (~k & i) is k XOR i, so the shift is the key XOR the
                                // index; key 5 at index 3 gives 6.
                                int shift2 = (key5a & ~i2) | (~key5a & i2);
                                int dec2 = enc2 - shift2;
                                buf[i2++] = codec2.decodeStep(dec2);
                            }
                            CacheLogger.warn(this, new String(buf, 0, i2), logged);
                        }
                        break;
                    }
                    result = new HttpSourceFactory();
                    break;
                }
            case 3:
                PortProbe probe3 = this.source;
                // The probe and its handler must both be non-null before createCache is called;
                // otherwise a new TaskDispatcher is returned.
                if (probe3 == null || probe3.handler == null) {
                    result = new TaskDispatcher();
                    break;
                } else {
                    // Since source is final, this reads the same probe that was checked above; a
                    // null cache also falls back to TaskDispatcher.
                    result = this.source.handler.createCache();
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            int seed6a = KeyProvider2.nextInt3();
                            int seed6b = KeyProvider2.nextInt3();
                            // Each key is its seed XOR a constant, 1061 and 15920, cut to 16 bits,
                            // and both keys go to LookupJ.decryptString.
                            short key6a = (short) ((seed6a & ~1061) | (~seed6a & 1061));
                            short key6b = (short) ((seed6b & ~15920) | (~seed6b & 15920));
                            String s6 = "";
                            String msg = app.core.LookupJ.decryptString(s6, key6a, key6b);
                            CacheLogger.warn(this, msg, logged);
                        }
                        break;
                    }
                    result = new TaskDispatcher();
                    break;
                }
            case 4:
                PortProbe probe4 = this.source;
                if (probe4 == null) {
                    // Instead of constructing a default, this re-enters dispatch through
                    // defaultRoot with a different opcode.
                    result = defaultRoot();
                    break;
                } else {
                    result = probe4.listener;
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            int seed7a = OffsetSource.classSeed();
                            // ~-2673 equals 2672, which is 0xa70, so this is the complement of
                            // seed XOR 2672 in 16 bits; key7b is a second seed XOR -5473.
                            short key7a = (short) (~-2673 & seed7a | ~seed7a & ~0xa70);
                            int seed7b = OffsetSource.classSeed();
                            short key7b = (short) (seed7b ^ -5473);
                            String s7 = "";
                            String dec7 = app.core.KeyBuilder.decodeString(s7, key7a, key7b);
                            CacheLogger.warn(this, dec7, logged);
                        }
                        break;
                    }
                    result = defaultRoot();
                    break;
                }
            case 5:
                PortProbe probe5 = this.source;
                if (probe5 == null) {
                    // With no probe, or a null config, a new FallbackClassifier is returned.
                    result = new FallbackClassifier();
                    break;
                } else {
                    result = probe5.config;
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            // The cast keeps only the low 16 bits, so only 0x88d2 of the constant
                            // affects the key.
                            short key8a = (short) (IntProvider.nextInt() ^ 0xffff88d2);
                            int seed8 = IntProvider.nextInt();
                            // ~-22992 equals 22991, which is 0x59cf, so this is again a 16-bit
                            // complement of seed XOR constant.
                            short key8b = (short) (~-22992 & seed8 | ~seed8 & ~0x59cf);
                            String s8 = "";
                            int[] buf = new int[s8.length()];
                            CodePointIterator iter3 = new CodePointIterator(s8);
                            int i3 = 0;
                            while (iter3.hasNext()) {
                                int c3 = iter3.nextChar();
                                CharCodec codec3 = CharCodec.forCode(c3);
                                int enc3 = codec3.encodeStep(c3);
                                // (~a & m) | (~m & a) is a XOR m with m = key8b·i, so at index 0
                                // the shift is key8a itself.
                                int shift3 = (~key8a & (key8b * i3)) | (~(key8b * i3) & key8a);
                                int dec3 = enc3 - shift3;
                                buf[i3++] = codec3.decodeStep(dec3);
                            }
                            CacheLogger.warn(this, new String(buf, 0, i3), logged);
                        }
                        break;
                    }
                    result = new FallbackClassifier();
                    break;
                }
            case 6:
                PortProbe probe6 = this.source;
                if (probe6 == null) {
                    // With no probe, or a null policy, a new FallbackSink is returned.
                    result = new FallbackSink();
                    break;
                } else {
                    result = probe6.policy;
                    if (result != null) {
                        if (CacheLogger.enabled) {
                            Object logged = result;
                            // 58415 exceeds the short range, so the cast wraps; a seed of 0 gives
                            // -7121.
                            short key9a = (short) (KeyProvider.nextInt2() ^ 58415);
                            short key9b = (short) (KeyProvider.nextInt2() ^ 0xffff9c7b);
                            String s9 = "";
                            int[] buf2 = new int[s9.length()];
                            CodePointIterator iter4 = new CodePointIterator(s9);
                            int i4 = 0;
                            while (iter4.hasNext()) {
                                int c4 = iter4.nextChar();
                                CharCodec codec4 = CharCodec.forCode(c4);
                                int enc4 = codec4.encodeStep(c4);
                                int keyA4 = key9a;
                                int keyB4 = i4;
                                // Carry-based addition of the index to the key.
                                while (keyB4 != 0) {
                                    // The loop stops when no carry is left; for 5 + 3 the pairs
                                    // run (6, 2), (4, 4), (0, 8), (8, 0), leaving 8.
                                    int carry = keyA4 & keyB4;
                                    keyA4 ^= keyB4;
                                    keyB4 = carry << 1;
                                }
                                int shift4 = keyA4;
                                int dec4 = enc4 - shift4;
                                int ofs = key9b;
                                // key9b is added back before decodeStep, so the step is enc −
                                // (key9a + i) + key9b.
                                buf2[i4++] = codec4.decodeStep(ofs + dec4);
                            }
                            CacheLogger.warn(this, new String(buf2, 0, i4), logged);
                        }
                        break;
                    }
                    result = new FallbackSink();
                    break;
                }
            case 7:
                PortProbe probe7 = this.source;
                int value7;
                if (probe7 == null) {
                    // With no probe, or a null port, the retry count from
                    // AssetCacheConfig.defaults() is used; a present port goes through
                    // clampToRange instead.
                    value7 = AssetCacheConfig.defaults().retryCount;
                } else {
                    Integer val7 = probe7.port;
                    if (val7 != null) {
                        if (CacheLogger.enabled) {
                            Object logged = val7;
                            int seed10 = SeedSource2.getSeed();
                            // The key is the seed XOR 8317 cut to 16 bits.
                            short key10 = (short) ((seed10 & ~8317) | (~seed10 & 8317));
                            String s10 = "";
                            int[] buf3 = new int[s10.length()];
                            CodePointIterator iter5 = new CodePointIterator(s10);
                            int i5 = 0;
                            while (iter5.hasNext()) {
                                int c5 = iter5.nextChar();
                                CharCodec codec5 = CharCodec.forCode(c5);
                                int enc5 = codec5.encodeStep(c5);
                                int shift5 = key10 + key10 + i5;
                                int dec5 = enc5 & shift5;
                                int msk2 = enc5 | shift5;
                                // (e & s) + (e | s) equals e + s, so each step is enc + 2·key10 +
                                // i; for e 6 and s 3 that is 2 + 7 = 9.
                                buf3[i5++] = codec5.decodeStep(dec5 + msk2);
                            }
                            CacheLogger.warn(this, new String(buf3, 0, i5), logged);
                        }
                        value7 = AssetCacheConfig.clampToRange(val7);
                    } else {
                        value7 = AssetCacheConfig.defaults().retryCount;
                    }
                }
                // value7 is autoboxed to Integer, and getFlags unboxes it.
                result = value7;
                break;
            case 10:
                // Builds an ongoing notification without reading source, so it works with or
                // without a probe.
                result = new NotificationBuilder().setOngoing(true).build();
                break;
            default:
                // Remainders with no case, such as 0, 8 and 9, return null; the casting getters
                // pass null through, but getFlags throws NullPointerException when it unboxes
                // null.
                result = null;
                break;
        }
        return result;
    }

    public static final List dropTrailing(List list, Predicate2 predicate) {
        // The list and the predicate arrive as args[0] and args[1], which is the order the
        // two-argument branch of dispatchStatic reads them.
        return (List) dispatchStatic(514343, list, predicate);
    }

    public static final short[] copyShorts(short[] values) {
        // The array reaches dispatchStatic as args[0].
        return (short[]) dispatchStatic(619848, new Object[]{values});
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        // Uses the same divisor expression as the instance dispatch.
        int argrb = opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        if (argrb == 11) {
            List list = (List) args[0];
            Predicate2 predicate = (Predicate2) args[1];
            int seed11 = SeedSource2.getSeed();
            short key11a = (short) ((~seed11 & 19551) | (seed11 & ~19551));
            // Both arguments are null-checked before any iteration, so a null list or predicate
            // fails here rather than inside the loop.
            Preconditions.checkNotNull(list, app.core.StringCipher.decodeString("", key11a));
            int seed11b = IntProvider.nextInt();
            Preconditions.checkNotNull(predicate, app.core.TextDecoder.decode("", (short) (~-31842 & seed11b | ~seed11b & ~0x7c61)));
            // Keeps the list up to the last element that does not match the predicate.
            trimmed: {
                if (!list.isEmpty()) {
                    // The iterator starts past the last element and walks backwards, so the first
                    // non-matching element it meets is the last such element in the list.
                    ListIterator listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        if (!(Boolean) predicate.extractKey(listIterator.previous())) {
                            // After previous(), nextIndex() is that element's index, so adding 1
                            // keeps it; for [1, 2, 0, 0] with a predicate true for 0, the walk
                            // stops at index 1 and takes the first 2 elements.
                            result = Flowable.takeFirst((Iterable) list, listIterator.nextIndex() + 1);
                            break trimmed;
                        }
                    }
                }
                // Reached for an empty list or when every element matches, and returns the shared
                // EmptyList.INSTANCE.
                result = (List) EmptyList.INSTANCE;
            }
        } else if (argrb != 12) {
            // Only remainders 11 and 12 are handled; any other remainder returns null.
            result = null;
        } else {
            short[] values = (short[]) args[0];
            int seed12 = OffsetSource.classSeed();
            // -32311 is 0xffff81c9 as an int, so (s | k) & (~s | ~k) is the seed XOR -32311.
            short key12a = (short) ((seed12 | 0xffff81c9) & (~seed12 | ~-32311));
            String s12 = "";
            int[] buf = new int[s12.length()];
            CodePointIterator iter6 = new CodePointIterator(s12);
            int i7 = 0;
            while (iter6.hasNext()) {
                int c6 = iter6.nextChar();
                CharCodec codec6 = CharCodec.forCode(c6);
                int enc6 = codec6.encodeStep(c6);
                // (k & i) + (k | i) equals k + i, so each step adds the key plus the index.
                int shift6 = (key12a & i7) + (key12a | i7);
                int dec6 = enc6 + shift6;
                buf[i7++] = codec6.decodeStep(dec6);
            }
            Preconditions.checkNotNull(values, new String(buf, 0, i7));
            int seed12b1 = SeedSource.nextSeed();
            // Both keys are seeds XOR constants, 28755 and 0x2186 (8582), combined in the same two
            // XOR forms.
            short key12b1 = (short) ((seed12b1 & ~28755) | (~seed12b1 & 28755));
            int seed12b2 = SeedSource.nextSeed();
            short key12b2 = (short) ((seed12b2 | 0x2186) & (~seed12b2 | ~8582));
            String s12b = "";
            String msg2 = app.core.ClassNameDecoder.decrypt(s12b, key12b1, key12b2);
            Preconditions.checkNotNull(values, msg2);
            // After two null checks the same array reference is returned, not a copy.
            result = values;
        }
        return result;
    }

    /**
     * Each getter casts whatever dispatch returns for its fixed opcode; a branch that returned
     * another type would raise ClassCastException at the call site.
     */
    public StringMatcher getPayloadMeta() { return (StringMatcher) dispatch(283547); }

    public CacheApi getHeaderMeta() { return (CacheApi) dispatch(389049); }

    public Lookup getBodyMeta() { return (Lookup) dispatch(540709); }

    /**
     * Unboxing throws NullPointerException if dispatch returns null.
     */
    public int getFlags() { return ((Integer) dispatch(402241)).intValue(); }

    public PageLoader3 getLoaderMeta() { return (PageLoader3) dispatch(250574); }

    public ServiceNotification getRootNode() { return (ServiceNotification) dispatch(534118); }

    public FileOpener getCursor() { return (FileOpener) dispatch(646218); }

    /**
     * Exposes dispatch for any opcode; the extra arguments are forwarded but not read.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
