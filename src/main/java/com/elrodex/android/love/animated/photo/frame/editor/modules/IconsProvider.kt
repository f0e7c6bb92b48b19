/*
 * Builds lists of icon entries from a bundled JSON asset. provideJson reads an asset file into a
 * UTF-8 string. appIcons parses the bottom_action_tools file, selects the array named by listName
 * and turns each element into an AppIconsModel with a numeric id, a title and an android.resource
 * URI inside this app's package.
 */
package com.elrodex.android.love.animated.photo.frame.editor.modules

import android.content.Context
import android.net.Uri

import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.model.AppIconsModel

import java.io.IOException
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class IconsProvider {

    fun provideJson(context: Context, fileName: String): String? {
        var json: String? = null
        try {
            val input = context.assets.open(fileName)
            // The whole file length is taken from available() and filled by a single read; an
            // IOException is logged and null is returned.
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun appIcons(listName: String): List<AppIconsModel> {
        val iconsList: MutableList<AppIconsModel> = ArrayList()
        try {
            // Without an application context nothing is parsed and an empty list comes back.
            val context: Context? = AppController.appContext
            context?.let {
                // A missing list or field raises a JSONException, which stops parsing and returns
                // the entries added so far.
                val toolsJson = JSONObject(provideJson(it, "app_json/bottom_action_tools.json"))
                val iconArray = toolsJson.getJSONArray(listName)
                for (i in 0 until iconArray.length()) {
                    val icon = AppIconsModel()
                    val iconJson = iconArray.getJSONObject(i)
                    val id = iconJson.getString("id")
                    val title = iconJson.getString("title")
                    val path = iconJson.getString("path")
                    icon.id = id.toInt()
                    icon.imageTitle = title
                    // The path is appended as-is after the package name, so it must already name a
                    // resource such as a type and entry.
                    icon.imageUri =
                        Uri.parse("android.resource://" + context.packageName + "/" + path)
                    iconsList.add(icon)
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return iconsList
    }

}
