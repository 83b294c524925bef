/*
 * Implements CustomDnsDao against a RoomDatabase by binding SQL by hand. Each write wraps its work
 * in a Callable that CoroutinesRoom.execute runs as a suspend call inside a transaction; the two
 * updates borrow a pooled SharedSQLiteStatement, bind its placeholders and hand it to execute(),
 * which returns it to the pool. Reads acquire a pooled RoomSQLiteQuery before suspending, and
 * query() maps every cursor row to a CustomDnsEntity, then closes the cursor and releases the
 * query. The insertion adapter and both update statements are built once in the constructor and
 * reused for the DAO's lifetime.
 */
package app.dns.customdns;

import android.database.Cursor;
import android.os.CancellationSignal;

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

/**
 * Room DAO implementation over CustomDnsTable, in the form of DnsDaoImpl: writes run in a
 * transaction through CoroutinesRoom, reads are suspend calls on pooled queries.
 */
public final class CustomDnsDaoImpl implements CustomDnsDao {
  /**
   * Shared by every statement and query below, and the target of each transaction.
   */
  public final RoomDatabase database;

  /**
   * Reused for every insert; each call binds one entity into the INSERT OR IGNORE statement.
   */
  public final EntityInsertionAdapter<CustomDnsEntity> insertionAdapter;

  /**
   * Pooled: acquire hands out the compiled statement, and release must return it before it can be
   * handed out again.
   */
  public final SharedSQLiteStatement updateSettingsStatement;

  public final SharedSQLiteStatement updateChoosedStatement;

  public CustomDnsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CustomDnsEntity>(database) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes below, from 1 for id through 10 for
        // isCustomView.
        return "INSERT OR IGNORE INTO `CustomDnsTable` (`id`,`Name`,`Desc`,`Dns1`,`Dns2`,`Dns3`,`Dns4`,`Choosed`,`isFavorite`,`isCustomView`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomDnsEntity value) {
        // A null id binds NULL, so SQLite's AUTOINCREMENT assigns the next id; a set id is
        // inserted as given or, if already taken, the row is ignored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDns1());
        stmt.bindString(5, value.getDns2());
        stmt.bindString(6, value.getDns3());
        stmt.bindString(7, value.getDns4());
        // Booleans are stored as 1 for true and 0 for false, the form query() reads back with !=
        // 0.
        stmt.bindLong(8, value.isChoosed() ? 1 : 0);
        stmt.bindLong(9, value.isFavorite() ? 1 : 0);
        stmt.bindLong(10, value.getCustomView() ? 1 : 0);
      }
    };
    this.updateSettingsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Bound as Name=1, Dns1 to Dns4=2 to 5, isFavorite=6, Choosed=7, id=8.
        return "UPDATE CustomDnsTable SET Name = ?, Dns1 = ?, Dns2 = ?, Dns3 = ?, Dns4 = ?, isFavorite = ?, Choosed = ? Where id = ?";
      }
    };
    this.updateChoosedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE CustomDnsTable SET Choosed = ? Where id = ?";
      }
    };
  }

  @Override
  public Object insertCustomDns(final CustomDnsEntity dns, Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the callable in a transaction context, which pairs with the
    // explicit begin and end inside.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, endTransaction in finally rolls back, so a failing
        // insert leaves nothing behind and its exception propagates.
        database.beginTransaction();
        try {
          insertionAdapter.insert(dns);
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
      final String dns2, final String dns3, final String dns4, final boolean favorite,
      final boolean choosed, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateSettingsStatement.acquire();
        _stmt.bindString(1, name);
        _stmt.bindString(2, dns1);
        _stmt.bindString(3, dns2);
        _stmt.bindString(4, dns3);
        _stmt.bindString(5, dns4);
        _stmt.bindLong(6, favorite ? 1 : 0);
        _stmt.bindLong(7, choosed ? 1 : 0);
        _stmt.bindLong(8, id);
        return execute(_stmt, updateSettingsStatement);
      }
    }, continuation);
  }

  @Override
  public Object updateChoosed(final long id, final boolean choosed, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateChoosedStatement.acquire();
        _stmt.bindLong(1, choosed ? 1 : 0);
        _stmt.bindLong(2, id);
        return execute(_stmt, updateChoosedStatement);
      }
    }, continuation);
  }

  /** Runs a bound update in a transaction and gives the pooled statement back. */
  private Unit execute(SupportSQLiteStatement stmt, SharedSQLiteStatement owner) {
    // Each update commits on its own; if executeUpdateDelete throws, endTransaction rolls back and
    // the exception reaches the caller.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
      // Released in finally, after the transaction ends, so the pooled statement goes back even
      // when the update fails.
      owner.release(stmt);
    }
  }

  @Override
  public Object getCustomDnsById(final long id, Continuation<? super CustomDnsEntity> continuation) {
    // Acquired and bound before the suspend call; query() releases it once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomDnsTable Where id == ?", 1);
    _statement.bindLong(1, id);
    // Cancelling the calling coroutine triggers this signal to abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CustomDnsEntity>() {
      @Override
      public CustomDnsEntity call() throws Exception {
        final List<CustomDnsEntity> rows = query(_statement);
        // No row gives null; since id is the primary key, at most one row can match, so taking the
        // first is enough.
        return rows.isEmpty() ? null : rows.get(0);
      }
    }, continuation);
  }

  @Override
  public Object getAllCustomDns(Continuation<? super List<CustomDnsEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomDnsTable", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CustomDnsEntity>>() {
      @Override
      public List<CustomDnsEntity> call() throws Exception {
        return query(_statement);
      }
    }, continuation);
  }

  /** Reads every row of a one-shot query, then gives the pooled query back. */
  private List<CustomDnsEntity> query(RoomSQLiteQuery statement) {
    // false: the cursor is used as returned rather than copied.
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Indexes are looked up by name, so the table's column order does not matter; a missing
      // column throws IllegalArgumentException.
      final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int name = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int desc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int dns1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns1");
      final int dns2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns2");
      final int dns3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns3");
      final int dns4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Dns4");
      final int choosed = CursorUtil.getColumnIndexOrThrow(_cursor, "Choosed");
      final int favorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int customView = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomView");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<CustomDnsEntity> _result = new ArrayList<CustomDnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Argument order must follow CustomDnsEntity's constructor: id, name, description, dns1 to
        // dns4, then Choosed, isFavorite and isCustomView; a stored 0 reads as false, and any
        // other integer reads as true.
        _result.add(new CustomDnsEntity(_cursor.isNull(id) ? null : _cursor.getLong(id),
            _cursor.getString(name), _cursor.getString(desc), _cursor.getString(dns1),
            _cursor.getString(dns2), _cursor.getString(dns3), _cursor.getString(dns4),
            _cursor.getInt(choosed) != 0, _cursor.getInt(favorite) != 0,
            _cursor.getInt(customView) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the RoomSQLiteQuery to its shared pool, so neither caller may use it afterwards.
      statement.release();
    }
  }

  /**
   * Empty because no column needs a type converter; CustomDnsRoomDatabase_Impl registers this list
   * for CustomDnsDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
