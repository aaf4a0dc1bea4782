/*
 * Base of the parser's states for reading IP address text. Each subclass says, through nextState,
 * which state a token type leads to: STATE_Unchange keeps the current state and -1 rejects the
 * token. A state consumes characters from the shared Tokenizer into cont and records in begin_mark
 * and end_mark the first and last source indices it took. create builds the object for a state
 * code.
 */
package com.ibm.gre.engine.util;

abstract class State {
    static final int STATE_Undefine     = 11;
    static final int STATE_Unchange     = 0;
    static final int STATE_Begin        = 1;

    static final int STATE_V6Split      = 2;
    static final int STATE_V6CompressMark = 3;
    static final int STATE_V6Group      = 4;
    static final int STATE_V4Group      = 6;
    static final int STATE_V4Split      = 7;

    static final int STATE_Prefix       = 8;
    static final int STATE_ZoneID        = 9;

    static final int STATE_End          = 10;
    Tokenizer tok;
    IPv6AddressParser parser;

    StringBuffer cont = new StringBuffer();
    int state    = STATE_Undefine;

    /**
     * Stays -1 until the first consume; both marks are inclusive source indices.
     */
    int begin_mark = -1;
    int end_mark   = -1;

    abstract int nextState(int toktype);

    int consume(){
        if(-1 == begin_mark) begin_mark = tok.getIdx();
        end_mark = tok.getIdx();
        cont.append(tok.consume());
        return 0;
    }

    public String toString(){
        return cont.toString();
    }

    /**
     * Reads the characters between the marks as a decimal number and appends num. With "25" marked
     * and num '6' it yields 256. Any non-digit in the range gives -1, and with no marks it yields
     * just the digit of num.
     */
    int getOctVal(char num){
        int mark = begin_mark;
        int val  = 0;

        if( begin_mark >= 0 && end_mark >= 0 )
            for(  ; mark <= end_mark; ++mark ){
                char ch = tok.getChar(mark);
                if( ch < '0' || ch > '9' ) return -1;
                val = val * 10 + Character.digit(ch, 10);
            }

        val = val * 10 + Character.digit(num, 10);

        return val;
    }

    /* Factory Method */
    static State create( Tokenizer tok, IPv6AddressParser parser, int statetype){
        switch(statetype){
            case STATE_Begin         : return new Begin(tok, parser);
            case STATE_V6Split       : return new V6Split(tok, parser);
            case STATE_V6CompressMark: return new V6CompressMark(tok, parser);
            case STATE_V6Group       : return new V6Group(tok, parser);
            case STATE_V4Group       : return new V4Group(tok, parser);
            case STATE_V4Split       : return new V4Split(tok, parser);
            case STATE_Prefix        : return new Prefix(tok, parser);
            case STATE_ZoneID        : return new ZoneID(tok, parser);
            // Unchange, End, Undefine and any other code have no state object and give null.
            default                  : return null;
        }
    }

}
