package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class BandwidthTracker implements BandwidthMeter, TransferListener {
    public long defaultBitrate;
    public final AtomicReference<BandwidthMeter> meterRef;
    public final AtomicLong totalBytes;

    public static final Comparable maxOf(Iterable iterable, KeyExtractor keyExtractor) {
        return (Comparable) dispatchStatic(125291, iterable, keyExtractor);
    }

    public static final long elementAt(long[] jArr, int i, KeyExtractor keyExtractor) {
        return ((Long) dispatchStatic(178044, jArr, Integer.valueOf(i), keyExtractor)).longValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Comparable comparable;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seed = RandomSeeds.nextInt3();
                short seedIndex = (short) ((seed | 0x7548) & (~seed | ~30024));
                int seed2 = RandomSeeds.nextInt3();
                short seedIndex2 = (short) ((seed2 | 0x556) & (~seed2 | ~1366));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    short tableValue = sArr[i2 % sArr.length];
                    int i3 = i2 * seedIndex2;
                    int i4 = seedIndex;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    iArr[i2] = forCode.decodeStep(encodeStep - (~i3 & tableValue | ~tableValue & i3));
                    i2++;
                }
                MessageTask.checkNotNull(iterable, new String(iArr, 0, i2));
                short classSeed = (short) (SeedStore.classSeed() ^ 0xffffd952);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i6 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    iArr2[i6] = forCode2.decodeStep(forCode2.encodeStep(nextChar2) - (classSeed ^ i6));
                    int i7 = 1;
                    while (i7 != 0) {
                        int i8 = i6 ^ i7;
                        i7 = (i6 & i7) << 1;
                        i6 = i8;
                    }
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i6));
                Iterator it = iterable.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                comparable = (Comparable) keyExtractor.extractKey(it.next());
                while (it.hasNext()) {
                    Comparable comparable2 = (Comparable) keyExtractor.extractKey(it.next());
                    if (comparable.compareTo(comparable2) < 0) {
                        comparable = comparable2;
                    }
                }
                break;
            }
            case 6: {
                long[] jArr = (long[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
                int seed = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(jArr, StringCodec.decode("", (short) (~19768 & seed | ~seed & 0x4d38), (short) (~8335 & seed2 | ~seed2 & 0x208f)));
                int seed3 = SeedStore.classSeed();
                short classSeed = (short) (~-9186 & seed3 | ~seed3 & ~0x23e1);
                short classSeed2 = (short) (SeedStore.classSeed() ^ 0xfffff2ad);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int i8 = classSeed;
                    int i9 = i7;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                    int sum = i8 + encodeStep2;
                    iArr2[i7] = forCode2.decodeStep((sum & classSeed2) + (sum | classSeed2));
                    i7++;
                }
                MessageTask.checkNotNull(keyExtractor2, new String(iArr2, 0, i7));
                comparable = intValue >= 0 && intValue <= ArrayUtils2.lengthOf(jArr) ? ClickHandler3.getLong(jArr, intValue)
                        : ((LongBoxer) keyExtractor2.extractKey(Integer.valueOf(intValue))).toValue();
                break;
            }
            default:
                return null;
        }
        return comparable;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 388:
                if (this.meterRef.get() != null) {
                    this.meterRef.get().addEventListener((Handler) objArr[0], (BandwidthMeter.EventListener) objArr[1]);
                    return null;
                }
                return null;
            case 1076:
                BandwidthMeter bandwidthMeter8 = this.meterRef.get();
                return bandwidthMeter8 != null ? Long.valueOf(bandwidthMeter8.getBitrateEstimate()) : Long.valueOf(this.defaultBitrate);
            case 2414:
                return this;
            case 3213:
                this.totalBytes.addAndGet(((Integer) objArr[3]).intValue());
                BandwidthMeter bandwidthMeter = this.meterRef.get();
                if (bandwidthMeter instanceof TransferListener) {
                    ((TransferListener) bandwidthMeter).onBytesTransferred((DataSource) objArr[0], (DataSpec) objArr[1], ((Boolean) objArr[2]).booleanValue(), ((Integer) objArr[3]).intValue());
                    return null;
                }
                return null;
            case 3653:
                BandwidthMeter bandwidthMeter2 = this.meterRef.get();
                if (bandwidthMeter2 instanceof TransferListener) {
                    ((TransferListener) bandwidthMeter2).onTransferEnd((DataSource) objArr[0], (DataSpec) objArr[1], ((Boolean) objArr[2]).booleanValue());
                    return null;
                }
                return null;
            case 3654:
                BandwidthMeter bandwidthMeter3 = this.meterRef.get();
                if (bandwidthMeter3 instanceof TransferListener) {
                    ((TransferListener) bandwidthMeter3).onTransferInitializing((DataSource) objArr[0], (DataSpec) objArr[1], ((Boolean) objArr[2]).booleanValue());
                    return null;
                }
                return null;
            case 3655:
                BandwidthMeter bandwidthMeter4 = this.meterRef.get();
                if (bandwidthMeter4 instanceof TransferListener) {
                    ((TransferListener) bandwidthMeter4).onTransferStart((DataSource) objArr[0], (DataSpec) objArr[1], ((Boolean) objArr[2]).booleanValue());
                    return null;
                }
                return null;
            case 3999:
                BandwidthMeter bandwidthMeter5 = this.meterRef.get();
                if (bandwidthMeter5 != null) {
                    bandwidthMeter5.removeEventListener((BandwidthMeter.EventListener) objArr[0]);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public BandwidthTracker() {
        this(null, null);
    }

    public BandwidthTracker(@Nullable BandwidthMeter bandwidthMeter) {
        this.defaultBitrate = -1L;
        this.meterRef = new AtomicReference<>();
        this.totalBytes = new AtomicLong();
        this.meterRef.set(bandwidthMeter);
    }

    @Override // com.google.android.exoplayer2.upstream.BandwidthMeter
    public void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {
        dispatchInternal(593848, handler, eventListener);
    }

    @Override // com.google.android.exoplayer2.upstream.BandwidthMeter
    public long getBitrateEstimate() {
        return ((Long) dispatchInternal(152738, new Object[0])).longValue();
    }

    @Override // com.google.android.exoplayer2.upstream.BandwidthMeter
    @Nullable
    public TransferListener getTransferListener() {
        return (TransferListener) dispatchInternal(569498, new Object[0]);
    }

    @Override // com.google.android.exoplayer2.upstream.TransferListener
    public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean z, int i) {
        dispatchInternal(55965, dataSource, dataSpec, Boolean.valueOf(z), Integer.valueOf(i));
    }

    @Override // com.google.android.exoplayer2.upstream.TransferListener
    public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dispatchInternal(43217, dataSource, dataSpec, Boolean.valueOf(z));
    }

    @Override // com.google.android.exoplayer2.upstream.TransferListener
    public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dispatchInternal(43218, dataSource, dataSpec, Boolean.valueOf(z));
    }

    @Override // com.google.android.exoplayer2.upstream.TransferListener
    public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
        dispatchInternal(544363, dataSource, dataSpec, Boolean.valueOf(z));
    }

    @Override // com.google.android.exoplayer2.upstream.BandwidthMeter
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        dispatchInternal(116097, eventListener);
    }

    public BandwidthTracker(@Nullable Context context, @Nullable Handler handler, @Nullable BandwidthMeter.EventListener eventListener) {
        this.defaultBitrate = -1L;
        this.meterRef = new AtomicReference<>();
        this.totalBytes = new AtomicLong();
        BandwidthMeter build = new DefaultBandwidthMeter.Builder(context).build();
        build.addEventListener(handler, eventListener);
        this.meterRef.set(build);
    }

    public BandwidthTracker(@Nullable Handler handler, @Nullable BandwidthMeter.EventListener eventListener) {
        this(null, handler, eventListener);
    }
}
