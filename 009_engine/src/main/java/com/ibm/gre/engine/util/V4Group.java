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
     * Accepts a decimal digit only while the group value stays within 0 to 255. "25" followed by
     * '6' gives 256 and is rejected. A digit after a leading '0' is rejected; "0" alone is fine.
     */
    int consume(){
        char ch = tok.peek();
        if(!(ch >= '0' && ch<= '9')) return -1;
        int val = getOctVal(ch);
        if( val > 0xFF || (begin_mark != -1 && tok.getChar(begin_mark) == '0')) return -1;
        return super.consume();
    }
}
