package image.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import app.bitmap.BitmapPool
import image.core.BitmapPolicy
import image.core.ComponentMemoryObserver
import image.core.ComponentRegistry
import image.core.DefaultBitmapPolicy
import image.core.ImageUtils
import image.core.MemoryPolicy
import image.core.isPreferQualityOverSpeed
import image.core.resolveDrawable
import image.core.useV31Backport
import image.size.Dimension
import image.size.Scale
import image.size.Size

internal class RequestFactory constructor(
    bitmapPool: BitmapPool,
    private val lock: ComponentMemoryObserver,
    componentRegistry: ComponentRegistry
) {

    /**
     * Chosen once per factory. The backport flag takes precedence over the SDK check; only API 26
     * and 27 (O, O_MR1) get MemoryPolicy, and all other versions throttle hardware bitmaps.
     */
    private val bitmapPolicy: BitmapPolicy = when {
        useV31Backport -> DefaultBitmapPolicy(enableHardwareBitmapThrottling = false)
        Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> MemoryPolicy(componentRegistry)
        else -> DefaultBitmapPolicy(enableHardwareBitmapThrottling = true)
    }

    /** Create an error result for the [request]. */
    fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        val drawable: Drawable?
        if (throwable is NullRequestDataException) {
            drawable =
                request.resolveDrawable(
                    request.fallbackResId,
                    request.fallbackImage,
                    request.defaults.fallback)
                    ?: request.resolveDrawable(request.errorResId, request.errorImage, request.defaults.error)
        } else {
            drawable = request.resolveDrawable(request.errorResId, request.errorImage, request.defaults.error)
        }

        return ErrorResult(
            drawable = drawable,
            request = request,
            throwable = throwable
        )
    }

    /** Create a new [Options] instance from the [ImageRequest] and the resolved [size]. */
    fun createOptions(request: ImageRequest, size: Size): Options {
        var config =  request.config
        // Transformations need a config from SAFE_CONFIGS; anything else, such as HARDWARE,
        // becomes ARGB_8888.
        if (request.transformations.isNotEmpty() && config !in ImageUtils.SAFE_CONFIGS) {
            config = Bitmap.Config.ARGB_8888 // Ensure the config is safe to use with transformations.
        }
        // HARDWARE drops to ARGB_8888 when allowHardware is false or the bitmap policy rejects this
        // size.
        if (config == Bitmap.Config.HARDWARE &&
            (!request.allowHardware ||
                config == Bitmap.Config.HARDWARE &&
                !bitmapPolicy.isValid(size))) {
            config = Bitmap.Config.ARGB_8888 // Ensure the config is safe to use with hardware bitmaps.
        }
        // If either dimension is undefined, FIT is used no matter which scale was requested.
        val scale =
            if (size.width == Dimension.Undefined || size.height == Dimension.Undefined) Scale.FIT else request.scale
        // An inexact size is only allowed when there are no transformations and the config is not
        // ALPHA_8.
        val allowInexactSize = request.allowInexactSize &&
            request.transformations.isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        return Options(
            context =  request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            scale = scale,
            isPreferQualityOverSpeed =  request.isPreferQualityOverSpeed(),
            allowInexactSize = allowInexactSize,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCacheKey = request.diskCacheKey,
            dispatcher = request.dispatcher,
            tags =  request.tags,
            parameters =  request.parameters,
            networkCachePolicy = request.networkCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            memoryCachePolicy = request.memoryCachePolicy
        )
    }

    /**
     * Disable hardware bitmaps and the [networkCachePolicy][Options.networkCachePolicy]
     * if required.
     */
    fun sanitizeOptions(options: Options): Options {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var isChanged = false

        // This check uses canUseHardware at sanitize time, separate from the size check made in
        // createOptions.
        if (config == Bitmap.Config.HARDWARE && !bitmapPolicy.canUseHardware()) {
            config = Bitmap.Config.ARGB_8888
            isChanged = true
        }
        // Only an enabled network cache policy is checked. Registering and reading the observer
        // state happen together under the lock; if no network observer is active, network fetching
        // is disabled for these options.
        if (options.networkCachePolicy.enabled) {
            val hasNetworkObservers =
                synchronized(lock) {
                    lock.registerNetworkObserver()
                    lock.isNetworkObserverActive
                }
            if (!hasNetworkObservers) {
                networkCachePolicy = CachePolicy.DISABLED
                isChanged = true
            }
        }

        // The input instance is returned as is when nothing changed, so no copy is made.
        return if (isChanged) {
            options.copy(
                config = config,
                networkCachePolicy = networkCachePolicy
            )
        } else {
            options
        }
    }
}
