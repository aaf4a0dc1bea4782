package com.ibm.gre.engine.util;

/**
 * Thrown by the IPv6 address parser. The code tells what went wrong: -1 a character that is not
 * allowed, -2 a token not allowed after the previous one, -3 a group or value out of range, -4 a
 * wrong number of groups, -6 a prefix while prefixes are disabled, -7 a zone ID while zone IDs are
 * disabled.
 */
class ParseException extends Exception {

    ParseException(Tokenizer tok, int code) {
        super("address parse error " + code + " at index " + tok.getIdx());
    }
}
