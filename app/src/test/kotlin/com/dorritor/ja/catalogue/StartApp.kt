/*
 * Starts the app once under Robolectric with native graphics on a fixed screen, with the API,
 * image and web base URLs pointed at a stub server on a free port. It lets the main looper run for
 * a while, then prints the texts of the visible view tree and writes the window as a PNG. The stub
 * server is stopped in finally, even when a step throws.
 */
package com.dorritor.ja.catalogue

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.stubs.StubServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests): starts the stub server and MainActivity from
 * its launcher intent under Robolectric, prints the texts the screen shows and writes a screenshot
 * to app/target/main-activity.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val stub = StubServer.start(0)
        try {
            DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
            DefaultAppConfig.shared.imgBaseUrl = stub.baseUrl()
            DefaultAppConfig.shared.accountToH5BaseUrl = stub.baseUrl()
            println("stub server: ${stub.baseUrl()}")
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
            // the screens draw what the stub server answers
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val root = activity.window.decorView
            printTexts(root)
            // The qualifiers give 360 by 640 dp at xhdpi, 2 pixels per dp, so the screen is 720 by
            // 1280 pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/main-activity.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            stub.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
