/*
 * Wraps a FixedTrackSelection.Factory as a TrackSelectionUtil.AdaptiveTrackSelectionFactory, so
 * each definition passed to createAdaptiveTrackSelection reaches the factory's lambda method
 * through invoke.
 */
package com.google.android.exoplayer2.trackselection;

import app.core.RandomSeeds;

public final class _$$Lambda$FixedTrackSelection$Factory$d_V02I3wOe22WO_hap3_K4f4jI0 implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final FixedTrackSelection.Factory f$0;

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        // Only a remainder of 662 after the seed-based modulus reaches the factory. Other
        // remainders return null, which the cast in createAdaptiveTrackSelection passes back
        // unchanged.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 662:
                return this.f$0._lambda$createTrackSelections$0$FixedTrackSelection$Factory((TrackSelection.Definition) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public _$$Lambda$FixedTrackSelection$Factory$d_V02I3wOe22WO_hap3_K4f4jI0(FixedTrackSelection.Factory factory) {
        this.f$0 = factory;
    }

    @Override
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return (TrackSelection) invoke(27038, definition);
    }
}
