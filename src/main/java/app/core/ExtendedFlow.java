package app.core;

/**
 * Adds no members to ItemAccess.
 */
public interface ExtendedFlow extends ItemAccess {

}
