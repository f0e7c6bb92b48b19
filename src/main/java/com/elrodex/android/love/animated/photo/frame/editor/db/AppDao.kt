/*
 * Declares Room operations that store header, pack and monetization entities, clear two tables,
 * and read or update the tag_title of one monetization row. When the primary key is already
 * present, the saveHeaderResponse overloads and saveMonetizationModel keep the existing row, while
 * the savePackResponse overloads replace it. None are suspend functions, so each blocks its
 * caller.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrodex.android.love.animated.photo.frame.editor.model.BGsBodyResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.BGsHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectPackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.MonetizationModel

@Dao
interface AppDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveHeaderResponse(model: FrameHeaderResponse)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveHeaderResponse(model: EffectHeaderResponse)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveHeaderResponse(model: BGsHeaderResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePackResponse(model: FramePackResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePackResponse(model: EffectPackResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePackResponse(model: BGsBodyResponse)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveMonetizationModel(model: MonetizationModel)

    @Query("DELETE FROM frameheaderresponse")
    fun deleteAllHeaderResponses()

    @Query("DELETE FROM framepackresponse")
    fun deleteAllPackResponses()

    /**
     * No row changes when no row has this id; a null title writes SQL NULL.
     */
    @Query("UPDATE monetizationmodel SET tag_title = :title WHERE id =:id")
    fun updateMonetizationList(title: String?, id: Int)

    /**
     * Returns null both when no row has the id and when its tag_title is NULL. A null id matches
     * nothing, since id = NULL is never true in SQL.
     */
    @Query("SELECT tag_title FROM monetizationmodel WHERE id = :id")
    fun getMonetizationStatus(id: Int?): String?
}
