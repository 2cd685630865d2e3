/*
 * Converts Game objects to and from JSON objects with Moshi. Reading walks the object once and
 * hands each recognised key to a delegate adapter held in a field. It keeps the results in local
 * variables and, only after the closing brace, checks that every required value arrived. A bitmask
 * records whether minimalJackpot was present: if so, Game is built directly; otherwise it is built
 * through Game's Kotlin default-argument constructor, which is found by reflection once and then
 * cached. Writing emits the twenty keys in a fixed order through the same delegates.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import config.DrawSettings
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are resolved from the given Moshi once, at construction, and reused for every
 * call. A key missing from the JSON is reported only at the end of fromJson, while an explicit
 * null for a non-null field fails as soon as it is read.
 */
public class GameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Game>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the numbered
   * branches in fromJson. Index 16 is minimalJackpot, which is also the bit cleared in mask0. Any
   * key not listed maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeEntry1", "homeEntry2",
      "homeEntry3", "ticketPrice", "ticketPriceXL", "defaultTicketAmount", "maxTicketsPerOrder",
      "maxDrawsPerOrder", "maxTicketsPerOrderRetail", "maxDrawsPerOrderRetail",
      "countdownInterval", "drawResultsInterval", "walletDepositOptions", "disclaimer",
      "gamblingTax", "license", "minimalJackpot", "maxAmountPerOrder", "vouchersEnabled", "draws")

  /**
   * One adapter serves all three home entries; the name passed in only labels error messages.
   */
  private val homeEntryAdapter: JsonAdapter<Game.HomeEntry> =
      moshi.adapter<Game.HomeEntry>(Game.HomeEntry::class.java, emptySet(), "homeEntry1")

  /**
   * Shared by all eight Int fields, not just ticketPrice.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "ticketPrice")

  /**
   * Used for both drawResultsInterval and minimalJackpot; a null returned from it is rejected by
   * the caller.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "drawResultsInterval")

  /**
   * Builds the type Integer[] with boxed elements, matching Array<Int> rather than IntArray.
   */
  private val arrayOfIntAdapter: JsonAdapter<Array<Int>> =
      moshi.adapter<Array<Int>>(Util.GenericArrayTypeImpl(Int::class.javaObjectType), emptySet(),
      "walletDepositOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "disclaimer")

  /**
   * Unlike longAdapter, nulls from this adapter and the Boolean one below are kept, so
   * maxAmountPerOrder and vouchersEnabled may be null in Game.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "maxAmountPerOrder")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "vouchersEnabled")

  private val drawsAdapter: JsonAdapter<DrawSettings> = moshi.adapter<DrawSettings>(DrawSettings::class.java,
      emptySet(), "draws")

  // Cached synthetic constructor that applies Game's default values
  @Volatile
  private var constructorRef: Constructor<Game>? = null

  /**
   * Capacity 26 is exactly the length of GeneratedJsonAdapter(Game): 20 + 1 + 4 + 1 characters.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Game").append(')') }

  /**
   * Each non-null field starts as null, so after the loop a null means the key never appeared. A
   * repeated key simply overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): Game {
    var homeEntry1: Game.HomeEntry? = null
    var homeEntry2: Game.HomeEntry? = null
    var homeEntry3: Game.HomeEntry? = null
    var ticketPrice: Int? = null
    var ticketPriceXL: Int? = null
    var defaultTicketAmount: Int? = null
    var maxTicketsPerOrder: Int? = null
    var maxDrawsPerOrder: Int? = null
    var maxTicketsPerOrderRetail: Int? = null
    var maxDrawsPerOrderRetail: Int? = null
    var countdownInterval: Int? = null
    var drawResultsInterval: Long? = null
    var walletDepositOptions: Array<Int>? = null
    var disclaimer: String? = null
    var gamblingTax: String? = null
    var license: String? = null
    // Starts at 0 only as a placeholder. When the key is absent, mask0 keeps bit 16 set and Game's
    // own default is used instead of this 0.
    var minimalJackpot: Long = 0L
    var maxAmountPerOrder: Long? = null
    var vouchersEnabled: Boolean? = null
    var draws: DrawSettings? = null
    // Bits cleared here mark parameters with defaults that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-nullable field throws right away, naming both the property and the
        // JSON key, rather than waiting for the missing-property check.
        0 -> homeEntry1 = homeEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeEntry1",
            "homeEntry1", reader)

        1 -> homeEntry2 = homeEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeEntry2",
            "homeEntry2", reader)

        2 -> homeEntry3 = homeEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeEntry3",
            "homeEntry3", reader)

        3 -> ticketPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketPrice",
            "ticketPrice", reader)

        4 -> ticketPriceXL = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketPriceXL",
            "ticketPriceXL", reader)

        5 -> defaultTicketAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultTicketAmount",
            "defaultTicketAmount", reader)

        6 -> maxTicketsPerOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTicketsPerOrder",
            "maxTicketsPerOrder", reader)

        7 -> maxDrawsPerOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDrawsPerOrder",
            "maxDrawsPerOrder", reader)

        8 -> maxTicketsPerOrderRetail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTicketsPerOrderRetail",
            "maxTicketsPerOrderRetail", reader)

        9 -> maxDrawsPerOrderRetail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDrawsPerOrderRetail",
            "maxDrawsPerOrderRetail", reader)

        10 -> countdownInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countdownInterval",
            "countdownInterval", reader)

        11 -> drawResultsInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawResultsInterval",
            "drawResultsInterval", reader)

        12 -> walletDepositOptions = arrayOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletDepositOptions",
            "walletDepositOptions", reader)

        13 -> disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
            "disclaimer", reader)

        14 -> gamblingTax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamblingTax",
            "gamblingTax", reader)

        15 -> license = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("license",
            "license", reader)

        16 -> {
          minimalJackpot = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimalJackpot",
              "minimalJackpot", reader)
          // Clears bit 16 (value 65536), so -1 becomes 0xfffeffff, i.e. -65537, which marks
          // minimalJackpot as supplied.
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        // There is no null check here, so an explicit null and an absent key both leave
        // maxAmountPerOrder null.
        17 -> maxAmountPerOrder = nullableLongAdapter.fromJson(reader)

        18 -> vouchersEnabled = nullableBooleanAdapter.fromJson(reader)

        19 -> draws = drawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draws", "draws",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // unknown value as a name.
          reader.skipValue()
        }
      }
    }
    // Required-value checks run only after endObject, so a missing key is reported once the whole
    // object has been read.
    reader.endObject()
    // The two are equal only when minimalJackpot was read; an unchanged -1 means it was absent.
    // For example, an object containing "minimalJackpot":5000 leaves mask0 at -65537 and takes the
    // direct call below.
    if (mask0 == 0xfffeffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Game(
          homeEntry1 = homeEntry1 ?: throw Util.missingProperty("homeEntry1", "homeEntry1", reader),
          homeEntry2 = homeEntry2 ?: throw Util.missingProperty("homeEntry2", "homeEntry2", reader),
          homeEntry3 = homeEntry3 ?: throw Util.missingProperty("homeEntry3", "homeEntry3", reader),
          ticketPrice = ticketPrice ?: throw Util.missingProperty("ticketPrice", "ticketPrice",
              reader),
          ticketPriceXL = ticketPriceXL ?: throw Util.missingProperty("ticketPriceXL", "ticketPriceXL",
              reader),
          defaultTicketAmount = defaultTicketAmount ?: throw Util.missingProperty("defaultTicketAmount",
              "defaultTicketAmount", reader),
          maxTicketsPerOrder = maxTicketsPerOrder ?: throw Util.missingProperty("maxTicketsPerOrder",
              "maxTicketsPerOrder", reader),
          maxDrawsPerOrder = maxDrawsPerOrder ?: throw Util.missingProperty("maxDrawsPerOrder",
              "maxDrawsPerOrder", reader),
          maxTicketsPerOrderRetail = maxTicketsPerOrderRetail ?:
              throw Util.missingProperty("maxTicketsPerOrderRetail", "maxTicketsPerOrderRetail", reader),
          maxDrawsPerOrderRetail = maxDrawsPerOrderRetail ?: throw
              Util.missingProperty("maxDrawsPerOrderRetail", "maxDrawsPerOrderRetail", reader),
          countdownInterval = countdownInterval ?: throw Util.missingProperty("countdownInterval",
              "countdownInterval", reader),
          drawResultsInterval = drawResultsInterval ?:
              throw Util.missingProperty("drawResultsInterval", "drawResultsInterval", reader),
          walletDepositOptions = walletDepositOptions ?:
              throw Util.missingProperty("walletDepositOptions", "walletDepositOptions", reader),
          disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
          gamblingTax = gamblingTax ?: throw Util.missingProperty("gamblingTax", "gamblingTax",
              reader),
          license = license ?: throw Util.missingProperty("license", "license", reader),
          minimalJackpot = minimalJackpot,
          maxAmountPerOrder = maxAmountPerOrder,
          vouchersEnabled = vouchersEnabled,
          draws = draws ?: throw Util.missingProperty("draws", "draws", reader)
      )
    } else {
      // Some defaults are missing, let the synthetic constructor fill them in
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Game> = this.constructorRef ?:
          Game::class.java.getDeclaredConstructor(Game.HomeEntry::class.java,
          Game.HomeEntry::class.java, Game.HomeEntry::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Array<Int>::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, DrawSettings::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The reflective lookup by this exact parameter list (the twenty values, an int mask and
          // the marker) happens only on the first call that needs defaults; later calls reuse the
          // stored constructor. Any change to Game's constructor parameters requires the same
          // change in this list.
          this.constructorRef = it }
      // mask0 is passed with bit 16 still set, telling the default-argument constructor to replace
      // the placeholder 0L with minimalJackpot's declared default. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          homeEntry1 ?: throw Util.missingProperty("homeEntry1", "homeEntry1", reader),
          homeEntry2 ?: throw Util.missingProperty("homeEntry2", "homeEntry2", reader),
          homeEntry3 ?: throw Util.missingProperty("homeEntry3", "homeEntry3", reader),
          ticketPrice ?: throw Util.missingProperty("ticketPrice", "ticketPrice", reader),
          ticketPriceXL ?: throw Util.missingProperty("ticketPriceXL", "ticketPriceXL", reader),
          defaultTicketAmount ?: throw Util.missingProperty("defaultTicketAmount",
              "defaultTicketAmount", reader),
          maxTicketsPerOrder ?: throw Util.missingProperty("maxTicketsPerOrder",
              "maxTicketsPerOrder", reader),
          maxDrawsPerOrder ?: throw Util.missingProperty("maxDrawsPerOrder", "maxDrawsPerOrder",
              reader),
          maxTicketsPerOrderRetail ?: throw Util.missingProperty("maxTicketsPerOrderRetail",
              "maxTicketsPerOrderRetail", reader),
          maxDrawsPerOrderRetail ?: throw Util.missingProperty("maxDrawsPerOrderRetail",
              "maxDrawsPerOrderRetail", reader),
          countdownInterval ?: throw Util.missingProperty("countdownInterval", "countdownInterval",
              reader),
          drawResultsInterval ?: throw Util.missingProperty("drawResultsInterval",
              "drawResultsInterval", reader),
          walletDepositOptions ?: throw Util.missingProperty("walletDepositOptions",
              "walletDepositOptions", reader),
          disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
          gamblingTax ?: throw Util.missingProperty("gamblingTax", "gamblingTax", reader),
          license ?: throw Util.missingProperty("license", "license", reader),
          minimalJackpot,
          maxAmountPerOrder,
          vouchersEnabled,
          draws ?: throw Util.missingProperty("draws", "draws", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null Game is rejected; callers who want null output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, game: Game?) {
    if (game == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they had when read.
    writer.beginObject()
    writer.name("homeEntry1")
    homeEntryAdapter.toJson(writer, game.homeEntry1)
    writer.name("homeEntry2")
    homeEntryAdapter.toJson(writer, game.homeEntry2)
    writer.name("homeEntry3")
    homeEntryAdapter.toJson(writer, game.homeEntry3)
    writer.name("ticketPrice")
    intAdapter.toJson(writer, game.ticketPrice)
    writer.name("ticketPriceXL")
    intAdapter.toJson(writer, game.ticketPriceXL)
    writer.name("defaultTicketAmount")
    intAdapter.toJson(writer, game.defaultTicketAmount)
    writer.name("maxTicketsPerOrder")
    intAdapter.toJson(writer, game.maxTicketsPerOrder)
    writer.name("maxDrawsPerOrder")
    intAdapter.toJson(writer, game.maxDrawsPerOrder)
    writer.name("maxTicketsPerOrderRetail")
    intAdapter.toJson(writer, game.maxTicketsPerOrderRetail)
    writer.name("maxDrawsPerOrderRetail")
    intAdapter.toJson(writer, game.maxDrawsPerOrderRetail)
    writer.name("countdownInterval")
    intAdapter.toJson(writer, game.countdownInterval)
    writer.name("drawResultsInterval")
    longAdapter.toJson(writer, game.drawResultsInterval)
    writer.name("walletDepositOptions")
    arrayOfIntAdapter.toJson(writer, game.walletDepositOptions)
    writer.name("disclaimer")
    stringAdapter.toJson(writer, game.disclaimer)
    writer.name("gamblingTax")
    stringAdapter.toJson(writer, game.gamblingTax)
    writer.name("license")
    stringAdapter.toJson(writer, game.license)
    writer.name("minimalJackpot")
    longAdapter.toJson(writer, game.minimalJackpot)
    writer.name("maxAmountPerOrder")
    // When maxAmountPerOrder or vouchersEnabled is null, the writer decides whether anything is
    // emitted: Moshi's JsonWriter drops the pending name unless serializeNulls is enabled.
    nullableLongAdapter.toJson(writer, game.maxAmountPerOrder)
    writer.name("vouchersEnabled")
    nullableBooleanAdapter.toJson(writer, game.vouchersEnabled)
    writer.name("draws")
    // The nested draws object is written by its own adapter, so its layout is not controlled here.
    drawsAdapter.toJson(writer, game.draws)
    writer.endObject()
  }
}
