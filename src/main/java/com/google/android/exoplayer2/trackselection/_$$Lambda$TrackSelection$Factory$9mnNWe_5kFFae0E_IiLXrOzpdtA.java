/*
 * Binds a TrackSelection.Factory and a BandwidthMeter into a
 * TrackSelectionUtil.AdaptiveTrackSelectionFactory. Each definition is turned into a track
 * selection by the static lambda in TrackSelection$Factory$_CC, which receives both captured
 * values.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import app.core.RandomSeeds;

public final class _$$Lambda$TrackSelection$Factory$9mnNWe_5kFFae0E_IiLXrOzpdtA implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final TrackSelection.Factory f$0;
    public final BandwidthMeter f$1;

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        // A remainder of 662 after the seed-based modulus passes the factory, the meter and the
        // definition, in that order. Any other remainder returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 662:
                return TrackSelection$Factory$_CC._lambda$createTrackSelections$0(this.f$0, this.f$1, (TrackSelection.Definition) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public _$$Lambda$TrackSelection$Factory$9mnNWe_5kFFae0E_IiLXrOzpdtA(TrackSelection.Factory factory, BandwidthMeter bandwidthMeter) {
        this.f$0 = factory;
        this.f$1 = bandwidthMeter;
    }

    @Override
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return (TrackSelection) invoke(330362, definition);
    }
}
