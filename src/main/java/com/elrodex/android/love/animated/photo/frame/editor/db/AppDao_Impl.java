/*
 * Stores header, pack/body and monetization records in SQLite through Room, with one table per
 * record type. The constructor builds one insertion adapter per entity type and three shared
 * statements, all bound to the single RoomDatabase passed in, and every later method reuses those
 * objects instead of building new SQL each time. Each write method first checks that it is not
 * inside a suspending transaction, then wraps exactly one insert, delete or update in its own
 * transaction, so a thrown exception rolls that change back. The one read, getMonetizationStatus,
 * takes a pooled query, binds the id, reads the first column of the first row and hands the query
 * back to the pool.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrodex.android.love.animated.photo.frame.editor.model.BGsBodyResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.BGsHeaderResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectHeaderResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectPackResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.MonetizationModel;

import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own, only the database handle and statement helpers created once in the
 * constructor, so all state lives in the database.
 */
public final class AppDao_Impl implements AppDao {
  /**
   * Every adapter and shared statement below is tied to this database, and it is also the object
   * that begins, marks and ends each transaction in the methods.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper for FrameHeaderResponse rows; on a key conflict the row already stored is kept
   * and the new one is dropped (INSERT OR IGNORE).
   */
  public final EntityInsertionAdapter<FrameHeaderResponse> __insertionAdapterOfFrameHeaderResponse;

  /**
   * Same ignore-on-conflict insert helper, for the EffectHeaderResponse table.
   */
  public final EntityInsertionAdapter<EffectHeaderResponse> __insertionAdapterOfEffectHeaderResponse;

  /**
   * Same ignore-on-conflict insert helper, for the BGsHeaderResponse table.
   */
  public final EntityInsertionAdapter<BGsHeaderResponse> __insertionAdapterOfBGsHeaderResponse;

  /**
   * Insert helper for FramePackResponse rows; on a key conflict the stored row is deleted and the
   * new one written (INSERT OR REPLACE).
   */
  public final EntityInsertionAdapter<FramePackResponse> __insertionAdapterOfFramePackResponse;

  /**
   * Writes EffectPackResponse objects into the table named EffectBodyResponse, replacing on
   * conflict.
   */
  public final EntityInsertionAdapter<EffectPackResponse> __insertionAdapterOfEffectPackResponse;

  /**
   * Replace-on-conflict insert helper for BGsBodyResponse rows.
   */
  public final EntityInsertionAdapter<BGsBodyResponse> __insertionAdapterOfBGsBodyResponse;

  /**
   * Ignore-on-conflict insert helper for MonetizationModel rows.
   */
  public final EntityInsertionAdapter<MonetizationModel> __insertionAdapterOfMonetizationModel;

  /**
   * Shared DELETE that empties the frameheaderresponse table only; the effect and BGs header
   * tables are not touched by it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllHeaderResponses;

  /**
   * Shared DELETE that empties the framepackresponse table only; the effect and BGs body tables
   * are not touched by it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPackResponses;

  /**
   * Shared UPDATE with two placeholders: index 1 is the new tag_title and index 2 is the id of the
   * row to change.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMonetizationList;

  /**
   * Creates all helpers up front; Room compiles each statement lazily, the first time it is
   * acquired or used for an insert, and then reuses it.
   */
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrameHeaderResponse = new EntityInsertionAdapter<FrameHeaderResponse>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in this column order; bind below must fill indexes 1 to 12 in the
        // same order, so a column added here must be added there at the same position.
        return "INSERT OR IGNORE INTO `FrameHeaderResponse` (`id`,`title`,`event`,`cover`,`key`,`parent`,`access`,`actionbar`,`orientation`,`tag_title`,`tag_img`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrameHeaderResponse value) {
        // Each field is null-checked first because passing a null wrapper to bindLong would unbox
        // it and throw NullPointerException, while bindNull stores SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The numeric id is widened to long for bindLong; for example, id 7 is stored as the
          // integer 7.
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          // Text fields go through bindString, so an empty string is stored as empty text, not as
          // NULL.
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getParent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParent());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccess());
        }
        if (value.getActionbar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionbar());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrientation());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          // State is the twelfth and last placeholder, matching the last name in the column list.
          stmt.bindString(12, value.getState());
        }
      }
    };
    this.__insertionAdapterOfEffectHeaderResponse = new EntityInsertionAdapter<EffectHeaderResponse>(__db) {
      @Override
      public String createQuery() {
        // Same twelve-column layout as the frame header, written to the EffectHeaderResponse table
        // with the same ignore-on-conflict rule.
        return "INSERT OR IGNORE INTO `EffectHeaderResponse` (`id`,`title`,`event`,`cover`,`key`,`parent`,`access`,`actionbar`,`orientation`,`tag_title`,`tag_img`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectHeaderResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getParent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParent());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccess());
        }
        if (value.getActionbar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionbar());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrientation());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
      }
    };
    this.__insertionAdapterOfBGsHeaderResponse = new EntityInsertionAdapter<BGsHeaderResponse>(__db) {
      @Override
      public String createQuery() {
        // Same twelve-column layout and ignore-on-conflict rule, for the BGsHeaderResponse table.
        return "INSERT OR IGNORE INTO `BGsHeaderResponse` (`id`,`title`,`event`,`cover`,`key`,`parent`,`access`,`actionbar`,`orientation`,`tag_title`,`tag_img`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BGsHeaderResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getParent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParent());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccess());
        }
        if (value.getActionbar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionbar());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrientation());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
      }
    };
    this.__insertionAdapterOfFramePackResponse = new EntityInsertionAdapter<FramePackResponse>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns; unlike the header tables, a conflicting row is replaced, so saving the
        // same pack again overwrites its stored fields.
        return "INSERT OR REPLACE INTO `FramePackResponse` (`id`,`title`,`event`,`cat_id`,`cover`,`file`,`mask1`,`mask2`,`variant`,`orientation`,`img_picker`,`editor`,`tag_title`,`tag_img`,`state`,`maskcount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FramePackResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(4);
        } else {
          // cat_id at index 4 and maskcount at index 16 are, with id, the only values bound as
          // integers; every other column here is bound as text.
          stmt.bindLong(4, value.getCatId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFile());
        }
        if (value.getMask1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMask1());
        }
        if (value.getMask2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMask2());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVariant());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrientation());
        }
        if (value.getImgPicker() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImgPicker());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEditor());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getState());
        }
        if (value.getMaskcount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMaskcount());
        }
      }
    };
    this.__insertionAdapterOfEffectPackResponse = new EntityInsertionAdapter<EffectPackResponse>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns into the table named EffectBodyResponse; the column called index
        // needs its backquotes because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `EffectBodyResponse` (`id`,`title`,`event`,`cat_id`,`cover`,`variant`,`rule`,`intensity`,`o_mask`,`om_blend`,`i_mask`,`im_blend`,`user_img`,`mask_bg`,`mask_type`,`dimension`,`orientation`,`editor`,`img_picker`,`access`,`index`,`tag_title`,`tag_img`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectPackResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCatId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVariant());
        }
        if (value.getRule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRule());
        }
        if (value.getIntensity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntensity());
        }
        if (value.getOMask() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOMask());
        }
        if (value.getOmBlend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOmBlend());
        }
        if (value.getIMask() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIMask());
        }
        if (value.getImBlend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImBlend());
        }
        if (value.getUserImg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserImg());
        }
        if (value.getMaskBg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaskBg());
        }
        if (value.getMaskType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaskType());
        }
        if (value.getDimension() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDimension());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrientation());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEditor());
        }
        if (value.getImgPicker() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImgPicker());
        }
        if (value.getAccess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccess());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(21);
        } else {
          // index is bound as an integer; with id and cat_id it is one of the three integer
          // columns in this row, and all the rest are text.
          stmt.bindLong(21, value.getIndex());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getState());
        }
      }
    };
    this.__insertionAdapterOfBGsBodyResponse = new EntityInsertionAdapter<BGsBodyResponse>(__db) {
      @Override
      public String createQuery() {
        // Ten columns with replace on conflict, following the same integer id and cat_id pattern
        // as the other body tables.
        return "INSERT OR REPLACE INTO `BGsBodyResponse` (`id`,`title`,`event`,`cat_id`,`cover`,`file`,`variant`,`tag_title`,`tag_img`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BGsBodyResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCatId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFile());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVariant());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTagTitle());
        }
        if (value.getTagImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTagImg());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
      }
    };
    this.__insertionAdapterOfMonetizationModel = new EntityInsertionAdapter<MonetizationModel>(__db) {
      @Override
      public String createQuery() {
        // Five columns with ignore on conflict: if a saved model clashes with a stored key, the
        // stored row, tag_title included, stays unchanged; updateMonetizationList is the other
        // write to tag_title in this class.
        return "INSERT OR IGNORE INTO `MonetizationModel` (`id`,`name`,`title`,`parent`,`tag_title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonetizationModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParent());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHeaderResponses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase, unquoted name still matches the FrameHeaderResponse table because SQLite
        // table names are case-insensitive; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM frameheaderresponse";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPackResponses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same case-insensitive match against FramePackResponse, again with no WHERE clause, so
        // the whole table is cleared.
        final String _query = "DELETE FROM framepackresponse";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMonetizationList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only tag_title is changed; an id with no matching row updates nothing and raises no
        // error.
        final String _query = "UPDATE monetizationmodel SET tag_title = ? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one frame header in its own transaction; if insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back.
   */
  @Override
  public void saveHeaderResponse(final FrameHeaderResponse model) {
    // Fails fast if this thread is inside a suspending Room transaction, before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key is dropped silently by INSERT OR IGNORE, so the call still commits and
      // returns normally.
      __insertionAdapterOfFrameHeaderResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: commits when marked successful and rolls back otherwise; inside an
      // outer transaction it only nests, and the outer one decides.
      __db.endTransaction();
    }
  }

  /**
   * Same single-insert transaction pattern, for the effect header table.
   */
  @Override
  public void saveHeaderResponse(final EffectHeaderResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEffectHeaderResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-insert transaction pattern, for the BGs header table.
   */
  @Override
  public void saveHeaderResponse(final BGsHeaderResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBGsHeaderResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace, so a FramePackResponse whose key already exists replaces the old row within
   * this transaction.
   */
  @Override
  public void savePackResponse(final FramePackResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFramePackResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes to the EffectBodyResponse table, replacing any row with a conflicting key.
   */
  @Override
  public void savePackResponse(final EffectPackResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEffectPackResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same replace-on-conflict insert, for the BGsBodyResponse table.
   */
  @Override
  public void savePackResponse(final BGsBodyResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBGsBodyResponse.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Ignore-on-conflict insert, so calling it again with an existing key leaves the stored model as
   * it was.
   */
  @Override
  public void saveMonetizationModel(final MonetizationModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonetizationModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the shared compiled DELETE before opening the transaction, and the finally block returns
   * it even when the delete throws, so later calls can reuse it.
   */
  @Override
  public void deleteAllHeaderResponses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHeaderResponses.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is discarded, so clearing an already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHeaderResponses.release(_stmt);
    }
  }

  /**
   * Same acquire, execute and release pattern as deleteAllHeaderResponses, aimed at
   * framepackresponse.
   */
  @Override
  public void deleteAllPackResponses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackResponses.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored here as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPackResponses.release(_stmt);
    }
  }

  /**
   * Sets tag_title for one monetization row, matched by id.
   */
  @Override
  public void updateMonetizationList(final String title, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonetizationList.acquire();
    // Placeholders are bound by position: for example, title "gold" and id 5 run UPDATE
    // monetizationmodel SET tag_title = 'gold' WHERE id = 5.
    int _argIndex = 1;
    // A null title stores SQL NULL in tag_title rather than throwing.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens; only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is freed on both commit and
      // rollback.
      __preparedStmtOfUpdateMonetizationList.release(_stmt);
    }
  }

  /**
   * Returns tag_title for the row with this id, or null both when no row matches and when the
   * stored value is NULL, so the caller cannot tell those two cases apart.
   */
  @Override
  public String getMonetizationStatus(final Integer id) {
    final String _sql = "SELECT tag_title FROM monetizationmodel WHERE id = ?";
    // Takes a pooled query sized for one argument; it must be returned with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, that case matches no row and
    // the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied, and the null argument means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        // Checked first because tag_title can hold NULL, which is returned as a Java null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run on every path, including when
      // getString throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is bound as a long, a string or NULL, so no
   * type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
