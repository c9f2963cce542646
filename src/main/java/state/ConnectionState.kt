package state

/**
 * The VPN's state for the speed page: 1 while it runs, 0 otherwise.
 */
object ConnectionState {
    var status: Int = 0
}
