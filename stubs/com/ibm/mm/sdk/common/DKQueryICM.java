// Stand-in (no vendor code) for the content-manager server's query language, in the forms the
// project's code builds: /Type, /Type[condition] and /Type[condition]/Child, Type "*" for every item
// type; conditions join @attr OP value with AND, OR and parentheses, OP one of = != <> < <= > >= LIKE
// (% and _ as wildcards), value a number or a "string" ("" inside a string stands for one quote).
package com.ibm.mm.sdk.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

class DKQueryICM {
    final String type;
    final String child;
    private final Predicate<DKDDOBase> condition;
    private final List<String> tokens = new ArrayList<>();
    private int pos;

    DKQueryICM(String query) throws DKException {
        tokenize(query);
        expect("/");
        type = name();
        if (peek("[")) {
            pos++;
            condition = or();
            expect("]");
        } else
            condition = d -> true;
        if (peek("/")) {
            pos++;
            child = name();
        } else
            child = null;
        if (pos != tokens.size())
            throw bad("unexpected " + tokens.get(pos));
    }

    boolean matches(DKDDOBase item) {
        return (type.equals("*") || type.equals(item.objectType)) && condition.test(item);
    }

    private DKException bad(String why) {
        return new DKException("bad query: " + why, DKException.BAD_QUERY);
    }

    private void tokenize(String q) throws DKException {
        int i = 0;
        while (i < q.length()) {
            char c = q.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"') {
                StringBuilder s = new StringBuilder("\"");
                for (i++; ; i++) {
                    if (i >= q.length())
                        throw bad("unclosed string");
                    if (q.charAt(i) == '"') {
                        if (i + 1 < q.length() && q.charAt(i + 1) == '"')
                            i++;
                        else
                            break;
                    }
                    s.append(q.charAt(i));
                }
                i++;
                tokens.add(s.toString());
            } else if ("<>!".indexOf(c) >= 0) {
                int j = i + 1 < q.length() && (q.charAt(i + 1) == '=' || q.charAt(i + 1) == '>') ? i + 2 : i + 1;
                tokens.add(q.substring(i, j));
                i = j;
            } else if ("/[]()=@".indexOf(c) >= 0) {
                tokens.add(String.valueOf(c));
                i++;
            } else {
                int j = i;
                while (j < q.length() && (Character.isLetterOrDigit(q.charAt(j)) || "_*.-$".indexOf(q.charAt(j)) >= 0))
                    j++;
                if (j == i)
                    throw bad("unexpected " + c);
                tokens.add(q.substring(i, j));
                i = j;
            }
        }
    }

    private boolean peek(String t) { return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(t); }

    private void expect(String t) throws DKException {
        if (!peek(t))
            throw bad("expected " + t);
        pos++;
    }

    private String name() throws DKException {
        if (pos >= tokens.size())
            throw bad("missing name");
        return tokens.get(pos++);
    }

    private Predicate<DKDDOBase> or() throws DKException {
        Predicate<DKDDOBase> p = and();
        while (peek("OR")) {
            pos++;
            p = p.or(and());
        }
        return p;
    }

    private Predicate<DKDDOBase> and() throws DKException {
        Predicate<DKDDOBase> p = atom();
        while (peek("AND")) {
            pos++;
            p = p.and(atom());
        }
        return p;
    }

    private Predicate<DKDDOBase> atom() throws DKException {
        if (peek("(")) {
            pos++;
            Predicate<DKDDOBase> p = or();
            expect(")");
            return p;
        }
        expect("@");
        String attr = name();
        String op = name().toUpperCase();
        String literal = name();
        if (!List.of("=", "!=", "<>", "<", "<=", ">", ">=", "LIKE").contains(op))
            throw bad("unknown operator " + op);
        boolean isString = literal.startsWith("\"");
        String text = isString ? literal.substring(1) : literal;
        BigDecimal number = null;
        if (!isString)
            try {
                number = new BigDecimal(text);
            } catch (NumberFormatException e) {
                throw bad("not a value: " + literal);
            }
        Pattern like = op.equals("LIKE") ? Pattern.compile(Pattern.quote(text).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"), Pattern.DOTALL) : null;
        BigDecimal num = number;
        return d -> {
            Object value = d.attrValue(attr);
            if (value == null)
                return false;
            if (like != null)
                return like.matcher(value.toString()).matches();
            int cmp = num != null && value instanceof Number ? new BigDecimal(value.toString()).compareTo(num)
                    : value.toString().compareTo(text);
            switch (op) {
                case "=": return cmp == 0;
                case "<": return cmp < 0;
                case "<=": return cmp <= 0;
                case ">": return cmp > 0;
                case ">=": return cmp >= 0;
                default: return cmp != 0;
            }
        };
    }
}
