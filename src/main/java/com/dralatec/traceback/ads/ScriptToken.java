package com.dralatec.traceback.ads;

/**
 * One token of a script, as MarkupTokenizer makes it and Builder reads it.
 */
public final class ScriptToken {

    public enum TokenType {
        SYMBOL, STRING, NUMBER, ANY, IDENTIFIER, KEYWORD, OPERATOR, SPECIAL;

        /** Builder's name for the tokenizer's identifiers. */
        public static final TokenType NAME = IDENTIFIER;
    }

    private TokenType type;
    private String text;
    private int line;

    public ScriptToken(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    public final int getLine() {
        return line;
    }

    public final boolean is(String value) {
        return text.equals(value);
    }

    public final boolean isName() {
        return type == TokenType.NAME;
    }

    /** A text that no other pattern took, such as a class name. */
    public final boolean isLiteral() {
        return type == TokenType.ANY;
    }

    public final boolean isInteger() {
        return type == TokenType.NUMBER && text.indexOf('.') < 0;
    }

    public final boolean isDecimal() {
        return type == TokenType.NUMBER && !isInteger();
    }

    /** A word of the tokenizer's operator list. */
    public final boolean isBoolean() {
        return type == TokenType.OPERATOR;
    }

    @Override
    public final String toString() {
        return type + " " + text + " @" + line;
    }
}
