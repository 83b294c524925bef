/*
 * Builds the open helper for the custom-DNS database at schema version 2 with identity hash
 * CustomDnsTable-2. On first creation it creates CustomDnsTable and Room's master table, and it
 * forwards create and open events to registered callbacks. On open it stores the database and
 * prepares invalidation tracking for CustomDnsTable. dnsDao lazily creates a single
 * CustomDnsDaoImpl bound to this database and returns that same instance afterwards. No migrations
 * or auto-migrations are supplied.
 */
package tr.com.sytavex.dnschanger.customdns.database;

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

import app.dns.customdns.CustomDnsDao;
import app.dns.customdns.CustomDnsDaoImpl;

/**
 * What Room loads for CustomDnsRoomDatabase by name: creates the CustomDnsTable table and hands out CustomDnsDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDnsRoomDatabase_Impl extends CustomDnsRoomDatabase {
  // Volatile so that the unlocked first read in dnsDao sees an instance fully built by another
  // thread.
  private volatile CustomDnsDao _dnsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version; RoomOpenHelper compares the stored identity
    // hash with the two hashes passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and NOT NULL constraints match what CustomDnsDaoImpl binds and reads: Name,
        // Desc and Dns1 to Dns4 as text, and the three flags as integers 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomDnsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT NOT NULL, `Desc` TEXT NOT NULL, `Dns1` TEXT NOT NULL, `Dns2` TEXT NOT NULL, `Dns3` TEXT NOT NULL, `Dns4` TEXT NOT NULL, `Choosed` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isCustomView` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper checks on later opens; INSERT OR
        // REPLACE keeps it to a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'CustomDnsTable-2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only CustomDnsTable is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `CustomDnsTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered; otherwise each callback runs in
        // list order.
        if (mCallbacks != null) for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onCreate(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that changes to CustomDnsTable
        // can be reported to observers.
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
        // Reports the schema as valid without inspecting the existing tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "CustomDnsTable-2", "CustomDnsTable-2");
    // The helper opens the file named in the configuration, or an in-memory database when the name
    // is null, and drives the callback above.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty; CustomDnsTable is the only table tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "CustomDnsTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure rolls back and leaves the table untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomDnsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CustomDnsDaoImpl needs no type converters, so the list for its DAO is empty.
    _typeConvertersMap.put(CustomDnsDao.class, CustomDnsDaoImpl.getRequiredConverters());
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
  public CustomDnsDao dnsDao() {
    // Double-checked locking: the first call builds CustomDnsDaoImpl under the lock, and later
    // calls return the cached instance without locking.
    if (_dnsDao != null) return _dnsDao;
    synchronized (this) {
      if (_dnsDao == null) _dnsDao = new CustomDnsDaoImpl(this);
      return _dnsDao;
    }
  }
}
