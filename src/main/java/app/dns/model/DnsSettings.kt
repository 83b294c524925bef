/*
 * Carries an icon resource id, title and description for the info dialog.
 */
package app.dns.model

class DnsSettings(val iconResId: Int, dialogOnTitle: String, dialogOnDesc: String) {
    val title: String = dialogOnTitle
    val description: String = dialogOnDesc
}
