/*
 * Accepts a 16-character token made of 13 data characters followed by three check characters. It
 * uses the same per-position terms as the 10-character rule, plus a third check over the plain sum
 * of the terms.
 */
package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

public class ChineseToken16Checker extends BaseTokenChecker {

    private static final int TOKEN_LENGTH = 16;
    @Override
    public boolean validate(String token) {
        if(TextUtils.isEmpty(token) || token.length() != TOKEN_LENGTH) {
            return false;
        }
        int alternatingSum = 0;
        int weightedSum = 0;
        int totalSum = 0;
        // Position 0 gives t = 53 * ch + 77 and adds nothing to weightedSum, because its weight is
        // 0.
        for(int i = 0; i < TOKEN_LENGTH - 3; i++) {
            char ch = token.charAt(i);
            if(ch < CJK_START || ch > CJK_END) {
                return false;
            }
            int t;
            if(i % 2 == 0) {
                t = (i + 53) * ch + 77 + i;
                alternatingSum += t;
            } else {
                t = (i + 77) * ch + 53 + i;
                alternatingSum -= t;
            }
            weightedSum += t * i;
            totalSum += t;
        }

        // All three checks must hold. Character 13 matches the alternating sum mod 23, character
        // 14 is derived from weightedSum and character 13, and character 15 matches totalSum plus
        // the raw values of characters 13 and 14, mod 23.
        if(Math.abs(alternatingSum) % 23 == (token.charAt(TOKEN_LENGTH - 3) - CJK_START) % 23
                && (weightedSum + 13 * token.charAt(TOKEN_LENGTH - 3)) % MODULUS + CJK_START == token.charAt(TOKEN_LENGTH - 2)
                && (totalSum + token.charAt(TOKEN_LENGTH - 3) + token.charAt(TOKEN_LENGTH - 2)) % 23 == (token.charAt(TOKEN_LENGTH - 1) - CJK_START) % 23) {
            return true;
        }
        return false;
    }

    @Override
    public int getLength() {
        return TOKEN_LENGTH;
    }


}
