/*
 * Reads app and package metadata for a Firebase app and caches it per instance. Two static helpers
 * work from their argument. One derives a sender identifier from the app's options. The other
 * derives a short hash-based identifier from a key pair's public key. The instance side reports
 * this app's version code and version name, the version code of a package looked up by a decoded
 * name, and an integer status worked out from package-manager queries. Every accessor funnels into
 * staticDispatch or dispatch, which pick a case from the remainder of a numeric selector.
 * Package-manager calls are made through reflection on names decoded at run time, and each
 * instance case that touches the cached fields holds the monitor of this.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.JsonMapAccessor;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.UuidTypeHandler;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ScheduledTaskPool;
import app.core.StringComparator;
import app.core.ObservableWrapper6;
import app.core.LongArrayFiller;
import app.core.ResourceStrings;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;

/**
 * Each instance is tied to one Context. The guarded fields are filled lazily and read back on
 * later calls, so a field left at null or 0 makes the next call redo its lookup.
 */
public final class zzan {
  @GuardedBy("this")
  public String zzcj;
  @GuardedBy("this")
  public String zzck;
  @GuardedBy("this")
  public int zzcl;
  @GuardedBy("this")
  public int zzcm = 0;
  /**
   * Supplies the PackageManager and this app's package name. Being final, it needs no lock.
   */
  public final Context zzz;

  public zzan(Context zzz) {
    this.zzz = zzz;
  }

  /**
   * Wraps staticDispatch with the app as its only argument. The result is cast to String, so the
   * selected case must return a string or null.
   */
  public static String zza(FirebaseApp firebaseApp) {
    return (String) staticDispatch(6600, firebaseApp);
  }

  /**
   * Wraps staticDispatch with the key pair as its only argument and casts the result to String.
   */
  public static String zza(KeyPair keyPair) {
    return (String) staticDispatch(257173, keyPair);
  }

  /**
   * Calls dispatch only for its side effect and discards the result. Cases 2 and 3 call it when
   * their field is still null and then read that field, so whatever it stores is what they return.
   */
  private final void zzag() {
    dispatch(263768);
  }

  /**
   * Returns dispatch's result as PackageInfo. Cases 4 and 8 rely on a null result to leave their
   * cached fields untouched.
   */
  private final PackageInfo zze(String s) {
    return (PackageInfo) dispatch(283551, s);
  }

  // Runs the static member chosen by the selector's remainder.
  public static Object staticDispatch(int selector, Object ... params) {
    // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so the case reached
    // depends on both the selector and that value. Java's % keeps the dividend's sign, so a
    // negative selector gives a remainder of zero or less and lands on default, which returns
    // null.
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6: {
        // A missing argument throws ArrayIndexOutOfBoundsException and a wrong type throws
        // ClassCastException. staticDispatch has no try, so neither is caught here.
        FirebaseApp app = (FirebaseApp) params[0];
        String res = app.getOptions().getGcmSenderId();
        // The sender ID from the options wins whenever it is set. The application ID is consulted
        // only when the sender ID is null.
        if (res != null) {
          return res;
        }

        res = app.getOptions().getApplicationId();
        int seed = RandomSeeds.nextInt3();
        // The mask expression equals seed XOR 0x151c and keys the decoding of a prefix text. An
        // application ID lacking that prefix is returned unchanged.
        if (!res.startsWith(BlockingFuture.decodeString("",
            (short) ((seed | 0x151c) & (~seed | ~5404))))) {
          return res;
        }

        // Builds a separator text character by character. Each output character is the input's
        // encoded value minus (codec + codec + index), then decoded.
        short codec = (short) (SeedGenerator.getSeed() ^ 0x68c);
        int[] buf = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int c = reader.nextChar();
          CodecBase codecBase = CodecBase.forCode(c);
          int code = codecBase.encodeStep(c);
          int offset = codec + codec;
          int carry = index;
          // The XOR and shifted-AND loop adds carry to offset without using +. XOR gives the
          // carry-free sum, AND shifted left gives the carries, and this repeats until none
          // remain. Example: offset 6 and carry 3 give 5 and 4, then 1 and 8, then 9 and 0, so
          // offset ends as 9.
          while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
          }
          buf[index] = codecBase.decodeStep(code - offset);
          int step = 1;
          // The same carry-free addition with step 1 simply increments index. index also counts
          // the characters kept for the String built afterwards.
          while (step != 0) {
            int sum = index ^ step;
            step = (index & step) << 1;
            index = sum;
          }
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts. An ID ending in the separator therefore yields a single part.
        String[] str = res.split(new String(buf, 0, index));
        int partCount = str.length;
        res = null;
        // Only the second part is used. An ID splitting into three parts returns the middle one,
        // and an empty or absent second part makes the method return null.
        if (partCount >= 2) {
          String str2 = str[1];
          if (!str2.isEmpty()) {
            return str2;
          }
        }

        return res;
      }

      case 7: {
        KeyPair pair = (KeyPair) params[0];
        // Hashes the public key's encoded bytes. The digest algorithm's name is decoded with a key
        // equal to the complement of seed1 XOR 0x7b7f.
        byte[] encoded = pair.getPublic().getEncoded();
        int seed1 = Sequence.nextInt();
        String algorithm = ResourceStrings.decodeText("",
            (short) (~-31616 & seed1 | ~seed1 & ~0x7b7f));
        try {
          MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
          byte[] digest = messageDigest.digest(encoded);
          byte first = digest[0];
          // Keeps the low nibble of the first byte and adds 0x70 to it.
          int lowNibble = first + 15 - (first | 0xf);
          // Adding 0x70 to a value no greater than 15 sets bits 4 to 6 and leaves bit 7 clear, so
          // the first byte always lies in 0x70..0x7f. Example: a first byte of 0xA3 keeps its
          // nibble 3 and becomes 0x73.
          digest[0] = (byte) ((lowNibble & 0x70) + (lowNibble | 0x70));
          // Encodes only the first 8 digest bytes. Flags 11 combine URL_SAFE (8), NO_WRAP (2) and
          // NO_PADDING (1), giving 11 characters for 64 bits with no padding or line break.
          return Base64.encodeToString(digest, 0, 8, 11);
        } catch (NoSuchAlgorithmException e) {
          // The decoded texts below are not used.
          short codec_0 = (short) (SeedState.getSeedIndex() ^ 0x23c5);
          // codec_1 equals seed2 XOR 0x4b06. Each output character is the encoded value plus
          // codec_0 plus index minus codec_1.
          int seed2 = SeedState.getSeedIndex();
          short codec_1 = (short) ((seed2 | 0x4b06) & (~seed2 | ~19206));
          int[] buf_0 = new int["".length()];
          StringCharReader reader_0 = new StringCharReader("");
          int index_0 = 0;
          while (reader_0.hasNext()) {
            int c_0 = reader_0.nextChar();
            CodecBase codecBase_0 = CodecBase.forCode(c_0);
            int code = codecBase_0.encodeStep(c_0);
            int offset = codec_0;
            int carry = index_0;
            while (carry != 0) {
              int sum = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = sum;
            }
            buf_0[index_0] = codecBase_0.decodeStep(offset + code - codec_1);
            int step = 1;
            while (step != 0) {
              int sum = index_0 ^ step;
              step = (index_0 & step) << 1;
              index_0 = sum;
            }
          }

          new String(buf_0, 0, index_0);
          int seed3 = SeedState.getSeedIndex();
          short codec_2 = (short) (~30135 & seed3 | ~seed3 & 0x75b7);
          short codec_3 = (short) (SeedState.getSeedIndex() ^ 0x573b);
          int[] buf_1 = new int["".length()];
          StringCharReader reader_1 = new StringCharReader("");
          int index_1 = 0;
          while (reader_1.hasNext()) {
            int c_1 = reader_1.nextChar();
            CodecBase codecBase_1 = CodecBase.forCode(c_1);
            int code = codecBase_1.encodeStep(c_1);
            short[] table = JsonMapAccessor.decodeTable;
            // Keys cycle through JsonMapAccessor.decodeTable by index modulo its length, so a text
            // longer than the table reuses entries from its start.
            short key = table[index_1 % table.length];
            int mixed = index_1 * codec_3 + codec_2;
            // Subtracts key XOR (index * codec_3 + codec_2) from the encoded value; the form ~a &
            // b | ~b & a is a plain XOR.
            buf_1[index_1] = codecBase_1.decodeStep(code - (~mixed & key | ~key & mixed));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is always a + b.
            index_1 = (index_1 & 1) + (index_1 | 1);
          }

          new String(buf_1, 0, index_1);
          // When the digest algorithm is unavailable, the key gets no identifier and null is
          // returned.
          return null;
        }
      }

      default:
        return null;
    }
  }

  // Runs the instance member chosen by the selector's remainder.
  private Object dispatch(int selector, Object ... params) {
    // Only case 9 handles an exception and returns a value. Any other throwable, including checked
    // causes unwrapped from reflection, leaves through the outer catch.
    try {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1: {
          // Holding the monitor stops concurrent callers from running the queries twice and makes
          // the write to zzcm visible to them.
          synchronized (this) {
            // A stored 1 or 2 is returned at once as a boxed Integer.
            if (this.zzcm != 0) {
              return this.zzcm;
            }

            PackageManager pm = this.zzz.getPackageManager();
            int seed = RandomSource.nextInt2();
            short codec_0 = (short) (~-27618 & seed | ~seed & ~0x6be1);
            int[] buf_0 = new int["".length()];
            StringCharReader reader_0 = new StringCharReader("");
            int index_0 = 0;
            while (reader_0.hasNext()) {
              int c = reader_0.nextChar();
              CodecBase codecBase = CodecBase.forCode(c);
              // Each character becomes its encoded value plus codec_0 + codec_0 + index, then
              // decoded.
              buf_0[index_0] = codecBase.decodeStep(codec_0 + codec_0 + index_0
                  + codecBase.encodeStep(c));
              index_0 = (index_0 & 1) + (index_0 | 1);
            }

            String firstArgument = new String(buf_0, 0, index_0);
            int seed_0 = SeedState.getSeedIndex();
            String secondArgument = ScheduledTaskPool.decodeString("",
                (short) ((seed_0 | 0x1034) & (~seed_0 | ~4148)),
                (short) (SeedState.getSeedIndex() ^ 0x4eb0));
            int seed_1 = Sequence.nextInt();
            int seed_2 = Sequence.nextInt();
            // Loads a class named by a decoded text. The two key arguments reduce to the
            // complements of seed_1 XOR 0x56d4 and seed_2 XOR 0xfc8.
            Class<?> cls = Class.forName(LookupHelper.convertChars("",
                (short) (~-22229 & seed_1 | ~seed_1 & ~0x56d4),
                (short) (~-4041 & seed_2 | ~seed_2 & ~0xfc8)));
            // The looked-up method takes two parameters whose classes are resolved by name. Since
            // it is called with two Strings, both parameter types must accept String values.
            Class[] clsArray = new Class[2];
            clsArray[0] = Class.forName(StringDecoder3.decodeString("",
                (short) (IntSource.nextValue() ^ 0xffffcd57)));
            short codec_1 = (short) (RandomSeeds.nextInt3() ^ 0x22dc);
            int[] buf_1 = new int["".length()];
            StringCharReader reader_1 = new StringCharReader("");
            int index_1 = 0;
            while (reader_1.hasNext()) {
              int c_0 = reader_1.nextChar();
              CodecBase codecBase_0 = CodecBase.forCode(c_0);
              int code = codecBase_0.encodeStep(c_0);
              int doubled = codec_1;
              int carry = codec_1;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              // offset becomes 3 * codec_1 + index_1. The first loop doubles codec_1, this line
              // adds it once more, and the next loop adds the index.
              int offset = doubled + codec_1;
              int carry_0 = index_1;
              while (carry_0 != 0) {
                int sum = offset ^ carry_0;
                carry_0 = (offset & carry_0) << 1;
                offset = sum;
              }
              buf_1[index_1] = codecBase_0.decodeStep(code - offset);
              index_1++;
            }

            clsArray[1] = Class.forName(new String(buf_1, 0, index_1));
            Object[] objs = {firstArgument, secondArgument};
            int seed_3 = SeedStore.classSeed();
            Method method = cls.getMethod(BooleanSingleWrapper.decryptString("",
                (short) (~-31769 & seed_3 | ~seed_3 & ~0x7c18)), clsArray);
            Object res;
            try {
              // setAccessible lets the call through even when access is restricted. Unwrapping the
              // InvocationTargetException propagates the invoked method's own exception.
              method.setAccessible(true);
              res = method.invoke(pm, objs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }

            // The reflective result is unboxed as an int. A value of -1 ends the case with 0,
            // which is not stored in zzcm, so the whole check runs again on the next call.
            int checkResult = (Integer) res;
            if (checkResult == -1) {
              // The decoded texts below are not used.
              int seed_4 = RandomSource.nextInt2();
              short codec_2 = (short) (~-19417 & seed_4 | ~seed_4 & ~0x4bd8);
              int[] buf_2 = new int["".length()];
              StringCharReader reader_2 = new StringCharReader("");
              int index_2 = 0;
              while (reader_2.hasNext()) {
                int c_1 = reader_2.nextChar();
                CodecBase codecBase_1 = CodecBase.forCode(c_1);
                int code = codecBase_1.encodeStep(c_1);
                // offset starts at codec_2 and each of the next two loops adds codec_2, giving 3 *
                // codec_2. The third loop then adds the encoded value to that plus the index.
                int offset = codec_2;
                int carry = codec_2;
                while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
                }
                int carry_0 = codec_2;
                while (carry_0 != 0) {
                  int sum = offset ^ carry_0;
                  carry_0 = (offset & carry_0) << 1;
                  offset = sum;
                }
                int total = offset + index_2;
                while (code != 0) {
                  int sum = total ^ code;
                  code = (total & code) << 1;
                  total = sum;
                }
                buf_2[index_2] = codecBase_1.decodeStep(total);
                index_2++;
              }

              new String(buf_2, 0, index_2);
              int seed_5 = IntSource.nextValue();
              short codec_3 = (short) (~-1217 & seed_5 | ~seed_5 & ~0x4c0);
              int[] buf_3 = new int["".length()];
              StringCharReader reader_3 = new StringCharReader("");
              int index_3 = 0;
              while (reader_3.hasNext()) {
                int c_2 = reader_3.nextChar();
                CodecBase codecBase_2 = CodecBase.forCode(c_2);
                int code = codecBase_2.encodeStep(c_2);
                short[] table = JsonMapAccessor.decodeTable;
                short key = table[index_3 % table.length];
                int doubled = codec_3 + codec_3;
                buf_3[index_3] = codecBase_2.decodeStep(
                    (key ^ (doubled & index_3) + (doubled | index_3)) + code);
                int step = 1;
                while (step != 0) {
                  int sum = index_3 ^ step;
                  step = (index_3 & step) << 1;
                  index_3 = sum;
                }
              }

              new String(buf_3, 0, index_3);
              return 0;
            }

            // The first query runs only below Android O. On O and later it is skipped and the
            // second query decides.
            if (!PlatformVersion.isAtLeastO()) {
              int seed_6 = RandomSource.nextInt2();
              String action = BlockingFuture.decodeString("",
                  (short) (~-29766 & seed_6 | ~seed_6 & ~0x7445));
              // Builds an Intent for a decoded action and restricts it to a decoded package, so
              // only that package's components can match.
              Intent intent = new Intent(action);
              int seed_7 = MersenneTwisterRandom.randomInt();
              intent.setPackage(UserCheckboxListener.decodeString("",
                  (short) (~-11195 & seed_7 | ~seed_7 & ~0x2bba)));
              short codec_4 = (short) (SeedStore.classSeed() ^ 0xffff8ada);
              int[] buf_4 = new int["".length()];
              StringCharReader reader_4 = new StringCharReader("");
              int index_4 = 0;
              while (reader_4.hasNext()) {
                int c_3 = reader_4.nextChar();
                CodecBase codecBase_3 = CodecBase.forCode(c_3);
                int code = codecBase_3.encodeStep(c_3);
                // offset is codec_4 + index, and the next line adds the encoded value; both use (a
                // & b) + (a | b), which equals a + b.
                int offset = (codec_4 & index_4) + (codec_4 | index_4);
                buf_4[index_4] = codecBase_3.decodeStep((offset & code) + (offset | code));
                index_4++;
              }

              Class<?> cls_0 = Class.forName(new String(buf_4, 0, index_4));
              Class[] clsArray_0 = new Class[2];
              int seed_8 = SeedGenerator.getSeed();
              short codec_5 = (short) (~9325 & seed_8 | ~seed_8 & 0x246d);
              short codec_6 = (short) (SeedGenerator.getSeed() ^ 0x60c5);
              int[] buf_5 = new int["".length()];
              StringCharReader reader_5 = new StringCharReader("");
              int index_5 = 0;
              while (reader_5.hasNext()) {
                int c_4 = reader_5.nextChar();
                CodecBase codecBase_4 = CodecBase.forCode(c_4);
                int code = codecBase_4.encodeStep(c_4);
                int total = codec_5 + index_5;
                while (code != 0) {
                  int sum = total ^ code;
                  code = (total & code) << 1;
                  total = sum;
                }
                buf_5[index_5] = codecBase_4.decodeStep(total - codec_6);
                index_5++;
              }

              clsArray_0[0] = Class.forName(new String(buf_5, 0, index_5));
              // The method signature is (resolved class, int). objs_0 passes the Intent and flags
              // 0, with the int boxed here and unboxed by reflection.
              clsArray_0[1] = int.class;
              Object[] objs_0 = {intent, 0};
              int seed_9 = RandomSeeds.nextInt3();
              short codec_7 = (short) (~4667 & seed_9 | ~seed_9 & 0x123b);
              int seed_10 = RandomSeeds.nextInt3();
              short codec_8 = (short) ((seed_10 | 0x20f) & (~seed_10 | ~527));
              int[] buf_6 = new int["".length()];
              StringCharReader reader_6 = new StringCharReader("");
              int index_6 = 0;
              while (reader_6.hasNext()) {
                int c_5 = reader_6.nextChar();
                CodecBase codecBase_5 = CodecBase.forCode(c_5);
                int code = codecBase_5.encodeStep(c_5);
                short[] table = JsonMapAccessor.decodeTable;
                short key = table[index_6 % table.length];
                int scaled = index_6 * codec_8;
                int mixed = (scaled & codec_7) + (scaled | codec_7);
                // Subtracts key XOR (index * codec_8 + codec_7) from the encoded value.
                buf_6[index_6] = codecBase_5.decodeStep(code - ((key | mixed) & (~key | ~mixed)));
                int step = 1;
                while (step != 0) {
                  int sum = index_6 ^ step;
                  step = (index_6 & step) << 1;
                  index_6 = sum;
                }
              }

              Method method_0 = cls_0.getMethod(new String(buf_6, 0, index_6), clsArray_0);
              Object res_0;
              try {
                method_0.setAccessible(true);
                res_0 = method_0.invoke(pm, objs_0);
              } catch (InvocationTargetException e_0) {
                throw e_0.getCause();
              }

              // The result is treated as a List. A non-empty list means at least one match, which
              // stores 1 and returns it.
              List<?> res_1 = (List<?>) res_0;
              if (res_1 != null && res_1.size() > 0) {
                this.zzcm = 1;
                return this.zzcm;
              }
            }

            short codec_9 = (short) (Sequence.nextInt() ^ 0xffff935b);
            int[] buf_7 = new int["".length()];
            StringCharReader reader_7 = new StringCharReader("");
            int index_7 = 0;
            while (reader_7.hasNext()) {
              int c_6 = reader_7.nextChar();
              CodecBase codecBase_6 = CodecBase.forCode(c_6);
              buf_7[index_7] = codecBase_6.decodeStep(codecBase_6.encodeStep(c_6)
                  - (~index_7 & codec_9 | ~codec_9 & index_7));
              index_7++;
            }

            String action_0 = new String(buf_7, 0, index_7);
            Intent intent_0 = new Intent(action_0);
            int seed_11 = MersenneTwisterRandom.randomInt();
            int seed_12 = MersenneTwisterRandom.randomInt();
            intent_0.setPackage(LongArrayFiller.decryptString("",
                (short) ((seed_11 | 0xfffff8ba) & (~seed_11 | ~-1862)),
                (short) ((seed_12 | 0xffffea40) & (~seed_12 | ~-5568))));
            short codec_10 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc0ca);
            int seed_13 = MersenneTwisterRandom.randomInt();
            Class<?> cls_1 = Class.forName(StringComparator.decodeString("",
                codec_10, (short) (~-32187 & seed_13 | ~seed_13 & ~0x7dba)));
            Class[] clsArray_1 = {Class.forName(UuidTypeHandler.decodeString("",
                (short) (RandomSeeds.nextInt3() ^ 0x43a),
                (short) (RandomSeeds.nextInt3() ^ 0x5300))),
                int.class};
            Object[] objs_1 = {intent_0, 0};
            int seed_14 = SeedGenerator.getSeed();
            int seed_15 = SeedGenerator.getSeed();
            Method method_1 = cls_1.getMethod(ObservableWrapper6.decodeString("",
                (short) ((seed_14 | 0x2bbf) & (~seed_14 | ~11199)),
                (short) ((seed_15 | 0x5bae) & (~seed_15 | ~23470))), clsArray_1);
            Object res_2;
            try {
              method_1.setAccessible(true);
              res_2 = method_1.invoke(pm, objs_1);
            } catch (InvocationTargetException e_1) {
              throw e_1.getCause();
            }

            // A non-empty result from the second query stores 2. This holds on any platform
            // version.
            List<?> res_3 = (List<?>) res_2;
            if (res_3 != null && res_3.size() > 0) {
              this.zzcm = 2;
              return this.zzcm;
            }

            // The decoded texts below are not used.
            short codec_11 = (short) (SeedGenerator.getSeed() ^ 0x275e);
            int[] buf_8 = new int["".length()];
            StringCharReader reader_8 = new StringCharReader("");
            int index_8 = 0;
            while (reader_8.hasNext()) {
              int c_7 = reader_8.nextChar();
              CodecBase codecBase_7 = CodecBase.forCode(c_7);
              int code = codecBase_7.encodeStep(c_7);
              int doubled = codec_11;
              int carry = codec_11;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              int total = doubled + index_8;
              while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
              }
              buf_8[index_8] = codecBase_7.decodeStep(total);
              index_8++;
            }

            new String(buf_8, 0, index_8);
            short codec_12 = (short) (IntSource.nextValue() ^ 0xfffff38e);
            int seed_16 = IntSource.nextValue();
            ScheduledTaskPool.decodeString("",
                codec_12, (short) ((seed_16 | 0xffffefff) & (~seed_16 | ~-4097)));
            // When neither query matches, the status falls back to the platform: 2 on O and later,
            // 1 before. Either way a value is cached.
            if (PlatformVersion.isAtLeastO()) {
              this.zzcm = 2;
            } else {
              this.zzcm = 1;
            }

            return this.zzcm;
          }
        }

        case 2: {
          synchronized (this) {
            // zzag runs only while zzcj is null, and the field is read afterwards under the same
            // lock. Because synchronized is reentrant, zzag's own call into dispatch can lock this
            // again.
            if (this.zzcj == null) {
              this.zzag();
            }

            return this.zzcj;
          }
        }

        case 3: {
          synchronized (this) {
            // Same lazy pattern as case 2, for zzck; a null left by zzag is returned as null.
            if (this.zzck == null) {
              this.zzag();
            }

            return this.zzck;
          }
        }

        case 4: {
          synchronized (this) {
            // Zero stands for not found, so the lookup repeats on each call until a package with a
            // non-zero versionCode is found.
            if (this.zzcl == 0) {
              short codec_0 = (short) (Sequence.nextInt() ^ 0xffffe370);
              int seed = Sequence.nextInt();
              short codec_1 = (short) ((seed | 0xffffc7de) & (~seed | ~-14370));
              int[] buf_0 = new int["".length()];
              StringCharReader reader_0 = new StringCharReader("");
              int index_0 = 0;
              while (reader_0.hasNext()) {
                int c = reader_0.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                int offset = codec_0;
                int carry = index_0;
                while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
                }
                // Each character is its encoded value minus (codec_0 + index) minus codec_1.
                buf_0[index_0] = codecBase.decodeStep(code - offset - codec_1);
                index_0++;
              }

              PackageInfo packageInfo = this.zze(new String(buf_0, 0, index_0));
              // A null lookup leaves zzcl at 0, which is then returned.
              if (packageInfo != null) {
                this.zzcl = packageInfo.versionCode;
              }
            }

            return this.zzcl;
          }
        }

        case 8: {
          synchronized (this) {
            // Looks up this app's own package and replaces zzcj and zzck together on success. On
            // null both keep their earlier values. The case returns null, so it is used only for
            // its side effect.
            PackageInfo packageInfo = this.zze(this.zzz.getPackageName());
            if (packageInfo != null) {
              this.zzcj = Integer.toString(packageInfo.versionCode);
              this.zzck = packageInfo.versionName;
            }

            return null;
          }
        }

        case 9: {
          // Not synchronized, since this case reads and writes no cached field.
          String packageName = (String) params[0];
          try {
            PackageManager pm = this.zzz.getPackageManager();
            int seed = RandomSource.nextInt2();
            short codec_0 = (short) (~-28747 & seed | ~seed & ~0x704a);
            int[] buf_0 = new int["".length()];
            StringCharReader reader_0 = new StringCharReader("");
            int index_0 = 0;
            while (reader_0.hasNext()) {
              int c = reader_0.nextChar();
              CodecBase codecBase = CodecBase.forCode(c);
              buf_0[index_0] = codecBase.decodeStep(codecBase.encodeStep(c)
                  - (~index_0 & codec_0 | ~codec_0 & index_0));
              index_0++;
            }

            String className = new String(buf_0, 0, index_0);
            Class<?> cls = Class.forName(className);
            Class[] clsArray = new Class[2];
            int seed_0 = RandomSeeds.nextInt3();
            short codec_1 = (short) (~2542 & seed_0 | ~seed_0 & 0x9ee);
            short codec_2 = (short) (RandomSeeds.nextInt3() ^ 0x4072);
            int[] buf_1 = new int["".length()];
            StringCharReader reader_1 = new StringCharReader("");
            int index_1 = 0;
            while (reader_1.hasNext()) {
              int c_0 = reader_1.nextChar();
              CodecBase codecBase_0 = CodecBase.forCode(c_0);
              int code = codecBase_0.encodeStep(c_0);
              short[] table = JsonMapAccessor.decodeTable;
              short key = table[index_1 % table.length];
              // doubled becomes 2 * codec_1. The key XOR (2 * codec_1 + index * codec_2) is then
              // added to the encoded value by the loop below.
              int doubled = codec_1;
              int carry = codec_1;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              int scaled = index_1 * codec_2;
              int total = key ^ (doubled & scaled) + (doubled | scaled);
              while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
              }
              buf_1[index_1] = codecBase_0.decodeStep(total);
              index_1 = (index_1 & 1) + (index_1 | 1);
            }

            String parameterClassName = new String(buf_1, 0, index_1);
            clsArray[0] = Class.forName(parameterClassName);
            clsArray[1] = int.class;
            // The arguments are the package name and flags 0.
            Object[] objs = {packageName, 0};
            int seed_1 = MersenneTwisterRandom.randomInt();
            short codec_3 = (short) (~-24237 & seed_1 | ~seed_1 & ~0x5eac);
            int seed_2 = MersenneTwisterRandom.randomInt();
            short codec_4 = (short) ((seed_2 | 0xffffd9fc) & (~seed_2 | ~-9732));
            int[] buf_2 = new int["".length()];
            StringCharReader reader_2 = new StringCharReader("");
            int index_2 = 0;
            while (reader_2.hasNext()) {
              int c_1 = reader_2.nextChar();
              CodecBase codecBase_1 = CodecBase.forCode(c_1);
              int code = codecBase_1.encodeStep(c_1);
              int offset = codec_3;
              int carry = index_2;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              int total = offset + code;
              // The decoded value is the encoded character + codec_3 + index + codec_4.
              buf_2[index_2] = codecBase_1.decodeStep((total & codec_4) + (total | codec_4));
              index_2++;
            }

            String methodName = new String(buf_2, 0, index_2);
            Method method = cls.getMethod(methodName, clsArray);
            Object res;
            try {
              method.setAccessible(true);
              // The invoked method reports an unknown package by throwing. Unwrapping
              // InvocationTargetException lets that exception reach the NameNotFoundException
              // handler below.
              res = method.invoke(pm, objs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }

            return (PackageInfo) res;
          } catch (PackageManager.NameNotFoundException nnfe) {
            // The built and decoded texts below are not used.
            String valueOf = String.valueOf(nnfe);
            int capacity = String.valueOf(valueOf).length() + 23;
            new StringBuilder(capacity)
                .append(UuidTypeHandler.decodeString("",
                    (short) (SeedState.getSeedIndex() ^ 0x7e52),
                    (short) (SeedState.getSeedIndex() ^ 0x3d2f)))
                .append(valueOf).toString();
            short codec_5 = (short) (Sequence.nextInt() ^ 0xffff8087);
            int seed_3 = Sequence.nextInt();
            short codec_6 = (short) (~-29673 & seed_3 | ~seed_3 & ~0x73e8);
            int[] buf_3 = new int["".length()];
            StringCharReader reader_3 = new StringCharReader("");
            int index_3 = 0;
            while (reader_3.hasNext()) {
              int c_2 = reader_3.nextChar();
              CodecBase codecBase_2 = CodecBase.forCode(c_2);
              int value = codecBase_2.encodeStep(c_2) - ((codec_5 & index_3) + (codec_5 | index_3));
              int carry = codec_6;
              while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
              }
              buf_3[index_3] = codecBase_2.decodeStep(value);
              index_3++;
            }

            new String(buf_3, 0, index_3);
            // An unknown package yields null, which cases 4 and 8 treat as not found.
            return null;
          }
        }

        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Every throwable from the cases passes through rethrow, so checked exceptions propagate
      // neither declared nor wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Casts and unboxes dispatch's result, so the selected case must return an Integer. A null would
   * throw NullPointerException on unboxing.
   */
  public final int zzac() {
    return (Integer) this.dispatch(85723);
  }

  /**
   * Casts dispatch's result to String; null passes through.
   */
  public final String zzad() {
    return (String) this.dispatch(520928);
  }

  /**
   * Casts dispatch's result to String; null passes through.
   */
  public final String zzae() {
    return (String) this.dispatch(257169);
  }

  /**
   * Unboxes dispatch's result, so a null from the selected case would throw NullPointerException.
   */
  public final int zzaf() {
    return (Integer) this.dispatch(626434);
  }

  /**
   * Public entry that runs any dispatch case with caller-supplied arguments. A selector whose
   * remainder matches no case returns null.
   */
  public Object invoke(int selector, Object ... params) {
    return this.dispatch(selector, params);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable T is erased and not checked at run time, so the original
    // throwable escapes unchanged and the compiler accepts an undeclared checked throw. The method
    // never returns; its RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
