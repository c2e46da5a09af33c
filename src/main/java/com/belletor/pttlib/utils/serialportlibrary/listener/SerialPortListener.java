/*
 * Callback for the outcome of opening a serial device, with any failure reason given as a
 * PortOpenStatus value.
 */
package com.belletor.pttlib.utils.serialportlibrary.listener;

import java.io.File;

public interface SerialPortListener {
    enum PortOpenStatus {
        SUCCESS, NO_READ_WRITE_PERMISSION, OPEN_FAIL
    }

    void onOpened(File device);

    void onOpenFailed(File device, PortOpenStatus status);
}
