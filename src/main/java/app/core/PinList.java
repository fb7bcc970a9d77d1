package app.core;

import java.util.ArrayList;

/**
 * The public-key pins that PinningTrustManager accepts. The first commit's pins were hidden strings
 * that this build does not hold, so the list starts empty and no chain passes until pins are added.
 */
public class PinList extends ArrayList<String> {
    public final PinningTrustManager owner;

    public PinList(PinningTrustManager owner) {
        this.owner = owner;
    }
}
