/*
 * Gathers unrelated stateless helpers in one class with a companion object. The companion's static
 * functions cover index and argument checks, mapping between primitive and wrapper classes,
 * type-system utilities, Compose layout and remember helpers, lock-free request counting on
 * AtomicLong, transport-stream clock parsing and level-gated logging. The class's own overrides
 * serve the interfaces it declares; among them is a text encoder step that turns characters into
 * 6-bit values and packs each group of four into three output characters through decodeChunk. The
 * only shared state is the companion's fields: shared instances, marker symbols and the
 * supportedTypes table that canBeSaved reads. Spacer calls materializerOf and updateValue in a
 * fixed order between the composer's group calls, and that order has to stay as it is.
 */
package androidx.activity

import a6.b0_2
import android.content.Context
import android.graphics.Matrix
import android.os.Binder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.t0_2
import weldetix.a1_2
import weldetix.e0_2
import weldetix.f0_2
import weldetix.m0_2
import weldetix.s1_2
import weldetix.y0_2
import weldetix.y_2
import ci.d_2
import ck.s_2
import com.bumptech.glide.manager.p_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o4_2
import d1.c2_2
import d1.g2_2
import d1.i1_2
import d1.u2_2
import d2.d0_2
import d2.z_2
import app.draw.DrawResultKt
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.annotation.Annotation
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicLong
import jh.w_2
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.Symbol
import l6.v_2
import lg.c_2
import li.z0_2
import m1.t_2
import na.d7_2
import na.e7_2
import na.x0_2
import nl.jalsatra.android.core.api.productorder.ticket.MidaRex
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.RaffleResult
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.product.ProductOrderOverview
import oi.v0_2
import ok.c0_2
import ok.e1_2
import ok.h1_2
import qa.n8_2
import r0.n0_2
import vh.a0_2
import yi.x_2

/**
 * Has no fields of its own, so each instance behaves the same, and the companion keeps several
 * shared instances that callers can use instead of creating new ones.
 */
open class CoroutineScopes() : c8.j_2, md.f_2<Any>, io.reactivex.functions.Function<Any?, Any?>,
    j6.k_2<w6.c_2>, p_2, c_2, x0_2, nf.m_2<Any>, j7.e_2<Any, Any, Any, Any> {

    constructor(value: Int) : this()

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        // canBeSaved checks exactly the first seven entries of this array with a literal bound, so
        // its length and the loop bound have to change together.
        @JvmField
        val supportedTypes: Array<Class<*>> = arrayOf(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java
        )

        @JvmField
        val sharedInstance = CoroutineScopes()

        @JvmField
        val sharedState = z.b_2()

        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
        )

        @JvmField
        val commonInstance = CoroutineScopes()

        @JvmField
        val closedSymbol = Symbol("CLOSED")

        @JvmField
        val globalInstance = CoroutineScopes()

        @JvmField
        val staticInstance = CoroutineScopes()

        @JvmField
        val defaultInstance = CoroutineScopes()

        @JvmField
        val primaryInstance = CoroutineScopes()

        @JvmField
        val baseInstance = CoroutineScopes()

        @JvmField
        val measurementHolder = d7_2()

        @JvmField
        val measurementCache = e7_2()

        @JvmField
        val resumeToken = Symbol("RESUME_TOKEN")

        @JvmField
        val removedTask = Symbol("REMOVED_TASK")

        @JvmField
        val closedEmpty = Symbol("CLOSED_EMPTY")

        @JvmField
        val singleInstance = CoroutineScopes()

        @JvmField
        val reusableInstance = CoroutineScopes()

        // Packs up to four 6-bit values into up to three bytes.
        @JvmStatic
        fun decodeChunk(partial: StringBuilder): String {
            val length = partial.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            // Places the first value in bits 18 to 23 and each later one six bits lower, with
            // missing values read as 0, then takes the three bytes of the 24-bit result. For
            // values 1, 2, 3 and 4 the sum is 0x420C4, which gives the characters 0x04, 0x20 and
            // 0xC4. Input past the fourth character is ignored, and the output has one character
            // for one input, two for two and three for three or more.
            val optionalBits = (partial[0].code shl 18) +
                    ((if (length >= 2) partial[1].code else 0) shl 12) +
                    ((if (length >= 3) partial[2].code else 0) shl 6) +
                    (if (length >= 4) partial[3].code else 0)
            val first = ((optionalBits shr 16) and 0xff).toChar()
            val second = ((optionalBits shr 8) and 0xff).toChar()
            val third = (optionalBits and 0xff).toChar()
            val out = StringBuilder(3)
            out.append(first)
            if (length >= 2) {
                out.append(second)
            }
            if (length >= 3) {
                out.append(third)
            }
            return out.toString()
        }

        // Builds a two-bit style mask in which bit 0 means a weight at or above q2.o_2.c and bit 1
        // means fontStyle equals 1, so weight and italic combine into one of four values.
        @JvmStatic
        fun computeFontFlags(fontWeight: q2.o_2, fontStyle: Int): Int {
            val isAtLeastMedium = fontWeight >= q2.o_2.c
            val isItalic = (fontStyle == 1)
            val flags = if (isItalic && isAtLeastMedium) {
                3 // BOLD_ITALIC
            } else if (isAtLeastMedium) {
                1 // BOLD
            } else if (isItalic) {
                2 // ITALIC
            } else {
                0 // REGULAR
            }
            return flags
        }

        @JvmStatic
        fun annotationKClass(self: Annotation): d_2<out Any> {
            // Gets the annotation's Java type through annotationType() and converts it with a0_2.a
            // into the reflection class type that the callers use.
            return a0_2.a(self.annotationType()) as d_2<out Any>
        }

        @JvmStatic
        fun isBit7Set(byte: Int): Boolean {
            // Checks only the top bit of the low byte, so 0x80 and 0xFF give true while 0x7F gives
            // false. Bits above the low byte are not looked at.
            return (byte and 0x80) != 0
        }

        @JvmStatic
        fun toJavaClass(kClass: d_2<*>): Class<*> {
            return (kClass as vh.c_2).i() as Class<*>
        }

        @JvmStatic
        fun toWrapperClass(kClass: d_2<*>): Class<*> {
            // Non-primitive classes come back as they are, so the method can be applied to a class
            // that is already a wrapper. Primitives are matched by their Java name, so int gives
            // Integer and void gives Void.
            val c = (kClass as vh.c_2).i()
            if (!c.isPrimitive) {
                return c
            }

            when (c.getName()) {
                "int" -> {
                    return Int::class.javaObjectType
                }

                "long" -> {
                    return Long::class.javaObjectType
                }

                "boolean" -> {
                    return Boolean::class.javaObjectType
                }

                "char" -> {
                    return Char::class.javaObjectType
                }

                "byte" -> {
                    return Byte::class.javaObjectType
                }

                "short" -> {
                    return Short::class.javaObjectType
                }

                "float" -> {
                    return Float::class.javaObjectType
                }

                "double" -> {
                    return Double::class.javaObjectType
                }

                "void" -> {
                    return Void::class.java
                }

                else -> return c
            }
        }

        @JvmStatic
        fun toPrimitiveClass(kClass: d_2<*>): Class<*>? {
            // Does the reverse of toWrapperClass: a primitive class is returned unchanged and a
            // wrapper name maps to its primitive, so java.lang.Integer gives int. Any other class
            // gives null instead of an exception.
            val c = (kClass as vh.c_2).i()
            if (c.isPrimitive) {
                return c
            }

            when (c.getName()) {
                "java.lang.Boolean" -> {
                    return Boolean::class.javaPrimitiveType
                }

                "java.lang.Character" -> {
                    return Char::class.javaPrimitiveType
                }

                "java.lang.Byte" -> {
                    return Byte::class.javaPrimitiveType
                }

                "java.lang.Short" -> {
                    return Short::class.javaPrimitiveType
                }

                "java.lang.Integer" -> {
                    return Int::class.javaPrimitiveType
                }

                "java.lang.Float" -> {
                    return Float::class.javaPrimitiveType
                }

                "java.lang.Long" -> {
                    return Long::class.javaPrimitiveType
                }

                "java.lang.Double" -> {
                    return Double::class.javaPrimitiveType
                }

                "java.lang.Void" -> {
                    return Void.TYPE
                }

                else -> {
                    return null
                }
            }
        }

        @JvmStatic
        fun findSourceClass(classDescriptor: li.e_2): x_2? {
            // Walks up the superclass chain until a class has a member scope of the expected type.
            val superClasses = classDescriptor.w().V0().p()
            // Only the first supertype that passes the two nj.h_2.n checks is followed. If its Z()
            // is not an x_2, the search goes on recursively from that class, and it ends with null
            // once a class has no qualifying supertype.
            var superClass: li.e_2? = null
            for (supertype in superClasses) {
                if (ii.k_2.y(supertype)) {
                    continue
                }
                val descriptor = supertype.V0().t()
                if (nj.h_2.n(descriptor, 1) || nj.h_2.n(descriptor, 3)) {
                    superClass = descriptor as li.e_2
                    break
                }
            }

            val superEntry = superClass?.Z() as? x_2
            return if (superEntry == null) {
                if (superClass != null) {
                    findSourceClass(superClass)
                } else {
                    null
                }

            } else {
                superEntry
            }
        }

        @JvmStatic
        fun lastProgressionElement(
            first: Int,
            last: Int,
            step: Int
        ): Int {
            // The result is the last value the progression actually reaches. For first 1, last 9
            // and step 3, 9 mod 3 is 0 and 1 mod 3 is 1, (0 - 1).mod(3) is 2, so the result is 7.
            // An empty progression, such as first at or past last with a positive step, returns
            // last unchanged.
            if (step > 0) {
                if (first >= last) return last

                // (last - first) % step produces the correct value for positive arguments.
                // For negative arguments we need to make sure the result is non-negative,
                // thus the step in the subtraction always adds up.
                // (Negative % Positive) can be only 0 or negative.
                return last - (((last % step) - (first % step)).mod(step))
            } else if (step < 0) {
                if (first <= last) return last

                // Similarly to the code above, but this time (Positive % Negative) can be only 0 or positive.
                val step = -step
                // With first 10, last 1 and step -3, both remainders mod 3 are 1, so nothing is
                // added and the result is 1, matching 10, 7, 4, 1.
                return last + (((first % step) - (last % step)).mod(step))
            } else { // Step is zero
                throw IllegalArgumentException("Step is zero.")
            }
        }

        @JvmStatic
        fun intersectTypes(types: ArrayList<s1_2>): s1_2 {
            val size = types.size
            if (size == 0) {
                throw IllegalStateException("Expected some types")
            }
            // A single type is returned directly, without the error and flexibility checks below.
            if (size == 1) {
                return w_2.o0(types) as s1_2
            }
            val lowerBounds = ArrayList<m0_2>(jh.p_2.E(types))
            var hasErrorType = false
            var hasFlexibleType = false
            // Splits each type into a lower bound: plain m0_2 types are used as they are, and a
            // flexible y_2 gives its c bound and marks the result as flexible. A flexible type for
            // which bk.w_2.a holds is returned at once, ending the loop, and any other kind of
            // type throws o4_2.
            for (type in types) {
                hasErrorType = hasErrorType || n8_2.K(type)
                val lowerBound: m0_2
                if (type is m0_2) {
                    lowerBound = type
                } else {
                    if (type !is y_2) {
                        throw o4_2()
                    }
                    if (bk.w_2.a(type)) {
                        return type
                    }
                    lowerBound = type.c
                    hasFlexibleType = true
                }
                lowerBounds.add(lowerBound)
            }
            // One error type among the inputs makes the whole intersection an error type that
            // carries the input list as text.
            if (hasErrorType) {
                return dk.i_2.c(dk.h_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            if (!hasFlexibleType) {
                return s_2.a.b(lowerBounds)
            }
            // Flexible inputs need a second intersection over the upper bounds, and f0_2.c joins
            // the two intersections into one flexible result.
            val upperBounds = ArrayList<Any?>(jh.p_2.E(types))
            for (type in types) {
                upperBounds.add(pa.m_2.v(type))
            }
            val intersector = s_2.a
            return f0_2.c(intersector.b(lowerBounds), intersector.b(upperBounds))
        }

        @JvmStatic
        fun isCoroutineActive(scope: c0_2): Boolean {
            // A context without a job counts as active, so scopes that were never given a job
            // report true.
            return scope.coroutineContext.get(e1_2.b_2.b)?.b() ?: true
        }

        @JvmStatic
        fun pathContainsPoint(internalPath: t1.r_2, x: Float, y: Float): Boolean {
            // Puts a square 0.01 wide and 0.01 high around the point, so the test tolerates a tiny
            // miss instead of needing an exact hit on the path outline.
            val outerBounds = s1.d_2(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val intersectionResult = oa.a0_2.k()
            intersectionResult.d(outerBounds)

            val stack = oa.a0_2.k()
            stack.f(internalPath, intersectionResult, 1)

            // The result is read before both temporary paths are released with a(), and the answer
            // is the negation of e() on the combined path.
            val result = stack.e()
            stack.a()
            intersectionResult.a()
            return !result
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Compares thread identity instead of loopers, so it gives the same answer on threads
            // that have no looper of their own.
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        @JvmStatic
        fun hasSpecialFqName(descriptor: li.e_2): Boolean {
            // A descriptor that fails nj.h_2.l, or whose name from rj.b_2.f is null or not in
            // ii.c_2.a, gives false.
            if (nj.h_2.l(descriptor)) {
                val fqName = rj.b_2.f(descriptor)
                if (w_2.P(ii.c_2.a, fqName?.g())) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWithinEllipse(x: Float, y: Float, centerX: Float, centerY: Float, cornerRadius: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            // cornerRadius packs two radii into one Long, and b and c read the horizontal and
            // vertical one. With centre (0,0), radii 2 and 1 and point (1, 0.5), the sum is 0.25 +
            // 0.25 = 0.5, so the point counts as inside. A point exactly on the edge, where the
            // sum is 1, also counts.
            val radiusX = s1.a_2.b(cornerRadius)
            val radiusY = s1.a_2.c(cornerRadius)
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        @JvmStatic
        fun materializerOf(modifier: o1.h_2): k1.a_2 {
            return oa.a0_2.Q(true, -1586257396, d2.m_2(modifier))
        }

        @JvmStatic
        fun addProduced(requested: AtomicLong, n: Long) {
            var r: Long
            var u: Long
            // The compare-and-set loop retries whenever another thread changed the count between
            // the read and the write, so no update is lost. Long.MAX_VALUE counts as unbounded and
            // is never decremented.
            do {
                r = requested.get()

                if (r == Long.MAX_VALUE) {
                    return
                }

                u = r - n
                // Producing more than requested is reported to RxJavaPlugins instead of being
                // thrown, and the count is clamped at 0. For r 5 and n 7, u is -2, which is
                // reported, and 0 is stored.
                if (u < 0) {
                    RxJavaPlugins.c(IllegalStateException("More produced than requested: $u"))
                    u = 0
                }

            } while (!requested.compareAndSet(r, u))
        }

        @JvmStatic
        fun createAnimatable(initialValue: Float) =
            r0.c_2(initialValue, n0_2.a_5, 0.01f, "Animatable")

        // Returns -9223372036854775807 when the packet holds no usable clock reference.
        @JvmStatic
        fun readPcrFromPacket(startOfPacket: Int, pcrPid: Int, packet: n9.x_2): Long {
            packet.E(startOfPacket)
            // Fewer than five readable bytes, measured as c minus b after moving to startOfPacket,
            // means the packet is too short for a header and return the sentinel.
            if (packet.c - packet.b < 5) {
                return -9223372036854775807L
            }
            val header = packet.d()
            // A set 0x800000 bit in the header word from d() rejects the packet.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // The 13 bits under mask 0x1fff00 have to equal pcrPid, so packets for other ids are
            // skipped.
            if ((0x1fff00 and header) shr 8 != pcrPid) {
                return -9223372036854775807L
            }
            // Without bit 0x20 there is no extra field ahead of the payload, so no clock value can
            // be present.
            if ((header and 0x20) == 0) {
                return -9223372036854775807L
            }
            // The length byte from t() has to be at least 7, at least seven bytes have to remain,
            // and flag 0x10 has to be set before the six clock bytes are read.
            if (packet.t() >= 7 && packet.c - packet.b >= 7 && (packet.t() and 0x10) == 16) {
                val pcrBytes = ByteArray(6)
                packet.b(pcrBytes, 0, 6)
                // Joins the first four bytes and the top bit of the fifth into a 33-bit value.
                // Bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3, and the low seven bits
                // of the fifth byte and the sixth byte are dropped.
                val high = ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                        ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                        ((pcrBytes[2].toLong() and 0xffL) shl 9)
                return ((pcrBytes[3].toLong() and 0xffL) shl 1) or high or ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun withAnnotationType(attributes: a1_2, annotations: mi.h_2): a1_2 {
            var result = attributes
            // Attributes whose annotations are already these exact annotations are returned as
            // they are.
            if (bk.l_2.a(result) === annotations) {
                return result
            }

            // Any existing annotations attribute is dropped first, and a new attribute set is
            // built only when the filter actually removed something.
            val annotationsAttribute = result.b().get(bk.l_2.b.b) as bk.k_2?
            if (annotationsAttribute != null) {
                if (!result.isEmpty()) {
                    val remaining = ArrayList<y0_2>()
                    for (attribute in result.b) {
                        if (attribute != annotationsAttribute) {
                            remaining.add(attribute)
                        }
                    }
                    if (remaining.size != result.b.b()) {
                        result = a1_2.a_2.c(remaining)
                    }
                }
            }

            // Empty annotations leave the attributes with the old annotations removed and nothing
            // added.
            if (!annotations.iterator().hasNext() && annotations.isEmpty()) {
                return result
            }

            val annotation = bk.k_2(annotations)
            val compatibleAnnotation = a1_2.c.b(annotation.b())

            // A new annotations attribute is added only if no attribute of the same key is
            // present. On empty attributes it becomes the single entry, and otherwise it is put in
            // front of the existing ones.
            if (result.b.get(compatibleAnnotation) == null) {
                result = if (result.isEmpty()) {
                    a1_2(pa.m_2.k(annotation))
                } else {
                    a1_2.a_2.c(w_2.l0(annotation, w_2.x0(result)))
                }
            }
            return result
        }

        @JvmStatic
        fun updateValue(composer: d1.g_2, value: Any?, block: uh.p_2<*, *, *>) {
            // Writes when the composer reports i(), which is the first run for this slot, or when
            // the stored value differs. In both cases the new value is stored before block is run
            // with it, and an equal value on later runs does nothing.
            if (composer.i() || composer.f() != value) {
                composer.v(value)
                composer.y(value, block)
            }
        }

        // Converts a 3x3 android Matrix into a 4x4 column-major array.
        @JvmStatic
        fun setFrom(matrix: Matrix, values: FloatArray) {
            matrix.getValues(values)
            val scaleX = values[0]
            val skewX = values[1]
            val transX = values[2]
            val skewY = values[3]
            val scaleY = values[4]
            val transY = values[5]
            val persp0 = values[6]
            val persp1 = values[7]
            val persp2 = values[8]
            // getValues fills the first nine entries row by row, so the nine locals have to be
            // read before any entry is overwritten. Translation goes to slots 12 and 13, and slot
            // 10 gets 1 so that the z axis is left unchanged. values needs at least 16 entries.
            values[0] = scaleX
            values[1] = skewY
            values[2] = 0.0f
            values[3] = persp0
            values[4] = skewX
            values[5] = scaleY
            values[6] = 0.0f
            values[7] = persp1
            values[8] = 0.0f
            values[9] = 0.0f
            values[10] = 1.0f
            values[11] = 0.0f
            values[12] = transX
            values[13] = transY
            values[14] = 0.0f
            values[15] = persp2
        }

        @JvmStatic
        fun CoroutineScope(context: mh.f_2): ContextScope {
            // Adds a new job when the context has none.
            val contextWithJob = if (context.get(e1_2.b_2.b) == null) context.plus(h1_2(null)) else context
            // A context that already has a job keeps it, so cancelling that job also cancels the
            // returned scope.
            return ContextScope(contextWithJob)
        }

        @JvmStatic
        fun toTypeAttributes(annotations: mi.h_2): a1_2 {
            return bk.p_2.a.a(annotations)
        }

        @JvmStatic
        fun createDensity(context: Context): z2.c_2 {
            // Both the display density and the user's font scale are read, so text sizes follow
            // the font scale on their own.
            val density = context.resources.displayMetrics.density
            val fontScale = context.resources.configuration.fontScale
            return z2.c_2(density, fontScale)
        }

        @JvmStatic
        fun toLocale(locale: s2.b_2): Locale {
            // Expects locale.a to be an s2.a_2 and returns the Locale it holds. Any other type
            // makes the cast throw.
            return (locale.a as s2.a_2).a
        }

        // Rounds to one decimal place.
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // decimals always comes out as 1, so the multiplier is 10. For 2.36, scaled is 23.6,
            // truncated is 23 and the fraction 0.6 rounds up to 24, which gives "2.4". For 2.34
            // the result is "2.3".
            val decimals = Math.max(1, 0)
            val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * multiplier
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun Spacer(modifier: o1.h_2, composer: d1.g_2, changed: Int) {
            composer.e(-72882467)
            val measurePolicy = v0.m0_2.a_5
            composer.e(-1323940314)
            val density = composer.C(t0_2.e_4) as z2.b_2
            val layoutDirection = composer.C(t0_2.k_3) as z2.i_2
            val viewConfiguration = composer.C(t0_2.o_3) as f2_2
            val constructor = f2.f_2.a_2.b_4
            val skippableContent = materializerOf(modifier)
            // flags is built from changed with shifts and masks. For changed 0 it comes out as 6,
            // and the shifted parts are passed to the content call and the skip test below.
            val flags = (((((changed shl 3) and 0x70) or 0x180) shl 9) and 0x1c00) or 6
            // The composer's applier has to be a d1.c_2. For any other applier oa.a0_2.y0 is
            // called and an exception is thrown before any node is written.
            if (composer.p() !is d1.c_2) {
                oa.a0_2.y0()
                throw NullPointerException()
            }
            composer.m()
            if (composer.i()) {
                composer.B(constructor)
            } else {
                composer.u()
            }
            composer.o()
            // The measure policy, density, layout direction and view configuration are written to
            // the node in this order, and updateValue skips each one that is unchanged.
            updateValue(composer, measurePolicy, f2.f_2.a_2.e_4)
            updateValue(composer, density, f2.f_2.a_2.d_4)
            updateValue(composer, layoutDirection, f2.f_2.a_2.f)
            updateValue(composer, viewConfiguration, f2.f_2.a_2.g)
            composer.g()
            skippableContent.z(g2_2(composer), composer, (flags shr 3) and 0x70)
            composer.e(2058660585)
            composer.e(1142320198)
            if (((flags shr 9) and 0xe and 0xb) == 2 && composer.n()) {
                composer.r()
            }
            composer.x()
            composer.x()
            composer.z()
            composer.x()
            composer.x()
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            return if (c in '0'..'9')
                // Accepts either letter case, so 'c' and 'C' both give 12. Any other character
                // throws IllegalArgumentException.
                c - '0'
            else if (c in 'a'..'f')
                c - 'a' + 10
            else if (c in 'A'..'F')
                c - 'A' + 10
            else
                throw IllegalArgumentException("Unexpected hex digit: $c")
        }

        @JvmStatic
        fun addCappedRequest(requested: AtomicLong, n: Long) {
            var current: Long
            var next: Long
            do {
                current = requested.get()

                if (current == Long.MAX_VALUE) {
                    break
                }

                // Adds to the outstanding demand. An overflowing sum wraps to a negative value,
                // which is replaced by Long.MAX_VALUE. For current Long.MAX_VALUE - 1 and n 5 the
                // stored value is Long.MAX_VALUE, and an existing Long.MAX_VALUE stays as it is.
                next = current + n
                if (next < 0) {
                    // Since Long.MAX_VALUE represents an "unbounded" request,
                    // we should cap the addition at Long.MAX_VALUE.
                    next = Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, next))
        }

        @JvmStatic
        fun findOneToSixValue(number: Int): Int {
            // Gives number + 1 for numbers 0 to 5, so 3 gives 4, and any other number, including
            // negatives, gives 1.
            for (oneToSix in 1..6) {
                if (oneToSix - 1 == number) {
                    return oneToSix
                }
            }

            return 1
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // Chooses the message by which bound failed: a negative index is reported first, and a
            // negative size throws IllegalArgumentException instead of IndexOutOfBoundsException.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(b0_2.d(26, "negative size: ", size))
                }
                message = pa.o_2.a("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = pa.o_2.a("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(
                    StringBuilder(name.length + 40).append(name)
                        .append(" cannot be negative but was: ").append(value).toString()
                )
            }
        }

        @JvmStatic
        fun logTagManagerError(message: String) {
            // Logs only when a6.a_2.v allows level 6, the Android error level, so the filter lives
            // in one place.
            if (a6.a_2.v(6)) {
                Log.e("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun calculateNodeKindSet(element: o1.h_2.b_2): Int {
            // Every element gets bit 1, and d2.n_2 elements get 3. Each further interface the
            // element implements adds its own bit, and an element implementing several interfaces
            // collects all of their bits.
            var kinds = if (element is d2.n_2) 3 else 1
            if (element is d2.g_2) {
                kinds = kinds or 0x200
            }
            if (element is q1.c_2) {
                kinds = kinds or 4
            }
            if (element is j2.m_2) {
                kinds = kinds or 8
            }
            if (element is a2.b0_2) {
                kinds = kinds or 0x10
            }
            if (element is e2.d_2 || element is e2.g_2 || element is r1.p_2) {
                kinds = kinds or 0x20
            }
            if (element is z_2) {
                kinds = kinds or 0x100
            }
            if (element is d0_2) {
                kinds = kinds or 0x40
            }
            return if (element is d2.b0_2 || element is d2.c0_2 || element is d2.s_2) kinds or 0x80 else kinds
        }

        @JvmStatic
        fun isOnMainLooper(): Boolean {
            // Returns false on a thread that has no looper, because myLooper is then null.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmStatic
        fun canBeSaved(value: Any?): Boolean {
            if (value is t_2<*>) {
                // Snapshot states are accepted only with one of three policies: i1_2.a, u2_2.a or
                // c2_2.a. The value they hold is then checked recursively, and a null value counts
                // as savable.
                if (value.a() !== i1_2.a && value.a() !== u2_2.a && value.a() !== c2_2.a) {
                    return false
                }
                val stateValue = value.value
                return if (stateValue != null) canBeSaved(stateValue) else true
            }
            // An object that is both an ih.a_2 and Serializable is rejected, even though the
            // Serializable check below would otherwise accept it.
            if (value is ih.a_2<*> && value is Serializable) {
                return false
            }
            val types = supportedTypes
            for (i in 0 until 7) {
                if (types[i].isInstance(value)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun stringEquals(value: String?, other: Any?): Boolean {
            // Same reference, including two nulls, gives true. Otherwise a null value gives false
            // and String.equals decides.
            if (value !== other) {
                if (value == null) {
                    return false
                }
                if (!value.equals(other)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, because it marks the place after the last element, so
            // index 5 with size 5 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex("index", index, size))
            }
        }

        @JvmStatic
        fun cancelScope(scope: c0_2) {
            // A scope without a job cannot be cancelled, and this throws instead of silently doing
            // nothing. The job's h is called with null, so no cancellation cause is given.
            val job = scope.coroutineContext.get(e1_2.b_2.b)
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.h(null)
        }

        @JvmStatic
        fun logTagManagerException(message: String, throwable: Throwable) {
            if (a6.a_2.v(6)) {
                Log.e("GoogleTagManager", message, throwable)
            }
        }

        @JvmStatic
        fun checkMainThread() {
            // p6_2.s receives the message together with the result of isMainThread, so calling
            // this from a background thread is rejected there.
            p6_2.s("Not in application's main thread", isMainThread())
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The message names the first bound that fails: the start, then the end, then the
            // order. For start 2, end 1 and size 5 the message is "end index (1) must not be less
            // than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            pa.o_2.a("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex("end index", end, size)
                        }
                    } else {
                        badPositionIndex("start index", start, size)
                    }
                )
            }
        }

        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
            // Identical references, including two nulls, compare equal. Null sorts before any
            // value, and only non-null pairs reach compareTo.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun logTagManagerInfo(message: String) {
            if (a6.a_2.v(4)) {
                Log.i("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun copyValueParametersFrom(
            newValueParameterTypes: ArrayList<e0_2>,
            oldValueParameters: Collection<z0_2>,
            newOwner: li.a_2
        ): ArrayList<v0_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // Pairs each new type with the old parameter at the same position, and the copies keep
            // the old index, annotations, name, flags and source. Only the type and the owner
            // change.
            val pairs = w_2.D0(newValueParameterTypes, oldValueParameters)
            val result = ArrayList<v0_2>(jh.p_2.E(pairs))
            for (pair in pairs) {
                val newType = pair.b
                val oldParameter = pair.c
                val index = oldParameter.index
                val annotations = oldParameter.j()
                val name = oldParameter.name
                val declaresDefaultValue = oldParameter.z0()
                val isCrossinline = oldParameter.i0()
                val isNoinline = oldParameter.f0()
                // A vararg element type is rebuilt from newOwner and newType only when the old
                // parameter has one, so non-vararg parameters stay non-vararg.
                val varargElementType = if (oldParameter.p0() != null) {
                    rj.b_2.j(newOwner).r().g(newType)
                } else {
                    null
                }
                val source = oldParameter.g()
                result.add(
                    v0_2(
                        newOwner,
                        null,
                        index,
                        annotations,
                        name,
                        newType,
                        declaresDefaultValue,
                        isCrossinline,
                        isNoinline,
                        varargElementType,
                        source
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun logTagManagerVerbose(message: String) {
            if (a6.a_2.v(2)) {
                Log.v("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun <R> coroutineScope(block: uh.p_2<*, *, *>, continuation: mh.d_2<R>): Any? {
            // The block runs in a scoped coroutine that uses the caller's continuation and
            // context, and the value from n8_2.Z is returned to the caller.
            val coroutine = kotlinx.coroutines.internal.r_2(continuation, continuation.context)
            return n8_2.Z(coroutine, coroutine, block)
        }

        @JvmStatic
        fun badPositionIndex(description: String, index: Int, size: Int): String {
            // Gives only a message and does not throw, except on a negative size. Callers wrap the
            // message in IndexOutOfBoundsException.
            if (index < 0) {
                return pa.o_2.a("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(b0_2.d(26, "negative size: ", size))
            }
            return pa.o_2.a("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        @JvmStatic
        fun logTagManagerWarning(message: String) {
            if (a6.a_2.v(5)) {
                Log.w("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun logTagManagerWarningException(message: String, exception: Exception) {
            if (a6.a_2.v(5)) {
                Log.w("GoogleTagManager", message, exception)
            }
        }

        @JvmStatic
        fun rememberElevation(composer: d1.g_2): b1.w_2 {
            composer.e(795786825)
            val defaultElevation = 6f
            val pressedElevation = 12f
            val defaultDp = z2.d_2(defaultElevation)
            val pressedDp = z2.d_2(pressedElevation)
            composer.e(-3686552)
            // The keys are the two Dp values, so b1.w_2 is built only on the first composition,
            // when the slot holds d1.g_2.a_2.a, or when a key changes. Every other run reuses the
            // stored instance.
            val changed = composer.A(defaultDp) or composer.A(pressedDp)
            var value = composer.f()
            if (changed || value == d1.g_2.a_2.a) {
                value = b1.w_2(defaultElevation, pressedElevation)
                composer.v(value)
            }
            composer.x()
            val elevation = value as b1.w_2
            composer.x()
            return elevation
        }
    }

    override fun a(t1: Any, t2: Any, t3: Any): Any {
        // Combines the three arguments into an ih.k_2 without looking at them.
        return ih.k_2(t1, t2, t3)
    }

    override fun apply(value: Any?): Any? {
        // A null input comes back as null, and an input that is not a ByteArray makes the cast
        // throw.
        return value as ByteArray?
    }

    /**
     * Writes the drawable's raw byte buffer through a read-only view, so the buffer's position is
     * left as it was. An IOException is logged only when the "GifEncoder" tag allows warnings and
     * then gives false instead of being thrown.
     */
    override fun c(data: v_2<w6.c_2>, file: File, options: j6.h_2): Boolean {
        val drawable = data.get()
        var success: Boolean
        try {
            e7.a_2.d(drawable.b.a.a.data.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    override fun d(context: lg.d_2) {
        // buffer holds at most four pending 6-bit values, and context.f moves forward once for
        // each character consumed.
        val buffer = StringBuilder()
        var message: String
        var codewords: StringBuilder
        while (true) {
            val hasMoreCharacters = context.c()
            message = context.a
            codewords = context.e
            if (!hasMoreCharacters) {
                break
            }
            var c = context.b()
            // Characters 32 to 63 keep their own code, and 64 to 94 lose 64 so that they fall into
            // 0 to 30. Both ranges fit in six bits.
            if (c >= 32 && c <= 63) {
                buffer.append(c.toChar())
            } else {
                // Anything outside 32 to 94 is passed to ve.b_2.Q, and the method then throws.
                if (c < 64 || c > 94) {
                    ve.b_2.Q(c.toChar())
                    throw NullPointerException()
                }
                c -= 64
                buffer.append(c.toChar())
            }
            context.f++
            if (buffer.length < 4) {
                continue
            }
            // Each full group of four values becomes three packed characters, and the four values
            // are then removed from buffer.
            codewords.append(decodeChunk(buffer))
            buffer.delete(0, 4)
            // After each group, ve.b_2.Y decides from the text ahead whether to continue. Any
            // result other than 4 resets g to 0 and stops the loop.
            if (ve.b_2.Y(message, context.f, 4) != 4) {
                context.g = 0
                break
            }
        }
        // Unlatch character
        buffer.append('\u001f')
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }
            // When only the unlatch value is pending, the code checks whether the remaining text
            // fits in what is left of the symbol, possibly after growing it by one. If it fits in
            // at most two places, it returns without writing the unlatch.
            if (count == 1) {
                context.d(context.a())
                var available = context.h.b - context.a()
                val remaining = message.length - context.i - context.f
                if (remaining > available) {
                    context.d(context.a() + 1)
                    available = context.h.b - context.a()
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            // The loop leaves at most three values plus the unlatch, so a count above four is
            // treated as an error.
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            val restChars = count - 1
            val encoded = decodeChunk(buffer)
            // restChars leaves out the unlatch. Leftover characters can go back to another
            // encoding only when c() reports none still pending and there are at most two of them.
            // Even then, three or more free places after them force the packed form instead.
            var restInAscii = !(context.c() || restChars > 2)
            if (restChars <= 2) {
                context.d(context.a() + restChars)
                if (context.h.b - context.a() >= 3) {
                    context.d(context.a() + encoded.length)
                    restInAscii = false
                }
            }
            // Going back to another encoding clears h and moves f back by restChars, so those
            // characters are read again. Otherwise the packed leftovers are written.
            if (restInAscii) {
                context.h = null
                context.f -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // g is reset to 0 on every exit from this block, including the early returns.
            context.g = 0
        }
    }

    override fun e(container: md.u_2): Any {
        // Collects every registered instance of a_2.a_3 from the container into a set and wraps it
        // in a new a_2.
        val set = container.h(com.google.mlkit.vision.common.internal.a_2.a_3::class.java)
        return com.google.mlkit.vision.common.internal.a_2(set)
    }

    override fun g(options: j6.h_2): j6.c_2 {
        return j6.c_2.SOURCE
    }

    override fun i() {}

    fun logVerbose(message: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, exception: Exception) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    override fun m(id: Int, type: Int): c8.w_2 {
        return c8.g_2()
    }

    override fun n(): Any {
        // Each call returns a new, empty TreeSet, so callers never share one.
        return TreeSet<Any?>()
    }

    override fun o(seekMap: c8.u_2) {}

    fun canLog(level: Int): Boolean {
        // Info, warning and error levels, 4 and above, are always logged. Verbose and debug depend
        // on the "FirebaseCrashlytics" tag's loggable setting.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String, exception: IOException) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, exception)
        }
    }

    fun logError(message: String, exception: Exception) {
        if (canLog(6)) {
            Log.e("FirebaseCrashlytics", message, exception)
        }
    }
}
