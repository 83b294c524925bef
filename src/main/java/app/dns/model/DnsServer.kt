package app.dns.model

/**
 * A server as the app hands it around: DnsListLoader seeds from it, Servers keeps the typed one
 * in it, and the VPN service and its notification read it. Unset addresses are empty; a server
 * without a description has "None", which the notification shows as the name alone.
 */
class DnsServer(
    var name: String = "",
    var description: String = "None",
    var dns1: String = "",
    var dns2: String = "",
    var dns3: String = "",
    var dns4: String = ""
)
