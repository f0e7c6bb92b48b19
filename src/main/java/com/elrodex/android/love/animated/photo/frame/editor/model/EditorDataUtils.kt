/*
 * Supplies the editor's tool list, pairing each tool title with a drawable and numbering each tool
 * by its position in the list.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import com.elrodex.android.love.animated.photo.frame.editor.R

object EditorDataUtils {
    /**
     * A new list is built on each call. A tool's number is its index, so reordering entries
     * changes both; PhotoEditorUpdated picks tools by index 2, 6 and 8 to 14.
     */
    fun getEditorToolList(): List<EditorToolModel> = listOf(
        "Frames" to R.drawable.ph_image, "Stickers" to R.drawable.ic_star_fill, "Filters" to R.drawable.ic_tool,
        "Blur" to R.drawable.ic_glass_blur, "Text" to R.drawable.ic_tool, "Quotes" to R.drawable.ic_tool,
        "Paint" to R.drawable.ic_brush, "Editor" to R.drawable.ic_tool, "Brightness" to R.drawable.ic_tool,
        "Contrast" to R.drawable.ic_tool, "Saturation" to R.drawable.ic_tool, "Exposure" to R.drawable.ic_tool,
        "Hue" to R.drawable.ic_tool, "Sharpen" to R.drawable.ic_tool, "Highlight" to R.drawable.ic_tool,
        "Backgrounds" to R.drawable.ph_image
    ).mapIndexed { i, (title, icon) -> EditorToolModel(i, icon, title) }
}
