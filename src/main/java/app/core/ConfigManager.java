/*
 * Keeps one process-wide, insertion-ordered registry of EntityTypeProvider objects, keyed by each
 * provider's JSON key. registerParser checks a new provider against every JSON key already
 * registered, then against its own key and its identity, and only then stores it. unregisterParser
 * removes every entry whose entity class matches, and findJsonKeyFor and getParsers read the same
 * static map. Only registerParser and unregisterParser are synchronized, on the single INSTANCE.
 */
package app.core;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigManager implements ParserRegistry {

    public static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * The key is whatever JsonKeyUtils.getParserJsonKey returns for the provider. Because this is
     * a LinkedHashMap, getParsers and findJsonKeyFor walk the providers in registration order.
     */
    public static final LinkedHashMap<String, EntityTypeProvider> parsers = new LinkedHashMap<>();

    private ConfigManager() {
    }

    /**
     * Throws if any key the new provider claims is already claimed by a registered provider;
     * returns normally otherwise. The local list named parsers shadows the static field here.
     */
    public static void checkDuplicateKeys(EntityTypeProvider parser) {
        LinkedHashMap<String, EntityTypeProvider> entries = parsers;
        List<EntityTypeProvider> parsers = new ArrayList(entries.size());
        for (Map.Entry entry : entries.entrySet()) {
            ((ArrayList) parsers).add((EntityTypeProvider)entry.getValue());
        }

        // The registered providers are flattened into one list of keys, so a provider with several
        // keys is matched on all of them.
        List existingJsonKeys = JsonKeyUtils.getAllParsersJsonKey(parsers);
        List parserJsonKey;

        // Two provider types claim one key and EntityJsonAdapter claims a list of keys; any other
        // type falls back to a one-element list.
        if (parser instanceof JsonEntityAdapter) {
            parserJsonKey = CollectionsKt.listOf(((JsonEntityAdapter)parser).getJsonKey());
        } else if (parser instanceof EntityType) {
            parserJsonKey = CollectionsKt.listOf(((EntityType)parser).getJsonKey());
        } else if (parser instanceof EntityJsonAdapter) {
            parserJsonKey = ((EntityJsonAdapter)parser).getJsonKeys();
        } else {
            parserJsonKey = CollectionsKt.listOf("");
        }

        // With nothing registered, no collision is possible.
        if(existingJsonKeys.isEmpty()) return;

        // Example: registered keys [a, b] and candidate keys [c, b]: "a" matches nothing, "b" is
        // found at index 1, and the method throws.
        for (Object key : existingJsonKeys) {
            String jsonKey = (String) key;
            int index = 0;
            int indexKey = -1;
            for (Object str : parserJsonKey){
                if (Intrinsics.areEqual((String) str,jsonKey)) {
                    indexKey = index;
                    break;
                }
                index++;
            }
            if(indexKey != -1){
                // The message always shows the candidate's first key, even when a later key
                // collided ("c" in the example above).
                throw new IllegalArgumentException("Duplicated key " + parser.getEntityKClass() + '(' + parserJsonKey.get(0) + ')');
            }
        }
    }

    /**
     * Returns the key of the first provider, in registration order, whose entity class equals the
     * argument, or null when none does.
     */
    public final String findJsonKeyFor(KClass<? extends ConfigStorable> entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        for (Map.Entry entry : parsers.entrySet()) {
            if (Intrinsics.areEqual(((EntityTypeProvider)entry.getValue()).getEntityKClass(), entity)) {
                return JsonKeyUtils.getParserJsonKey((EntityTypeProvider) entry.getValue());
            }
        }
        return null;
    }

    /**
     * Builds a new list of the current providers in registration order, so later registrations do
     * not show up in a list already returned.
     */
    public final List<EntityTypeProvider<ConfigStorable>> getParsers() {
        LinkedHashMap entries = parsers;
        List parsers = new ArrayList(entries.size());
        for (Object item : entries.entrySet()) {
            parsers.add(((Map.Entry)item).getValue());
        }
        return parsers;
    }

    /**
     * The duplicate-key scan runs before the empty-key check, so a provider with an empty key can
     * fail with a "Duplicated key" error first. The final scan rejects the same provider object
     * already stored under a different key.
     */
    @Override
    public synchronized <T extends ConfigStorable> void registerParser(EntityTypeProvider<T> parser) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        String key = JsonKeyUtils.getParserJsonKey(parser);

        checkDuplicateKeys(parser);

        // This catches a second provider that reports the same primary key, in case
        // checkDuplicateKeys did not already.
        if (parsers.get(key) != null) {
            throw new IllegalArgumentException("This parser registered before.");
        }
        if (JsonKeyUtils.getParserJsonKey(parser).length() == 0) {
            throw new IllegalArgumentException("ConfigManager: JsonKey should not be empty.");
        }

        for (Map.Entry entry : parsers.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue(), parser)) {
                throw new IllegalArgumentException("This parser registered for (" + ((EntityTypeProvider)entry.getValue()).getEntityKClass().getSimpleName() + ").");
            }
        }
        // The entry is stored only after every check has passed, so a failed registration leaves
        // the map unchanged.
        parsers.put(key, parser);
    }

    /**
     * Empties the shared map directly, without the lock that registerParser and unregisterParser
     * take.
     */
    public final void unregisterAllParsers() {
        parsers.clear();
    }

    /**
     * Removes every provider registered for the given entity class, which may be several entries.
     * An unknown class changes nothing.
     */
    @Override
    public synchronized <T extends ConfigStorable> void unregisterParser(KClass<T> entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        LinkedHashMap<String, EntityTypeProvider> entries = parsers;
        // Matching entries are first copied into a separate map and then removed. Removing from
        // the static map while iterating it would throw ConcurrentModificationException.
        LinkedHashMap<String, EntityTypeProvider> parsers = new LinkedHashMap<>();
        for (Map.Entry<String, EntityTypeProvider> entry : entries.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue().getEntityKClass(), entityType)) {
                parsers.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : parsers.entrySet()) {
            ConfigManager.parsers.remove(entry.getKey());
        }
    }
}
