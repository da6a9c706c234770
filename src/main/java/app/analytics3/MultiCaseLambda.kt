/*
 * Bundles many unrelated zero-argument actions into one function object: invoke switches on
 * caseId, casts captured to the type that case expects, and then either runs a side effect and
 * returns Unit, or builds a value such as a log message, an input helper, an argument read from a
 * fragment or activity, or a decoded drawable. The object holds no mutable state of its own.
 * captured is fixed at construction, and each call works only on it and on static helpers. A
 * captured object of the wrong type for the chosen case fails with a ClassCastException at the
 * cast. The largest case decodes an image: it probes the bounds first, then reads EXIF
 * orientation, picks sampling or density scaling, and finally flips or rotates the result.
 */
package app.analytics3

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.activity.y_2
import androidx.appcompat.app.m0_2
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.lifecycle.r1_2

import com.google.android.gms.internal.measurement.z3_2
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

import app.attachment.download.AttachmentArgumentLambda
import app.attachment.download.DemandActionHandler

import analytics.TrackedEvent

import buffering.Buffers

import extras.BundleExtras

import bytes.PeekingSource
import bytes.SourceInputStream

import app.callbacks2.TaggedCallback

import capture.ResultHolder

import app.cleaning.ComponentHolder2

import composition.ComposerHolder
import composition.ImmutableMapHolder
import composition.KeyedValue
import composition.ListHolder
import composition.MapEntry
import composition.RecomposerState

import control.StateControllers

import counter.CounterHolder

import decoder.DecodedResult
import decoder.DensityInfo
import decoder.ExifInputAdapter
import app.sync.fetch.GuardedFetcher
import decoder.MimeSet
import decoder.Orientation
import decoder.PaintHolder

import app.demo.DemoSlideType
import app.demo.DemoSlidesFragment

import devices.DeviceAddRequest

import dimensions.SizeMath

import events.EventType
import analytics.OnboardingAction
import exif.ExifReader

import app.attachment3.AttachmentInboxFragment

import io.solvevia.android.R
import io.solvevia.android.data.entity.Account
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.landing.demo.tutorial.DemoTutoCardActivity
import io.solvevia.android.view.web.StaticWebViewActivity

import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import numbers.AttachmentPreviews

import app.attachments.AttachmentsLambda
import app.attachments.OnboardingDialogFragment2

import app.attachment.order.OrderSheetLambda

import parsing.ResponseParser

import app.landing.ProviderUnavailableDialog

import sizing.TargetSize

import state.StateController
import state.StateHolder

import app.core2.Closeables
import app.core2.MultiTypeHolder as MarshallingHelper

import composition.GroupMap as FilterState
import tasks.ResumableTask
import tasks.ResumableTaskImpl

import tracking.Analytics

import app.sync3.HashUtils

import views.ViewHolder2

/**
 * Single function object that runs one of several actions, chosen by [caseId],
 * against the [captured] object.
 */
class MultiCaseLambda(
    val caseId: Int,
    val captured: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The middle argument is dropped, so this builds the same object as the primary constructor
     * from caseId and captured.
     */
    constructor(caseId: Int, ignored: Any?, captured: Any?) : this(caseId, captured)

    /**
     * Cases 0, 17 and 20 to 23 return log message strings, and cases that only run an action
     * return Unit. Any caseId not listed, including a negative one, falls to the else branch.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // The message is built on every call, whether or not anything logs it.
            0 -> "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: " + (captured as TrackedEvent).dataPoint
            1 -> (captured as AttachmentsLambda).invoke() as r1_2
            2 -> {
                val dialog = captured as OnboardingDialogFragment2
                Analytics.track(dialog.analyticsManager, EventType.CLICK, OnboardingAction.ONBOARDING_OK, null, null, 12)
                dialog.dismiss()
                Unit
            }
            3 -> (captured as StaticWebViewActivity).getString(R.string.web_base_url_prod)
            4 -> {
                val state = (captured as StateHolder).toggleState
                // The cast assumes toggleState always holds a Boolean; each call flips it.
                state.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                StateControllers.dispatch(captured as StateController)
                Unit
            }
            6 -> {
                val holder = captured as CounterHolder
                val expected = holder.expectedValue
                val counter: ParcelableSnapshotMutableIntState = holder.counter
                // The counter increments only while it still equals expectedValue, so a repeated
                // call does nothing. With expected 3 and counter 3, the first call sets 4; the
                // next call sees 4 and leaves it.
                if (expected == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            7 -> {
                (captured as TaggedCallback).invoke()
                Unit
            }
            8 -> {
                // Groups the entries into a FilterState by key, sized to the entry count, and
                // wraps the result in an ImmutableMapHolder.
                val entries = (captured as ListHolder).entries
                val size = entries.size
                val map = FilterState(size)
                val count = entries.size
                for (index in 0 until count) {
                    val entry = entries[index] as MapEntry
                    var value: Any? = entry
                    val dataKey = entry.dataKey
                    val key = entry.key
                    val mapKey: Any?
                    if (dataKey != null) {
                        // When dataKey is set, key and dataKey together form a KeyedValue, so
                        // entries with the same key but different dataKey land in separate groups.
                        val boxedKey: Int = key
                        val sameDataKey = entry.dataKey
                        mapKey = KeyedValue(boxedKey, sameDataKey)
                    } else {
                        mapKey = key
                    }
                    // A negative slot means the key is absent; its complement is the insert position.
                    val slot = map.findIndex(mapKey)
                    val absent = if (slot < 0) 1 else 0
                    val previous: Any?
                    if (absent != 0) {
                        previous = null
                    } else {
                        previous = map.values[slot]
                    }
                    // The first entry for a key is stored as itself, the second turns the slot
                    // into a two-element list, and later entries append. Three entries with key 5
                    // and no dataKey end as one list [e1, e2, e3].
                    if (previous != null) {
                        if (previous is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = previous as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = mutableListOf(previous, value)
                        }
                    }
                    if (absent != 0) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = mapKey
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                ImmutableMapHolder(map)
            }
            9 -> {
                val composer = captured as ComposerHolder
                var awaiter: ResumableTask? = null
                // The awaiter is taken and the state is read under composer.lock. If the state is
                // ShuttingDown or lower, a CancellationException carrying closeCause is thrown,
                // and the awaiter already taken is not resumed.
                synchronized(composer.lock) {
                    awaiter = composer.takeAwaiter()
                    if ((composer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        val cause = composer.closeCause
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                }
                // Resuming happens after the lock is released, so whatever the awaiter continues
                // into does not run while composer.lock is held.
                if (awaiter != null) {
                    val result = Unit
                    (awaiter as ResumableTaskImpl).resume(result)
                }
                Unit
            }
            10 -> {
                // "input_method" is the Context.INPUT_METHOD_SERVICE name; the result is cast to
                // InputMethodManager.
                val systemService = ((captured as ComponentHolder2).primary as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            11 -> {
                val view = (captured as ViewHolder2).view
                // Passing false marks the connection as not a full editor.
                BaseInputConnection(view, false)
            }
            // Cases 12 and 13 run the same action on a DemandActionHandler.
            12 -> {
                (captured as DemandActionHandler).invoke()
                Unit
            }
            13 -> {
                (captured as DemandActionHandler).invoke()
                Unit
            }
            14 -> {
                (captured as AttachmentArgumentLambda).invoke()
                Unit
            }
            15 -> {
                val intent: Intent? = (captured as HomeActivity).getIntent()
                // Returns false when there is no intent or no extras; Bundle.getBoolean also gives
                // false for a missing key.
                val extras: BaseBundle? = if (intent != null) intent.getExtras() else null
                if (intent != null && extras != null) {
                    extras.getBoolean("KEY_EXPRESS_FETCH")
                } else false
            }
            16 -> {
                // Decodes the source into a drawable, applying EXIF orientation and sampling.
                val fetcher = captured as GuardedFetcher
                val options = BitmapFactory.Options()
                val loadConfig = fetcher.scheduler
                val source = fetcher.source
                val rawSource = source.openSource()
                // guarded wraps the raw source, and its recorded exception is checked after the
                // bounds pass, after the orientation read and after the final decode, so an error
                // it caught is rethrown at each stage.
                val guarded = ResultHolder(rawSource)
                val buffered = Buffers.buffer(guarded)
                // The first pass sets inJustDecodeBounds and reads through a PeekingSource, so it
                // only fills outWidth, outHeight, outMimeType and outConfig; the final decode
                // later reads buffered itself.
                options.inJustDecodeBounds = true
                val peeked = Buffers.buffer(PeekingSource(buffered))
                BitmapFactory.decodeStream(SourceInputStream(peeked, 1), null, options)
                val boundsError = guarded.exception as Exception?
                if (boundsError != null) throw boundsError
                options.inJustDecodeBounds = false
                val orientation: Orientation
                val paint: Paint = PaintHolder.paint
                val outMimeType = options.outMimeType
                val mimeTypes: Set<String> = MimeSet.mimeTypes
                // Mode 0 skips EXIF, mode 1 reads it only for a MIME type found in MimeSet, mode 2
                // always reads it, and any other value throws.
                val mode = HashUtils.resolveMode(2)
                if (mode == 0) {
                    orientation = Orientation.DEFAULT
                } else if (mode == 1 && (outMimeType == null || !MimeSet.mimeTypes.contains(outMimeType))) {
                    orientation = Orientation.DEFAULT
                } else {
                    if (mode != 1) {
                        if (mode != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val debug = ExifReader.debugEnabled
                    val exifSource = Buffers.buffer(PeekingSource(buffered))
                    val exifStream = SourceInputStream(exifSource, 1)
                    val exifInput = ExifInputAdapter(exifStream)
                    val exif = ExifReader(exifInput)
                    val orientationEntry = exif.getAttribute("Orientation")
                    val exifValue: Int = if (orientationEntry != null) {
                        try {
                            orientationEntry.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Under the EXIF orientation values, 2, 4, 5 and 7 are mirrored, 3 and 4 mean
                    // 180 degrees, 5 and 8 mean 270, and 6 and 7 mean 90. A missing or unparsable
                    // tag counts as 1, meaning no change, so a value of 7 gives a flip plus 90
                    // degrees.
                    val isFlipped = if (exifValue == 2 || exifValue == 7 || exifValue == 4 || exifValue == 5) true else false
                    val rotationEntry = exif.getAttribute("Orientation")
                    val rotationValue: Int = if (rotationEntry != null) {
                        try {
                            rotationEntry.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else 1
                    val degrees = if (rotationValue == 3 || rotationValue == 4) {
                        180
                    } else if (rotationValue == 5 || rotationValue == 8) {
                        270
                    } else if (rotationValue == 6 || rotationValue == 7) {
                        90
                    } else 0
                    orientation = Orientation(degrees, isFlipped)
                }
                val rotation = orientation.rotation
                val flipped = orientation.flipped
                val orientationError = guarded.exception as Exception?
                if (orientationError != null) throw orientationError
                var bitmap: Bitmap? = null
                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val premultiplied = loadConfig.premultiplied
                val context: Context = loadConfig.context
                val targetSize = loadConfig.size
                options.inPremultiplied = premultiplied
                var config: Bitmap.Config? = loadConfig.config
                // The transform step below creates a new bitmap with the decoded config and draws
                // into it through a Canvas. For that reason a null or HARDWARE config becomes
                // ARGB_8888 whenever a flip or rotation is needed.
                if ((flipped || rotation > 0) && (config == null || sdk >= 26 && config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowRgb565 is set an ARGB_8888 request for a
                // JPEG drops to RGB_565.
                if (loadConfig.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Keeps RGBA_F16 when the bounds pass reported it as the source config, unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = source.metadata()
                // With source density metadata and no target size, BitmapFactory scales from
                // metadata.density to the display density instead of sampling.
                if (metadata is DensityInfo && targetSize == TargetSize.UNDEFINED) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // At 90 or 270 degrees, width and height are swapped, so the target is
                            // compared with the image as it will be shown.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scaleMode = loadConfig.scaleMode
                            val undefined = TargetSize.UNDEFINED
                            val dstWidth = if (targetSize == undefined) srcWidth else SizeMath.toPixels(targetSize.width, scaleMode)
                            val dstHeight = if (targetSize == undefined) srcHeight else SizeMath.toPixels(targetSize.height, scaleMode)
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            val sampleMode = HashUtils.resolveMode(scaleMode)
                            // max holds the smaller power-of-two ratio when resolveMode gives 0
                            // and the larger when it gives 1. For 4000x3000 into 1000x1000 the
                            // ratios are highestOneBit(4) = 4 and highestOneBit(3) = 2. A target
                            // bigger than the source gives a ratio of 0, which is raised to 1.
                            var max = if (sampleMode != 0) {
                                if (sampleMode != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                Math.max(widthRatio, heightRatio)
                            } else {
                                Math.min(widthRatio, heightRatio)
                            }
                            if (max < 1) {
                                max = 1
                            }
                            options.inSampleSize = max
                            val sampleSize = max.toDouble()
                            // This is the scale still needed after sampling. With a sample of 2 in
                            // that example it is 1000/2000 = 0.5 and 1000/1500 ≈ 0.667. Mode 0
                            // takes the larger scale and mode 1 the smaller.
                            val widthScale = dstWidth / (srcWidth.toDouble() / sampleSize)
                            val heightScale = dstHeight / (srcHeight.toDouble() / sampleSize)
                            val fitMode = HashUtils.resolveMode(scaleMode)
                            var min = if (fitMode != 0) {
                                if (fitMode != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                Math.min(widthScale, heightScale)
                            } else {
                                Math.max(widthScale, heightScale)
                            }
                            // noUpscale caps the scale at 1.0, so a source smaller than the target
                            // is not enlarged.
                            if (loadConfig.noUpscale && min > 1.0) {
                                min = 1.0
                            }
                            val exact = min == 1.0
                            options.inScaled = !exact
                            // BitmapFactory scales by inTargetDensity over inDensity. One of them
                            // is set to Integer.MAX_VALUE and the other is derived from
                            // Integer.MAX_VALUE and the scale, which expresses a fractional scale
                            // with large integers.
                            if (!exact) {
                                if (min > 1.0) {
                                    options.inDensity = AttachmentPreviews.toDensity(Integer.MAX_VALUE / min)
                                    options.inTargetDensity = Integer.MAX_VALUE
                                } else {
                                    options.inDensity = Integer.MAX_VALUE
                                    options.inTargetDensity = AttachmentPreviews.toDensity(Integer.MAX_VALUE * min)
                                }
                            }
                        } else {
                            // Zero or unknown bounds leave the image unsampled and unscaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // If decoding throws, buffered is closed through Closeables.closeFinally with that
                // error and the error is rethrown. On success, buffered is closed before the
                // recorded exception is checked.
                try {
                    bitmap = BitmapFactory.decodeStream(SourceInputStream(buffered, 1), null, options)
                } catch (e: Throwable) {
                    Closeables.closeFinally(buffered, e)
                    throw e
                }
                buffered.close()
                val decodeError = guarded.exception as Exception?
                if (decodeError != null) throw decodeError
                var bitmap1: Bitmap
                if (bitmap != null) {
                    bitmap1 = bitmap
                } else {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Tags the bitmap with the display density, so drawing it does not rescale it
                // again.
                bitmap1.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                if (flipped || rotation > 0) {
                    // The bitmap is flipped and then rotated about its centre, and then shifted by
                    // the mapped bounds so it starts at the origin. For example, 100x50 rotated 90
                    // degrees about (50, 25) maps to x 25..75 and y -25..75, and the translate by
                    // (-25, 25) fits it into the new 50x100 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap1.width / 2.0f
                    val centerY = bitmap1.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bitmapWidth = bitmap1.width.toFloat()
                    val bitmapHeight = bitmap1.height.toFloat()
                    val bounds = RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight)
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val bitmap2: Bitmap
                    if (rotation == 90 || rotation == 270) {
                        val height = bitmap1.height
                        val width = bitmap1.width
                        val bitmapConfig = bitmap1.config
                        bitmap2 = Bitmap.createBitmap(height, width, if (bitmapConfig != null) bitmapConfig else Bitmap.Config.ARGB_8888)
                    } else {
                        val width = bitmap1.width
                        val height = bitmap1.height
                        val bitmapConfig = bitmap1.config
                        bitmap2 = Bitmap.createBitmap(width, height, if (bitmapConfig != null) bitmapConfig else Bitmap.Config.ARGB_8888)
                    }
                    Canvas(bitmap2).drawBitmap(bitmap1, matrix, PaintHolder.paint)
                    // The decoded bitmap is recycled once it has been drawn, so bitmap1 afterwards
                    // refers only to the transformed copy.
                    bitmap1.recycle()
                    bitmap1 = bitmap2
                }
                val resources: Resources = context.getResources()
                val drawable = BitmapDrawable(resources, bitmap1)
                // The result is marked sampled when the decode was downsampled or density-scaled.
                val sampled = options.inSampleSize > 1 || options.inScaled
                DecodedResult(drawable, sampled)
            }
            17 -> {
                // The cast only checks captured's type; the returned prefix does not depend on it.
                captured as ResponseParser
                "Core_ResponseParser" + " parseConfigApiResponse() : "
            }
            18 -> {
                val arguments = (captured as AttachmentInboxFragment).getArguments()
                // A missing arguments bundle or key leaves null, and the cast to the non-null
                // Account then throws.
                val serializable: Serializable? = if (arguments != null) arguments.getSerializable("KEY_ACCOUNTS") else null as Serializable?
                serializable as Account
            }
            19 -> {
                var str: String?
                val arguments = (captured as ProviderUnavailableDialog).getArguments()
                if (arguments != null) {
                    str = arguments.getString("PROVIDER_NAME")
                } else {
                    str = null
                }
                // Missing arguments or a missing PROVIDER_NAME both yield an empty string.
                if (str == null) {
                    ""
                } else {
                    str
                }
            }
            20 -> "Core_DeviceAddHandler initiateDeviceAdd() : Device add call initiated: " + (captured as DeviceAddRequest).initiated
            21 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : " + (captured as m0_2)
            22 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : " + (captured as z3_2)
            23 -> {
                // The cast only checks captured's type; the returned prefix is constant.
                captured as MarshallingHelper
                "PushBase_6.9.1_MarshallingHelper" + " notificationBundleFromCursor() : "
            }
            24 -> {
                (captured as y_2).invoke()
                Unit
            }
            25 -> {
                (captured as OrderSheetLambda).invoke()
                Unit
            }
            // Case 25 discards this result, while case 26 returns it cast to r1_2.
            26 -> (captured as OrderSheetLambda).invoke() as r1_2
            27 -> {
                (captured as TaggedCallback).invoke()
                Unit
            }
            28 -> {
                val arguments = (captured as DemoSlidesFragment).getArguments()
                if (arguments != null) {
                    // API 33 and up read through BundleExtras.getSlideType. Older levels use
                    // the untyped lookup, where as? gives null for a missing or different value.
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleExtras.getSlideType(arguments) as DemoSlideType?
                    } else {
                        arguments.getSerializable("SLIDE_TYPE_KEY") as? DemoSlideType
                    }
                } else {
                    null
                }
            }
            else -> {
                val activity = captured as DemoTutoCardActivity
                // The activity is passed as both constructor arguments.
                CardStackLayoutManager(activity, activity)
            }
        }
    }
}
