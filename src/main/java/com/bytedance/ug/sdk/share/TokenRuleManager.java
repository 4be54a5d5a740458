/*
 * Builds a single, process-wide list of token checkers from the integer strategy codes that
 * ShareSdkManager supplies, then uses that list to pull a token out of share text. getInstance
 * creates the instance lazily through the holder class, so the strategy list is read only on the
 * first call. findToken runs the checkers in list order and returns the first non-empty result.
 */
package com.bytedance.ug.sdk.share;

import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.TokenChecker;
import com.bytedance.ug.sdk.share.impl.manager.ShareSdkManager;
import com.bytedance.ug.sdk.share.impl.utils.Logger;
import com.bytedance.ug.sdk.share.token.ChineseToken10Checker;
import com.bytedance.ug.sdk.share.token.ChineseToken16Checker;
import com.bytedance.ug.sdk.share.token.EmojiTokenChecker;
import com.bytedance.ug.sdk.share.token.Token9Checker;
import com.bytedance.ug.sdk.share.token.XorToken16Checker;

import java.util.ArrayList;
import java.util.List;

public class TokenRuleManager {

    private static final String TAG = "TokenRuleManager";

    /**
     * Only the constructor fills this list, in the order the strategy codes appear. A repeated
     * code adds a second checker of the same kind.
     */
    private final List<TokenChecker> checkers = new ArrayList<>();

    // 9位token
    private static final int TYPE_9 = 1;

    // 10位token
    private static final int TYPE_10 = 2;

    // 16位token(异或校验)
    private static final int TYPE_16_XOR = 3;

    // 含有11个Emoji表情的token
    private static final int TYPE_EMOJI_11 = 4;

    // 含有16个Emoji表情的token
    private static final int TYPE_EMOJI_16 = 5;

    // 16位token(汉字)
    private static final int TYPE_16_CHINESE = 6;

    private static final class InstanceHolder {
        private static final TokenRuleManager INSTANCE = new TokenRuleManager();
    }


    public static TokenRuleManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * An empty or null strategy list leaves checkers empty, so findToken always returns null. Null
     * entries and codes outside 1..6 are skipped. For example, [3, null, 9, 1] yields a
     * XorToken16Checker followed by a Token9Checker.
     */
    private TokenRuleManager() {
        List<Integer> tokenStrategy = ShareSdkManager.getInstance().getTokenStrategy();
        Logger.i(TAG, "tokenStrategy = " + tokenStrategy);
        if (tokenStrategy == null || tokenStrategy.isEmpty()) {
            return;
        }

        for (Integer strategy : tokenStrategy) {
            if (strategy == null) {
                continue;
            }

            switch (strategy) {
                case TYPE_9:
                    checkers.add(new Token9Checker());
                    break;
                case TYPE_10:
                    checkers.add(new ChineseToken10Checker());
                    break;
                case TYPE_16_XOR:
                    checkers.add(new XorToken16Checker());
                    break;
                // Codes 4 and 5 share one class and differ only in how many emoji matches it
                // requires.
                case TYPE_EMOJI_11:
                    checkers.add(new EmojiTokenChecker(11));
                    break;
                case TYPE_EMOJI_16:
                    checkers.add(new EmojiTokenChecker(16));
                    break;
                case TYPE_16_CHINESE:
                    checkers.add(new ChineseToken16Checker());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns null when no checker is configured or when none of them finds a token.
     */
    public String findToken(String shareText) {
        if (checkers.size() > 0) {
            for (TokenChecker tokenChecker : checkers) {
                // A checker that throws is logged and skipped, so one failing rule does not stop
                // later checkers from being tried.
                try {
                    String token = tokenChecker.check(shareText);
                    if (!TextUtils.isEmpty(token)) {
                        return token;
                    }
                } catch (Exception e) {
                    Logger.i(TAG, "onCheckToken(), " + e.toString());
                }
            }
        }

        return null;
    }
}
