package app.network

internal class NetworkStatePublisher(private val owner: ConnectivityCallback, private val kind: Int) {

    suspend fun publish() {
        // Kind 0 emits connected; every other kind emits disconnected.
        val connected = (kind == 0)
        owner.connectedFlow.emit(connected)
    }
}
