/*
 * Output stream that discards bytes and only adds up how many were written, so an encoding can be
 * measured before it is written for real.
 */
package proto.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    public CountingOutputStream() {
    }

    public void write(int i) {
        this.count++;
    }

    public void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    public void write(byte[] bArr, int i, int i2) {
        // i + i2 can overflow int. For example, i = 1 and i2 = Integer.MAX_VALUE wrap to a
        // negative sum, which the i3 < 0 test catches.
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        if (i3 > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }
}
