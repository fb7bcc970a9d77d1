package app.core;

import es.velriria.caixabanksign.R;

// Labels of the picture-in-picture play and pause actions.
public final class PipLabels {
    public static final int PLAY = R.string.brightcove_controls_play;
    public static final int PAUSE = R.string.brightcove_controls_pause;
}
