/*
 * Holds fixed string keys, one per app panel; these are exact, case-sensitive texts, so editing
 * one changes any string it is compared against.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.helper

public object PanelConstants {
    public val MAIN_MENU: String = "MainMenu"

    public val FRAMES_SELECTION: String = "Framesselection"

    /**
     * Landscape form of FRAMES_SELECTION: the same text with an "L" appended.
     */
    public val FRAMES_SELECTION_LANDSCAPE: String = "FramesselectionL"

    public val EDITOR_PANEL: String = "Editorpanel"

    public val SAVE_PANEL: String = "Savepanel"

    public val EXIT_PANEL: String = "Exitpanel"

    public val SETTING_PANEL: String = "Settingpanel"

    public val FEATURE_PANEL: String = "Featuredpanel"

    public val COLLAGE_PANEL: String = "Collageanel"
}
