/*
 * Describes one frame pack as returned by frames/packs, read by Gson through the @SerializedName
 * keys. Because it is Parcelable, a pack can travel as an Intent extra, and editorExtra converts
 * it into the Parcelable type the chosen editor reads.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import android.os.Parcelable
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a pack with missing JSON keys still loads. editorExtra matches
 * the editor class exactly, so a null class or a subclass of EffectEditor gets an Item.
 */
@Parcelize
data class FramePackResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("cat_id") val catId: Int? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("file") val file: String? = null,
    @SerializedName("mask1") val mask1: String? = null,
    @SerializedName("mask2") val mask2: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("img_picker") val imgPicker: String? = null,
    @SerializedName("editor") val editor: String? = null,
    @SerializedName("tag_title") val tagTitle: String? = null,
    @SerializedName("tag_img") val tagImg: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("maskcount") val maskcount: Int? = null,
) : Parcelable {
    /**
     * The pack in the form its editor reads from "selc_frame": EffectEditor an EffectPackResponse,
     * the frame editors an Item.
     */
    fun editorExtra(editor: Class<*>?): Parcelable =
        if (editor == EffectEditor::class.java) EffectPackResponse(this) else Item(this)
}
