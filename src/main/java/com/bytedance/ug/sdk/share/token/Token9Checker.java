/*
 * Accepts a 9-character token whose last character is a parity check: the XOR of the first eight
 * characters' offsets from CJK_START must equal the ninth character's offset. For example, offsets
 * 1, 2 and 3 followed by five zeros XOR to 0, so the ninth character must be CJK_START itself.
 */
package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

public class Token9Checker extends BaseTokenChecker {

    private static final int TOKEN_LENGTH = 9;

    @Override
    public boolean validate(String token) {
        if(TextUtils.isEmpty(token) || token.length() != TOKEN_LENGTH) {
            return false;
        }
        int result = 0;
        for(int i = 0; i < TOKEN_LENGTH - 1; i++) {
            int ch = token.charAt(i);
            if(ch < CJK_START || ch > CJK_END) {
                return false;
            }
            ch = ch - CJK_START;
            result = result ^ ch;
        }

        if(result == token.charAt(TOKEN_LENGTH - 1) - CJK_START) {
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
