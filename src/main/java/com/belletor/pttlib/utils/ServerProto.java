/*
 * Server messages encoded in protobuf wire format. Every message and builder keeps its fields in
 * one sorted map from field number to either a Long (varint) or a ByteString (length-delimited).
 * parse fills that map from bytes through CodedInputStream, and toByteArray writes it back through
 * CodedOutputStream in field-number order. Each nested class only adds typed getters or setters
 * bound to fixed field numbers. Builders are Message subclasses with no build step, so a filled
 * builder is itself what gets encoded and passed on as a Message.
 */
package com.belletor.pttlib.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 对讲服务器的消息（手写，按 protobuf 线格式编解码：整数/布尔为 varint，字符串/字节为长度前缀）
 */
public final class ServerProto {

    /**
     * Private constructor: the outer class serves only as a namespace for the nested message
     * types.
     */
    private ServerProto() {
    }

    /**
     * 消息与构造器的基类：字段号 → 值（varint 存 Long，长度前缀字段存 ByteString）
     */
    public static abstract class Message {
        /**
         * The TreeMap keeps keys sorted, which fixes the encoding order. Every value is a Long or
         * a ByteString, because set and parse store nothing else, and toByteArray casts on that
         * rule.
         */
        final Map<Integer, Object> fields = new TreeMap<Integer, Object>();

        /**
         * has distinguishes a field sent with a zero or empty value from an absent one; the typed
         * getters below return 0, false or an empty value in both cases. These helpers are
         * package-private, so code outside this package reaches fields only through the typed
         * accessors.
         */
        boolean has(int n) {
            return fields.containsKey(n);
        }

        /**
         * Missing fields and fields stored as bytes read as 0. intValue keeps only the low 32
         * bits, so a varint of 4294967297 reads as 1.
         */
        int i(int n) {
            Object v = fields.get(n);
            return v instanceof Long ? ((Long) v).intValue() : 0;
        }

        /**
         * Any nonzero varint reads as true, so a stored 2 is also true.
         */
        boolean b(int n) {
            return i(n) != 0;
        }

        /**
         * Decodes the stored bytes as UTF-8. An absent field or one stored as a varint gives an
         * empty string.
         */
        String s(int n) {
            Object v = fields.get(n);
            return v instanceof ByteString ? ((ByteString) v).toStringUtf8() : "";
        }

        /**
         * Returns the stored ByteString itself, or ByteString.EMPTY when the field is absent or
         * stored as a varint.
         */
        ByteString bytes(int n) {
            Object v = fields.get(n);
            return v instanceof ByteString ? (ByteString) v : ByteString.EMPTY;
        }

        /**
         * Widens to long with the sign kept, so -1 is stored as -1L and is later encoded as a
         * ten-byte varint.
         */
        void set(int n, int v) {
            fields.put(n, (long) v);
        }

        /**
         * Booleans are stored as varint 1 or 0, so has() is true even after set(n, false).
         */
        void set(int n, boolean v) {
            fields.put(n, v ? 1L : 0L);
        }

        /**
         * null becomes an empty string, yet the field still counts as present and is written with
         * length 0. For example, set(3, "hi") encodes as 0x1A 0x02 followed by 'h' and 'i'.
         */
        void set(int n, String v) {
            fields.put(n, ByteString.copyFromUtf8(v == null ? "" : v));
        }

        /**
         * null becomes ByteString.EMPTY, which keeps null values out of the map that toByteArray
         * writes.
         */
        void set(int n, ByteString v) {
            fields.put(n, v == null ? ByteString.EMPTY : v);
        }

        /**
         * Writes each entry in ascending field number as a tag followed by its payload: Longs
         * through writeUInt64 and everything else through writeBytes. set(2, 300) alone yields
         * 0x10 0xAC 0x02. Setting the same number twice keeps only the last value.
         */
        public byte[] toByteArray() {
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                CodedOutputStream cos = CodedOutputStream.newInstance(out);
                for (Map.Entry<Integer, Object> e : fields.entrySet()) {
                    if (e.getValue() instanceof Long)
                        cos.writeUInt64(e.getKey(), (Long) e.getValue());
                    else
                        cos.writeBytes(e.getKey(), (ByteString) e.getValue());
                }
                // CodedOutputStream buffers internally, so without this flush the array would lack
                // the tail of the message.
                cos.flush();
                return out.toByteArray();
            } catch (IOException e) {
                // Writing to a ByteArrayOutputStream raises no real I/O error, so any IOException
                // is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Fills the given instance and returns it, which is why each parseFrom passes in a fresh
         * object. null data parses as an empty message. readTag returns 0 at the end of input,
         * which ends the loop. Malformed input makes CodedInputStream throw IOException.
         */
        static <T extends Message> T parse(T m, byte[] data) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(data == null ? new byte[0] : data);
            int tag;
            while ((tag = in.readTag()) != 0) {
                int n = WireFormat.getTagFieldNumber(tag);
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        // A later occurrence of the same field number replaces the earlier one. A
                        // field sent as bytes where a getter expects a varint reads as that
                        // getter's default.
                        m.fields.put(n, in.readUInt64());
                        break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                        m.fields.put(n, in.readBytes());
                        break;
                    default:
                        // Fixed32, fixed64 and group wire types are consumed and discarded, so
                        // they never reach the map and cannot be re-encoded.
                        in.skipField(tag);
                }
            }
            return m;
        }
    }

    /** 退出频道：频道、用户会话 */
    public static class UInt32Pair extends Message {
        /**
         * Reads ints at fields 1 and 2, but the builder sets only field 1, so an encoded builder
         * carries no field 2. newBuilder returns a separate Message type: it is encoded with
         * toByteArray, and parseFrom on those bytes gives back a UInt32Pair.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static UInt32Pair parseFrom(byte[] d) throws IOException { return parse(new UInt32Pair(), d); }
        public boolean hasFirstValue() { return has(1); }
        public int getFirstValue() { return i(1); }
        public boolean hasSecondValue() { return has(2); }
        public int getSecondValue() { return i(2); }
        public static class Builder extends Message {
            public void setFirstValue(int v) { set(1, v); }
        }
    }

    /** 查询成员：页号、页大小；回复人数、说明 */
    public static class PageReply extends Message {
        /**
         * Parsing exposes field 1 (int) and field 3 (string). The builder writes fields 1 and 2,
         * both ints.
         */
        public static PageReplyBuilder newBuilder() { return new PageReplyBuilder(); }
        public static PageReply parseFromBytes(byte[] d) throws IOException { return parse(new PageReply(), d); }
        public int getPageNumber() { return i(1); }
        public String getTitle() { return s(3); }
        public static class PageReplyBuilder extends Message {
            public void setPageNumber(int v) { set(1, v); }
            public void setPageSize(int v) { set(2, v); }
        }
    }

    /** 频道禁言 */
    public static class Body2 extends Message {
        /**
         * Send-only: newBuilder writes three ints at fields 1 to 3, and the outer class has no
         * parse method or getters.
         */
        public static ChannelBanMessageBuilder newBuilder() { return new ChannelBanMessageBuilder(); }
        public static class ChannelBanMessageBuilder extends Message {
            public void setChannelId(int v) { set(1, v); }
            public void setUserSession(int v) { set(2, v); }
            public void setBanTime(int v) { set(3, v); }
        }
    }

    /** 同意加入频道 */
    public static class PttRequest extends Message {
        /**
         * Send-only: builder fields 1 and 2 are ints and field 3 is a boolean varint. The outer
         * class holds no accessors.
         */
        public static StatsBuilder newBuilder() { return new StatsBuilder(); }
        public static class StatsBuilder extends Message {
            public void setCount(int v) { set(1, v); }
            public void setTotal(int v) { set(2, v); }
            public void setEnabled(boolean v) { set(3, v); }
        }
    }

    /** 通用消息 */
    public static class PageInfo2 extends Message {
        /**
         * Same layout in both directions: field 1 is an int and field 2 a UTF-8 string. getUrl
         * gives an empty string when field 2 is absent.
         */
        public static PageInfoBuilder newBuilder() { return new PageInfoBuilder(); }
        public static PageInfo2 parseFromBytes(byte[] d) throws IOException { return parse(new PageInfo2(), d); }
        public int getPageId() { return i(1); }
        public String getUrl() { return s(2); }
        public static class PageInfoBuilder extends Message {
            public void setPageId(int v) { set(1, v); }
            public void setUrl(String v) { set(2, v); }
        }
    }

    /** 申请加入频道：频道、用户、口令、昵称、理由 */
    public static class Record2 extends Message {
        /**
         * Reads ints at fields 1 and 2 and strings at fields 4 and 5. The builder writes int 1 and
         * strings 3 and 5, so only fields 1 and 5 appear on both sides.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static Record2 parseFrom(byte[] d) throws IOException { return parse(new Record2(), d); }
        public int getFirstInt() { return i(1); }
        public int getSecondInt() { return i(2); }
        public String getSecondText() { return s(4); }
        public String getThirdText() { return s(5); }
        public static class Builder extends Message {
            public void setFirstInt(int v) { set(1, v); }
            public void setFirstText(String v) { set(3, v); }
            public void setThirdText(String v) { set(5, v); }
        }
    }

    /** 收听状态：频道、是否收听 */
    public static class ServerReply extends Message {
        /**
         * Field 1 is an int and field 2 a boolean, with the same numbers used for writing and
         * reading.
         */
        public static ServerReplyBuilder newBuilder() { return new ServerReplyBuilder(); }
        public static ServerReply parseFrom(byte[] d) throws IOException { return parse(new ServerReply(), d); }
        public int getCount() { return i(1); }
        public boolean getEnabled() { return b(2); }
        public static class ServerReplyBuilder extends Message {
            public void setCount(int v) { set(1, v); }
            public void setEnabled(boolean v) { set(2, v); }
        }
    }

    /** 用户状态：会话、头像、静音、昵称、姓名、音源、频道、用户号 */
    public static class PageInfo extends Message {
        /**
         * Eight fields: ints at 1, 6, 7 and 8, raw bytes at 2, a boolean at 3 and strings at 4 and
         * 5. The has-methods let a receiver tell fields the sender left out from fields sent as 0
         * or empty.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static PageInfo parseFrom(byte[] d) throws IOException { return parse(new PageInfo(), d); }
        public int getType() { return i(1); }
        /**
         * getPayload returns ByteString.EMPTY when the field is absent, so hasPayload is the only
         * way to tell absent from empty.
         */
        public boolean hasPayload() { return has(2); }
        public ByteString getPayload() { return bytes(2); }
        public boolean getEnabled() { return b(3); }
        public boolean hasTitle() { return has(4); }
        public String getTitle() { return s(4); }
        public boolean hasName() { return has(5); }
        public String getName() { return s(5); }
        public boolean hasLimit() { return has(6); }
        public int getLimit() { return i(6); }
        public boolean hasCount() { return has(7); }
        public int getCount() { return i(7); }
        public boolean hasFlags() { return has(8); }
        public int getFlags() { return i(8); }
        public static class Builder extends Message {
            public void setType(int v) { set(1, v); }
            public void setPayload(ByteString v) { set(2, v); }
            public void setEnabled(boolean v) { set(3, v); }
            public void setTitle(String v) { set(4, v); }
            /**
             * setSummary writes field 5, which is the field getName reads.
             */
            public void setSummary(String v) { set(5, v); }
            public void setLimit(int v) { set(6, v); }
        }
    }

    /** 搜索频道：名称；回复频道号、名称、标志、游标 */
    public static class ServerInfoMessage extends Message {
        /**
         * Reads a string at field 1, ints at 2, 5 and 6 and booleans at 3 and 4. The builder
         * writes only the string at field 1.
         */
        public static ServerInfoBuilder newBuilder() { return new ServerInfoBuilder(); }
        public static ServerInfoMessage parseFromBytes(byte[] d) throws IOException { return parse(new ServerInfoMessage(), d); }
        public String getHostname() { return s(1); }
        public int getPort() { return i(2); }
        public boolean getEnabled() { return b(3); }
        public boolean getSecure() { return b(4); }
        public boolean hasTimeout() { return has(5); }
        public int getTimeout() { return i(5); }
        public boolean hasRetryCount() { return has(6); }
        public int getRetryCount() { return i(6); }
        public static class ServerInfoBuilder extends Message {
            public void setAddress(String v) { set(1, v); }
        }
    }

    /** 创建频道；登录（名称=账号，标题=密码） */
    public static class ServerInfo2 extends Message {
        /**
         * Send-only: strings at fields 1 to 3 and booleans at 4 to 6. Fields that are never set
         * are left out of the encoding.
         */
        public static StringFlagMessageBuilder newBuilder() { return new StringFlagMessageBuilder(); }
        public static class StringFlagMessageBuilder extends Message {
            public void setName(String v) { set(1, v); }
            public void setTitle(String v) { set(2, v); }
            public void setDescription(String v) { set(3, v); }
            public void setEnabled(boolean v) { set(4, v); }
            public void setLocked(boolean v) { set(5, v); }
            public void setHidden(boolean v) { set(6, v); }
        }
    }

    /** 频道状态 */
    public static class StatusInfo extends Message {
        public static ChannelStateMessageBuilder newBuilder() { return new ChannelStateMessageBuilder(); }
        /**
         * Every field except the id has a has-check, so a receiver can apply only the fields that
         * were present. The id is read without one and is 0 when absent.
         */
        public static StatusInfo parseFrom(byte[] d) throws IOException { return parse(new StatusInfo(), d); }
        public int getId() { return i(1); }
        public boolean hasName() { return has(2); }
        public String getName() { return s(2); }
        public boolean hasPwd() { return has(3); }
        public String getPwd() { return s(3); }
        public boolean hasCreatorId() { return has(4); }
        public int getCreatorId() { return i(4); }
        public boolean hasCreatorNick() { return has(5); }
        public String getCreatorNick() { return s(5); }
        public boolean hasSearchable() { return has(6); }
        public boolean getSearchable() { return b(6); }
        public boolean hasNeedApply() { return has(7); }
        public boolean getNeedApply() { return b(7); }
        public boolean hasTemporary() { return has(8); }
        public boolean getTemporary() { return b(8); }
        public boolean hasMonitors() { return has(9); }
        public String getMonitors() { return s(9); }
        public boolean hasPriors() { return has(10); }
        public String getPriors() { return s(10); }
        public boolean hasMutes() { return has(11); }
        public String getMutes() { return s(11); }
        public boolean hasMemberCount() { return has(12); }
        public int getMemberCount() { return i(12); }
        public static class ChannelStateMessageBuilder extends Message {
            /**
             * The builder covers only fields 1, 2, 3, 6 and 7, so creator, temporary flag, the
             * three string lists and member count cannot be set here.
             */
            public void setId(int v) { set(1, v); }
            public void setName(String v) { set(2, v); }
            public void setPwd(String v) { set(3, v); }
            public void setSearchable(boolean v) { set(6, v); }
            public void setNeedApply(boolean v) { set(7, v); }
        }
    }

    /** 进入频道：会话、频道 */
    public static class Request extends Message {
        /**
         * Reads ints at fields 1 and 2, but the builder sets only field 2, so getStart reads 0
         * when parsing an encoded builder.
         */
        public static WindowBuilder newBuilder() { return new WindowBuilder(); }
        public static Request parseFrom(byte[] d) throws IOException { return parse(new Request(), d); }
        public int getStart() { return i(1); }
        public int getEnd() { return i(2); }
        public static class WindowBuilder extends Message {
            public void setEnd(int v) { set(2, v); }
        }
    }

    /** 心跳 / 服务器同步（自己的会话） */
    public static class Ping extends Message {
        /**
         * A single int at field 1 in both directions; an empty message reads as 0.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static Ping parseFrom(byte[] d) throws IOException { return parse(new Ping(), d); }
        public int getValue() { return i(1); }
        public static class Builder extends Message {
            public void setValue(int v) { set(1, v); }
        }
    }

    /** 没有权限：说明、原因 */
    public static class ChannelResult extends Message {
        /**
         * The wire value is the ordinal, so reordering the constants changes what each number
         * means. getNumber returns that same ordinal.
         */
        public enum Error {
            NoPermission, ChannelNameFormat, UserNameFormat, ChannelFull, ChannelExpired, ChannelLimit, ChannelNotExist, WrongChannelPassword;

            public int getNumber() {
                return ordinal();
            }
        }

        public static ChannelResult parseFrom(byte[] d) throws IOException { return parse(new ChannelResult(), d); }
        public String getMessage() { return s(1); }
        /**
         * Field 2 indexes the constants: 6 gives ChannelNotExist, while an absent field (0) or any
         * value of 8 or more gives NoPermission.
         */
        public Error getError() {
            int n = i(2);
            return n < Error.values().length ? Error.values()[n] : Error.NoPermission;
        }
    }

    /** 用户离开：会话 */
    public static class UInt32Message extends Message {
        /**
         * Parse-only: a single int at field 1.
         */
        public static UInt32Message parseFromBytes(byte[] d) throws IOException { return parse(new UInt32Message(), d); }
        public int getValue() { return i(1); }
    }

    /** 登录被拒 */
    public static class Reject extends Message {
        /**
         * Order matters here in the same way as in ChannelResult.Error, so a field 1 value of 3
         * maps to WrongUserPW.
         */
        public enum RejectType {
            None, WrongVersion, InvalidUsername, WrongUserPW, UsernameInUse, ServerFull, AuthFailed, ClientTypeMismatch
        }

        public static Reject parseFrom(byte[] d) throws IOException { return parse(new Reject(), d); }
        /**
         * An absent field reads as 0, and values of 8 or more fall back; both cases yield None.
         */
        public RejectType getType() {
            int n = i(1);
            return n < RejectType.values().length ? RejectType.values()[n] : RejectType.None;
        }
    }

    /** 注册结果：用户号 */
    public static class Record extends Message {
        /**
         * Parse-only. hasSize tells whether field 1 arrived at all, since getSize reads 0 in
         * either case.
         */
        public static Record parseFrom(byte[] d) throws IOException { return parse(new Record(), d); }
        public boolean hasSize() { return has(1); }
        public int getSize() { return i(1); }
    }

    /** 删除频道：频道 */
    public static class SingleUIntMessage extends Message {
        /**
         * The same single int at field 1 for both sending and parsing.
         */
        public static SingleUIntMessageBuilder newBuilder() { return new SingleUIntMessageBuilder(); }
        public static SingleUIntMessage parseFrom(byte[] d) throws IOException { return parse(new SingleUIntMessage(), d); }
        public int getValue() { return i(1); }
        public static class SingleUIntMessageBuilder extends Message {
            public void setValue(int v) { set(1, v); }
        }
    }

    /** 申请话权：频道、紧急；回复是否获准 */
    public static class ChannelList extends Message {
        /**
         * The builder writes int 1 and boolean 2. Parsing reads booleans at fields 2 and 3 with
         * has-checks, and field 1 has no getter.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static ChannelList parseFrom(byte[] d) throws IOException { return parse(new ChannelList(), d); }
        public boolean hasUrgent() { return has(2); }
        public boolean isUrgent() { return b(2); }
        public boolean hasEnabled() { return has(3); }
        public boolean isEnabled() { return b(3); }
        public static class Builder extends Message {
            public void setNumber(int v) { set(1, v); }
            public void setUrgent(boolean v) { set(2, v); }
        }
    }

    /** 忘记密码结果 */
    public static class ServerStatus extends Message {
        /**
         * Parse-only boolean at field 1. hasFlag separates an explicit false from a missing
         * answer.
         */
        public static ServerStatus parseFrom(byte[] d) throws IOException { return parse(new ServerStatus(), d); }
        public boolean hasFlag() { return has(1); }
        public boolean getFlag() { return b(1); }
    }

    /** 讲话状态：会话、是否讲话、附言 */
    public static class ChatInfo extends Message {
        /**
         * Reads int 1, boolean 2 and string 3. The builder writes only fields 2 and 3, so field 1
         * never appears in what it encodes.
         */
        public static Builder newBuilder() { return new Builder(); }
        public static ChatInfo parseFrom(byte[] d) throws IOException { return parse(new ChatInfo(), d); }
        public int getNumber2() { return i(1); }
        public boolean isUrgent() { return b(2); }
        public boolean hasMessage() { return has(3); }
        public String getMessage() { return s(3); }
        public static class Builder extends Message {
            public void setUrgent(boolean v) { set(2, v); }
            public void setMessage(String v) { set(3, v); }
        }
    }

    /** 搜索用户：号码；回复用户号、昵称、头像 */
    public static class ServerEntry extends Message {
        /**
         * The builder writes a string at field 1. Parsing reads int 2, string 3 and raw bytes 4,
         * each with a has-check, and reads nothing at field 1.
         */
        public static ServerEntryBuilder newBuilder() { return new ServerEntryBuilder(); }
        public static ServerEntry parseFrom(byte[] d) throws IOException { return parse(new ServerEntry(), d); }
        public boolean hasPort() { return has(2); }
        public int getPort() { return i(2); }
        public boolean hasSecret() { return has(3); }
        public String getSecret() { return s(3); }
        public boolean hasToken() { return has(4); }
        public ByteString getToken() { return bytes(4); }
        public static class ServerEntryBuilder extends Message {
            public void setAddress(String v) { set(1, v); }
        }
    }

    /** 申请联系人：是否同意、用户号、昵称 */
    public static class ChannelInfo extends Message {
        /**
         * Boolean at field 1 and int at field 2 in both directions. Parsing also reads a string at
         * field 3, which the builder cannot set.
         */
        public static ServerStatusBuilder newBuilder() { return new ServerStatusBuilder(); }
        public static ChannelInfo parseFrom(byte[] d) throws IOException { return parse(new ChannelInfo(), d); }
        public boolean hasEnabled() { return has(1); }
        public boolean getEnabled() { return b(1); }
        public int getCount() { return i(2); }
        public String getName() { return s(3); }
        public static class ServerStatusBuilder extends Message {
            public void setEnabled(boolean v) { set(1, v); }
            public void setPort(int v) { set(2, v); }
        }
    }

    /** 联系人状态 */
    public static class Heartbeat extends Message {
        /**
         * Parse-only: boolean 1, int 2, string 3, bytes 4 and int 5. Every field except the first
         * has a has-check, and isOnline is false when field 1 is absent.
         */
        public static Heartbeat parseFrom(byte[] d) throws IOException { return parse(new Heartbeat(), d); }
        public boolean isOnline() { return b(1); }
        public boolean hasUserId() { return has(2); }
        public int getUserId() { return i(2); }
        public boolean hasNick() { return has(3); }
        public String getNick() { return s(3); }
        public boolean hasAvatar() { return has(4); }
        public ByteString getAvatar() { return bytes(4); }
        public boolean hasAudioSource() { return has(5); }
        public int getAudioSource() { return i(5); }
    }

    /** 停止讲话：用户号 */
    public static class PageRequest extends Message {
        /**
         * Parse-only: a single int at field 1.
         */
        public static PageRequest parseFromBytes(byte[] d) throws IOException { return parse(new PageRequest(), d); }
        public int getPageIndex() { return i(1); }
    }

    /** 申请指令：方式、用户号、用户、是否同意 */
    public static class Header2 extends Message {
        /**
         * The builder type is Header2.ServerInfoBuilder, a different class from
         * ServerInfoMessage.ServerInfoBuilder despite the same simple name. It writes int 2 and
         * string 3, while parsing reads fields 1 to 4, each with a has-check.
         */
        public static ServerInfoBuilder newBuilder() { return new ServerInfoBuilder(); }
        public static Header2 parseFrom(byte[] d) throws IOException { return parse(new Header2(), d); }
        public boolean hasPriority() { return has(1); }
        public int getPriority() { return i(1); }
        public boolean hasCount() { return has(2); }
        public int getCount() { return i(2); }
        public boolean hasText() { return has(3); }
        public String getText() { return s(3); }
        public boolean hasEnabled() { return has(4); }
        public boolean getEnabled() { return b(4); }
        public static class ServerInfoBuilder extends Message {
            public void setCount(int v) { set(2, v); }
            public void setText(String v) { set(3, v); }
        }
    }
}
