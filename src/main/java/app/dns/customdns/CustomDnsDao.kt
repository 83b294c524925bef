/*
 * Declares the Room queries over CustomDnsTable that CustomDnsDaoImpl implements: read every row
 * or one by id, rewrite a row's settings, set only its Choosed flag, and insert. All are suspend
 * calls.
 */
package app.dns.customdns

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CustomDnsDao {
    @Query("SELECT * FROM CustomDnsTable")
    suspend fun getAllCustomDns(): List<CustomDnsEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM CustomDnsTable Where id == :id")
    suspend fun getCustomDnsById(id: Long): CustomDnsEntity?

    @Query("UPDATE CustomDnsTable SET Name = :name, Dns1 = :dns1, Dns2 = :dns2, Dns3 = :dns3, Dns4 = :dns4, isFavorite = :isfavorite, Choosed = :choosed Where id = :id")
    suspend fun updateDnsSettings(
        id: Long,
        name: String,
        dns1: String,
        dns2: String,
        dns3: String,
        dns4: String,
        isfavorite: Boolean,
        choosed: Boolean
    )

    /**
     * Touches only Choosed; an id with no row updates nothing and raises no error.
     */
    @Query("UPDATE CustomDnsTable SET Choosed = :choosed Where id = :id")
    suspend fun updateChoosed(id: Long, choosed: Boolean)

    /**
     * IGNORE means an entity whose id already exists leaves the stored row unchanged, and the call
     * returns normally.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomDns(dns: CustomDnsEntity)
}
