/*
 * Declares Room access to the ImagesDB table: insert or replace a row by u_id, read one row's
 * originalImagePath, and delete every row.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB

@Dao
interface ImagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImage(image: ImagesDB)

    @Query("SELECT originalImagePath FROM ImagesDB WHERE u_id = :id")
    fun getOriginalImagePath(id: Int): String?

    @Query("DELETE FROM ImagesDB")
    fun deleteImageData()
}
