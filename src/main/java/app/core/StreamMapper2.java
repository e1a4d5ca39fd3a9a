/*
 * Wraps a BiConsumerAction as a Function2 that turns one input into a stream: apply creates a new
 * buffer, lets the mapper push values into it for that input, then wraps the buffer's spliterator
 * in a stream. The kind field, fixed at construction, chooses the buffer and stream pair; andThen
 * and compose ignore it.
 */
package app.core;

public final class StreamMapper2 implements Function2 {

    /**
     * Values 0, 1 and 2 choose the intStream, doubleStream and stream paths, and every other value
     * falls through to longStream.
     */
    public final int kind;
    public final BiConsumerAction mapper;

    /**
     * The arguments arrive mapper first and kind second.
     */
    public StreamMapper2(BiConsumerAction biConsumerAction, int i) {
        this.kind = i;
        this.mapper = biConsumerAction;
    }

    /**
     * Every kind takes the same FunctionCombinators.andThen path, so the switch does not change
     * the result.
     */
    @Override
    public final Function2 andThen(Function2 function2) {
        switch (this.kind) {
            case 0:
                return FunctionCombinators.andThen(this, function2);
            case 1:
                return FunctionCombinators.andThen(this, function2);
            case 2:
                return FunctionCombinators.andThen(this, function2);
            default:
                return FunctionCombinators.andThen(this, function2);
        }
    }

    /**
     * Each call builds its own buffer, so a result does not share values with any earlier call.
     * The mapper must finish all its accept calls before the spliterator is taken.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                java9.util.stream.J.c intBuffer = new java9.util.stream.J.c();
                this.mapper.accept(obj, intBuffer);
                return java9.util.stream.V.intStream(intBuffer.spliterator(), false);
            case 1:
                java9.util.stream.J.b doubleBuffer = new java9.util.stream.J.b();
                this.mapper.accept(obj, doubleBuffer);
                return java9.util.stream.V.doubleStream(doubleBuffer.spliterator(), false);
            case 2:
                // The general case reads its buffer through spliterator_2 rather than spliterator.
                java9.util.stream.J buffer = new java9.util.stream.J<>();
                this.mapper.accept(obj, buffer);
                return java9.util.stream.V.stream(buffer.spliterator_2(), false);
            default:
                java9.util.stream.J.d longBuffer = new java9.util.stream.J.d();
                this.mapper.accept(obj, longBuffer);
                return java9.util.stream.V.longStream(longBuffer.spliterator(), false);
        }
    }

    @Override
    public final Function2 compose(Function2 function2) {
        switch (this.kind) {
            case 0:
                return FunctionCombinators.compose(this, function2);
            case 1:
                return FunctionCombinators.compose(this, function2);
            case 2:
                return FunctionCombinators.compose(this, function2);
            default:
                return FunctionCombinators.compose(this, function2);
        }
    }
}
