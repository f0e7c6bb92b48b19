/*
 * Carries one effect pack that Gson reads from JSON, and passes it between Android components as a
 * Parcelable. writeToParcel writes all 24 fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two lists must change together. The three Int fields,
 * id, catId and index, go through writeValue and readValue so that a null survives the trip. The
 * string fields use writeString and readString, which also carry null. The companion CREATOR is
 * what the framework calls to rebuild instances.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EffectPackResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("cat_id") val catId: Int? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("rule") val rule: String? = null,
    @SerializedName("intensity") val intensity: String? = null,
    @SerializedName("o_mask") val oMask: String? = null,
    @SerializedName("om_blend") val omBlend: String? = null,
    @SerializedName("i_mask") val iMask: String? = null,
    @SerializedName("im_blend") val imBlend: String? = null,
    @SerializedName("user_img") val userImg: String? = null,
    @SerializedName("mask_bg") val maskBg: String? = null,
    @SerializedName("mask_type") val maskType: String? = null,
    @SerializedName("dimension") val dimension: String? = null,
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("editor") val editor: String? = null,
    @SerializedName("img_picker") val imgPicker: String? = null,
    @SerializedName("access") val access: String? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("tag_title") val tagTitle: String? = null,
    @SerializedName("tag_img") val tagImg: String? = null,
    @SerializedName("state") val state: String? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue returns a boxed
     * Int or null, and the safe cast keeps a null as null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A catalogue pack in the form EffectEditor reads; the pack's frame file is drawn over the
     * photo as its overlay.
     */
    constructor(pack: FramePackResponse) : this(
        id = pack.id, title = pack.title, event = pack.event, catId = pack.catId, cover = pack.cover,
        variant = pack.variant, oMask = pack.file, orientation = pack.orientation, editor = pack.editor,
        imgPicker = pack.imgPicker, tagTitle = pack.tagTitle, tagImg = pack.tagImg, state = pack.state
    )

    /**
     * A Parcel stores no field names, so position is the only link between a value and its field.
     * Moving or dropping one line here shifts every later field read by the Parcel constructor.
     * For example, swapping title and event would land the title in event.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(event)
        parcel.writeValue(catId)
        parcel.writeString(cover)
        parcel.writeString(variant)
        parcel.writeString(rule)
        parcel.writeString(intensity)
        parcel.writeString(oMask)
        parcel.writeString(omBlend)
        parcel.writeString(iMask)
        parcel.writeString(imBlend)
        parcel.writeString(userImg)
        parcel.writeString(maskBg)
        parcel.writeString(maskType)
        parcel.writeString(dimension)
        parcel.writeString(orientation)
        parcel.writeString(editor)
        parcel.writeString(imgPicker)
        parcel.writeString(access)
        parcel.writeValue(index)
        parcel.writeString(tagTitle)
        parcel.writeString(tagImg)
        parcel.writeString(state)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static field named CREATOR, and naming the companion CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<EffectPackResponse> {
        override fun createFromParcel(parcel: Parcel): EffectPackResponse {
            return EffectPackResponse(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it reads a Parcelable array.
         */
        override fun newArray(size: Int): Array<EffectPackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
