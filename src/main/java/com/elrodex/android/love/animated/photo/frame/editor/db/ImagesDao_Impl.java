/*
 * Implements ImagesDao on the RoomDatabase it is given. The insert adapter and the shared delete
 * statement are built once in the constructor and reused. Each write runs inside a transaction,
 * while the path lookup runs a one-off query and reads at most one row. None of the methods are
 * suspend functions, so each blocks its calling thread.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;

import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImagesDao_Impl implements ImagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImagesDB> __insertionAdapterOfImagesDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageData;

  public ImagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagesDB = new EntityInsertionAdapter<ImagesDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row whose u_id already exists and writes the new one in its place.
        return "INSERT OR REPLACE INTO `ImagesDB` (`u_id`,`originalImagePath`,`updatedImagePath`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ImagesDB entity) {
        // Placeholders are 1-based and follow the column list. A null field binds SQL NULL, and a
        // null u_id lets SQLite assign the key because u_id is the INTEGER primary key.
        if (entity.getU_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getU_id());
        }
        if (entity.getOriginalImagePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOriginalImagePath());
        }
        if (entity.getUpdatedImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedImagePath());
        }
      }
    };
    // The DELETE is compiled once and shared; every acquire must be paired with release.
    this.__preparedStmtOfDeleteImageData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ImagesDB";
        return _query;
      }
    };
  }

  @Override
  public void insertImage(final ImagesDB image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImagesDB.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImageData() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the statement is handed back even if the transaction or the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteImageData.release(_stmt);
    }
  }

  @Override
  public String getOriginalImagePath(final int id) {
    final String _sql = "SELECT originalImagePath FROM ImagesDB WHERE u_id = ?";
    // Pooled query sized for one argument; it is released below only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // u_id is the primary key, so at most one row matches. A missing row and a NULL path both
      // give null (e.g. id 7 with no row returns null), so callers cannot tell the two apart.
      if (_cursor.moveToFirst()) {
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
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
