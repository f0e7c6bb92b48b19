/*
 * Progress of a network request. GifFramesCollectionViewModal sets LOADING first and then SUCCESS
 * or FAILED.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals

enum class RequestState {
    LOADING, SUCCESS, FAILED
}
