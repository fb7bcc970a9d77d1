/*
 * A singleton TrackBitrateEstimator that forwards getBitrates to the static lambda in
 * TrackBitrateEstimator$_CC. It passes the formats, the chunk list, the per-track chunk iterators
 * and the int array through invoke's varargs.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;

import java.util.List;

import app.core.RandomSeeds;

public final class _$$Lambda$TrackBitrateEstimator$2lQ5lBvmOkJuNPw2qehuzXBInmI implements TrackBitrateEstimator {
    public static final _$$Lambda$TrackBitrateEstimator$2lQ5lBvmOkJuNPw2qehuzXBInmI INSTANCE = new _$$Lambda$TrackBitrateEstimator$2lQ5lBvmOkJuNPw2qehuzXBInmI();

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        // The four arguments are read back by positions 0 to 3 and cast to their declared types.
        // Only a remainder of 1077 reaches the estimator, and any other remainder makes
        // getBitrates return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 1077:
                return TrackBitrateEstimator$_CC._lambda$static$0((Format[]) objArr[0], (List) objArr[1], (MediaChunkIterator[]) objArr[2], (int[]) objArr[3]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    @Override
    public final int[] getBitrates(Format[] formatArr, List list, MediaChunkIterator[] mediaChunkIteratorArr, int[] iArr) {
        return (int[]) invoke(548379, formatArr, list, mediaChunkIteratorArr, iArr);
    }
}
