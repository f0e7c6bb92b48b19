/*
 * Lays an animated frame GIF over the user's first selected photo, both as a preview and as a
 * saved GIF file. onCreate reads the frame Item from the "anim_frame" extra and the photo path,
 * then loads the photo and the GIF into two image views. The toolbar's Save action calls
 * saveAnimatedFrame, which runs encodeGif away from the main thread. On success it opens
 * AnimatedSaveAndShareActivity with the file path; if anything failed it shows an error toast.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.gifencoder.AnimatedGifEncoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.getSelectedImagesList
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimatedFrameEditorActivity : BaseActivity() {

    var frameItem: Item? = null
    /**
     * Path of the first entry from getSelectedImagesList, or null when that list is null or empty.
     */
    var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animated_frame_editor)
        frameItem = intent.getParcelableExtra("anim_frame")
        photoPath = getSelectedImagesList()?.firstOrNull()?.path
        val toolbar = findViewById<CustomToolbar>(R.id.customToolbar)!!
        toolbar.setTitle(getString(R.string.animated_frames))
        toolbar.saveImage.visibility = View.INVISIBLE
        toolbar.setOnBackClickListener { onBackPressed() }
        toolbar.setDoneText("Save")
        toolbar.setOnDoneClickListener { saveAnimatedFrame() }
        Glide.with(this).load(photoPath).into(findViewById<ImageView>(R.id.img_user_photo)!!)
        Glide.with(this).asGif().load(frameItem?.gif_file).into(findViewById<ImageView>(R.id.img_animated_frame)!!)
    }

    fun saveAnimatedFrame() {
        // encodeGif blocks on Glide futures and file writes, so it runs on the IO dispatcher. Any
        // exception it throws becomes a null path.
        lifecycleScope.launch(Dispatchers.IO) {
            val path = try {
                encodeGif()
            } catch (e: Exception) {
                null
            }
            // Switches back to the main thread before showing the toast or starting the share
            // screen.
            withContext(Dispatchers.Main) {
                if (path == null) {
                    showErrorToast()
                } else {
                    startActivity(Intent(this@AnimatedFrameEditorActivity, AnimatedSaveAndShareActivity::class.java).putExtra("save_path", path))
                }
            }
        }
    }

    private fun encodeGif(): String {
        // Frame bitmaps for this decoder come from Glide's shared bitmap pool.
        val decoder = StandardGifDecoder(GifBitmapProvider(Glide.get(this).bitmapPool))
        // Glide fetches the GIF as a file, and get() blocks until the file is ready. The raw bytes
        // are then parsed so that width, height and frameCount are known.
        decoder.read(Glide.with(this).asFile().load(frameItem?.gif_file).submit().get().readBytes())
        // Center-crops the photo to exactly the GIF's size, so each frame drawn at 0,0 covers it
        // edge to edge. Example: for a 480x480 GIF, a 1080x1920 photo is scaled to 480x853 and cut
        // to its middle 480 rows.
        val photo = Glide.with(this).asBitmap().load(photoPath).centerCrop().submit(decoder.width, decoder.height).get()
        // The mkdirs result is not checked, so a folder that cannot be created only shows up as an
        // exception when FileOutputStream opens the file.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        dir.mkdirs()
        // The millisecond timestamp keeps successive saves from overwriting one another.
        val file = File(dir, "animated_frame_${System.currentTimeMillis()}.gif")
        FileOutputStream(file).use { out ->
            val encoder = AnimatedGifEncoder()
            encoder.start(out)
            // A repeat count of 0 makes the written GIF loop forever.
            encoder.setRepeat(0)
            for (i in 0 until decoder.frameCount) {
                // The decoder starts before its first frame, so advance must come before reading
                // nextDelay and nextFrame. The loop therefore handles frames 0 to frameCount-1 in
                // order.
                decoder.advance()
                encoder.setDelay(decoder.nextDelay)
                // A frame that fails to decode is skipped. The delay already set for it is
                // replaced on the next pass.
                val frame = decoder.nextFrame ?: continue
                // A new mutable copy is made for each frame so Canvas can draw on it, while the
                // base photo stays untouched for the next frame.
                val composed = photo.copy(Bitmap.Config.ARGB_8888, true)
                // Draws the GIF frame over the photo. Transparent pixels in the frame let the
                // photo show through.
                Canvas(composed).drawBitmap(frame, 0f, 0f, null)
                encoder.addFrame(composed)
            }
            encoder.finish()
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null, null)
        return file.absolutePath
    }
}
