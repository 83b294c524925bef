/*
 * Maps one row of DnsTable: a name, a description, four server address strings, and flags for
 * selection, favorite, expanded state and view type. The primary constructor defaults customView
 * to 0, while the secondary one always passes 1.
 */
package app.dns.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign one on insert. The favorites filter selects rows with isFavorite true
 * through the custom-DNS switch and rows with it false through the default-DNS switch.
 */
@Entity(tableName = "DnsTable")
class DnsEntry(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    @ColumnInfo(name = "Name")
    var name: String,

    @ColumnInfo(name = "Desc")
    val description: String,

    @ColumnInfo(name = "Dns1")
    val dns1: String,

    @ColumnInfo(name = "Dns2")
    val dns2: String,

    @ColumnInfo(name = "Dns3")
    val dns3: String,

    @ColumnInfo(name = "Dns4")
    val dns4: String,

    @ColumnInfo(name = "Choosed")
    var isChoosed: Boolean = false,

    @ColumnInfo(name = "isFavorite")
    var isFavorite: Boolean = false,

    @ColumnInfo(name = "Expand")
    var isExpanded: Boolean = false,

    @ColumnInfo(name = "isCustomView")
    var customView: Int = 0
) {
    /**
     * A placeholder row with no id: customView 1 makes the servers list show an ad in its place.
     */
    constructor(
        name: String, description: String, dns1: String, dns2: String, dns3: String, dns4: String,
        isChoosed: Boolean, isFavorite: Boolean, isExpanded: Boolean
    ) : this(null, name, description, dns1, dns2, dns3, dns4, isChoosed, isFavorite, isExpanded, 1)
}
