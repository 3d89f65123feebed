package tagalog.to.english.translator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import translateserver.TranslateServer

/**
 * Starts the app as its launcher does, with the translation stand-in running, and draws the main
 * screen to target/main-screen.png. Run it with README's start command; the test run leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {
    @Test
    fun mainScreen() {
        val server = TranslateServer.start(0)
        System.setProperty("translate.url", "http://127.0.0.1:${server.address.port}/registration.svc/translate")
        val a = start()
        a.type("ca")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = a.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/main-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop(0)
    }
}
