/*
 * Converts SubscriptionGroupLink to and from JSON with Moshi. fromJson records in a bitmask
 * whether Type was present. It then calls the plain constructor, or uses reflection to call the
 * constructor that applies Kotlin default arguments, so that an absent Type becomes Other.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import json.JsonUtils
import types.SubscriptionGroupLinkType

class SubscriptionGroupLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionGroupLink>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Text", "Url", "Type")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val subscriptionGroupLinkTypeAdapter: JsonAdapter<SubscriptionGroupLinkType> =
      moshi.adapter(SubscriptionGroupLinkType::class.java, emptySet(), "type")

  /**
   * Caches the reflected constructor after the first lookup; Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionGroupLink>? = null

  /**
   * 43 is the length of GeneratedJsonAdapter(SubscriptionGroupLink): 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SubscriptionGroupLink").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionGroupLink {
    var text: String? = null
    var url: String? = null
    var type: SubscriptionGroupLinkType? = null
    // Each set bit marks a constructor parameter left to its default; -1 starts with every bit
    // set, and bit 2 (value 4) is type, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit null Type throws here instead of falling back to the default Other.
          type = subscriptionGroupLinkTypeAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("type", "Type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffb only when Type was read; JSON holding only Text leaves mask0 at -1
    // and takes the reflective path.
    if (mask0 == 0xfffffffb.toInt()) {
      return SubscriptionGroupLink(text, url, type as SubscriptionGroupLinkType)
    } else {
      // The extra int and marker parameters match the constructor Kotlin generates for default
      // arguments; the trailing null is passed for the marker.
      val localConstructor: Constructor<SubscriptionGroupLink> = this.constructorRef ?:
          SubscriptionGroupLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          SubscriptionGroupLinkType::class.java, Int::class.javaPrimitiveType, JsonUtils.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(text,
          url,
          type,
          mask0,
          null)
    }
  }

  /**
   * Writes all three names; type is non-nullable in SubscriptionGroupLink, so Type is written with
   * a value.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionGroupLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("Url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("Type")
    subscriptionGroupLinkTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
