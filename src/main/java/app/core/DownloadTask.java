/*
 * Extends a download task so that starting it queues the file named by the first item of the
 * default stream, plus optional cover and thumbnail files taken from the request's values, into
 * the download folder, and keeps each local file URI in public fields. Each overridden public
 * method hands a fixed selector to one private dispatch method, which picks a case by the
 * selector's remainder. Remainders that match no case go on to the parent's invoke. The branch
 * that ends by setting the listener writes these URIs back into the request's values, but only
 * those already set, either directly or by the start branch.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadTask extends DownloadTask5 {
    /**
     * Built from the parent type's simple name, so log lines under this tag carry the parent's
     * name.
     */
    public static final String TAG = DownloadTask5.class.getSimpleName();
    /**
     * File URI string of the local cover copy, set by the start branch only when the request's
     * values hold a cover source; stored as a String in the request values by the listener branch.
     */
    public String coverUri;
    /**
     * File URI string of the main downloaded file; the listener branch copies it into the values
     * of every default-stream item.
     */
    public String localUri;
    /**
     * Label of the first default-stream item; if that stream has no items it keeps its earlier
     * value.
     */
    public String sourceUrl;
    /**
     * File URI string of the local thumbnail copy; the listener branch converts it with
     * URI.create, which throws IllegalArgumentException for a malformed string.
     */
    public String thumbUri;

    /**
     * Sets no state of its own, so all four URI fields start as null until a branch below or an
     * outside caller fills them.
     */
    public DownloadTask(@NonNull Context context, @NonNull DrmLicense drmLicense, @Nullable ResultListener2 resultListener, @Nullable DownloadConfig downloadConfig) {
        super(context, drmLicense, resultListener, downloadConfig);
    }

    // Routes each public entry point to its implementation by the selector's remainder.
    private Object dispatch(int i, Object... objArr) {
        // The divisor comes from RandomSeeds.nextInt3 on every call, so which case a selector
        // reaches depends on that method's result; the fallback passes the remainder, not the
        // original selector, to the parent.
        int index = i % (2090801184 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 3:
                ((Executor2) objArr[0]).run(lastAccess);
                return null;
            case 6: {
                // Builds a fresh Bundle holding three empty parcelable lists and one empty string
                // list under computed keys, then gives it to the listener; nothing from this
                // task's fields goes into it.
                ActivityStateListener activityStateListener = (ActivityStateListener) objArr[0];
                Bundle bundle = new Bundle();
                ArrayList parcelableArrayList = new ArrayList<>();
                int nextInt = RandomSource.nextInt2();
                int nextInt2 = RandomSource.nextInt2();
                // The key comes from CharConverter with two shorts mixed from RandomSource; (x |
                // m) & (~x | ~m) is the same as x ^ m.
                bundle.putParcelableArrayList(CharConverter.convertChars("", (short) ((nextInt | 0xffffc572) & (~nextInt | ~-14990)), (short) (~-13314 & nextInt2 | ~nextInt2 & ~0x3401)), parcelableArrayList);
                ArrayList parcelableArrayList2 = new ArrayList<>();
                int randomInt = MersenneTwisterRandom.randomInt();
                short s = (short) (~-23908 & randomInt | ~randomInt & ~0x5d63);
                int randomInt2 = MersenneTwisterRandom.randomInt();
                short s2 = (short) ((randomInt2 | 0xfffff8cb) & (~randomInt2 | ~-1845));
                // The output array is as long as the source string, and each source char fills at
                // most one slot, so writes stay in range.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    // Each char is mapped through the CodecBase for that char, shifted, then
                    // mapped back with the same codec.
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // (a & b) + (a | b) equals a + b, so this starts from the seed plus the index.
                    int i3 = (s & i2) + (s | i2);
                    // XOR adds without carries and the shifted AND carries, so the loop adds the
                    // two values; e.g. 5 and 3 go to 6 with carry 2, then 4 with carry 4, then 0
                    // with carry 8, and finally 8.
                    while (encodeStep != 0) {
                        int i4 = i3 ^ encodeStep;
                        encodeStep = (i3 & encodeStep) << 1;
                        i3 = i4;
                    }
                    int i5 = s2;
                    while (i5 != 0) {
                        int i6 = i3 ^ i5;
                        i5 = (i3 & i5) << 1;
                        i3 = i6;
                    }
                    iArr[i2] = forCode.decodeStep(i3);
                    int i7 = 1;
                    // Adds 1 to the index with the same carry loop; the index also serves as the
                    // count of filled slots.
                    while (i7 != 0) {
                        int i8 = i2 ^ i7;
                        i7 = (i2 & i7) << 1;
                        i2 = i8;
                    }
                }
                // Only the first i2 slots form the key, matching the number of chars read.
                bundle.putParcelableArrayList(new String(iArr, 0, i2), parcelableArrayList2);
                ArrayList<String> stringArrayList = new ArrayList<>();
                int seedIndex = SeedState.getSeedIndex();
                short s3 = (short) (~27793 & seedIndex | ~seedIndex & 0x6c91);
                int seedIndex2 = SeedState.getSeedIndex();
                short s4 = (short) ((seedIndex2 | 0x2b47) & (~seedIndex2 | ~11079));
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i9 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    // Here the shift is (index * s4) ^ s3, subtracted instead of added.
                    int i10 = i9 * s4;
                    iArr2[i9] = forCode2.decodeStep(encodeStep2 - (~s3 & i10 | ~i10 & s3));
                    i9++;
                }
                bundle.putStringArrayList(new String(iArr2, 0, i9), stringArrayList);
                ArrayList parcelableArrayList3 = new ArrayList<>();
                short s5 = (short) (RandomSource.nextInt2() ^ 0xffffc8a0);
                int nextInt3 = RandomSource.nextInt2();
                short s6 = (short) (~-32665 & nextInt3 | ~nextInt3 & ~0x7f98);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i11 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    // Subtracts s5 plus the index, then the loop below adds s6.
                    int i12 = forCode3.encodeStep(nextChar3) - (s5 + i11);
                    int i13 = s6;
                    while (i13 != 0) {
                        int i14 = i12 ^ i13;
                        i13 = (i12 & i13) << 1;
                        i12 = i14;
                    }
                    iArr3[i11] = forCode3.decodeStep(i12);
                    int i15 = 1;
                    while (i15 != 0) {
                        int i16 = i11 ^ i15;
                        i15 = (i11 & i15) << 1;
                        i11 = i16;
                    }
                }
                bundle.putParcelableArrayList(new String(iArr3, 0, i11), parcelableArrayList3);
                // The listener gets this task together with the new bundle.
                activityStateListener.onRestoreState(this, bundle);
                return null;
            }
            case 7:
                // Returns a new empty map on each call, so callers never share or see stored
                // parameters through it.
                return new HashMap<>();
            case 9: {
                EnrollmentState enrollmentState = (EnrollmentState) objArr[0];
                // Runs only once localUri is set, normally by the start branch.
                if (this.localUri != null) {
                    // Every item of the default stream gets the same key written, and each put
                    // replaces any earlier value under that key.
                    for (PropertyMap2 propertyMap : request.streams.get(ConfigValue.DEFAULT).items) {
                        Map<String, Object> values = propertyMap.getValues();
                        String str = this.localUri;
                        short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa8a3);
                        int[] iArr = new int["".length()];
                        StringCharReader stringCharReader = new StringCharReader("");
                        int i2 = 0;
                        while (stringCharReader.hasNext()) {
                            int nextChar = stringCharReader.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            int encodeStep = forCode.encodeStep(nextChar);
                            // (r & r) + (r | r) is 2r; with r = 3 at index 2 the shift is 3 + 3 +
                            // 2 = 8.
                            int i3 = (randomInt & randomInt) + (randomInt | randomInt) + i2;
                            while (encodeStep != 0) {
                                int i4 = i3 ^ encodeStep;
                                encodeStep = (i3 & encodeStep) << 1;
                                i3 = i4;
                            }
                            iArr[i2] = forCode.decodeStep(i3);
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i2 ^ i5;
                                i5 = (i2 & i5) << 1;
                                i2 = i6;
                            }
                        }
                        values.put(new String(iArr, 0, i2), str);
                    }
                }
                Map<String, Object> values2 = request.getValues();
                String str2 = coverUri;
                if (str2 != null) {
                    short nextInt = (short) (LookupHelper.nextInt() ^ 0xffff9f4a);
                    int nextInt2 = LookupHelper.nextInt();
                    // The cover goes in as a plain String, unlike the thumbnail below.
                    values2.put(ScheduledTaskPool.decryptChars("", nextInt, (short) ((nextInt2 | 0xffff815b) & (~nextInt2 | ~-32421))), str2);
                }
                String str3 = thumbUri;
                if (str3 != null) {
                    // The thumbnail is stored as a java.net.URI object rather than a String.
                    URI create = URI.create(str3);
                    int nextInt3 = RandomSeeds.nextInt3();
                    int nextInt4 = RandomSeeds.nextInt3();
                    values2.put(KeyDecoder.decodeKey("", (short) ((nextInt3 | 0x1079) & (~nextInt3 | ~4217)), (short) (~13018 & nextInt4 | ~nextInt4 & 0x32da)), create);
                }
                // The parent's listener logic runs after the values already hold the local URIs.
                super.setListener(enrollmentState);
                return null;
            }
            case 10: {
                // Calls the parent's isRunning before any of this task's own work.
                super.isRunning();
                // Only the first item's label is used; further items are ignored.
                Iterator<PropertyMap2> it = request.streams.get(ConfigValue.DEFAULT).items.iterator();
                if (it.hasNext()) {
                    sourceUrl = it.next().getLabel();
                }
                // TextUtils.isEmpty is true for null and for a zero-length string; in that case
                // nothing is queued and false is returned.
                boolean z = !TextUtils.isEmpty(sourceUrl);
                if (z) {
                    List arrayList = new ArrayList<>();
                    Uri parse = Uri.parse(sourceUrl);
                    // The local name comes from FileUtils2.extractName of the source URL and is
                    // placed under getDownloadFile().
                    String extractName = FileUtils2.extractName(sourceUrl);
                    Uri fromFile = Uri.fromFile(new File(getDownloadFile(), extractName));
                    // localUri is recorded before queueing, so the listener branch can see it even
                    // while the download is pending.
                    this.localUri = fromFile.toString();
                    DownloadRequest createRequest = createRequest(parse, fromFile);
                    String str;
                    // A null request name falls back to an empty string, so mimeType is never null
                    // for the main request.
                    if (request.getName() == null) {
                        str = "";
                    } else {
                        str = request.getName();
                    }
                    createRequest.mimeType = str;
                    StringBuilder sb = new StringBuilder();
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x3ad5);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // ~a & b | ~b & a is a ^ b, so this is index XOR seed; the next line's (a
                        // & b) + (a | b) then adds the char.
                        int i3 = ~i2 & seed | ~seed & i2;
                        iArr[i2] = forCode.decodeStep((i3 & encodeStep) + (i3 | encodeStep));
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    // Description is a computed prefix followed by the same name used for
                    // mimeType.
                    createRequest.description = sb.append(new String(iArr, 0, i2)).append(str).toString();
                    // The main request always goes first in the list.
                    arrayList.add(createRequest);
                    Map<String, Object> values = request.getValues();
                    int next = IntSource.next();
                    short s = (short) ((next | 0xffffafe6) & (~next | ~-20506));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i6 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        // i7 is 2s and i8 is 3s; with s = 2 at index 1 the subtracted amount is 6
                        // + 1 = 7.
                        int i7 = s + s;
                        int i8 = (i7 & s) + (i7 | s);
                        iArr2[i6] = forCode2.decodeStep(encodeStep2 - ((i8 & i6) + (i8 | i6)));
                        i6++;
                    }
                    // Value under this computed key is the cover source; its toString is parsed as
                    // the download URL below.
                    Object obj = values.get(new String(iArr2, 0, i6));
                    short classSeed = (short) (SeedStore.classSeed() ^ 0xffff8b97);
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i9 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep3 = forCode3.encodeStep(nextChar3);
                        short[] sArr = Sequence.decodeTable;
                        // The table entry cycles with the index modulo the table length, so any
                        // string length stays in range.
                        short s2 = sArr[i9 % sArr.length];
                        int i10 = (classSeed & i9) + (classSeed | i9);
                        // (s2 | i10) & (~s2 | ~i10) is s2 ^ i10, which is subtracted from the
                        // char.
                        iArr3[i9] = forCode3.decodeStep(encodeStep3 - ((s2 | i10) & (~s2 | ~i10)));
                        int i11 = 1;
                        while (i11 != 0) {
                            int i12 = i9 ^ i11;
                            i11 = (i9 & i11) << 1;
                            i9 = i12;
                        }
                    }
                    // This prefix is reused at the start of both the cover and thumbnail
                    // descriptions.
                    String str2 = new String(iArr3, 0, i9);
                    // Cover download is queued only when the request's values hold a non-null
                    // cover source.
                    if (obj != null) {
                        StringBuilder sb2 = new StringBuilder();
                        int next2 = IntSource.next();
                        short s3 = (short) ((next2 | 0xffff9d13) & (~next2 | ~-25325));
                        int[] iArr4 = new int["".length()];
                        StringCharReader stringCharReader4 = new StringCharReader("");
                        int i13 = 0;
                        while (stringCharReader4.hasNext()) {
                            int nextChar4 = stringCharReader4.nextChar();
                            CodecBase forCode4 = CodecBase.forCode(nextChar4);
                            int encodeStep4 = forCode4.encodeStep(nextChar4);
                            // Three carry loops add s3, the index and the char to 2 * s3, so the
                            // shift is 3 * s3 plus the index.
                            int i14 = s3 + s3;
                            int i15 = s3;
                            while (i15 != 0) {
                                int i16 = i14 ^ i15;
                                i15 = (i14 & i15) << 1;
                                i14 = i16;
                            }
                            int i17 = i13;
                            while (i17 != 0) {
                                int i18 = i14 ^ i17;
                                i17 = (i14 & i17) << 1;
                                i14 = i18;
                            }
                            while (encodeStep4 != 0) {
                                int i19 = i14 ^ encodeStep4;
                                encodeStep4 = (i14 & encodeStep4) << 1;
                                i14 = i19;
                            }
                            iArr4[i13] = forCode4.decodeStep(i14);
                            int i20 = 1;
                            while (i20 != 0) {
                                int i21 = i13 ^ i20;
                                i20 = (i13 & i20) << 1;
                                i13 = i21;
                            }
                        }
                        // Cover file name is a computed prefix followed by the name extracted from
                        // the cover URL.
                        String sb3 = sb2.append(new String(iArr4, 0, i13)).append(FileUtils2.extractName(obj.toString())).toString();
                        Uri fromFile2 = Uri.fromFile(new File(getDownloadFile(), sb3));
                        // coverUri is set before the request is queued, as with localUri.
                        coverUri = fromFile2.toString();
                        DownloadRequest createRequest2 = createRequest(Uri.parse(obj.toString()), fromFile2);
                        // Unlike the main request, a null name is not replaced here; StringBuilder
                        // appends the text "null".
                        StringBuilder append = new StringBuilder().append(request.getName());
                        int classSeed2 = SeedStore.classSeed();
                        short s4 = (short) (~-13573 & classSeed2 | ~classSeed2 & ~0x3504);
                        int[] iArr5 = new int["".length()];
                        StringCharReader stringCharReader5 = new StringCharReader("");
                        int i22 = 0;
                        while (stringCharReader5.hasNext()) {
                            int nextChar5 = stringCharReader5.nextChar();
                            CodecBase forCode5 = CodecBase.forCode(nextChar5);
                            int encodeStep5 = forCode5.encodeStep(nextChar5);
                            short[] sArr2 = Sequence.decodeTable;
                            short s5 = sArr2[i22 % sArr2.length];
                            // The loop doubles s4, and the next line adds the index.
                            int i23 = s4;
                            int i24 = s4;
                            while (i24 != 0) {
                                int i25 = i23 ^ i24;
                                i24 = (i23 & i24) << 1;
                                i23 = i25;
                            }
                            int i26 = (i23 & i22) + (i23 | i22);
                            iArr5[i22] = forCode5.decodeStep((~i26 & s5 | ~s5 & i26) + encodeStep5);
                            i22++;
                        }
                        // The assignment inside the expression sets mimeType to the name plus a
                        // computed suffix and reuses that text after the shared prefix as the
                        // description.
                        createRequest2.description = str2 + (createRequest2.mimeType = append.append(new String(iArr5, 0, i22)).toString());
                        arrayList.add(createRequest2);
                    }
                    Map<String, Object> values2 = request.getValues();
                    int classSeed3 = SeedStore.classSeed();
                    // Thumbnail source comes from a key built by BlockingFuture.decodeString.
                    Object obj2 = values2.get(BlockingFuture.decodeString("", (short) (~-23906 & classSeed3 | ~classSeed3 & ~0x5d61)));
                    if (obj2 != null) {
                        StringBuilder sb4 = new StringBuilder();
                        int nextInt = RandomSeeds.nextInt3();
                        short s6 = (short) ((nextInt | 0x540) & (~nextInt | ~1344));
                        int[] iArr6 = new int["".length()];
                        StringCharReader stringCharReader6 = new StringCharReader("");
                        int i27 = 0;
                        while (stringCharReader6.hasNext()) {
                            int nextChar6 = stringCharReader6.nextChar();
                            CodecBase forCode6 = CodecBase.forCode(nextChar6);
                            int encodeStep6 = forCode6.encodeStep(nextChar6);
                            // i28 is 2 * s6; with s6 = 4 at index 3 the subtracted amount is 8 + 3
                            // = 11.
                            int i28 = (s6 & s6) + (s6 | s6);
                            iArr6[i27] = forCode6.decodeStep(encodeStep6 - ((i28 & i27) + (i28 | i27)));
                            i27++;
                        }
                        String sb5 = sb4.append(new String(iArr6, 0, i27)).append(FileUtils2.extractName(obj2.toString())).toString();
                        Uri fromFile3 = Uri.fromFile(new File(getDownloadFile(), sb5));
                        // thumbUri is set before queueing, so later listener calls can write it
                        // back.
                        this.thumbUri = fromFile3.toString();
                        DownloadRequest createRequest3 = createRequest(Uri.parse(obj2.toString()), fromFile3);
                        StringBuilder append2 = new StringBuilder().append(request.getName());
                        int randomInt = MersenneTwisterRandom.randomInt();
                        short s7 = (short) ((randomInt | 0xffff9907) & (~randomInt | ~-26361));
                        int[] iArr7 = new int["".length()];
                        StringCharReader stringCharReader7 = new StringCharReader("");
                        int i29 = 0;
                        while (stringCharReader7.hasNext()) {
                            int nextChar7 = stringCharReader7.nextChar();
                            CodecBase forCode7 = CodecBase.forCode(nextChar7);
                            int encodeStep7 = forCode7.encodeStep(nextChar7);
                            int i30 = (s7 & i29) + (s7 | i29);
                            while (encodeStep7 != 0) {
                                int i31 = i30 ^ encodeStep7;
                                encodeStep7 = (i30 & encodeStep7) << 1;
                                i30 = i31;
                            }
                            iArr7[i29] = forCode7.decodeStep(i30);
                            // (i & 1) + (i | 1) is i + 1; for i = 4 it gives 0 + 5 = 5.
                            i29 = (i29 & 1) + (i29 | 1);
                        }
                        createRequest3.description = str2 + (createRequest3.mimeType = append2.append(new String(iArr7, 0, i29)).toString());
                        arrayList.add(createRequest3);
                    }
                    // One enqueue call gets one to three requests, in the order main, cover,
                    // thumbnail.
                    enqueue((DownloadRequest[]) arrayList.toArray(new DownloadRequest[0]));
                }
                // The result depends only on whether the source URL was non-empty, not on the
                // cover or thumbnail.
                return Boolean.valueOf(z);
            }
            default:
                return super.invoke(index, objArr);
        }
    }

    @Override
    public void setListener(@NonNull EnrollmentState enrollmentState) {
        // Hands the listener on as the sole argument under a fixed selector.
        dispatch(145077, enrollmentState);
    }

    @Override
    public boolean isRunning() {
        // Unboxes the dispatch result, so the case reached must return a Boolean.
        return ((Boolean) dispatch(191236)).booleanValue();
    }

    @Override
    public void setEventHandler(@NonNull ActivityStateListener activityStateListener) {
        // Forwards the listener under its own fixed selector.
        dispatch(59352, activityStateListener);
    }

    @Override
    public void addPrompt(Executor2 executor2) {
        // Forwards the executor under its own fixed selector.
        dispatch(520929, executor2);
    }

    @Override
    @NonNull
    public HashMap<String, Serializable> getParams() {
        // Raw cast of the dispatch result to HashMap.
        return (HashMap) dispatch(263767);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Lets callers reach any case by selector; unmatched remainders go to super.invoke rather
        // than back here, so they never loop.
        return dispatch(i, objArr);
    }
}
