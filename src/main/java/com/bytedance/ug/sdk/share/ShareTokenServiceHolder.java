/*
 * Holds one process-wide TokenTransformer in a volatile static field, so a value set on one thread
 * is seen by later get calls; get returns null until set is first called, and each set replaces
 * the previous value.
 */
package com.bytedance.ug.sdk.share;

import com.bytedance.ug.sdk.share.api.TokenTransformer;

public final class ShareTokenServiceHolder {

    private static volatile TokenTransformer transformer;

    private ShareTokenServiceHolder() {
    }

    public static void set(TokenTransformer tokenTransformer) {
        transformer = tokenTransformer;
    }

    public static TokenTransformer get() {
        return transformer;
    }
}
