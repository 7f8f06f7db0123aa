/*
 * Writer that collects all output in a StringBuilder, whose contents toString returns. Every write
 * and append goes straight to the builder with no buffering, so flush and close do nothing and the
 * writer keeps accepting data after close.
 */
package util.streams;

import java.io.Serializable;
import java.io.Writer;

public class BuilderWriter extends Writer implements Serializable {

    public final StringBuilder builder;


    public BuilderWriter() {
        this.builder = new StringBuilder();
    }

    public BuilderWriter( final int capacity ) {
        this.builder = new StringBuilder( capacity );
    }

    public BuilderWriter( final StringBuilder builder ) {
        // A null argument is replaced by a new empty builder, so builder is never null.
        this.builder = ( builder != null ? builder : new StringBuilder() );
    }

    public final void close() {
    }

    public final void flush() {
    }

    public final Writer append( final char value ) {
        this.builder.append( value );
        return this;
    }

    /**
     * StringBuilder.append writes a null sequence as the four characters "null", unlike
     * write(String), which ignores null.
     */
    public final Writer append( final CharSequence value ) {
        this.builder.append( value );
        return this;
    }

    public final Writer append( final CharSequence value,
                                final int start,
                                final int end ) {
        this.builder.append( value, start, end );
        return this;
    }


    public final void write( final char[] value,
                             final int offset,
                             final int length ) {
        // A null array is silently ignored; a bad offset or length still throws
        // IndexOutOfBoundsException from StringBuilder.append.
        if ( value != null ) {
            this.builder.append( value, offset, length );
        }
    }

    public final void write( final String value ) {
        // Skipping null here means write(null) leaves the output unchanged rather than adding
        // "null".
        if ( value != null ) {
            this.builder.append( value );
        }
    }

    public final String toString() {
        return this.builder.toString();
    }
}
