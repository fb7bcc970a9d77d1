package app.core;

import java.util.Random;

// A java.util.Random standing for a RandomSeed that has no platform generator of its own.
public class RandomAdapter extends Random {
    public final RandomSeed impl;

    public RandomAdapter(RandomSeed impl) {
        this.impl = impl;
    }
}
