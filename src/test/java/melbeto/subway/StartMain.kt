package melbeto.subway

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start (README): launches MainActivity as Android would and writes a picture of its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {
    @Test
    fun start() {
        val activity = launchMain().get()
        Thread.sleep(1500)
        waitFor { true }
        println("Main screen: " + screenshot(activity, "main").absolutePath)
    }
}
