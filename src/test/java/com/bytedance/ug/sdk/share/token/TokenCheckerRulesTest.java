/*
 * Calls each checker directly with tokens that have one check character skewed by 1, and expects
 * null for each. It also shows that a checker still finds a valid token after an unrelated CJK
 * character, rejects a token with a data character missing, and rejects an emoji run longer than
 * its count.
 */
package com.bytedance.ug.sdk.share.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.ug.sdk.share.ShareTokens;
import com.bytedance.ug.sdk.share.api.TokenChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenCheckerRulesTest {

    @Test
    public void wrongCheckCharacterIsNotFound() {
        assertNull(new Token9Checker().check(ShareTokens.token9(1)));
        assertNull(new XorToken16Checker().check(ShareTokens.xorToken16(1)));
        assertNull(new ChineseToken10Checker().check(ShareTokens.chineseToken10(1)));
        // Skew (0, 1) keeps the ninth character right and breaks only the tenth, so each rule is
        // tested on its own.
        assertNull(new ChineseToken10Checker().check(ShareTokens.chineseToken10(0, 1)));
        assertNull(new ChineseToken16Checker().check(ShareTokens.chineseToken16(1)));
        assertNull(new ChineseToken16Checker().check(ShareTokens.chineseToken16(0, 1)));
        assertNull(new ChineseToken16Checker().check(ShareTokens.chineseToken16(0, 0, 1)));
    }

    @Test
    public void lastCharactersAreTriedWhenTheFirstFail() {
        String token = ShareTokens.token9();
        TokenChecker checker = new Token9Checker();
        // The lone 万 before the token is a CJK character that does not form a token, yet the
        // checker still finds the full token after it.
        assertEquals(ShareTokens.escape(token), checker.check("From 万 friends: " + token));
        // Dropping the first character leaves eight characters, so no nine-character token is
        // there.
        assertNull(checker.check("Copy " + token.substring(1) + " and open the app"));
    }

    @Test
    public void moreEmojiThanTheCountIsNotFound() {
        // A run of 12 emoji is rejected by the 11-emoji checker, so a run longer than the count
        // does not match.
        assertNull(new EmojiTokenChecker(11).check("Open " + ShareTokens.emoji(12)));
    }
}
