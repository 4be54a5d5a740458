package com.bytedance.ug.sdk.share.api;

/**
 * token规则解析接口，实现这个接口的类去处理不同类型token的解析
 * 提示：调用{@link #check(String)}不要<code>try/catch(Exception e)</code>来处理异常逻辑。SDK会自己处理。
 */
public interface TokenChecker {

    /**
     * token 规则解析
     */
    String check(String shareText);
}
