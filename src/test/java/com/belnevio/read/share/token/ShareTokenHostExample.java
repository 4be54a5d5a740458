/*
 * Runs the flow a host would: it parses -Dstrategy into codes, hands them to ShareSdkManager,
 * initialises the plugin, then prints the load state and the token the rule config finds in
 * -Dtext. The strategy is set first so that it is in place before the plugin loads and before any
 * token is checked.
 */
package com.belnevio.read.share.token;

import com.bytedance.ug.sdk.share.impl.manager.ShareSdkManager;
import com.bytedance.ug.sdk.share.keep.impl.ShareTokenRuleConfigImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host app's part: sets the share SDK's token strategy, loads the plugin and asks it for
 * the token in -Dtext, as the SDK would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTokenHostExample {

    @Test
    public void run() {
        List<Integer> strategy = new ArrayList<>();
        // With no -Dstrategy the codes 1 to 6 are used; each piece is trimmed, so "1, 2" parses,
        // while a piece that is not a number makes Integer.valueOf throw and ends the run.
        for (String code : System.getProperty("strategy", "1,2,3,4,5,6").split(",")) {
            strategy.add(Integer.valueOf(code.trim()));
        }
        ShareSdkManager.getInstance().setTokenStrategy(strategy);

        ShareTokenPluginImpl plugin = new ShareTokenPluginImpl();
        plugin.init(RuntimeEnvironment.getApplication());
        System.out.println("loaded: " + plugin.isLoaded());
        System.out.println("token: " + new ShareTokenRuleConfigImpl().onCheckToken(System.getProperty("text", "")));
    }
}
