/*
 * Hook that takes a token string and returns a String result.
 */
package com.bytedance.ug.sdk.share.api.depend;

public interface IShareTokenRuleConfig {

    String onCheckToken(String token);
}
