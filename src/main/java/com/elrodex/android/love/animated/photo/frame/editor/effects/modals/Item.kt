/*
 * Holds one item's record as a plain value. Every property is fixed at construction except
 * tag_title, and only mask_bg may be null. Implementing Serializable lets an instance be written
 * to a byte stream, such as an Intent or Bundle extra.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.modals

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Item(val access:String,
                val cat_id:Int,
                val cover:String,
                val dimension:String,
                val editor:String,
                val event:String,
                val i_mask:String,
                val id:Int,
                val im_blend:String,
                val img_picker:String,
                val index:Int,
                val intensity:String,
                val mask_bg:String?,
                val mask_type:String,
                val o_mask:String,
                val om_blend:String,
                val orientation:String,
                val rule:String,
                val state:String,
                val tag_img:String,
                var tag_title:String,
                val title:String,
                val user_img:String,
                val variant:String,
                val alt_title:String,
                val alt_image:String):Serializable{}
