/*
 * Holds one category of frames together with its Item list. The secondary constructor builds one
 * from a FrameHeaderResponse: it turns a null id into 0 and a null parent into an empty string,
 * and it leaves items null.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals

import androidx.annotation.Keep
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse

@Keep
data class FramesDataItem(
    val id: Int = 0,
    val title: String? = null,
    val parent: String = "",
    val access: String? = null,
    val actionbar: String? = null,
    val state: String? = null,
    val items: List<Item>? = null
) {
    constructor(header: FrameHeaderResponse) : this(
        header.id ?: 0, header.title, header.parent ?: "", header.access, header.actionbar, header.state
    )
}
