/*
 * Answers token checks by passing the token to the transform method of the object that
 * ShareTokenServiceHolder.get() returns.
 */
package com.bytedance.ug.sdk.share.keep.impl;

import com.bytedance.ug.sdk.share.ShareTokenServiceHolder;
import com.bytedance.ug.sdk.share.api.depend.IShareTokenRuleConfig;

public class ShareTokenRuleConfigImpl implements IShareTokenRuleConfig {

    @Override
    public String onCheckToken(String token) {
        // Returns that result unchanged.
        return ShareTokenServiceHolder.get().transform(token);
    }
}
