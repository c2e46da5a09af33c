/*
 * Opens a device node as a pair of file streams. A background thread hands each chunk it reads to
 * the data listener, while send writes outgoing bytes on the caller's thread. Set the open
 * listener before open so open's success or failure callbacks reach it. The data listener is read
 * again for every chunk, so it can be set or swapped after opening. close releases both streams
 * and clears them, after which send does nothing.
 */
package com.belletor.pttlib.utils.serialportlibrary;

import com.belletor.pttlib.utils.serialportlibrary.listener.SerialDataListener;
import com.belletor.pttlib.utils.serialportlibrary.listener.SerialPortListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 串口：以文件方式读写设备节点（波特率由设备节点的系统配置决定）
 */
public class SerialPort {
    private SerialPortListener openListener;
    private SerialDataListener dataListener;
    private InputStream in;
    private OutputStream out;
    private Thread readThread;

    public void setOnOpenListener(SerialPortListener listener) {
        this.openListener = listener;
    }

    public void setOnDataListener(SerialDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * A node that is not both readable and writable fails with NO_READ_WRITE_PERMISSION before any
     * stream is created, and false is returned.
     */
    public boolean open(File device, int baudRate) {
        if (!device.canRead() || !device.canWrite()) {
            if (openListener != null)
                openListener.onOpenFailed(device, SerialPortListener.PortOpenStatus.NO_READ_WRITE_PERMISSION);
            return false;
        }
        try {
            in = new FileInputStream(device);
            out = new FileOutputStream(device);
        } catch (IOException e) {
            if (openListener != null)
                openListener.onOpenFailed(device, SerialPortListener.PortOpenStatus.OPEN_FAIL);
            return false;
        }
        // The reader keeps its own reference to the stream it started with, because close later
        // sets the field to null.
        final InputStream input = in;
        readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[256];
                try {
                    int n;
                    // The loop ends when read returns 0 or -1 or throws. Each chunk is copied to
                    // its exact length because the 256-byte buffer is reused; for example, 10
                    // bytes read give a 10-byte array.
                    while ((n = input.read(buffer)) > 0) {
                        byte[] data = new byte[n];
                        System.arraycopy(buffer, 0, data, 0, n);
                        if (dataListener != null)
                            dataListener.onDataReceived(data);
                    }
                } catch (IOException e) {
                }
            }
        }, "serial read");
        readThread.start();
        if (openListener != null)
            openListener.onOpened(device);
        return true;
    }

    /**
     * Returns quietly if open never succeeded or close has run. onDataSent fires only after write
     * and flush both succeed.
     */
    public void send(byte[] bytes) {
        if (out == null)
            return;
        try {
            out.write(bytes);
            out.flush();
            if (dataListener != null)
                dataListener.onDataSent(bytes);
        } catch (IOException e) {
        }
    }

    public void close() {
        try {
            if (in != null)
                in.close();
            if (out != null)
                out.close();
        } catch (IOException e) {
        }
        in = null;
        out = null;
    }
}
