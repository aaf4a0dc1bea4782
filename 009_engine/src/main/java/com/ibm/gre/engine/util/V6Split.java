/*
 * State after a single ':' between IPv6 groups; only a hexadecimal digit may follow, starting a
 * new group.
 */
package com.ibm.gre.engine.util;

class V6Split extends State{
    V6Split(Tokenizer tok, IPv6AddressParser parser){
        this.tok = tok;
        this.parser = parser;
        state    = STATE_V6Split;
    }

    int nextState(int toktype){
        if (Tokenizer.HEX == toktype)
            return STATE_V6Group;
        else
            return -1;
    }

}
