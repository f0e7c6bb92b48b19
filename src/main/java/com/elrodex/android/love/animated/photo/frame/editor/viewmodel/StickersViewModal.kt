/*
 * Gives its users a StickerPackRepository received through the injected constructor; bodyProvider
 * is set by setter injection after construction, so it is null until the injector sets it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.viewmodel

import androidx.lifecycle.ViewModel
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.network.StickerPackRepository
import javax.inject.Inject

class StickersViewModal @Inject constructor(val repository: StickerPackRepository) : ViewModel() {
    @set:Inject
    var bodyProvider: RequestBodyProvider? = null
}
