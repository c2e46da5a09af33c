/*
 * Callback pair for bytes received from and sent to a serial port.
 */
package com.belletor.pttlib.utils.serialportlibrary.listener;

public interface SerialDataListener {
    void onDataReceived(byte[] bytes);

    void onDataSent(byte[] bytes);
}
