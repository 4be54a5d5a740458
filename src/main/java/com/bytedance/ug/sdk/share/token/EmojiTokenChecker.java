/*
 * Extracts a token made of exactly a given number of emoji drawn from the fixed set in
 * EMOJI_PATTERN. Unlike the character checkers, it does not go through BaseTokenChecker and
 * applies no checksum. It returns the matched emoji concatenated in text order, not escape
 * sequences.
 */
package com.bytedance.ug.sdk.share.token;

import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.TokenChecker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTokenChecker implements TokenChecker {

    /**
     * The required number of matches; TokenRuleManager passes 11 or 16.
     */
    private final int length;

    /**
     * A single character class, so each find() consumes one emoji from the set.
     */
    private static final String EMOJI_PATTERN = "[\uD83D\uDE01\uD83D\uDE02\uD83D\uDE03\uD83D\uDE04\uD83D\uDE06\uD83D\uDE09\uD83D\uDE0B\uD83D\uDE0A"
            + "\uD83D\uDE0C\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE1A\uD83D\uDE1C\uD83D\uDE1B\uD83D\uDE1D\uD83D\uDE3B\uD83D\uDE38\uD83D\uDE39\uD83D\uDE48"
            + "\uD83D\uDE97\uD83D\uDE95\uD83D\uDE80\uD83C\uDF1F\uD83C\uDF34\uD83C\uDF38\uD83C\uDF3B"
            + "\uD83C\uDF44\uD83C\uDF47\uD83C\uDF49\uD83C\uDF4A\uD83C\uDF4C\uD83C\uDF4D" +
            "\uD83C\uDF4E\uD83C\uDF51\uD83C\uDF52\uD83C\uDF53\uD83C\uDF54\uD83C\uDF4B\uD83C\uDF55\uD83C\uDF56\uD83C\uDF57"
            + "\uD83C\uDF5C\uD83C\uDF5D\uD83C\uDF5F\uD83C\uDF61\uD83C\uDF62\uD83C\uDF63\uD83C\uDF64\uD83C\uDF65\uD83C\uDF66\uD83C\uDF69\uD83C\uDF6A" +
            "\uD83C\uDF6C\uD83C\uDF6B\uD83C\uDF71" + "\uD83C\uDF70\uD83C\uDF80\uD83C\uDF82\uD83C\uDF84\uD83C\uDF89\uD83D\uDC31\uD83D\uDCB0]";

    public EmojiTokenChecker(int length) {
        this.length = length;
    }

    @Override
    public String check(String text) {

        return extractEmojis(text, length);
    }

    /**
     * Matches may be scattered, and any other text between them is ignored. With a length of 11, a
     * text holding ten or twelve matches returns null; only exactly eleven yields a token. The
     * up-front length check compares UTF-16 chars, not emoji.
     */
    private String extractEmojis(String shareText, int length) {
        if(TextUtils.isEmpty(shareText) || shareText.length() < length) {
            return null;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        try {
            //创建Pattern对象
            Pattern pattern = Pattern.compile(EMOJI_PATTERN);
            //创建Matcher对象
            Matcher matcher = pattern.matcher(shareText);
            while (matcher.find()) {
                count++;

                //超过limit, 解析失败
                if(count > length) {
                    return null;
                }

                builder.append(matcher.group());
            }
            if(count == length) {
                return builder.toString();
            } else {
                return null; //不是我们解析的表情
            }
        } catch (Exception e) {
            // Errors are printed and turned into a null result rather than thrown.
            e.printStackTrace();
        }

        return null;
    }
}
