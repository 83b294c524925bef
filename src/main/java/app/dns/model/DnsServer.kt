package app.dns.model

/**
 * A server as the app hands it around: DnsListLoader seeds from it, Servers keeps the typed one
 * in it, and the VPN service and its notification read it. Unset addresses are empty.
 */
class DnsServer(
    var name: String = "",
    var description: String = "",
    var dns1: String = "",
    var dns2: String = "",
    var dns3: String = "",
    var dns4: String = ""
)
