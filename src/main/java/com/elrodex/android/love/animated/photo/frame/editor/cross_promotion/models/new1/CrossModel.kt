/*
 * Groups cross-promotion data for three screens (main menu, save panel and exit panel), which Gson
 * reads from JSON keys that contain spaces.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.new1

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-argument constructor and a missing key keeps the
 * default-built section.
 */
@Keep
data class CrossModel(
    @SerializedName("Main Menu")
    @Expose
    val mainMenu: MainMenu = MainMenu(),
    @Expose
    @SerializedName("Save Panel")
    val savePanel: SavePanel = SavePanel(),
    @SerializedName("Exit Panel")
    @Expose
    val exitPanel: ExitPanel = ExitPanel()
)
