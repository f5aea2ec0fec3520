/*
 * Keeps returned byte arrays for reuse under a total byte budget. Each pooled buffer sits in two
 * lists, one in return order and one sorted by length. When the total exceeds the limit, the
 * earliest-returned buffers are dropped first. getBuffer hands out the smallest pooled array that
 * is at least as long as requested, so callers may get a longer array than they asked for. Every
 * public method is synchronized on the pool.
 */
package com.norvivia.toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    /**
     * Subtracting lengths is enough here because array lengths are never negative.
     */
    protected static final Comparator<byte[]> SIZE_COMPARATOR=new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length-rhs.length;
        }
    };

    private List<byte[]> buffersByLastUse=new LinkedList<byte[]>();
    private List<byte[]> buffersBySize=new ArrayList<byte[]>(64);
    private int currentSize=0;
    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit){
        this.sizeLimit=sizeLimit;
    }

    private synchronized void trimToSize(){
        while(this.currentSize>this.sizeLimit){
            byte[] buffer=buffersByLastUse.remove(0);
            // For arrays, remove(Object) matches by identity, so this removes this exact buffer.
            buffersBySize.remove(buffer);
            this.currentSize-=buffer.length;
        }
    }

    public synchronized void returnBuffer(final byte[] buffer){
        // A buffer longer than the whole limit could never stay pooled, so it is dropped at once.
        if(buffer==null||buffer.length>sizeLimit){
            return;
        }

        buffersByLastUse.add(buffer);
        int pos=Collections.binarySearch(buffersBySize,buffer,SIZE_COMPARATOR);
        // A missing length gives -(insertion point)-1; for lengths [4,8], a 6 yields -2, so pos
        // becomes 1.
        if(pos<0){
            pos=-pos-1;
        }

        buffersBySize.add(pos,buffer);
        currentSize+=buffer.length;

        trimToSize();
    }

    public synchronized byte[] getBuffer(int len){
        // The list is sorted, so the first fit is the smallest fit.
        for(int i=0;i<buffersBySize.size();i++){
            byte[] buffer=buffersBySize.get(i);
            if(buffer.length>=len){
                currentSize-=buffer.length;
                buffersBySize.remove(i);
                buffersByLastUse.remove(buffer);
                return buffer;
            }
        }

        return new byte[len];
    }
}
