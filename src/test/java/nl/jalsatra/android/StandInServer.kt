package nl.jalsatra.android

import android.os.Looper
import io.reactivex.Single
import java.io.File
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf

/** The stand-in backend (stubs/server.py) on a free port of this machine, the app's hosts pointed at it (stubs.port). */
object StandInServer {
    private lateinit var server: Process

    fun start() {
        val port = ServerSocket(0).use { it.localPort }
        server = serve(port)
        System.setProperty("stubs.port", "$port")
    }

    /** The certificate of the last started server's HTTPS (its sign-in stand-in), which its first line names. */
    lateinit var certificate: File

    /** Starts a server on [port] and waits for its first line (it is listening). */
    fun serve(port: Int, script: String = "stubs/server.py"): Process = ProcessBuilder("python3", script, "$port")
        .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        .also { certificate = File(it.inputStream.bufferedReader().readLine().substringAfter("certificate: ")) }

    fun stop() {
        server.destroy()
        System.clearProperty("stubs.port")
    }
}

/** Runs the main looper (the repositories answer on the main thread) until [single] ends, for at most about 10 s. */
fun <T : Any> await(single: Single<T>): Result<T> {
    var result: Result<T>? = null
    single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    repeat(1000) { if (result == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
    return result!!
}
