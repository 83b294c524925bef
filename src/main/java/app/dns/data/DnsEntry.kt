package app.dns.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign one on insert. Queries use the column names (Name, Choosed), not
 * property names. Booleans are stored as 0 or 1.
 */
@Entity(tableName = "DnsTable")
class DnsEntry(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    @ColumnInfo(name = "Name")
    var dnsName: String,

    @ColumnInfo(name = "Desc")
    val dnsDesc: String,

    @ColumnInfo(name = "Dns1")
    val dns1: String,

    @ColumnInfo(name = "Dns2")
    val dns2: String,

    @ColumnInfo(name = "Dns3")
    val dns3: String,

    @ColumnInfo(name = "Dns4")
    val dns4: String,

    @ColumnInfo(name = "Choosed")
    var choosed: Boolean = false,

    @ColumnInfo(name = "isFavorite")
    var favorite: Boolean = false,

    @ColumnInfo(name = "Expand")
    var expanded: Boolean = false,

    @ColumnInfo(name = "isCustomView")
    var customView: Int = 0
)
