package tr.com.sytavex.dnschanger

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric (MyApplication, then the launcher MainActivity), prints what
 * the main screen shows and saves it as target/main-screen.png. Not a test: run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        resetStatics()
        val activity = launchMain().get()
        val b = activity.binding
        println("Toolbar: " + b.mainAppBar.title + " (menu: " +
            (0 until b.mainAppBar.menu.size()).joinToString { b.mainAppBar.menu.getItem(it).title.toString() } + ")")
        println("Server:  " + b.textViewChooseDns.text)
        println("DNS 1:   " + b.edittextFirstdns.text)
        println("DNS 2:   " + b.edittextSecondDns.text)
        println("Buttons: " + b.mainButtonConnect.text + " | " + b.mainButtonFindFastestServer.text)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/main-screen.png (" + root.width + "x" + root.height + ")")
        closeAll()
    }
}
