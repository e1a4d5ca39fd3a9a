/*
 * Helpers for a stream node. slice copies the elements between from and to into a new node built
 * by java9.util.stream.s.a. The other methods return fixed values, and getChild always throws.
 */
package app.core;

public final class StreamSlices {

    public static int characteristics( java9.util.stream.r node ) {

        return 0;
    }

    public static StreamShape shapeOf( java9.util.stream.r node ) {

        return StreamShape.REFERENCE;
    }

    /**
     * Returns the node itself when the range covers all of it. Otherwise, for example with count
     * 10, from 2 and to 5, it skips two elements and copies the next three.
     */
    public static java9.util.stream.r slice( java9.util.stream.r node,
                                             long from,
                                             long to,
                                             SinkFactory aSink ) {

        if( from == 0 && to == node.count() ) {
            return node;
        }

        Spliterator spliterator = node.spliterator_2();
        long sliceSize = to - from;
        java9.util.stream.r.a builder = java9.util.stream.s.a( sliceSize, aSink );
        builder.begin( sliceSize );

        // skip the elements before the start of the slice
        for( int i = 0; i < from; i++ ) {

            // Skipped elements go to a separate consumer instead of the builder, so they never
            // enter the slice.
            if( !spliterator.tryAdvance( new LocationConsumer( 1 ) ) ) {

                break;
            }
        }

        // When the slice runs to the end of the node, the rest is drained in one call instead of
        // being counted.
        if( to == node.count() ) {

            spliterator.forEachRemaining( builder );
        }
        else {

            for( int i2 = 0; i2 < sliceSize; i2++ ) {

                // Stops early if the spliterator runs out before sliceSize elements have been
                // copied.
                if( !spliterator.tryAdvance( builder ) ) {

                    break;
                }
            }
        }
        
        builder.end();

        return builder.build();
    }

    public static java9.util.stream.r getChild( java9.util.stream.r node,
                                                int index ) {

        // Throws for every index, including 0.
        throw new IndexOutOfBoundsException();
    }
}
