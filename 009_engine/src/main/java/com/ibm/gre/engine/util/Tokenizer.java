/*
 * Walks an address string by index and classifies the character at that index into token types for
 * the state machine. The index moves only through consume and setIdx, or when a rejected '/' or
 * '%' is skipped. The parser's disablePrefix and disableZoneID flags decide whether '/' and '%'
 * are errors outright.
 */
package com.ibm.gre.engine.util;

class Tokenizer {
    static final int HEX       = 1;
    static final int COLON     = 2;
    static final int DUBCOLON  = 3;
    static final int SLASH     = 4;
    static final int PERCENT   = 5;
    static final int DOT       = 6;
    static final int EOS       = 7;
    static final int Undefined = 8;

    private char src[];
    private int  len;
    
    private int  idx;                           // current index of source char.
    
    private IPv6AddressParser parser;

    Tokenizer(String src, IPv6AddressParser parser){
        this.src    = src.toCharArray();
        this.len    = this.src.length;
        this.idx    = 0;
        this.parser = parser;
    }

    char peek() {
        // Past the end this yields '\0', which nexTokenType treats as end of string.
        return (idx < len)? src[idx]:'\0';
    }

    char peek2() {
        return (idx + 1 < len)? src[idx+1]:'\0';
    }
    

    /**
     * Looks ahead without consuming. A ':' followed by ':' is DUBCOLON, and '/' and '%' count only
     * when a decimal digit follows. Anything other than hex digits, ':', '/', '%' and '.' throws
     * ParseException.
     */
    int nexTokenType() throws ParseException {
        char ch = peek();

        if( ch == '\0'){
            return EOS;
        }
        if( (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') ||
            (ch >= 'A' && ch <= 'F')      ){
            return HEX;
        }else if( ch == ':'){
            if( peek2() == ':' )
                return DUBCOLON;
            else
                return COLON;
        }else if( ch == '/'){
            if (parser.disablePrefix)
                throw new ParseException(this, -6);
            else{
                char ch2 = peek2();
                if( ch2 >= '0' && ch2 <= '9'){
                    return SLASH;
                }else {
                    // Steps past the '/' before throwing, so the index no longer rests on it.
                    ++idx;//skip '/'
                    throw new ParseException(this, -1);
                }
            }
        }else if( ch == '%' ){
            if( parser.disableZoneID )
                throw new ParseException(this, -7);
            else{
                char ch2 = peek2();
                if( ch2 >= '0' && ch2 <= '9'){
                    return PERCENT;
                }else {
                    ++idx;//skip '%'
                    throw new ParseException(this, -1);
                }
            }
        }else if(ch == '.' ) return DOT;

        throw new ParseException(this, -1);
    }

    /**
     * Gives the text of the current token for messages: two characters for DUBCOLON, SLASH and
     * PERCENT, such as "::" or "/6", one character otherwise, and "EOF" at the end. Classification
     * errors are ignored here.
     */
    String nextToken() {
        int tokenType = Undefined;
        try{    tokenType = nexTokenType(); }catch ( ParseException e){}

        if( tokenType == DUBCOLON  ||
            tokenType == SLASH     ||
            tokenType == PERCENT      ){
                char ch = peek2();
                return (peek() + ((ch == '\0')? "EOF":ch+""));
                }
        else{
                char ch = peek();
                return (ch == '\0')? "EOF":ch+"";
            }
    }

    char consume(){
        return (idx < len)? src[idx++]:'\0';
    }

    int getIdx(){
        return idx;
    }

    void setIdx(int idx){
        this.idx = idx;
    }

    char getChar(int mark){
        // Indices outside the source give '\0'.
        return (mark >= 0 && mark <= len-1)? src[mark]:'\0';
    }

}
