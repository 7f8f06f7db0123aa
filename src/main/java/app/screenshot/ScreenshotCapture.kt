package app.screenshot

/**
 * Written: the first commit names it only in `app/assistance/StepRunner`'s fallback, which hands it the view's
 * screenshot, a Base64 JPEG; only that member is declared. Nothing implements it.
 */
interface ScreenshotCapture {
    val onScreenshot: (String) -> Any?
}
