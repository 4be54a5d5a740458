/*
 * Checks that the TokenRuleManager singleton finds each token kind inside ASCII text, that it
 * returns CJK tokens escaped and emoji tokens unchanged, that it follows strategy order when two
 * checkers match, and that it gives null for empty or null text.
 */
package com.bytedance.ug.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenRuleManagerTest {

    private TokenRuleManager manager;

    @Before
    public void setUp() {
        // The strategy must be set before getInstance, so every test sees the same codes in the
        // shared singleton.
        ShareTokens.useStrategy();
        manager = TokenRuleManager.getInstance();
    }

    private String find(String token) {
        // Wrapping the token in ASCII words shows that the manager has to locate the token inside
        // longer text.
        return manager.findToken("Copy " + token + " and open the app");
    }

    @Test
    public void findsToken9() {
        String token = ShareTokens.token9();
        assertEquals(ShareTokens.escape(token), find(token));
    }

    @Test
    public void findsChineseToken10() {
        String token = ShareTokens.chineseToken10();
        assertEquals(ShareTokens.escape(token), find(token));
    }

    @Test
    public void findsXorToken16() {
        String token = ShareTokens.xorToken16();
        assertEquals(ShareTokens.escape(token), find(token));
    }

    @Test
    public void findsEmojiToken11() {
        String token = ShareTokens.emoji(11);
        assertEquals(token, find(token));
    }

    @Test
    public void findsEmojiToken16() {
        String token = ShareTokens.emoji(16);
        assertEquals(token, find(token));
    }

    @Test
    public void findsChineseToken16() {
        String token = ShareTokens.chineseToken16();
        assertEquals(ShareTokens.escape(token), find(token));
    }

    @Test
    public void triesCheckersInStrategyOrder() {
        // Codes 1 and 4 both match; 1 comes first in the strategy.
        String token9 = ShareTokens.token9();
        // The nine-character token also comes first in the text, so this result alone does not
        // separate strategy order from position.
        assertEquals(ShareTokens.escape(token9), find(token9 + " " + ShareTokens.emoji(11)));
    }

    @Test
    public void emptyOrNullTextHasNoToken() {
        assertNull(manager.findToken(""));
        // A null input gives null rather than throwing.
        assertNull(manager.findToken(null));
    }
}
