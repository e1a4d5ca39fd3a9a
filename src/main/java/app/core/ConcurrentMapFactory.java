/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on each construct call.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory implements ObjectConstructor<Object> {

	@Override
	public Object construct() {
      return new ConcurrentHashMap<>();
	}
}
