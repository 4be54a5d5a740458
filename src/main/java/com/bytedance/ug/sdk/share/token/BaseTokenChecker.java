package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.TokenChecker;

public abstract class BaseTokenChecker implements TokenChecker {

    public static final int CJK_START = 0x4e00;
    public static final int CJK_END = 0x8DFF;
    /**
     * Equals CJK_END - CJK_START + 1, so (x % MODULUS) + CJK_START always lands back inside the
     * range.
     */
    public static final int MODULUS = 0x4000;

    @Override
    public String check(String shareText) {
        return resolveToken(shareText);
    }

    protected abstract boolean validate(String token);

    protected abstract int getLength();

    /**
     * Only the leading and trailing windows are tried. With 12 in-range characters and a length of
     * 9, the first nine and the last nine are validated, never a window in between. validate
     * receives null when fewer than getLength() such characters exist.
     */
    private String resolveToken(String shareText) {
        String token = takeFirstCjk(shareText, getLength());
        if(validate(token)) {
            return toUnicodeEscape(token);
        } else {
            String backToken = takeLastCjk(shareText, getLength());
            if(validate(backToken)) {
                return toUnicodeEscape(backToken);
            }

            return null;
        }
    }

    private String toUnicodeEscape(String token) {
        if(token == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < token.length(); i++) {
            stringBuilder.append("\\u").append(Integer.toHexString(token.charAt(i)));
        }
        return stringBuilder.toString();
    }

    /**
     * Characters outside the range are skipped rather than ending the run, so the collected
     * characters need not be adjacent in the text.
     */
    private String takeFirstCjk(String shareText, int length) {
        if(TextUtils.isEmpty(shareText) || shareText.length() < length) {
            return null;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < shareText.length(); i++) {
            if(shareText.charAt(i) >= CJK_START && shareText.charAt(i) <= CJK_END) {
                builder.append(shareText.charAt(i));
                count++;

                if(count == length) {
                    return builder.toString();
                }
            }
        }

        return null;
    }

    private String takeLastCjk(String shareText, int length) {
        if(TextUtils.isEmpty(shareText) || shareText.length() < length) {
            return null;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        for(int i = shareText.length() - 1; i >= 0; i--) {
            if(shareText.charAt(i) >= CJK_START && shareText.charAt(i) <= CJK_END) {
                // Inserting at the front keeps the result in text order while the scan runs
                // backwards.
                builder.insert(0, shareText.charAt(i));
                count++;
                if(count == length) {
                    return builder.toString();
                }
            }
        }
        return null;
    }
}
