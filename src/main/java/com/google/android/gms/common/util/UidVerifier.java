/*
 * Answers whether a uid owns a given package, and whether it owns a runtime-decoded package whose
 * signatures GoogleSignatureVerifier accepts. Both public methods forward to dispatch with fixed
 * ids and unbox its Boolean result. The signature check decodes the package name and reuses the
 * package-name check through the public method. Only on a match does it fetch that package's info
 * reflectively and pass it to the verifier. Any throwable that escapes the switch, other than the
 * package-not-found case handled inline, is rethrown unchanged through sneakyThrow.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.CodecBase;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.StringCharReader;
import app.core.UuidTypeHandler;

@KeepForSdk
public final class UidVerifier {

    @KeepForSdk
    public static boolean isGooglePlayServicesUid(@NonNull Context context, int uid) {
        // The int uid is boxed to Integer for the varargs call and unboxed in the case body; a
        // null result from the default branch would throw NullPointerException on unboxing.
        return (Boolean) dispatch(6596, context, uid);
    }

    @TargetApi(19)
    @KeepForSdk
    public static boolean uidHasPackageName(@NonNull Context context, int uid, @NonNull String packageName) {
        // Same forwarding pattern; the case body reads the three arguments back by position.
        return (Boolean) dispatch(619839, context, uid, packageName);
    }

    // Runs the implementation selected by the given id.
    public static Object dispatch(int id, Object... args) {
        // Wraps the whole switch so that every checked exception, including the unwrapped cause
        // rethrown below, can leave dispatch without a throws clause.
        try {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    Context context = (Context) args[0];
                    int uid = (Integer) args[1];
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x35e9);
                    short step = (short) (SeedGenerator.getSeed() ^ 0x25e6);
                    int[] nameChars = new int["".length()];
                    StringCharReader nameReader = new StringCharReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int code = nameReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int encoded = codec.encodeStep(code);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[nameLength % table.length];
                        // Twice the seed plus position times step, e.g. seed 4, step 3, position 2
                        // gives 14; this is XORed with the wrapped table entry and added to the
                        // encoded form.
                        int offset = seed + seed + nameLength * step;
                        nameChars[nameLength] = codec.decodeStep((tableKey ^ offset) + encoded);
                        nameLength++;
                    }
                    String packageName = new String(nameChars, 0, nameLength);
                    // Re-enters dispatch through the public method with a different id; the
                    // signature check runs only when the uid owns this package.
                    boolean hasPackage = uidHasPackageName(context, uid, packageName);
                    // Stays false when the uid does not match or the package is not found.
                    boolean verified = false;
                    if (hasPackage) {
                        PackageManager packageManager = context.getPackageManager();
                        short classKey = (short) (IntSource.next() ^ -16716);
                        short classExtra = (short) (IntSource.next() ^ 0xffffc4f0);
                        int[] classChars = new int["".length()];
                        StringCharReader classReader = new StringCharReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int code = classReader.nextChar();
                            CodecBase codec = CodecBase.forCode(code);
                            int encoded = codec.encodeStep(code);
                            // The key, position and extra value are all added, so key 6 and extra
                            // 1 at position 2 add 9.
                            classChars[classLength] = codec.decodeStep(classKey + classLength + encoded + classExtra);
                            classLength++;
                        }
                        String className = new String(classChars, 0, classLength);
                        try {
                            // Looks up the package info reflectively with signature data.
                            Class<?> managerClass = Class.forName(className);
                            Class<?>[] parameterTypes = new Class<?>[2];
                            String typeName = UuidTypeHandler.decodeString("",
                                    (short) (SeedState.getSeedIndex() ^ 0x22f4),
                                    (short) (SeedState.getSeedIndex() ^ 0x6843));
                            parameterTypes[0] = Class.forName(typeName);
                            parameterTypes[1] = int.class;
                            // The flag 64 equals PackageManager.GET_SIGNATURES, so the returned
                            // info carries the signing certificates the verifier reads.
                            Object[] arguments = new Object[]{packageName, 64};
                            String methodName = ObservableWrapper6.decodeString("",
                                    (short) (RandomSource.nextInt2() ^ -11491),
                                    (short) (RandomSource.nextInt2() ^ 0xffffcf6e));
                            // getMethod finds only public methods, so the decoded name must
                            // resolve to a public member with these two parameter types; otherwise
                            // NoSuchMethodException propagates to the outer catch.
                            Method method = managerClass.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause lets a NameNotFoundException thrown by the
                                // target reach the catch below directly instead of arriving
                                // wrapped.
                                throw e.getCause();
                            }
                            PackageInfo info = (PackageInfo) result;
                            // The cast expects the invoked method to return PackageInfo; the
                            // verifier then decides from its signatures.
                            verified = GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(info);
                        } catch (PackageManager.NameNotFoundException e) {
                            short messageKey = (short) (SeedState.getSeedIndex() ^ 0x3308);
                            int[] messageChars = new int["".length()];
                            StringCharReader messageReader = new StringCharReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int code = messageReader.nextChar();
                                CodecBase codec = CodecBase.forCode(code);
                                int encoded = codec.encodeStep(code);
                                // Adds twice the key plus the position, e.g. key 5 at position 1
                                // adds 11.
                                messageChars[messageLength] = codec.decodeStep(messageKey + messageKey + messageLength + encoded);
                                messageLength++;
                            }
                            new String(messageChars, 0, messageLength);
                            if (false) {
                                int value = MersenneTwisterRandom.nextValue();
                                ScheduledTaskPool.decodeString("",
                                        (short) (value ^ -21839),
                                        (short) (MersenneTwisterRandom.nextValue() ^ 0xffff8274));
                            }
                        }
                    }
                    return verified;
                }
                case 3: {
                    Context context = (Context) args[0];
                    int uid = (Integer) args[1];
                    String packageName = (String) args[2];
                    // The answer from the package-manager wrapper is returned as-is.
                    return Wrappers.packageManager(context).zza(uid, packageName);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow always throws and never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged while
        // the compiler infers T as RuntimeException at the call site.
        throw (T) thrown;
    }
}
