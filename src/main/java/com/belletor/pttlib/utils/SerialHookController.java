/*
 * Controls a phone-line hook device over the serial port /dev/ttyS5 at 1200 baud using AT
 * commands. When caller-ID data arrives while the service is connected, it goes off-hook and tells
 * the listener. A repeating 30-second timer sends on-hook commands. processAudio runs an FFT over
 * incoming voice frames and hangs up when a steady tone is found. start() must run before
 * processAudio, because it creates the FFT processor. The serial port is static and shared by all
 * instances until close().
 */
package com.belletor.pttlib.utils;

import android.os.Handler;
import android.util.Log;

import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.utils.noise.IFftProcessor;
import com.belletor.pttlib.utils.noise.NoiseFilterFactory;
import com.belletor.pttlib.utils.serialportlibrary.SerialPort;
import com.belletor.pttlib.utils.serialportlibrary.SerialPortFinder;
import com.belletor.pttlib.utils.serialportlibrary.listener.SerialDataListener;
import com.belletor.pttlib.utils.serialportlibrary.listener.SerialPortListener;

import java.io.File;

public class SerialHookController {
    /**
     * Set when the line goes off-hook for an incoming call. A later ring or endCall clears it.
     */
    private boolean hookActive = false;

    private InterpttService service;

    /**
     * Static, so start() opens the port only once across instances. close() resets it so the port
     * can be reopened.
     */
    private static SerialPort serialPort = null;

    private Handler timerHandler;
    private Runnable hookTimerTask;
    private boolean timerActive = false;

    private HookListener listener;

    private Handler handler;

    public static interface HookListener {
        void onIncomingCall(String dialPhoneNo);
        void onSerialWrite(String message);
    }

    public SerialHookController(InterpttService service) {
        this.service = service;
        handler = new Handler();
        timerHandler = new Handler();
        // Reschedules itself, so once started it sends an on-hook command every 30 seconds until
        // its callbacks are removed.
        hookTimerTask = new Runnable() {
            @Override
            public void run() {
                releaseHook();
                timerHandler.postDelayed(this, 30000);
            };
        };
    }

    private void sendAtCommand(String cmd) {
        writeAtCommand(cmd);
    }

    private void startTimer() {
        if (!timerActive) {
            timerHandler.postDelayed(hookTimerTask, 30000);
            timerActive = true;
        }
    }

    /**
     * Cancels any pending run, so the next on-hook comes a full 30 seconds from now.
     */
    private void restartTimer() {
        if (timerActive) {
            timerActive = false;
            timerHandler.removeCallbacks(hookTimerTask);
        }
        startTimer();
    }

    IFftProcessor noiseFilter ;

    public void start() {
        // An FFT size of 640 matches sampleBuffer, which holds four 160-sample frames. It is
        // recreated on every start, even when the port is already open.
        noiseFilter = NoiseFilterFactory.getInstance().getProvider().createFft(640, true);

        if (serialPort == null) {

            new SerialPortFinder().findDevices();

            serialPort = new SerialPort();
            serialPort.setOnOpenListener(new SerialPortListener() {
                @Override
                public void onOpened(File file) {

                }

                @Override
                public void onOpenFailed(File file, SerialPortListener.PortOpenStatus status) {

                }
            });

            serialPort.setOnDataListener(new SerialDataListener() {
                @Override
                public void onDataReceived(byte[] buffer) {
                    StringBuffer sb = new StringBuffer();
                    // Each byte is cast straight to a char, so the data is read as single-byte
                    // text. A command split across two reads will not match.
                    char[] chars = new char[buffer.length];
                    for (int i = 0; i < buffer.length; i++) {
                        chars[i] = (char) buffer[i];
                    }
                    sb.append(chars);
                    // A ring only postpones the timer. Caller-ID without "AT^OK" always restarts
                    // the timer, but it goes off-hook and notifies only while connected.
                    if (sb.toString().contains("AT^RING=1")) {
                        // ring
                        restartTimer();
                    } else if (!sb.toString().contains("AT^OK") && sb.toString().contains("AT^CID=0")) {
                        restartTimer();
                        if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                            sendAtCommand("AT^HOOK=1");
                            hookActive = true;
                            if (listener != null) {
                                listener.onIncomingCall(sb.toString());
                            }
                        }
                    }


                    // A ring after going off-hook clears the flag, so a later endCall sends
                    // nothing.
                    if (sb.toString().contains("AT^RING=1") && hookActive) {
                        hookActive = false;
                    }
                }

                @Override
                public void onDataSent(byte[] buffer) {
                    StringBuffer sb = new StringBuffer();
                    char[] chars = new char[buffer.length];
                    for (int i = 0; i < buffer.length; i++) {
                        chars[i] = (char) buffer[i];
                    }
                    sb.append(chars);
                    if (listener != null) {
                        listener.onSerialWrite(sb.toString());
                    }
                }
            });
            // The initial on-hook command is sent only when the open succeeds.
            boolean succ = serialPort.open(new File("/dev/ttyS5"), 1200);
            if (succ) {

                sendAtCommand("AT^HOOK=0");
            }
        }
    }

    public void setListener(HookListener listener) {
        this.listener = listener;
    }

    public void writeAtCommand(String command) {
        if (serialPort != null) {
            Log.d("uart","ATCmd=" + command);
            serialPort.send(CommandUtil.toBytes(command));
        }
    }

    /**
     * Index of the next 160-sample slot in sampleBuffer, from 0 to 3.
     */
    int frameCounter = 0;
    int hitCount = 0;
    float[] sampleBuffer = new float[640];
    /**
     * Holds 640/2+1 bins. Only indices 6 and up are filled, so lower entries stay null.
     */
    Double[] magnitudes = new Double[321];

    // Collects four 160-sample frames, then ends the call once a dominant tone
    // in bins 35..37 is seen in four analysed windows
    public void processAudio(short[] voice) {
        if (voice == null) return;
        if (voice.length != 160) return;

        long avg = 0;
        for (int i = 0; i < voice.length; i++) {
            sampleBuffer[frameCounter * voice.length + i] = voice[i];
            avg += voice[i];
        }
        avg /= voice.length;
        for (int i = 0; i < voice.length; i++) {
            voice[i] = (short) (voice[i] - avg);
        }

        // Calls with counter 0, 1 and 2 just store their frame. The fourth call fills samples
        // 480..639 and runs the analysis.
        if (frameCounter <3) {
            frameCounter++;
            return;
        }

        frameCounter = 0;

        float[] frequency = noiseFilter.transform(sampleBuffer);

        double maxMag = 0.0;
        int maxFreq = 0;
        // Reads each even/odd pair as the real and imaginary parts. Starting at bin 6 skips the
        // lowest bins.
        for (int i=6; i< frequency.length/2; i++) {
            magnitudes[i] = Math.sqrt(frequency[2*i]*frequency[2*i] + frequency[2*i+1]*frequency[2*i+1]);
            if (maxMag < magnitudes[i]) {
                maxMag = magnitudes[i];
                maxFreq = i;
            }
        }
        // A peak in bins 35 to 37 counts as a hit. Windows peaking elsewhere leave hitCount
        // unchanged, so the four hits need not be consecutive.
        if (maxFreq>34 && maxFreq<38) {
            hitCount++;
            // Any bin from peak+7 upward above a fifth of the peak resets the count. For example,
            // with a peak of 500 at bin 36, a value over 100 at bin 43 or beyond resets it.
            for (int i=maxFreq+7; i<frequency.length/2; i++) {
                if (magnitudes[i] > (magnitudes[maxFreq]/5)) hitCount=0;
            }
            if (hitCount == 4) {
                endCall();
                hitCount=0;
            }
        }
    }

    public void close() {
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
    }

    public void endCall() {
        // Acts only while off-hook. startTimer does nothing if the timer is already running.
        if (hookActive) {
            sendAtCommand("AT^HOOK=0");
            startTimer();
            hookActive = false;
        }
    }

    public void releaseHook() {
        // Sends unconditionally and leaves hookActive unchanged.
        sendAtCommand("AT^HOOK=0");
    }
}
