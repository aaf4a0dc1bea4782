package com.ibm.gre.engine.util;

class V4Group extends State{
    V4Group(Tokenizer tok, IPv6AddressParser parser){
        state = STATE_V4Group;
        this.tok = tok;
        this.parser = parser;
    }

    int nextState(int toktype){
        if( Tokenizer.HEX == toktype )
            return STATE_Unchange;
        else if( Tokenizer.DOT == toktype )
            return STATE_V4Split;
        else if( Tokenizer.EOS == toktype )
            return STATE_End;
        else return -1;
    }

    /**
     * Accepts a decimal digit only while the group value stays within 1 to 255. "25" followed by
     * '6' gives 256 and is rejected. A leading '0' gives 0 and is rejected.
     */
    int consume(){
        char ch = tok.peek();
        if(!(ch >= '0' && ch<= '9')) return -1;
        int val = getOctVal(ch);
        if( val > 0xFF || val < 0x01) return -1;
        return super.consume();
    }
}
