package app.core

import es.velriria.caixabanksign.R

open class CaptioningArrayIds {

    companion object {

        @JvmField
        var appComponents: AppComponents6? = null

        @JvmField
        var captioningFontSizeTitles: Int = R.array.captioning_font_size_selector_titles

        @JvmField
        var captioningFontSizeValues: Int = R.array.captioning_font_size_selector_values

        @JvmField
        var captioningTypefaceValues: Int = R.array.captioning_typeface_selector_values

        @JvmField
        var captioningEdgeTypeValues: Int = R.array.captioning_edge_type_selector_values

        @JvmField
        var captioningOpacityValues: Int = R.array.captioning_opacity_selector_values

        @JvmField
        var captioningColorValues: Int = R.array.captioning_color_selector_values

        @JvmField
        var captioningPresetValues: Int = R.array.captioning_preset_selector_values

        @JvmField
        var captioningTypefaceTitles: Int = R.array.captioning_typeface_selector_titles

        @JvmField
        var captioningEdgeTypeTitles: Int = R.array.captioning_edge_type_selector_titles

        @JvmField
        var captioningOpacityTitles: Int = R.array.captioning_opacity_selector_titles

        @JvmField
        var captioningColorTitles: Int = R.array.captioning_color_selector_titles

        @JvmField
        var captioningPresetTitles: Int = R.array.captioning_preset_selector_titles

    }

}
