package com.ibm.gre.engine.util;

/**
 * End state. This is the ending state for states machine
 */
class End extends State {
    
    End(Tokenizer tok, IPv6AddressParser parser) {
        this.state = 10;
        this.parser = parser;
        this.tok = tok;
    }

    @Override
    int nextState(int toktype) {
        return -1;
    }
    
    @Override
    int consume() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "";
    }
    
}
