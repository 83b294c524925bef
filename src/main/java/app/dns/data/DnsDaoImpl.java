/*
 * Implements DnsDao on Room for the DnsTable rows that DnsEntry objects map to. The constructor
 * prepares one insertion adapter and several shared statements against the given RoomDatabase. The
 * write methods bind their arguments and run a statement inside an explicit transaction through
 * CoroutinesRoom. The read methods either run once through CoroutinesRoom or return LiveData that
 * the database's invalidation tracker re-queries whenever DnsTable changes. Every read maps cursor
 * columns by name into the eleven-argument DnsEntry constructor, turning SQL NULL into Java null
 * and stored integer flags into booleans. Acquired statements are released in finally blocks or,
 * for LiveData queries, when the callable is finalized.
 */
package app.dns.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DnsDaoImpl implements DnsDao {
  /**
   * Used by every callable below, both for opening transactions and for running cursor queries.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR IGNORE and knows how to bind a DnsEntry into it; insertDns is the only
   * caller.
   */
  public final EntityInsertionAdapter<DnsEntry> insertionAdapter;

  /**
   * Rewrites the name, the four server strings and both flags of one row; updateDnsSettings binds
   * it with id as the eighth argument.
   */
  public final SharedSQLiteStatement updateNameStatement;

  /**
   * Changes only the Choosed flag of the row with the given id; updateChoosed binds it.
   */
  public final SharedSQLiteStatement updateChoosedStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Room compiles each createQuery when the statement is first acquired, not here, so constructing
   * this DAO does no database work.
   */
  public DnsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DnsEntry>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without raising an error, a row that would break a
        // constraint such as a duplicate key, so insertDns gives no sign that nothing was written.
        // The column order here fixes bind indexes 1 to 11 in bind below.
        return "INSERT OR IGNORE INTO `DnsTable` (`id`,`Name`,`Desc`,`Dns1`,`Dns2`,`Dns3`,`Dns4`,`Choosed`,`isFavorite`,`Expand`,`isCustomView`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DnsEntry value) {
        // Reference fields become SQL NULL when null, since bindString cannot take a null value.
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDns1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDns1());
        }
        if (value.getDns2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDns2());
        }
        if (value.getDns3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDns3());
        }
        if (value.getDns4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDns4());
        }
        // SQLite has no boolean type, so the three flags are stored as 1 or 0, and the readers
        // below turn any nonzero value back into true.
        final int _tmp = value.isChoosed() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The custom-view value is stored as a plain integer, unchanged.
        stmt.bindLong(11, value.getCustomView());
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Desc, Expand and isCustomView keep their stored values. The placeholders run Name, Dns1
        // to Dns4, isFavorite, Choosed and then id, which is exactly the order updateDnsSettings
        // binds them in.
        return "UPDATE DnsTable SET Name = ?  ,Dns1  = ? , Dns2 = ? ,Dns3 =? , Dns4 = ? ,isFavorite = ? ,Choosed = ? Where id = ?";
      }
    };
    this.updateChoosedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE DnsTable SET Choosed = ? Where id = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM DnsTable Where id = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM DnsTable";
      }
    };
  }

  @Override
  public Object insertDns(final DnsEntry dns, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls
          // the insert back and the exception reaches the coroutine.
          insertionAdapter.insert(dns);
          // Without this mark, endTransaction rolls the insert back even though no exception
          // occurred.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDnsSettings(final long id, final String name, final String dns1,
      final String dns2, final String dns3, final String dns4, final boolean favorites,
      final boolean choosed, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It must go back through release in the
        // finally below so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = updateNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (dns1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dns1);
        }
        _argIndex = 3;
        if (dns2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dns2);
        }
        _argIndex = 4;
        if (dns3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dns3);
        }
        _argIndex = 5;
        if (dns4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dns4);
        }
        _argIndex = 6;
        // true binds 1 and false binds 0, matching how the insertion adapter stores flags.
        final int _tmp = favorites ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 7;
        final int _tmp_1 = choosed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 8;
        // id fills the WHERE placeholder, the last of the eight.
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // Binding happens outside the transaction; only this execution and its commit run inside
          // it.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the statement is freed even when the update or the
          // commit throws.
          updateNameStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChoosed(final long id, final boolean choosed, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateChoosedStatement.acquire();
        int _argIndex = 1;
        final int _tmp = choosed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateChoosedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDnsById(final long id, Continuation<? super DnsEntry> continuation) {
    final String _sql = "SELECT * FROM DnsTable Where id == ? ";
    // Takes a query from Room's pool with room for one argument. The finally in call returns it to
    // the pool, so this query object serves one execution only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DnsEntry>() {
      @Override
      public DnsEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfDns1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns1");
          final int _cursorIndexOfDns2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns2");
          final int _cursorIndexOfDns3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns3");
          final int _cursorIndexOfDns4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns4");
          final int _cursorIndexOfChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "Choosed");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "Expand");
          final int _cursorIndexOfCustomView = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomView");
          final DnsEntry _result;
          // Only the first row is mapped; an empty result leaves _result null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // The id is read into a boxed Long, so a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDns1;
            if (_cursor.isNull(_cursorIndexOfDns1)) {
              _tmpDns1 = null;
            } else {
              _tmpDns1 = _cursor.getString(_cursorIndexOfDns1);
            }
            final String _tmpDns2;
            if (_cursor.isNull(_cursorIndexOfDns2)) {
              _tmpDns2 = null;
            } else {
              _tmpDns2 = _cursor.getString(_cursorIndexOfDns2);
            }
            final String _tmpDns3;
            if (_cursor.isNull(_cursorIndexOfDns3)) {
              _tmpDns3 = null;
            } else {
              _tmpDns3 = _cursor.getString(_cursorIndexOfDns3);
            }
            final String _tmpDns4;
            if (_cursor.isNull(_cursorIndexOfDns4)) {
              _tmpDns4 = null;
            } else {
              _tmpDns4 = _cursor.getString(_cursorIndexOfDns4);
            }
            final boolean _tmpChoosed;
            final int _tmp;
            // getInt yields 0 for a NULL flag, so it reads as false, while any nonzero value such
            // as 2 reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfChoosed);
            _tmpChoosed = _tmp != 0;
            final boolean _tmpFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorites);
            _tmpFavorites = _tmp_1 != 0;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            final int _tmpCustomView;
            _tmpCustomView = _cursor.getInt(_cursorIndexOfCustomView);
            // Argument order follows the DnsEntry constructor: id, name, description, the four
            // server strings, then choosed, favorite, expanded and the custom-view int.
            _result = new DnsEntry(_tmpId,_tmpName,_tmpDescription,_tmpDns1,_tmpDns2,_tmpDns3,_tmpDns4,_tmpChoosed,_tmpFavorites,_tmpExpanded,_tmpCustomView);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run whether mapping
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DnsEntry>> searchDns(final String name, final String excludedName) {
    final String _sql = "SELECT * FROM DnsTable Where Name LIKE ? And Name != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (excludedName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedName);
    }
    // While the LiveData has active observers, it re-runs call off the main thread each time
    // DnsTable is invalidated, reusing the same bound query every time. The false argument means
    // the read is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"DnsTable"}, false, new Callable<List<DnsEntry>>() {
      @Override
      public List<DnsEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfDns1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns1");
          final int _cursorIndexOfDns2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns2");
          final int _cursorIndexOfDns3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns3");
          final int _cursorIndexOfDns4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns4");
          final int _cursorIndexOfChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "Choosed");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "Expand");
          final int _cursorIndexOfCustomView = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomView");
          // getCount sizes the list in advance. The loop then maps every row in cursor order, and
          // that order is unspecified because the query has no ORDER BY.
          final List<DnsEntry> _result = new ArrayList<DnsEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DnsEntry _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDns1;
            if (_cursor.isNull(_cursorIndexOfDns1)) {
              _tmpDns1 = null;
            } else {
              _tmpDns1 = _cursor.getString(_cursorIndexOfDns1);
            }
            final String _tmpDns2;
            if (_cursor.isNull(_cursorIndexOfDns2)) {
              _tmpDns2 = null;
            } else {
              _tmpDns2 = _cursor.getString(_cursorIndexOfDns2);
            }
            final String _tmpDns3;
            if (_cursor.isNull(_cursorIndexOfDns3)) {
              _tmpDns3 = null;
            } else {
              _tmpDns3 = _cursor.getString(_cursorIndexOfDns3);
            }
            final String _tmpDns4;
            if (_cursor.isNull(_cursorIndexOfDns4)) {
              _tmpDns4 = null;
            } else {
              _tmpDns4 = _cursor.getString(_cursorIndexOfDns4);
            }
            final boolean _tmpChoosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChoosed);
            _tmpChoosed = _tmp != 0;
            final boolean _tmpFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorites);
            _tmpFavorites = _tmp_1 != 0;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            final int _tmpCustomView;
            _tmpCustomView = _cursor.getInt(_cursorIndexOfCustomView);
            _item = new DnsEntry(_tmpId,_tmpName,_tmpDescription,_tmpDns1,_tmpDns2,_tmpDns3,_tmpDns4,_tmpChoosed,_tmpFavorites,_tmpExpanded,_tmpCustomView);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each refresh closes only its own cursor; the bound query stays open for the next
          // refresh.
          _cursor.close();
        }
      }

      // The query is shared by every LiveData refresh, so it is released only when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDnsExcluding(final String name, Continuation<? super List<DnsEntry>> continuation) {
    final String _sql = "SELECT * FROM DnsTable Where Name != ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DnsEntry>>() {
      @Override
      public List<DnsEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfDns1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns1");
          final int _cursorIndexOfDns2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns2");
          final int _cursorIndexOfDns3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns3");
          final int _cursorIndexOfDns4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns4");
          final int _cursorIndexOfChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "Choosed");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "Expand");
          final int _cursorIndexOfCustomView = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomView");
          final List<DnsEntry> _result = new ArrayList<DnsEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DnsEntry _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDns1;
            if (_cursor.isNull(_cursorIndexOfDns1)) {
              _tmpDns1 = null;
            } else {
              _tmpDns1 = _cursor.getString(_cursorIndexOfDns1);
            }
            final String _tmpDns2;
            if (_cursor.isNull(_cursorIndexOfDns2)) {
              _tmpDns2 = null;
            } else {
              _tmpDns2 = _cursor.getString(_cursorIndexOfDns2);
            }
            final String _tmpDns3;
            if (_cursor.isNull(_cursorIndexOfDns3)) {
              _tmpDns3 = null;
            } else {
              _tmpDns3 = _cursor.getString(_cursorIndexOfDns3);
            }
            final String _tmpDns4;
            if (_cursor.isNull(_cursorIndexOfDns4)) {
              _tmpDns4 = null;
            } else {
              _tmpDns4 = _cursor.getString(_cursorIndexOfDns4);
            }
            final boolean _tmpChoosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChoosed);
            _tmpChoosed = _tmp != 0;
            final boolean _tmpFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorites);
            _tmpFavorites = _tmp_1 != 0;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            final int _tmpCustomView;
            _tmpCustomView = _cursor.getInt(_cursorIndexOfCustomView);
            _item = new DnsEntry(_tmpId,_tmpName,_tmpDescription,_tmpDns1,_tmpDns2,_tmpDns3,_tmpDns4,_tmpChoosed,_tmpFavorites,_tmpExpanded,_tmpCustomView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in searchDns, the query here is released right after its single run, because
          // nothing executes it again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<DnsEntry>> getFavoritesAndDefaults(final int favorite,
      final int defaultValue, final String excludedName) {
    final String _sql = "Select * FROM DnsTable Where Name != ?  AND  (isFavorite = ? Or isFavorite = ?) Order By Name Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (excludedName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedName);
    }
    _argIndex = 2;
    // Both values are bound as longs and compared with the 1 or 0 that the insert and update paths
    // store.
    _statement.bindLong(_argIndex, favorite);
    _argIndex = 3;
    _statement.bindLong(_argIndex, defaultValue);
    // Refreshed through the invalidation tracker in the same way as searchDns, with one bound
    // query shared across runs.
    return database.getInvalidationTracker().createLiveData(new String[]{"DnsTable"}, false, new Callable<List<DnsEntry>>() {
      @Override
      public List<DnsEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfDns1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns1");
          final int _cursorIndexOfDns2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns2");
          final int _cursorIndexOfDns3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns3");
          final int _cursorIndexOfDns4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns4");
          final int _cursorIndexOfChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "Choosed");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "Expand");
          final int _cursorIndexOfCustomView = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomView");
          // Rows arrive already sorted by the ORDER BY clause, so the list keeps Name order; ties
          // have no defined order.
          final List<DnsEntry> _result = new ArrayList<DnsEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DnsEntry _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDns1;
            if (_cursor.isNull(_cursorIndexOfDns1)) {
              _tmpDns1 = null;
            } else {
              _tmpDns1 = _cursor.getString(_cursorIndexOfDns1);
            }
            final String _tmpDns2;
            if (_cursor.isNull(_cursorIndexOfDns2)) {
              _tmpDns2 = null;
            } else {
              _tmpDns2 = _cursor.getString(_cursorIndexOfDns2);
            }
            final String _tmpDns3;
            if (_cursor.isNull(_cursorIndexOfDns3)) {
              _tmpDns3 = null;
            } else {
              _tmpDns3 = _cursor.getString(_cursorIndexOfDns3);
            }
            final String _tmpDns4;
            if (_cursor.isNull(_cursorIndexOfDns4)) {
              _tmpDns4 = null;
            } else {
              _tmpDns4 = _cursor.getString(_cursorIndexOfDns4);
            }
            final boolean _tmpChoosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChoosed);
            _tmpChoosed = _tmp != 0;
            final boolean _tmpFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorites);
            _tmpFavorites = _tmp_1 != 0;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            final int _tmpCustomView;
            _tmpCustomView = _cursor.getInt(_cursorIndexOfCustomView);
            _item = new DnsEntry(_tmpId,_tmpName,_tmpDescription,_tmpDns1,_tmpDns2,_tmpDns3,_tmpDns4,_tmpChoosed,_tmpFavorites,_tmpExpanded,_tmpCustomView);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Each refresh reused this bound query, so it goes back to the pool only here, once the
        // LiveData's callable is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to a String, long or int, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
