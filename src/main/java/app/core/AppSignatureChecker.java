/*
 * Checks whether the app that called a screen is signed with a certificate this app also carries,
 * and can send the user back through a link that caller passed in. readCaller records the calling
 * component and the link in instance fields and in a static flag; the public checks and openUrl
 * then read those fields, so readCaller has to run first on the same shared instance. Every
 * operation goes through dispatch or staticDispatch with a selector value. Signature checking
 * reads each package's signing certificates, hashes each into a Base64 digest string, and passes
 * when the two packages' lists share at least one digest.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * Singleton scope means every injection point gets the same instance, so component and url always
 * hold whatever the most recent readCaller call stored.
 */
@EBean(scope = EBean.Scope.Singleton)
public class AppSignatureChecker {
    /**
     * Static, so it is shared process-wide and outlives any one instance; readCaller sets it to
     * true only when the screen was started by another activity expecting a result.
     */
    public static boolean sharedFlag;
    /**
     * The three constants are each assigned once, in the static initializer below, from strings
     * rebuilt at class load.
     */
    public static final String CONSTANT_PRIMARY;
    public static final String CONSTANT_SECONDARY;
    public static final String CONSTANT_TERTIARY;
    /**
     * The caller's component from the latest readCaller; it is null when the screen was not
     * started for a result, and the signature check then reports false without looking at any
     * package.
     */
    public ComponentName component;
    /**
     * The return link from the launching intent; it may be null, and both hasUrl and openUrl treat
     * null and empty the same way.
     */
    public String url;

    static {
        // The two seeds are read before any decoding, so the order of these calls decides which
        // seed value feeds which key.
        int seed = SeedStore.classSeed();
        int seed2 = SeedStore.classSeed();
        CONSTANT_PRIMARY = ObservableWrapper6.decodeString("",
                (short) ((seed | 0xffff9364) & (~seed | ~-27804)), (short) (~-16031 & seed2 | ~seed2 & ~0x3e9e));
        // A single key serves every character of the second constant; the character's position is
        // mixed in separately inside the loop.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffb8c2);
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            // (a & b) + (a | b) equals a + b, so shift starts at 2 * key; the carry loop below
            // then adds index without using "+", giving for example key 5 and index 3 a shift of
            // 13.
            int shift = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (shift & value) + (shift | value) is shift + value, so each character is the encoded
            // step of the source character plus 2 * key + index.
            decoded[index] = codec.decodeStep((shift & value) + (shift | value));
            // The carry loop adds 1 to index: from 3, the XOR gives 2 with carry 2, then 0 with
            // carry 4, then 4 with no carry left.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // Only the first index entries were filled, and the string is built from exactly that many
        // code points.
        CONSTANT_SECONDARY = new String(decoded, 0, index);
        int seed3 = Sequence.nextInt();
        CONSTANT_TERTIARY = ScheduledTaskPool.decodeString("", (short) (~-29317 & seed3 | ~seed3 & ~0x7284),
                (short) (Sequence.nextInt() ^ 0xffffb748));
    }

    /**
     * Returns the digest strings of the named package's signing certificates; the case that takes
     * a context and a package name returns an empty list instead of throwing when the lookup
     * fails.
     */
    private List<String> getAppSignatures(Context context, String str) {
        return (List) dispatch(250580, context, str);
    }

    /**
     * Returns a digest present in both lists, or null when they share none.
     */
    private String findCommonSignature(List<String> list, List<String> list2) {
        return (String) dispatch(375867, list, list2);
    }

    /**
     * True only when the named package and this app share at least one certificate digest.
     */
    private boolean isSignatureMatching(Context context, String str2) {
        return ((Boolean) dispatch(580279, context, str2)).booleanValue();
    }

    // Routes a selector value to the operation it stands for.
    private Object dispatch(int s, Object... args) {
        try {
            Object result;
            // The selector is reduced modulo a runtime value before the switch, and a remainder no
            // case handles returns null.
            switch (s % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    {
                        // Opens the stored return link. The result is true only when startActivity
                        // returns without throwing, and false when the link is missing or any step
                        // fails.
                        Context context = (Context) args[0];
                        String currentUrl = url;
                        boolean opened;
                        openBlock: {
                            // A null or empty link skips everything straight to false, so no
                            // intent is ever built without a link.
                            if (currentUrl != null && !"".equals(currentUrl)) {
                                short key = (short) (IntSource.nextInt() ^ 0xffff9d82);
                                short factor = (short) (IntSource.nextInt() ^ 0xffff9ae1);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    int value = codec.encodeStep(code);
                                    // Each character's offset depends on its position: key ^
                                    // (index * factor) is subtracted from the encoded step,
                                    // because (~key & product | ~product & key) is simply key ^
                                    // product.
                                    int product = index * factor;
                                    decoded[index] = codec.decodeStep(value - (~key & product | ~product & key));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index ^ step;
                                        step = (index & step) << 1;
                                        index = next;
                                    }
                                }
                                String action = new String(decoded, 0, index);
                                Exception error;
                                failure: {
                                    Intent intent;
                                    StringBuilder builder;
                                    try {
                                        // A failure while building the intent or the builder jumps
                                        // to the error message with error already set, skipping
                                        // the launch.
                                        intent = new Intent(action);
                                        builder = new StringBuilder().append(url);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failure;
                                    }
                                    // offset and addend are each a seed XORed with a fixed value,
                                    // since (x | c) & (~x | ~c) and ~c & x | ~x & c both reduce to
                                    // x ^ c.
                                    int seed = SeedGenerator.getSeed();
                                    short offset = (short) (~7480 & seed | ~seed & 0x1d38);
                                    int seed2 = SeedGenerator.getSeed();
                                    short addend = (short) ((seed2 | 0x4ec) & (~seed2 | ~1260));
                                    int[] decodedSuffix = new int["".length()];
                                    StringCharReader suffixReader = new StringCharReader("");
                                    int suffixIndex = 0;
                                    while (suffixReader.hasNext()) {
                                        int code = suffixReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(code);
                                        // Subtracts offset + suffixIndex and then adds addend
                                        // through the carry loop; for example, with step 100,
                                        // offset 7, index 2 and addend 4, the character is 95.
                                        int value = codec.encodeStep(code) - ((offset & suffixIndex) + (offset | suffixIndex));
                                        int carry = addend;
                                        while (carry != 0) {
                                            int partial = value ^ carry;
                                            carry = (value & carry) << 1;
                                            value = partial;
                                        }
                                        decodedSuffix[suffixIndex] = codec.decodeStep(value);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = suffixIndex ^ step;
                                            step = (suffixIndex & step) << 1;
                                            suffixIndex = next;
                                        }
                                    }
                                    String suffix = new String(decodedSuffix, 0, suffixIndex);
                                    try {
                                        // The intent's data is the stored link with the decoded
                                        // suffix appended; any exception from parsing or
                                        // launching, such as no activity handling the intent, is
                                        // caught below and turns into false.
                                        intent.setData(Uri.parse(builder.append(suffix).toString()));
                                        context.startActivity(intent);
                                        opened = true;
                                        break openBlock;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                }
                                // A message combining a decoded prefix and the caught exception is
                                // built only on the failure path.
                                String message = MessageDecoder.decode("",
                                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb464)) + error;
                                ScheduledTaskPool.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x3a6a),
                                        (short) (SeedState.getSeedIndex() ^ 0x6b1));
                            }
                            // Reached after a failed launch and after an empty link alike; only
                            // the success path leaves openBlock through the break above with true.
                            opened = false;
                        }
                        result = opened;
                        break;
                    }
                case 2:
                    {
                        // getHost can return null; the decoded string is the receiver of equals,
                        // so a null host simply compares false.
                        String host = ((Uri) args[0]).getHost();
                        int seed = SeedStore.classSeed();
                        result = LookupHelper.convertChars("", (short) (~-6973 & seed | ~seed & ~0x1b3c),
                                (short) (SeedStore.classSeed() ^ 0xffffc0a2)).equals(host);
                        break;
                    }
                case 3:
                    {
                        Context context = (Context) args[0];
                        // Without a recorded caller there is no package to check, so the result is
                        // false.
                        ComponentName target = component;
                        boolean matches;
                        if (target != null) {
                            try {
                                // Checks the caller's package name, not its activity class, so any
                                // activity from that package passes or fails alike.
                                matches = isSignatureMatching(context, target.getPackageName());
                            } catch (Exception ex) {
                                // Any exception from the check, including a rethrown one, is
                                // absorbed here and the caller is treated as not matching.
                                int seed = SeedGenerator.getSeed();
                                short key = (short) (~17698 & seed | ~seed & 0x4522);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    decoded[index] = codec.decodeStep((key ^ index) + codec.encodeStep(code));
                                    // (index & 1) + (index | 1) is index + 1, so the loop advances
                                    // one character at a time.
                                    index = (index & 1) + (index | 1);
                                }
                                new String(decoded, 0, index);
                                int seed2 = RandomSeeds.nextInt3();
                                CipherUtils.decryptString("", (short) ((seed2 | 0x26fd) & (~seed2 | ~9981)));
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                        result = matches;
                        break;
                    }
                case 4:
                    {
                        String currentUrl = url;
                        // Reports only whether a usable link exists and never opens it; it uses
                        // the same null-or-empty rule as the open case.
                        result = currentUrl != null && !"".equals(currentUrl);
                        break;
                    }
                case 7:
                    {
                        Context context = (Context) args[0];
                        String str = (String) args[1];
                        // This app's own package name is the reference side of the comparison.
                        String name = context.getPackageName();
                        // Both lookups run before the comparison, and a failed lookup yields an
                        // empty list, so the common digest is then null and the result false.
                        String commonSignature = findCommonSignature(getAppSignatures(context, str), getAppSignatures(context, name));
                        int seed = IntSource.nextInt();
                        int seed2 = IntSource.nextInt();
                        LookupHelper.convertChars("",
                                (short) (~-18852 & seed | ~seed & ~0x49a3), (short) (~-29028 & seed2 | ~seed2 & ~0x7163));
                        boolean matches;
                        // One shared certificate digest is enough; the other digests of either
                        // package are not compared.
                        if (commonSignature != null) {
                            int seed3 = SeedStore.classSeed();
                            String prefix = StringDecoder3.decodeString("",
                                    (short) (~-7892 & seed3 | ~seed3 & ~0x1ed3));
                            int seed4 = SeedGenerator.getSeed();
                            String separator = CipherUtils.decryptString("", (short) ((seed4 | 0x7285) & (~seed4 | ~29317)));
                            int seed5 = SeedState.getSeedIndex();
                            String message = prefix + str + separator + name + BooleanSingleWrapper.decryptString("",
                                    (short) ((seed5 | 0x6b91) & (~seed5 | ~27537))) + commonSignature;
                            // The message naming both packages and the shared digest is built only
                            // on this success path, and the result is true.
                            matches = true;
                        } else {
                            int seed3 = MersenneTwisterRandom.randomInt();
                            Pair4.decodeString("", (short) ((seed3 | 0xffffa436) & (~seed3 | ~-23498)));
                            // No common digest means the packages are treated as signed by
                            // different keys.
                            matches = false;
                        }
                        result = matches;
                        break;
                    }
                case 8:
                    {
                        // Looks up the package's signing certificates and returns their digests.
                        Context context = (Context) args[0];
                        // The package whose certificates are read; the result list holds one
                        // Base64 digest string per certificate.
                        String str = (String) args[1];
                        Exception error;
                        failure: {
                            PackageManager packageManager;
                            modern: {
                                PackageManager legacyManager;
                                try {
                                    // On API level 28 and higher, signingInfo is available and the
                                    // code jumps to the second path; older levels use the manager
                                    // through the reflective call below and read the signatures
                                    // array.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        packageManager = context.getPackageManager();
                                        break modern;
                                    }
                                    legacyManager = context.getPackageManager();
                                } catch (Exception ex) {
                                    error = ex;
                                    break failure;
                                }
                                // The manager class, the parameter class and the method are all
                                // looked up by decoded names, so a name that fails to resolve ends
                                // in the empty-list fallback, not in an exception for the caller.
                                String managerClassName = NameDecoder.decode("",
                                        (short) (RandomSeeds.nextInt3() ^ 0x7652));
                                Class managerClass;
                                Class[] parameterTypes;
                                try {
                                    managerClass = Class.forName(managerClassName);
                                    parameterTypes = new Class[2];
                                } catch (Exception ex) {
                                    error = ex;
                                    break failure;
                                }
                                int seed = RandomSource.nextInt2();
                                short key = (short) (~-12975 & seed | ~seed & ~0x32ae);
                                int seed2 = RandomSource.nextInt2();
                                short offset = (short) ((seed2 | 0xffffa0df) & (~seed2 | ~-24353));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int code = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    int value = codec.encodeStep(code);
                                    // sum starts as key + index and the carry loop adds the
                                    // encoded step; key is then removed again as offset is
                                    // subtracted.
                                    int sum = (key & index) + (key | index);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    decoded[index] = codec.decodeStep(sum - offset);
                                    index = (index & 1) + (index | 1);
                                }
                                String parameterClassName = new String(decoded, 0, index);
                                Object[] arguments;
                                try {
                                    parameterTypes[0] = Class.forName(parameterClassName);
                                    parameterTypes[1] = int.class;
                                    // The arguments are the package name and the int flag 64,
                                    // matching the two parameter types built just above.
                                    arguments = new Object[]{str, 64};
                                } catch (Exception ex) {
                                    error = ex;
                                    break failure;
                                }
                                short base = (short) (SeedState.getSeedIndex() ^ 0x75f0);
                                short factor = (short) (SeedState.getSeedIndex() ^ 0x2d65);
                                int[] decodedName = new int["".length()];
                                StringCharReader nameReader = new StringCharReader("");
                                int nameIndex = 0;
                                while (nameReader.hasNext()) {
                                    int code = nameReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    int value = codec.encodeStep(code);
                                    // The shared table is cycled by position; with a table of 4
                                    // entries, character 5 uses entry 1.
                                    short[] table = MemberSingleWrapper.decodeTable;
                                    short tableKey = table[nameIndex % table.length];
                                    int mix = nameIndex * factor + base;
                                    // (tableKey | mix) & (~tableKey | ~mix) is tableKey ^ mix,
                                    // where mix = nameIndex * factor + base.
                                    decodedName[nameIndex] = codec.decodeStep(value - ((tableKey | mix) & (~tableKey | ~mix)));
                                    nameIndex++;
                                }
                                String methodName = new String(decodedName, 0, nameIndex);
                                try {
                                    Method method = managerClass.getMethod(methodName, parameterTypes);
                                    Object infoObject;
                                    try {
                                        method.setAccessible(true);
                                        // Invoked on legacyManager, which is assigned only on this
                                        // pre-28 path.
                                        infoObject = method.invoke(legacyManager, arguments);
                                    } catch (InvocationTargetException ex) {
                                        // Unwraps the reflective wrapper so the exception the
                                        // method itself threw reaches the catch below as error.
                                        throw ex.getCause();
                                    }
                                    // The break leaves the switch with the digest list; signatures
                                    // is the pre-28 field of PackageInfo.
                                    result = getSignatureHashes(((PackageInfo) infoObject).signatures);
                                    break;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failure;
                                }
                            }
                            // The API 28 and higher path starts here; sum becomes key + key +
                            // index through the two carry loops.
                            short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcd43);
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(code);
                                int value = codec.encodeStep(code);
                                short[] table = MemberSingleWrapper.decodeTable;
                                short tableKey = table[index % table.length];
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int carry2 = index;
                                while (carry2 != 0) {
                                    int partial = sum ^ carry2;
                                    carry2 = (sum & carry2) << 1;
                                    sum = partial;
                                }
                                // mix is tableKey ^ sum, and the decoded character is the encoded
                                // step plus mix.
                                int mix = (tableKey | sum) & (~tableKey | ~sum);
                                decoded[index] = codec.decodeStep((mix & value) + (mix | value));
                                index++;
                            }
                            String managerClassName = new String(decoded, 0, index);
                            // Any failure in this block exits with error set and falls through to
                            // the shared empty-list fallback after the outer block.
                            modernFailure: {
                                Class managerClass;
                                Class[] parameterTypes;
                                try {
                                    managerClass = Class.forName(managerClassName);
                                    parameterTypes = new Class[2];
                                } catch (Exception ex) {
                                    error = ex;
                                    break modernFailure;
                                }
                                int seed = SeedStore.classSeed();
                                short offsetKey = (short) (~-27661 & seed | ~seed & ~0x6c0c);
                                int[] decodedType = new int["".length()];
                                StringCharReader typeReader = new StringCharReader("");
                                int typeIndex = 0;
                                while (typeReader.hasNext()) {
                                    int code = typeReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    decodedType[typeIndex] = codec.decodeStep(codec.encodeStep(code) - ((offsetKey & typeIndex) + (offsetKey | typeIndex)));
                                    typeIndex = (typeIndex & 1) + (typeIndex | 1);
                                }
                                String parameterClassName = new String(decodedType, 0, typeIndex);
                                Object[] arguments;
                                try {
                                    parameterTypes[0] = Class.forName(parameterClassName);
                                    parameterTypes[1] = int.class;
                                    // This path passes the int flag 134217728 with the package
                                    // name, so the returned PackageInfo is read through
                                    // signingInfo, not the older signatures array.
                                    arguments = new Object[]{str, 134217728};
                                } catch (Exception ex) {
                                    error = ex;
                                    break modernFailure;
                                }
                                int seed2 = SeedState.getSeedIndex();
                                String methodName = TextCodec.decode("", (short) (~3467 & seed2 | ~seed2 & 0xd8b));
                                try {
                                    Method method = managerClass.getMethod(methodName, parameterTypes);
                                    Object infoObject;
                                    try {
                                        method.setAccessible(true);
                                        // Invoked on packageManager, which the level check above
                                        // set before it jumped here.
                                        infoObject = method.invoke(packageManager, arguments);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getCause();
                                    }
                                    PackageInfo info = (PackageInfo) infoObject;
                                    // With several signers, the current content signers are
                                    // hashed; otherwise the certificate history is used, so a
                                    // package whose key was rotated also lists the digests of its
                                    // earlier certificates.
                                    if (info.signingInfo.hasMultipleSigners()) {
                                        result = getSignatureHashes(info.signingInfo.getApkContentsSigners());
                                        break;
                                    }
                                    result = getSignatureHashes(info.signingInfo.getSigningCertificateHistory());
                                    break;
                                } catch (Exception ex) {
                                    error = ex;
                                }
                            }
                        }
                        // Every failure from both paths lands here. Reading the message and
                        // building the decoded text have no effect on the outcome, and the case
                        // returns an empty list.
                        error.getMessage();
                        int seed = RandomSource.nextInt2();
                        short key = (short) (~-6314 & seed | ~seed & ~0x18a9);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(code);
                            decoded[index] = codec.decodeStep(codec.encodeStep(code) - (key ^ index));
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        new String(decoded, 0, index);
                        // An empty list means findCommonSignature returns null, so a failed lookup
                        // makes the check report false.
                        result = new ArrayList<>();
                        break;
                    }
                case 9:
                    {
                        // Returns the first string, in the first list's order, that the second
                        // list also contains; for example ["A","B"] and ["B","C"] yield "B".
                        List list2 = (List) args[0];
                        List list3 = (List) args[1];
                        Iterator iterator = list2.iterator();
                        // Each candidate is tested with contains on the other list, so the cost
                        // grows with the product of the two sizes.
                        do {
                            if (!iterator.hasNext()) {
                                // Reached once the first list is exhausted without a match; this
                                // scan checks the second list's elements against the first.
                                Iterator secondIterator = list3.iterator();
                                do {
                                    if (!secondIterator.hasNext()) {
                                        // Empty lists, or lists with no shared string, end here
                                        // with null.
                                        result = null;
                                        break;
                                    }
                                    result = (String) secondIterator.next();
                                } while (!list2.contains(result));
                                break;
                            }
                            result = (String) iterator.next();
                        } while (!list3.contains(result));
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Hashes each certificate's bytes and returns the digests in the same order; an unknown digest
     * algorithm propagates as NoSuchAlgorithmException, which the package lookup catches and turns
     * into an empty list.
     */
    public static List<String> getSignatureHashes(Signature... signatures) throws NoSuchAlgorithmException {
        return (List) staticDispatch(448402, new Object[]{signatures});
    }

    /**
     * Static counterpart of dispatch, with the same selector reduction; a selector that reaches no
     * case returns null.
     */
    public static Object staticDispatch(int s, Object... args) {
        try {
            switch (s % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 10:
                    {
                        // Assumes args[0] is a Signature array; a null array would fail when its
                        // length is read.
                        Signature[] signatures = (Signature[]) args[0];
                        List list = new ArrayList<>();
                        int length = signatures.length;
                        // i advances by one, since (i & 1) + (i | 1) equals i + 1; for example, i
                        // = 2 gives 0 + 3 = 3.
                        for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                            Signature signature = signatures[i];
                            // base and factor are drawn afresh for each certificate, just before
                            // the algorithm name is rebuilt.
                            short base = (short) (IntSource.nextInt() ^ 0xffffbd0c);
                            short factor = (short) (IntSource.nextInt() ^ 0xfffface4);
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(code);
                                int value = codec.encodeStep(code);
                                short[] table = MemberSingleWrapper.decodeTable;
                                short tableKey = table[index % table.length];
                                // Because + binds tighter than ^, mix is tableKey ^ (2 * base +
                                // index * factor), and the decoded character is the encoded step
                                // plus mix.
                                int doubled = (base & base) + (base | base);
                                int product = index * factor;
                                int mix = tableKey ^ (doubled & product) + (doubled | product);
                                decoded[index] = codec.decodeStep((mix & value) + (mix | value));
                                int step = 1;
                                while (step != 0) {
                                    int next = index ^ step;
                                    step = (index & step) << 1;
                                    index = next;
                                }
                            }
                            // The algorithm name is rebuilt for every certificate, and getInstance
                            // returns a new digest each time, so no state carries over between
                            // certificates.
                            MessageDigest digest = MessageDigest.getInstance(new String(decoded, 0, index));
                            digest.update(signature.toByteArray());
                            // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                            // line terminator; the replace below strips a decoded substring from
                            // the encoded text before it is stored.
                            String encoded = Base64.encodeToString(digest.digest(), 0);
                            int seed = Sequence.nextInt();
                            list.add(encoded.replace(StringMask.decode("", (short) (~-16623 & seed | ~seed & ~0x40ee),
                                    (short) (Sequence.nextInt() ^ 0xffff9167)), ""));
                        }
                        // The list has exactly one entry per certificate, so duplicate
                        // certificates give duplicate digests.
                        return list;
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Keeps the app that opened the screen for a result and the return link it passed (app-to-app
    // invocation), as verifyComponentSignature, hasUrl/openUrl and the inbox's flag read them.
    public void readCaller(Activity activity) {
        // getCallingActivity is non-null only when this activity was started for a result, so a
        // plain startActivity launch leaves component null.
        component = activity.getCallingActivity();
        // the return link's extra name was stripped
        url = activity.getIntent().getStringExtra("");
        // The static flag mirrors whether a caller was found, and it is overwritten on every call.
        sharedFlag = component != null;
    }

    public boolean isExpectedHost(Uri argThis) {
        // True when the link's host equals the decoded host constant; the Uri is passed in and not
        // taken from the stored url.
        return ((Boolean) dispatch(336296, argThis)).booleanValue();
    }

    public boolean hasUrl() {
        // Uses only the value stored by the latest readCaller.
        return ((Boolean) dispatch(422020)).booleanValue();
    }

    public boolean verifyComponentSignature(Context context) {
        // False when no caller was recorded or its package shares no certificate digest with this
        // app.
        return ((Boolean) dispatch(580275, context)).booleanValue();
    }

    public Object dispatchCall(int s, Object... args) {
        // Exposes the selector router to outside callers with the selector and arguments
        // unchanged.
        return dispatch(s, args);
    }

    public boolean openUrl(Context context) {
        // Returns whether the launch went through; a false result can mean either no link or a
        // failed launch.
        return ((Boolean) dispatch(105505, context)).booleanValue();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it;
     * the method never returns normally, and its RuntimeException return type only lets callers
     * write throw sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
