package notify

/**
 * Sent to AdVpnService as its ordinal under the "COMMAND" extra.
 */
enum class VpnCommand {
    START,
    STOP,
    PAUSE
}
