/*
 * Gson-backed StringConverter that turns JSON text into a single object, list, map or set
 * according to a TypeSpec, and turns objects back into JSON. For collections, Gson first parses
 * into its generic form, then each element is serialized again and read back as the requested
 * class, so loosely typed elements become typed ones.
 */
package app.core;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsonDataParser implements StringConverter {

    public final Gson parser;

    public JsonDataParser(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("Parser should not be null");
        }
        this.parser = gson;
    }

    @Override
    public final <T> T fromString(String str, TypeSpec info) throws Exception {
        // Null input returns null before info is checked, so a null info goes unnoticed only when
        // str is null.
        if (str == null) {
            return null;
        }
        Preconditions5.checkNull("data info", info);
        Class<?> clazz = info.type;
        char kind = info.kind;
        Gson gson3 = this.parser;
        // kind picks the shape: '0' gives one object, '1' a list, '2' a map and '3' a set. Any
        // other char returns null.
        switch (kind) {
            case '0':
                return (T) gson3.fromJson(str, clazz);
            case '1':
                // With no element class the list comes back empty, whatever str contains.
                if (clazz == null) {
                    return (T) new ArrayList();
                }
                List list = (List) gson3.fromJson(str, new ListTypeToken().getType());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each element makes a round trip through toJson and fromJson, so a JSON
                    // object first read as a generic map becomes a clazz instance. The parsed list
                    // is changed in place and returned.
                    list.set(i, gson3.fromJson(gson3.toJson(list.get(i)), clazz));
                }
                return (T) list;
            case '2':
                HashMap hashMap = new HashMap();
                // Maps need both the key class (type) and the value class (elementType). If either
                // is null, an empty HashMap is returned, and keys and values each make the same
                // round trip.
                if (clazz != null) {
                    Class<?> clazz2 = info.elementType;
                    if (clazz2 != null) {
                        for (Map.Entry entry : ((Map<?, ?>) gson3.fromJson(str, new MapTypeToken().getType())).entrySet()) {
                            hashMap.put(gson3.fromJson(gson3.toJson(entry.getKey()), clazz), gson3.fromJson(gson3
                                    .toJson(entry.getValue()), clazz2));
                        }
                    }
                }
                return (T) hashMap;
            case '3':
                HashSet hashSet = new HashSet();
                // With no element class the set is empty. Elements that are equal after conversion
                // collapse into one entry of the HashSet.
                if (clazz != null) {
                    for (Object obj : (Set) gson3.fromJson(str, new SetTypeToken().getType())) {
                        hashSet.add(gson3.fromJson(gson3.toJson(obj), clazz));
                    }
                }
                return (T) hashSet;
            default:
                return null;
        }
    }

    @Override
    public final <T> String toString(T t) {
        // A null object gives null, not the JSON text null.
        if (t == null) {
            return null;
        }
        return this.parser.toJson(t);
    }
}
