/*
 * Accepts a 16-character token whose last character checks the first fifteen: the XOR of their
 * offsets from CJK_START and the last character's offset must be equal mod 23. For example, an XOR
 * of 30 gives 7, so a last offset of 7, 30 or 53 passes.
 */
package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

public class XorToken16Checker extends BaseTokenChecker {

    private static final int TOKEN_LENGTH = 16;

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

        if(result % 23 == (token.charAt(TOKEN_LENGTH - 1) - CJK_START) % 23) {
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
