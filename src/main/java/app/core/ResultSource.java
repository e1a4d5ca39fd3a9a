/*
 * Supplies an AuthResult on demand through its single fetch method.
 */
package app.core;

public interface ResultSource {

    AuthResult fetch();
}
