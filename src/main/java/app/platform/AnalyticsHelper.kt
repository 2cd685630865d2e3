/*
 * Groups stateless helpers with two listener roles. As an image-available listener it takes the
 * latest image from the reader, logs it and closes it at once, and logs an error if acquiring
 * fails. As a listener-set event it calls onLoadStateChanged on the listener it is handed, and
 * neither constructor stores its arguments. The companion helpers share no state and need no call
 * order: they merge styles, modifiers and camera configs, map int codes to keys or names, and
 * build strings, requests, multipart parts and parcels.
 */
package app.platform

import android.os.Parcel
import android.util.Log

import analytics.OnAnalyticsSourcesLoadedCallback

import camera.Config
import camera.ImageReaderProxy
import camera.MutableOptions
import camera.OptionsBundle

import encoders.FieldDescriptor

import events.ListenerSet

import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.Serializer

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

import org.threeten.bp.temporal.TemporalField

import refs.ObjectRef

import results.checkResult

import runtime.ProtoTag

import text.BrushStyle
import text.ForegroundStyle

import ui.CombinedModifier
import ui.Modifier

class AnalyticsHelper : ImageReaderProxy.OnImageAvailableListener,
    ListenerSet.Event<OnAnalyticsSourcesLoadedCallback> {

    constructor(value: Int, eventTime: OnAnalyticsSourcesLoadedCallback.EventTime, flag: Boolean)

    constructor()

    companion object {
        // Cases, traced: if both are brushes, the result takes other's brush with other's alpha,
        // or style's alpha when other's is NaN (NaN over 0.8 gives 0.8). If only other is a brush,
        // other is returned. If neither is a brush, the result is other.takeOrElse { style }. If
        // only style is a brush, style is returned unchanged.
        fun mergeStyle(style: ForegroundStyle, other: ForegroundStyle): ForegroundStyle {
            val otherIsBrush = other is BrushStyle
            return if (otherIsBrush && style is BrushStyle) {
                val alpha = other.alpha
                val styleAlpha: () -> Float = { style.alpha }
                // A missing alpha on the other style falls back to this style's alpha.
                val resolvedAlpha = if (alpha.isNaN()) styleAlpha() else alpha
                // The brush always comes from other; only the alpha can come from style.
                BrushStyle((other as BrushStyle).brush, resolvedAlpha)
            } else if (otherIsBrush && style !is BrushStyle) {
                other
            } else if (otherIsBrush || style !is BrushStyle) {
                other.takeOrElse { style }
            } else {
                style
            }
        }

        // Unspecified is matched by equality, and any other style, null included, is returned
        // without calling other. When other does run, its result is cast, so a null or
        // non-ForegroundStyle result throws.
        fun takeStyleOrElse(style: ForegroundStyle?, other: () -> Any?): ForegroundStyle? {
            return if (style == ForegroundStyle.Unspecified) other() as ForegroundStyle else style
        }

        fun thenModifier(modifier: Modifier, other: Modifier): Modifier {
            // The check is an identity test against Empty, so appending Empty returns modifier
            // itself with no wrapper. modifier is never checked, so an Empty first argument is
            // still wrapped.
            return if (other !== Modifier.Empty) CombinedModifier(modifier, other) else modifier
        }

        fun isCodeFourOrSix(code: Int): Boolean {
            return code == 6 || code == 4
        }

        suspend fun awaitMainPass(scope: LayoutScope): Any? {
            // Suspends until the scope's withDispatcher finishes for the Main pass and returns its
            // result untyped.
            return scope.withDispatcher(EventPass.Main)
        }

        /**
         * Short parameter key for [code]; codes outside 1..117 throw.
         */
        fun paramKey(code: Int): String {
            // This is a plain table lookup that returns each key as a literal. Any failure is a
            // NullPointerException, so a caller that wants to recover must catch that type.
            return when (code) {
                1 -> "_aid"
                2 -> "_ate"
                3 -> "_ai"
                4 -> "_an"
                5 -> "_av"
                6 -> "_jsm"
                7 -> "_c"
                8 -> "_k"
                9 -> "_v"
                10 -> "_ctv"
                11 -> "_dbg"
                12 -> "_dn"
                13 -> "_dt"
                14 -> "_d"
                15 -> "_eam"
                16 -> "_et"
                17 -> "_eu"
                18 -> "_e"
                19 -> "_func"
                20 -> "_hid"
                21 -> "_j"
                22 -> "_l"
                23 -> "_mqp"
                24 -> "_ov"
                25 -> "_p"
                26 -> "_r"
                27 -> "_f"
                28 -> "_rs"
                29 -> "_rv"
                30 -> "_sv"
                31 -> "_smm"
                32 -> "_t"
                33 -> "_u"
                34 -> "_awcr"
                35 -> "_did"
                36 -> "_enc"
                37 -> "_gtmv"
                38 -> "_hsh"
                39 -> "_ir"
                40 -> "_jn"
                41 -> "_awid"
                42 -> "_reg"
                43 -> "_dlw"
                44 -> "_ls"
                45 -> "_us"
                46 -> "_ee"
                47 -> "_ie"
                48 -> "_evi"
                49 -> "_euid"
                50 -> "_aud"
                51 -> "_sel"
                52 -> "_gacid"
                53 -> "_geo"
                54 -> "_uagt"
                55 -> "_gafp"
                56 -> "_xxd"
                57 -> "_uv"
                58 -> "_exs"
                59 -> "_prodset"
                60 -> "_gaoo_c"
                61 -> "_gaoo_s"
                62 -> "_re"
                63 -> "_sw"
                64 -> "_ew"
                65 -> "_cn"
                66 -> "_eq"
                67 -> "_lt"
                68 -> "_le"
                69 -> "_gt"
                70 -> "_ge"
                71 -> "_css"
                72 -> "_um"
                73 -> "_img"
                74 -> "_html"
                75 -> "_ga"
                76 -> "_awct"
                77 -> "_sp"
                78 -> "_flc"
                79 -> "_fls"
                80 -> "_bzi"
                81 -> "_qcm"
                82 -> "_ta"
                83 -> "_mpr"
                84 -> "_csm"
                85 -> "_tc"
                86 -> "_tdc"
                87 -> "_m6d"
                88 -> "_ua"
                89 -> "_mpm"
                90 -> "_vdc"
                91 -> "_gan"
                92 -> "_ms"
                93 -> "_asp"
                94 -> "_cv"
                95 -> "_ts"
                96 -> "_cts"
                97 -> "_lcl"
                98 -> "_fsl"
                99 -> "_tl"
                100 -> "_cl"
                101 -> "_jel"
                102 -> "_hl"
                103 -> "_ea"
                104 -> "_ec"
                105 -> "_em"
                106 -> "_esc"
                107 -> "_est"
                108 -> "_etx"
                109 -> "_ol"
                110 -> "_dr"
                111 -> "_uae"
                112 -> "_gag"
                113 -> "_adm"
                114 -> "_awut"
                115 -> "_pr"
                116 -> "_avn"
                117 -> "_exsu"
                else -> throw NullPointerException()
            }
        }

        fun scaleAndOffset(value: Int, divisor: Int, factor: Int, offset: Int): Int {
            // Integer division runs first and truncates, so the remainder is lost before scaling:
            // value 7, divisor 2, factor 3 and offset 1 give 7/2 = 3, 3*3 = 9, 9+1 = 10. A divisor
            // of 0 throws ArithmeticException.
            return value / divisor * factor + offset
        }

        fun buildDescriptor(tag: ProtoTag, builder: FieldDescriptor.Builder): FieldDescriptor {
            // This mutates the caller's builder before building, so the added property stays on
            // the builder if it is reused.
            builder.withProperty(tag.toProperty())
            return builder.build()
        }

        fun toJsonChecked(type: Class<Any?>, value: Any?, expression: String): String {
            // The adapter for the given class comes from the shared Serializer's Moshi instance. A
            // null result throws with expression in the message, so "body" gives "body must not be
            // null".
            val json: String? = Serializer.moshi.adapter(type).toJson(value)
            if (json == null) {
                throw NullPointerException("$expression must not be null")
            }
            return json
        }

        fun concatWithInts(prefix: String, first: Int, middle: String?, second: Int): String {
            // A null middle is appended as the text null: ("id", 1, null, 2) gives "id1null2".
            return StringBuilder(prefix).append(first).append(middle).append(second).toString()
        }

        fun concat(first: String, second: String?): String {
            return StringBuilder(first).append(second).toString()
        }

        fun concatField(prefix: String, field: TemporalField?): String {
            return StringBuilder(prefix).append(field).toString()
        }

        fun requestFor(url: HttpUrl): Request.Builder {
            // Only the URL is set, so the builder keeps its default GET method until the caller
            // changes it.
            return Request.Builder().url(url)
        }

        fun newObjectRef(result: Any?): ObjectRef<Any?> {
            // checkResult runs first, so if it throws no ref is created; result itself is not put
            // into the ref.
            checkResult(result)
            return ObjectRef()
        }

        fun noOp() {}

        fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
            parcel.writeInt(first)
            // first is written before second is unwrapped, so a null second throws after the
            // parcel already holds first.
            parcel.writeInt(second!!)
        }

        fun throwNull(value: Any?, first: Int, second: Int, third: Int) {
            throw NullPointerException()
        }

        fun addMultipartPart(
            config: PartConfig<*>,
            api: PasswordsApi,
            companion: RequestBody.Companion,
            type: MediaType?,
            builder: MultipartBody.Builder,
            headers: Headers?
        ) {
            // config.body becomes a string through api.parameterToString and then a body of the
            // given type; companion only supplies the receiver for toRequestBody. OkHttp rejects
            // part headers that carry Content-Type or Content-Length.
            builder.addPart(headers, with(companion) { api.parameterToString(config.body).toRequestBody(type) })
        }

        /**
         * Options of [extendedConfig] are laid over a copy of [baseConfig].
         */
        fun mergeConfigs(extendedConfig: Config?, baseConfig: Config?): OptionsBundle {
            // When both are null, the shared EMPTY bundle is returned without building options.
            if (extendedConfig == null && baseConfig == null) {
                return OptionsBundle.EMPTY
            }
            val mutableOptions: MutableOptions = if (baseConfig != null) {
                MutableOptions.from(baseConfig)
            } else {
                MutableOptions.create()
            }
            if (extendedConfig != null) {
                // Each option goes in with the priority it has in extendedConfig, so how a clash
                // with a base option resolves rests on insertOption and those priorities.
                for (option in extendedConfig.listOptions()) {
                    mutableOptions.insertOption(
                        option,
                        extendedConfig.getOptionPriority(option),
                        extendedConfig.retrieveOption(option)
                    )
                }
            }
            return OptionsBundle.from(mutableOptions)
        }

        fun varianceName(variance: Int): String {
            // Codes 1 to 3 have names here and in the name helpers below. Any other code gives the
            // four-letter string "null", never a null reference.
            return when (variance) {
                1 -> "INVARIANT"
                2 -> "IN"
                3 -> "OUT"
                else -> "null"
            }
        }

        fun usageName(usage: Int): String {
            return when (usage) {
                1 -> "InMeasureBlock"
                2 -> "InLayoutBlock"
                3 -> "NotUsed"
                else -> "null"
            }
        }

        fun runReasonName(reason: Int): String {
            return when (reason) {
                1 -> "INITIALIZE"
                2 -> "SWITCH_TO_SOURCE_SERVICE"
                3 -> "DECODE_DATA"
                else -> "null"
            }
        }

        fun registrationStatusName(status: Int): String {
            return when (status) {
                1 -> "ATTEMPT_MIGRATION"
                2 -> "NOT_GENERATED"
                3 -> "UNREGISTERED"
                4 -> "REGISTERED"
                5 -> "REGISTER_ERROR"
                else -> "null"
            }
        }
    }

    override fun invoke(listener: OnAnalyticsSourcesLoadedCallback) {
        // Dispatch calls onLoadStateChanged with no arguments, and nothing from construction is
        // passed on.
        listener.onLoadStateChanged()
    }

    override fun onImageAvailable(image: ImageReaderProxy) {
        try {
            // use closes the acquired image after logging, even if logging throws, so the image
            // never stays open.
            image.acquireLatestImage().use { acquired ->
                Log.d(
                    "ImageCapture",
                    "Discarding ImageProxy which was inadvertently acquired: $acquired"
                )
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from acquiring is logged and swallowed, so this listener
            // never throws it back to the reader.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }
}
