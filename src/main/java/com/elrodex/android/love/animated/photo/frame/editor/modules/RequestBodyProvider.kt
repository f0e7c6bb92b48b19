/*
 * Builds the JSON POST bodies for the service calls. Each getter puts an action name and its
 * parameters into a map, which Gson serialises into an application/json OkHttp RequestBody.
 */
package com.elrodex.android.love.animated.photo.frame.editor.modules

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBodyProvider {

    /**
     * This is a property getter, so each read builds a fresh body.
     */
    val allEffectsRequestBody: RequestBody?
        get() = body("action" to "all_effects")

    fun getFrameHeaderRequestBody(parent: String?): RequestBody? =
        body("action" to "frame_headers", "parent" to parent)

    fun getFramePackRequestBody(catId: String?, access: String?): RequestBody? =
        body("action" to "frame_packs", "cat_id" to catId, "access" to access)

    fun getEffectPackRequestBody(catId: String?, access: String?): RequestBody? =
        body("action" to "effect_packs", "cat_id" to catId, "access" to access)

    fun getAllFramesRequestBody(parent: String?): RequestBody? =
        body("action" to "all_frames", "parent" to parent)

    fun getGifFramesRequestBody(): RequestBody? = body("action" to "gif_frames")

    fun getSlideImagesRequestBody(): RequestBody? = body("action" to "slide_images")

    /**
     * Keys keep the order given: getFramePackRequestBody("5", "free") yields
     * {"action":"frame_packs","cat_id":"5","access":"free"}. Under Gson's default settings, a null
     * parameter leaves its key out.
     */
    private fun body(vararg fields: Pair<String, String?>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json".toMediaType())
}
