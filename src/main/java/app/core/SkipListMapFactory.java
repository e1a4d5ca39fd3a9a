/*
 * Gson object constructor that returns a new, empty ConcurrentSkipListMap, a sorted concurrent
 * map, on every call.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SkipListMapFactory implements ObjectConstructor<Object> {
	 @Override
	 public Object construct() {
		 return new ConcurrentSkipListMap();
	 }
  }
