package app.core;

import es.velriria.caixabanksign.R;

// Icons of the picture-in-picture play and pause actions.
public final class PipIcons {
    public static final int PLAY = R.drawable.exo_controls_play;
    public static final int PAUSE = R.drawable.exo_controls_pause;
}
