package com.belnevio.read.share.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.ug.sdk.share.ShareTokens;
import com.bytedance.ug.sdk.share.keep.impl.ShareTokenRuleConfigImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTokenPluginImplTest {

    @Test
    public void initLoadsThePluginAndHandsTokenChecksToTheRules() {
        // The shared strategy goes in before anything reaches the manager singleton, so this test
        // sees the same codes as the others.
        ShareTokens.useStrategy();
        ShareTokenPluginImpl plugin = new ShareTokenPluginImpl();
        assertFalse(plugin.isLoaded());

        plugin.init(RuntimeEnvironment.getApplication());

        assertTrue(plugin.isLoaded());
        String token = ShareTokens.token9();
        assertEquals(ShareTokens.escape(token),
                new ShareTokenRuleConfigImpl().onCheckToken("Copy " + token + " and open the app"));
    }
}
