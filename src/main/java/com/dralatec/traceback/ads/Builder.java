/*
 * Turns a list of ScriptToken into a tree of Step and Expression nodes by recursive descent. A
 * single cursor, position, moves forward through the tokens: next advances it, and position-- puts
 * back a lookahead token that the current rule does not use. parse reads a fixed opening token,
 * then parseSequence reads statements through parseStep until a closing token. Expressions pass
 * down through parseExpression, parseComparison, parseAdditive, parseMultiplicative, parsePostfix
 * and parsePrimary, so each lower level binds tighter. Most nodes are looked up in the static
 * nodeCache or stepCache and replaced by an earlier equal instance. All token texts and messages
 * come from decryptString, and every error goes through fail, which logs and throws.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Builder {
    /**
     * Table of encoded characters that decryptString reads by offset and length. initData fills it
     * once in the static initializer.
     */
    private static char[] charData;
    /**
     * Multiplied by the character index inside decryptString, so each position in a string is
     * masked differently.
     */
    private static long xorSeed;
    // Shared caches: structurally equal nodes are replaced by the first instance seen.
    private static Map<Expression, Expression> nodeCache;
    /**
     * Lookups depend on the equals and hashCode of the node classes. Both maps are static, so
     * nodes are shared across every Builder instance, and nothing in this class removes entries.
     */
    private static Map<Step, Step> stepCache;
    /**
     * Index of the next unread token. parse resets it, next advances it, and every position--
     * steps back over one lookahead token.
     */
    private int position = 0;
    /**
     * Used only in the log tag that fail builds.
     */
    private String sourceName;
    /**
     * Goes into every SourcePosition created here and into fail's log tag.
     */
    private String sourceKey;

    static {
        // Must run before any instance method, because every token comparison and message depends
        // on charData and xorSeed.
        initData();
        nodeCache = new HashMap<>();
        stepCache = new HashMap<>();
    }

    public Builder(String sourceName, String sourceKey) {
        this.sourceName = sourceName;
        this.sourceKey = sourceKey;
    }

    /**
     * Resets position, so one Builder can parse several token lists in turn. The first token must
     * match the opening text at offset 0, which parseStep also uses for nested blocks. The block
     * ends at its matching closing token, and any tokens after it are not read.
     */
    public final BlockStep parse(List<ScriptToken> tokens) {
        position = 0;
        String str = decryptString(0, '\0', 1).intern();
        String str2 = decryptString(1, '\0', 42).intern();
        expect(next(tokens), str, null, str2);
        return parseSequence(tokens);
    }

    /**
     * Consumes one token and maps its text to a statement kind. Each kind then consumes its own
     * remaining tokens, including any terminator. If the text matches no kind, the token is put
     * back and parsed as an expression statement.
     */
    private Step parseStep(List<ScriptToken> tokens) {
        String value = next(tokens).getText();
        int kind = -1;
        // The hashCode switch only pre-filters the text. The equals check inside each case
        // confirms it, so a different string with the same hash still ends up as kind -1.
        switch (value.hashCode()) {
            case -934396624:
                if (value.equals(decryptString(54, '\0', 6).intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (value.equals(decryptString(65, '\0', 8).intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (value.equals(decryptString(43, '\u807b', 1).intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (value.equals(decryptString(0, '\0', 1).intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (value.equals(decryptString(44, '\u11ba', 2).intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (value.equals(decryptString(46, '\0', 3).intern())) {
                    kind = 2;
                }
                break;
            case 115131:
                if (value.equals(decryptString(73, '\0', 3).intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (value.equals(decryptString(60, '\ubeec', 5).intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (value.equals(decryptString(49, '\u00b0', 5).intern())) {
                    kind = 3;
                }
                break;
            default:
                break;
        }
        // Stays null unless the conditional branch finds an optional alternative branch.
        Step elseStep = null;
        switch (kind) {
            case 0: {
                // Kind 0 is a statement with no expression. Its only token was already consumed by
                // the dispatch.
                Step step = new DelegatingStep(null);
                Step cached = stepCache.get(step);
                if (cached == null) {
                    stepCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
            case 1: {
                // Conditional: requires an opening token, then the condition, then a closing
                // token. The same two texts (offsets 107 and 148) also open and close argument
                // lists.
                String str = decryptString(107, '\0', 1).intern();
                String str2 = decryptString(108, '\uaea7', 40).intern();
                expect(next(tokens), str, null, str2);
                Expression condition = parseExpression(tokens);
                String str3 = decryptString(148, '\u8f51', 1).intern();
                String str4 = decryptString(149, '\u4607', 44).intern();
                expect(next(tokens), str3, condition, str4);
                Step thenStep = parseStep(tokens);
                // The size check comes first because peek returns null once the tokens run out.
                // The alternative branch is taken only when the next token matches the text at
                // offset 193, and that token is then skipped.
                if (position < tokens.size() && peek(tokens).is(decryptString(193, '\ua240', 4).intern())) {
                    position++;
                    elseStep = parseStep(tokens);
                }
                Step step = new ConditionalStep(condition, thenStep, elseStep);
                Step cached = stepCache.get(step);
                if (cached == null) {
                    stepCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
            case 2: {
                String str = decryptString(107, '\0', 1).intern();
                // Counted loop: the opening token, then three clauses. The first and last clauses
                // may be empty, but the middle condition is required.
                String str2 = decryptString(197, '\u40fa', 41).intern();
                expect(next(tokens), str, null, str2);
                // parseExprUnless consumes the separator whether or not the clause is empty. So
                // after it returns, position is at the start of the condition.
                Expression init = parseExprUnless(tokens, decryptString(43, '\u807b', 1).intern());
                Expression condition = parseExpression(tokens);
                String str3 = decryptString(43, '\u807b', 1).intern();
                String str4 = decryptString(238, '\0', 33).intern();
                expect(next(tokens), str3, condition, str4);
                // This clause ends at the closing token rather than at the separator.
                // parseExprUnless consumes that token too, and the body follows directly.
                Expression update = parseExprUnless(tokens, decryptString(148, '\u8f51', 1).intern());
                // The loop body is parsed before the cache lookup, so its nested nodes are cached
                // first.
                LoopStep loop = new LoopStep(init, condition, update, parseStep(tokens));
                Step step = stepCache.get(loop);
                if (step == null) {
                    stepCache.put(loop, loop);
                    step = loop;
                }
                return step;
            }
            case 3: {
                String str = decryptString(107, '\0', 1).intern();
                String str2 = decryptString(307, '\u85ea', 43).intern();
                // Condition-only loop: opening token, condition, closing token, then one body
                // statement.
                expect(next(tokens), str, null, str2);
                Expression condition = parseExpression(tokens);
                String str3 = decryptString(148, '\u8f51', 1).intern();
                String str4 = decryptString(350, '\0', 47).intern();
                expect(next(tokens), str3, null, str4);
                WhileStep loop = new WhileStep(condition, parseStep(tokens));
                Step step = stepCache.get(loop);
                if (step == null) {
                    stepCache.put(loop, loop);
                    step = loop;
                }
                return step;
            }
            case 4: {
                Step step;
                Step cached;
                // If the terminator follows at once, the step carries a null value. Otherwise the
                // value is parsed as a full expression. Either way, the terminator is checked
                // after the cache lookup.
                if (peek(tokens).is(decryptString(43, '\u807b', 1).intern())) {
                    step = new ReturnStep(null);
                    cached = stepCache.get(step);
                    if (cached == null) {
                        stepCache.put(step, step);
                    } else {
                        step = cached;
                    }
                } else {
                    step = new ReturnStep(parseExpression(tokens));
                    cached = stepCache.get(step);
                    if (cached == null) {
                        stepCache.put(step, step);
                    } else {
                        step = cached;
                    }
                }
                String str = decryptString(43, '\u807b', 1).intern();
                String str2 = decryptString(652, '\0', 36).intern();
                expect(next(tokens), str, step, str2);
                return step;
            }
            case 5: {
                String str = decryptString(43, '\u807b', 1).intern();
                String str2 = decryptString(688, '\0', 35).intern();
                // The terminator must follow directly, so this kind carries no operand.
                expect(next(tokens), str, null, str2);
                Step step = new BreakStep();
                Step cached = stepCache.get(step);
                if (cached == null) {
                    stepCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
            case 6: {
                String str = decryptString(43, '\u807b', 1).intern();
                String str2 = decryptString(723, '\u094b', 38).intern();
                // Same shape as the previous kind: the terminator must come immediately.
                expect(next(tokens), str, null, str2);
                Step step = new ContinueStep();
                Step cached = stepCache.get(step);
                if (cached == null) {
                    stepCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
            case 7:
                // The opening token was consumed by the dispatch, so parseSequence only reads
                // statements up to the closing token.
                return parseSequence(tokens);
            // Guarded block: body block, then the keyword at offset 441, then an opening token, a
            // NAME token for the bound variable, a closing token, and the handler block. Each of
            // these is checked in order.
            case 8: {
                String str = decryptString(0, '\0', 1).intern();
                String str2 = decryptString(397, '\0', 44).intern();
                expect(next(tokens), str, null, str2);
                BlockStep body = parseSequence(tokens);
                String str3 = decryptString(441, '\u695e', 5).intern();
                String str4 = decryptString(446, '\uddea', 53).intern();
                expect(next(tokens), str3, null, str4);
                String str5 = decryptString(107, '\0', 1).intern();
                String str6 = decryptString(499, '\0', 41).intern();
                expect(next(tokens), str5, null, str6);
                ScriptToken nameTok = next(tokens);
                ScriptToken.TokenType expectedType = ScriptToken.TokenType.NAME;
                String str7 = decryptString(540, '\0', 27).intern();
                // fail always throws, so nameTok is used below only when it really is a NAME
                // token.
                if (!nameTok.getType().equals(expectedType)) {
                    fail(describe(expectedType.toString(), nameTok.getType().toString(), body, str7), null);
                }
                NameExpr name = new NameExpr(nameTok.getText(), SourcePosition.create(sourceKey, nameTok.getLine()));
                Expression cachedName = nodeCache.get(name);
                if (cachedName == null) {
                    nodeCache.put(name, name);
                    cachedName = name;
                }
                // The cast holds because the cache key equals a NameExpr, so any cached value
                // found for it was stored under an equal NameExpr.
                NameExpr variable = (NameExpr) cachedName;
                String str8 = decryptString(148, '\u8f51', 1).intern();
                String str9 = decryptString(567, '\u2ba7', 39).intern();
                expect(next(tokens), str8, null, str9);
                String str10 = decryptString(0, '\0', 1).intern();
                String str11 = decryptString(606, '\u89d0', 46).intern();
                expect(next(tokens), str10, null, str11);
                BlockStep handler = parseSequence(tokens);
                TryStep guarded = new TryStep(body, handler, variable);
                Step step = stepCache.get(guarded);
                if (step == null) {
                    stepCache.put(guarded, guarded);
                    step = guarded;
                }
                return step;
            }
            default: {
                // Puts back the token read for dispatch, so parseExpression starts at the
                // statement's first token.
                position--;
                Expression expression = parseExpression(tokens);
                String str = decryptString(43, '\u807b', 1).intern();
                String str2 = decryptString(76, '\ud617', 31).intern();
                expect(next(tokens), str, expression, str2);
                Step step = new DelegatingStep(expression);
                Step cached = stepCache.get(step);
                if (cached == null) {
                    stepCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
        }
    }

    /**
     * Parses an optional clause that ends at endToken. If the next token is endToken, it is
     * consumed and null is returned. Otherwise an expression is parsed and endToken is required
     * after it. In both cases position ends just past endToken.
     */
    private Expression parseExprUnless(List<ScriptToken> tokens, String endToken) {
        Expression expr = null;
        if (peek(tokens).is(endToken)) {
            position++;
            return expr;
        }
        expr = parseExpression(tokens);
        String str = new StringBuilder().append(decryptString(271, '\0', 36).intern()).append(endToken).toString();
        expect(next(tokens), endToken, expr, str);
        return expr;
    }

    /**
     * The caller must already have consumed the opening token. Statements are read until peek sees
     * the closing text at offset 761, and position++ then consumes that token. A block with
     * nothing before the closing token gives an empty statement list.
     */
    private BlockStep parseSequence(List<ScriptToken> tokens) {
        List<Step> statements = new ArrayList<>();
        ScriptToken stmt = peek(tokens);
        while (!stmt.is(decryptString(761, '\0', 1).intern())) {
            statements.add(parseStep(tokens));
            stmt = peek(tokens);
        }
        position++;
        Step block = new BlockStep(statements);
        Step cached = stepCache.get(block);
        if (cached == null) {
            stepCache.put(block, block);
        } else {
            block = cached;
        }
        return (BlockStep) block;
    }

    /**
     * Lowest precedence level. It parses one comparison, then checks one token for the two logical
     * operators. The right side recurses into parseExpression, so a chain nests to the right: with
     * three operands joined by these operators, the tree is a op (b op c).
     */
    public final Expression parseExpression(List<ScriptToken> tokens) {
        Expression left = parseComparison(tokens);
        if (position < tokens.size()) {
            // The node's position is derived from the left operand's position, not from the
            // operator token.
            SourcePosition tok = SourcePosition.create(sourceKey, left.getPosition());
            String opText = next(tokens).getText();
            int kind = -1;
            int hashCode = opText.hashCode();
            if (hashCode == 1216) {
                if (opText.equals(decryptString(762, '\0', 2).intern())) {
                    kind = 0;
                }
            } else if (hashCode == 3968) {
                if (opText.equals(decryptString(764, '\0', 2).intern())) {
                    kind = 1;
                }
            }
            switch (kind) {
                case 0: {
                    AndExpr andExpr = new AndExpr(left, parseExpression(tokens), tok);
                    Expression cached = nodeCache.get(andExpr);
                    if (cached == null) {
                        nodeCache.put(andExpr, andExpr);
                        cached = andExpr;
                    }
                    return cached;
                }
                case 1: {
                    OrExpression orExpr = new OrExpression(left, parseExpression(tokens), tok);
                    Expression cached = nodeCache.get(orExpr);
                    if (cached == null) {
                        nodeCache.put(orExpr, orExpr);
                        cached = orExpr;
                    }
                    return cached;
                }
                default:
                    // Not a logical operator, so the token is put back for an outer rule, such as
                    // a terminator check.
                    position--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Same single-lookahead pattern, with six comparison operators. The right operand recurses
     * into parseComparison, so chained comparisons also nest to the right.
     */
    private Expression parseComparison(List<ScriptToken> tokens) {
        Expression left = parseAdditive(tokens);
        if (position < tokens.size()) {
            SourcePosition tok = SourcePosition.create(sourceKey, left.getPosition());
            String opText = next(tokens).getText();
            int kind;
            switch (opText.hashCode()) {
                case 60:
                    // The texts at offsets 770 and 771 are reused by parseCallSuffix and parseArgs
                    // to open and close a type-argument list.
                    kind = opText.equals(decryptString(770, '\u4904', 1).intern()) ? 2 : -1;
                    break;
                case 62:
                    kind = opText.equals(decryptString(771, '\0', 1).intern()) ? 3 : -1;
                    break;
                case 1084:
                    kind = opText.equals(decryptString(768, '\u9e8f', 2).intern()) ? 1 : -1;
                    break;
                case 1921:
                    kind = opText.equals(decryptString(772, '\0', 2).intern()) ? 4 : -1;
                    break;
                case 1952:
                    kind = opText.equals(decryptString(766, '\u65de', 2).intern()) ? 0 : -1;
                    break;
                case 1983:
                    kind = opText.equals(decryptString(774, '\0', 2).intern()) ? 5 : -1;
                    break;
                default:
                    kind = -1;
                    break;
            }
            switch (kind) {
                case 0: {
                    CompareExpr compareExpr = new EqualExpression(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(compareExpr);
                    if (cached == null) {
                        nodeCache.put(compareExpr, compareExpr);
                        cached = compareExpr;
                    }
                    return cached;
                }
                case 1: {
                    NotEqualExpression notEqualExpr = new NotEqualExpression(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(notEqualExpr);
                    if (cached == null) {
                        nodeCache.put(notEqualExpr, notEqualExpr);
                        cached = notEqualExpr;
                    }
                    return cached;
                }
                case 2: {
                    LessThanExpr lessThanExpr = new LessThanExpr(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(lessThanExpr);
                    if (cached == null) {
                        nodeCache.put(lessThanExpr, lessThanExpr);
                        cached = lessThanExpr;
                    }
                    return cached;
                }
                case 3: {
                    GreaterThanExpr sign = new GreaterThanExpr(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(sign);
                    if (cached == null) {
                        nodeCache.put(sign, sign);
                        cached = sign;
                    }
                    return cached;
                }
                case 4: {
                    LessOrEqualExpr boundExpr = new LessOrEqualExpr(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(boundExpr);
                    if (cached == null) {
                        nodeCache.put(boundExpr, boundExpr);
                        cached = boundExpr;
                    }
                    return cached;
                }
                case 5: {
                    GreaterOrEqualExpr limitExpr = new GreaterOrEqualExpr(left, parseComparison(tokens), tok);
                    Expression cached = nodeCache.get(limitExpr);
                    if (cached == null) {
                        nodeCache.put(limitExpr, limitExpr);
                        cached = limitExpr;
                    }
                    return cached;
                }
                default:
                    // Any other token belongs to an outer rule and is put back.
                    position--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Unlike the two levels above, this one loops and replaces left with each new node, so chains
     * associate to the left. For example, with operands 10, 3 and 2 joined by the kind-1 operator,
     * the tree is Subtract(Subtract(10, 3), 2), which evaluates to 5 rather than 9.
     */
    private Expression parseAdditive(List<ScriptToken> tokens) {
        Expression left = parseMultiplicative(tokens);
        // The loop also stops when the tokens run out, because next would fail past the end.
        while (position < tokens.size()) {
            SourcePosition tok = SourcePosition.create(sourceKey, left.getPosition());
            String opText = next(tokens).getText();
            int kind = -1;
            int hashCode = opText.hashCode();
            if (hashCode == 43) {
                if (opText.equals(decryptString(776, '\u6131', 1).intern())) {
                    kind = 0;
                }
            } else if (hashCode == 45 && opText.equals(decryptString(777, '\u3ee4', 1).intern())) {
                kind = 1;
            }
            switch (kind) {
                case 0: {
                    AddExpression addExpr = new AddExpression(left, parseMultiplicative(tokens), tok);
                    Expression cached = nodeCache.get(addExpr);
                    if (cached == null) {
                        nodeCache.put(addExpr, addExpr);
                        cached = addExpr;
                    }
                    left = cached;
                    continue;
                }
                case 1: {
                    Subtract subExpr = new Subtract(left, parseMultiplicative(tokens), tok);
                    Expression cached = nodeCache.get(subExpr);
                    if (cached == null) {
                        nodeCache.put(subExpr, subExpr);
                        cached = subExpr;
                    }
                    left = cached;
                    continue;
                }
                default:
                    position--;
                    return left;
            }
        }
        return left;
    }

    private Expression parseMultiplicative(List<ScriptToken> tokens) {
        Expression left = parsePostfix(tokens);
        while (position < tokens.size()) {
            SourcePosition tok = SourcePosition.create(sourceKey, left.getPosition());
            String opText = next(tokens).getText();
            // kind starts at 0, and only the branch for hash 42 leaves it unchanged on a match.
            // Every other outcome sets it explicitly: 1 or 2 for the other operators, -1 for
            // anything else.
            int kind = 0;
            int hashCode = opText.hashCode();
            if (hashCode == 37) {
                kind = opText.equals(decryptString(780, '\uff5b', 1).intern()) ? 2 : -1;
            } else if (hashCode == 42) {
                if (!opText.equals(decryptString(778, '\u0c8c', 1).intern())) {
                    kind = -1;
                }
            } else if (hashCode == 47 && opText.equals(decryptString(779, '\0', 1).intern())) {
                kind = 1;
            } else {
                kind = -1;
            }
            switch (kind) {
                case 0: {
                    // The right operand comes from parsePostfix, so suffix chains bind tighter
                    // than these operators. The loop keeps the same left associativity as
                    // parseAdditive.
                    Multiply multiply = new Multiply(left, parsePostfix(tokens), tok);
                    Expression cached = nodeCache.get(multiply);
                    if (cached == null) {
                        nodeCache.put(multiply, multiply);
                        cached = multiply;
                    }
                    left = cached;
                    continue;
                }
                case 1: {
                    Divide divide = new Divide(left, parsePostfix(tokens), tok);
                    Expression cached = nodeCache.get(divide);
                    if (cached == null) {
                        nodeCache.put(divide, divide);
                        cached = divide;
                    }
                    left = cached;
                    continue;
                }
                case 2: {
                    Modulo modulo = new Modulo(left, parsePostfix(tokens), tok);
                    Expression cached = nodeCache.get(modulo);
                    if (cached == null) {
                        nodeCache.put(modulo, modulo);
                        cached = modulo;
                    }
                    left = cached;
                    continue;
                }
                default:
                    position--;
                    return left;
            }
        }
        return left;
    }

    /**
     * Repeatedly applies suffixes to the same expression: one token text leads to a method-call
     * suffix, another to an index suffix. Each result becomes the target of the next suffix, until
     * a different token is read and put back.
     */
    private Expression parsePostfix(List<ScriptToken> tokens) {
        Expression expr = parsePrimary(tokens);
        while (position < tokens.size()) {
            String op = next(tokens).getText();
            int kind = -1;
            int hashCode = op.hashCode();
            if (hashCode == 46) {
                if (op.equals(decryptString(781, '\u5354', 1).intern())) {
                    kind = 0;
                }
            } else if (hashCode == 91 && op.equals(decryptString(782, '\u2fa4', 1).intern())) {
                kind = 1;
            }
            switch (kind) {
                case 0:
                    expr = parseCallSuffix(expr, tokens);
                    continue;
                case 1:
                    expr = parseIndexSuffix(expr, tokens);
                    continue;
                default:
                    position--;
                    return expr;
            }
        }
        return expr;
    }

    /**
     * Reads one token and builds the smallest complete operand. Any exception inside, including
     * the RuntimeException thrown by fail, is caught at the end and reported again through fail
     * with a generic message. The original exception is kept as the cause.
     */
    final Expression parsePrimary(List<ScriptToken> tokens) {
        try {
            ScriptToken tok = next(tokens);
            SourcePosition tokInfo = SourcePosition.create(sourceKey, tok.getLine());
            if (tok.isName()) {
                String name = tok.getText();
                // One token of lookahead decides between assignment, function call and plain name.
                // The lookahead token is consumed in the first two cases and put back in the
                // third.
                String nextToken = next(tokens).getText();
                int kind = -1;
                int hashCode = nextToken.hashCode();
                if (hashCode == 40) {
                    if (nextToken.equals(decryptString(107, '\0', 1).intern())) {
                        kind = 1;
                    }
                } else if (hashCode == 61 && nextToken.equals(decryptString(783, '\0', 1).intern())) {
                    kind = 0;
                }
                switch (kind) {
                    case 0: {
                        NameExpr nameExpr = new NameExpr(name, tokInfo);
                        Expression cachedName = nodeCache.get(nameExpr);
                        if (cachedName == null) {
                            nodeCache.put(nameExpr, nameExpr);
                            cachedName = nameExpr;
                        }
                        NameExpr variable = (NameExpr) cachedName;
                        // The assigned value is a full parseExpression, so the assignment covers
                        // everything up to the next token that no expression rule accepts.
                        Expression value = parseExpression(tokens);
                        AssignExpr assignExpr = new AssignExpr(variable, value, tokInfo);
                        Expression cached = nodeCache.get(assignExpr);
                        if (cached == null) {
                            nodeCache.put(assignExpr, assignExpr);
                            cached = assignExpr;
                        }
                        return cached;
                    }
                    case 1: {
                        // Arguments are read up to the same closing text that ends conditions.
                        List<Expression> args = parseExpressionList(tokens, decryptString(148, '\u8f51', 1).intern());
                        FunctionCall callExpr = new FunctionCall(name, args, tokInfo);
                        Expression cached = nodeCache.get(callExpr);
                        if (cached == null) {
                            nodeCache.put(callExpr, callExpr);
                            cached = callExpr;
                        }
                        return cached;
                    }
                    default: {
                        // Plain name: the lookahead token belongs to an outer rule, so it is put
                        // back.
                        position--;
                        Expression nameExpr = new NameExpr(name, tokInfo);
                        Expression cached = nodeCache.get(nameExpr);
                        if (cached == null) {
                            nodeCache.put(nameExpr, nameExpr);
                        } else {
                            nameExpr = cached;
                        }
                        return nameExpr;
                    }
                }
            }
            // The four numeric, boolean and literal token kinds are all converted by parseLiteral.
            if (tok.isLiteral() || tok.isInteger() || tok.isDecimal() || tok.isBoolean()) {
                return parseLiteral(tok);
            }
            if (tok.getType() == ScriptToken.TokenType.STRING) {
                Expression strExpr = new StringConstant(tok.getText(), tokInfo);
                Expression cached = nodeCache.get(strExpr);
                if (cached == null) {
                    nodeCache.put(strExpr, strExpr);
                } else {
                    strExpr = cached;
                }
                return strExpr;
            }
            if (tok.getType() == ScriptToken.TokenType.KEYWORD) {
                String keyword = tok.getText();
                int keywordKind = -1;
                int keywordHash = keyword.hashCode();
                // Only two keywords are recognized. Any other KEYWORD token returns null from the
                // default branch below.
                if (keywordHash == 3392903) {
                    if (keyword.equals(decryptString(1011, '\0', 4).intern())) {
                        keywordKind = 0;
                    }
                } else if (keywordHash == 109801339 && keyword.equals(decryptString(1015, '\u6f21', 5).intern())) {
                    keywordKind = 1;
                }
                switch (keywordKind) {
                    case 0:
                        // Returns the shared instance from NullLiteral.getInstance, which does not
                        // go through nodeCache.
                        return NullLiteral.getInstance();
                    case 1: {
                        String str = decryptString(781, '\u5354', 1).intern();
                        String str2 = decryptString(1020, '\0', 47).intern();
                        // This keyword must be followed directly by the member-access token. Its
                        // own text then serves as a NameExpr target for parseCallSuffix.
                        expect(next(tokens), str, tok, str2);
                        String targetName = decryptString(1015, '\u6f21', 5).intern();
                        NameExpr target = new NameExpr(targetName, SourcePosition.create(sourceKey, tok.getLine()));
                        Expression cached = nodeCache.get(target);
                        if (cached == null) {
                            nodeCache.put(target, target);
                            cached = target;
                        }
                        return parseCallSuffix(cached, tokens);
                    }
                    default:
                        return null;
                }
            }
            // Tokens that are not names, literals, strings, keywords or symbols are rejected here.
            if (tok.getType() != ScriptToken.TokenType.SYMBOL) {
                fail(new StringBuilder().append(decryptString(825, '\u782d', 17).intern()).append(tok).toString(), null);
                return null;
            }
            String op = tok.getText();
            int opKind;
            switch (op.hashCode()) {
                case 33:
                    opKind = op.equals(decryptString(784, '\u0381', 1).intern()) ? 3 : -1;
                    break;
                case 40:
                    opKind = op.equals(decryptString(107, '\0', 1).intern()) ? 0 : -1;
                    break;
                case 45:
                    opKind = op.equals(decryptString(777, '\u3ee4', 1).intern()) ? 4 : -1;
                    break;
                case 91:
                    opKind = op.equals(decryptString(782, '\u2fa4', 1).intern()) ? 1 : -1;
                    break;
                case 123:
                    opKind = op.equals(decryptString(0, '\0', 1).intern()) ? 2 : -1;
                    break;
                default:
                    opKind = -1;
                    break;
            }
            switch (opKind) {
                case 0: {
                    // Parenthesised expression. The GroupExpr is looked up in the cache before the
                    // closing token is checked.
                    Expression inner = parseExpression(tokens);
                    Expression group = new GroupExpr(inner, tokInfo);
                    Expression cached = nodeCache.get(group);
                    if (cached == null) {
                        nodeCache.put(group, group);
                    } else {
                        group = cached;
                    }
                    String str = decryptString(148, '\u8f51', 1).intern();
                    String str2 = decryptString(785, '\0', 19).intern();
                    expect(next(tokens), str, group, str2);
                    return group;
                }
                case 1: {
                    // List elements are read by parseExpressionList up to the closing text at
                    // offset 804, which parseIndexSuffix also uses.
                    List<Expression> elements = parseExpressionList(tokens, decryptString(804, '\0', 1).intern());
                    ListExpr listExpr = new ListExpr(elements, tokInfo);
                    Expression cached = nodeCache.get(listExpr);
                    if (cached == null) {
                        nodeCache.put(listExpr, listExpr);
                        cached = listExpr;
                    }
                    return cached;
                }
                case 2: {
                    // Keyed entries are read by parseObjectEntries up to the block-closing text at
                    // offset 761.
                    Map<String, Expression> entries = parseObjectEntries(tokens);
                    ObjectLiteral mapExpr = new ObjectLiteral(entries, tokInfo);
                    Expression cached = nodeCache.get(mapExpr);
                    if (cached == null) {
                        nodeCache.put(mapExpr, mapExpr);
                        cached = mapExpr;
                    }
                    return cached;
                }
                case 3: {
                    // The operand is a parsePostfix result, so this prefix applies to a whole
                    // suffix chain but binds tighter than any binary operator.
                    Expression operand = parsePostfix(tokens);
                    NotExpression prefixExpr = new NotExpression(operand, tokInfo);
                    Expression cached = nodeCache.get(prefixExpr);
                    if (cached == null) {
                        nodeCache.put(prefixExpr, prefixExpr);
                        cached = prefixExpr;
                    }
                    return cached;
                }
                case 4: {
                    // Unary minus is built as subtraction from a zero constant.
                    Expression zero = new LongConstantExpression(Integer.valueOf(0), tokInfo);
                    Expression cachedZero = nodeCache.get(zero);
                    if (cachedZero == null) {
                        nodeCache.put(zero, zero);
                    } else {
                        zero = cachedZero;
                    }
                    Expression operand = parsePostfix(tokens);
                    Subtract subExpr = new Subtract(zero, operand, tokInfo);
                    Expression cached = nodeCache.get(subExpr);
                    if (cached == null) {
                        nodeCache.put(subExpr, subExpr);
                        cached = subExpr;
                    }
                    return cached;
                }
                default:
                    // A SYMBOL token that none of the five opening symbols matched.
                    fail(new StringBuilder().append(decryptString(805, '\uf66f', 20).intern()).append(tok.getText()).toString(), null);
                    return null;
            }
        } catch (Exception exception) {
            fail(decryptString(842, '\0', 16).intern(), exception);
            return null;
        }
    }

    /**
     * Chooses the narrowest constant type the text fits. An integer token tries int, then long.
     * For example, text 3000000000 is above 2147483647, so parseInt throws and a Long is stored.
     * Text beyond the long range falls through to StringLiteral, as do literal tokens that are not
     * numeric.
     */
    private Expression parseLiteral(ScriptToken token) {
        SourcePosition tok = SourcePosition.create(sourceKey, token.getLine());
        if (token.isInteger()) {
            try {
                Expression literal = new LongConstantExpression(Integer.valueOf(Integer.parseInt(token.getText())), tok);
                Expression cached = nodeCache.get(literal);
                if (cached != null) {
                    return cached;
                }
                nodeCache.put(literal, literal);
                return literal;
            } catch (Exception ex) {
                try {
                    Expression literal = new LongConstantExpression(Long.valueOf(Long.parseLong(token.getText())), tok);
                    Expression cached = nodeCache.get(literal);
                    if (cached == null) {
                        nodeCache.put(literal, literal);
                    } else {
                        literal = cached;
                    }
                    return literal;
                } catch (Exception ex2) {
                    // Too large for a long: kept as a text literal below.
                }
            }
        } else if (token.isDecimal()) {
            // A parse failure here is not caught in this method, so it reaches the catch in
            // parsePrimary.
            LongConstantExpression literal = new LongConstantExpression(Double.valueOf(Double.parseDouble(token.getText())), tok);
            Expression cached = nodeCache.get(literal);
            if (cached == null) {
                nodeCache.put(literal, literal);
                cached = literal;
            }
            return cached;
        } else if (token.isBoolean()) {
            // Boolean.parseBoolean yields true only for the text true, ignoring case, and false
            // for anything else.
            LongConstantExpression literal = new LongConstantExpression(Boolean.valueOf(Boolean.parseBoolean(token.getText())), tok);
            Expression cached = nodeCache.get(literal);
            if (cached == null) {
                nodeCache.put(literal, literal);
                cached = literal;
            }
            return cached;
        }
        StringLiteral fallback = new StringLiteral(token.getText(), tok);
        Expression cached = nodeCache.get(fallback);
        if (cached == null) {
            nodeCache.put(fallback, fallback);
            cached = fallback;
        }
        return cached;
    }

    /**
     * Called after the member-access token. It requires a name, then either a type-argument list
     * followed by an opening token, or the opening token directly, and then the call arguments.
     * typeArgs stays null when no type-argument list is present, which differs from an empty list.
     */
    private Expression parseCallSuffix(Expression target, List<ScriptToken> tokens) {
        ScriptToken funcTok = next(tokens);
        List<Expression> typeArgs = null;
        if (!funcTok.isName()) {
            fail(new StringBuilder().append(decryptString(858, '\u8674', 28).intern()).append(funcTok).toString(), null);
        }
        String funcName = funcTok.getText();
        ScriptToken parenTok = next(tokens);
        // This is the same text that parseComparison maps to LessThanExpr. Here it opens a
        // type-argument list, which parseArgs closes with the text that parseComparison maps to
        // GreaterThanExpr.
        if (parenTok.is(decryptString(770, '\u4904', 1).intern())) {
            typeArgs = parseArgs(tokens);
            String str = decryptString(107, '\0', 1).intern();
            String str2 = decryptString(886, '\u11fe', 63).intern();
            expect(next(tokens), str, typeArgs, str2);
        } else if (!parenTok.is(decryptString(107, '\0', 1).intern())) {
            fail(new StringBuilder().append(decryptString(949, '\u9566', 27).intern()).append(parenTok).toString(), null);
        }
        List<Expression> args = parseExpressionList(tokens, decryptString(148, '\u8f51', 1).intern());
        // The call's position is taken from the token after the name, not from the target.
        MethodCall call = new MethodCall(target, funcName, typeArgs, args, SourcePosition.create(sourceKey, parenTok.getLine()));
        Expression cached = nodeCache.get(call);
        if (cached == null) {
            nodeCache.put(call, call);
            cached = call;
        }
        return cached;
    }

    /**
     * The opening token was already consumed by parsePostfix. After the index and its closing
     * token, one more token decides the result: the assignment text gives IndexSetExpression, and
     * anything else is put back and gives IndexGetExpression. Both constructors take the index
     * before the target.
     */
    private Expression parseIndexSuffix(Expression target, List<ScriptToken> tokens) {
        Expression index = parseExpression(tokens);
        String str = decryptString(804, '\0', 1).intern();
        String str2 = decryptString(976, '\u0ccb', 35).intern();
        expect(next(tokens), str, index, str2);
        // This extra read needs at least one token after the closing token, because next fails at
        // the end of the list.
        ScriptToken eqTok = next(tokens);
        SourcePosition tok = SourcePosition.create(sourceKey, eqTok.getLine());
        if (eqTok.is(decryptString(783, '\0', 1).intern())) {
            Expression value = parseExpression(tokens);
            IndexSetExpression indexSetExpr = new IndexSetExpression(index, target, value, tok);
            Expression cached = nodeCache.get(indexSetExpr);
            if (cached == null) {
                nodeCache.put(indexSetExpr, indexSetExpr);
                cached = indexSetExpr;
            }
            return cached;
        }
        position--;
        IndexGetExpression indexGetExpr = new IndexGetExpression(index, target, tok);
        Expression cached = nodeCache.get(indexGetExpr);
        if (cached == null) {
            nodeCache.put(indexGetExpr, indexGetExpr);
            cached = indexGetExpr;
        }
        return cached;
    }

    /**
     * Collects the entry pairs into a HashMap. If a key appears twice, the later value replaces
     * the earlier one, and entry order is not kept.
     */
    private Map<String, Expression> parseObjectEntries(List<ScriptToken> tokens) {
        Map<String, Expression> entries = new HashMap<>();
        List<Pair<String, Expression>> pairs = parseSeparated(tokens, decryptString(761, '\0', 1).intern(),
                new ElementParser<Pair<String, Expression>>() {
                    @Override
                    public Pair<String, Expression> call(List<ScriptToken> entryTokens) {
                        return parseObjectEntry(entryTokens);
                    }
                });
        for (Pair<String, Expression> pair : pairs) {
            entries.put(pair.first, pair.second);
        }
        return entries;
    }

    /**
     * The key must be a literal token and is stored as its raw text. The text at offset 1091 must
     * separate it from the value, which is a full expression.
     */
    private Pair<String, Expression> parseObjectEntry(List<ScriptToken> tokens) {
        ScriptToken keyTok = next(tokens);
        if (!keyTok.isLiteral()) {
            fail(new StringBuilder().append(decryptString(1067, '\u28f7', 24).intern()).append(keyTok).toString(), null);
        }
        String key = keyTok.getText();
        String str = decryptString(1091, '\ub06b', 1).intern();
        String str2 = decryptString(1092, '\u297d', 48).intern();
        expect(next(tokens), str, key, str2);
        return new Pair<>(key, parseExpression(tokens));
    }

    private List<Expression> parseArgs(List<ScriptToken> tokens) {
        // Each type argument is parsed by a TypeArgumentParser bound to this Builder, so it moves
        // the same position cursor.
        return parseSeparated(tokens, decryptString(771, '\0', 1).intern(), new TypeArgumentParser(this));
    }

    /**
     * Comma-style list of full expressions that ends at endToken, which the list consumes.
     */
    private List<Expression> parseExpressionList(List<ScriptToken> tokens, String endToken) {
        return parseSeparated(tokens, endToken, new ElementParser<Expression>() {
            @Override
            public Expression call(List<ScriptToken> itemTokens) {
                return parseExpression(itemTokens);
            }
        });
    }

    /**
     * Shared list reader. If the first token is endToken, the list is empty and that token is
     * consumed. Otherwise the token is put back, elements are parsed as long as each is followed
     * by the separator at offset 1140, and the token that ends the loop must be endToken. For
     * example, the sequence e1, separator, e2, endToken gives two elements.
     */
    private <T> List<T> parseSeparated(List<ScriptToken> tokens, String endToken, ElementParser<T> parser) {
        List<T> elements = new ArrayList<>();
        if (!next(tokens).is(endToken)) {
            position--;
            elements.add(parser.call(tokens));
            ScriptToken tok = next(tokens);
            while (tok.is(decryptString(1140, '\u2d6a', 1).intern())) {
                elements.add(parser.call(tokens));
                tok = next(tokens);
            }
            expect(tok, endToken, elements,
                    new StringBuilder().append(decryptString(1141, '\0', 22).intern()).append(endToken)
                    .append(decryptString(1163, '\u077d', 1).intern()).toString());
        }
        return elements;
    }

    /**
     * Returns the current token and moves past it. fail always throws, and the catch routes that
     * exception to fail again, so callers never receive null from here.
     */
    private ScriptToken next(List<ScriptToken> tokens) {
        try {
            if (position < tokens.size()) {
                return tokens.get(position++);
            }
            fail(decryptString(1164, '\0', 24).intern(), null);
        } catch (Exception exception) {
            fail(decryptString(1188, '\ua412', 34).intern(), exception);
        }
        return null;
    }

    /**
     * Unlike next, this does not move the cursor and returns null at the end of the tokens instead
     * of failing. Callers that might be at the end check position first.
     */
    private ScriptToken peek(List<ScriptToken> tokens) {
        try {
            if (position >= tokens.size()) {
                return null;
            }
            return tokens.get(position);
        } catch (Exception exception) {
            fail(decryptString(1222, '\0', 37).intern(), exception);
        }
        return null;
    }

    /**
     * Compares by text through is. On a mismatch, both the expected and the found text are wrapped
     * in the character from offset 1163. actual is a context object, usually the node parsed just
     * before, and is added to the message.
     */
    private void expect(ScriptToken tok, String expectedValue, Object actual, String typeDesc) {
        if (!tok.is(expectedValue)) {
            fail(describe(new StringBuilder().append(decryptString(1163, '\u077d', 1).intern()).append(expectedValue)
                    .append(decryptString(1163, '\u077d', 1).intern()).toString(),
                    new StringBuilder().append(decryptString(1163, '\u077d', 1).intern()).append(tok.getText())
                    .append(decryptString(1163, '\u077d', 1).intern()).toString(), actual, typeDesc), null);
        }
    }

    /**
     * Message layout: fixed prefix, expected text, optional context, fixed middle, found text,
     * then an optional type suffix. A null context or null typeDesc leaves out its part
     * completely.
     */
    private static String describe(String expectedValue, String actualValue, Object actual, String typeDesc) {
        String actualText = actual != null
                ? new StringBuilder().append(decryptString(1259, '\u9b7e', 7).intern()).append(actual).toString()
                : "";
        StringBuilder builder = new StringBuilder().append(decryptString(1266, '\0', 9).intern()).append(expectedValue)
                .append(actualText).append(decryptString(1275, '\u9a78', 14).intern()).append(actualValue);
        String typeText;
        if (typeDesc != null) {
            typeText = new StringBuilder().append(decryptString(1289, '\0', 3).intern()).append(typeDesc).toString();
        } else {
            typeText = "";
        }
        return builder.append(typeText).toString();
    }

    /**
     * Package-level entry point that runs parsePrimary on the given Builder at its current
     * position.
     */
    static Expression evaluateArgs(Builder builder, List<ScriptToken> tokens) {
        return builder.parsePrimary(tokens);
    }

    /**
     * Package-level access to fail, so the caller always ends with the thrown RuntimeException.
     */
    static void logUnsupported(Builder builder, String message) {
        builder.fail(message, null);
    }

    /**
     * Logs through LogHelper with a tag made of sourceName and sourceKey joined by the text at
     * offset 779. It then always throws a RuntimeException with a fixed message, carrying the
     * given cause. It never returns normally.
     */
    final void fail(String message, Throwable cause) {
        LogHelper.logError(new StringBuilder().append(decryptString(1292, '\u8338', 7).intern()).append(sourceName)
                .append(decryptString(779, '\0', 1).intern()).append(sourceKey).toString(), message, cause);
        throw new RuntimeException(decryptString(1299, 'K', 28).intern(), cause);
    }

    /**
     * Each output char is charData[offset + i] XORed with i * xorSeed and with key. Multiplication
     * binds before XOR, the arithmetic is done in long, and the cast keeps only the low 16 bits.
     * At i = 0 the middle term is 0, so with key '\0' the first char equals the table char
     * unchanged. offset + length must not exceed the 1327 table entries.
     */
    private static String decryptString(int offset, char key, int length) {
        char[] buf = new char[length];
        int i = 0;
        while (i < length) {
            buf[i] = (char) (int) (charData[offset + i] ^ i * xorSeed ^ key);
            i++;
        }
        return new String(buf);
    }

    /**
     * Reads 1327 chars from a 2654-byte array viewed as chars, two bytes per char in ByteBuffer's
     * default big-endian order. Any Throwable is rethrown as is through sneakyThrow.
     */
    static void initData() {
        try {
            char[] data = new char[1327];
            ByteBuffer.wrap(new byte[2654]).asCharBuffer().get(data, 0, 1327);
            charData = data;
            xorSeed = 2643237553322734226L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Callback that parseSeparated uses to read one element at the current position.
     * Implementations call back into this Builder, so they share its cursor.
     */
    interface ElementParser<T> {
        T call(List<ScriptToken> tokens);
    }
}
