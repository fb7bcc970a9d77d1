/*
 * Wraps a RandomTrackSelection.Factory as a TrackSelectionUtil.AdaptiveTrackSelectionFactory, so
 * each definition passed to createAdaptiveTrackSelection reaches the factory's lambda method
 * through invoke.
 */
package com.google.android.exoplayer2.trackselection;

import app.core.RandomSeeds;

public final class _$$Lambda$RandomTrackSelection$Factory$oA_6JU5wQDueGzEWqbCBPuxGVa4 implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final RandomTrackSelection.Factory f$0;

    // Runs the lambda body selected by the operation code.
    private Object invoke(int i, Object... objArr) {
        // Only a remainder of 662 after the seed-based modulus reaches the factory. Other
        // remainders return null, which the cast in createAdaptiveTrackSelection passes back
        // unchanged.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 662:
                return this.f$0._lambda$createTrackSelections$0$RandomTrackSelection$Factory((TrackSelection.Definition) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public _$$Lambda$RandomTrackSelection$Factory$oA_6JU5wQDueGzEWqbCBPuxGVa4(RandomTrackSelection.Factory factory) {
        this.f$0 = factory;
    }

    @Override
    public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return (TrackSelection) invoke(119354, definition);
    }
}
