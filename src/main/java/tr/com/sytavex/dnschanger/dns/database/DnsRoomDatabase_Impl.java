/*
 * Builds the SQLite side of DnsRoomDatabase: an open helper whose callbacks create the single
 * DnsTable table and record the schema identity, an invalidation tracker that watches that table,
 * and one lazily created DnsDao. Room calls createOpenHelper and createInvalidationTracker while
 * it sets the database up. On each open, the helper's onOpen stores the handle and starts the
 * tracker before any user callbacks run. clearAllTables and the DAO both write through that same
 * open helper.
 */
package tr.com.sytavex.dnschanger.dns.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dns.data.DnsDao;
import app.dns.data.DnsDaoImpl;

/**
 * What Room loads for DnsRoomDatabase by name: creates the DnsTable table and hands out DnsDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DnsRoomDatabase_Impl extends DnsRoomDatabase {
  // Volatile so that a thread which sees a non-null value in dnsDao's unlocked check also sees a
  // fully built DAO.
  private volatile DnsDao _dnsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is version 1. Both hashes passed below are "DnsTable-1", and the open helper
    // compares them with the hash stored in room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The AUTOINCREMENT id keeps deleted ids from being handed out again. Every other column
        // is NOT NULL, so each row must supply all ten values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DnsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT NOT NULL, `Desc` TEXT NOT NULL, `Dns1` TEXT NOT NULL, `Dns2` TEXT NOT NULL, `Dns3` TEXT NOT NULL, `Dns4` TEXT NOT NULL, `Choosed` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `Expand` INTEGER NOT NULL, `isCustomView` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Storing the same hash the helper was given lets later opens of this file pass its
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'DnsTable-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only DnsTable is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `DnsTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onCreate(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker starts, and user callbacks run last, so they see
        // a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onOpen(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Any existing schema is accepted without being read.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "DnsTable-1", "DnsTable-1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views; DnsTable is the only watched table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "DnsTable");
  }

  @Override
  public void clearAllTables() {
    // A call from the main thread fails here, before any work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
    // the delete back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DnsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is mapped to the converter classes that its implementation reports.
    _typeConvertersMap.put(DnsDao.class, DnsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DnsDao dnsDao() {
    // This is double-checked locking. The unlocked read serves the common case, and the second
    // check inside the lock stops two threads that both saw null from each building a DnsDaoImpl.
    if (_dnsDao != null) return _dnsDao;
    synchronized (this) {
      if (_dnsDao == null) _dnsDao = new DnsDaoImpl(this);
      return _dnsDao;
    }
  }
}
