/*
 * Declares the Room database: the eight listed entity classes become its tables at schema version
 * 1, with no schema file exported. Room supplies the implementation of the two abstract accessors,
 * each handing out one DAO. Adding or changing an entity here changes the tables that the
 * implementation creates, drops and tracks.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB
import com.elrodex.android.love.animated.photo.frame.editor.model.BGsBodyResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.BGsHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectPackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.MonetizationModel

@Database(
    entities = [FrameHeaderResponse::class, EffectHeaderResponse::class, BGsHeaderResponse::class,
        FramePackResponse::class, EffectPackResponse::class, BGsBodyResponse::class,
        MonetizationModel::class, ImagesDB::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
    abstract fun imagesDao(): ImagesDao
}
