/*
 * Abstract content token whose name is returned by both getName and toString; subclasses decide
 * how attributes are handled.
 */
package app.core;

public abstract class NamedAttributeHolder extends ContentToken
{

	public String name;

	/**
	 * Leaves name null, so toString then returns null.
	 */
	public NamedAttributeHolder() {
	}

	public abstract void addAttribute(String attrName, String attrValue);

	public NamedAttributeHolder(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		  return name;
	}
	
}
