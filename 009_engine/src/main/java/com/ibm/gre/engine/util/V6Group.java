/*
 * State for one hexadecimal group of an IPv6 address; it holds at most four digits and decides
 * which separator or suffix may follow.
 */
package com.ibm.gre.engine.util;

class V6Group extends State {


    V6Group (Tokenizer tok, IPv6AddressParser parser){
        this.tok = tok;
        state    = STATE_V6Group;
        this.parser = parser;
    }

    int nextState(int toktype){
        if(Tokenizer.HEX == toktype){// hex digits stay in this group, at most four
            // Marks spanning four digits, for example indices 0 to 3 for "abcd", reject a fifth.
            if( begin_mark != -1 && (end_mark - begin_mark) == 3) return -1;
            else return STATE_Unchange;
        } else if(Tokenizer.DOT == toktype){
            return STATE_V4Split;
        } else if(Tokenizer.SLASH == toktype){
            // A prefix needs more than one group counted by the parser or a '::' already seen; a
            // zone ID needs at least one group or a '::'.
            if( parser.v6GroupCount > 1 || parser.v6CompressMarkCount > 0)
                return STATE_Prefix;
           else
               return -1;
        } else if(Tokenizer.PERCENT == toktype){
            if( parser.v6GroupCount > 0 || parser.v6CompressMarkCount > 0)
                return STATE_ZoneID;
            else
                return -1;
        } else if(Tokenizer.EOS == toktype){
            return STATE_End;
        } else if(Tokenizer.DUBCOLON == toktype){
            return STATE_V6CompressMark;
        } else if(Tokenizer.COLON == toktype){
            return STATE_V6Split;
        }
        return -1;
    }
}
