/*
 * Empty subclass of ParentType that adds no fields or behaviour.
 */
package app.core;

public class ChildType extends ParentType {
}
