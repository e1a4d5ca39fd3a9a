/*
 * Abstract Dagger module that declares no bindings or provider methods of its own.
 */
package app.core;

@dagger.Module
public abstract class AppModule {}
