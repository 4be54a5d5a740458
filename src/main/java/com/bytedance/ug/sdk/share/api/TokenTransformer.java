package com.bytedance.ug.sdk.share.api;

/**
 * 口令转换
 */
public interface TokenTransformer {

    /**
     * @param token 分享口令
     */
    String transform(String token);


}
