/*
 * Turns voice packets received over BLE into network audio packets. handlePacket reads a type byte
 * (1 begins a talk burst, 2 continues it, 3 asks for a flush), buffers the rest in byteQueue and
 * cuts 40-byte frames. processFrame Opus-decodes each frame into 160 samples, runs WebRTC AGC and
 * noise suppression, reports an audio level every five frames and re-encodes into a 30-byte
 * buffer. Encoded frames collect in packetQueue and go out six per packet through sendAudioPacket,
 * with flush() sending any remainder. Queues, native handles and the service reference are static,
 * so all instances share them.
 */
package com.belletor.pttlib.ble;

import android.util.Log;

import com.belletor.pttlib.jni.OpusAudio;
import com.belletor.pttlib.jni.WebRtcAudio;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.PacketReader;
import com.belletor.pttlib.service.model.User;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class VoicePipeline{

    /**
     * Holds encoded 30-byte frames until six can be bundled; after handlePacket returns it holds
     * at most five.
     */
    private static LinkedList<byte[]> packetQueue  = new LinkedList<byte[]>();
    /**
     * Raw payload bytes carried across calls, so a 40-byte frame may span several packets. A type
     * 1 packet clears it.
     */
    private static Queue<Byte> byteQueue = new LinkedList<Byte>();
    private static User localUser = null;
    /**
     * Set on each handlePacket call; flush() uses it, so handlePacket must run first.
     */
    private static InterpttService service;



    private static long nsHandle, agcHandle;
    /**
     * Each WebRtcAgcFun call receives the gain returned by the previous one.
     */
    private static int agcGain=0;


    private static long decoderHandle;
    private static long encoderHandle;
    /**
     * Bytes of input per frame, also passed to the decoder as the frame length.
     */
    private static int frameSize = 40;
    /**
     * Starts at 200 for each burst and advances by 6 per sent packet.
     */
    private int timestamp;
    private int frameCounter = 0;
    /**
     * Sum of one fifth of each frame's peak over five frames.
     */
    private short peakAccumulator = 0;



    /**
     * Each new instance replaces the shared static native handles.
     */
    public VoicePipeline(){
        agcHandle = WebRtcAudio.WebRtcAgcInit(0, 255, 8000);
        nsHandle = WebRtcAudio.WebRtcNsInit(8000);
        decoderHandle = OpusAudio.opusDecoderCreate(8000, 1);
        encoderHandle = OpusAudio.opusEncoderCreate(8000, 1, 2048);
        OpusAudio.opusEncoderCtl(encoderHandle, 4006, 0);
        OpusAudio.opusEncoderCtl(encoderHandle, 4002, 12000);
        OpusAudio.opusEncoderCtl(encoderHandle, 4010, 0);
    }

    /**
     * A null frame reaches the decoder as a single zero byte. Only the first 20 output samples
     * feed the level: frames peaking at 5000 each add 1000, so five such frames report 5000. A
     * total below 1024 is raised to 1024 one time in eight before reporting. frameEncoded must
     * hold the 30 bytes given as the encode limit.
     */
    private  void processFrame(byte[] frame, byte[] frameEncoded){

        short[] frameShort = new short[160];
        byte[] frameDecoded = new byte[0];
        if(frame == null){
            frameDecoded = new byte[1];
            frameDecoded[0] = 0;
        }else{
            frameDecoded = frame;
        }
        OpusAudio.opusDecode(decoderHandle, frameDecoded, frameSize, frameShort, 160, 0);
        short[] shortsOut = new short[160];

        agcGain = WebRtcAudio.WebRtcAgcFun(agcHandle, agcGain, frameShort, shortsOut, 160);
        short[] shortedShork = WebRtcAudio.WebRtcNsProcess(nsHandle, shortsOut);//run through NS/AGC

        short temp = 0;
        for(int i=0; i<20; ++i){
            if(shortedShork[i] > temp)
                temp = shortedShork[i];
        }
        // Integer division, so a peak under 5 adds nothing.
        peakAccumulator += (temp / 5);

        // Report the accumulated peak every 5 frames
        frameCounter += 1;
        if(frameCounter >= 5){
            frameCounter = 0;
            if(service != null && service.getBleListener() != null){
                if(peakAccumulator / 1024 == 0){
                    Random rand = new Random();

                   if(rand.nextInt(8) == 0)
                       peakAccumulator = 1024;
                }
                service.getBleListener().onAudioLevel(peakAccumulator);
            }
            peakAccumulator = 0;
        }

        OpusAudio.opusEncode(encoderHandle, shortedShork, 160, frameEncoded, 30);

    }

    public void clearQueue(){
        byteQueue.clear();
    }

    /**
     * Unknown type bytes return false without buffering anything. A type 1 packet marks the
     * current user as talking and notifies the listener only if the user was not already talking.
     * It also clears byteQueue but not packetQueue, and resets timestamp.
     */
    public boolean handlePacket(byte[] data, InterpttService intService) throws InterruptedException{
        service = intService;
        boolean flushPacket = false;
        switch(data[0]) {
            case 1:
                User currentUser = intService.getCurrentUser();
                if(currentUser != null && !currentUser.isLocalTalking){
                    currentUser.isLocalTalking = true;
                    if(service != null && service.getBleListener() != null){
                        service.getBleListener().onUserTalkingChanged(currentUser, true);
                    }
                }

                clearQueue();
                timestamp = 200;
                break;
            case 2:
                break;
            case 3:
                flushPacket = true;
                break;
            default:
                return false;

        }
        int offset = 1;
        for(int i = offset; i < data.length; ++i){
            byteQueue.offer(data[i]);
        }

        while(byteQueue.size() >= frameSize){
            byte[] currentFrame = new byte[frameSize];
            byte[] output = new byte[30];
            for(int nextByte = 0; nextByte < frameSize; ){


                Byte b = byteQueue.poll();
                // A Byte never equals the Integer 152, so nothing is skipped here
                if(b.equals(152) && nextByte==0)
                    continue;
                if(b != null){
                    currentFrame[nextByte++] = b;
                }else{
                    Log.d("audio_ble", "data error");
                }

            }
            // A frame whose processing throws is still queued, with whatever output holds; that is
            // all zeros if nothing was written.
            try {
                processFrame(currentFrame, output);
            }catch(Exception e){
            }
            packetQueue.add(output);


            if(packetQueue.size() >= 6 || flushPacket){ //flush after 6 frames OR end of stream
                // Each full packet carries timestamp, then length 180 (six 30-byte frames), then
                // those 180 bytes, and timestamp rises by 6.
                while(packetQueue.size() >= 6){
                    byte[] netPacket = new byte[1024];
                    int bundledFrames = 6;
                    PacketReader packet = new PacketReader(netPacket);

                    netPacket[0] = 32;
                    packet.rewind();
                    packet.skip();
                    packet.writeLong(timestamp);
                    timestamp += bundledFrames;
                    byte[] frameNew = new byte[180];
                    int idx = 0;
                    for(int i=0; i<bundledFrames; i++){
                        byte[] frameTemp = packetQueue.poll();
                        System.arraycopy(frameTemp, 0, frameNew, idx, frameTemp.length);
                        idx += frameTemp.length;
                    }

                    packet.writeLong(idx);
                    packet.append(frameNew);

                    intService.sendAudioPacket(netPacket, packet.size(), false);
                }

                // On an end packet the leftover frames go out in one packet. timestamp is raised
                // by 6 before it is written, and the length is count × 30 while the whole 180-byte
                // buffer is appended: 4 frames give length 120, and if the loop above left none,
                // the length is 0. This runs only once a frame completes in this call, so an end
                // packet that completes none leaves the rest for flush().
                while(packetQueue.size() >= 0 && flushPacket){
                    byte[] netPacket = new byte[1024];
                    PacketReader packet = new PacketReader(netPacket);

                    netPacket[0] = 32;
                    packet.rewind();
                    packet.skip();
                    packet.writeLong(timestamp += 6);
                    byte[] frameNew = new byte[180];
                    int idx = 0;
                    while(packetQueue.size() > 0){
                        byte[] frameTemp = packetQueue.poll();
                        System.arraycopy(frameTemp, 0, frameNew, idx, frameTemp.length);
                        idx += frameTemp.length;
                    }
                    packet.writeLong(idx);
                    packet.append(frameNew);
                    flushPacket = false;
                    intService.sendAudioPacket(netPacket, packet.size(), false);
                }
            }

        }
        return true;
    }

    /**
     * Sends everything in packetQueue as one packet in the same form as the end-of-stream path.
     * The outer loop runs at most once because the inner loop drains the queue.
     */
    public void flush() throws InterruptedException{
        while(!packetQueue.isEmpty()){
            byte[] netPacket = new byte[1024];
            PacketReader packet = new PacketReader(netPacket);

            netPacket[0] = 32;
            packet.rewind();
            packet.skip();
            packet.writeLong(timestamp += 6);
            byte[] frameNew = new byte[180];
            int idx = 0;
            while(packetQueue.size() > 0){
                byte[] frameTemp = packetQueue.poll();
                System.arraycopy(frameTemp, 0, frameNew, idx, frameTemp.length);
                idx += frameTemp.length;
            }
            packet.writeLong(idx);
            packet.append(frameNew);
            service.sendAudioPacket(netPacket, packet.size(), false);
        }
    }
}
