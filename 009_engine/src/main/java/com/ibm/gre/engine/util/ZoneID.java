package com.ibm.gre.engine.util;

/**
 * ZoneID consumes the zone_id portion of the IPv6 address (after %). ZoneID is
 * defined as a percentage followed by a string of digits.
 */
class ZoneID extends State {
    /**
     * @param tok the token stream
     * @param parser the IPv6 address parser
     */
    ZoneID(final Tokenizer tok, final IPv6AddressParser parser) {
        super();
        this.state = 9;
        this.parser = parser;
        this.tok = tok;
    }

    /**
     * Returns the legal next state after the input token.
     * 
     * @param toktype token type
     * @return the new state. -1 means an error
     */
    @Override
    int nextState(final int toktype) {
        // a digit keeps the zone id going
        if (1 == toktype) {
            // Token type 1 is accepted only when the peeked character is '0' to '9'. Any other
            // character of that type is an error.
            final char ch = tok.peek();
            if (ch >= '0' && ch <= '9') {
                return 0;
            }
            return -1;
        }
        // Token type 7 moves to state 10, and every other type is rejected.
        if (7 == toktype) {
            return 10;
        }
        return -1;
    }

    /**
     * Consumes the token while performing actions corresponding to the state.
     * 
     * @return -1 if syntax error; 0 ok
     */
    @Override
    int consume() {
        final char ch = tok.peek();
        final int val = ch - '0';
        if (val < 0 || val > 9) {
            return -1;
        }
        return super.consume();
    }
}
