package melbeto.subway

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI

/** Starts MainActivity, the launcher activity, as Android does. */
fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup()

/** Runs the main looper until [done] holds (server answers arrive on Rx's io threads). */
fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Draws the activity's window into target/screens/<name>.png and returns the file. */
fun screenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView
    repeat(3) { shadowOf(Looper.getMainLooper()).idle(); root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png")
    file.parentFile.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Runs [block] with the network down: each new client's requests go to a closed port here. */
fun <T> offline(block: () -> T): T {
    val old = ProxySelector.getDefault()
    val closed = ServerSocket(0).use { it.localPort }
    ProxySelector.setDefault(object : ProxySelector() {
        override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closed)))
        override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
    })
    try { return block() } finally { ProxySelector.setDefault(old) }
}
