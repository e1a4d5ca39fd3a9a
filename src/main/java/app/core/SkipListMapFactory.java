package app.core;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SkipListMapFactory implements ConstructorFactory<Object> {
	 @Override
	 public Object construct() {
		 // A new sorted concurrent map on each call; with no comparator, keys need natural
		 // ordering.
		 return new ConcurrentSkipListMap();
	 }
  }
