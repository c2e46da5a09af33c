/*
 * Cursor over a fixed byte array, used both to parse voice packets and to build them. offset moves
 * forward on every read, write, skip and append. mark and reset save and restore offset, and
 * rewind sets it back to 0. The array never grows, so the caller must keep every access inside it;
 * an out-of-range copy throws.
 */
package com.belletor.pttlib.service;

/**
 * 语音包读写（变长整数：每字节 7 位，高位为续位）
 */
public class PacketReader {
    private final byte[] data;
    private int offset;
    private int markOffset;

    public PacketReader(byte[] data) {
        this.data = data;
    }

    public void rewind() {
        offset = 0;
    }

    public void skip() {
        skip(1);
    }

    public void skip(int len) {
        offset += len;
    }

    public void mark() {
        markOffset = offset;
    }

    public void reset() {
        offset = markOffset;
    }

    /**
     * Writes the low seven bits first and sets the high bit while more bytes follow, so 300
     * becomes 0xAC 0x02. The unsigned shift makes any negative value take ten bytes.
     */
    public void writeLong(long value) {
        do {
            byte b = (byte) (value & 0x7f);
            value >>>= 7;
            if (value != 0)
                b |= 0x80;
            data[offset++] = b;
        } while (value != 0);
    }

    public long readLong() {
        long value = 0;
        int shift = 0;
        // Stops at the end of the array even in the middle of a number and returns the bits read
        // so far.
        while (offset < data.length) {
            byte b = data[offset++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0)
                break;
            shift += 7;
        }
        return value;
    }

    public void append(byte[] bytes) {
        System.arraycopy(bytes, 0, data, offset, bytes.length);
        offset += bytes.length;
    }

    public int size() {
        return offset;
    }

    public int left() {
        return data.length - offset;
    }

    public void read(byte[] out, int len) {
        System.arraycopy(data, offset, out, 0, len);
        offset += len;
    }
}
