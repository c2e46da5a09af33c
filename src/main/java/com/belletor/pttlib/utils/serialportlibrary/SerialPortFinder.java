/*
 * Lists /dev on each call and keeps the entries whose names start with ttyS or ttyUSB, in the
 * order listFiles returns them.
 */
package com.belletor.pttlib.utils.serialportlibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 列出 /dev 下的串口设备
 */
public class SerialPortFinder {

    public List<File> findDevices() {
        List<File> devices = new ArrayList<File>();
        File[] files = new File("/dev").listFiles();
        // listFiles gives null when /dev cannot be read, and the result is then an empty list.
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("ttyS") || file.getName().startsWith("ttyUSB"))
                    devices.add(file);
            }
        }
        return devices;
    }
}
