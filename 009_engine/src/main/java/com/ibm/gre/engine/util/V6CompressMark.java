/*
 * State for a '::' mark. A group, a prefix, a zone ID or the end may follow it; another ':' or
 * '::' is rejected.
 */
package com.ibm.gre.engine.util;

class V6CompressMark extends State {    
    V6CompressMark (Tokenizer tok, IPv6AddressParser parser){
        this.tok = tok;
        this.state   = STATE_V6CompressMark;
        this.parser = parser;
    }

    int nextState(int toktype){
        if(Tokenizer.HEX == toktype){
            return STATE_V6Group;
        }else if( Tokenizer.SLASH == toktype){
            return STATE_Prefix;
        }else if( Tokenizer.PERCENT == toktype){
            return STATE_ZoneID;
        }else if( Tokenizer.EOS == toktype){
            return STATE_End;
        }else
            return -1;
    }

    /**
     * Takes both colons at once, so end_mark is the index of the second one.
     */
    int consume(){
        if(-1 == begin_mark) begin_mark = tok.getIdx();
        end_mark = tok.getIdx() + 1;
        cont.append(tok.consume());
        cont.append(tok.consume());
        return 0;
    }
}
