/*
 * Converts SubscriptionGroup to and from JSON with Moshi, passing each field to an adapter for its
 * type. fromJson collects fields into locals as names arrive in any order, then builds the object
 * once the JSON object closes, rejecting a missing or null RegularTicketsOption or
 * SubscriptionOption. toJson writes all nine names in a fixed order.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonUtils

class SubscriptionGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionGroup>() {

  /**
   * selectName returns indexes in this order, so the list must stay aligned with branches 0 to 8
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RegularTicketsOption", "SubscriptionOption",
      "Image", "ImageDark", "ImageAlt", "ImageDarkAlt", "Subheader", "Title", "Link")

  /**
   * Shared by both required String fields; the caller turns a null result from it into an
   * exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regularTicketsOption")

  private val nullableImageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  /**
   * Same String type as stringAdapter, but fromJson stores its null results as they are for the
   * optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageAlt")

  private val nullableSubscriptionGroupLinkAdapter: JsonAdapter<SubscriptionGroupLink> = moshi.adapter(SubscriptionGroupLink::class.java,
      emptySet(), "link")

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(SubscriptionGroup): 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SubscriptionGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionGroup {
    reader.beginObject()
    // Locals start null, so after the loop a null means the key never appeared; a key seen twice
    // keeps its last value.
    var regularTicketsOption: String? = null
    var subscriptionOption: String? = null
    var image: Image? = null
    var imageDark: Image? = null
    var imageAlt: String? = null
    var imageDarkAlt: String? = null
    var subheader: String? = null
    var title: String? = null
    var link: SubscriptionGroupLink? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here with unexpectedNull, unlike an
          // absent key, which gets missingProperty after the loop.
          regularTicketsOption = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
              "regularTicketsOption", "RegularTicketsOption", reader)
        }
        1 -> {
          subscriptionOption = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
              "subscriptionOption", "SubscriptionOption", reader)
        }
        2 -> image = nullableImageAdapter.fromJson(reader)
        3 -> imageDark = nullableImageAdapter.fromJson(reader)
        4 -> imageAlt = nullableStringAdapter.fromJson(reader)
        5 -> imageDarkAlt = nullableStringAdapter.fromJson(reader)
        6 -> subheader = nullableStringAdapter.fromJson(reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        8 -> link = nullableSubscriptionGroupLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so an object holding only
    // SubscriptionOption is fully read and then fails with missingProperty for
    // regularTicketsOption; absent optional fields stay null.
    return SubscriptionGroup(
        regularTicketsOption = regularTicketsOption ?: throw JsonUtils.missingProperty("regularTicketsOption",
            "RegularTicketsOption", reader),
        subscriptionOption = subscriptionOption ?: throw JsonUtils.missingProperty("subscriptionOption",
            "SubscriptionOption", reader),
        image = image,
        imageDark = imageDark,
        imageAlt = imageAlt,
        imageDarkAlt = imageDarkAlt,
        subheader = subheader,
        title = title,
        link = link
    )
  }

  /**
   * A null value must be handled by a nullSafe wrapper; otherwise every property name is written,
   * using the same adapters that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RegularTicketsOption")
    stringAdapter.toJson(writer, value.regularTicketsOption)
    writer.name("SubscriptionOption")
    stringAdapter.toJson(writer, value.subscriptionOption)
    writer.name("Image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("ImageDark")
    nullableImageAdapter.toJson(writer, value.imageDark)
    writer.name("ImageAlt")
    nullableStringAdapter.toJson(writer, value.imageAlt)
    writer.name("ImageDarkAlt")
    nullableStringAdapter.toJson(writer, value.imageDarkAlt)
    writer.name("Subheader")
    nullableStringAdapter.toJson(writer, value.subheader)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("Link")
    nullableSubscriptionGroupLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
