/*
 * Moshi adapter that turns a config payload into a flat list of ConfigEntity values, reading only
 * the object under the top-level "data" key. Each key inside "data" is matched against the json
 * keys of the parsers from DefaultConfigParser.configEntities. The matched parser decides how the
 * value is read: as a single primitive, by a self-parsing adapter, or by a multi-key parser that
 * folds several keys into one entity. Keys that no parser knows are skipped, and writing is not
 * supported.
 */
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.concurrent.atomic.AtomicBoolean

class ConfigEntityListAdapter : JsonAdapter<List<ConfigEntity>>() {

    // Built anew on every access; the json keys of all known entity parsers
    private val fieldOptions: (() -> JsonReader.Options)?
        get() {
            // Returns a lambda rather than Options, so the key table is rebuilt from the parser
            // list each time it is invoked. Its order follows the flattened parser keys, which is
            // how findEntityForKey maps selectName indices back to strings.
            val options by lazy(LazyThreadSafetyMode.NONE) {
                {
                    JsonReader.Options.of(
                        *entityParsers!!.invoke().flatMap { parser ->
                            when (parser) {
                                is EntityType<*, *> -> listOf(parser.jsonKey)
                                is JsonEntityAdapter -> listOf(parser.jsonKey)
                                is MultiKeyEntityParser -> parser.jsonKeys
                                else -> emptyList()
                            }
                        }.toTypedArray()
                    )
                }
            }
            isReading.get()
            return options
        }

    /**
     * Parsers come lazily from DefaultConfigParser.configEntities. Both key-table building and key
     * lookup go through this getter, so they use the same list.
     */
    private val entityParsers: (() -> List<EntityTypeProvider<ConfigEntity>>)?
        get() {
            val parsers by lazy(LazyThreadSafetyMode.NONE) {
                DefaultConfigParser.configEntities
            }
            isReading.get()
            return parsers
        }

    /**
     * True only while fromJson runs. It is set at the start and cleared in the finally block, even
     * if parsing throws.
     */
    private val isReading = AtomicBoolean(false)

    private val dataKeyOptions = JsonReader.Options.of("data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): List<ConfigEntity>? {
        val list = ArrayList<ConfigEntity>()
        try {
            isReading.compareAndSet(false, true)
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName returns 0 for "data", and every other top-level key is skipped.
                when (reader.selectName(dataKeyOptions)) {
                    0 -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // selectName gives the index of the matched key in the freshly built
                            // table, or -1 when no key matches.
                            val (entity, jsonKey) = findEntityForKey(reader.selectName(fieldOptions!!.invoke()))
                            // selectName does not consume an unmatched name, so the name and then
                            // its value are skipped explicitly before the loop moves on.
                            if (entity == null && jsonKey == null) {
                                reader.skipName()
                                reader.skipValue()
                                continue
                            }
                            // Primitive entity types receive the next scalar, JsonEntityAdapter
                            // reads the whole value itself, and multi-key parsers also receive the
                            // matched key string.
                            when (entity) {
                                is EntityType<*, *> -> readPrimitiveEntity(list, entity as EntityType<ConfigEntity, Any>, reader)
                                is JsonEntityAdapter -> list.add(entity.fromJson(reader))
                                is MultiKeyEntityParser -> readObjectEntity(list, entity, reader, jsonKey!!)
                            }
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        } finally {
            isReading.compareAndSet(true, false)
        }
        return list
    }

    override fun toJson(writer: JsonWriter, value: List<ConfigEntity>?) {
        // Only the read direction is implemented, so serializing a list always throws.
        throw UnsupportedOperationException("toJson not support yet")
    }

    /**
     * Turns a selectName index back into its key string, then finds the first parser that owns
     * that key. An index of -1 or an empty key table yields a pair of nulls, which fromJson treats
     * as an unknown key.
     */
    private fun findEntityForKey(key: Int): Pair<EntityTypeProvider<ConfigEntity>?, String?> {
        val fields = fieldOptions?.invoke()?.strings()
        if (fields.isNullOrEmpty()) return Pair(null, null)
        val jsonKey = fields.getOrNull(key) ?: return Pair(null, null)
        val entity =
            entityParsers!!.invoke().find {
                when (it) {
                    is EntityType<*, *> -> jsonKey == it.jsonKey
                    is JsonEntityAdapter -> jsonKey == it.jsonKey
                    is MultiKeyEntityParser -> it.jsonKeys.contains(jsonKey)
                    else -> false
                }
            }!!
        return Pair(entity, jsonKey)
    }

    companion object {
        private fun readObjectEntity(
            list: ArrayList<ConfigEntity>,
            entity: MultiKeyEntityParser,
            reader: JsonReader,
            jsonKey:String
        ) {
            // Builds one entity across several keys. If an entity of the same class is already in
            // the list, it is removed and passed in as the previous value. For example, two keys
            // handled by one parser yield a single merged entity, placed at the end of the list.
            val index = list.indexOfFirst { it::class == entity.entityKClass }
            val en =
                if (index == -1) {
                    entity.fromJson(reader, jsonKey, null)
                } else {
                    val old = list.removeAt(index)
                    entity.fromJson(reader, jsonKey, old)
                }
            list.add(en)
        }

        private fun readPrimitiveEntity(
            list: ArrayList<ConfigEntity>,
            entity: EntityType<ConfigEntity, Any>,
            reader: JsonReader
        ) {
            // The entity's declared primitive type chooses which JsonReader read is used, and any
            // other type throws ClassCastException.
            val en = when (entity.primitiveType) {
                String::class -> entity.createEntity(reader.nextString())
                Boolean::class -> entity.createEntity(reader.nextBoolean())
                Long::class -> entity.createEntity(reader.nextLong())
                Int::class -> entity.createEntity(reader.nextLong())
                // Both floating-point types are read as a double and narrowed to Float before the
                // entity is created.
                Float::class,
                Double::class -> entity.createEntity(reader.nextDouble().toFloat())
                else -> throw ClassCastException("parser just support primitive types(string, boolean, long, int, float, double)")
            }
            list.add(en)
        }


    }
}
