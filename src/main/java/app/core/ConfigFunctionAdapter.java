/*
 * One Function2 class that forwards its argument to one of three ClientConfigBuilder methods,
 * chosen by the kind code fixed at construction.
 */
package app.core;

public final class ConfigFunctionAdapter implements Function2 {
	public final int kind;
	public final ClientConfigBuilder owner;
	public ConfigFunctionAdapter(final ClientConfigBuilder owner, final int kind){
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Function2 andThen(final Function2 after) {
		// All kinds chain the same way, so the switch has only a default branch.
		switch(kind){
			default: return FunctionCombinators.andThen(this, after);
		}
	}
	
	@Override
	public final Object apply(final Object t) {
		switch(kind){
			// kind 0 calls willPublish, 1 calls simpleAuth, and any other value calls
			// advancedConfig; an argument of the wrong type fails the cast with
			// ClassCastException.
			case 0: return owner.willPublish((WillPublishConfig)t);
			case 1: return owner.simpleAuth((SimpleAuthConfig)t);
			default: return owner.advancedConfig((AdvancedClientConfig)t);
		}
	}
	
	@Override
	public final Function2 compose(final Function2 before) {
		switch(kind){
			default: return FunctionCombinators.compose(this, before);
		}
	}
	
}
