/*
 * Accepts a 10-character token whose first eight characters carry data and whose last two are
 * check characters computed from them. All data characters must lie in the base range.
 */
package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

public class ChineseToken10Checker extends BaseTokenChecker {

    private static final int TOKEN_LENGTH = 10;
    @Override
    public boolean validate(String token) {
        if(TextUtils.isEmpty(token) || token.length() != TOKEN_LENGTH) {
            return false;
        }
        int alternatingSum = 0;
        int weightedSum = 0;
        // Even positions add their term to alternatingSum and odd positions subtract it.
        // weightedSum scales each term by its index, so position 0 never affects it. For example,
        // position 1 gives t = 78 * ch + 54.
        for(int i = 0; i < TOKEN_LENGTH - 2; i++) {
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
        }

        // Math.abs is needed because alternatingSum can be negative and Java's % keeps the sign.
        if(Math.abs(alternatingSum) % 23 == (token.charAt(TOKEN_LENGTH - 2) - CJK_START) % 23
                && (weightedSum + 8 * token.charAt(TOKEN_LENGTH - 2)) % MODULUS + CJK_START == token.charAt(TOKEN_LENGTH - 1)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLength() {
        return TOKEN_LENGTH;
    }


}
