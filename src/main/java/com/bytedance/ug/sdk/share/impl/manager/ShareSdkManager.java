/*
 * Eager singleton that holds the list of token strategy codes. The volatile field lets a list set
 * on one thread be read on others, and getTokenStrategy returns null until a list is set.
 */
package com.bytedance.ug.sdk.share.impl.manager;

import java.util.List;

public class ShareSdkManager {

    private static final ShareSdkManager INSTANCE = new ShareSdkManager();

    private volatile List<Integer> tokenStrategy;

    public static ShareSdkManager getInstance() {
        return INSTANCE;
    }

    public List<Integer> getTokenStrategy() {
        return tokenStrategy;
    }

    public void setTokenStrategy(List<Integer> tokenStrategy) {
        this.tokenStrategy = tokenStrategy;
    }
}
