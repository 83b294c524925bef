/*
 * Keeps one process-wide Room database of CustomDnsEntity rows, reached through CustomDnsDao.
 * Callers get it from getDatabase and then ask it for the DAO.
 */
package tr.com.sytavex.dnschanger.customdns.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dns.customdns.CustomDnsDao
import app.dns.customdns.CustomDnsEntity

@Database(entities = [CustomDnsEntity::class], version = 2, exportSchema = false)
abstract class CustomDnsRoomDatabase : RoomDatabase() {
    abstract fun dnsDao(): CustomDnsDao

    companion object {
        @Volatile
        private var INSTANCE: CustomDnsRoomDatabase? = null

        fun getDatabase(context: Context): CustomDnsRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so two first callers share one instance.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    CustomDnsRoomDatabase::class.java,
                    "custom_dns_Database"
                ).build()
                // Stored before returning, so later calls take the unlocked fast path. The
                // @Volatile field makes this write visible to other threads.
                INSTANCE = instance
                instance
            }
        }
    }
}
