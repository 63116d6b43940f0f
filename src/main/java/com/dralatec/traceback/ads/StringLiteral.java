package com.dralatec.traceback.ads;

/**
 * A constant string literal.
 */
public final class StringLiteral extends Expression {

    private static char xorKey = '\u0003';
    private static char[] decodeTable = {};

    private String text;

    public StringLiteral(String value, SourcePosition parent) {
        super(parent);
        this.text = StringPool.intern(value);
    }

    @Override
    public JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        return new JsonValue(connector.getClassFinder().find(UrlHelper.removeSuffix(this.text, decode("", 6, (byte) 9).intern())));
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            StringLiteral that = (StringLiteral)o;
            return this.text != null ? this.text.equals(that.text) : that.text == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.text != null ? this.text.hashCode() : 0;
    }

   /**
    * Decodes the characters pairwise through the decode table; equal pairs
    * and an odd trailing character are only shifted back by the offset.
    */
   private static String decode(String developerIn, int numBits, byte modulus) {
      char[] in = developerIn != null ? developerIn.toCharArray() : null;
      char[] table = decodeTable;
      char xor = xorKey;
      char[] developerOut = new char[numBits];
      if (0 != (numBits & 1)) {
         developerOut[--numBits] = (char)(in[numBits] - modulus);
      }

      if (numBits > 1) {
         for (int i = 0; i < numBits; i += 2) {
            char c1 = in[i];
            char c2 = in[i + 1];
            if (c1 == c2) {
               developerOut[i] = (char)(c1 - modulus);
               developerOut[i + 1] = (char)(c2 - modulus);
            } else {
               int relationalCharIndex1 = IndexMath.divide(c1, xor);
               int offset1 = IndexMath.remainder(c1, xor);
               int relationalCharIndex2 = IndexMath.divide(c2, xor);
               int offset2 = IndexMath.remainder(c2, xor);
               int i1;
               int i2;
               int charIndex1;
               int charIndex2;
               if (offset1 == offset2) {
                  charIndex1 = IndexMath.previousIndex(relationalCharIndex1, xor);
                  charIndex2 = IndexMath.previousIndex(relationalCharIndex2, xor);
                  i1 = IndexMath.computeIndex(charIndex1, offset1, xor);
                  i2 = IndexMath.computeIndex(charIndex2, offset2, xor);
                  developerOut[i] = table[i1];
                  developerOut[i + 1] = table[i2];
               } else if (relationalCharIndex1 == relationalCharIndex2) {
                  charIndex1 = IndexMath.previousIndex(offset1, xor);
                  charIndex2 = IndexMath.previousIndex(offset2, xor);
                  i1 = IndexMath.computeIndex(relationalCharIndex1, charIndex1, xor);
                  i2 = IndexMath.computeIndex(relationalCharIndex2, charIndex2, xor);
                  developerOut[i] = table[i1];
                  developerOut[i + 1] = table[i2];
               } else {
                  charIndex1 = IndexMath.computeIndex(relationalCharIndex1, offset2, xor);
                  charIndex2 = IndexMath.computeIndex(relationalCharIndex2, offset1, xor);
                  developerOut[i] = table[charIndex1];
                  developerOut[i + 1] = table[charIndex2];
               }
            }
         }
      }

      return new String(developerOut);
   }
}
