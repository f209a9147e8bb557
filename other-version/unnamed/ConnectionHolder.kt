/*
 * Keeps at most one open session and reports its start and end to the connector. In the main pass,
 * events whose type matches types.a() launch connect, which creates a session only if none exists.
 * Events matching types.b() launch disconnect, which sends an end event for that session and
 * clears it. B2, J0 and setConnector end any open session without suspending, through connector.c.
 */
package unnamed

internal class ConnectionHolder(
    private var connector: ah7,
) : qc7.c(), bm8 {

    private var session: io5? = null

    private suspend fun connect() {
        if (session == null) {
            val newSession = io5()
            connector.b(newSession)
            session = newSession
        }
    }

    private suspend fun disconnect() {
        session?.let {
            val endEvent = jo5(it)
            connector.b(endEvent)
            session = null
        }
    }

    private fun releaseSession() {
        session?.let {
            val endEvent = jo5(it)
            connector.c(endEvent)
            session = null
        }
    }

    override fun B2() {
        releaseSession()
    }

    override fun J0() {
        releaseSession()
    }

    fun setConnector(connector: ah7) {
        // The session ends before the swap, so its end event reaches the connector that got its
        // start.
        if (this.connector != connector) {
            releaseSession()
            this.connector = connector
        }
    }

    override fun s0(pass: fl8, bounds: hl8, elapsedTime: Long) {
        // 我们只关心在主事件处理过程中收到的指针
        if (bounds == hl8.Main) {
            val type = pass.h()
            val types = jl8.a
            if (jl8.o(type, types.a())) {
                a12.b(q2(), null, null, { connect() }, 3, null)
            } else if (jl8.o(type, types.b())) {
                a12.b(q2(), null, null, { disconnect() }, 3, null)
            }
        }
    }
}
