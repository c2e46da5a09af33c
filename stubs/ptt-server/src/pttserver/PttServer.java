/*
 * Stand-in for the Interptt intercom (PTT) server that com.belletor.pttlib.service.InterpttService talks to.
 * A small working server on 127.0.0.1 (TCP; each message is a 2-byte type, a 4-byte length and a protobuf
 * payload, as ServerProto writes it). Its intercom accounts and channels come from data.json beside it.
 * Login checks the account and password, then sends the channels, the users and the user's session; entering
 * a channel moves the user and tells the others; the mic is granted to one talker per channel at a time and
 * everyone in the channel hears who talks; voice packets are relayed to the channel's other users; pings are
 * answered; a closed connection removes the user.
 */
package pttserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each connection gets its own daemon thread. login, handle and leave are synchronized on the
 * server, so talkers, nextSession and channel moves change under one lock. The copy-on-write
 * clients list can be walked without that lock.
 */
public class PttServer {
    // message types: the ordinals of InterpttProtocolHandler.MessageType
    static final int UDP_TUNNEL = 1, LOGIN = 3, PING = 5, REJECT = 6, SERVER_SYNC = 7, CHANNEL_STATE = 10, USER_STATE = 11,
            ENTER_CHANNEL = 12, APPLY_MIC = 14, USER_TALKING = 15, USER_REMOVE = 20;
    // ServerProto.Reject.RejectType ordinals
    static final int INVALID_USERNAME = 2, WRONG_USER_PW = 3;

    private final ServerSocket serverSocket;
    private final List<JsonObject> accounts = new ArrayList<>();
    /**
     * Kept in data.json order because login places each new user in the first entry; an empty
     * channels array makes that step throw.
     */
    private final Map<Integer, String> channels = new LinkedHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /**
     * Holds at most one client per channel, and only stopTalking removes an entry.
     */
    private final Map<Integer, Client> talkers = new HashMap<>(); // channel → who holds the mic
    /**
     * Starts at 1; each successful login takes the next value, and none is reused.
     */
    private int nextSession = 1;

    /** One logged-in connection. */
    private class Client {
        final Socket socket;
        final DataOutputStream out;
        int session, channel;
        JsonObject account;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(socket.getOutputStream());
        }

        /**
         * Locks the stream because the client's own thread and other clients' relaying threads may
         * write at once, and the lock keeps each frame whole: a PING with a 3-byte payload goes
         * out as 9 bytes. A failed write closes the socket, so this client's read in serve throws
         * and leave runs.
         */
        void send(int type, byte[] payload) {
            synchronized (out) {
                try {
                    out.writeShort(type);
                    out.writeInt(payload.length);
                    out.write(payload);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Binds to loopback only. The data file needs accounts and channels arrays, with each channel
     * entry carrying id and name. Port 0 takes a free port, which port() then reports.
     */
    private PttServer(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement a : data.getAsJsonArray("accounts")) accounts.add(a.getAsJsonObject());
        for (JsonElement c : data.getAsJsonArray("channels"))
            channels.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "ptt-server");
        // Daemon, so main keeps the process alive by joining its own thread.
        accept.setDaemon(true);
        accept.start();
    }

    public static PttServer start(int port) throws IOException {
        return start(port, "stubs/ptt-server/data.json");
    }

    public static PttServer start(int port, String dataFile) throws IOException {
        return new PttServer(port, dataFile);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /**
     * Closing the server socket makes accept throw, which ends acceptLoop. Closing each client
     * socket ends its serve loop, whose finally runs leave.
     */
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
        }
        for (Client c : clients) c.close();
    }

    /** java pttserver.PttServer [port (59638)] [data file (stubs/ptt-server/data.json)] */
    public static void main(String[] args) throws Exception {
        PttServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 59638,
                args.length > 1 ? args[1] : "stubs/ptt-server/data.json");
        System.out.println("PTT server on 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Thread t = new Thread(() -> serve(s), "ptt-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Loops until the stream ends or a read or protobuf parse fails; all of these are IOExceptions
     * and end the connection.
     */
    private void serve(Socket s) {
        Client c = null;
        try {
            c = new Client(s);
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int type = in.readShort();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                // A rejected login breaks the loop and the finally closes the socket; other
                // messages that arrive before a successful login are read and dropped.
                if (type == LOGIN) {
                    if (!login(c, parse(payload))) break;
                } else if (c.account != null) {
                    handle(c, type, payload);
                }
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            // Does nothing for a client that never logged in, because clients.remove then returns
            // false.
            if (c != null) leave(c);
            try {
                s.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The name is in field 1 and the password in field 2, and a missing one reads as empty; with
     * duplicate names the last account wins. The reject's field 1 is 2 for an unknown name and 3
     * for a wrong password.
     */
    private synchronized boolean login(Client c, Map<Integer, Object> m) {
        String name = str(m, 1), password = str(m, 2);
        JsonObject account = null;
        for (JsonObject a : accounts) if (a.get("name").getAsString().equals(name)) account = a;
        if (account == null || !account.get("password").getAsString().equals(password)) {
            c.send(REJECT, msg(1, account == null ? INVALID_USERNAME : WRONG_USER_PW));
            return false;
        }
        c.account = account;
        c.session = nextSession++;
        c.channel = channels.keySet().iterator().next();
        clients.add(c);
        // Sends channels first, then users, then SERVER_SYNC with the session last; c was added
        // above, so it also gets its own state. With two channels and one other user online, c
        // gets five messages and the other user gets one.
        for (Map.Entry<Integer, String> ch : channels.entrySet()) c.send(CHANNEL_STATE, msg(1, ch.getKey(), 2, ch.getValue()));
        for (Client o : clients) {
            c.send(USER_STATE, userState(o));
            if (o != c) o.send(USER_STATE, userState(c));
        }
        c.send(SERVER_SYNC, msg(1, c.session));
        return true;
    }

    private synchronized void handle(Client c, int type, byte[] payload) throws IOException {
        // Voice packets are raw bytes, not protobuf, so only they skip parsing; a malformed
        // payload of any other type throws out to serve.
        Map<Integer, Object> m = type == UDP_TUNNEL ? null : parse(payload);
        switch (type) {
            case PING:
                c.send(PING, msg(1, num(m, 1)));
                break;
            case ENTER_CHANNEL:
                int channel = num(m, 2);
                // An unknown channel, or the one the user is already in, is ignored without reply;
                // otherwise the old channel's mic is released first, so that channel hears the
                // talk stop.
                if (!channels.containsKey(channel) || channel == c.channel) break;
                stopTalking(c);
                c.channel = channel;
                c.send(ENTER_CHANNEL, msg(1, c.session, 2, channel));
                // All other users, in any channel, see the mover removed and then re-added with
                // the new channel.
                for (Client o : clients) {
                    if (o == c) continue;
                    o.send(USER_REMOVE, msg(1, c.session));
                    o.send(USER_STATE, userState(c));
                }
                break;
            case APPLY_MIC:
                Client holder = talkers.get(c.channel);
                // Granted if the mic is free or already c's, whatever request field 2 says. The
                // reply echoes that field as a boolean in field 2 and the grant in field 3.
                boolean granted = holder == null || holder == c;
                if (granted) talkers.put(c.channel, c);
                c.send(APPLY_MIC, msg(2, num(m, 2) != 0, 3, granted));
                break;
            case USER_TALKING:
                // A zero or absent field 2 releases the mic. Otherwise c claims it only if it is
                // free or already its own (getOrDefault yields c when free), and then the whole
                // channel, c included, hears the talk start. Claims while another user holds the
                // mic are dropped.
                if (num(m, 2) == 0) {
                    stopTalking(c);
                } else if (talkers.getOrDefault(c.channel, c) == c) {
                    talkers.put(c.channel, c);
                    toChannel(c.channel, null, USER_TALKING, msg(1, c.session, 2, true));
                }
                break;
            case UDP_TUNNEL:
                if (talkers.get(c.channel) != c || payload.length < 1) break;
                // client → server: type byte, sequence, length, frames; server → client: type byte, session, the rest
                ByteArrayOutputStream relay = new ByteArrayOutputStream();
                CodedOutputStream cos = CodedOutputStream.newInstance(relay);
                cos.writeRawByte(payload[0]);
                // The session goes in as a varint after the first byte: with session 3, bytes t,
                // a, b become t, 0x03, a, b. Session 300 takes two bytes.
                cos.writeUInt64NoTag(c.session);
                cos.writeRawBytes(payload, 1, payload.length - 1);
                cos.flush();
                toChannel(c.channel, c, UDP_TUNNEL, relay.toByteArray());
                break;
            default:
                break;
        }
    }

    private synchronized void leave(Client c) {
        // A second call finds nothing to remove and returns. The mic is released before the
        // removal notice, so the channel hears the talk stop first.
        if (!clients.remove(c)) return;
        stopTalking(c);
        for (Client o : clients) o.send(USER_REMOVE, msg(1, c.session));
    }

    /** Gives the mic back and tells the channel. */
    private void stopTalking(Client c) {
        if (talkers.get(c.channel) != c) return;
        talkers.remove(c.channel);
        toChannel(c.channel, null, USER_TALKING, msg(1, c.session, 2, false));
    }

    private void toChannel(int channel, Client except, int type, byte[] payload) {
        // A null except sends to the caller too, if it is in the channel.
        for (Client o : clients) if (o.channel == channel && o != except) o.send(type, payload);
    }

    /** ServerProto.PageInfo: 1 session, 4 nick, 5 name, 7 channel, 8 user id */
    private static byte[] userState(Client c) {
        return msg(1, c.session, 4, c.account.get("nick").getAsString(), 5, c.account.get("name").getAsString(),
                7, c.channel, 8, c.account.get("id").getAsInt());
    }

    /** Protobuf bytes of (field number, value) pairs; ints and booleans as varints, strings length-prefixed. */
    static byte[] msg(Object... fields) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream cos = CodedOutputStream.newInstance(out);
            // Arguments alternate field number and value: msg(1, 5, 2, "a") gives 08 05 12 01 61.
            // Any other value type throws ClassCastException, and a negative Integer becomes a
            // ten-byte varint through longValue.
            for (int i = 0; i < fields.length; i += 2) {
                int n = (Integer) fields[i];
                Object v = fields[i + 1];
                if (v instanceof String) cos.writeString(n, (String) v);
                else if (v instanceof Boolean) cos.writeBool(n, (Boolean) v);
                else cos.writeUInt64(n, ((Integer) v).longValue());
            }
            cos.flush();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<Integer, Object> parse(byte[] data) throws IOException {
        Map<Integer, Object> m = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(data);
        int tag;
        // readTag gives 0 at the end of the data. Varints become Long and length-delimited fields
        // become ByteString; other wire types are skipped. A repeated field keeps its last value,
        // and 08 05 12 01 61 parses to {1=5, 2="a"}.
        while ((tag = in.readTag()) != 0) {
            int n = WireFormat.getTagFieldNumber(tag);
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) m.put(n, in.readUInt64());
            else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) m.put(n, in.readBytes());
            else in.skipField(tag);
        }
        return m;
    }

    private static int num(Map<Integer, Object> m, int n) {
        Object v = m.get(n);
        // Absent or non-varint fields read as 0, and larger values are cut to their low 32 bits.
        return v instanceof Long ? ((Long) v).intValue() : 0;
    }

    private static String str(Map<Integer, Object> m, int n) {
        Object v = m.get(n);
        // Absent or non-string fields read as an empty string.
        return v instanceof ByteString ? ((ByteString) v).toStringUtf8() : "";
    }
}
