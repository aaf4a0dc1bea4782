package com.ibm.gre.engine.util;

/**
 * Checks the text form of IPv4 and IPv6 addresses (RFC 4291 2.2: eight hex groups, one "::" for a
 * run of zero groups, an optional dotted IPv4 tail, an optional /prefix and %zone ID). It drives the
 * states (Begin, V6Group, V6Split, V6CompressMark, V4Group, V4Split, Prefix, ZoneID, End) over the
 * Tokenizer and counts the groups they pass.
 */
public class IPv6AddressParser {

    /** Address types for match; they may be or'ed. */
    public static final int IPV4 = 1;
    public static final int IPV6 = 2;

    boolean disablePrefix;
    boolean disableZoneID;

    int v6GroupCount;
    int v6CompressMarkCount;
    int v4GroupCount;
    boolean leadingColon;

    IPv6AddressParser(boolean disablePrefix, boolean disableZoneID) {
        this.disablePrefix = disablePrefix;
        this.disableZoneID = disableZoneID;
    }

    /**
     * True when address is an address of the given type (IPV4, IPV6 or both or'ed). A prefix
     * ("/64") is accepted only when allowPrefix is set; a zone ID ("%4") is accepted on IPv6.
     */
    public static boolean match(int type, String address, boolean allowPrefix) {
        if (address == null) return false;
        IPv6AddressParser parser = new IPv6AddressParser(!allowPrefix, false);
        try {
            parser.parse(address);
        } catch (ParseException e) {
            return false;
        }
        boolean v4 = parser.v6GroupCount == 0 && parser.v6CompressMarkCount == 0;
        return v4 ? (type & IPV4) != 0 : (type & IPV6) != 0;
    }

    void parse(String address) throws ParseException {
        Tokenizer tok = new Tokenizer(address, this);
        State cur = State.create(tok, this, State.STATE_Begin);
        while (cur.state != State.STATE_End) {
            int next = cur.nextState(tok.nexTokenType());
            if (next < 0) throw new ParseException(tok, -2);
            if (next != State.STATE_Unchange) {
                leave(cur, next, tok);
                if (next == State.STATE_Prefix || next == State.STATE_ZoneID) {
                    tok.consume(); // the '/' or '%'; the state takes the digits
                }
                cur = next == State.STATE_End ? new End(tok, this) : State.create(tok, this, next);
                enter(cur, tok);
            }
            if (cur.consume() < 0) throw new ParseException(tok, -3);
        }
        check(tok);
    }

    private void leave(State cur, int next, Tokenizer tok) throws ParseException {
        if (cur.state == State.STATE_Begin && next == State.STATE_V6Split) leadingColon = true;
        if (cur.state == State.STATE_V6Group && next == State.STATE_V4Split) {
            // the group just read is the first octet of a dotted IPv4 part
            --v6GroupCount;
            ++v4GroupCount;
            String octet = cur.toString();
            for (int i = 0; i < octet.length(); ++i)
                if (octet.charAt(i) < '0' || octet.charAt(i) > '9') throw new ParseException(tok, -3);
            int val = Integer.parseInt(octet);
            if (octet.length() > 3 || val > 0xFF || (octet.length() > 1 && octet.charAt(0) == '0'))
                throw new ParseException(tok, -3);
        }
    }

    private void enter(State cur, Tokenizer tok) throws ParseException {
        if (cur.state == State.STATE_V6Group) ++v6GroupCount;
        else if (cur.state == State.STATE_V4Group) ++v4GroupCount;
        else if (cur.state == State.STATE_V6CompressMark && ++v6CompressMarkCount > 1)
            throw new ParseException(tok, -2);
    }

    private void check(Tokenizer tok) throws ParseException {
        if (v6GroupCount == 0 && v6CompressMarkCount == 0) {
            if (v4GroupCount != 4) throw new ParseException(tok, -4);
            return;
        }
        if (leadingColon) throw new ParseException(tok, -2);
        if (v4GroupCount != 0 && v4GroupCount != 4) throw new ParseException(tok, -4);
        int groups = v6GroupCount + v4GroupCount / 2;
        if (v6CompressMarkCount == 0 ? groups != 8 : groups > 7) throw new ParseException(tok, -4);
    }
}
