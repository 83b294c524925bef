package app.dns.customdns

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A server the user added. customView is true for every custom row: lists that mix these with
 * DnsEntry rows carry it in DnsEntry's isExpanded slot to tell the two apart.
 */
@Entity(tableName = "CustomDnsTable")
class CustomDnsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    @ColumnInfo(name = "Name")
    var name: String,

    @ColumnInfo(name = "Desc")
    var description: String,

    @ColumnInfo(name = "Dns1")
    var dns1: String,

    @ColumnInfo(name = "Dns2")
    var dns2: String,

    @ColumnInfo(name = "Dns3")
    var dns3: String,

    @ColumnInfo(name = "Dns4")
    var dns4: String,

    @ColumnInfo(name = "Choosed")
    var isChoosed: Boolean = false,

    @ColumnInfo(name = "isFavorite")
    var isFavorite: Boolean = false,

    @ColumnInfo(name = "isCustomView")
    var customView: Boolean = true
)
