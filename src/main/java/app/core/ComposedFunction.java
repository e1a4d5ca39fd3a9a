package app.core;

import java.util.function.Function;

public final class ComposedFunction implements Function {
    
    /**
     * First function.
     */
    public final Function first;
    
    /**
     * Second function.
     */
    public final Function second;
    
    /**
     * Order in which the first and second function are applied.
     */
    public final int mode;
    
    /**
     * Creates a composed function.
     *
     * @param first the first function
     * @param second the second function
     * @param mode the order of application
     */
    public ComposedFunction(Function first, Function second, int mode) {
        // mode is stored unchecked; 0 means first-then-second and every other value means
        // second-then-first.
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Function andThen(Function after) {
        int mode = this.mode;
        // Wraps this whole composition as one function; the stored mode only matters inside apply.
        return FunctionCombinators.andThen(this, after);
    }
    
    @Override
    public final Function compose(Function before) {
        int mode = this.mode;
        return FunctionCombinators.compose(this, before);
    }
    
    /**
     * Mode 0 applies the first function and then the second to its result;
     * any other mode applies the second function and then the first.
     * @param x the input parameter
     * @return the composed result
     */
    @Override
    public final Object apply( Object x) {
        // Example: with first x+1 and second x*2, input 3 gives 8 in mode 0 and 7 in any other
        // mode.
        switch (mode) {
            case 0:
                return second.apply(first.apply(x));
            default:
                return first.apply(second.apply(x));
        }
    }
}
