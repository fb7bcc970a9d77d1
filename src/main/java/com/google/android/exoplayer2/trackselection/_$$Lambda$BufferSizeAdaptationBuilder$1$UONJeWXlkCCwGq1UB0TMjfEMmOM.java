/*
 * Adapts a captured BufferSizeAdaptationBuilder$1 and BandwidthMeter into a
 * TrackSelectionUtil.AdaptiveTrackSelectionFactory. Both createAdaptiveTrackSelection and the
 * public dispatch hook go through invoke, which hands the definition and the captured meter to the
 * outer object's lambda method.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import app.core.RandomSeeds;

public final class _$$Lambda$BufferSizeAdaptationBuilder$1$UONJeWXlkCCwGq1UB0TMjfEMmOM implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final BufferSizeAdaptationBuilder$1 f$0;
    public final BandwidthMeter f$1;

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        // The code is reduced modulo a value mixed from RandomSeeds.seed(). Only a remainder of
        // 662 calls the captured method, and any other remainder returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 662:
                return this.f$0._lambda$createTrackSelections$0$BufferSizeAdaptationBuilder$1(this.f$1, (TrackSelection.Definition) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public _$$Lambda$BufferSizeAdaptationBuilder$1$UONJeWXlkCCwGq1UB0TMjfEMmOM(BufferSizeAdaptationBuilder$1 outer, BandwidthMeter bandwidthMeter) {
        this.f$0 = outer;
        this.f$1 = bandwidthMeter;
    }

    @Override
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return (TrackSelection) invoke(363332, definition);
    }
}
