package com.ibm.gre.engine.util;

/**
 * Prefix consumes the prefix length of an IPv6 address (the decimal digits after '/'). The parser
 * skips the '/' itself; the value must stay within 0 to 128.
 */
class Prefix extends State {

    Prefix(Tokenizer tok, IPv6AddressParser parser) {
        this.tok = tok;
        this.parser = parser;
        state = STATE_Prefix;
    }

    int nextState(int toktype) {
        if (Tokenizer.HEX == toktype) {
            char ch = tok.peek();
            return (ch >= '0' && ch <= '9') ? STATE_Unchange : -1;
        }
        if (Tokenizer.EOS == toktype)
            return STATE_End;
        return -1;
    }

    int consume() {
        char ch = tok.peek();
        if (!(ch >= '0' && ch <= '9')) return -1;
        int val = getOctVal(ch);
        if (val < 0 || val > 128) return -1;
        return super.consume();
    }
}
