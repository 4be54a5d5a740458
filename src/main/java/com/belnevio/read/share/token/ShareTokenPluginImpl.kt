/*
 * Registers a token transformer backed by the rule manager's shared instance, then flags the
 * plugin ready for isLoaded.
 */
package com.belnevio.read.share.token

import android.app.Application

import com.belnevio.read.plugin.common.api.sharetoken.IShareTokenPlugin
import com.bytedance.ug.sdk.share.ShareTokenServiceHolder
import com.bytedance.ug.sdk.share.TokenRuleManager
import com.bytedance.ug.sdk.share.api.TokenTransformer

class ShareTokenPluginImpl : IShareTokenPlugin {

    @Volatile
    private var isReady: Boolean = false

    override fun init(application: Application) {
        ShareTokenServiceHolder.set(TokenTransformer { TokenRuleManager.getInstance().findToken(it) })
        // Written last and volatile, so any thread that sees true from isLoaded also sees the
        // transformer already set.
        isReady = true
    }

    override fun isLoaded(): Boolean = isReady
}
