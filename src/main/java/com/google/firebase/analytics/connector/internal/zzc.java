/*
 * Converts conditional user properties to and from Bundle form, and checks event names,
 * user-property names, origins and parameter bundles against lookup lists built once in the static
 * initializer. Every public method packs its arguments into an Object array and calls the single
 * dispatcher ǕЏ亭 with a fixed selector. The dispatcher reduces that selector by a runtime value
 * from RandomSeeds and runs the case whose label equals the remainder. Several cases call back
 * into the public methods zzl, zzm, zzj and zzh, and they read the shared static lists zza through
 * zzf. Java finishes static initialization before any static method runs, so those lists are
 * always complete before a check uses them. String keys and list entries are produced at runtime,
 * either by helper decode methods or by inline per-character loops, each driven by short keys that
 * mix a seed from a seed source with a constant.
 */
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.measurement.internal.zzid;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.UserCheckboxListener;
import app.core.SeedState;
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
import app.core.ScheduledTaskPool;
import app.core.ReduceSingleObserver;
import app.core.StringComparator;
import app.core.ObservableWrapper6;
import app.core.IntRangeIterator;
import app.core.LongArrayFiller;
import app.core.StringDecoderA;
import app.core.ResourceStrings;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Pair4;

/* Conversion and validation helpers for conditional user properties, events and their parameters. */
public final class zzc {

	/**
	 * Holds the fifteen names decoded in the static block; case 12 returns true only for a string
	 * absent from this set. Because it is a HashSet copy, duplicate names collapse into one entry
	 * and lookups use equals and hashCode.
	 */
	public static final Set zza;

	/**
	 * Holds the seven decoded event names in array order; case 11 rejects any event name contained
	 * here. Arrays.asList makes the list fixed-size, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public static final List zzb;

	/**
	 * Holds three decoded origin strings; case 13 returns true only for an origin not in this
	 * list.
	 */
	public static final List zzc;

	/**
	 * Holds two decoded parameter keys; cases 9 and 11 refuse a params Bundle that contains either
	 * of them as a key.
	 */
	public static final List zzd;

	/**
	 * Joins zzgq.zza followed by zzgq.zzb; case 14 rejects any name found in this list.
	 */
	public static final List zze;

	/**
	 * Holds two decoded strings used as regular expressions through String.matches in case 14; a
	 * name matching either one is rejected.
	 */
	public static final List zzf;

	// Decodes the lookup lists used by the checks below.
	static {
		// Throughout this block, a key written as (seed | C) & (~seed | ~C) equals seed ^ C. For
		// example, seed 1010 and C 0110 in binary give 1110 & 1101 = 1100, which is the same as
		// 1010 ^ 0110.
		int seed1 = IntSource.nextInt();
		String name0 = StringComparator.decodeString("", (short) ((seed1 | 0xffff8824) & (~seed1 | ~-30684)),
				(short) (IntSource.nextInt() ^ 0xffffd2eb));
		short key1 = (short) (RandomSource.nextInt2() ^ 0xffffe3de);
		int seed2 = RandomSource.nextInt2();
		String name1 = UuidTypeHandler.decode("", key1, (short) (~-5109 & seed2 | ~seed2 & ~0x13f4));
		int seed3 = MersenneTwisterRandom.randomInt();
		short key2 = (short) ((seed3 | 0xffffb323) & (~seed3 | ~-19677));
		short key3 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa2f0);
		// Inline decoder: the int array gets one slot per source character, and each character is
		// mapped by its CodecBase to an encoded step. It is then shifted down by key2 plus its
		// index, has key3 added, and is mapped back. index1 ends as the count of characters
		// written, which bounds the new String.
		int[] chars1 = new int["".length()];
		StringCharReader reader1 = new StringCharReader("");
		int index1 = 0;
		while (reader1.hasNext()) {
			int ch = reader1.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int sum = codec.encodeStep(ch) - (key2 + index1);
			int carry = key3;
			// The carry loop adds carry to sum without using +: XOR gives the bitwise sum, and AND
			// shifted left gives the carries, repeated until no carry remains. For example, sum 5
			// and carry 3 pass through the pairs 6/2, 4/4 and 0/8, then end at 8 with carry 0.
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			chars1[index1] = codec.decodeStep(sum);
			int increment = 1;
			// This is the same carry loop with 1 as the addend, so index1 grows by exactly one per
			// character. From 3 it passes 2 with carry 2, then 0 with carry 4, and ends at 4.
			while (increment != 0) {
				int next = index1 ^ increment;
				increment = (index1 & increment) << 1;
				index1 = next;
			}
		}
		String name2 = new String(chars1, 0, index1);
		String name3 = StringDecoderB.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x450f));
		int seed4 = Sequence.nextInt();
		short key4 = (short) ((seed4 | 0xffffe59a) & (~seed4 | ~-6758));
		int seed5 = Sequence.nextInt();
		short key5 = (short) (~-27139 & seed5 | ~seed5 & ~0x6a02);
		int[] chars2 = new int["".length()];
		StringCharReader reader2 = new StringCharReader("");
		int index2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			// The shift is (index2 * key5) ^ key4, which is added to the encoded character instead
			// of subtracted from it.
			chars2[index2] = codec.decodeStep((index2 * key5 ^ key4) + codec.encodeStep(ch));
			// (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always equals a + b. For i
			// = 2 this is 0 + 3 = 3.
			index2 = (index2 & 1) + (index2 | 1);
		}
		String name4 = new String(chars2, 0, index2);
		short key6 = (short) (SeedState.getSeedIndex() ^ 0x5123);
		short key7 = (short) (SeedState.getSeedIndex() ^ 0x48ee);
		int[] chars3 = new int["".length()];
		StringCharReader reader3 = new StringCharReader("");
		int index3 = 0;
		while (reader3.hasNext()) {
			int ch = reader3.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			// (key6 & index3) + (key6 | index3) is key6 + index3, so each character is shifted
			// down by key6, then by its index, then by key7.
			chars3[index3] = codec.decodeStep(codec.encodeStep(ch) - ((key6 & index3) + (key6 | index3)) - key7);
			index3++;
		}
		String name5 = new String(chars3, 0, index3);
		String name6 = StringDecoder3.decode("", (short) (SeedGenerator.getSeed() ^ 0x4838));
		int seed6 = RandomSeeds.nextInt3();
		String name7 = CipherUtils.decode("", (short) (~28534 & seed6 | ~seed6 & 0x6f76));
		short key8 = (short) (RandomSource.nextInt2() ^ 0xffffdcdf);
		int[] chars4 = new int["".length()];
		StringCharReader reader4 = new StringCharReader("");
		int index4 = 0;
		while (reader4.hasNext()) {
			int ch = reader4.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			// An entry of the shared JsonMapAccessor.decodeTable is chosen cyclically, by index
			// modulo the table length. Since + binds tighter than ^, the subtracted value is that
			// entry ^ (key8 + index4), not (entry ^ key8) + index4.
			chars4[index4] = codec.decodeStep(code - (table[index4 % table.length] ^ key8 + index4));
			index4 = (index4 & 1) + (index4 | 1);
		}
		String name8 = new String(chars4, 0, index4);
		int seed7 = SeedStore.classSeed();
		String name9 = Pair4.decode("", (short) (~-8189 & seed7 | ~seed7 & ~0x1ffc));
		int seed8 = MersenneTwisterRandom.randomInt();
		short key9 = (short) (~-31742 & seed8 | ~seed8 & ~0x7bfd);
		int[] chars5 = new int["".length()];
		StringCharReader reader5 = new StringCharReader("");
		int index5 = 0;
		while (reader5.hasNext()) {
			int ch = reader5.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			short mask = table[index5 % table.length];
			int doubled = key9 + key9;
			int sum = (doubled & index5) + (doubled | index5);
			// (~sum & mask | ~mask & sum) is sum XOR mask. Here sum is 2 * key9 + index5, and the
			// XOR result is added to the encoded character.
			chars5[index5] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
			index5++;
		}
		// Every one of the fifteen slots is filled before the HashSet copy is made. Slots 0 to 3
		// are set first and the rest after the remaining names are decoded, so no null entry
		// reaches zza.
		String[] names = new String[15];
		names[0] = name0;
		names[1] = name1;
		names[2] = name2;
		names[3] = name3;
		String name10 = new String(chars5, 0, index5);
		int seed9 = SeedState.getSeedIndex();
		String name11 = BlockingFuture.decode("", (short) ((seed9 | 0xd96) & (~seed9 | ~3478)));
		String name12 = UserCheckboxListener.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffff97da));
		String name13 = ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x4ba2));
		short key10 = (short) (IntSource.nextInt() ^ 0xfffff121);
		int seed10 = IntSource.nextInt();
		String name14 = IntRangeIterator.decrypt("", key10,
				(short) ((seed10 | 0xffffdbca) & (~seed10 | ~-9270)));
		names[4] = name4;
		names[5] = name5;
		names[6] = name6;
		names[7] = name7;
		names[8] = name8;
		names[9] = name9;
		names[10] = name10;
		names[11] = name11;
		names[12] = name12;
		names[13] = name13;
		names[14] = name14;
		List list = Arrays.asList(names);
		// The set copy gives case 12 a hash lookup instead of a linear scan of the array.
		zza = new HashSet<>(list);
		short key11 = (short) (RandomSource.nextInt2() ^ 0xfffff0eb);
		short key12 = (short) (RandomSource.nextInt2() ^ 0xffffda67);
		int[] chars6 = new int["".length()];
		StringCharReader reader6 = new StringCharReader("");
		int index6 = 0;
		while (reader6.hasNext()) {
			int ch = reader6.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			short mask = table[index6 % table.length];
			// sum starts as index6 * key12, and the carry loop below adds key11. The result is
			// XORed with the table entry and subtracted from the encoded character.
			int sum = index6 * key12;
			int carry = key11;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			chars6[index6] = codec.decodeStep(code - (mask ^ sum));
			int increment = 1;
			while (increment != 0) {
				int next = index6 ^ increment;
				increment = (index6 & increment) << 1;
				index6 = next;
			}
		}
		String eventName0 = new String(chars6, 0, index6);
		short key13 = (short) (RandomSource.nextInt2() ^ 0xfffffb36);
		int[] chars7 = new int["".length()];
		StringCharReader reader7 = new StringCharReader("");
		int index7 = 0;
		while (reader7.hasNext()) {
			int ch = reader7.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			// (a | b) & (~a | ~b) is a XOR b, so each character is shifted down by key13 ^ index7.
			chars7[index7] = codec.decodeStep(codec.encodeStep(ch) - ((key13 | index7) & (~key13 | ~index7)));
			int increment = 1;
			while (increment != 0) {
				int next = index7 ^ increment;
				increment = (index7 & increment) << 1;
				index7 = next;
			}
		}
		String eventName1 = new String(chars7, 0, index7);
		short key14 = (short) (SeedStore.classSeed() ^ 0xffffa161);
		int seed11 = SeedStore.classSeed();
		short key15 = (short) ((seed11 | 0xffff8388) & (~seed11 | ~-31864));
		int[] chars8 = new int["".length()];
		StringCharReader reader8 = new StringCharReader("");
		int index8 = 0;
		while (reader8.hasNext()) {
			int ch = reader8.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			short mask = table[index8 % table.length];
			// (k & k) + (k | k) is k + k, doubling key14. Adding index8 * key15 through the same
			// AND/OR identity gives the value that is XORed with the table entry.
			int doubled = (key14 & key14) + (key14 | key14);
			int product = index8 * key15;
			int sum = (doubled & product) + (doubled | product);
			chars8[index8] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
			index8 = (index8 & 1) + (index8 | 1);
		}
		String eventName2 = new String(chars8, 0, index8);
		int seed12 = SeedState.getSeedIndex();
		short key16 = (short) (~28748 & seed12 | ~seed12 & 0x704c);
		int seed13 = SeedState.getSeedIndex();
		short key17 = (short) (~14556 & seed13 | ~seed13 & 0x38dc);
		int[] chars9 = new int["".length()];
		StringCharReader reader9 = new StringCharReader("");
		int index9 = 0;
		while (reader9.hasNext()) {
			int ch = reader9.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			// sum becomes key16 + index9 through the carry loop. The (sum & code) + (sum | code)
			// form then adds it to the encoded character, and key17 is added last.
			int sum = key16;
			int carry = index9;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			chars9[index9] = codec.decodeStep((sum & code) + (sum | code) + key17);
			int increment = 1;
			while (increment != 0) {
				int next = index9 ^ increment;
				increment = (index9 & increment) << 1;
				index9 = next;
			}
		}
		String eventName3 = new String(chars9, 0, index9);
		short key18 = (short) (SeedState.getSeedIndex() ^ 0x7300);
		int seed14 = SeedState.getSeedIndex();
		String eventName4 = UuidTypeHandler.decode("", key18, (short) (~10258 & seed14 | ~seed14 & 0x2812));
		short key19 = (short) (RandomSource.nextInt2() ^ 0xfffff923);
		short key20 = (short) (RandomSource.nextInt2() ^ 0xffffe554);
		int[] chars10 = new int["".length()];
		StringCharReader reader10 = new StringCharReader("");
		int index10 = 0;
		while (reader10.hasNext()) {
			int ch = reader10.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			// diff is the encoded character minus (key19 + index10). The next line adds key20
			// through the AND/OR identity.
			int diff = codec.encodeStep(ch) - ((key19 & index10) + (key19 | index10));
			chars10[index10] = codec.decodeStep((diff & key20) + (diff | key20));
			index10 = (index10 & 1) + (index10 | 1);
		}
		String[] eventNames = new String[7];
		eventNames[0] = eventName0;
		eventNames[1] = eventName1;
		eventNames[2] = eventName2;
		eventNames[3] = eventName3;
		eventNames[4] = eventName4;
		String eventName5 = new String(chars10, 0, index10);
		int seed15 = SeedGenerator.getSeed();
		String eventName6 = StringDecoderB.decodeString("", (short) ((seed15 | 0x1f5e) & (~seed15 | ~8030)));
		eventNames[5] = eventName5;
		eventNames[6] = eventName6;
		// The seven event names keep their array order, with entries 5 and 6 filled last just
		// before wrapping.
		zzb = Arrays.asList(eventNames);
		int seed16 = RandomSource.nextInt2();
		short key21 = (short) (~-10550 & seed16 | ~seed16 & ~0x2935);
		int seed17 = RandomSource.nextInt2();
		short key22 = (short) (~-27926 & seed17 | ~seed17 & ~0x6d15);
		int[] chars11 = new int["".length()];
		StringCharReader reader11 = new StringCharReader("");
		int index11 = 0;
		while (reader11.hasNext()) {
			int ch = reader11.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			int product = index11 * key22;
			// (~key21 & product | ~product & key21) is key21 XOR (index11 * key22), and the result
			// is added to the encoded character.
			chars11[index11] = codec.decodeStep((~key21 & product | ~product & key21) + code);
			index11++;
		}
		String origin0 = new String(chars11, 0, index11);
		short key23 = (short) (IntSource.nextInt() ^ 0xffff9f37);
		int seed18 = IntSource.nextInt();
		String origin1 = LookupHelper.decode("", key23, (short) (~-26203 & seed18 | ~seed18 & ~0x665a));
		int seed19 = RandomSeeds.nextInt3();
		short key24 = (short) ((seed19 | 0xd61) & (~seed19 | ~3425));
		int[] chars12 = new int["".length()];
		StringCharReader reader12 = new StringCharReader("");
		int index12 = 0;
		while (reader12.hasNext()) {
			int ch = reader12.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			// The start value is key24 ^ index12. Here the carry loop consumes the encoded
			// character itself as the addend, running until code reaches zero.
			int sum = key24 ^ index12;
			while (code != 0) {
				int next = sum ^ code;
				code = (sum & code) << 1;
				sum = next;
			}
			chars12[index12] = codec.decodeStep(sum);
			int increment = 1;
			while (increment != 0) {
				int next = index12 ^ increment;
				increment = (index12 & increment) << 1;
				index12 = next;
			}
		}
		// The third origin is decoded inline and placed last, so zzc keeps exactly three entries
		// in this order.
		zzc = Arrays.asList(new String[]{origin0, origin1, new String(chars12, 0, index12)});
		int seed20 = SeedStore.classSeed();
		short key25 = (short) ((seed20 | 0xffffac61) & (~seed20 | ~-21407));
		int[] chars13 = new int["".length()];
		StringCharReader reader13 = new StringCharReader("");
		int index13 = 0;
		while (reader13.hasNext()) {
			int ch = reader13.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			// The first carry loop doubles key25. The AND/OR sum then adds key25 again, and the
			// second loop adds the index, so each character is shifted down by 3 * key25 +
			// index13.
			int sum = key25;
			int carry = key25;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int total = (sum & key25) + (sum | key25);
			int offset = index13;
			while (offset != 0) {
				int next = total ^ offset;
				offset = (total & offset) << 1;
				total = next;
			}
			chars13[index13] = codec.decodeStep(code - total);
			index13++;
		}
		String[] paramKeys = new String[2];
		paramKeys[0] = new String(chars13, 0, index13);
		int seed21 = Sequence.nextInt();
		paramKeys[1] = BooleanSingleWrapper.decode("", (short) ((seed21 | 0xffff9e1c) & (~seed21 | ~-25060)));
		// zzd keeps the inline key first and the BooleanSingleWrapper key second; callers only
		// test membership, so the order is not relied on.
		zzd = Arrays.asList(paramKeys);
		// ArrayUtils.concat builds one new array from the two zzgq arrays, and that array is then
		// wrapped as a fixed-size list.
		zze = Arrays.asList(ArrayUtils.concat(new String[][]{zzgq.zza, zzgq.zzb}));
		String pattern0 = Pair4.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbdd8));
		int seed22 = RandomSource.nextInt2();
		short key26 = (short) (~-19057 & seed22 | ~seed22 & ~0x4a70);
		int[] chars14 = new int["".length()];
		StringCharReader reader14 = new StringCharReader("");
		int index14 = 0;
		while (reader14.hasNext()) {
			int ch = reader14.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			short[] table = JsonMapAccessor.decodeTable;
			short mask = table[index14 % table.length];
			// (k & k) + (k | k) + i is 2 * key26 + index14. It is XORed with the table entry and
			// then added to the encoded character.
			int sum = (key26 & key26) + (key26 | key26) + index14;
			chars14[index14] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
			index14++;
		}
		// String.matches requires a pattern to match the whole name, so each zzf entry is applied
		// as a full-string regular expression in case 14.
		zzf = Arrays.asList(new String[]{pattern0, new String(chars14, 0, index14)});
	}

	/**
	 * Forwards the property under a fixed selector and casts the result to Bundle. Its argument
	 * and return shapes are those of case 2.
	 */
	public static Bundle zza(AnalyticsConnector.ConditionalUserProperty property) {
		return (Bundle) ǕЏ亭(85724, property);
	}

	/**
	 * Forwards the bundle and casts the result to ConditionalUserProperty, the shape produced by
	 * case 3.
	 */
	public static AnalyticsConnector.ConditionalUserProperty zzb(Bundle bundle) {
		return (AnalyticsConnector.ConditionalUserProperty) ǕЏ亭(19785, bundle);
	}

	/**
	 * Returns the dispatcher's result as a String. Its shape fits cases 4 and 5, which return the
	 * input unchanged when no translation exists.
	 */
	public static String zzc(String name) {
		return (String) ǕЏ亭(105508, name);
	}

	/**
	 * This is a second String-to-String forwarder with its own selector; which case runs depends
	 * on the remainder computed in the dispatcher.
	 */
	public static String zzd(String name) {
		return (String) ǕЏ亭(296735, name);
	}

	/**
	 * Ignores the dispatcher's result, which fits case 6, the only case with three arguments that
	 * always returns null.
	 */
	public static void zze(String origin, String name, Bundle params) {
		ǕЏ亭(613248, origin, name, params);
	}

	/**
	 * Unboxes the Boolean result, so the selected case must return a Boolean; the default branch's
	 * null would throw NullPointerException here.
	 */
	public static boolean zzf(String name) {
		return (Boolean) ǕЏ亭(646219, name);
	}

	/**
	 * This is another single-name Boolean check, forwarded with a different selector than zzf.
	 */
	public static boolean zzg(String name) {
		return (Boolean) ǕЏ亭(501152, name);
	}

	/**
	 * Called from case 10 after zzj accepts an event, with the origin, the event name and its
	 * params; the result is unboxed to boolean.
	 */
	public static boolean zzh(String origin, String eventName, Bundle params) {
		return (Boolean) ǕЏ亭(481371, origin, eventName, params);
	}

	/**
	 * The argument and result shapes match case 10, which validates a whole conditional user
	 * property.
	 */
	public static boolean zzi(AnalyticsConnector.ConditionalUserProperty property) {
		return (Boolean) ǕЏ亭(26386, property);
	}

	/**
	 * Used by case 10 for each event attached to a property; the event name and params shapes
	 * match case 11.
	 */
	public static boolean zzj(String eventName, Bundle params) {
		return (Boolean) ǕЏ亭(257177, eventName, params);
	}

	/**
	 * This Boolean check on a single name is forwarded with its own selector and unboxed like the
	 * others.
	 */
	public static boolean zzk(String name) {
		return (Boolean) ǕЏ亭(105516, name);
	}

	/**
	 * Case 9 and case 10 both require this check on the origin to return true before they go
	 * further.
	 */
	public static boolean zzl(String origin) {
		return (Boolean) ǕЏ亭(454999, origin);
	}

	/**
	 * Case 10 passes the property's origin and name here; the result is unboxed to boolean.
	 */
	public static boolean zzm(String origin, String name) {
		return (Boolean) ǕЏ亭(151676, origin, name);
	}

	// Each public method forwards here with its own selector.
	public static Object ǕЏ亭(int selector, Object... args) {
		// The selector is reduced modulo 0x7c9f1820 XOR a RandomSeeds value. Java's % takes the
		// sign of the dividend, so these positive selectors give a non-negative remainder whenever
		// the divisor is nonzero; a zero divisor would throw ArithmeticException. A remainder with
		// no case label falls to default and yields null.
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			// Builds a Bundle from a property, which must be non-null because its fields are read
			// directly. Optional string and Bundle fields are written only when non-null, so an
			// absent field leaves no key at all. The four long fields and the active flag are
			// primitives and are always written.
			case 2: {
				AnalyticsConnector.ConditionalUserProperty property = (AnalyticsConnector.ConditionalUserProperty) args[0];
				Bundle bundle = new Bundle();
				if (property.origin != null) {
					String origin = property.origin;
					int seed = RandomSeeds.nextInt3();
					short key = (short) (~19099 & seed | ~seed & 0x4a9b);
					int[] chars = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						// (key & index) + (key | index) is key + index, so each character of the
						// origin key is shifted down by key plus its position.
						chars[index] = codec.decodeStep(codec.encodeStep(ch) - ((key & index) + (key | index)));
						index++;
					}
					bundle.putString(new String(chars, 0, index), origin);
				}
				if (property.name != null) {
					String name = property.name;
					bundle.putString(UserCheckboxListener.decodeText("", (short) (Sequence.nextInt() ^ 0xffffa94a)), name);
				}
				if (property.value != null) {
					// The value is not stored with a typed put here; the bundle and value are both
					// handed to zzgn.zzb.
					zzgn.zzb(bundle, property.value);
				}
				if (property.triggerEventName != null) {
					String triggerEventName = property.triggerEventName;
					bundle.putString(ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x7e4f)),
							triggerEventName);
				}
				// triggerTimeout is a primitive long, so its key is written even when the value is
				// zero.
				long triggerTimeout = property.triggerTimeout;
				int seed1 = RandomSeeds.nextInt3();
				short key1 = (short) (~12225 & seed1 | ~seed1 & 0x2fc1);
				short key2 = (short) (RandomSeeds.nextInt3() ^ 0x1f88);
				int[] chars1 = new int["".length()];
				StringCharReader reader1 = new StringCharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					int sum = (key1 & index1) + (key1 | index1);
					// sum is key1 + index1. The AND/OR form adds it to the encoded character, and
					// key2 is then subtracted.
					chars1[index1] = codec.decodeStep((sum & code) + (sum | code) - key2);
					int increment = 1;
					while (increment != 0) {
						int next = index1 ^ increment;
						increment = (index1 & increment) << 1;
						index1 = next;
					}
				}
				bundle.putLong(new String(chars1, 0, index1), triggerTimeout);
				if (property.timedOutEventName != null) {
					String timedOutEventName = property.timedOutEventName;
					int seed = MersenneTwisterRandom.randomInt();
					bundle.putString(StringDecoderA.decryptString("",
							(short) ((seed | 0xfffff3f0) & (~seed | ~-3088)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff930e)),
							timedOutEventName);
				}
				if (property.timedOutEventParams != null) {
					Bundle timedOutEventParams = property.timedOutEventParams;
					int seed = SeedStore.classSeed();
					short key = (short) (~-4237 & seed | ~seed & ~0x108c);
					int[] chars = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						// (key | index) & (~key | ~index) is key XOR index, which is subtracted
						// from each encoded character.
						chars[index] = codec.decodeStep(codec.encodeStep(ch) - ((key | index) & (~key | ~index)));
						index++;
					}
					bundle.putBundle(new String(chars, 0, index), timedOutEventParams);
				}
				if (property.triggeredEventName != null) {
					String triggeredEventName = property.triggeredEventName;
					short key = (short) (Sequence.nextInt() ^ 0xffffc102);
					int seed = Sequence.nextInt();
					short factor = (short) (~-21023 & seed | ~seed & ~0x521e);
					int[] chars = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int code = codec.encodeStep(ch);
						short[] table = JsonMapAccessor.decodeTable;
						short mask = table[index % table.length];
						// The carry loop doubles key, and sum then adds index * factor. total is
						// that sum XOR the table entry, and the last carry loop adds the encoded
						// character into total.
						int doubled = key;
						int carry = key;
						while (carry != 0) {
							int next = doubled ^ carry;
							carry = (doubled & carry) << 1;
							doubled = next;
						}
						int product = index * factor;
						int sum = (doubled & product) + (doubled | product);
						int total = (mask | sum) & (~mask | ~sum);
						while (code != 0) {
							int next = total ^ code;
							code = (total & code) << 1;
							total = next;
						}
						chars[index] = codec.decodeStep(total);
						index++;
					}
					bundle.putString(new String(chars, 0, index), triggeredEventName);
				}
				if (property.triggeredEventParams != null) {
					Bundle triggeredEventParams = property.triggeredEventParams;
					int seed = Sequence.nextInt();
					int otherSeed = Sequence.nextInt();
					bundle.putBundle(StringComparator.decodeString("",
							(short) (~-21376 & seed | ~seed & ~0x537f), (short) ((otherSeed | 0xffffac2e) & (~otherSeed | ~-21458))),
							triggeredEventParams);
				}
				// timeToLive is written unconditionally, like the other primitive fields.
				long timeToLive = property.timeToLive;
				short key3 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb506);
				short key4 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff5ad);
				int[] chars2 = new int["".length()];
				StringCharReader reader2 = new StringCharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					// The shift is (index2 * key4) ^ key3; since * binds tighter than ^, the
					// product is formed first.
					chars2[index2] = codec.decodeStep(codec.encodeStep(ch) - (index2 * key4 ^ key3));
					index2 = (index2 & 1) + (index2 | 1);
				}
				bundle.putLong(new String(chars2, 0, index2), timeToLive);
				if (property.expiredEventName != null) {
					String expiredEventName = property.expiredEventName;
					int seed = SeedState.getSeedIndex();
					short key = (short) (~14451 & seed | ~seed & 0x3873);
					int otherSeed = SeedState.getSeedIndex();
					short addend = (short) ((otherSeed | 0x59bc) & (~otherSeed | ~22972));
					int[] chars = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int code = codec.encodeStep(ch);
						// sum becomes key + index through the carry loop. diff subtracts it from
						// the encoded character, and the second loop adds addend.
						int sum = key;
						int carry = index;
						while (carry != 0) {
							int next = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = next;
						}
						int diff = code - sum;
						int rest = addend;
						while (rest != 0) {
							int next = diff ^ rest;
							rest = (diff & rest) << 1;
							diff = next;
						}
						chars[index] = codec.decodeStep(diff);
						index++;
					}
					bundle.putString(new String(chars, 0, index), expiredEventName);
				}
				if (property.expiredEventParams != null) {
					Bundle expiredEventParams = property.expiredEventParams;
					int seed = Sequence.nextInt();
					bundle.putBundle(StringDecoderB.decodeString("",
							(short) (~-26153 & seed | ~seed & ~0x6628)), expiredEventParams);
				}
				// creationTimestamp is always written, so a property built with default fields
				// still yields a key holding zero.
				long creationTimestamp = property.creationTimestamp;
				int seed2 = RandomSeeds.nextInt3();
				short key5 = (short) (~17232 & seed2 | ~seed2 & 0x4350);
				int seed3 = RandomSeeds.nextInt3();
				short key6 = (short) ((seed3 | 0x48a2) & (~seed3 | ~18594));
				int[] chars3 = new int["".length()];
				StringCharReader reader3 = new StringCharReader("");
				int index3 = 0;
				while (reader3.hasNext()) {
					int ch = reader3.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					int product = index3 * key6;
					// (product | key5) & (~product | ~key5) is product XOR key5. The carry loop
					// then adds the encoded character.
					int sum = (product | key5) & (~product | ~key5);
					while (code != 0) {
						int next = sum ^ code;
						code = (sum & code) << 1;
						sum = next;
					}
					chars3[index3] = codec.decodeStep(sum);
					index3++;
				}
				bundle.putLong(new String(chars3, 0, index3), creationTimestamp);
				// active and triggeredTimestamp are primitives, so both keys are always present in
				// the result, even for a default property.
				boolean active = property.active;
				int seed4 = IntSource.nextInt();
				short key7 = (short) (~-24331 & seed4 | ~seed4 & ~0x5f0a);
				int seed5 = IntSource.nextInt();
				short key8 = (short) (~-21505 & seed5 | ~seed5 & ~0x5400);
				int[] chars4 = new int["".length()];
				StringCharReader reader4 = new StringCharReader("");
				int index4 = 0;
				while (reader4.hasNext()) {
					int ch = reader4.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					chars4[index4] = codec.decodeStep(codec.encodeStep(ch) - ((key7 & index4) + (key7 | index4)) - key8);
					index4++;
				}
				bundle.putBoolean(new String(chars4, 0, index4), active);
				long triggeredTimestamp = property.triggeredTimestamp;
				bundle.putLong(StringDecoder3.decode("", (short) (SeedState.getSeedIndex() ^ 0x7c5b)), triggeredTimestamp);
				return bundle;
			}
			// Rebuilds a property from a Bundle as the counterpart of case 2. Each field is read
			// through zzgn.zza with a key, an expected class and a final argument: null for
			// objects, a shared boxed zero for longs, and false for active. Origin and name are
			// wrapped in checkNotNull, so a bundle lacking either throws NullPointerException
			// instead of returning a partial property.
			case 3: {
				Bundle bundle = (Bundle) args[0];
				// Checking first makes a null bundle fail before the property is populated.
				Preconditions.checkNotNull(bundle);
				AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
				int seed1 = RandomSource.nextInt2();
				short key1 = (short) (~-31711 & seed1 | ~seed1 & ~0x7bde);
				int[] chars1 = new int["".length()];
				StringCharReader reader1 = new StringCharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					// (k & k) + (k | k) is 2 * key1, and the carry loop adds key1 again. Each
					// character is shifted down by 3 * key1 plus its index.
					int sum = (key1 & key1) + (key1 | key1);
					int carry = key1;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					chars1[index1] = codec.decodeStep(code - (sum + index1));
					int increment = 1;
					while (increment != 0) {
						int next = index1 ^ increment;
						increment = (index1 & increment) << 1;
						index1 = next;
					}
				}
				// A null result for origin makes checkNotNull throw; origin and name are the only
				// fields enforced in this case.
				property.origin = Preconditions.checkNotNull((String) zzgn.zza(bundle, new String(chars1, 0, index1),
						String.class, null));
				int seed2 = SeedGenerator.getSeed();
				short key2 = (short) (~27558 & seed2 | ~seed2 & 0x6ba6);
				int[] chars2 = new int["".length()];
				StringCharReader reader2 = new StringCharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					short[] table = JsonMapAccessor.decodeTable;
					short mask = table[index2 % table.length];
					int sum = key2 + index2;
					// sum is key2 + index2, and that value XOR the table entry is subtracted from
					// the encoded character.
					chars2[index2] = codec.decodeStep(code - (~sum & mask | ~mask & sum));
					index2 = (index2 & 1) + (index2 | 1);
				}
				property.name = Preconditions.checkNotNull((String) zzgn.zza(bundle, new String(chars2, 0, index2),
						String.class, null));
				int seed3 = SeedState.getSeedIndex();
				// value is read with Object.class and a null final argument, so any stored type is
				// accepted and a missing value is left as null.
				property.value = zzgn.zza(bundle,
						Pair4.decode("", (short) (~4928 & seed3 | ~seed3 & 0x1340)),
						Object.class, null);
				short key3 = (short) (SeedState.getSeedIndex() ^ 0x5643);
				int[] chars3 = new int["".length()];
				StringCharReader reader3 = new StringCharReader("");
				int index3 = 0;
				while (reader3.hasNext()) {
					int ch = reader3.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					short[] table = JsonMapAccessor.decodeTable;
					short mask = table[index3 % table.length];
					int doubled = key3;
					int carry = key3;
					while (carry != 0) {
						int next = doubled ^ carry;
						carry = (doubled & carry) << 1;
						doubled = next;
					}
					int sum = (doubled & index3) + (doubled | index3);
					chars3[index3] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
					index3 = (index3 & 1) + (index3 | 1);
				}
				property.triggerEventName = (String) zzgn.zza(bundle, new String(chars3, 0, index3), String.class, null);
				// The same boxed zero serves as the final argument for all four long fields. Each
				// (Long) result is unboxed into a primitive field, so a null result would throw
				// NullPointerException.
				Long zero = 0L;
				int seed4 = SeedState.getSeedIndex();
				short key4 = (short) (~15998 & seed4 | ~seed4 & 0x3e7e);
				int[] chars4 = new int["".length()];
				StringCharReader reader4 = new StringCharReader("");
				int index4 = 0;
				while (reader4.hasNext()) {
					int ch = reader4.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					// sum becomes key4 + index4 through the carry loop, and it is subtracted from
					// the encoded character.
					int sum = key4;
					int carry = index4;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					chars4[index4] = codec.decodeStep(code - sum);
					int increment = 1;
					while (increment != 0) {
						int next = index4 ^ increment;
						increment = (index4 & increment) << 1;
						index4 = next;
					}
				}
				property.triggerTimeout = (Long) zzgn.zza(bundle, new String(chars4, 0, index4), Long.class, zero);
				int seed5 = MersenneTwisterRandom.randomInt();
				short key5 = (short) (~-10319 & seed5 | ~seed5 & ~0x284e);
				int[] chars5 = new int["".length()];
				StringCharReader reader5 = new StringCharReader("");
				int index5 = 0;
				while (reader5.hasNext()) {
					int ch = reader5.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					// The first carry loop doubles key5 and the second adds the index, so the
					// shift is 2 * key5 + index5.
					int sum = key5;
					int carry = key5;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					int offset = index5;
					while (offset != 0) {
						int next = sum ^ offset;
						offset = (sum & offset) << 1;
						sum = next;
					}
					chars5[index5] = codec.decodeStep(code - sum);
					index5++;
				}
				property.timedOutEventName = (String) zzgn.zza(bundle, new String(chars5, 0, index5), String.class, null);
				short key6 = (short) (RandomSeeds.nextInt3() ^ 0x1bf3);
				int[] chars6 = new int["".length()];
				StringCharReader reader6 = new StringCharReader("");
				int index6 = 0;
				while (reader6.hasNext()) {
					int ch = reader6.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					// (key6 & index6) + (key6 | index6) is key6 + index6, and it is added to,
					// rather than subtracted from, the encoded character.
					chars6[index6] = codec.decodeStep((key6 & index6) + (key6 | index6) + codec.encodeStep(ch));
					int increment = 1;
					while (increment != 0) {
						int next = index6 ^ increment;
						increment = (index6 & increment) << 1;
						index6 = next;
					}
				}
				property.timedOutEventParams = (Bundle) zzgn.zza(bundle, new String(chars6, 0, index6), Bundle.class,
						null);
				int seed6 = Sequence.nextInt();
				int seed7 = Sequence.nextInt();
				property.triggeredEventName = (String) zzgn.zza(bundle,
						IntRangeIterator.decrypt("", (short) (~-19524 & seed6 | ~seed6 & ~0x4c43),
						(short) (~-30860 & seed7 | ~seed7 & ~0x788b)), String.class, null);
				int seed8 = MersenneTwisterRandom.randomInt();
				short key7 = (short) (~-21005 & seed8 | ~seed8 & ~0x520c);
				short key8 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9f50);
				int[] chars7 = new int["".length()];
				StringCharReader reader7 = new StringCharReader("");
				int index7 = 0;
				while (reader7.hasNext()) {
					int ch = reader7.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					short[] table = JsonMapAccessor.decodeTable;
					short mask = table[index7 % table.length];
					// sum is index7 * key8 + key7; that value XOR the table entry is subtracted
					// from the encoded character.
					int sum = index7 * key8 + key7;
					chars7[index7] = codec.decodeStep(code - (~sum & mask | ~mask & sum));
					index7 = (index7 & 1) + (index7 | 1);
				}
				property.triggeredEventParams = (Bundle) zzgn.zza(bundle, new String(chars7, 0, index7), Bundle.class,
						null);
				int seed9 = RandomSource.nextInt2();
				property.timeToLive = (Long) zzgn.zza(bundle,
						ReduceSingleObserver.decodeText("",
						(short) ((seed9 | 0xfffff30a) & (~seed9 | ~-3318))), Long.class, zero);
				int seed10 = RandomSeeds.nextInt3();
				short key9 = (short) ((seed10 | 0x63d4) & (~seed10 | ~25556));
				short key10 = (short) (RandomSeeds.nextInt3() ^ 0x1d00);
				int[] chars8 = new int["".length()];
				StringCharReader reader8 = new StringCharReader("");
				int index8 = 0;
				while (reader8.hasNext()) {
					int ch = reader8.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					short[] table = JsonMapAccessor.decodeTable;
					short mask = table[index8 % table.length];
					// sum starts at 2 * key9, and the carry loop adds index8 * key10. The result
					// XOR the table entry is then added to the encoded character.
					int sum = key9 + key9;
					int carry = index8 * key10;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					chars8[index8] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
					int increment = 1;
					while (increment != 0) {
						int next = index8 ^ increment;
						increment = (index8 & increment) << 1;
						index8 = next;
					}
				}
				property.expiredEventName = (String) zzgn.zza(bundle, new String(chars8, 0, index8), String.class, null);
				int seed11 = RandomSeeds.nextInt3();
				int seed12 = RandomSeeds.nextInt3();
				property.expiredEventParams = (Bundle) zzgn.zza(bundle,
						StringComparator.decodeString("",
						(short) ((seed11 | 0x7e7e) & (~seed11 | ~32382)), (short) (~31446 & seed12 | ~seed12 & 0x7ad6)),
						Bundle.class, null);
				// Boolean false is the final argument for the active flag, and the (Boolean)
				// result is unboxed into property.active.
				Boolean inactive = false;
				int seed13 = SeedState.getSeedIndex();
				short key11 = (short) (~18400 & seed13 | ~seed13 & 0x47e0);
				int seed14 = SeedState.getSeedIndex();
				short key12 = (short) ((seed14 | 0x1fab) & (~seed14 | ~8107));
				int[] chars9 = new int["".length()];
				StringCharReader reader9 = new StringCharReader("");
				int index9 = 0;
				while (reader9.hasNext()) {
					int ch = reader9.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					int product = index9 * key12;
					// (product | key11) & (~product | ~key11) is (index9 * key12) XOR key11, which
					// is subtracted from the encoded character.
					chars9[index9] = codec.decodeStep(code - ((product | key11) & (~product | ~key11)));
					int increment = 1;
					while (increment != 0) {
						int next = index9 ^ increment;
						increment = (index9 & increment) << 1;
						index9 = next;
					}
				}
				property.active = (Boolean) zzgn.zza(bundle, new String(chars9, 0, index9), Boolean.class, inactive);
				short key13 = (short) (SeedGenerator.getSeed() ^ 0x67cb);
				int seed15 = SeedGenerator.getSeed();
				property.creationTimestamp = (Long) zzgn.zza(bundle,
						ObservableWrapper6.decode("", key13, (short) ((seed15 | 0x2bfe) & (~seed15 | ~11262))),
						Long.class, zero);
				int seed16 = RandomSource.nextInt2();
				short key14 = (short) (~-27225 & seed16 | ~seed16 & ~0x6a58);
				int[] chars10 = new int["".length()];
				StringCharReader reader10 = new StringCharReader("");
				int index10 = 0;
				while (reader10.hasNext()) {
					int ch = reader10.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					// Each character gets 2 * key14 plus its index added to its encoded step
					// before it is mapped back.
					chars10[index10] = codec.decodeStep(key14 + key14 + index10 + codec.encodeStep(ch));
					index10 = (index10 & 1) + (index10 | 1);
				}
				property.triggeredTimestamp = (Long) zzgn.zza(bundle, new String(chars10, 0, index10), Long.class, zero);
				return property;
			}
			// Passes the name to zzgo.zza and returns whatever comes back; a null lookup returns
			// the input name itself, so names without a translation pass through unchanged.
			case 4: {
				String name = (String) args[0];
				Object translated = zzgo.zza(name);
				return translated == null ? name : translated;
			}
			// Works the same way as case 4 but looks the name up through zzgo.zzb.
			case 5: {
				String name = (String) args[0];
				Object translated = zzgo.zzb(name);
				return translated == null ? name : translated;
			}
			// Adds a long 1 to params under a decoded key only when origin and name both equal
			// their decoded constants. Otherwise params is not touched. It always returns null,
			// which zze discards.
			case 6: {
				String origin = (String) args[0];
				String name = (String) args[1];
				Bundle params = (Bundle) args[2];
				int seed1 = SeedState.getSeedIndex();
				// The decoded string is the receiver of equals, so a null origin simply fails the
				// test rather than throwing.
				if (ScheduledTaskPool.decode("", (short) (~6869 & seed1 | ~seed1 & 0x1ad5), (short) (SeedState.getSeedIndex() ^ 0x66ef))
						.equals(origin)) {
					int seed2 = SeedState.getSeedIndex();
					short key1 = (short) (~13996 & seed2 | ~seed2 & 0x36ac);
					int seed3 = SeedState.getSeedIndex();
					short key2 = (short) ((seed3 | 0x4046) & (~seed3 | ~16454));
					int[] chars1 = new int["".length()];
					StringCharReader reader1 = new StringCharReader("");
					int index1 = 0;
					while (reader1.hasNext()) {
						int ch = reader1.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int code = codec.encodeStep(ch);
						int sum = key1;
						int carry = index1;
						while (carry != 0) {
							int next = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = next;
						}
						// sum is key1 + index1 through the carry loop, and both it and key2 are
						// subtracted from each encoded character.
						chars1[index1] = codec.decodeStep(code - sum - key2);
						index1++;
					}
					if (new String(chars1, 0, index1).equals(name)) {
						short key3 = (short) (IntSource.nextInt() ^ 0xffff9aba);
						int[] chars2 = new int["".length()];
						StringCharReader reader2 = new StringCharReader("");
						int index2 = 0;
						while (reader2.hasNext()) {
							int ch = reader2.nextChar();
							CodecBase codec = CodecBase.forCode(ch);
							// The shift added to each character is key3 XOR the index.
							chars2[index2] = codec.decodeStep((key3 ^ index2) + codec.encodeStep(ch));
							int increment = 1;
							while (increment != 0) {
								int next = index2 ^ increment;
								increment = (index2 & increment) << 1;
								index2 = next;
							}
						}
						params.putLong(new String(chars2, 0, index2), 1L);
					}
				}
				return null;
			}
			case 7: {
				// Starts with a letter or '_', continues with letters, digits or '_'.
				String name = (String) args[0];
				// valid stays false for a null or empty name and for any rejected code point; only
				// reaching the end of the string sets it.
				boolean valid = false;
				if (name != null && name.length() != 0) {
					int codePoint = name.codePointAt(0);
					if (Character.isLetter(codePoint) || codePoint == 95) {
						int length = name.length();
						// offset advances by Character.charCount, so a surrogate pair is read as
						// one code point spanning two chars. For example, "_a1" passes through
						// offsets 1, 2 and 3 and returns true, while "a-b" stops at '-' and
						// returns false.
						int offset = Character.charCount(codePoint);
						while (true) {
							if (offset >= length) {
								valid = true;
								break;
							}
							int nextCodePoint = name.codePointAt(offset);
							if (nextCodePoint != 95 && !Character.isLetterOrDigit(nextCodePoint)) {
								break;
							}
							int count = Character.charCount(nextCodePoint);
							// The carry loop adds count to offset, moving past the code point just
							// checked.
							while (count != 0) {
								int next = offset ^ count;
								count = (offset & count) << 1;
								offset = next;
							}
						}
					}
				}
				return valid;
			}
			case 8: {
				// Starts with a letter, continues with letters, digits or '_'.
				String name = (String) args[0];
				boolean valid = false;
				if (name != null && name.length() != 0) {
					int codePoint = name.codePointAt(0);
					// Unlike case 7, a leading underscore fails here: "_a" is rejected, while "a_"
					// passes.
					if (Character.isLetter(codePoint)) {
						int length = name.length();
						int offset = Character.charCount(codePoint);
						while (true) {
							if (offset >= length) {
								valid = true;
								break;
							}
							int nextCodePoint = name.codePointAt(offset);
							if (nextCodePoint != 95 && !Character.isLetterOrDigit(nextCodePoint)) {
								break;
							}
							int count = Character.charCount(nextCodePoint);
							// (offset & count) + (offset | count) is offset + count, so this
							// advances by the width of the code point.
							offset = (offset & count) + (offset | count);
						}
					}
				}
				return valid;
			}
			// Checks, and possibly fills in, params for one decoded event name. Any other event
			// name is accepted without change. For the decoded event, the origin must pass zzl,
			// params must exist and hold no zzd key, and the origin must be one of three known
			// values; a matching origin gets a parameter added.
			case 9: {
				String origin = (String) args[0];
				String eventName = (String) args[1];
				Bundle params = (Bundle) args[2];
				int seed1 = RandomSeeds.nextInt3();
				short key1 = (short) ((seed1 | 0x309e) & (~seed1 | ~12446));
				int[] chars1 = new int["".length()];
				StringCharReader reader1 = new StringCharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					// sum starts at 2 * key1 and the carry loop adds key1, so each character is
					// shifted down by 3 * key1 plus its index.
					int sum = key1 + key1;
					int carry = key1;
					while (carry != 0) {
						int next = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = next;
					}
					chars1[index1] = codec.decodeStep(code - ((sum & index1) + (sum | index1)));
					index1 = (index1 & 1) + (index1 | 1);
				}
				boolean matches = new String(chars1, 0, index1).equals(eventName);
				// An event name other than the decoded one returns true at once, leaving params
				// untouched.
				if (!matches) {
					return true;
				}
				if (!zzl(origin)) {
					return false;
				}
				// A null params returns false before the zzd loop, which would otherwise
				// dereference it.
				if (params == null) {
					return false;
				}
				Iterator iterator = zzd.iterator();
				while (iterator.hasNext()) {
					if (params.containsKey((String) iterator.next())) {
						return false;
					}
				}
				// The hashCode comparison narrows the origin to one candidate cheaply, and equals
				// then confirms it, because different strings can share a hash. originIndex is 0,
				// 1 or 2 on a confirmed match and -1 otherwise.
				int hashCode = origin.hashCode();
				int originIndex;
				if (hashCode != 101200) {
					if (hashCode != 101230) {
						if (hashCode == 3142703) {
							int seed = SeedStore.classSeed();
							if (origin.equals(BooleanSingleWrapper.decode("",
									(short) (~-28994 & seed | ~seed & ~0x7141)))) {
								originIndex = 2;
							} else {
								originIndex = -1;
							}
						} else {
							originIndex = -1;
						}
					} else {
						int seed = RandomSeeds.nextInt3();
						short key = (short) ((seed | 0x2e1f) & (~seed | ~11807));
						int[] chars = new int["".length()];
						StringCharReader reader = new StringCharReader("");
						int index = 0;
						while (reader.hasNext()) {
							int ch = reader.nextChar();
							CodecBase codec = CodecBase.forCode(ch);
							int code = codec.encodeStep(ch);
							// (key & key) + (key | key) + key is 3 * key. Adding the index, and
							// then the encoded character through the AND/OR form, gives each
							// decoded character.
							int tripled = (key & key) + (key | key) + key;
							int sum = (tripled & index) + (tripled | index);
							chars[index] = codec.decodeStep((sum & code) + (sum | code));
							index = (index & 1) + (index | 1);
						}
						if (origin.equals(new String(chars, 0, index))) {
							originIndex = 1;
						} else {
							originIndex = -1;
						}
					}
				} else {
					int seed = SeedGenerator.getSeed();
					short key = (short) (~9088 & seed | ~seed & 0x2380);
					int[] chars = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int code = codec.encodeStep(ch);
						short[] table = JsonMapAccessor.decodeTable;
						short mask = table[index % table.length];
						int doubled = key;
						int carry = key;
						while (carry != 0) {
							int next = doubled ^ carry;
							carry = (doubled & carry) << 1;
							doubled = next;
						}
						int sum = (doubled & index) + (doubled | index);
						// masked is (2 * key + index) XOR the table entry, and it is added to the
						// encoded character.
						int masked = ~sum & mask | ~mask & sum;
						chars[index] = codec.decodeStep((masked & code) + (masked | code));
						index++;
					}
					if (origin.equals(new String(chars, 0, index))) {
						originIndex = 0;
					} else {
						originIndex = -1;
					}
				}
				short key2 = (short) (SeedGenerator.getSeed() ^ 0x3f5);
				int[] chars2 = new int["".length()];
				StringCharReader reader2 = new StringCharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					chars2[index2] = codec.decodeStep(codec.encodeStep(ch) - ((key2 & index2) + (key2 | index2)));
					int increment = 1;
					while (increment != 0) {
						int next = index2 ^ increment;
						increment = (index2 & increment) << 1;
						index2 = next;
					}
				}
				// Each origin writes under this same key; only the stored string value differs.
				String paramKey = new String(chars2, 0, index2);
				if (originIndex == 0) {
					int seed = Sequence.nextInt();
					int otherSeed = Sequence.nextInt();
					// Origin index 0 stores a value from IntRangeIterator.decrypt and reports
					// success.
					params.putString(paramKey,
							IntRangeIterator.decrypt("",
							(short) ((seed | 0xffffa444) & (~seed | ~-23484)),
							(short) ((otherSeed | 0xffffec1d) & (~otherSeed | ~-5091))));
					return true;
				}
				if (originIndex == 1) {
					int seed = SeedStore.classSeed();
					// Origin index 1 stores a value from ResourceStrings.decodeText and reports
					// success.
					params.putString(paramKey,
							ResourceStrings.decodeText("",
							(short) (~-5234 & seed | ~seed & ~0x1471)));
					return true;
				}
				if (originIndex == 2) {
					short key3 = (short) (RandomSeeds.nextInt3() ^ 0x67db);
					int[] chars3 = new int["".length()];
					StringCharReader reader3 = new StringCharReader("");
					int index3 = 0;
					while (reader3.hasNext()) {
						int ch = reader3.nextChar();
						CodecBase codec = CodecBase.forCode(ch);
						int code = codec.encodeStep(ch);
						// The first carry loop doubles key3 and the second adds the index, so the
						// shift is 2 * key3 + index3.
						int sum = key3;
						int carry = key3;
						while (carry != 0) {
							int next = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = next;
						}
						int offset = index3;
						while (offset != 0) {
							int next = sum ^ offset;
							offset = (sum & offset) << 1;
							sum = next;
						}
						chars3[index3] = codec.decodeStep(code - sum);
						index3 = (index3 & 1) + (index3 | 1);
					}
					params.putString(paramKey, new String(chars3, 0, index3));
					return true;
				}
				// An origin that passed zzl but matched none of the three candidates leaves params
				// unchanged and returns false.
				return false;
			}
			// Returns true only when all of these hold: the property is non-null and has a
			// non-empty origin; its value is null or accepted by zzid.zza; the origin passes zzl;
			// and the name passes zzm for that origin. In addition, each of the expired, triggered
			// and timed-out events must be absent or pass both zzj and zzh.
			case 10: {
				AnalyticsConnector.ConditionalUserProperty property = (AnalyticsConnector.ConditionalUserProperty) args[0];
				boolean valid = false;
				if (property != null) {
					String origin = property.origin;
					// Java binds && tighter than ||, so each event clause reads name == null ||
					// (zzj(...) && zzh(...)). A null event name therefore skips both checks, and
					// its params are never examined. Evaluation stops at the first false clause,
					// so zzh runs for an event only after zzj accepted it.
					if (origin != null && !origin.isEmpty()
							&& (property.value == null || zzid.zza(property.value) != null) && zzl(origin)
							&& zzm(origin, property.name) && (property.expiredEventName == null
							|| zzj(property.expiredEventName, property.expiredEventParams)
							&& zzh(origin, property.expiredEventName, property.expiredEventParams))
							&& (property.triggeredEventName == null || zzj(property.triggeredEventName,
							property.triggeredEventParams)
							&& zzh(origin, property.triggeredEventName, property.triggeredEventParams))
							&& (property.timedOutEventName == null || zzj(property.timedOutEventName,
							property.timedOutEventParams)
							&& zzh(origin, property.timedOutEventName, property.timedOutEventParams))) {
						valid = true;
					}
				}
				return valid;
			}
			case 11: {
				String eventName = (String) args[0];
				Bundle params = (Bundle) args[1];
				// allowed becomes true only for names outside zzb. A non-null params holding any
				// zzd key turns it back to false, and a null params counts as holding none. For
				// example, a name not in zzb with params lacking both keys returns true.
				boolean allowed = false;
				if (!zzb.contains(eventName)) {
					allowed = true;
					if (params != null) {
						Iterator iterator = zzd.iterator();
						while (iterator.hasNext()) {
							if (params.containsKey((String) iterator.next())) {
								allowed = false;
								break;
							}
						}
					}
				}
				return allowed;
			}
			case 12:
				// Returns true when the name is not among the fifteen entries of zza.
				return !zza.contains((String) args[0]);
			case 13:
				// Returns true when the origin is not among the three entries of zzc; this fits
				// zzl's use as an origin gate in cases 9 and 10.
				return !zzc.contains((String) args[0]);
			// Decides whether a user-property name is allowed for an origin. The inline first name
			// and the LongArrayFiller name are allowed only for expectedOrigin or an
			// ObservableWrapper6 string. A third decoded name is allowed only for expectedOrigin
			// or a second inline string. Any other name is refused if it is listed in zze or
			// matches a zzf pattern, and is accepted otherwise.
			case 14: {
				String origin = (String) args[0];
				String name = (String) args[1];
				short key1 = (short) (RandomSeeds.nextInt3() ^ 0x5614);
				short key2 = (short) (RandomSeeds.nextInt3() ^ 0x5c16);
				int[] chars1 = new int["".length()];
				StringCharReader reader1 = new StringCharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					short[] table = JsonMapAccessor.decodeTable;
					short mask = table[index1 % table.length];
					// sum is index1 * key2 + key1; that value XOR the table entry is subtracted
					// from the encoded character.
					int sum = index1 * key2 + key1;
					chars1[index1] = codec.decodeStep(code - (~sum & mask | ~mask & sum));
					index1++;
				}
				boolean firstMatch = new String(chars1, 0, index1).equals(name);
				int seed1 = MersenneTwisterRandom.randomInt();
				short key3 = (short) ((seed1 | 0xffffc592) & (~seed1 | ~-14958));
				int[] chars2 = new int["".length()];
				StringCharReader reader2 = new StringCharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					// (~index2 & key3 | ~key3 & index2) is key3 XOR index2, which is subtracted
					// from each encoded character.
					chars2[index2] = codec.decodeStep(codec.encodeStep(ch) - (~index2 & key3 | ~key3 & index2));
					int increment = 1;
					while (increment != 0) {
						int next = index2 ^ increment;
						increment = (index2 & increment) << 1;
						index2 = next;
					}
				}
				// expectedOrigin is decoded before branching because both the third-name branch
				// and the final origin check compare against it.
				String expectedOrigin = new String(chars2, 0, index2);
				// When firstMatch is true, the LongArrayFiller comparison is skipped and control
				// goes straight to the origin check at the end.
				if (!firstMatch) {
					int seed2 = RandomSource.nextInt2();
					if (!LongArrayFiller.decode("", (short) ((seed2 | 0xffffaddd) & (~seed2 | ~-21027)),
							(short) (RandomSource.nextInt2() ^ 0xffffab34)).equals(name)) {
						int seed3 = Sequence.nextInt();
						short key4 = (short) ((seed3 | 0xfffff9ea) & (~seed3 | ~-1558));
						short key5 = (short) (Sequence.nextInt() ^ 0xffffcb2b);
						int[] chars3 = new int["".length()];
						StringCharReader reader3 = new StringCharReader("");
						int index3 = 0;
						while (reader3.hasNext()) {
							int ch = reader3.nextChar();
							CodecBase codec = CodecBase.forCode(ch);
							int code = codec.encodeStep(ch);
							// sum is key4 + index3. The carry loop adds the encoded character, and
							// the AND/OR form then adds key5.
							int sum = key4 + index3;
							while (code != 0) {
								int next = sum ^ code;
								code = (sum & code) << 1;
								sum = next;
							}
							chars3[index3] = codec.decodeStep((sum & key5) + (sum | key5));
							int increment = 1;
							while (increment != 0) {
								int next = index3 ^ increment;
								increment = (index3 & increment) << 1;
								index3 = next;
							}
						}
						if (new String(chars3, 0, index3).equals(name)) {
							// For the third decoded name, expectedOrigin passes immediately. Any
							// other origin must equal the inline string decoded below, or the
							// method returns false.
							if (!origin.equals(expectedOrigin)) {
								int seed4 = SeedState.getSeedIndex();
								short key6 = (short) (~6824 & seed4 | ~seed4 & 0x1aa8);
								int seed5 = SeedState.getSeedIndex();
								short key7 = (short) ((seed5 | 0x6030) & (~seed5 | ~24624));
								int[] chars4 = new int["".length()];
								StringCharReader reader4 = new StringCharReader("");
								int index4 = 0;
								while (reader4.hasNext()) {
									int ch = reader4.nextChar();
									CodecBase codec = CodecBase.forCode(ch);
									int code = codec.encodeStep(ch);
									int product = index4 * key7;
									// (~key6 & product | ~product & key6) is key6 XOR (index4 *
									// key7), subtracted from the encoded character.
									chars4[index4] = codec.decodeStep(code - (~key6 & product | ~product & key6));
									int increment = 1;
									while (increment != 0) {
										int next = index4 ^ increment;
										increment = (index4 & increment) << 1;
										index4 = next;
									}
								}
								if (!origin.equals(new String(chars4, 0, index4))) {
									return false;
								}
							}
							return true;
						}
						// Only names that matched none of the three decoded constants reach the
						// zze and pattern checks.
						if (zze.contains(name)) {
							return false;
						}
						Iterator iterator = zzf.iterator();
						while (iterator.hasNext()) {
							// Each entry must match the entire name; a full match on either
							// pattern refuses the name, and if no pattern matches the name is
							// accepted.
							if (name.matches((String) iterator.next())) {
								return false;
							}
						}
						return true;
					}
				}
				// This check is reached only for the first name or the LongArrayFiller name. The
				// origin must equal expectedOrigin or the ObservableWrapper6 string; any other
				// origin returns false.
				if (!origin.equals(expectedOrigin)) {
					int seed6 = Sequence.nextInt();
					if (!origin.equals(ObservableWrapper6.decode("", (short) (~-17826 & seed6 | ~seed6 & ~0x45a1),
							(short) (Sequence.nextInt() ^ 0xffffa6d3)))) {
						return false;
					}
				}
				return true;
			}
			// Selectors whose remainder matches no label return null. The public methods that
			// unbox a Boolean depend on a case being matched.
			default:
				return null;
		}
	}
}
