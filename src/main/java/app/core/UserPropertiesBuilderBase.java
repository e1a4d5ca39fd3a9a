/*
 * Two fluent views over the same user-property adding methods: the plain builder ends in build()
 * giving UserProperties, and UserPropertiesApplier ends in applyUserProperties() giving P. The
 * adders return UserPropertiesBuilderCore, so the terminal method is visible only on a reference
 * kept as the specific type.
 */
package app.core;

import java.util.Collection;

public interface UserPropertiesBuilderBase extends UserPropertiesBuilderCore {
  @Override
  UserPropertiesBuilderCore add(String name, String value);

  @Override
  UserPropertiesBuilderCore add(EncodedString name, EncodedString value);

  @Override
  UserPropertiesBuilderCore add(UserProperty userProperty);

  /**
   * Collection and Stream are raw here, so element types are not checked at compile time; the
   * varargs form receives an empty array when called with no arguments.
   */
  @Override
  UserPropertiesBuilderCore addAll(Collection userProperties);

  @Override
  UserPropertiesBuilderCore addAll(java9.util.stream.Stream userProperties);

  @Override
  UserPropertiesBuilderCore addAll(UserProperty... userProperties);

  UserProperties build();

  interface UserPropertiesApplier<P> extends UserPropertiesBuilderCore {
    @Override
    UserPropertiesBuilderCore add(String name, String value);

    @Override
    UserPropertiesBuilderCore add(EncodedString name, EncodedString value);

    @Override
    UserPropertiesBuilderCore add(UserProperty userProperty);

    @Override
    UserPropertiesBuilderCore addAll(Collection userProperties);

    @Override
    UserPropertiesBuilderCore addAll(java9.util.stream.Stream userProperties);

    @Override
    UserPropertiesBuilderCore addAll(UserProperty... userProperties);

    P applyUserProperties();
  }
}
