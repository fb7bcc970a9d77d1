package app.core;

import es.velriria.caixabanksign.R;

// Layouts of the player's controls and option lists.
public final class LayoutIds {
    // the controls shown in picture-in-picture where the system has no controls of its own
    public static int FALLBACK = R.layout.pip_media_controller;
    // a row of the TV options' audio-track group
    public static int trackItem = R.layout.tv_player_options_item;
    // a row of the TV options' captions group
    public static int radioButtonLayout = R.layout.tv_player_options_item;
    // the color preference's dialog (a grid of swatches), its items and the swatch beside its title
    public static int dialogLayout = R.layout.grid_picker_dialog;
    public static int layout = R.layout.color_picker_item;
    public static int widgetLayout = R.layout.preference_color;
    // the edge type preference's dialog and its list items
    public static int choiceLayout = R.layout.grid_picker_dialog;
    public static int defaultIndexValue = R.layout.preset_picker_item;
    // the caption settings: the preference list beside a preview of the style
    public static int settingsFragment = R.layout.captioning_preview;
}
