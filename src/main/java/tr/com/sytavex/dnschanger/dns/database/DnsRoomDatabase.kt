/*
 * Keeps one process-wide Room database, in the file "dns_Database", holding DnsEntry rows behind
 * DnsDao. getDatabase builds it on the first call and returns that same instance after.
 */
package tr.com.sytavex.dnschanger.dns.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dns.data.DnsDao
import app.dns.data.DnsEntry

@Database(entities = [DnsEntry::class], version = 1, exportSchema = false)
abstract class DnsRoomDatabase : RoomDatabase() {
    abstract fun dnsDao(): DnsDao


    companion object {
        @Volatile
        private var INSTANCE: DnsRoomDatabase? = null

        /**
         * Builds from the application context, so the cached database never keeps a passed-in
         * Activity alive. Once INSTANCE is set, calls skip the lock.
         */
        fun getDatabase(context: Context): DnsRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so two first callers share one instance.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DnsRoomDatabase::class.java,
                    "dns_Database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
