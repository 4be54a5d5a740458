package com.bytedance.ug.sdk.share;

import static com.bytedance.ug.sdk.share.token.BaseTokenChecker.CJK_START;
import static com.bytedance.ug.sdk.share.token.BaseTokenChecker.MODULUS;

import com.bytedance.ug.sdk.share.impl.manager.ShareSdkManager;

import java.util.Arrays;
import java.util.List;

/**
 * Builds valid tokens by computing their check characters with each checker's rule, and sets the
 * one strategy that every test reaching the TokenRuleManager singleton uses.
 */
public final class ShareTokens {

    /**
     * The tests depend on codes 1 to 6 and on their order; TokenRuleManagerTest relies on code 1
     * coming before code 4. Arrays.asList gives a fixed-size list.
     */
    public static final List<Integer> STRATEGY = Arrays.asList(null, 99, 1, 2, 3, 4, 5, 6);

    // Data characters, all in CJK_START..CJK_END.
    private static final String DATA = "一二三四五六七八九十百千万亿兆";

    // All in EmojiTokenChecker's set.
    private static final String[] EMOJI = {"\uD83D\uDE01", "\uD83D\uDE80", "\uD83C\uDF1F", "\uD83C\uDF4E", "\uD83C\uDF89"};

    private ShareTokens() {
    }

    public static void useStrategy() {
        ShareSdkManager.getInstance().setTokenStrategy(STRATEGY);
    }

    // Each builder adds skew[i], where given, to its i-th check character and derives the later
    // check characters from the skewed one, so a skew of 1 breaks exactly that character's rule.

    // 9th char: the XOR of the 8 data offsets from CJK_START.
    public static String token9(int... skew) {
        String data = DATA.substring(0, 8);
        // With no skew argument, skew(skew, 0) is 0 and the token is valid; token9(1) moves the
        // ninth character one code point past the right one.
        return data + (char) (CJK_START + xor(data) + skew(skew, 0));
    }

    // 16th char: the XOR of the 15 data offsets, modulo 23.
    public static String xorToken16(int... skew) {
        String data = DATA.substring(0, 15);
        // Every data character is at or above CJK_START, so the XOR is non-negative and % 23 gives
        // an offset from 0 to 22.
        return data + (char) (CJK_START + xor(data) % 23 + skew(skew, 0));
    }

    // 9th char: |alternating sum| modulo 23; 10th: (weighted sum + 8 * 9th) modulo MODULUS.
    public static String chineseToken10(int... skew) {
        String data = DATA.substring(1, 9);
        int[] sums = sums(data);
        // Math.abs comes before % because the alternating sum can be negative and Java's % keeps
        // the sign, which would give an offset below CJK_START.
        char ninth = (char) (CJK_START + Math.abs(sums[0]) % 23 + skew(skew, 0));
        // 8 * ninth uses the full char value, including CJK_START and any skew, so
        // chineseToken10(1) also changes the tenth character and only the ninth rule breaks.
        return data + ninth + (char) ((sums[1] + 8 * ninth) % MODULUS + CJK_START + skew(skew, 1));
    }

    // 14th char: |alternating sum| modulo 23; 15th: (weighted sum + 13 * 14th) modulo MODULUS;
    // 16th: (total sum + 14th + 15th) modulo 23.
    public static String chineseToken16(int... skew) {
        String data = DATA.substring(2, 15);
        int[] sums = sums(data);
        char fourteenth = (char) (CJK_START + Math.abs(sums[0]) % 23 + skew(skew, 0));
        char fifteenth = (char) ((sums[1] + 13 * fourteenth) % MODULUS + CJK_START + skew(skew, 1));
        return data + fourteenth + fifteenth
                + (char) (CJK_START + (sums[2] + fourteenth + fifteenth) % 23 + skew(skew, 2));
    }

    public static String emoji(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The five emoji repeat in order, so emoji(11) is two full rounds plus the first emoji
            // again. Each emoji is a surrogate pair, which makes that 22 chars.
            builder.append(EMOJI[i % EMOJI.length]);
        }
        return builder.toString();
    }

    public static String escape(String token) {
        StringBuilder builder = new StringBuilder();
        for (char c : token.toCharArray()) {
            builder.append("\\u").append(Integer.toHexString(c));
        }
        return builder.toString();
    }

    private static int skew(int[] skew, int index) {
        // Indexes past the end of the skew array count as 0, so chineseToken16(0, 0, 1) skews only
        // the sixteenth character.
        return index < skew.length ? skew[index] : 0;
    }

    private static int xor(String data) {
        int result = 0;
        for (char c : data.toCharArray()) {
            result ^= c - CJK_START;
        }
        return result;
    }

    // The alternating, weighted and total sums of the terms t that both Chinese checkers use.
    private static int[] sums(String data) {
        int alternating = 0;
        int weighted = 0;
        int total = 0;
        for (int i = 0; i < data.length(); i++) {
            // Even and odd positions weight the char differently; for example, i = 0 gives t = 53c
            // + 77 and i = 1 gives t = 78c + 54.
            int t = i % 2 == 0 ? (i + 53) * data.charAt(i) + 77 + i : (i + 77) * data.charAt(i) + 53 + i;
            alternating += i % 2 == 0 ? t : -t;
            weighted += t * i;
            total += t;
        }
        return new int[] {alternating, weighted, total};
    }
}
