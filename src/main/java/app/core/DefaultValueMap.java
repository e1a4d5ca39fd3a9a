/*
 * Wraps a caller-supplied map and a default function. Every Map operation, including equals,
 * hashCode and toString, goes straight to the wrapped map, and getOrImplicitDefault adds a lookup
 * that falls back to the function for absent keys. The map reference is stored, not copied, so
 * writes through either the wrapper or the original map are seen by both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class DefaultValueMap<K, V> implements MapWithDefault<K, V> {
   public final Function1<K, V> defaultValue;
   public final Map<K, V> map;

   public DefaultValueMap(Map<K, V> map, Function1<? super K, ? extends V> defaultValue) {
      super();
      Intrinsics.checkNotNullParameter(map, "map");
      Intrinsics.checkNotNullParameter(defaultValue, "default");
      this.map = map;
      this.defaultValue = (Function1<K, V>)defaultValue;
   }

   @Override
   public void clear() {
      this.getMap().clear();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.getMap().containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return this.getMap().containsValue(value);
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return this.getEntries();
   }

   @Override
   public boolean equals(Object other) {
      return this.getMap().equals(other);
   }

   @Override
   public V get(Object key) {
      // Plain get never consults the default function, so an absent key yields null here.
      return this.getMap().get(key);
   }

   public Set<Map.Entry<K, V>> getEntries() {
      return this.getMap().entrySet();
   }

   public Set<K> getKeys() {
      return this.getMap().keySet();
   }

   @Override
   public Map<K, V> getMap() {
      return this.map;
   }

   @Override
   public V getOrImplicitDefault(K key) {
      Map map = this.getMap();
      Object value = map.get(key);
      Object result = value;
      // A null from get is ambiguous, so containsKey decides: a key mapped to null returns null,
      // while a missing key returns defaultValue.invoke(key). For example, with the map {a=null}
      // and the default k -> "x", key a gives null and key b gives "x". The default result is not
      // stored, so the map is left unchanged.
      if (value == null) {
         result = value;
         if (!map.containsKey(key)) {
            result = this.defaultValue.invoke(key);
         }
      }

      return (V)result;
   }

   public int getSize() {
      return this.getMap().size();
   }

   public Collection<V> getValues() {
      return this.getMap().values();
   }

   @Override
   public int hashCode() {
      return this.getMap().hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.getMap().isEmpty();
   }

   @Override
   public final Set<K> keySet() {
      return this.getKeys();
   }

   @Override
   public V put(K key, V value) {
      return this.getMap().put(key, value);
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      this.getMap().putAll(from);
   }

   @Override
   public V remove(Object key) {
      return this.getMap().remove(key);
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public String toString() {
      return this.getMap().toString();
   }

   @Override
   public final Collection<V> values() {
      return this.getValues();
   }
}
