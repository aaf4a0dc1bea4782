/*
 * State after a dot in a dotted IPv4 part; only a HEX token may follow, starting the next V4Group.
 */
package com.ibm.gre.engine.util;

class V4Split extends State{

    V4Split(Tokenizer tok, IPv6AddressParser parser){
        state = STATE_V4Split;
        this.tok = tok;
        this.parser = parser;
    }

    int nextState(int toktype){
        if( Tokenizer.HEX == toktype )
            return STATE_V4Group;
        else return -1;
    }


}
