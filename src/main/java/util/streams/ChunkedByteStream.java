/*
 * OutputStream that stores written bytes in a list of byte-array blocks instead of one growing
 * array, so growth never copies bytes already written. toByteArray joins the blocks into one array
 * of exactly count bytes. count is the total written, buffer is the block being filled and
 * blockStart is the stream offset of its first byte, so count - blockStart is the write position
 * inside buffer. When a block is full, allocateBuffer appends a new one at least twice its size.
 * Writes and toByteArray lock the stream, so they do not interleave.
 */
package util.streams;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class ChunkedByteStream extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Blocks in the order they were filled; toByteArray walks them front to back.
     */
    public final ArrayList blocks;
    public byte[] buffer;
    /**
     * Stream offset of buffer[0]; for example, after one full 1024-byte block, blockStart is 1024.
     */
    public int blockStart;
    public int count;
    public int blockIndex;

    public ChunkedByteStream() {
        this( 1024 );
    }

    public ChunkedByteStream( final int initialSize ) {
        this.blocks = new ArrayList();

        // Zero is allowed and gives an empty first block, so the first write then allocates a
        // one-byte block, since max(0 << 1, 1 - 0) = 1.
        if ( initialSize < 0 ) {
            throw new IllegalArgumentException( "Negative initial size: "
                    + initialSize );
        }
        synchronized ( this ) {
            this.allocateBuffer( initialSize );
        }
    }

    public final synchronized void write( final int b ) {
        int bufferPos = this.count - blockStart;
        // The current block is full, so the byte goes at position 0 of a new block; count + 1 is
        // the stream length once this byte is stored.
        if ( bufferPos == this.buffer.length ) {
            this.allocateBuffer( this.count + 1 );
            bufferPos = 0;
        }
        // Only the low eight bits of b are kept, as OutputStream defines.
        this.buffer[ bufferPos ] = (byte) b;
        this.count++;
    }

    public final void write( final byte[] b,
                             final int off,
                             final int len )
    {
        // The bounds are checked outside the lock; off + len < 0 catches int overflow when both
        // values are large.
        if ( ( off < 0 ) || ( off > b.length ) || ( len < 0 ) ||
                ( off + len > b.length ) || ( off + len < 0 ) ) {
            throw new IndexOutOfBoundsException();
        }
        else if ( len == 0 ) {
            return;
        }

        synchronized ( this ) {
            // Example: 1500 bytes into a fresh stream with 1024-byte blocks copies 1024 bytes into
            // the first block, then 476 into a new 2048-byte block, and leaves count at 1500.
            int newcount = this.count + len;
            int remaining = len;
            int inOff = off;
            int bufferPos = this.count - blockStart;
            while ( remaining > 0 ) {
                final int part = Math.min( remaining, this.buffer.length -
                        bufferPos );
                System.arraycopy( b, inOff, this.buffer, bufferPos, part );
                remaining -= part;
                inOff += part;
                // A new block is requested only while bytes remain, so a write that exactly fills
                // the block leaves the next allocation to the following write.
                if ( remaining > 0 ) {
                    // Requesting newcount means the new block can hold all remaining bytes of this
                    // write, because newcount - blockStart is at least the number of bytes left.
                    this.allocateBuffer( newcount );
                    bufferPos = 0;
                }
            }
            this.count = newcount;
        }
    }

    public final void close() {}

    public final void allocateBuffer( int minCapacity ) {
        if ( this.blockIndex < this.blocks.size() - 1 ) {
            //reuse one of previous buffer
            this.blockStart += this.buffer.length;
            this.buffer = (byte[]) this.blocks.get( ++this.blockIndex );
        }
        else {
            //allocate new buffer
            int newBufferSize;
            // buffer is null only before the first allocation, and that first block gets exactly
            // the requested size.
            if (this.buffer == null) {
                newBufferSize = minCapacity;
                this.blockStart = 0;
            }
            else {
                // Doubling keeps the number of blocks small, and minCapacity - blockStart raises
                // the size when one large write needs more, e.g. max(2048, 5000) = 5000 for a
                // 5000-byte write into an empty 1024-byte stream.
                newBufferSize = Math.max( this.buffer.length << 1,
                        minCapacity - this.blockStart );
                this.blockStart += this.buffer.length;
            }
            this.blockIndex++;
            this.buffer = new byte[ newBufferSize ];
            this.blocks.add( this.buffer );
        }
    }

    public final synchronized byte[] toByteArray() {
        // The same shared zero-length array is returned for every empty stream.
        if ( this.count == 0 ) {
            return EMPTY_BYTES;
        }

        byte[] newbuf = new byte[ this.count ];
        int remaining = this.count;
        int outPos = 0;
        for ( Iterator iterator = this.blocks.iterator(); iterator.hasNext(); ) {
            byte[] block = (byte[]) iterator.next();
            // The last block used is usually only partly filled, so min trims the copy to the
            // bytes actually written.
            final int partial = Math.min( block.length, remaining );
            System.arraycopy( block, 0, newbuf, outPos, partial );
            outPos += partial;
            remaining -= partial;
            if ( remaining == 0 ) {
                break;
            }
        }
        return newbuf;
    }


    public final String toString() {
        // new String(byte[]) decodes with the platform default charset.
        return new String( this.toByteArray() );
    }

}
