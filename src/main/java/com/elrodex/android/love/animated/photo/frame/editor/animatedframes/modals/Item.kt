/*
 * Describes one frame by its image, GIF and mask paths. It is Parcelable, and
 * AnimatedFrameEditorActivity relies on that when it reads an Item from the "anim_frame" extra.
 * The FramePackResponse constructor maps a null id to 0 and always leaves gif_file null.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals

import android.os.Parcelable
import androidx.annotation.Keep
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Item(
    val id: Int = 0,
    val file: String? = null,
    val gif_file: String? = null,
    val mask1: String? = null,
    val mask2: String? = null,
    val tag_title: String? = null
) : Parcelable {
    constructor(pack: FramePackResponse) :
            this(pack.id ?: 0, pack.file, null, pack.mask1, pack.mask2, pack.tagTitle)
}
