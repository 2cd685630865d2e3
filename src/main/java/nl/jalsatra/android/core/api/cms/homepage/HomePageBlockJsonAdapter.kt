/*
 * Reads and writes HomePageBlock as a JSON object whose keys are the capitalized names in options.
 * fromJson walks the object once, hands each known key to a per-type adapter and skips the rest,
 * while a bitmask records which of the two defaulted properties were present. When both were, it
 * calls the primary constructor; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef, so absent ones take their declared defaults. toJson
 * writes all eleven keys in a fixed order.
 */
package nl.jalsatra.android.core.api.cms.homepage

import cms.HomePageBlockDisplayCondition
import cms.HomePageBlockDisplayStyle
import cms.HomePageBlockSize
import cms.HomePageBlockType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePageBlockJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageBlock>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match, so adding or reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DisplayCondition", "BlockType", "Title", "Size", "Image", "ImageAlt", "ImageDark",
        "ImageDarkAlt", "DisplayStyle", "Message", "Link"
    )

    private val homePageBlockDisplayConditionAdapter: JsonAdapter<HomePageBlockDisplayCondition> =
        moshi.adapter(HomePageBlockDisplayCondition::class.java, emptySet(), "displayCondition")

    private val homePageBlockTypeAdapter: JsonAdapter<HomePageBlockType> =
        moshi.adapter(HomePageBlockType::class.java, emptySet(), "blockType")

    /**
     * One nullable adapter serves all four optional string fields: title, imageAlt, imageDarkAlt
     * and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val homePageBlockSizeAdapter: JsonAdapter<HomePageBlockSize> =
        moshi.adapter(HomePageBlockSize::class.java, emptySet(), "size")

    /**
     * Shared by image and imageDark.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    private val homePageBlockDisplayStyleAdapter: JsonAdapter<HomePageBlockDisplayStyle> =
        moshi.adapter(HomePageBlockDisplayStyle::class.java, emptySet(), "displayStyle")

    private val nullableLinkAdapter: JsonAdapter<Link?> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    /**
     * Set after the first lookup; a race between threads only repeats the same
     * getDeclaredConstructor call before one value is stored.
     */
    @Volatile
    private var constructorRef: Constructor<HomePageBlock>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HomePageBlock").append(')')
    }

    /**
     * Returns a block or throws: an explicit JSON null for DisplayCondition, BlockType, Size or
     * DisplayStyle throws unexpectedNull, and a missing Size or DisplayStyle throws
     * missingProperty. Optional fields left out stay null.
     */
    override fun fromJson(reader: JsonReader): HomePageBlock? {
        var displayCondition: HomePageBlockDisplayCondition? = null
        var blockType: HomePageBlockType? = null
        var title: String? = null
        var size: HomePageBlockSize? = null
        var image: Image? = null
        var imageAlt: String? = null
        var imageDark: Image? = null
        var imageDarkAlt: String? = null
        var displayStyle: HomePageBlockDisplayStyle? = null
        var message: String? = null
        var link: Link? = null
        // All 32 bits start set; bit 0 stands for displayCondition and bit 1 for blockType, and a
        // bit is cleared only once that property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayCondition = homePageBlockDisplayConditionAdapter.fromJson(reader)
                    if (displayCondition == null) {
                        throw Util.unexpectedNull(
                            "displayCondition",
                            "DisplayCondition",
                            reader
                        )
                    }
                    // Clears bit 0: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    blockType = homePageBlockTypeAdapter.fromJson(reader)
                    if (blockType == null) {
                        throw Util.unexpectedNull("blockType", "BlockType", reader)
                    }
                    // Clears bit 1; with both read the mask is 0xfffffffc, or -4.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> title = nullableStringAdapter.fromJson(reader)
                // Size and DisplayStyle have no defaults, so they get no mask bit; their absence
                // is caught when the block is built.
                3 -> {
                    size = homePageBlockSizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "Size", reader)
                    }
                }
                4 -> image = nullableImageAdapter.fromJson(reader)
                5 -> imageAlt = nullableStringAdapter.fromJson(reader)
                6 -> imageDark = nullableImageAdapter.fromJson(reader)
                7 -> imageDarkAlt = nullableStringAdapter.fromJson(reader)
                8 -> {
                    displayStyle = homePageBlockDisplayStyleAdapter.fromJson(reader)
                    if (displayStyle == null) {
                        throw Util.unexpectedNull("displayStyle", "DisplayStyle", reader)
                    }
                }
                9 -> message = nullableStringAdapter.fromJson(reader)
                10 -> link = nullableLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used
        return if (mask0 == 0xfffffffc.toInt()) {
            // The !! assertions cannot fail here, since a cleared bit means the matching value was
            // read and its null check passed.
            @Suppress("UNCHECKED_CAST")
            HomePageBlock(
                displayCondition = displayCondition!!,
                blockType = blockType!!,
                title = title,
                size = size ?: throw Util.missingProperty("size", "Size", reader),
                image = image,
                imageAlt = imageAlt,
                imageDark = imageDark,
                imageDarkAlt = imageDarkAlt,
                displayStyle = displayStyle ?: throw Util.missingProperty("displayStyle", "DisplayStyle", reader),
                message = message,
                link = link
            )
        } else {
            // Reached when at least one defaulted property was absent. Example: with only
            // BlockType present the mask is 0xfffffffd, so bit 0 is still set and
            // displayCondition, passed as null, takes its default Other while blockType keeps the
            // value read.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomePageBlock> = this.constructorRef ?:
                HomePageBlock::class.java.getDeclaredConstructor(HomePageBlockDisplayCondition::class.java,
                HomePageBlockType::class.java, String::class.java, HomePageBlockSize::class.java,
                Image::class.java, String::class.java, Image::class.java, String::class.java,
                HomePageBlockDisplayStyle::class.java, String::class.java, Link::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the parameter list above: the eleven properties, then the mask
            // telling which ones take defaults, then null for the marker parameter.
            localConstructor.newInstance(
                displayCondition,
                blockType,
                title,
                size ?: throw Util.missingProperty("size", "Size", reader),
                image,
                imageAlt,
                imageDark,
                imageDarkAlt,
                displayStyle ?: throw Util.missingProperty("displayStyle", "DisplayStyle", reader),
                message,
                link,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, nullable or not, in the same order as options; a null block throws instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HomePageBlock?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DisplayCondition")
        homePageBlockDisplayConditionAdapter.toJson(writer, value.displayCondition)
        writer.name("BlockType")
        homePageBlockTypeAdapter.toJson(writer, value.blockType)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("Size")
        homePageBlockSizeAdapter.toJson(writer, value.size)
        writer.name("Image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("ImageAlt")
        nullableStringAdapter.toJson(writer, value.imageAlt)
        writer.name("ImageDark")
        nullableImageAdapter.toJson(writer, value.imageDark)
        writer.name("ImageDarkAlt")
        nullableStringAdapter.toJson(writer, value.imageDarkAlt)
        writer.name("DisplayStyle")
        homePageBlockDisplayStyleAdapter.toJson(writer, value.displayStyle)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("Link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
