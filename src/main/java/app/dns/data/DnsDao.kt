/*
 * Room queries over DnsTable. Suspend calls return rows once, while the LiveData queries re-emit
 * whenever the table changes. Updates address a row by id and do nothing if no row has that id.
 */
package app.dns.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DnsDao {
    @Query("SELECT * FROM DnsTable Where id == :id ")
    suspend fun getDnsById(id: Long): DnsEntry?

    @Query("SELECT * FROM DnsTable Where Name != :dnsName ")
    suspend fun getDnsExcluding(dnsName: String): List<DnsEntry>

    @Query("UPDATE DnsTable SET Name = :name  ,Dns1  = :dns1 , Dns2 = :dns2 ,Dns3 =:dns3 , Dns4 = :dns4 ,isFavorite = :isfavorite ,Choosed = :choosed Where id = :id")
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

    @Query("UPDATE DnsTable SET Choosed = :choosed Where id = :id")
    suspend fun updateChoosed(id: Long, choosed: Boolean)

    @Query("SELECT * FROM DnsTable Where Name LIKE :search And Name != :customDns")
    fun searchDns(search: String, customDns: String): LiveData<List<DnsEntry>>

    /**
     * IGNORE skips a row whose primary key already exists, without raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDns(dns: DnsEntry)

    /**
     * Room stores booleans as 0 or 1, so each flag argument picks the rows with that isFavorite
     * value, and 2 matches none.
     */
    @Query("Select * FROM DnsTable Where Name != :customDns  AND  (isFavorite = :isCustomDns Or isFavorite = :isDefaultDns) Order By Name Asc")
    fun getFavoritesAndDefaults(isCustomDns: Int, isDefaultDns: Int, customDns: String): LiveData<List<DnsEntry>>

}
