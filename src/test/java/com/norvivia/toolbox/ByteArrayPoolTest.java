/*
 * Checks a size-limited buffer pool: the smallest pooled buffer that fits is handed back, an empty
 * pool allocates, and returning buffers past the limit drops the oldest.
 */
package com.norvivia.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ByteArrayPoolTest {

    @Test
    public void handsBackTheSmallestPooledBufferThatFitsElseAllocates() {
        ByteArrayPool pool = new ByteArrayPool(1000);
        byte[] small = new byte[64];
        byte[] large = new byte[256];
        pool.returnBuffer(large);
        pool.returnBuffer(small);

        // 64 bytes is too small for 100, so the 256-byte buffer is the smallest fit.
        assertSame(large, pool.getBuffer(100));
        assertSame(small, pool.getBuffer(10));
        // The pool is empty now, so a new array of exactly the requested size is expected.
        byte[] fresh = pool.getBuffer(10);
        assertEquals(10, fresh.length);
        assertNotSame(small, fresh);
    }

    @Test
    public void dropsTheOldestReturnedBuffersToStayWithinTheLimit() {
        ByteArrayPool pool = new ByteArrayPool(300);
        byte[] oldest = new byte[100];
        byte[] middle = new byte[100];
        byte[] newest = new byte[150];
        pool.returnBuffer(oldest);
        pool.returnBuffer(middle);
        pool.returnBuffer(newest);
        // 100 + 100 + 150 = 350 exceeds 300, so the oldest is dropped, leaving 250; the 301-byte
        // buffer must not push out the rest.
        pool.returnBuffer(new byte[301]);

        assertSame(middle, pool.getBuffer(100));
        assertSame(newest, pool.getBuffer(100));
        assertNotSame(oldest, pool.getBuffer(100));
    }
}
