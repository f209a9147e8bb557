package com.norbelia.total

import android.os.Looper
import com.norbelia.server.AppServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf

/** The app's server on a free port with a copy of its data; the app is pointed at it. */
class TestServer : AutoCloseable {
    val data: Path = Files.createTempDirectory("server")
    private val server: AppServer

    init {
        Paths.get("stubs/server/data").toFile().copyRecursively(data.toFile())
        server = AppServer(0, data)
        System.setProperty("app.server", "http://127.0.0.1:${server.start()}/")
    }

    fun feedback(): String = File(data.toFile(), "feedback.log").let { if (it.exists()) it.readText() else "" }

    override fun close() {
        server.stop()
        System.clearProperty("app.server")
        data.toFile().deleteRecursively()
    }

    companion object {
        /** Runs the main looper until [done] holds (the calls answer on it from an IO thread). */
        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
