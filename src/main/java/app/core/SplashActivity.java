/*
 * Runs the splash screen's startup sequence. AndroidAnnotations generates a subclass that inflates
 * the splash layout, injects the three @Bean fields, and moves @Background and @UiThread methods
 * onto a worker thread or the main thread. Every lifecycle callback and view method forwards an
 * integer id and its arguments to one private dispatcher, which reduces the id by a
 * runtime-dependent modulus and runs the matching case; ids matching no case go to the base
 * class's invoke. The cases request a runtime permission on API 33 and up, check stored
 * preferences and device values, record Play services availability in static flags, arm two
 * timers, and open the location, login, signature, language or overview screens. Most steps write
 * a status text through TelemetryManager.setSessionId before acting.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;

import es.velriria.caixabanksign.R;

import java.util.Arrays;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.splash_screen)
public class SplashActivity extends SignActivity implements StartupView, AppModule {
    /**
     * Request code handed to requestPermissions in the post-create case. The framework passes it
     * back as the first argument of onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 6789;
    /**
     * Assigned once, in the static initializer below, from values read at class-load time rather
     * than from a compile-time literal.
     */
    public static final String LABEL;

    static {
        // Both masks are plain XORs of two constants and are fixed for every run; only first and
        // second vary between runs.
        int keyMask = 0x682ebf0d ^ 0x97d12010;
        int seedMask = 0x15022c07 ^ 0x6bd2252b;
        // Each bit of the result is set where exactly one of seedMask and the constant has it, so
        // this is seedMask XOR that constant.
        int mixedMask = ~-2127583171 & seedMask | ~seedMask & 0x812fa83d;
        int first = IntSource.nextInt();
        int second = IntSource.nextInt();
        // (first | keyMask) & (~first | ~keyMask) is first XOR keyMask. For example, 6 and 3 give
        // 7 & ~2 = 5. The short casts keep only the low 16 bits of each key before decryptString
        // uses them.
        LABEL = LookupJ.decryptString("", (short) ((first | keyMask) & (~first | ~keyMask)), (short) (~mixedMask & second | ~second & mixedMask));
    }

    // Every member call is routed through this switch, keyed by the reduced id.
    private Object dispatch(int id, Object... args) {
        // Only case 40 assigns result. Every other case that breaks returns null, so only calls
        // landing on 40 yield a value, which getEventController casts to SecurityAlertPresenter.
        SecurityGuardBean result = null;
        // The handled case is id modulo (constant XOR KeyProvider2.nextInt3()). The wrapper ids
        // below and the case labels only line up while that divisor stays the same. Java's % takes
        // the dividend's sign, so the positive ids used here give non-negative actions.
        int action = id % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (action) {
            case 40:
                // Hands out the injected presenter; the same object is later used as a
                // SecurityAlertPresenter, so SecurityGuardBean must be assignable to that type.
                result = this.presenter20;
                break;
            case 61:
                {
                    // Opens the location screen for a result. Request code 300 is the requestCode
                    // that onActivityResult receives when that screen returns.
                    Intent intent = new Intent(getApplicationContext(), GeolocationActivity.class);
                    TelemetryManager.setSessionId(StringCipher.decodeString("", (short) (IntProvider.nextInt() ^ 0xffffa006)));
                    startActivityForResult(intent, 300);
                    int seed = IntProvider.nextInt();
                    TelemetryManager.setSessionId(TextUnmasker.unmask("",
                            (short) ((seed | 0xffff8f53) & (~seed | ~-28845))));
                    // Must follow startActivityForResult directly: Android applies
                    // overridePendingTransition to the transition just started, with slide_up for
                    // the entering screen and slide_down for the leaving one.
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                    break;
                }
            case 62:
                {
                    LoginActivity2.forContext(this).start();
                    break;
                }
            case 63:
                {
                    boolean hasNoValue = getEventController().isValueEmpty();
                    int seed = SeedSource2.getSeed();
                    TelemetryManager.setSessionId(StringShifter.shift("",
                            (short) ((seed | 0x76c0) & (~seed | ~30400)), (short) (SeedSource2.getSeed() ^ 0x60ef)));
                    // The condition simplifies to !hasNoValue. The first clause is always true
                    // because 1 != 0, and the second reduces to !hasNoValue because 1 == 0 is
                    // false. An empty value therefore passes false.
                    navigator.setStateAndView((hasNoValue || 1 != 0) && (!hasNoValue || 1 == 0), this);
                    // Flushed only after the navigator has the new state, so pending work sees the
                    // updated view.
                    BufferBoundarySubscriber3.flush();
                    break;
                }
            case 64:
                {
                    // The cast after extra() assumes SignaturesActivity2.ofContext really returns
                    // a PinIntentBuilder. The boolean extra is set to true before start().
                    IntentBuilder builder = SignaturesActivity2.ofContext(this);
                    int seed = SeedSource2.getSeed();
                    int seed2 = SeedSource2.getSeed();
                    ((PinIntentBuilder) builder.extra(LookupJ.decryptString("",
                            (short) (~19562 & seed | ~seed & 0x4c6a), (short) ((seed2 | 0x13b3) & (~seed2 | ~5043))), true))
                            .start();
                    // key and shift come from two separate classSeed() calls, each XORed with its
                    // own constant and then cut to 16 bits.
                    int offset = OffsetSource.classSeed();
                    short key = (short) ((offset | 0xfffff26d) & (~offset | ~-3475));
                    short shift = (short) (OffsetSource.classSeed() ^ 0xffffd2c4);
                    // Sized by the source's UTF-16 length. A string never has more code points
                    // than chars, so the array is large enough, and only the first index entries
                    // become the result string.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        // Each character is taken through its own codec: encodeStep maps it into
                        // the codec's numeric space, the key arithmetic is applied there, and
                        // decodeStep maps it back.
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = index;
                        // Adds index to sum without +. Each pass keeps the non-carrying bits by
                        // XOR and shifts the carried bits left until none remain. For sum 5 and
                        // index 3, the passes give (6,2), (4,4), (0,8), (8,0), ending at 8. The
                        // carry leaves the int after at most 32 shifts, so the loop ends even on
                        // overflow.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // total becomes key + index + encoded, and the next loop adds shift in the
                        // same carry-by-carry way. For key 5, index 0, encoded 10 and shift 2, the
                        // value is 17.
                        int total = sum + encoded;
                        int addend = shift;
                        while (addend != 0) {
                            int partial = total ^ addend;
                            addend = (total & addend) << 1;
                            total = partial;
                        }
                        codePoints[index] = codec.decodeStep(total);
                        index++;
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index));
                    // Finishing after starting the signatures screen removes the splash from the
                    // back stack.
                    finish();
                    break;
                }
            case 65:
                {
                    short key = (short) (SeedSource2.getSeed() ^ 0x6dd8);
                    short step = (short) (SeedSource2.getSeed() ^ 0x7186);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // The per-character offset grows linearly with position: index times step.
                        int product = index * step;
                        // (product | key) & (~product | ~key) is product XOR key. With product 6
                        // and key 3 it gives 7 & ~2 = 5, so that value is subtracted from encoded.
                        codePoints[index] = codec.decodeStep(encoded - ((product | key) & (~product | ~key)));
                        // (index & 1) + (index | 1) equals index + 1: for 2 it is 0 + 3 = 3, and
                        // for 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    // The injected presenter, seen through its SecurityAlertPresenter type so its
                    // context field can be passed to the location check.
                    SecurityAlertPresenter eventController = this.presenter20;
                    int seed = IntProvider.nextInt();
                    int seed2 = IntProvider.nextInt();
                    TelemetryManager.setSessionId(ClassNameLookup.decodeString("",
                            (short) ((seed | 0xffffda43) & (~seed | ~-9661)), (short) (~-1318 & seed2 | ~seed2 & ~0x525)));
                    // When location use is allowed, this branch logs, shows the warning and leaves
                    // the case. None of the preference, identifier or Play services steps below
                    // run on that path.
                    if (PermissionUtils.isLocationAllowed(eventController.context)) {
                        int offset = OffsetSource.classSeed();
                        TelemetryManager.setSessionId(AppSettingsWriter.decodeString("",
                                (short) ((offset | 0xffffc293) & (~offset | ~-15725))));
                        int seed3 = IntProvider.nextInt();
                        short key2 = (short) ((seed3 | 0xffff9f8d) & (~seed3 | ~-24691));
                        short step2 = (short) (IntProvider.nextInt() ^ 0xfffff12b);
                        int[] codePoints2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int encoded = codec.encodeStep(codePoint);
                            int product = index2 * step2;
                            // ~key2 & product | ~product & key2 is key2 XOR product.
                            int mixed = ~key2 & product | ~product & key2;
                            // (mixed & encoded) + (mixed | encoded) equals mixed + encoded. For 6
                            // and 3 that is 2 + 7 = 9, so this branch adds the offset instead of
                            // subtracting it.
                            codePoints2[index2] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        String message = new String(codePoints2, 0, index2);
                        TelemetryManager.setSessionId(message, true);
                        // The same decoded message is logged twice before the warning.
                        TelemetryManager.setSessionId(message, true);
                        // showWarning is a @UiThread method, so the generated subclass queues it
                        // to the main thread and this case returns at once.
                        showWarning();
                        break;
                    }
                    short key2 = (short) (SeedSource2.getSeed() ^ 0x5803);
                    int seed3 = SeedSource2.getSeed();
                    short step2 = (short) (~30621 & seed3 | ~seed3 & 0x779d);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int sum = key2;
                        int carry = index2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum holds key2 + index2 after the loop, and step2 is then subtracted as
                        // well. For example, encoded 50, key2 4, index2 1 and step2 2 give 43.
                        codePoints2[index2] = codec.decodeStep(encoded - sum - step2);
                        int increment = 1;
                        // Adds 1 to index2 with the same carry loop. For index2 3, the passes give
                        // (2,2), (0,4), (4,0), ending at 4.
                        while (increment != 0) {
                            int partial = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = partial;
                        }
                    }
                    TelemetryManager.setSessionId(new String(codePoints2, 0, index2));
                    int seed4 = IntProvider.nextInt();
                    short key3 = (short) (~-8631 & seed4 | ~seed4 & ~0x21b6);
                    int[] codePoints3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // The key is combined with the position by XOR here. The loop then adds
                        // encoded to it, using encoded up as the carry.
                        int sum = key3 ^ index3;
                        while (encoded != 0) {
                            int partial = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = partial;
                        }
                        codePoints3[index3] = codec.decodeStep(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = partial;
                        }
                    }
                    String resolveKey = new String(codePoints3, 0, index3);
                    // Whether the preference store holds resolveKey decides which of the three
                    // remaining paths runs.
                    boolean resolved = PreferenceStore.contains(resolveKey);
                    int seed5 = KeyProvider.nextInt2();
                    // Decoded before the branches so both early exits log the same text.
                    String exitMessage = StringDecoder2.decryptString("", (short) (~-24588 & seed5 | ~seed5 & ~0x600b));
                    // No stored entry: log, reset the dialogs through dispatch, and stop the
                    // startup chain here.
                    if (!resolved) {
                        TelemetryManager.setSessionId(exitMessage);
                        resetDialogs();
                        break;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a stored key whose
                    // transformed value is missing or blank takes this branch.
                    if (TextUtils.isEmpty(contextHolder.transform(resolveKey, true))) {
                        short key4 = (short) (IntSource.nextInt() ^ 0xffff849e);
                        int[] codePoints4 = new int["".length()];
                        CodePointIterator iterator4 = new CodePointIterator("");
                        int index4 = 0;
                        while (iterator4.hasNext()) {
                            int codePoint = iterator4.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int encoded = codec.encodeStep(codePoint);
                            short[] table = KeyTable.decodeTable;
                            // + binds tighter than ^, so the table entry is XORed with (key4 +
                            // index4). The index modulo the table length reuses the table
                            // cyclically for longer inputs.
                            codePoints4[index4] = codec.decodeStep(encoded - (table[index4 % table.length] ^ (key4 & index4) + (key4 | index4)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index4 ^ increment;
                                increment = (index4 & increment) << 1;
                                index4 = partial;
                            }
                        }
                        TelemetryManager.setSessionId(new String(codePoints4, 0, index4));
                        MotpAuthManager accountRepository = dialogs;
                        int seedIndex = SeedSource.getSeedIndex();
                        String operation = CharDecoder.decode("",
                                (short) (~1455 & seedIndex | ~seedIndex & 0x5af));
                        int offset = OffsetSource.classSeed();
                        // Submits a decoded operation name and decoded second argument with false
                        // as the third argument, then switches the manager out of login mode
                        // before the dialogs are reset.
                        accountRepository.submitOperation(operation,
                                TextDecoder.decode("",
                                (short) (~-23829 & offset | ~offset & ~0x5d14)), false);
                        accountRepository.setLoginMode(false);
                        TelemetryManager.setSessionId(exitMessage);
                        resetDialogs();
                        break;
                    }
                    int seed6 = IntSource.nextInt();
                    TelemetryManager.setSessionId(StringCipher.decodeString("",
                            (short) (~-25862 & seed6 | ~seed6 & ~0x6505)));
                    short key5 = (short) (IntProvider.nextInt() ^ 0xffffae45);
                    int[] codePoints5 = new int["".length()];
                    CodePointIterator iterator5 = new CodePointIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int codePoint = iterator5.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // sum starts at key5 and the loop adds key5 again, giving twice the key.
                        // The next loop adds index5, so key5 4 and index5 2 give 10.
                        int sum = key5;
                        int carry = key5;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = index5;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codePoints5[index5] = codec.decodeStep(encoded - sum);
                        index5 = (index5 & 1) + (index5 | 1);
                    }
                    TelemetryManager.setSessionId(new String(codePoints5, 0, index5), true);
                    ValueOps2 deviceIdentifier = contextHolder;
                    int seedIndex2 = SeedSource.getSeedIndex();
                    short key6 = (short) ((seedIndex2 | 0x5f0d) & (~seedIndex2 | ~24333));
                    int[] codePoints6 = new int["".length()];
                    CodePointIterator iterator6 = new CodePointIterator("");
                    int index6 = 0;
                    while (iterator6.hasNext()) {
                        int codePoint = iterator6.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int sum = key6;
                        int carry = index6;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (encoded != 0) {
                            int partial = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = partial;
                        }
                        codePoints6[index6] = codec.decodeStep(sum);
                        index6++;
                    }
                    String identifierKey = new String(codePoints6, 0, index6);
                    // Transforms the value under identifierKey with true; the same key and flag
                    // are used again when the status is logged below.
                    deviceIdentifier.transform(identifierKey, true);
                    int seed7 = IntSource.nextInt();
                    ClassNameDecoder.decrypt("", (short) (~-3597 & seed7 | ~seed7 & ~0xe0c),
                            (short) (IntSource.nextInt() ^ 0xffffd410));
                    // Logs the transformed identifier under DebugFlags2.statusKey.
                    TelemetryManager.logStatus(DebugFlags2.statusKey, contextHolder.transform(identifierKey, true));
                    Context applicationContext = getApplicationContext();
                    // 1, 3 and 9 are the Play services ConnectionResult codes SERVICE_MISSING,
                    // SERVICE_DISABLED and SERVICE_INVALID. contains becomes 1 when the device
                    // reports one of them and 0 otherwise.
                    int contains = Arrays.asList(new Integer[]{3, 1, 9})
                            .contains(GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(applicationContext)) ? 1 : 0;
                    // contains XOR 1 is zero only when contains is 1, so the flag is true exactly
                    // when Play services are missing, disabled or invalid. A SUCCESS code of 0
                    // gives 0 XOR 1 = 1, which makes the flag false.
                    Flags.enabled = ((contains | 1) & (~contains | ~1)) == 0;
                    // Mirrored into DebugFlags2 and logged as the text "true" or "false" under its
                    // flag key, so later reads in other classes see the same answer.
                    DebugFlags2.debugEnabled = Flags.enabled;
                    TelemetryManager.logStatus(DebugFlags2.debugFlagKey, Boolean.toString(DebugFlags2.debugEnabled.booleanValue()));
                    int seed8 = IntSource.nextInt();
                    short key7 = (short) ((seed8 | 0xffffc501) & (~seed8 | ~-15103));
                    int seed9 = IntSource.nextInt();
                    short step7 = (short) ((seed9 | 0xffffb1b4) & (~seed9 | ~-20044));
                    int[] codePoints7 = new int["".length()];
                    CodePointIterator iterator7 = new CodePointIterator("");
                    int index7 = 0;
                    while (iterator7.hasNext()) {
                        int codePoint = iterator7.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        short[] table = KeyTable.decodeTable;
                        short tableValue = table[index7 % table.length];
                        int product = index7 * step7;
                        int mixed = (product & key7) + (product | key7);
                        // The subtracted amount is the table entry XOR (key7 + index7 × step7).
                        codePoints7[index7] = codec.decodeStep(encoded - ((tableValue | mixed) & (~tableValue | ~mixed)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index7 ^ increment;
                            increment = (index7 & increment) << 1;
                            index7 = partial;
                        }
                    }
                    TelemetryManager.setSessionId(new String(codePoints7, 0, index7));
                    // Set before prepareData starts, so the background work already sees tracking
                    // switched on.
                    trackingEnabled = true;
                    int seed10 = SeedSource2.getSeed();
                    short key8 = (short) (~16363 & seed10 | ~seed10 & 0x3feb);
                    int[] codePoints8 = new int["".length()];
                    CodePointIterator iterator8 = new CodePointIterator("");
                    int index8 = 0;
                    while (iterator8.hasNext()) {
                        int codePoint = iterator8.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // The offset here is just key8 XOR the position, with no step.
                        codePoints8[index8] = codec.decodeStep(codec.encodeStep(codePoint) - (~index8 & key8 | ~key8 & index8));
                        index8 = (index8 & 1) + (index8 | 1);
                    }
                    TelemetryManager.setSessionId(new String(codePoints8, 0, index8));
                    // @Background: the generated subclass runs prepareData on a worker thread, and
                    // this call returns immediately.
                    prepareData();
                    break;
                }
            case 66:
                this.navigationBean.loadFaqList(); // the base screen's FAQ loader: the cached (or bundled) FAQ list
                // Runs after the FAQ list request on the same presenter used elsewhere in this
                // class.
                this.presenter20.onBackgroundCheck();
                break;
            case 67:
                {
                    SecurityAlertPresenter eventController = this.presenter20;
                    int seed = KeyProvider2.nextInt3();
                    short key = (short) ((seed | 0xdd8) & (~seed | ~3544));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // sum becomes three times the key, and index is added when the value is
                        // subtracted. For key 2 and index 1: 2 + 2 = 4, then 6, then 7.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.decodeStep(encoded - ((sum & index) + (sum | index)));
                        index = (index & 1) + (index | 1);
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index));
                    // The static flag is set before loadAuthorizations, so any later pass in the
                    // same process takes the prepareCore branch, even if loading fails.
                    if (!DebugFlags2.initialized) {
                        DebugFlags2.initialized = true;
                        eventController.preferredAccountStore.loadAuthorizations();
                    } else {
                        prepareCore(); // validated earlier in this process: route by what is stored, as after the validation
                    }
                    break;
                }
            case 70:
                {
                    int seed = IntSource.nextInt();
                    short key = (short) (~-16117 & seed | ~seed & ~0x3ef4);
                    short shift = (short) (IntSource.nextInt() ^ 0xffffd24c);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Same pattern as the signatures case: key + index + encoded, then plus
                        // shift.
                        int total = sum + encoded;
                        int addend = shift;
                        while (addend != 0) {
                            int partial = total ^ addend;
                            addend = (total & addend) << 1;
                            total = partial;
                        }
                        codePoints[index] = codec.decodeStep(total);
                        index++;
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    int seed2 = KeyProvider2.nextInt3();
                    StringDecoder3.decodeString("", (short) (~30311 & seed2 | ~seed2 & 0x7667), (short) (KeyProvider2.nextInt3() ^ 0x6c5a));
                    int seedIndex = SeedSource.getSeedIndex();
                    short key2 = (short) (~11146 & seedIndex | ~seedIndex & 0x2b8a);
                    short shift2 = (short) (SeedSource.getSeedIndex() ^ 0x4b97);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // Subtracts key2 + index2 and then adds shift2; both steps use the (a & b)
                        // + (a | b) = a + b form.
                        int shifted = codec.encodeStep(codePoint) - ((key2 & index2) + (key2 | index2));
                        codePoints2[index2] = codec.decodeStep((shifted & shift2) + (shifted | shift2));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = partial;
                        }
                    }
                    new String(codePoints2, 0, index2);
                    int seed3 = KeyProvider.nextInt2();
                    TelemetryManager.setSessionId(AppSettingsWriter.decodeString("",
                            (short) ((seed3 | 0xffff9158) & (~seed3 | ~-28328))));
                    // DebugFlags2 is initialized before the device value is read, so the check
                    // below runs against freshly set flags.
                    DebugFlags2.initialize();
                    ValueOps2 deviceIdentifier = contextHolder;
                    short key3 = (short) (SeedSource.getSeedIndex() ^ 0x6f84);
                    int seedIndex2 = SeedSource.getSeedIndex();
                    // A null from transform with the false flag means no value is present yet.
                    // That opens the overview screen; any value present shuts the splash down
                    // instead.
                    if (deviceIdentifier.transform(KeyDecoder.decode("", key3, (short) (~24398 & seedIndex2 | ~seedIndex2 & 0x5f4e)), false)
                            == null) {
                        int seed4 = KeyProvider.nextInt2();
                        short key4 = (short) (~-19672 & seed4 | ~seed4 & ~0x4cd7);
                        short shift4 = (short) (KeyProvider.nextInt2() ^ 0xffffd0ae);
                        int[] codePoints3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int index3 = 0;
                        while (iterator3.hasNext()) {
                            int codePoint = iterator3.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            // Subtracts key4 + index3 and then shift4 from each encoded character.
                            codePoints3[index3] = codec.decodeStep(codec.encodeStep(codePoint) - ((key4 & index3) + (key4 | index3)) - shift4);
                            index3++;
                        }
                        TelemetryManager.setSessionId(new String(codePoints3, 0, index3));
                        // Started without finish(), so the splash stays below the overview screen.
                        startActivity(new Intent(this, OverviewActivity2.class));
                        break;
                    }
                    int seed4 = IntProvider.nextInt();
                    TelemetryManager.setSessionId(Texts.decodeString("", (short) ((seed4 | 0xffff8ee4) & (~seed4 | ~-28956))));
                    shutdown();
                    break;
                }
            case 71:
                {
                    new SplashTimer(this, 2000L, 2000L).start();
                    new SplashCountdownTimer(this, 20000L, 20000L).start();
                    // getEventController runs through dispatch each time it is called. resetState
                    // is only reached when the returned controller is a SecurityGuardBean; a null
                    // result fails the instanceof test and is skipped.
                    if (getEventController() instanceof SecurityGuardBean) {
                        ((SecurityGuardBean) getEventController()).resetState();
                    }
                    break;
                }
            case 72:
                {
                    // Arguments arrive boxed in the order requestCode, resultCode, data, matching
                    // the onActivityResult wrapper, and are unboxed before the super call.
                    super.onActivityResult(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Intent) args[2]);
                    int seed = SeedSource2.getSeed();
                    short key = (short) (~20100 & seed | ~seed & 0x4e84);
                    int seed2 = SeedSource2.getSeed();
                    short step = (short) (~29931 & seed2 | ~seed2 & 0x74eb);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int product = index * step;
                        // Subtracts key XOR (index × step), the same form as the step-based loops
                        // above.
                        codePoints[index] = codec.decodeStep(encoded - (~key & product | ~product & key));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    TelemetryManager.setSessionId(ClassNameLookup.decodeString("", (short) (KeyProvider.nextInt2() ^ 0xffffc47c),
                            (short) (KeyProvider.nextInt2() ^ 0xffffb74e)));
                    // Whatever screen returned, the flow moves on to the next screen after the
                    // base class has handled the result.
                    showNextScreen();
                    break;
                }
            case 73:
                // Android requires an overriding onPause to call through to super. Passing 0, 0
                // then turns off the pause transition animation.
                super.onPause();
                overridePendingTransition(0, 0);
                break;
            case 74:
                {
                    // The saved-state bundle travels as the first vararg and is handed to
                    // super.onPostCreate unchanged.
                    Bundle bundle = (Bundle) args[0];
                    int seed = SeedSource2.getSeed();
                    TelemetryManager.setSessionId(AppSettingsWriter.decodeString("", (short) (~12301 & seed | ~seed & 0x300d)),
                            true);
                    super.onPostCreate(bundle);
                    if (getIntent().getExtras() != null) {
                        Bundle extras = getIntent().getExtras();
                        int seed2 = SeedSource2.getSeed();
                        short key = (short) ((seed2 | 0x26f1) & (~seed2 | ~9969));
                        int seed3 = SeedSource2.getSeed();
                        short step = (short) (~24541 & seed3 | ~seed3 & 0x5fdd);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int encoded = codec.encodeStep(codePoint);
                            int product = index * step;
                            // The per-character offset is key XOR (index × step), added to encoded
                            // rather than subtracted.
                            codePoints[index] = codec.decodeStep((~key & product | ~product & key) + encoded);
                            index++;
                        }
                        // When the launching intent carries this boolean extra set to true, the
                        // main screen starts directly and the permission check and startup
                        // continuation are skipped.
                        if (extras.getBoolean(new String(codePoints, 0, index), false)) {
                            SessionStarter.startMainScreen(this);
                            break;
                        }
                    }
                    short key = (short) (KeyProvider.nextInt2() ^ 0xffffde3a);
                    int seed2 = KeyProvider.nextInt2();
                    TelemetryManager.setSessionId(DialogHelper.convertChars("", key,
                            (short) ((seed2 | 0xfffffb60) & (~seed2 | ~-1184))));
                    // API level 33 and above need the runtime request below; older versions go
                    // straight to continueStartup.
                    if (Build.VERSION.SDK_INT >= 33) {
                        int seed3 = KeyProvider.nextInt2();
                        String permission = Texts.decodeString("",
                                (short) (~-23832 & seed3 | ~seed3 & ~0x5d17));
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission
                        // is held, so any other value means it must be requested.
                        if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                            requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
                            // Breaking here defers continueStartup until the permission result
                            // arrives, so startup does not run twice.
                            break;
                        }
                    }
                    continueStartup();
                    break;
                }
            case 3536:
                // Startup continues once the base class has the result, whether the permission was
                // granted or denied.
                super.onRequestPermissionsResult(((Integer) args[0]).intValue(), (String[]) args[1], (int[]) args[2]);
                continueStartup();
                break;
            case 5293:
                {
                    String value = (String) args[0];
                    int seed = IntSource.nextInt();
                    int seed2 = IntSource.nextInt();
                    TelemetryManager.setSessionId(LookupJ.decryptString("",
                            (short) ((seed | 0xffffe7c6) & (~seed | ~-6202)), (short) (~-28286 & seed2 | ~seed2 & ~0x6e7d)), true);
                    int seed3 = KeyProvider2.nextInt3();
                    int seed4 = KeyProvider2.nextInt3();
                    TelemetryManager.setSessionId(StringUnscrambler.unscramble("", (short) (~30937 & seed3 | ~seed3 & 0x78d9),
                            (short) (~14588 & seed4 | ~seed4 & 0x38fc)));
                    // Ends this screen after the two status texts are logged.
                    finishActivity();
                    break;
                }
            case 5699:
                {
                    int seed = SeedSource2.getSeed();
                    TelemetryManager.setSessionId(CharUnmasker.unmask("",
                            (short) ((seed | 0x53ed) & (~seed | ~21485))), true);
                    // showNotice is a @UiThread method, so it is queued to the main thread after
                    // the log call.
                    showNotice();
                    break;
                }
            case 5938:
                {
                    int seed = SeedSource2.getSeed();
                    short key = (short) ((seed | 0xc6a) & (~seed | ~3178));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // The offset is key plus position, and the next line adds it to encoded
                        // with the (a & b) + (a | b) sum form.
                        int offset = key + index;
                        codePoints[index] = codec.decodeStep((offset & encoded) + (offset | encoded));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    // Opens the settings view on the main thread through its @UiThread wrapper.
                    showSettings();
                    break;
                }
            case 6265:
                {
                    int offset = OffsetSource.classSeed();
                    short key = (short) (~-17451 & offset | ~offset & ~0x442a);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // doubled is 2 × key and sum becomes 3 × key before index is added. For
                        // key 5 and index 2: 10, then 15, then 17.
                        int doubled = (key & key) + (key | key);
                        int sum = (doubled & key) + (doubled | key);
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.decodeStep(encoded - sum);
                        index++;
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    // An empty value on the controller sends the user to language selection first.
                    // Result code 400 returns through onActivityResult, which then shows the next
                    // screen.
                    if (getEventController().isValueEmpty()) {
                        int seed = ConstantsA.randomInt();
                        short key2 = (short) (~-8571 & seed | ~seed & ~0x217a);
                        int[] codePoints2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int encoded = codec.encodeStep(codePoint);
                            short[] table = KeyTable.decodeTable;
                            codePoints2[index2] = codec.decodeStep(encoded - (table[index2 % table.length] ^ (key2 & index2) + (key2 | index2)));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        TelemetryManager.setSessionId(new String(codePoints2, 0, index2));
                        DebugFlags2.initialize();
                        int seed2 = IntProvider.nextInt();
                        TelemetryManager.setSessionId(CharDecoder.decode("",
                                (short) (~-29172 & seed2 | ~seed2 & ~0x71f3)));
                        LanguageActivity.fromContext(this).startForResult(400);
                        break;
                    }
                    int seed = KeyProvider2.nextInt3();
                    TelemetryManager.setSessionId(TextDecoder.decode("", (short) ((seed | 0x16f7) & (~seed | ~5879))));
                    showNextScreen();
                    break;
                }
            case 6487:
                {
                    short key = (short) (KeyProvider.nextInt2() ^ 0xffffe9b6);
                    int seed = KeyProvider.nextInt2();
                    short shift = (short) ((seed | 0xfffff3b1) & (~seed | ~-3151));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (encoded != 0) {
                            int partial = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = partial;
                        }
                        // The position offset and encoded are added by carry loops, and shift is
                        // subtracted at the end.
                        codePoints[index] = codec.decodeStep(sum - shift);
                        index++;
                    }
                    TelemetryManager.setSessionId(new String(codePoints, 0, index), true);
                    this.navigationBean.downloadFaqFile(); // the configuration is in: refresh the FAQ list when its version differs
                    // Shown after the FAQ refresh is requested, on the main thread through the
                    // @UiThread wrapper.
                    showMessage();
                    break;
                }
            default:
                // Passes the reduced action rather than the original id, so the base class
                // switches on the same remainder space.
                return super.invoke(action, args);
        }
        // null for every case except the one that returns the presenter.
        return result;
    }

    /**
     * Private wrapper; like the others it passes only an id, and the reduced value picks the case.
     */
    private void restartFlow() {
        dispatch(131951);
    }

    /**
     * Called from the preference checks whenever startup ends early there.
     */
    private void resetDialogs() {
        dispatch(619906);
    }

    /**
     * Injected by the generated subclass; handed out as the event controller and used for location
     * and authorization checks.
     */
    @Bean
    public SecurityGuardBean presenter20;

    /**
     * The manager that receives the submitted operation and the login-mode switch when a stored
     * value transforms to empty.
     */
    @Bean
    public MotpAuthManager dialogs;

    /**
     * Receives the state computed from the controller's empty check together with this activity as
     * its view.
     */
    @Bean
    public CacheBean navigator;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request and result codes are boxed so they fit the Object varargs; the receiving case
        // unboxes them in the same order.
        dispatch(26448, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    @Override
    public void onPause() {
        // The super.onPause call happens inside the case this id reaches.
        dispatch(349555);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The bundle is passed through as args[0].
        dispatch(488030, bundle);
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // The request code is boxed and the two arrays pass as they are, so the case can forward
        // them to super unchanged.
        dispatch(95852, Integer.valueOf(i), strArr, iArr);
    }

    @Override
    public void onSuccess2(String str) {
        // The string arrives as args[0].
        dispatch(38263, str);
    }

    @Background
    public void continueStartup() {
        dispatch(633090);
    }

    @Override
    public void startup() {
        // Entry point required by StartupView; it only forwards its id.
        dispatch(249677);
    }

    @Background
    public void prepareData() {
        // Runs on a worker thread like continueStartup.
        dispatch(336361);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        // The cast trusts the reached case to return a SecurityAlertPresenter or null; any other
        // object type would throw ClassCastException here.
        return (SecurityAlertPresenter) dispatch(296770);
    }

    @UiThread
    public void showMessage() {
        // @UiThread methods are posted to the main thread by the generated subclass, even when
        // called from a background method.
        dispatch(468237);
    }

    @Override
    public void shutdown() {
        // Reached from the device-value check when a value is already present.
        dispatch(183976);
    }

    @UiThread
    public void showNextScreen() {
        dispatch(567149);
    }

    @UiThread
    public void showWarning() {
        // Called from the location-allowed branch after its message is logged twice.
        dispatch(244039);
    }

    @UiThread
    public void showNotice() {
        dispatch(283606);
    }

    @Override
    public void run() {
        // Forwards its id to dispatch like every other member.
        dispatch(138145);
    }

    @UiThread
    public void showSettings() {
        dispatch(158318);
    }

    @Override
    public void prepareCore() {
        // Also called from the authorization case once the static initialized flag is already set.
        dispatch(79021);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Public route into the same switch, so the base class and other callers can use the raw
        // ids; dispatch applies the modulus.
        return dispatch(i, objArr);
    }
}
